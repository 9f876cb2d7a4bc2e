/*
 * Multiplies two Numbers for an operator built on BaseOperator, and picks the result type by
 * promotion: Double when either side is a Double, otherwise Long when either side is a Long,
 * otherwise Integer. tag() gets the operator's text by passing a length, a table offset and a key
 * to decode, which fills a one-slot out array. decode makes two passes that share one IntHolder
 * cursor. The first pass turns each table char into a long through the reflectively loaded helpers
 * e and f, and the second pass narrows those longs to chars. Resolved Method objects are kept in
 * ReflectionCache.methodCache under fixed int keys, so later calls reuse them instead of loading
 * the class again.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * The result type depends only on the runtime types of the two operands, and the checks are
 * symmetric, so swapping the operands gives the same type.
 */
public final class MultiplyOperator extends BaseOperator {
    /**
     * These static counters are rewritten at the start and end of several methods, and each write
     * takes a sum modulo 128, which keeps them in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeFlag = 1;
    /**
     * Seed passed to helper f as its third argument for every character.
     */
    private static long decodeKey = -996639701672322288L;
    private static int opCounter = 1;
    private static int opFlag = 0;
    /**
     * Table that decode reads from the given offset; it holds one char, which matches the length
     * tag() passes.
     */
    private static char[] encodedTag = {'\u5f0c'};

    /**
     * Hands both filters and the cache key straight to BaseOperator.
     */
    public MultiplyOperator(RequestFilter requestFilter, RequestFilter otherRequestFilter, CacheKey cacheKey) {
        super(requestFilter, otherRequestFilter, cacheKey);
    }

    @Override
    public final Number combine(Number number, Number other) {
        // Rolls opCounter forward from opFlag modulo 128; this bookkeeping does not change the
        // product.
        int next = opFlag + 29;
        opCounter = next % 128;
        int parity = next % 2;
        // The integral branch is reached only when neither operand is a Double; for example, 2 *
        // 1.5 skips it and returns Double 3.0 from the last line.
        if (!(number instanceof Double) && (other instanceof Double ? 9 : 98) == 98) {
            // Long arithmetic is used when either side is a Long; for example, Integer 3 times
            // Long 4 gives Long 12, and the product wraps silently on long overflow.
            if ((!(number instanceof Long) ? 82 : 77) != 82 || other instanceof Long) {
                return Long.valueOf(number.longValue() * other.longValue());
            }
            // Both operands are narrowed with intValue, so int overflow wraps (65536 * 65536 gives
            // 0), and a Float, which is not a Double, is truncated (Float 1.5 times Integer 2
            // gives Integer 2).
            Integer valueOf = Integer.valueOf(number.intValue() * other.intValue());
            int following = opCounter + 83;
            opFlag = following % 128;
            int followingParity = following % 2;
            return valueOf;
        }
        // Any Double operand makes both sides multiply as doubles.
        return Double.valueOf(number.doubleValue() * other.doubleValue());
    }

    @Override
    public final String tag() {
        int next = opCounter + 67;
        opFlag = next % 128;
        int parity = next % 2;
        // Packed position 0 has the group type 0, so the length evaluates to 1, which matches the
        // one-char table.
        int length = 1 - ExpandableListView.getPackedPositionType(0L);
        // Color.rgb(0, 0, 0) is opaque black, which is 0xFF000000 as an int, so adding 16777216
        // makes the offset 0.
        int offset = Color.rgb(0, 0, 0) + 16777216;
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        // decode writes its String into out[0], and any failure inside it comes out of here
        // unchecked.
        decode(length, offset, key, out);
        // Interning returns the canonical String, so equal tags from repeated calls share one
        // instance.
        String intern = ((String) out[0]).intern();
        int following = opCounter + 111;
        opFlag = following % 128;
        int followingParity = following % 2;
        return intern;
    }

    // Decodes the encoded tag through reflectively resolved helper methods and stores the text in out[0].
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            // One cursor serves both passes and is handed to helper h. Nothing in this method
            // increments index itself, so each pass ends only once index has reached length after
            // the h calls.
            IntHolder cursor = new IntHolder();
            // First-pass output: one long per character, written at the position captured before
            // the helper calls.
            long[] codes = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // While index is below length, the first pass runs; its body continues at the
                // counter update below. Once index reaches length, the second pass starts.
                if ((cursor.index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    // Resets the cursor so the second pass walks the same positions from 0.
                    cursor.index = 0;
                    while (true) {
                        // When the cursor reaches length, every char has been filled and the
                        // String is published through out[0].
                        if ((cursor.index < length ? 26 : 41) != 26) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Casting through int keeps only the low 16 bits of each long as the char.
                        chars[cursor.index] = (char) (int) codes[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The cached Method for h is checked first. On a miss, the class is
                            // loaded with arguments computed from platform calls, and the Method
                            // is stored under the same key.
                            Object method = ReflectionCache.methodCache.get(1545420799);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.alpha(0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                        .getMethod("h", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflective failure stops both loops and is rethrown after them.
                            failure = thrown;
                            break;
                        }
                        int next = decodeCounter + 69;
                        decodeFlag = next % 128;
                        int parity = next % 2;
                    }
                    // Reached only when the inner loop broke on a failure, which then falls
                    // through to the rethrow.
                    break;
                }
                int next = decodeCounter + 107;
                decodeFlag = next % 128;
                int parity = next % 2;
                // Captures the index before h runs, so the decoded value lands in the slot it was
                // computed for.
                int position = cursor.index;
                // Reads the table at offset plus index; with length 1 and offset 0 from tag(),
                // only slot 0 is read.
                char encoded = encodedTag[offset + cursor.index];
                long code;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (MotionEvent.axisFromString("") + 24708);
                        int classOffset = ViewConfiguration.getTouchSlop() >> 8;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                                .getMethod("e", int.class);
                        ReflectionCache.methodCache.put(-234030199, method);
                    }
                    // Helper e maps the table char to a long code.
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long step = cursor.index;
                long seed = decodeKey;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = code;
                    Object method = ReflectionCache.methodCache.get(-67278466);
                    if (method == null) {
                        char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                40 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("f", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-67278466, method);
                    }
                    // Helper f combines the code, the index, decodeKey and key into the value for
                    // this character.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                codes[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1545420799);
                    if (method == null) {
                        char classKey = (char) (24706 - android.os.Process.getGidForName(""));
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, capsMode,
                                40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("h", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After h returns, control goes back to the length check at the top of the
                    // loop.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in an InvocationTargetException, so its
            // cause is thrown when there is one; otherwise the reflective failure itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, so callers see the original checked or unchecked
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
