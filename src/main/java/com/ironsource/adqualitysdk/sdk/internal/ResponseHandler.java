/*
 * Turns the status of an event upload into follow-up work. A 2xx status logs two decoded strings
 * with the uploaded array, then removes each uploaded record from the dispatcher's store and posts
 * a CancelTask. A 403 posts a FinishTask for each pending callback the dispatcher lists, while
 * holding the dispatcher's lock. Any other code logs a message built from decoded strings, the
 * code and the server text. Every non-2xx status ends by posting a DecodingMessageTask, and
 * transport errors post a SendMessageTask. The static decode helper builds the log strings from
 * the tables below, using static methods it finds by reflection and caches in Reflector.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Result handler for an event upload started by {@link EventCallback}.
 */
final class ResponseHandler implements ResultListener {
    /**
     * stepState and stepResult are rewritten modulo 128 at several points in decode; each update
     * reads one of the pair and writes the other.
     */
    private static int stepState;
    private static int stepResult = 1;
    /**
     * Read by decode only on the branches taken when byteTable is null.
     */
    private static short[] shortTable;
    /**
     * In onError, step is branchState plus 53, and branchResult receives step modulo 128.
     */
    private static int branchResult;
    private static int branchState = 1;
    /**
     * Each of these keys is XORed with the same 64-bit constant before it shifts a table position
     * or a count in decode; offsetKey and lengthKey are also passed as second arguments to the
     * reflected method s.
     */
    private static int offsetKey = 345152238;
    private static int charKey = 1040426287;
    private static int lengthKey = 1915735317;
    /**
     * Source bytes for the decoded strings; decode reads them backwards, one per character after
     * the first.
     */
    private static byte[] byteTable = {-44, 101, -113, -128, -114, 120, 126, -122, 88, -80, -47, 122, 117, -109, 77, -99,
            -118, 117, -114, 47, -46, 127, 117, 58, -57, -114, 121, -125, -125, -127, 114, -113, 46, -47, 124, 114, 126,
            124, -110, 126, 47, -61, 61, -48, 121, 84, -66, -88, -101, -68, 75, -79, -79, -77, 64, -67, 28, -30, 75,
            102, 105, -68, -12, 72, 71, -95, 127, -81, -72, 71, -68, 29, -10, -70, 69, -68, 25, -9, -73, -79, -77, -75,
            25, -30, 72, 71, -96, 25, -9, -73, 75, 79, -70, 65, -74, -80, 82, -20};
    /**
     * The EventCallback whose upload this handler answers; onResponse reads its array, records and
     * dispatcher.
     */
    final EventCallback outer;

    ResponseHandler(EventCallback eventCallback) {
        this.outer = eventCallback;
    }

    // Decodes an obfuscated string from the static tables; the result is stored in out[0].
    private static void decode(short shift, int charSeed, int offset, int encodedLength, byte mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The encoded length and lengthKey go through the reflected static method s(int,int).
            // That method is loaded once and cached under a fixed key, so later calls skip the
            // class lookup.
            int lengthSeed = lengthKey;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    Object method = Reflector.cache.get(-1723014006);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24707),
                                MotionEvent.axisFromString("") + 1, Color.argb(0, 0, 0, 0) + 40))
                                .getMethod("s", int.class, int.class);
                        Reflector.cache.put(-1723014006, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int fromTable;
                // A result of -1 from s makes the count be recomputed from the tables below; any
                // other result is used as the count directly.
                if (count == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if ((fromTable != 0 ? 2 : 60) == 2) {
                    // Each byte of byteTable passes through the reflected method p into a new
                    // array of the same length; p is cached like s.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = stepState + 51;
                        stepResult = step % 128;
                        int parity = step % 2;
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        int index = 0;
                        while ((index < length ? 0 : 1) != 1) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = Reflector.cache.get(-233702498);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) Reflector.loadClass((char) (24708
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            Color.green(0), TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                            .getMethod("p", int.class);
                                    Reflector.cache.put(-233702498, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            decoded[index] = converted;
                            index++;
                            int loopStep = stepState + 57;
                            stepResult = loopStep % 128;
                            int loopParity = loopStep % 2;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetSeed = offsetKey;
                        int position;
                        // offset and offsetKey go through s to find the position in byteTable that
                        // holds the count.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = offset;
                            Object method = Reflector.cache.get(-1723014006);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) Reflector.loadClass((char) (24706
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionGroup(0L), 40 - Color.green(0)))
                                        .getMethod("s", int.class, int.class);
                                Reflector.cache.put(-1723014006, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The count is the masked byte at that position plus the masked lengthKey,
                        // narrowed to a byte, so it cannot exceed 127 on this branch.
                        count = (byte) ((byte) (int) (source[position] ^ 0xa3783509722fcd70L)
                                + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    } else {
                        count = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
                    }
                }
                // A count of zero or less skips character generation, and out[0] then receives an
                // empty string.
                if ((count > 0 ? 78 : 44) == 78) {
                    // Reading starts at offset plus count minus 2 plus the masked offsetKey. It
                    // moves one further when the count came from the table, and then walks
                    // backwards as each character is produced.
                    int start = offset + count - 2 + (int) (offsetKey ^ 0xa3783509722fcd70L);
                    int adjustment;
                    if (fromTable != 0) {
                        int step = stepState + 1;
                        stepResult = step % 128;
                        int parity = step % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    state.position = start + adjustment;
                    int seed = charKey;
                    Object appended;
                    try {
                        // The first character comes from the reflected method y, which gets the
                        // shared DecodeState, charSeed, charKey and the builder; state.current is
                        // then appended to the StringBuilder that y returns.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = Reflector.cache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) Reflector.loadClass((char) (24707 - Color.green(0)), View.resolveSizeAndState(0, 0, 0),
                                    TextUtils.indexOf("", "", 0, 0) + 40))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            Reflector.cache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous seeds the next character, so every character after the first
                    // depends on all the ones before it.
                    state.previous = state.current;
                    // A copy of byteTable with each byte XORed by the constant is built; useBytes
                    // then records whether a table exists, which picks byte or short reads in the
                    // loop.
                    byte[] table = byteTable;
                    if (table != null) {
                        int step = stepState + 95;
                        stepResult = step % 128;
                        int parity = step % 2;
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; (index < length ? 86 : 58) == 86; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xa3783509722fcd70L);
                        }
                        int endStep = stepState + 27;
                        stepResult = endStep % 128;
                        int endParity = endStep % 2;
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int step = stepState + 51;
                        stepResult = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Characters 1 through count minus 1 are produced here. Each one adds the
                    // masked table entry plus shift, narrowed and XORed with mask, to the previous
                    // character. For example, previous 'a' (97), masked byte 3, shift 0 and mask 1
                    // give 3 ^ 1 = 2, so the next character is 'c' (99).
                    state.index = 1;
                    while (state.index < count) {
                        // stepState is taken from stepResult plus 37, and its parity selects which
                        // of the two read paths below runs.
                        int step = stepResult + 37;
                        stepState = step % 128;
                        byte byteValue;
                        short shortValue;
                        if (step % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                            if (useBytes == 0) {
                                shortValue = (short) (int) (shortTable[state.position--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                            } else {
                                byteValue = (byte) (int) (byteTable[state.position--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                            }
                        } else if (useBytes == 0) {
                            shortValue = (short) (int) (shortTable[state.position--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((short) (shortValue + shift) ^ mask));
                        } else {
                            byteValue = (byte) (int) (byteTable[state.position--] ^ 0xa3783509722fcd70L);
                            state.current = (char) (state.previous + ((byte) (byteValue + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // Callers read the decoded text from index 0 of the array they passed in.
                out[0] = builder.toString();
                return;
            }
            // The underlying cause is rethrown when present, so callers see the target method's
            // own exception rather than the reflective wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables without a throws clause on decode.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultListener
    public final void onResponse(ResponseData responseData) {
        boolean success;
        // The status code picks one of three branches; success is true only for codes 200 through
        // 299 inclusive.
        int code = responseData.getStatus().getCode();
        String message = responseData.getStatus().getMessage();
        if (code >= 200 && code <= 299) {
            // Each decode call's five arguments are computed from platform calls combined with
            // constants; the two strings decoded here are passed to Logger.call.
            short firstShift = (short) (android.os.Process.getGidForName("") + 1);
            int firstCharSeed = -1277978655 - (byte) KeyEvent.getModifierMetaStateMask();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int firstOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 1723684766;
            int firstLength = TextUtils.getOffsetAfter("", 0) - 102;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte firstMask = (byte) (4 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] firstResult = new Object[1];
            decode(firstShift, firstCharSeed, firstOffset, firstLength, firstMask, firstResult);
            String first = ((String) firstResult[0]).intern();
            short secondShift = (short) Color.red(0);
            int secondCharSeed = -1277978648 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int secondOffset = -1723684758 - TextUtils.lastIndexOf("", '0');
            int secondLength = -102 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte secondMask = (byte) (11 - android.os.Process.getGidForName(""));
            Object[] secondResult = new Object[1];
            decode(secondShift, secondCharSeed, secondOffset, secondLength, secondMask, secondResult);
            // Logger.call receives both decoded strings and the uploaded array from the outer
            // callback.
            Logger.call(new Object[]{first, ((String) secondResult[0]).intern(), this.outer.array}, -553987973, 553987974,
                    (int) System.currentTimeMillis());
            success = true;
        } else if (code == 403) {
            // The dispatcher's lock is held while the list from Dispatcher.call is iterated, so
            // code that synchronizes on the same dispatcher cannot run during the iteration.
            synchronized (this.outer.dispatcher) {
                Iterator callbacks = ((List) Dispatcher.call(new Object[]{this.outer.dispatcher}, -1475444103, 1475444104, (int) System.currentTimeMillis())).iterator();
                while (callbacks.hasNext()) {
                    HandlerUtils.post(new FinishTask(this, (PendingCallback) callbacks.next()));
                }
            }
            // A 403 logs nothing here and, like other non-2xx codes, ends with a
            // DecodingMessageTask.
            success = false;
        } else {
            // The first decoded string becomes the first argument to Logger.log.
            short firstShift = (short) View.getDefaultSize(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int firstCharSeed = -1277978653 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int firstOffset = -1723684766 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int firstLength = TextUtils.getCapsMode("", 0, 0) - 102;
            byte firstMask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5);
            Object[] firstResult = new Object[1];
            decode(firstShift, firstCharSeed, firstOffset, firstLength, firstMask, firstResult);
            String first = ((String) firstResult[0]).intern();
            // The message is the second decoded string, the status code, the third decoded string
            // and then the server message; for code 500 and message "x" it is second + "500" +
            // third + "x".
            StringBuilder sb = new StringBuilder();
            short secondShift = (short) (-1 - TextUtils.lastIndexOf("", '0'));
            int secondCharSeed = View.getDefaultSize(0, 0) - 1277978636;
            int secondOffset = -1723684721 - TextUtils.indexOf("", '0', 0, 0);
            int secondLength = -103 - TextUtils.lastIndexOf("", '0', 0);
            byte secondMask = (byte) (62 - Color.alpha(0));
            Object[] secondResult = new Object[1];
            decode(secondShift, secondCharSeed, secondOffset, secondLength, secondMask, secondResult);
            sb.append(((String) secondResult[0]).intern()).append(code);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            short thirdShift = (short) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            int thirdCharSeed = -1277978687 - View.getDefaultSize(0, 0);
            int thirdOffset = -1723684669 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int thirdLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 102;
            byte thirdMask = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) - 42);
            Object[] thirdResult = new Object[1];
            decode(thirdShift, thirdCharSeed, thirdOffset, thirdLength, thirdMask, thirdResult);
            sb.append(((String) thirdResult[0]).intern()).append(message);
            Logger.log(first, sb.toString());
            success = false;
        }
        // On success every record in the outer list is removed from the dispatcher's store by id
        // before the CancelTask is posted.
        if (success) {
            Iterator recordIterator = this.outer.records.iterator();
            while (recordIterator.hasNext()) {
                Dispatcher.access$30700(this.outer.dispatcher).remove(((JsonRecord) recordIterator.next()).getId());
            }
            HandlerUtils.post(new CancelTask(this, responseData));
            return;
        }
        // Every non-2xx code, 403 included, reaches this point and posts a DecodingMessageTask
        // with the response, code and message.
        HandlerUtils.post(new DecodingMessageTask(this, responseData, code, message));
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ResultListener
    public final void onError(ResponseData responseData, String message) {
        // The transport failure and its message are posted through HandlerUtils as a
        // SendMessageTask.
        HandlerUtils.post(new SendMessageTask(this, responseData, message));
        // With branchState at its initial 1, step is 54, which is even, so the method returns
        // right after posting; branchResult becomes 54.
        int step = branchState + 53;
        branchResult = step % 128;
        if ((step % 2 != 0 ? 77 : 37) != 77) {
            return;
        }
        try {
            int trap = 21 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The generic cast lets any throwable be thrown without a checked declaration. Callers write
     * throw sneakyThrow(...) so Java's reachability rules accept the statement, and the method
     * itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
