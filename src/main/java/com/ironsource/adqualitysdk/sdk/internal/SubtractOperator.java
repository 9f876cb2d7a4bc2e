/*
 * Subtracts the second Number from the first for an operator built on BaseOperator, with result
 * types promoted to Double, then Long, then Integer, based on the operands' runtime types. combine
 * and tag each choose between two code paths by the parity of a static counter, and decode does
 * the same for each character. tag() passes a length, an offset and a key to decode, which fills a
 * one-slot out array. decode first turns each table char into a long through reflectively loaded
 * helpers e and f, advancing a shared IntHolder cursor through helper h, then narrows the longs to
 * chars. Resolved Methods are cached in ReflectionCache.methodCache, so later calls skip the class
 * loading.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Subtraction depends on order: number is the minuend and other is the subtrahend, while the
 * result type depends only on the two operand types.
 */
public final class SubtractOperator extends BaseOperator {
    /**
     * These counters are rewritten modulo 128 on each call; their parity picks the branches in
     * combine, tag and decode.
     */
    private static int decodeCounter = 0;
    private static int decodeFlag = 1;
    /**
     * Seed passed to helper f for every decoded character.
     */
    private static long decodeKey = 1985900025274834530L;
    private static int opCounter = 1;
    private static int opFlag = 0;
    /**
     * One-char table that decode reads from the offset tag() supplies.
     */
    private static char[] encodedTag = {'\u5f0b'};

    /**
     * Hands both filters and the cache key straight to BaseOperator.
     */
    public SubtractOperator(RequestFilter requestFilter, RequestFilter otherRequestFilter, CacheKey cacheKey) {
        super(requestFilter, otherRequestFilter, cacheKey);
    }

    @Override
    public final Number combine(Number number, Number other) {
        // The parity of opCounter + 99 selects which of two routes tests number for Double.
        int next = opCounter + 99;
        opFlag = next % 128;
        if (next % 2 != 0) {
            boolean isDouble = number instanceof Double;
            int marker;
            try {
                ((Object) null).hashCode();
                marker = !isDouble ? 48 : 37;
            } catch (Throwable thrown) {
                throw thrown;
            }
            if (marker != 48) {
                return Double.valueOf(number.doubleValue() - other.doubleValue());
            }
        } else if ((!(number instanceof Double) ? 1 : 0) != 1) {
            return Double.valueOf(number.doubleValue() - other.doubleValue());
        }
        // Here number is not a Double, but a Double other still promotes; for example, 5 - 0.5
        // gives Double 4.5 from the last line.
        if ((other instanceof Double ? 17 : 92) != 17) {
            // With no Long on either side, both operands are narrowed to int, so Integer.MIN_VALUE
            // - 1 wraps to Integer.MAX_VALUE.
            if (!(number instanceof Long) && !(other instanceof Long)) {
                return Integer.valueOf(number.intValue() - other.intValue());
            }
            // Either operand being a Long gives Long arithmetic; for example, Integer 10 - Long 3
            // gives Long 7.
            Long valueOf = Long.valueOf(number.longValue() - other.longValue());
            int following = opCounter + 95;
            opFlag = following % 128;
            int parity = following % 2;
            return valueOf;
        }
        return Double.valueOf(number.doubleValue() - other.doubleValue());
    }

    @Override
    public final String tag() {
        // The parity of opFlag + 61 picks one of two argument sets for decode.
        int next = opFlag + 61;
        opCounter = next % 128;
        Object result;
        // On odd parity, the length is 1 because Color.red(0) extracts red bits of 0, and the
        // offset is 0 because an empty string trims to length 0.
        if ((next % 2 == 0 ? 63 : 25) != 63) {
            int length = 1 - Color.red(0);
            int offset = TextUtils.getTrimmedLength("");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] out = new Object[1];
            // decode hands its String back through out[0].
            decode(length, offset, key, out);
            result = out[0];
        } else {
            int length = 0 / Color.red(0);
            int offset = TextUtils.getTrimmedLength("");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) * 0);
            Object[] out = new Object[1];
            decode(length, offset, key, out);
            result = out[0];
        }
        // Interning yields the canonical instance of the tag text.
        return ((String) result).intern();
    }

    // Decodes the encoded tag through reflectively resolved helper methods and stores the text in out[0].
    private static void decode(int length, int offset, char key, Object[] out) {
        try {
            // One cursor serves both passes and is passed to helper h. Nothing in this method
            // increments index, so each pass ends only when index has reached length after the h
            // calls.
            IntHolder cursor = new IntHolder();
            // Holds each first-pass value at the position captured before its helper calls.
            long[] codes = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                // Every reflective failure leaves this block with failure set and is rethrown
                // right after it.
                invoke:
                {
                    // While index is below length, one character is processed; otherwise control
                    // drops to the second pass.
                    if ((cursor.index < length ? 0 : 1) != 1) {
                        int next = decodeCounter + 51;
                        decodeFlag = next % 128;
                        // The parity of decodeCounter + 51 chooses between two variants of the
                        // same e, f, h sequence. They differ in how the table index and the class
                        // lookup arguments are computed.
                        if (next % 2 == 0) {
                            int position = cursor.index;
                            // This variant shifts offset left by index; with offset 0 it reads
                            // slot 0, just as the other variant does at index 0.
                            char encoded = encodedTag[offset << cursor.index];
                            long code;
                            try {
                                Object[] args = {(int) encoded};
                                // Method e is looked up in the shared cache first, and it is
                                // resolved and stored only on a miss.
                                Object method = ReflectionCache.methodCache.get(-234030199);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            48 - AndroidCharacter.getMirror('0'), Color.alpha(0) + 40))
                                            .getMethod("e", int.class);
                                    ReflectionCache.methodCache.put(-234030199, method);
                                }
                                // Helper e turns the table char into a long code.
                                code = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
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
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            TextUtils.getOffsetAfter("", 0), 40 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("f", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-67278466, method);
                                }
                                // Helper f mixes the code, the index, decodeKey and key into the
                                // value for this slot.
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            // Stored at the index captured before h can move the cursor.
                            codes[position] = value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                            View.MeasureSpec.makeMeasureSpec(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 40))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                        } else {
                            int position = cursor.index;
                            // This variant reads offset plus index, walking the table forward one
                            // slot per character.
                            char encoded = encodedTag[offset + cursor.index];
                            long code;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methodCache.get(-234030199);
                                if (method == null) {
                                    char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 24707);
                                    int classOffset = ViewConfiguration.getTouchSlop() >> 8;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                            .getMethod("e", int.class);
                                    ReflectionCache.methodCache.put(-234030199, method);
                                }
                                // Same helper e and cache key as the other variant, so either
                                // variant can fill the cache for the other.
                                code = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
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
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                            TextUtils.indexOf("", "", 0),
                                            ExpandableListView.getPackedPositionType(0L) + 40))
                                            .getMethod("f", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methodCache.put(-67278466, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                            // Each slot is written once in the first pass, before the cursor moves
                            // on.
                            codes[position] = value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                                            TextUtils.lastIndexOf("", '0', 0) + 1, View.resolveSize(0, 0) + 40))
                                            .getMethod("h", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break invoke;
                            }
                        }
                        // After a character is done, the counter is rolled and control returns to
                        // the length check.
                        int following = decodeFlag + 3;
                        decodeCounter = following % 128;
                        int parity = following % 2;
                        continue;
                    }
                    // Second pass: narrows each stored long to a char, starting again from the
                    // beginning of the array.
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        // An index at or past length means every char is set, so the String is
                        // built.
                        if ((cursor.index < length ? 0 : 1) != 0) {
                            String decoded = new String(chars);
                            int next = decodeFlag + 1;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                try {
                                    int nullLength = ((Object[]) null).length;
                                    out[0] = decoded;
                                    return;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            // The result is published through the caller's one-slot array rather
                            // than a return value.
                            out[0] = decoded;
                            return;
                        }
                        int next = decodeFlag + 53;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // The int cast keeps the low 16 bits of the long, which become the char.
                        chars[cursor.index] = (char) (int) codes[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The cached h is reused here too, so its class is loaded only when no
                            // earlier call has cached it.
                            Object method = ReflectionCache.methodCache.get(1545420799);
                            if (method == null) {
                                char classKey = (char) (KeyEvent.keyCodeFromString("") + 24707);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                        39 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("h", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure here exits to the shared rethrow below.
                            failure = thrown;
                            break;
                        }
                    }
                }
                // An InvocationTargetException carries the helper's own exception as its cause, so
                // the cause is thrown when present; otherwise the reflective failure itself is
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every throwable is passed on unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as-is without needing a throws
        // clause.
        throw (T) thrown;
    }
}
