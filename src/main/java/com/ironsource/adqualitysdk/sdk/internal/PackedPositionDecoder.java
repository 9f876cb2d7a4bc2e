/*
 * Supplies a predicate on int values and a tag string decoded on demand for its superclass. tag
 * calls decodeLabel with the packed-position type of 0L as the offset. decodeLabel scrambles the
 * chars with CharPermuter, then rewrites each char from index 4 onward through a helper resolved
 * by reflection, mixing in the first four chars and longKey, and finally drops those four chars.
 * The static counters are shared across instances and are rewritten with values reduced modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class PackedPositionDecoder extends ObfuscatedThrower {
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * Read in two ways: XORed with a constant to form the scramble key, and passed raw as the
     * third argument to the per-char helper.
     */
    private static long longKey = -4879616283825416102L;
    private static int branchSeed;
    private static int branchState = 1;

    public PackedPositionDecoder(HandlerChain handlerChain, HandlerChain handlerChain2, CacheKey cacheKey) {
        super(handlerChain, handlerChain2, cacheKey);
    }

    /**
     * On its returning paths, negative values match and zero or positive values do not:
     * matches(-1) gives true, while matches(0) and matches(5) give false.
     */
    @Override
    final boolean matches(int value) {
        int seed = branchSeed;
        int step = seed + 29;
        branchState = step % 128;
        if ((step % 2 == 0 ? 80 : 4) != 4) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (value < 0) {
                return true;
            }
        } else if ((value < 0 ? 0 : 1) == 0) {
            return true;
        }
        seed += 91;
        branchState = seed % 128;
        if ((seed % 2 == 0 ? 23 : 38) != 23) {
            return false;
        }
        try {
            int trap = 20 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Packed position 0L is a group position, whose type is 0, so the scramble receives a zero
     * offset. The label is interned so equal tags share one instance.
     */
    @Override
    public final String tag() {
        int step = branchSeed + 29;
        branchState = step % 128;
        int parity = step % 2;
        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeLabel("\u1268\u5e91\ub35c\ud8dd\u1254", packedPositionType, result);
        String label = ((String) result[0]).intern();
        int nextStep = branchState + 77;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return label;
        }
        try {
            int trap = ((Object[]) null).length;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes the encoded string and stores the result, without its first four chars, in out[0].
    private static void decodeLabel(String encoded, int offset, Object[] out) {
        try {
            int seed = decodeState;
            int step = seed + 69;
            decodeSeed = step % 128;
            Object charsValue;
            prepare: {
                if ((step % 2 == 0 ? 0 : 1) != 0) {
                    if ((encoded != null ? 34 : 99) != 34) {
                        charsValue = encoded;
                        break prepare;
                    }
                } else {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encoded == null) {
                        charsValue = encoded;
                        break prepare;
                    }
                }
                seed += 71;
                decodeSeed = seed % 128;
                int parity = seed % 2;
                // Non-null input is copied by toCharArray, leaving the String untouched. A null
                // input is handed to CharPermuter.scramble as null.
                charsValue = encoded.toCharArray();
            }
            char[] chars = (char[]) charsValue;
            CharPermuter permuter = new CharPermuter();
            // The scramble key is longKey XORed with a fixed constant. The returned array is
            // decoded in place from here on.
            char[] decoded = CharPermuter.scramble(PackedPositionDecoder.longKey ^ 0x69e1d51ccdf1838aL, chars, offset);
            // The first four chars are never rewritten. They act as a repeating prefix mixed into
            // every later char and are left out of the output.
            permuter.index = 4;
            Throwable failure;
            while (true) {
                // For a scrambled array of length 9, indices 4 to 8 are rewritten and out[0] gets
                // those 5 chars. A length of exactly 4 gives an empty result, and a length below 4
                // makes the String constructor throw.
                if ((permuter.index < decoded.length ? 43 : 57) != 43) {
                    out[0] = new String(decoded, 4, decoded.length - 4);
                    return;
                }
                // The offset is the position relative to the first rewritten char, so index 4
                // passes 0 and index 7 passes 3.
                permuter.offset = permuter.index - 4;
                int position = permuter.index;
                // Index i is XORed with prefix char i % 4, so index 6 uses char 2. The widened
                // value goes to the helper together with the relative offset and longKey.
                long mixed = decoded[permuter.index] ^ decoded[permuter.index % 4];
                long relative = permuter.offset;
                long key = PackedPositionDecoder.longKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    // The Method is cached under a fixed key after it is first resolved, so later
                    // chars skip reflection lookup.
                    Object method = ReflectionCache.cache.get(-1940136765);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", "", 0) + 24707);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                39 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("j", long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1940136765, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                decoded[position] = charValue;
                // Nothing else in the loop changes permuter.index, so the loop moves forward only
                // if this call updates it.
                try {
                    Object[] args = new Object[2];
                    args[1] = permuter;
                    args[0] = permuter;
                    Object method = ReflectionCache.cache.get(-1478606331);
                    if (method == null) {
                        char classKey = (char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        int classOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(classKey, classOffset, 40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                .getMethod("n", Object.class, Object.class);
                        ReflectionCache.cache.put(-1478606331, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException; the cause is
            // unwrapped and thrown if present, otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased unchecked cast lets checked throwables pass undeclared, and the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
