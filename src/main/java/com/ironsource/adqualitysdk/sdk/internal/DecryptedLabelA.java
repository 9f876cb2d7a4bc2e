/*
 * A handler whose process always returns an empty Result marked terminal, and whose toString
 * yields text built by decryptInto. decryptInto maps keyWords through a method resolved by
 * reflection to get a working key, runs each pair of ints in data through a 16-round Feistel
 * network, and keeps the first length chars of the output. Reflected methods are resolved once and
 * kept in ClassResolver.methodCache, and the block loop depends on one of them to advance the
 * shared BlockState index. Static counters, each kept between 0 and 127, are bumped along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DecryptedLabelA extends Handler2 {
    private static int stateA;
    private static int stateB = 1;
    private static int stateC;
    private static int stateD = 1;
    /**
     * Source of the round key; decryptInto maps it word by word before use, and the rounds read
     * key indices 0 to 17, so the mapped key needs at least 18 words.
     */
    private static int[] keyWords = {};

    /**
     * Builds a new Result with a null value and marks it terminal via markTerminal; request and
     * session are never read.
     */
    @Override
    public final Result process(StringDecoder2 request, WebViewBridge session) {
        Result result = new Result(null);
        result.markTerminal();
        int i = stateC + 81;
        stateD = i % 128;
        int i4 = i % 2;
        return result;
    }

    @Override
    public final String toString() {
        int i = stateD + 95;
        int i2 = i % 128;
        stateC = i2;
        int i3 = i % 2;
        int[] data = {};
        // The number of decoded chars to keep; decryptInto cuts its output buffer to this length.
        int length = 9 - Gravity.getAbsoluteGravity(0, 0);
        Object obj = null;
        Object[] objArr = new Object[1];
        decryptInto(data, length, objArr);
        String str = (String) objArr[0];
        // Interned so equal label strings share one instance.
        String str2 = str.intern();
        int i6 = stateD + 109;
        stateC = i6 % 128;
        if ((i6 % 2 != 0 ? '6' : '0') == '6') {
            int length2 = ((Object[]) obj).length;
        }
        return str2;
    }

    // Decodes the packed block data into out[0], keeping the first "length" chars.
    private static void decryptInto(int[] data, int length, Object[] out) {
        // The whole body sits in one try, so any failure, checked or not, leaves through
        // sneakyThrow.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Two output chars per input int, because each int is split into a high and a low
            // 16-bit half.
            char[] chars = new char[data.length * 2];
            int[] words = keyWords;
            Throwable error;
            decode: {
                // First mapping pass: each key word goes through the method cached under
                // -233583334, and only the length of the result is used below, as count.
                if (words != null) {
                    int count = words.length;
                    int[] mapped = new int[count];
                    for (int n = 0; n < count; n++) {
                        int word = words[n];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ClassResolver.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) (TextUtils.indexOf("", '0', 0) + 24708),
                                        ViewConfiguration.getJumpTapTimeout() >> 16,
                                        40 - View.MeasureSpec.getMode(0)))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[n] = value;
                    }
                    words = mapped;
                }
                int count = words.length;
                int[] key = new int[count];
                int[] source = keyWords;
                // Second mapping pass over keyWords; its output is what actually gets copied into
                // key.
                if (source != null) {
                    int i1 = stateB + 23;
                    stateA = i1 % 128;
                    int i2 = i1 % 2;
                    int sourceCount = source.length;
                    int[] mapped = new int[sourceCount];
                    int n = 0;
                    while (n < sourceCount) {
                        int i4 = stateB + 55;
                        stateA = i4 % 128;
                        if (i4 % 2 != 0) {
                            int word = source[n];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ClassResolver.methodCache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass(
                                            (char) (24707 - ExpandableListView.getPackedPositionType(0L)),
                                            ViewConfiguration.getTapTimeout() >> 16,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-233583334, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mapped[n] = value;
                            n >>= 1;
                            continue;
                        }
                        int word = source[n];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ClassResolver.methodCache.get(-233583334);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolveClass((char) (24708
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        Color.red(0) + 40)).getMethod("", int.class);
                                ClassResolver.methodCache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mapped[n] = value;
                        n++;
                    }
                    source = mapped;
                }
                // Copies count mapped words into key; both arrays come from keyWords and have the
                // same length, so nothing is dropped.
                System.arraycopy(source, 0, key, 0, count);
                state.index = 0;
                int i1 = stateB + 67;
                stateA = i1 % 128;
                int i2 = i1 % 2;
                // Each block reads data[index] and data[index + 1], so data needs an even length.
                // The loop never advances index itself and relies on the method cached under
                // -631312887 to do it.
                while (state.index < data.length) {
                    block[0] = (char) (data[state.index] >> 16);
                    block[1] = (char) data[state.index];
                    block[2] = (char) (data[state.index + 1] >> 16);
                    block[3] = (char) data[state.index + 1];
                    // Since chars are unsigned 16-bit values, (high << 16) + low rebuilds the
                    // original bits, so left equals data[index] and right equals data[index + 1].
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // reverseKey is called on key before the rounds and again once the block is
                    // written, so the two calls always bracket each block.
                    BlockState.reverseKey(key);
                    // Each of the 16 rounds XORs left with key[round], passes it through
                    // BlockState.mix, and feeds that value and the state to the reflected round
                    // method. Right then moves into left and the method's result becomes the new
                    // right.
                    for (int round = 0; round < 16; round++) {
                        int i4 = stateB + 81;
                        stateA = i4 % 128;
                        int i5 = i4 % 2;
                        state.left ^= key[round];
                        int mixed = BlockState.mix(state.left);
                        int next;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ClassResolver.methodCache.get(-1385264787);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass(
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                        -1 - TextUtils.indexOf("", '0'), 40 - View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ClassResolver.methodCache.put(-1385264787, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        state.left = state.right;
                        state.right = next;
                    }
                    // Undoes the last round's swap, then applies key[16] and key[17]; for example,
                    // halves (L, R) leaving the rounds become left = R ^ key[17] and right = L ^
                    // key[16].
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= key[16];
                    state.left ^= key[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // Unsigned shifts split the halves back into four 16-bit chars, high part
                    // first, stored at index * 2 through index * 2 + 3.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockState.reverseKey(key);
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-631312887);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 24706), TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                }
                // Keeps the first length chars, so a length above data.length * 2 throws
                // StringIndexOutOfBoundsException. For example, 4 ints give 2 blocks and 8 chars,
                // and a length of 7 drops the last char.
                out[0] = new String(chars, 0, length);
                return;
            }
            // Unwraps an exception wrapped by Method.invoke so the caller sees the target's own
            // error; an error with no cause is rethrown unchanged.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erased cast: rethrows any Throwable unchanged without a declared checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
