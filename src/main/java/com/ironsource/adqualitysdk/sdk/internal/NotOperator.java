/*
 * Evaluates one operand filter and returns the logical negation of its result's truthiness. The
 * toString method prefixes the operand's text with a label that decodeString rebuilds at runtime.
 * decodeString fetches helper methods by reflection, memoised in ReflectionCache.methodCache under
 * integer keys. It then works out a character count and builds the characters one by one, each
 * derived from the previous one, before writing the string into the caller's out array. The static
 * counters are shared by all calls and instances; their parity chooses between the alternative
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class NotOperator extends RequestFilter {
    /**
     * Step counters, each reassigned as (the other counter + a constant) % 128, so they stay in
     * 0..127; only their parity steers branches.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Read by toString to advance cursor after each label is built.
     */
    private static int seedB = 1;
    /**
     * Short-valued source table read instead of encodedBytes on the paths where that byte array is
     * null.
     */
    private static short[] encodedShorts;
    private static int cursor;
    /**
     * Seeds passed to the reflective helpers and mixed into the index arithmetic of decodeString.
     */
    private static int keyA = 1067727729;
    private static int keyB = 1915735397;
    private static int keyC = 137369392;
    /**
     * Byte source from which decodeString reads both the character count and the character data.
     */
    private static byte[] encodedBytes = {112};
    /**
     * The filter whose result is negated; it is set once by the constructor.
     */
    private RequestFilter operand;

    public NotOperator(RequestFilter operand, CacheKey cacheKey) {
        super(cacheKey);
        this.operand = operand;
    }

    /**
     * A null operand makes this call throw NullPointerException, since execute is called on it
     * directly.
     */
    @Override
    public final AdResult process(AdRequest2 request, WebViewBridge bridge) {
        // The same request and bridge are passed through unchanged; a truthy operand result
        // becomes AdResult(false), and a falsy one becomes AdResult(true).
        return new AdResult(!this.operand.execute(request, bridge).isTrue());
    }

    @Override
    public final String toString() {
        // The label comes first, then the operand via StringBuilder.append(Object), which writes
        // "null" if operand is null.
        StringBuilder builder = new StringBuilder();
        // Each decode argument pairs a platform call with a constant, so the values are produced
        // at runtime rather than stored as literals.
        short offset = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int key = (android.os.Process.myTid() >> 22) - 2048907807;
        int length = TextUtils.indexOf("", "") - 1301018113;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is subtracted from -19: positive friction gives -20, and
        // zero gives -19.
        int bias = -19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte start = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 103);
        Object[] out = new Object[1];
        decodeString(offset, key, length, bias, start, out);
        // intern() returns the canonical String instance, so repeated calls share one label
        // object.
        String text = builder.append(((String) out[0]).intern()).append(operand).toString();
        int step = seedB + 43;
        cursor = step % 128;
        return text;
    }

    // Rebuilds an encoded string through reflectively loaded helper methods; the result is stored in outRef[0].
    private static void decodeString(short offsetParam, int keyParam, int lengthParam, int biasParam, byte startParam, Object[] outRef) {
        // Any Throwable, checked ones included, is rethrown through sneakyThrow without being
        // wrapped.
        try {
            // Shared with helper "y": charA holds the previous character, charB the current one,
            // intA the produced count, and intB the read position.
            DualCharState decodeState = new DualCharState();
            StringBuilder builder = new StringBuilder();
            int seed = keyB;
            int count;
            try {
                Object[] args = {biasParam, seed};
                Object method = ReflectionCache.methodCache.get(-1723014006);
                // On a cache miss, the class is loaded via ReflectionCache.loadClass and method
                // "s" is looked up and stored, so later calls skip the lookup.
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((char) (24707 - TextUtils.getCapsMode("", 0, 0)),
                            TextUtils.lastIndexOf("", '0') + 1,
                            40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("s", int.class, int.class);
                    ReflectionCache.methodCache.put(-1723014006, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the helper's exception; unwrapping its cause lets
                // the helper's own exception propagate instead of the wrapper.
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }
            // -1 means the length itself has to be read from the encoded data
            boolean lengthEncoded = count == -1;
            // When the helper yields -1, the count is read from the data tables, and one extra
            // slot is skipped later when reading characters.
            if (lengthEncoded) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    int position = 0;
                    while (position < length) {
                        int step = counterB + 71;
                        counterA = step % 128;
                        // Counter parity picks between two lookup paths for the same cached helper
                        // "p"; both store the helper's result into decoded[position].
                        if (step % 2 != 0) {
                            byte current = bytes[position];
                            byte value;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                            ViewConfiguration.getJumpTapTimeout() >> 16,
                                            TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("p", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            decoded[position] = value;
                            position %= 1;
                            continue;
                        }
                        byte current = bytes[position];
                        byte value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methodCache.get(-233702498);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // The sign of the minimum volume is subtracted from the class key,
                                // so the key value depends on that platform value.
                                char classKey = (char) (24707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class<?>) ReflectionCache.loadClass(classKey, offsetBefore,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                        .getMethod("p", int.class);
                                ReflectionCache.methodCache.put(-233702498, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        decoded[position] = value;
                        position++;
                    }
                    bytes = decoded;
                }
                // The count comes from encodedBytes at an index that helper "s" computes from
                // lengthParam and keyA.
                if (bytes != null) {
                    int step = counterA + 51;
                    counterB = step % 128;
                    int value;
                    if (step % 2 == 0) {
                        byte[] table = encodedBytes;
                        int seedA = keyA;
                        int tableIndex;
                        try {
                            Object[] args = {lengthParam, seedA};
                            Object method = ReflectionCache.methodCache.get(-1723014006);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24707);
                                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class<?>) ReflectionCache.loadClass(classKey, offsetBefore,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39))
                                        .getMethod("s", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        value = (byte) (int) (table[tableIndex] + -6667520933635306128L)
                                << (int) (keyB - -6667520933635306128L);
                    } else {
                        byte[] table = encodedBytes;
                        int seedA = keyA;
                        int tableIndex;
                        try {
                            Object[] args = {lengthParam, seedA};
                            Object method = ReflectionCache.methodCache.get(-1723014006);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                        ViewConfiguration.getEdgeSlop() >> 16, 40 - View.resolveSize(0, 0)))
                                        .getMethod("s", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                        value = (byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L);
                    }
                    // The count is truncated to a byte, so it lies in -128..127; any value of zero
                    // or less skips character building.
                    count = (byte) value;
                } else {
                    // With no byte table, the count is taken from encodedShorts at an index offset
                    // by a value derived from keyA.
                    count = (short) ((short) (int) (encodedShorts[lengthParam + (int) (keyA ^ 0xa3783509722fcd70L)]
                            ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L));
                }
            }
            // If count is not positive, the builder stays empty and outRef[0] receives the empty
            // string.
            if (count > 0) {
                int step = counterA + 33;
                counterB = step % 128;
                int position;
                int extra;
                if (step % 2 == 0) {
                    position = (lengthParam - count << 2) - (int) (keyA / -6667520933635306128L);
                    extra = lengthEncoded ? 1 : 0;
                } else {
                    position = lengthParam + count - 2 + (int) (keyA ^ 0xa3783509722fcd70L);
                    extra = lengthEncoded ? 1 : 0;
                }
                // Start read position; extra is 1 when the count itself was read from the data, so
                // that entry is not reused as a character.
                decodeState.intB = position + extra;
                int seedC = keyC;
                Object appended;
                try {
                    // Helper "y" receives the state, keyParam, keyC and the builder; its return
                    // value is then used as the StringBuilder the first character is appended to.
                    Object[] args = {decodeState, keyParam, seedC, builder};
                    Object method = ReflectionCache.methodCache.get(-1587026704);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707),
                                ViewConfiguration.getScrollBarSize() >> 8, View.combineMeasuredStates(0, 0) + 40))
                                .getMethod("y", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-1587026704, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                ((StringBuilder) appended).append(decodeState.charB);
                // Makes the first character the "previous" one that the next character is derived
                // from.
                decodeState.charA = decodeState.charB;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    // Each byte is XORed with the same 64-bit constant truncated to a byte, giving
                    // a transformed copy of the table.
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0xa3783509722fcd70L);
                    }
                    bytes = decoded;
                }
                boolean useBytes;
                // With bytes present, counter parity decides whether characters come from
                // encodedBytes or from encodedShorts.
                if (bytes != null) {
                    int byteStep = counterB + 85;
                    counterA = byteStep % 128;
                    useBytes = byteStep % 2 == 0;
                } else {
                    useBytes = false;
                }
                // Counting starts at 1 because one character was already appended, so the loop
                // adds count-1 more, for count in total.
                decodeState.intA = 1;
                int loopStep = counterB + 9;
                counterA = loopStep % 128;
                while (decodeState.intA < count) {
                    if (useBytes) {
                        int charStep = counterB + 91;
                        counterA = charStep % 128;
                        int next;
                        if (charStep % 2 != 0) {
                            byte[] table = encodedBytes;
                            int tableIndex = decodeState.intB;
                            decodeState.intB = tableIndex >>> 1;
                            byte current = (byte) (int) (table[tableIndex] | 0xa3783509722fcd70L);
                            next = decodeState.charA * ((byte) (current / offsetParam) & startParam);
                        } else {
                            // The post-decrement moves intB backwards, so data is read from higher
                            // indices toward lower ones.
                            byte current = (byte) (int) (encodedBytes[decodeState.intB--] ^ 0xa3783509722fcd70L);
                            next = decodeState.charA + ((byte) (current + offsetParam) ^ startParam);
                        }
                        decodeState.charB = (char) next;
                    } else {
                        short current = (short) (int) (encodedShorts[decodeState.intB--] ^ 0xa3783509722fcd70L);
                        // Each new character is the previous one plus ((current + offset) as a
                        // short XOR start), so a wrong early character corrupts every later one.
                        decodeState.charB = (char) (decodeState.charA + ((short) (current + offsetParam) ^ startParam));
                    }
                    builder.append(decodeState.charB);
                    // Advances the chain: the character just produced becomes the base for the
                    // next.
                    decodeState.charA = decodeState.charB;
                    decodeState.intA++;
                }
            }
            String result = builder.toString();
            int step = counterB + 23;
            counterA = step % 128;
            if (step % 2 != 0) {
                int failure = 42 / 0;
                outRef[0] = result;
                return;
            }
            outRef[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
     * return type lets callers write "throw sneakyThrow(...)" to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
