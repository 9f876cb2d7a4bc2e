package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * 循环处理器：条件结果为真时反复执行循环体；
 * 循环体结果 isEmpty 时结束循环并返回空结果，isTerminal 时直接返回该结果。
 */
public final class ChainedResolver extends Handler2 {
    // 混淆用的计数器

    private static int sequence;
    private static int sequenceIndex = 1;
    private static int mixIndex;

    private static int mixState = 1;
    private static char[] encodedTable =
            new char[]{'\u8ff8', '\u8feb', '\u8fb8', '\u8f40', '\u8ffd', '\u8ff4', '\u8ff9', '\u8f2a', '\u8f1a'};

    /**
     * 循环条件
     */
    private HandlerChain primary;

    /**
     * 循环体
     */
    private Handler2 secondary;

    public ChainedResolver(HandlerChain primary, Handler2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * 实际处理逻辑：
     * 1. 条件结果为真时执行循环体；
     * 2. 循环体结果 isEmpty 时结束循环，isTerminal 时返回该结果，否则继续下一轮；
     * 3. 循环结束后返回空AdResult。
     */
    @Override
    public final AdResult process(StringDecoder2 content, WebViewBridge context) {
        while (primary.execute(content, context).isMatch()) {
            int counter = mixIndex + 115;
            mixState = counter % 128;
            AdResult result;
            if (counter % 2 == 0) {
                result = secondary.process(content, context);
                boolean stop = result.isEmpty();
                int length = ((Object[]) null).length;
                if (stop) {
                    break;
                }
            } else {
                result = secondary.process(content, context);
                if (result.isEmpty()) {
                    break;
                }
            }
            if (result.isTerminal()) {
                int start = mixIndex;
                int terminalCounter = start + 5;
                mixState = terminalCounter % 128;
                if (terminalCounter % 2 == 0) {
                    int unused = 69 / 0;
                }
                mixState = (start + 107) % 128;
                return result;
            }
        }
        return new AdResult(null);
    }

    /**
     * 返回由条件和循环体组成的描述文本
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeString(true, new int[]{0, 7, 94, 2}, null, prefix);
        builder.append(((String) prefix[0]).intern()).append(this.primary);
        Object[] separator = new Object[1];
        decodeString(false, new int[]{7, 2, 0, 0}, "\u0001\u0001", separator);
        String text = builder.append(((String) separator[0]).intern()).append(this.secondary).toString();
        int counter = mixIndex + 1;
        mixState = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return text;
    }

    /**
     * 比较两个处理器是否相等：primary和secondary都相等。
     */
    @Override
    public final boolean equals(Object obj) {
        int start = mixIndex;
        int counter = start + 71;
        int state = mixState = counter % 128;
        if (this == obj) {
            int sameCounter = start + 21;
            mixState = sameCounter % 128;
            return sameCounter % 2 != 0;
        }
        if (obj != null) {
            int classCounter = state + 51;
            mixIndex = classCounter % 128;
            if (classCounter % 2 != 0) {
                Class<?> ownClass = getClass();
                Class<?> otherClass = obj.getClass();
                int length = ((Object[]) null).length;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            ChainedResolver other = (ChainedResolver) obj;
            if (this.primary != null ? !this.primary.equals(other.primary) : other.primary != null) {
                return false;
            }
            if (this.secondary != null) {
                return this.secondary.equals(other.secondary);
            }
            if (other.secondary == null) {
                int nullCounter = mixState + 105;
                mixIndex = nullCounter % 128;
                return nullCounter % 2 == 0;
            }
            int mismatchCounter = mixIndex + 33;
            mixState = mismatchCounter % 128;
            if (mismatchCounter % 2 == 0) {
                ((Object) null).hashCode();
                return false;
            }
        }
        return false;
    }

    /**
     * 哈希码基于primary和secondary的哈希组合
     */
    @Override
    public final int hashCode() {
        int primaryHash;
        if (this.primary != null) {
            int counter = mixIndex + 33;
            mixState = counter % 128;
            primaryHash = this.primary.hashCode();
            if (counter % 2 == 0) {
                int unused = 2 / 0;
            }
        } else {
            primaryHash = 0;
        }
        int secondaryHash = 0;
        if (this.secondary != null) {
            int counter = mixState + 27;
            mixIndex = counter % 128;
            secondaryHash = this.secondary.hashCode();
        } else {
            int counter = mixState + 83;
            mixIndex = counter % 128;
        }
        return primaryHash * 31 + secondaryHash;
    }

    // 通过反射调用的辅助方法解码 encodedTable 中的一段字符
    private static void decodeString(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            Cursor2 cursor = new Cursor2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = encodedTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    Object[] args = {(int) table[i]};
                    char value;
                    try {
                        Method method = (Method) ReflectionCache.methodCache.get(-234119572);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.lookupClass(
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                    TextUtils.indexOf("", '0', 0) + 1,
                                    KeyEvent.getDeadChar(0, 0) + 40))
                                    .getMethod("b", int.class);
                            ReflectionCache.methodCache.put(-234119572, method);
                        }
                        value = (Character) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                    decodedTable[i] = value;
                    sequenceIndex = (sequence + 111) % 128;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            if (maskBytes != null) {
                char[] mixed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    if (maskBytes[cursor.index] == 1) {
                        int counter = sequence + 69;
                        sequenceIndex = counter % 128;
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char value;
                        if (counter % 2 == 0) {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Method method = (Method) ReflectionCache.methodCache.get(-518211080);
                                if (method == null) {
                                    char key = (char) (24706 - TextUtils.lastIndexOf("", '0', 0));
                                    int start = ViewConfiguration.getFadingEdgeLength() >> 16;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class<?>) ReflectionCache.lookupClass(key, start,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                            .getMethod("a", int.class, int.class);
                                    ReflectionCache.methodCache.put(-518211080, method);
                                }
                                value = (Character) method.invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            mixed[position] = value;
                            int unused = ((Object[]) null).length;
                        } else {
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Method method = (Method) ReflectionCache.methodCache.get(-518211080);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.lookupClass(
                                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707),
                                            ExpandableListView.getPackedPositionGroup(0L),
                                            40 - (android.os.Process.myTid() >> 22)))
                                            .getMethod("a", int.class, int.class);
                                    ReflectionCache.methodCache.put(-518211080, method);
                                }
                                value = (Character) method.invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            mixed[position] = value;
                        }
                        sequenceIndex = (sequence + 105) % 128;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char value;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Method method = (Method) ReflectionCache.methodCache.get(1256796282);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.lookupClass(
                                        (char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                        View.combineMeasuredStates(0, 0),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
                                        .getMethod("c", int.class, int.class);
                                ReflectionCache.methodCache.put(1256796282, method);
                            }
                            value = (Character) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        mixed[position] = value;
                    }
                    previous = mixed[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Method method = (Method) ReflectionCache.methodCache.get(698127355);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.lookupClass(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24706),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("d", Object.class, Object.class);
                            ReflectionCache.methodCache.put(698127355, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                chars = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    sequenceIndex = (sequence + 99) % 128;
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                for (cursor.index = 0; cursor.index < length; cursor.index++) {
                    sequenceIndex = (sequence + 81) % 128;
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
