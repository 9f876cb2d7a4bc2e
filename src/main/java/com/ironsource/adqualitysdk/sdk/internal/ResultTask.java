/*
 * Reports the outcome of a request to a ResultListener from whatever thread runs this SafeTask;
 * UploadTask posts one through Dispatcher.runOnUiThread when its provider returns no response
 * data. execute reads the HTTP status from the held ResponseData, or uses -1 when that data is
 * null. It then asks decode for a message prefix and calls onError with the prefix followed by the
 * status. decode rebuilds the prefix from the static tables, using helper methods resolved by
 * reflection and cached in ReflectionCache under fixed integer keys. The static counters are
 * shared by every instance, and only their parity steers which branch runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ResultTask extends SafeTask {
    /**
     * Counters for decode; each write stores a positive sum taken modulo 128, so the stored value
     * stays in 0..127 and only whether it is even or odd picks a branch.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Table of 16-bit entries that decode reads for the length and the characters when
     * encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * branchSeed is only read in this class, while branchState receives each step modulo 128;
     * execute uses the step's parity to choose between two ways of reaching the same status.
     */
    private static int branchSeed;
    /**
     * Salts handed to decode's helpers: charKey goes with charSeed for the first character,
     * offsetKey with offsetSeed for the table offset, and lengthKey with lengthSeed for the
     * length.
     */
    private static int charKey = 2034138724;
    private static int branchState = 1;
    private static int offsetKey = -1402514255;
    private static int lengthKey = 1915735340;
    /**
     * Table of 8-bit entries; whenever it is non-null it is chosen over encodedShorts, both for
     * the fallback length lookup and for the character loop.
     */
    private static byte[] encodedBytes = {};
    private UploadTask uploadTask;
    /**
     * May be null, in which case execute reports status -1 and never calls getResponse.
     */
    private ResponseData mData;
    private ResultListener listener;

    /**
     * References are stored as given with no null checks; a null listener makes execute throw when
     * it reports.
     */
    ResultTask(UploadTask uploadTask, ResponseData responseData, ResultListener resultListener) {
        this.uploadTask = uploadTask;
        this.mData = responseData;
        this.listener = resultListener;
    }

    @Override
    public final void execute() throws Exception {
        // Advances the shared counter; its parity picks one of two null checks on mData, and on
        // either path a null mData sets status -1 and leaves the labeled block before any response
        // is read.
        int seed = branchSeed + 125;
        branchState = seed % 128;
        int status;
        statusCheck: {
            if ((seed % 2 == 0 ? 74 : 65) != 65) {
                ResponseData data = mData;
                int present;
                try {
                    ((Object) null).hashCode();
                    present = data != null ? 34 : 78;
                } catch (Throwable e) {
                    throw e;
                }
                if (present == 78) {
                    status = -1;
                    break statusCheck;
                }
            } else if ((mData != null ? 1 : 0) != 1) {
                status = -1;
                break statusCheck;
            }
            // Both branches read the status through mData.getResponse(), so once mData is non-null
            // its response must be non-null as well.
            int step = branchSeed + 121;
            branchState = step % 128;
            if (step % 2 == 0) {
                status = mData.getResponse().getStatus();
                try {
                    int quotient = 82 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                status = mData.getResponse().getStatus();
            }
        }
        // Copies both fields into locals so the error is reported against the same ResponseData
        // reference the status was read from.
        ResultListener resultListener = this.listener;
        ResponseData responseData = this.mData;
        StringBuilder sb = new StringBuilder();
        // The five decode arguments are computed at run time from platform calls: s becomes the
        // per-character base, charSeed feeds the first-character helper, offsetSeed the table
        // offset, lengthSeed the length, and b the XOR mask.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        short s = (short) (97 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int charSeed = -185709261 - KeyEvent.getDeadChar(0, 0);
        int offsetSeed = 565667391 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int lengthSeed = TextUtils.getTrimmedLength("") - 93;
        byte b = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decode(s, charSeed, offsetSeed, lengthSeed, b, objArr);
        // The message is the interned prefix followed by the status digits, so with no response
        // data it ends in -1; onError is the only callback execute makes, whatever the status.
        resultListener.onError(responseData, sb.append(((String) objArr[0]).intern()).append(status).toString());
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    private static void decode(short base, int charSeed, int offsetSeed, int lengthSeed, byte mask, Object[] out) {
        // Every helper call sits in its own try block; a failure stores the throwable and leaves
        // the decoding block, so out[0] is set only when the whole sequence succeeds.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = lengthKey;
            Throwable error;
            decoding: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSalt;
                    args[0] = lengthSeed;
                    // The length helper is looked up in the cache first; only on a miss is its
                    // class resolved and the two-int method stored. The offset lookup below uses
                    // the same key and therefore the same method.
                    Object method = ReflectionCache.cache.get(-1723014006);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                -1 - TextUtils.lastIndexOf("", '0', 0), 39 - TextUtils.lastIndexOf("", '0')))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-1723014006, method);
                    }
                    // A result of -1 selects the fallback path, which derives the length from a
                    // table entry. Any other value is used directly, and zero or less yields an
                    // empty string.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                int fallback;
                if (length == -1) {
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    int seed = decodeState + 105;
                    decodeSeed = seed % 128;
                    int parity = seed % 2;
                    // Maps each byte of encodedBytes through a one-int helper into a fresh array,
                    // which leaves encodedBytes itself unchanged; whether the result is non-null
                    // then decides which table supplies the length.
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 36 : 47) == 36) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int index = 0;
                        while ((index < count ? 1 : 0) == 1) {
                            int step = decodeSeed + 123;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                byte value = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.cache.get(-233702498);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.resolveClass((char) (24708
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                Color.blue(0), 88 - AndroidCharacter.getMirror('0')))
                                                .getMethod("", int.class);
                                        ReflectionCache.cache.put(-233702498, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                decoded[index] = byteValue;
                                index %= 0;
                                continue;
                            }
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707),
                                            KeyEvent.normalizeMetaState(0),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-233702498, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // The offset comes from the same two-int helper, this time fed offsetSeed
                        // and offsetKey. The entry at that offset is masked, added to the masked
                        // lengthKey and cast to a byte, so the length falls in -128..127.
                        byte[] source = encodedBytes;
                        int offsetSalt = offsetKey;
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSalt;
                            args[0] = offsetSeed;
                            Object method = ReflectionCache.cache.get(-1723014006);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - View.MeasureSpec.getMode(0)),
                                        ViewConfiguration.getScrollBarSize() >> 8,
                                        (android.os.Process.myPid() >> 22) + 40)).getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(-1723014006, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        length = (byte) ((byte) (int) (source[offset] ^ 0xa3783509722fcd70L)
                                + (int) (lengthKey ^ 0xa3783509722fcd70L));
                        int step = decodeState + 21;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                    } else {
                        // With no byte table, the length is read from encodedShorts at offsetSeed
                        // plus the masked offsetKey and cast to a short, so it falls in
                        // -32768..32767.
                        length = (short) ((short) (int) (encodedShorts[offsetSeed + (int) (offsetKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                if (length > 0) {
                    // Sets the index of the last entry to read, since the loop walks backwards
                    // from it; the final term adds 1 only on the fallback path. For example, if
                    // offsetSeed plus the masked offsetKey is 10 and the length of 4 came straight
                    // from the helper, position is 12 and the loop reads 12, 11 and 10.
                    state.position = offsetSeed + length - 2 + (int) (offsetKey ^ 0xa3783509722fcd70L)
                            + ((fallback != 0 ? 0 : 1) != 1 ? 1 : 0);
                    int charSalt = charKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSalt;
                        args[1] = charSeed;
                        args[0] = state;
                        // The first character comes from a four-argument helper given the state,
                        // charSeed, charKey and the builder; state.current is then appended to the
                        // StringBuilder that the helper returns.
                        Object method = ReflectionCache.cache.get(-1587026704);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char classKey = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 24706);
                            int classOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(-1587026704, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    // previous seeds a running sum: each later character is the one before it plus
                    // the adjusted table value.
                    state.previous = state.current;
                    // A masked copy of encodedBytes; only its null test is used after this, to
                    // pick the table for the loop, which masks each entry again as it reads it.
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 0 : 1) == 0) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; (index < count ? 0 : 1) == 0; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Runs length minus 1 times, reading one entry per character at a falling
                    // position. For example, previous 97, masked entry 3, base 97 and mask 0 give
                    // (3+97)^0 = 100, so the new character is 197.
                    while (state.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((byte) (value + base) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((short) (value + base) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out[0] is taken from builder, so the first character appears in it only when the
                // helper returned that same builder; a length of zero or less leaves the string
                // empty.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions thrown inside a helper, so the wrapped cause is
            // thrown when there is one, and the throwable itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged even when it is a
        // checked type; the RuntimeException return type only lets callers write throw
        // rethrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
