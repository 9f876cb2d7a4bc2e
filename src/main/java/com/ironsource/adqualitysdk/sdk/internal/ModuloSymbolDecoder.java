/*
 * Supplies the remainder operator for an arithmetic expression and a tag string that is decoded
 * each time it is requested. combine picks double, long or int remainder from the runtime types of
 * both operands, using the widest type either side has. tag hands a fixed seed to decodeSymbol,
 * which turns each encoded char into a long through a helper resolved by reflection, masks it with
 * a key, and then narrows the results back to chars. The static counters are shared by every
 * instance and are rewritten with values reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ModuloSymbolDecoder extends ArithmeticExpression {
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int branchSeed = 1;
    /**
     * XORed with a fixed constant in decodeSymbol to form the one mask applied to every decoded
     * value, so changing it changes every decoded tag.
     */
    private static long longKey = 8014899000666135262L;
    private static int branchState;

    /**
     * All three arguments go straight to the superclass; this class adds no instance state.
     */
    public ModuloSymbolDecoder(HandlerChain handlerChain, HandlerChain handlerChain2, CacheKey cacheKey) {
        super(handlerChain, handlerChain2, cacheKey);
    }

    /**
     * Widening follows the order Double, then Long, then int. So 7.5 % 2 gives 1.5, 7L % 2 gives
     * 1L and 7 % 3 gives 1, while -7 % 3 gives -1 because Java's remainder takes the sign of the
     * dividend. A zero divisor throws ArithmeticException on the int and long paths but yields NaN
     * on the double path.
     */
    @Override
    public final Number combine(Number left, Number right) {
        useDouble: {
            // A Double on the left goes straight to the double path; otherwise the right operand
            // is tested next, so a Double on either side is enough.
            if ((!(left instanceof Double) ? 0 : 1) != 1) {
                int step = branchSeed + 17;
                branchState = step % 128;
                if (step % 2 != 0) {
                    boolean rightIsDouble = right instanceof Double;
                    int marker;
                    try {
                        ((Object) null).hashCode();
                        marker = rightIsDouble ? 91 : 36;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 36) {
                        break useDouble;
                    }
                } else if (right instanceof Double) {
                    break useDouble;
                }
                // Reached only when neither side is a Double. A Long on either side selects long
                // arithmetic, so int values are widened and no long is truncated.
                if (!(left instanceof Long)) {
                    int longStep = branchSeed + 75;
                    branchState = longStep % 128;
                    if (longStep % 2 != 0) {
                        boolean rightIsLong = right instanceof Long;
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!rightIsLong) {
                            // Neither operand is a Double or a Long here. intValue keeps Integer,
                            // Short and Byte values exactly, but other Number types such as Float
                            // are truncated to an int first, so 7.9f % 2 gives 1.
                            return left.intValue() % right.intValue();
                        }
                    } else if (!(right instanceof Long)) {
                        return left.intValue() % right.intValue();
                    }
                }
                // A Long on either side: 10L % 3 is computed as a long, giving 1L.
                return left.longValue() % right.longValue();
            }
        }
        // Double remainder follows IEEE rules, so 7.5 % 2.0 is 1.5 and any value % 0.0 is NaN.
        Double remainder = left.doubleValue() % right.doubleValue();
        int endStep = branchSeed + 7;
        branchState = endStep % 128;
        int endParity = endStep % 2;
        return remainder;
    }

    /**
     * Both branches compute the same seed, 37039, because Color.green takes bits 8 to 15 and those
     * are zero for both 0 and 1. The decoded tag therefore does not depend on the parity of step,
     * and interning makes equal tags share one String.
     */
    @Override
    public final String tag() {
        int step = branchSeed + 73;
        branchState = step % 128;
        Object result;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            int seed = Color.green(0) + 37039;
            Object[] out = new Object[1];
            decodeSymbol("\ub337", seed, out);
            result = out[0];
        } else {
            int seed = 37039 << Color.green(1);
            Object[] out = new Object[1];
            decodeSymbol("\ub337", seed, out);
            result = out[0];
        }
        return ((String) result).intern();
    }

    // Decodes the encoded string with the given seed and stores the result in out[0].
    private static void decodeSymbol(String encoded, int seed, Object[] out) {
        // Every failure, including one thrown by a reflected call, reaches the outer catch and is
        // rethrown unchanged through rethrow, so callers see the original type without a throws
        // clause.
        try {
            int step = decodeState + 51;
            decodeSeed = step % 128;
            int parity = step % 2;
            // A null encoded string passes through unconverted and then fails at chars.length;
            // that failure is rethrown by the outer catch.
            char[] chars = (char[]) ((encoded != null ? 9 : 28) != 9 ? encoded : encoded.toCharArray());
            // The same pair object carries the running index and the seed and is passed to every
            // helper call, so those calls can read and update this shared state.
            IntPair pair = new IntPair();
            pair.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            pair.index = 0;
            Throwable failure;
            while (true) {
                // The first pass stores a long for each char at the same index. Nothing in this
                // loop increments pair.index, so the loop ends only if the reflected call after
                // each char advances it to the length.
                if (pair.index < chars.length) {
                    int position = pair.index;
                    char current = chars[pair.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = pair;
                        args[1] = pair;
                        args[0] = (int) current;
                        // The Method is looked up under a fixed key in ReflectionCache.cache and
                        // put there after it is first resolved, so later chars skip getMethod.
                        Object method = ReflectionCache.cache.get(-285149979);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 24708);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolveClass(classKey, 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40))
                                    .getMethod("i", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-285149979, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The two long constants XOR to one fixed mask applied to every value. The
                    // second pass keeps only the low 16 bits, so only those bits of the mask
                    // affect the output.
                    values[position] = longValue ^ (longKey ^ 0x729218563c0229ccL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = ReflectionCache.cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                    KeyEvent.normalizeMetaState(0), View.resolveSize(0, 0) + 40))
                                    .getMethod("g", Object.class, Object.class);
                            ReflectionCache.cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextStep = decodeSeed + 21;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // The second pass narrows each masked long to a char by truncation, so 0x10041
                // becomes 0x0041. It again relies on the reflected call to advance pair.index.
                char[] decoded = new char[length];
                pair.index = 0;
                while (true) {
                    // Once the index passes the end, the decoded chars become out[0]. A
                    // zero-length input skips both loops and yields a zero-length result.
                    if ((pair.index < chars.length ? 2 : 75) != 2) {
                        out[0] = new String(decoded);
                        return;
                    }
                    decoded[pair.index] = (char) (int) values[pair.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = pair;
                        args[0] = pair;
                        Object method = ReflectionCache.cache.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                    .getMethod("g", Object.class, Object.class);
                            ReflectionCache.cache.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextStep = decodeState + 23;
                    decodeSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                break;
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // unwrapped and thrown instead. A failure with no cause is thrown as it is.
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
        // The cast to T is unchecked and erases to Throwable, so a checked throwable passes
        // through undeclared. Returning RuntimeException lets callers write throw rethrow(x), and
        // the compiler then treats that path as ending.
        throw (T) thrown;
    }
}
