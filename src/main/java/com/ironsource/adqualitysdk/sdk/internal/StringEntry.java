/*
 * Holds a String as a ValueEntry after passing it through KeyNormalizer.normalize. toString
 * renders it between a prefix and a suffix, both produced by decodeString from the same
 * one-character encoded input with separately built keys. decodeString maps charTable entries
 * through reflective helper u into a working copy and takes an offset from helper x applied to
 * seedB. It then turns one of three inputs (encoded bytes, the chars of str, or idOffsets) into
 * output chars by table lookup. The static flags useByteInput and useCharInput pick the input, and
 * step counters are updated modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringEntry extends ValueEntry<String> {
    /**
     * cursorB/counterA and flagSeed/lengthSeed are step counters updated modulo 128. The parity of
     * the sums selects branches in decodeString.
     */
    private static int cursorB;
    private static int counterA = 1;
    private static int flagSeed = 1;
    /**
     * With both flags as initialized, decodeString takes the byte path. useCharInput matters only
     * once useByteInput is false.
     */
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static int seedB = -84327215;
    private static int lengthSeed;
    /**
     * Encoded lookup table. Each call decodes a fresh copy through helper u, so this static array
     * stays as it is.
     */
    private static char[] charTable = {'\u4437'};

    /**
     * Normalizing before storing means that equals and hashCode from ValueEntry compare normalized
     * strings.
     */
    public StringEntry(String s, CacheKey key) {
        super(KeyNormalizer.normalize(s), key);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The prefix key depends on the sign of elapsed CPU time and the suffix key on the sign of
        // the scroll friction. super.toString supplies the stored value placed between the two
        // decoded parts.
        int charKey = 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] prefix = new Object[1];
        decodeString(charKey, null, null, "\u0081", prefix);
        StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(super.toString());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int suffixKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] suffix = new Object[1];
        decodeString(suffixKey, null, null, "\u0081", suffix);
        String result = withValue.append(((String) suffix[0]).intern()).toString();
        int step = lengthSeed + 89;
        flagSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    // Decodes an obfuscated string from bytes, chars or offsets and stores it in resultStr[0].
    private static void decodeString(int charKey, String str, int[] idOffsets, String encoded, Object[] resultStr) {
        // Any Throwable, checked or not, leaves through rethrow. Reflective failures store error
        // and leave the labelled block.
        try {
            Object input = encoded;
            int step = counterA + 79;
            int mod = step % 128;
            cursorB = mod;
            int parity = step % 2;
            // A non-null encoded string is turned into bytes with ISO-8859-1, which gives one byte
            // per char.
            if ((encoded != null ? 86 : 23) != 23) {
                mod += 53;
                counterA = mod % 128;
                if (mod % 2 == 0) {
                    input = encoded.getBytes("ISO-8859-1");
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    input = encoded.getBytes("ISO-8859-1");
                }
            }
            byte[] bytes = (byte[]) input;
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable error;
            decode: {
                // table is rebuilt only when charTable is set. The copy receives u applied to each
                // entry in order.
                if (table != null) {
                    int tableStep = cursorB + 81;
                    counterA = tableStep % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (tableStep % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int index = 0; index < tableLength; index++) {
                        char raw = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) raw};
                            Object cached = ReflectionCache.methodCache.get(-233553543);
                            if (cached == null) {
                                char c = (char) (24707 - Gravity.getAbsoluteGravity(0, 0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                cached = ((Class) ReflectionCache.loadClass(c,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        40 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("u", int.class);
                                ReflectionCache.methodCache.put(-233553543, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    table = decodedTable;
                }
                int seed = seedB;
                int offset;
                try {
                    Object[] args = {seed};
                    // x(seedB) yields the offset subtracted from every looked-up char. Like the
                    // other helpers, it is resolved once and then served from
                    // ReflectionCache.methodCache.
                    Object cached = ReflectionCache.methodCache.get(-233464170);
                    if (cached == null) {
                        char c = (char) (24707 - View.MeasureSpec.getMode(0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.loadClass(c, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("x", int.class);
                        ReflectionCache.methodCache.put(-233464170, cached);
                    }
                    offset = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // The test passes only when useByteInput is false, which sends control to the char
                // path or the idOffsets path.
                if ((useByteInput ? 1 : 0) != 1) {
                    if (useCharInput) {
                        state.length = chars.length;
                        char[] output = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            // Input is read from the end: for length 3, index 0 uses chars[2]. The
                            // char minus charKey indexes table, and offset is subtracted from the
                            // entry. For example, char 140 with charKey 128 selects entry 12; if
                            // that entry is 50 and offset is 10, the result is 40.
                            output[state.index] = (char) (table[chars[state.length - 1 - state.index] - charKey] - offset);
                            try {
                                // Helper w receives the same state twice. It is the only step in
                                // this loop that can advance state.index.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1719679730);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                            KeyEvent.keyCodeFromString(""), 40 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("w", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        resultStr[0] = new String(output);
                        return;
                    }
                    // idOffsets path: same reversed lookup, but the index is advanced here
                    // directly, without w.
                    state.length = idOffsets.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while ((state.index < state.length ? 21 : 37) == 21) {
                        output[state.index] = (char) (table[idOffsets[state.length - 1 - state.index] - charKey] - offset);
                        state.index++;
                    }
                    resultStr[0] = new String(output);
                    return;
                }
                // Byte path, taken while useByteInput is true. Bytes are signed, so chars from
                // 0x80 upward in the encoded text arrive as negative values, and the lookup adds
                // charKey to them instead of subtracting it.
                state.length = bytes.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        resultStr[0] = new String(output);
                        return;
                    }
                    int loopStep = cursorB + 83;
                    counterA = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        output[state.index] = (char) (table[bytes[state.length >> 0 << state.index] >>> charKey] >> offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-1719679730);
                            if (cached == null) {
                                char c = (char) (TextUtils.indexOf("", "", 0, 0) + 24707);
                                int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                cached = ((Class) ReflectionCache.loadClass(c, scrollBarShift,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("w", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // This break leaves the while loop rather than the labelled block, but
                            // error is already set, so control still reaches the cause handling
                            // below.
                            break;
                        }
                    } else {
                        // For example, length 2 and index 0 read bytes[1]; a byte of -100 plus
                        // charKey 120 selects table entry 20, and offset is subtracted from that
                        // entry.
                        output[state.index] = (char) (table[bytes[state.length - 1 - state.index] + charKey] - offset);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-1719679730);
                            if (cached == null) {
                                char c = (char) (24707 - Color.blue(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.loadClass(c,
                                        1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                        .getMethod("w", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                }
            }
            // Method.invoke wraps exceptions thrown by the helper, so the cause is thrown when
            // present; otherwise the caught Throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the Throwable is thrown as is without a throws
        // clause. The declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
