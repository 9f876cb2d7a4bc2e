/*
 * Supplies SDK identification strings and the FairBid class through the SdkProvider methods. Each
 * string getter passes an input and a small offset to the private decode routine, interns the
 * result, and returns it on its own or wrapped in an SdkKeys.NTuple or StringKey. The offset is
 * computed from Android system values. decode turns the input into a char array with
 * CharPermuter.permute. It then rewrites each position from index 4 on through two static methods
 * found by reflection and cached in ReflectionCache.methodCache, and keeps the text after the
 * first four chars. getSdkClass reaches resolveSdkClass through invokeStatic, and the static
 * counters are shared by all instances and rewritten modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FairBidKeys implements SdkProvider {

    /**
     * Read by decode as the base for stepPhase; decode itself never assigns it.
     */
    private static int stepIndex;

    /**
     * decode writes (stepIndex + 105) % 128 or (stepIndex + 99) % 128 here, so it stays in 0..127.
     */
    private static int stepPhase = 1;

    /**
     * Key material for decode: it is XORed with a constant before permute and passed unchanged to
     * the per-character method.
     */
    private static long seed = -1604726569673990736L;

    private static int tick;

    /**
     * tick and phase feed each other: getLabel derives tick from phase, and the other methods
     * derive phase from tick, each reduced modulo 128.
     */
    private static int phase = 1;

    /**
     * The id, version and salt arguments are never read, so the result depends on args alone;
     * args[0] must be a FairBidKeys or resolveSdkClass throws ClassCastException.
     */
    public static Object invokeStatic(Object[] args, int id, int version, int salt) {
        return resolveSdkClass(args);
    }

    @Override
    public final String getLabel() {
        int counter = phase + 53;
        tick = counter % 128;
        Object decoded;
        // The parity of counter selects the branch; both branches decode the same input and differ
        // only in how the offset is derived.
        if ((counter % 2 != 0 ? 95 : 17) != 95) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The three-way comparison yields 1 for any time above -1, so a normal reading such as
            // 500 ms gives offset 1 - 1 = 0; exactly -1 gives 1, and anything below -1 gives 2.
            int offset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] arg = new Object[1];
            decode("",
                    offset, arg);
            decoded = arg[0];
        } else {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Multiplying by 0 makes the offset 0 whatever the clock returns.
            int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) * 0;
            Object[] arg = new Object[1];
            decode("",
                    offset, arg);
            decoded = arg[0];
        }
        // intern returns the pooled instance, so equal results from repeated calls are the same
        // object.
        String s = ((String) decoded).intern();
        int next = tick + 109;
        phase = next % 128;
        int parity = next % 2;
        return s;
    }

    private static Object resolveSdkClass(Object[] args) {
        FairBidKeys owner = (FairBidKeys) args[0];
        int counter = tick + 77;
        phase = counter % 128;
        Class<FairBid> type;
        if ((counter % 2 == 0 ? 21 : 18) != 21) {
            // The Class object travels back as Object and is cast to Class again in getSdkClass.
            type = FairBid.class;
        } else {
            type = FairBid.class;
            try {
                int i6 = 47 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return type;
    }

    @Override
    public final SdkKeys.NTuple getKeyPair() {
        // Shifting right by 16 gives 0 for any timeout below 65536 ms, e.g. 500 >> 16 = 0.
        int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
        Object[] arg = new Object[1];
        decode("",
                offset, arg);
        String name = ((String) arg[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive friction such as 0.015 gives 1 - 1 = 0; zero friction gives 1 and a negative
        // one gives 2.
        int offset2 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] arg2 = new Object[1];
        decode("", offset2, arg2);
        String description = ((String) arg2[0]).intern();
        // The first decoded string becomes the tuple's first element and the second decoded string
        // its second.
        SdkKeys.NTuple keyPair = new SdkKeys.NTuple(name, description);
        int next = tick + 125;
        phase = next % 128;
        int parity = next % 2;
        return keyPair;
    }

    @Override
    public final NamedKey getNamedKey() {
        // With size 0 and spec 0, whose mode is UNSPECIFIED, resolveSize returns the size itself,
        // so the offset is 0.
        int offset = View.resolveSize(0, 0);
        Object[] arg = new Object[1];
        decode("", offset, arg);
        String name = ((String) arg[0]).intern();
        StringKey holder = new StringKey(name);
        int next = tick + 21;
        phase = next % 128;
        int parity = next % 2;
        return holder;
    }

    @Override
    public final String getAlias() {
        int counter = tick + 21;
        phase = counter % 128;
        int parity = counter % 2;
        long uptime = SystemClock.uptimeMillis();
        // Any positive uptime gives 1 - 1 = 0; an uptime of exactly 0 would give 1.
        int offset = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        Object[] arg = new Object[1];
        decode("", offset, arg);
        String decoded = ((String) arg[0]).intern();
        int next = tick + 85;
        phase = next % 128;
        if ((next % 2 == 0 ? 1 : 74) != 1) {
            return decoded;
        }
        try {
            int unused = 17 / 0;
            return decoded;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string and stores it in arg[0]; the first four chars are a key block.
    private static void decode(String s, int offset, Object[] arg) {
        try {
            int counter = stepIndex + 105;
            stepPhase = counter % 128;
            Object source;
            if ((counter % 2 == 0 ? 43 : 86) != 43) {
                // A null string becomes a null array, which is handed to permute as it is.
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            } else {
                try {
                    int unused = 92 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
                if (s == null) {
                    source = s;
                } else {
                    source = s.toCharArray();
                }
            }
            char[] input = (char[]) source;
            CharPermuter permuter = new CharPermuter();
            // The loop works on this permuted array, not on the input, and rewrites it in place.
            char[] chars = CharPermuter.permute(seed ^ 0x69e1d51ccdf1838aL, input, offset);
            // Starting at 4 leaves the first four chars untouched, so they can serve as XOR keys
            // before they are dropped from the result.
            permuter.fromIndex = 4;
            while ((permuter.fromIndex < chars.length ? 75 : 48) != 48) {
                int step = stepIndex + 99;
                stepPhase = step % 128;
                int parity = step % 2;
                // The output position trails the read position by 4: fromIndex 9 gives toIndex 5,
                // and the next lines XOR chars[9] with chars[9 % 4] = chars[1].
                permuter.toIndex = permuter.fromIndex - 4;
                // Captured before the calls because the stepping method at the end of the
                // iteration receives permuter and may change fromIndex.
                int i5 = permuter.fromIndex;
                long value = chars[permuter.fromIndex] ^ chars[permuter.fromIndex % 4];
                long position = permuter.toIndex;
                long currentSeed = seed;
                Throwable failure;
                invoking: {
                    char decodedChar;
                    try {
                        Object[] charArgs = new Object[3];
                        charArgs[2] = currentSeed;
                        charArgs[1] = position;
                        charArgs[0] = value;
                        // The method is looked up by a fixed cache key. On a miss, its class is
                        // resolved from constants and Android timing values, and the method taking
                        // three longs is cached so later characters skip this lookup.
                        Object method = ReflectionCache.methodCache.get(-1940136765);
                        if (method == null) {
                            char classKey = (char) (24707 - (ViewConfiguration.getTapTimeout() >> 16));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                    39 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1940136765, method);
                        }
                        // A null receiver means the method is static; its Character result is
                        // unboxed, and any failure jumps out of the labeled block to the unwrap
                        // step.
                        decodedChar = (Character) ((Method) method).invoke(null, charArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break invoking;
                    }
                    chars[i5] = decodedChar;
                    try {
                        Object[] stepArgs = new Object[2];
                        stepArgs[1] = permuter;
                        stepArgs[0] = permuter;
                        // The loop never changes fromIndex itself, so progress relies on this
                        // second cached method, which receives the permuter in both argument
                        // slots.
                        Object method = ReflectionCache.methodCache.get(-1478606331);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.resolveClass((char) (24708
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    ViewConfiguration.getScrollBarSize() >> 8, 39 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // continue skips the unwrap step after each successful character.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Reflection failures are unwrapped to their cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A throwable with no cause, such as one from the lookup itself, is thrown
                // unchanged.
                throw failure;
            }
            // An array shorter than four chars gives a negative count and an
            // IndexOutOfBoundsException, which reaches the caller through rethrow.
            arg[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method, which has no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Class getSdkClass() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // invokeStatic ignores the three numbers, so the returned class is the one from
        // resolveSdkClass; the reflective salt lookup can still throw the declared checked
        // exceptions.
        return (Class) invokeStatic(new Object[]{this}, -1714825795, 1714825795,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets a
        // checked throwable past the compiler, and the declared return type lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
