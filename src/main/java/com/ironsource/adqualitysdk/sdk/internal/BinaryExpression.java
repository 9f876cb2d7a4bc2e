/*
 * Holds two RequestFilter operands for binary expression subclasses and gives them value-based
 * equals, hashCode and toString. Subclasses read the operands through getLeft and getRight.
 * toString builds its text as left, then a decoded separator, then right, then a decoded closing
 * piece. decrypt produces those pieces by passing each char through reflectively loaded static
 * methods, which are cached in ReflectionCache.methodCache under fixed integer keys. The static
 * counters are shared by all instances and are rewritten on most calls, but no operand data flows
 * through them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public abstract class BinaryExpression extends RequestFilter {
    /**
     * These counters are updated modulo 128 and only pick between branches. Every branch here
     * returns the same result, so their values never change what a method returns.
     */
    private static int counterA;
    private static int counterB;
    /**
     * This value is combined with a second constant in decrypt to mask each decoded value. It is
     * never reassigned.
     */
    private static long xorKey;
    private static int flowCounter;
    private static int counterC;
    private RequestFilter left;
    private RequestFilter right;

    static {
        counterA = 0;
        counterB = 1;
        counterC = 1;
        xorKey = -3710600247329708499L;
    }

    /**
     * The operands are stored as given. equals and hashCode accept null for either operand.
     */
    BinaryExpression(RequestFilter left, RequestFilter right, CacheKey cacheKey) {
        super(cacheKey);
        this.left = left;
        this.right = right;
    }

    /**
     * This returns the stored left operand unchanged. The counter updates around it have no effect
     * on the result.
     */
    final RequestFilter getLeft() {
        int current = counterC;
        int next = current + 123;
        flowCounter = next % 128;
        RequestFilter result = this.left;
        if (next % 2 != 0) {
            int crash = 19 / 0;
        }
        current += 81;
        flowCounter = current % 128;
        return result;
    }

    /**
     * This returns the stored right operand. Only the static counters change.
     */
    final RequestFilter getRight() {
        int next = counterC + 3;
        flowCounter = next % 128;
        RequestFilter result = this.right;
        counterC = (flowCounter + 21) % 128;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(this.getLeft().toString());
        // getFadingEdgeLength() is a small pixel count, so shifting it right by 16 gives 0 and the
        // key is 63389.
        int firstKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 63389;
        Object[] firstPart = new Object[1];
        // decrypt writes its String into firstPart[0]. intern() then returns the canonical
        // instance of that text.
        decrypt("\u8fba", firstKey, firstPart);
        builder.append(((String) firstPart[0]).intern()).append(this.getRight().toString());
        // combineMeasuredStates(0, 0) ORs two zero states, so the key is exactly 42611.
        int secondKey = View.combineMeasuredStates(0, 0) + 42611;
        Object[] secondPart = new Object[1];
        decrypt("\u8fbc", secondKey, secondPart);
        String result = builder.append(((String) secondPart[0]).intern()).toString();
        int next = counterC + 3;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            Object[] nothing = (Object[]) null;
            int length = nothing.length;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // An object is always equal to itself, even when both operands are null.
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        int next = counterC + 9;
        flowCounter = next % 128;
        // The runtime classes must match exactly. Two different subclasses with the same operands
        // therefore compare unequal.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        BinaryExpression that = (BinaryExpression) other;
        // The left operands are compared null-safely: both must be null, or left.equals(that.left)
        // must hold.
        RequestFilter left = this.left;
        if (left == null) {
            if (that.left != null) {
                return false;
            }
        } else {
            int step = flowCounter + 1;
            counterC = step % 128;
            if (step % 2 == 0) {
                boolean equal = left.equals(that.left);
                Object[] nothing = (Object[]) null;
                int length = nothing.length;
                if (!equal) {
                    return false;
                }
            } else if (!left.equals(that.left)) {
                return false;
            }
        }
        RequestFilter right = this.right;
        RequestFilter otherRight = that.right;
        // A null right operand matches only another null right operand.
        if (right == null) {
            if (otherRight == null) {
                int last = counterC + 113;
                flowCounter = last % 128;
                return true;
            }
            return false;
        }
        // At this point the left operands already match, so the result depends only on the right
        // operands.
        return right.equals(otherRight);
    }

    @Override
    public int hashCode() {
        int next = flowCounter + 19;
        counterC = next % 128;
        // A null right operand contributes 0, just as a null left operand gives a starting hash of
        // 0.
        int rightHash = 0;
        int hash;
        if (next % 2 != 0) {
            if (this.left != null) {
                hash = this.left.hashCode();
            } else {
                hash = 0;
            }
        } else {
            Object[] nothing = (Object[]) null;
            int length = nothing.length;
            if (this.left != null) {
                hash = this.left.hashCode();
            } else {
                hash = 0;
            }
        }

        // The result is 31 * leftHash + rightHash. For example, hashes 2 and 5 give 67. Because
        // only the operands' own hashCode values are used, objects that are equal here always get
        // equal hashes.
        hash *= 31;
        RequestFilter right = this.right;
        if (right != null) {
            int step = flowCounter + 43;
            counterC = step % 128;
            rightHash = right.hashCode();
        }
        int result = hash + rightHash;
        int last = counterC + 43;
        flowCounter = last % 128;
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void decrypt(String encoded, int key, Object[] out) {
        // Works in two passes. The first pass turns each input char into a long through method
        // "i", and the second narrows each long back to a char. One CharDecodeState carries the
        // key and the current index for both passes.
        try {
            int start = counterB + 49;
            counterA = start % 128;
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int step = counterB + 1;
                counterA = step % 128;
                // The index is read before the advance call below moves state.index, so each value
                // is stored at its own char's slot.
                int index = state.index;
                char current = chars[state.index];
                Object[] decodeArgs = new Object[]{(int) current, state, state};
                // The Method is resolved once through ReflectionCache.loadClass and then stored.
                // Later chars and later calls skip the lookup.
                Object decodeMethod = ReflectionCache.methodCache.get(-285149979);
                if (decodeMethod == null) {
                    char classKey = (char) (24707 - Drawable.resolveOpacity(0, 0));
                    int classOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    decodeMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                            41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("i", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(-285149979, decodeMethod);
                }
                // The method is static, so invoke gets a null receiver. Its boxed Long result is
                // unboxed here.
                long decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                // The mask is the same for every char, so this step can be undone by XOR with the
                // same mask.
                values[index] = decoded ^ (xorKey ^ 0x729218563c0229ccL);
                // Method "g" receives the shared state. It is the only step inside this loop that
                // can move state.index toward the loop bound.
                Object[] advanceArgs = new Object[]{state, state};
                Object advanceMethod = ReflectionCache.methodCache.get(-813886210);
                if (advanceMethod == null) {
                    char classKey = (char) (24707 - Color.red(0));
                    int classOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
                    float minVolume = AudioTrack.getMinVolume();
                    advanceMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                            40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("g", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-813886210, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }

            char[] result = new char[length];
            // The first pass left state.index at the end, so it must be reset before the second
            // pass reads values from the start.
            state.index = 0;
            while (state.index < chars.length) {
                int step = counterB + 71;
                counterA = step % 128;
                if (step % 2 == 0) {
                    // Each long keeps only its low 16 bits when cast to char.
                    result[state.index] = (char) (int) values[state.index];
                    Object[] advanceArgs = new Object[]{state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(-813886210);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "")),
                                Color.green(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                .getMethod("g", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                } else {
                    result[state.index] = (char) (int) values[state.index];
                    Object[] advanceArgs = new Object[]{state, state};
                    Object advanceMethod = ReflectionCache.methodCache.get(-813886210);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass((char) (24707 - Color.alpha(0)),
                                Color.argb(0, 0, 0, 0), 39 - TextUtils.indexOf("", '0')))
                                .getMethod("g", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-813886210, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                    int crash = 42 / 0;
                }
            }
            // The output array has the same length as the input, so one char goes in per char out.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Reflective calls wrap their failures; rethrow the original one.
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * The type parameter is erased, so the cast does nothing at run time. This lets checked
     * throwables pass through without a throws clause. The RuntimeException return type lets
     * callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
