package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ResourceNameDecoder extends ObfuscatedThrower {
    private static int decodeState;
    private static int decodeSeed = 1;
    private static long longKey = -5859437985723269810L;
    private static int branchSeed;
    private static char charKey = '\ubd4e';
    private static int branchState = 1;
    private static int intKey = -1618799665;

    public ResourceNameDecoder(HandlerChain handlerChain, HandlerChain handlerChain2, CacheKey cacheKey) {
        super(handlerChain, handlerChain2, cacheKey);
    }

    @Override
    final boolean matches(int value) {
        int seed = branchSeed;
        int step = seed + 31;
        branchState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            if (value > 0) {
                return false;
            }
        } else {
            int positive;
            try {
                int trap = 42 / 0;
                positive = value <= 0 ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (positive != 0) {
                return false;
            }
        }
        seed += 69;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final String tag() {
        int step = branchSeed + 81;
        branchState = step % 128;
        int parity = step % 2;
        char keyMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20553);
        int stateShift = TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        decodeName(keyMask, "\u0000\u0000\u0000\u0000", "\ua91a\ue7c6", "\u9eff\u5b55\u495f\ue550", stateShift, result);
        String name = ((String) result[0]).intern();
        int nextStep = branchSeed + 87;
        branchState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int trap = 4 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes the data string with the given key and state, storing the result in out[0].
    private static void decodeName(char keyMask, String state, String data, String key, int stateShift, Object[] out) {
        try {
            int seed = decodeSeed;
            int step = seed + 27;
            decodeState = step % 128;
            int parity = step % 2;
            Object keyValue;
            if (key != null) {
                seed += 5;
                decodeState = seed % 128;
                if (seed % 2 != 0) {
                    keyValue = key.toCharArray();
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyValue = key.toCharArray();
                }
                int nextStep = decodeState + 109;
                decodeSeed = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                keyValue = key;
            }
            char[] keyChars = (char[]) keyValue;
            char[] dataChars = (char[]) ((data != null ? 0 : 1) != 1 ? data.toCharArray() : data);
            char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
            IndexedChar cursor = new IndexedChar();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) stateShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            cursor.index = 0;
            while ((cursor.index < dataLength ? 99 : 33) != 33) {
                int loopStep = decodeState + 21;
                decodeSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                step: {
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] cursorArgs = {cursor};
                        Object method = ReflectionCache.cache.get(-1411765215);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey, absoluteGravity,
                                    41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("z", Object.class);
                            ReflectionCache.cache.put(-1411765215, method);
                        }
                        stateIndex = (Integer) ((Method) method).invoke(null, cursorArgs);
                        Object[] cursorArgs2 = {cursor};
                        Object method2 = ReflectionCache.cache.get(-362514455);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.argb(0, 0, 0, 0)), View.resolveSize(0, 0),
                                    TextUtils.indexOf("", '0', 0) + 41)).getMethod("B", Object.class);
                            ReflectionCache.cache.put(-362514455, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, cursorArgs2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int keyProduct = keyCopy[cursor.index % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = keyProduct;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(-1681062328);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("") + 24708),
                                    android.os.Process.myPid() >> 22, (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                    .getMethod("A", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int otherKeyProduct = keyCopy[keyIndex] * 32718;
                    char otherStateChar = stateCopy[stateIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) otherStateChar;
                        args[0] = otherKeyProduct;
                        Object method = ReflectionCache.cache.get(401489628);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 24706),
                                    View.MeasureSpec.makeMeasureSpec(0, 0),
                                    40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("E", int.class, int.class);
                            ReflectionCache.cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    stateCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = cursor.value;
                    int position = cursor.index;
                    char dataChar = dataChars[cursor.index];
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (longKey ^ 0xaeaf18325588bd4eL)
                            ^ (int) (intKey ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charKey ^ 0xaeaf18325588bd4eL));
                    cursor.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded);
            int endStep = decodeSeed + 79;
            decodeState = endStep % 128;
            int endParity = endStep % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
