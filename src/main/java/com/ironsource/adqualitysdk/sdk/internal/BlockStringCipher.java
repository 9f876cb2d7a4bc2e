/*
 * A comparison filter node whose tag() produces its label by running a two-word block cipher over
 * a packed int array. The comparison methods report a difference: compareStrings and
 * compareObjects return true when their operands differ, and matches returns true for any non-zero
 * result. decrypt first runs every keySchedule word through the reflectively loaded static method
 * "t" to get round keys. It then runs each pair of ints through sixteen rounds built on
 * roundFunction and the helper "q", whitens the result, and writes four chars per pair. The four
 * counters are static, kept in 0..127 by % 128, and shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BlockStringCipher extends ComparisonExpression {
    /**
     * The decode* counters are touched only inside decrypt, and the other pair only by the
     * instance methods.
     */
    private static int decodeSecondaryFlow;
    private static int decodePrimaryFlow = 1;
    private static int primaryFlow = 1;
    private static int secondaryFlow;

    /**
     * Eighteen words: indexes 0 to 15 are XORed in one per round, and 16 and 17 are applied after
     * the rounds. Each word goes through "t" before use, so the raw values never reach the rounds
     * directly.
     */
    private static int[] keySchedule =
            new int[]{0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0};

    public BlockStringCipher(RequestFilter left, RequestFilter right,
                             CacheKey tag) {
        super(left, right, tag);
    }

    @Override
    final boolean matches(int result) {
        // Any non-zero result matches, negative ones included, so -1 gives true and only 0 gives
        // false.
        if (result == 0) {
            secondaryFlow = (primaryFlow + 31) % 128;
            return false;
        }
        primaryFlow = (secondaryFlow + 43) % 128;
        return true;
    }

    @Override
    final boolean compareStrings(String left, String right) {
        int next = secondaryFlow + 25;
        primaryFlow = next % 128;
        // A null left throws NullPointerException here, while a null right just compares unequal.
        boolean equals = left.equals(right);
        if (next % 2 != 0) {
            if (!equals) {
                return true;
            }
        } else {
            ((Object) null).hashCode();
            if (!equals) {
                return true;
            }
        }
        primaryFlow = (secondaryFlow + 113) % 128;
        return false;
    }

    @Override
    final boolean compareObjects(Object left, Object right) {
        // This compares references, not equals(), so two distinct but equal strings still return
        // true.
        int flow = primaryFlow;
        secondaryFlow = (flow + 9) % 128;
        if (left != right) {
            secondaryFlow = (flow + 29) % 128;
            flow += 121;
            secondaryFlow = flow % 128;
            if (flow % 2 != 0) {
                int unused = 22 / 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String tag() {
        primaryFlow = primaryFlow;
        secondaryFlow = (primaryFlow + 1) % 128;
        int[] data = {1335389159, 902579090};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The output length is the sign of the CPU time plus one: 2 when it is positive, 1 when it
        // is zero and 0 when it is negative. The two input ints decode to four chars, so at most
        // the first two are kept.
        int len = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1;
        Object[] _args = new Object[1];
        decrypt(data, len, _args);
        // Interning makes repeated tag() calls return the same String instance.
        String value = ((String) _args[0]).intern();
        int after = primaryFlow + 97;
        secondaryFlow = after % 128;
        if (after % 2 != 0) {
            int unused = 61 / 0;
        }
        return value;
    }

    /**
     * iArr is read two ints at a time, so it needs an even length, and len may not exceed twice
     * its length or the String constructor throws. The decoded String is returned through
     * _args[0].
     */
    private static void decrypt(int[] iArr, int len, Object[] _args) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] bA = new char[4];
            char[] chars = new char[iArr.length * 2];
            int[] decodedKey = keySchedule;
            // This first pass over keySchedule only feeds the length used to size intsA below. The
            // cipher uses the second pass.
            if (decodedKey != null) {
                int keyLength = decodedKey.length;
                int[] transformed = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int next = decodePrimaryFlow + 15;
                    decodeSecondaryFlow = next % 128;
                    if (next % 2 != 0) {
                        int word = decodedKey[index];
                        int intValue;
                        try {
                            // The Method is looked up once per cache id and stored in
                            // ReflectionCache.cache. Later calls, from any block or instance,
                            // reuse it.
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass(
                                        (char) (24706 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        View.resolveSize(0, 0), 40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("t", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            // A null receiver means "t" is invoked as a static method, and its
                            // Integer result is unboxed.
                            intValue = (Integer) ((Method) method).invoke(null, new Object[]{word});
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions thrown by the helper in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // helper's own exception, and other failures such as a missing method
                            // are rethrown as they are.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        transformed[index] = intValue;
                        index /= 0;
                        continue;
                    }
                    int word = decodedKey[index];
                    int intValue;
                    try {
                        Object method = ReflectionCache.cache.get(-233583334);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    (char) (24706 - ImageFormat.getBitsPerPixel(0)),
                                    ViewConfiguration.getKeyRepeatTimeout() >> 16, -16777176 - Color.rgb(0, 0, 0)))
                                    .getMethod("t", int.class);
                            ReflectionCache.cache.put(-233583334, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, new Object[]{word});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[index] = intValue;
                    index++;
                }
                decodedKey = transformed;
            }
            int intLength = decodedKey.length;
            int[] intsA = new int[intLength];
            int[] intsK = keySchedule;
            if (intsK != null) {
                int keyLen = intsK.length;
                int[] transformed = new int[keyLen];
                for (int index = 0; index < keyLen; index++) {
                    int word = intsK[index];
                    int intValue;
                    try {
                        Object method = ReflectionCache.cache.get(-233583334);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    (char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    ViewConfiguration.getJumpTapTimeout() >> 16,
                                    39 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("t", int.class);
                            ReflectionCache.cache.put(-233583334, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, new Object[]{word});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    transformed[index] = intValue;
                }
                intsK = transformed;
            }
            // Both passes have the same length, so the copy fills intsA completely with the
            // transformed keys.
            System.arraycopy(intsK, 0, intsA, 0, intLength);
            // cipher.left is the block cursor in ints. Its output position is left * 2 in chars.
            cipher.left = 0;
            int next = decodeSecondaryFlow + 125;
            decodePrimaryFlow = next % 128;
            while (cipher.left < iArr.length) {
                // Each int is split into unsigned 16-bit halves and rebuilt, so right ends up
                // equal to iArr[left] and key equal to iArr[left + 1]. For example, 0x00010002
                // gives bA[0] = 1 and bA[1] = 2, which rebuilds to 0x00010002.
                bA[0] = (char) (iArr[cipher.left] >> 16);
                bA[1] = (char) iArr[cipher.left];
                bA[2] = (char) (iArr[cipher.left + 1] >> 16);
                bA[3] = (char) iArr[cipher.left + 1];
                cipher.right = (bA[0] << 16) + bA[1];
                cipher.key = (bA[2] << 16) + bA[3];
                // transformKeys is applied to the round keys before each block's rounds and again
                // after it, so every block sees the keys in the state the previous block left
                // them.
                BlockCipher.transformKeys(intsA);
                int roundFlow = decodePrimaryFlow + 43;
                decodeSecondaryFlow = roundFlow % 128;
                // Sixteen Feistel rounds; the round step runs through the reflectively loaded helper "q".
                for (int round = 0; round < 16; round++) {
                    // Each round XORs round key number round into right. It feeds roundFunction of
                    // that value, together with the cipher, to "q". The old key moves into right
                    // and q's result becomes the new key, which is the usual Feistel exchange of
                    // halves.
                    cipher.right ^= intsA[round];
                    int mixed = BlockCipher.roundFunction(cipher.right);
                    int intValue;
                    try {
                        Object method = ReflectionCache.cache.get(-1385264787);
                        if (method == null) {
                            char classKey = (char) (24707 - ExpandableListView.getPackedPositionGroup(0L));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class<?>) ReflectionCache.resolveClass(classKey,
                                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("q", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1385264787, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, new Object[]{cipher, mixed, cipher, cipher});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cipher.right = cipher.key;
                    cipher.key = intValue;
                }
                // Undo the exchange done by the last round, then XOR in the two whitening words,
                // 16 into key and 17 into right.
                int swap = cipher.right;
                cipher.right = cipher.key;
                cipher.key = swap;
                cipher.key ^= intsA[16];
                cipher.right ^= intsA[17];
                bA[0] = (char) (cipher.right >>> 16);
                bA[1] = (char) cipher.right;
                bA[2] = (char) (cipher.key >>> 16);
                bA[3] = (char) cipher.key;
                BlockCipher.transformKeys(intsA);
                // Block 0 fills chars 0 to 3, and block 2, the next pair, fills chars 4 to 7.
                chars[cipher.left * 2] = bA[0];
                chars[cipher.left * 2 + 1] = bA[1];
                chars[cipher.left * 2 + 2] = bA[2];
                chars[cipher.left * 2 + 3] = bA[3];
                try {
                    // Nothing else in the loop changes cipher.left, so the loop ends only if the
                    // call to "r" moves the cursor past iArr.length.
                    Object method = ReflectionCache.cache.get(-631312887);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                Color.blue(0), (android.os.Process.myPid() >> 22) + 40))
                                .getMethod("r", Object.class, Object.class);
                        ReflectionCache.cache.put(-631312887, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cipher, cipher});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int after = decodePrimaryFlow + 95;
                decodeSecondaryFlow = after % 128;
            }
            // Only the first len chars become the result, and the rest of the decoded buffer is
            // dropped.
            _args[0] = new String(chars, 0, len);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave decrypt without a throws
     * clause. The RuntimeException return type lets callers write throw so the compiler sees the
     * path end, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
