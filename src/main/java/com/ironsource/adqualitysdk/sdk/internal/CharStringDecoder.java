/*
 * An either-or filter node: process runs the left filter and returns its result if it succeeded,
 * otherwise it runs the right filter and returns that result. tag() gets its label by decoding a
 * two-char literal with decrypt. decrypt takes the input two chars at a time and runs sixteen
 * rounds, each one updating the second half and then the first through the reflectively loaded
 * static method "l" under a running sum. It writes the pair back and advances the cursor through
 * the helper "k". The static counters are shared across instances and threads and kept in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class CharStringDecoder extends EaPair {
    private static int decodeSecondaryFlow;
    private static int decodePrimaryFlow = 1;
    private static int primaryFlow = 1;
    private static int secondaryFlow;
    /**
     * keyA and keyD are XORed with a long constant and cut to their low 16 bits before use as
     * additive round terms, while keyB and keyC go to "l" unchanged.
     */
    private static char keyA = '\u9c91';
    private static char keyB = '\u166c';
    private static char keyC = '\u7962';
    private static char keyD = '\uab0c';

    public CharStringDecoder(RequestFilter left, RequestFilter right,
                             CacheKey tag) {
        super(left, right, tag);
    }

    @Override
    public final AdResult process(AdRequest2 ad, SessionContext sessionContext) {
        // The right filter runs only when the left one fails, so its side effects are skipped on
        // success.
        AdResult resultA = getLeft().execute(ad, sessionContext);
        if (resultA.isSuccess()) {
            int next = primaryFlow + 7;
            secondaryFlow = next % 128;
            if (next % 2 != 0) {
                int unused = 15 / 0;
            }
            return resultA;
        }

        AdResult resultB = getRight().execute(ad, sessionContext);
        int next = primaryFlow + 59;
        secondaryFlow = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return resultB;
    }

    @Override
    public final String tag() {
        int next = secondaryFlow + 33;
        primaryFlow = next % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        // len becomes 2 for a positive uptime, which is the literal's full length, 1 for zero and
        // 0 for a negative value.
        int sign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
        Object[] _args = new Object[1];
        decrypt("\ue675\ud737", sign + 1, _args);
        String value = ((String) _args[0]).intern();
        int after = secondaryFlow + 27;
        primaryFlow = after % 128;
        if (after % 2 == 0) {
            int unused = 76 / 0;
        }
        return value;
    }

    private static void decrypt(String str, int len, Object[] _args) {
        try {
            // A null str leaves strChar null, so the next line throws NullPointerException, which
            // is then rethrown.
            char[] strChar = str != null ? str.toCharArray() : null;
            DecodeCursor cd = new DecodeCursor();
            char[] chars = new char[strChar.length];
            cd.i = 0;
            char[] cha = new char[2];
            // Each step reads strChar[i + 1], so the input needs an even length. The two-char
            // literal is a single pair.
            while (cd.i < strChar.length) {
                int next = decodeSecondaryFlow + 45;
                decodePrimaryFlow = next % 128;
                if (next % 2 != 0) {
                    cha[0] = strChar[cd.i];
                    cha[1] = strChar[cd.i + 1];
                } else {
                    cha[0] = strChar[cd.i];
                    cha[0] = strChar[cd.i >>> 1];
                }
                // sum is a plain int that drops by 40503 per round: 58224, then 17721, then
                // -22782, so it goes negative from the third round on.
                int sum = 58224;
                // Sixteen rounds; each half is mixed through the reflectively loaded helper "l".
                for (int round = 0; round < 16; round++) {
                    char second = cha[1];
                    // + binds tighter than ^, so this computes (cha[0] + sum) XOR ((cha[0] << 4) +
                    // the 16-bit key term).
                    int mixed = cha[0] + sum ^ (cha[0] << 4) + (char) (int) (keyA ^ 0x54ad9f9bbcea6c32L);
                    int shifted = cha[0] >>> 5;
                    char charValue;
                    try {
                        Object method = ReflectionCache.cache.get(-1774479005);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0) + 24707),
                                    Color.argb(0, 0, 0, 0), (android.os.Process.myTid() >> 22) + 40))
                                    .getMethod("l", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1774479005, method);
                        }
                        // "l" receives the old second half, both mixed values and keyB, and its
                        // char result becomes the new second half.
                        charValue = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) second, mixed, shifted, (int) keyB});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cha[1] = charValue;
                    char first = cha[0];
                    // This half-step reads the cha[1] just updated, so the order of the two
                    // half-steps changes the output.
                    int mixed1 = cha[1] + sum ^ (cha[1] << 4) + (char) (int) (keyD ^ 0x54ad9f9bbcea6c32L);
                    int shifted1 = cha[1] >>> 5;
                    char charValue1;
                    try {
                        Object method = ReflectionCache.cache.get(-1774479005);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 24707);
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.resolveClass(classKey,
                                    length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                    android.os.Process.getGidForName("") + 41))
                                    .getMethod("l", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1774479005, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) first, mixed1, shifted1, (int) keyC});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cha[0] = charValue1;
                    sum -= 40503;
                }
                // The decoded pair overwrites the same positions it was read from.
                chars[cd.i] = cha[0];
                chars[cd.i + 1] = cha[1];
                try {
                    // Nothing else in the loop changes cd.i, so the loop ends only if "k" advances
                    // the cursor past the input length.
                    Object method = ReflectionCache.cache.get(33407234);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char classKey = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                + 24707);
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ReflectionCache.resolveClass(classKey, resolveOpacity,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 39)).getMethod("k", Object.class, Object.class);
                        ReflectionCache.cache.put(33407234, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cd, cd});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int after = decodePrimaryFlow + 51;
                decodeSecondaryFlow = after % 128;
            }
            _args[0] = new String(chars, 0, len);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The generic cast lets checked throwables escape decrypt unchecked, and the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
