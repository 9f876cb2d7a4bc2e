package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AddOperator extends EaPair {
    private static int counterA;
    private static int counterB = 1;
    private static int index = 1;
    private static int lastState;
    private static char[] encodedChars = {'\u8f2b'};

    public AddOperator(RequestFilter left, RequestFilter right, CacheKey cacheKey) {
        super(left, right, cacheKey);
    }

    @Override
    public final AdResult process(AdRequest2 request, WebViewBridge webView) {
        AdResult resultLeft = getLeft().execute(request, webView);
        AdResult resultRight = getRight().execute(request, webView);
        if (!(resultLeft.getValue() instanceof String)) {
            int step = index + 89;
            lastState = step % 128;
            boolean rightIsString = resultRight.getValue() instanceof String;
            // odd counter values deliberately fail with a NullPointerException
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }
            if (!rightIsString) {
                Number zero = resultLeft.getNumber();
                Number one = resultRight.getNumber();
                if (zero instanceof Double) {
                    return new AdResult(zero.doubleValue() + one.doubleValue());
                }
                int previous = lastState;
                int doubleStep = previous + 41;
                index = doubleStep % 128;
                boolean oneIsDouble = one instanceof Double;
                if (doubleStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (oneIsDouble) {
                    return new AdResult(zero.doubleValue() + one.doubleValue());
                }
                if (!(zero instanceof Long)) {
                    previous += 109;
                    index = previous % 128;
                    boolean oneIsLong = one instanceof Long;
                    if (previous % 2 == 0) {
                        ((Object) null).hashCode();
                    }
                    if (!oneIsLong) {
                        return new AdResult(zero.intValue() + one.intValue());
                    }
                }
                return new AdResult(zero.longValue() + one.longValue());
            }
        }
        AdResult concatenated = new AdResult(
                String.valueOf(resultLeft.getValue()) + String.valueOf(resultRight.getValue()));
        int step = index + 125;
        lastState = step % 128;
        return concatenated;
    }

    @Override
    public final String tag() {
        int step = index + 71;
        lastState = step % 128;
        int[] config = {0, 1, 0, 1};
        Object[] out = new Object[1];
        decodeChars(false, config, "\u0001", out);
        String tag = ((String) out[0]).intern();
        int nextStep = index + 5;
        lastState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int length = ((Object[]) null).length;
            return tag;
        }
        return tag;
    }

    // Rebuilds an encoded string through reflectively loaded helper methods; the result is stored in outRef[0].
    private static void decodeChars(boolean toggleParam, int[] configParam, String preparedParam, Object[] outRef) {
        try {
            byte[] maskBytes = preparedParam != null ? preparedParam.getBytes("ISO-8859-1") : null;
            Cursor2 cursorState = new Cursor2();
            int sourceOffset = configParam[0];
            int bufferLength = configParam[1];
            int shift = configParam[2];
            int rotation = configParam[3];
            char[] source = encodedChars;
            if (source != null) {
                int step = counterA + 105;
                counterB = step % 128;
                int length = source.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    char current = source[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        Object method = ReflectionCache.methodCache.get(-234119572);
                        if (method == null) {
                            char classKey = (char) (24707 - TextUtils.getOffsetBefore("", 0));
                            int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class<?>) ReflectionCache.loadClass(classKey, classOffset,
                                    40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("b", int.class);
                            ReflectionCache.methodCache.put(-234119572, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decoded[i] = value;
                }
                source = decoded;
            }
            char[] copyBuffer = new char[bufferLength];
            System.arraycopy(source, sourceOffset, copyBuffer, 0, bufferLength);
            if (maskBytes != null) {
                int step = counterA + 51;
                counterB = step % 128;
                char[] mixed = new char[bufferLength];
                cursorState.index = 0;
                char previous = '\0';
                while (cursorState.index < bufferLength) {
                    int charStep = counterA + 53;
                    counterB = charStep % 128;
                    if (charStep % 2 == 0 ? maskBytes[cursorState.index] == 0 : maskBytes[cursorState.index] == 1) {
                        int position = cursorState.index;
                        char current = copyBuffer[cursorState.index];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(-518211080);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 24708),
                                        View.MeasureSpec.getMode(0), 40 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("a", int.class, int.class);
                                ReflectionCache.methodCache.put(-518211080, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        mixed[position] = value;
                    } else {
                        int position = cursorState.index;
                        char current = copyBuffer[cursorState.index];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(1256796282);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707),
                                        ViewConfiguration.getDoubleTapTimeout() >> 16,
                                        ExpandableListView.getPackedPositionType(0L) + 40))
                                        .getMethod("c", int.class, int.class);
                                ReflectionCache.methodCache.put(1256796282, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        mixed[position] = value;
                    }
                    previous = mixed[cursorState.index];
                    try {
                        Object[] args = {cursorState, cursorState};
                        Object method = ReflectionCache.methodCache.get(698127355);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                    -1 - TextUtils.indexOf("", '0', 0), 39 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("d", Object.class, Object.class);
                            ReflectionCache.methodCache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                copyBuffer = mixed;
            }
            if (rotation > 0) {
                char[] tempBuffer = new char[bufferLength];
                System.arraycopy(copyBuffer, 0, tempBuffer, 0, bufferLength);
                int split = bufferLength - rotation;
                System.arraycopy(tempBuffer, 0, copyBuffer, split, rotation);
                System.arraycopy(tempBuffer, rotation, copyBuffer, 0, split);
            }
            if (toggleParam) {
                int step = counterA + 23;
                counterB = step % 128;
                char[] finalBuffer = new char[bufferLength];
                int next = 0;
                while (true) {
                    cursorState.index = next;
                    if (cursorState.index >= bufferLength) {
                        break;
                    }
                    finalBuffer[cursorState.index] = copyBuffer[bufferLength - cursorState.index - 1];
                    next = cursorState.index + 1;
                }
                copyBuffer = finalBuffer;
            }
            if (shift > 0) {
                int step = counterA + 55;
                counterB = step % 128;
                int next = step % 2 == 0 ? 1 : 0;
                while (true) {
                    cursorState.index = next;
                    if (cursorState.index >= bufferLength) {
                        break;
                    }
                    copyBuffer[cursorState.index] = (char) (copyBuffer[cursorState.index] - configParam[2]);
                    next = cursorState.index + 1;
                }
            }
            outRef[0] = new String(copyBuffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
