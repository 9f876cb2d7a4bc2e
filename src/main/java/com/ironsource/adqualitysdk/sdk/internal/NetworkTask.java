/*
 * Fetches data for a named event over HTTP on a background thread and hands the result to a
 * callback on the main thread. doInBackground unpacks its arguments and calls sendRequest.
 * sendRequest waits for connectivity when offline, and retries through the tracker on certain
 * 403/404 responses. On success it runs the body through parseResponse, stores the result in the
 * tracker keyed by event name, and posts a CallbackTask. decodeString builds the tag, message and
 * JSON-key strings used throughout. Several static counters, each kept in 0..127 by modulo, are
 * updated along the way and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as an AsyncTask whose only input is the Object varargs given to execute. The result is
 * always null, so nothing reaches onPostExecute.
 */
final class NetworkTask extends AsyncTask<Object, Object, Object> {
    /**
     * sIndexA and sIndexB are rewritten by every decodeString call, and their parity chooses
     * branches inside it.
     */
    private static int sIndexB = 1;
    private static int sIndexA = 0;
    /**
     * Owning tracker; it supplies connectivity, the result store, the app key and the retry entry
     * point.
     */
    final EventTracker2 tracker;
    private static int sLastIndex = 0;
    /**
     * Second argument passed, with each character, to the reflective per-character transform in
     * decodeString.
     */
    private static int sKey = -540420867;
    /**
     * sCounter and sLastIndex are shared by all instances without synchronization and only ever
     * hold values modulo 128.
     */
    private static int sCounter = 1;

    NetworkTask(EventTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    protected final Object doInBackground(Object... args) {
        // The parity of step decides which argument slots are read below. With sCounter at 1, step
        // is 96, which is even, so the four-slot branch is taken.
        int step = sCounter + 95;
        sLastIndex = step % 128;
        try {
            String url;
            ObfuscatedText replacement;
            String eventName;
            ResultCallback callback;
            if (step % 2 != 0) {
                url = (String) args[0];
                replacement = (ObfuscatedText) args[0];
                eventName = (String) args[2];
                callback = (ResultCallback) args[2];
            } else {
                // Expected layout: url, replacement text, event name, callback in slots 0 to 3. A
                // wrong type in any slot throws ClassCastException, which the catch below reports.
                url = (String) args[0];
                replacement = (ObfuscatedText) args[1];
                eventName = (String) args[2];
                callback = (ResultCallback) args[3];
            }
            sendRequest(url, replacement, eventName, callback);
        } catch (Exception e) {
            // Every exception from sendRequest, including one escaping from its own catch block,
            // ends here. It is reported with two decoded strings and the task returns null.
            float length = PointF.length(0.0F, 0.0F);
            Object[] tag = new Object[1];
            decodeString(KeyEvent.keyCodeFromString("") + 8, false, "",
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 157,
                    3 - TextUtils.indexOf("", "", 0), tag);
            Object[] message = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0) + 33, false,
                    "", 159 - View.resolveSize(0, 0), 15 - TextUtils.lastIndexOf("", '0'), message);
            ErrorReporter.report(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
            return null;
        }
        int done = sCounter + 73;
        sLastIndex = done % 128;
        return null;
    }

    /**
     * Because of generic erasure the cast to T is unchecked, so any Throwable, checked or not,
     * propagates without a throws clause. The return type lets callers write throw rethrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    private void sendRequest(String url, ObfuscatedText replacement, String eventName, ResultCallback callback) {
        // When offline no request is attempted; a connectivity listener is registered and this
        // task ends, so the request is only repeated later through the tracker.
        if (!EventTracker2.access$30300(tracker).getConnectivity().isConnected()) {
            int offlineStep = sCounter + 69;
            sLastIndex = offlineStep % 128;
            waitForNetwork(replacement, callback);
            return;
        }

        try {
            ResponseData response = HttpRequestHelper.sendGet(url);

            // A null response or any status other than 200 ends this task without calling the
            // callback. The three outcomes are waiting for the network, a 403/404 retry, or doing
            // nothing.
            if (response == null || response.getStatus().getCode() != 200) {
                // Connectivity is checked again because it may have dropped during the request.
                // That failure then becomes a later retry instead of being treated as a server
                // answer.
                if (!EventTracker2.access$30300(tracker).getConnectivity().isConnected()) {
                    waitForNetwork(replacement, callback);
                    return;
                }
                if (response.getStatus().getCode() == 403 || response.getStatus().getCode() == 404) {
                    Object[] marker = new Object[1];
                    decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 4, false,
                            "", TextUtils.indexOf("", '0', 0) + 158,
                            3 - (ViewConfiguration.getLongPressTimeout() >> 16), marker);
                    // Only a 403/404 on a URL containing the decoded marker triggers the retry.
                    // replacement.toggleEnabled() is called before tracker.resolveRequest, so the
                    // retried request sees the toggled state.
                    if (url.contains(((String) marker[0]).intern())) {
                        int retryStep = sLastIndex + 121;
                        sCounter = retryStep % 128;
                        replacement.toggleEnabled();
                        tracker.resolveRequest(replacement, callback);
                        if (retryStep % 2 == 0) {
                            // always throws a NullPointerException, handled by the catch below
                            ((Object) null).hashCode();
                        }
                    }
                }
                return;
            }

            int successStep = sCounter + 53;
            sLastIndex = successStep % 128;

            // A body that is not valid JSON makes parseResponse throw JSONException, which is
            // handled by the catch at the end of this method.
            String rawJsonData = HttpRequestHelper.getResponseBody(response);

            String parsedData = parseResponse(rawJsonData);

            Object[] charsetName = new Object[1];
            decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 8,
                    true, "", 134 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6, charsetName);
            // The decoded text is checked against a charset whose name is itself decoded. If the
            // charset cannot encode the text, the result is dropped and an error naming the URL is
            // reported with a null throwable.
            if (!Charset.forName(((String) charsetName[0]).intern()).newEncoder().canEncode(parsedData)) {
                float maxVolume = AudioTrack.getMaxVolume();
                Object[] tag = new Object[1];
                decodeString(TextUtils.indexOf("", "", 0) + 8, false, "",
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 157,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2, tag);
                Object[] prefix = new Object[1];
                decodeString(22 - Gravity.getAbsoluteGravity(0, 0), false,
                        "", Color.blue(0) + 159, 21 - ExpandableListView.getPackedPositionChild(0L), prefix);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] suffix = new Object[1];
                decodeString(23 - View.combineMeasuredStates(0, 0), false,
                        "", 160 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        13 - Color.green(0), suffix);
                ErrorReporter.report(((String) tag[0]).intern(),
                        new StringBuilder().append(((String) prefix[0]).intern())
                                .append(url).append(((String) suffix[0]).intern()).toString(), null,
                        false);

            } else if (!TextUtils.isEmpty(parsedData)) {
                // An empty result is neither stored nor delivered, so the callback is only ever
                // invoked with non-empty data.
                EventTracker2.access$30500(tracker).put(eventName, parsedData);

                // The callback runs on the main thread, after the value has already been stored
                // under eventName.
                HandlerUtils.postToMainThread(new CallbackTask(this, callback, eventName, parsedData));

            }

        } catch (Exception e) {
            // Failures while offline are treated as connectivity problems and queued for retry;
            // only failures while connected are reported, with the URL appended to the message.
            if (EventTracker2.access$30300(tracker).getConnectivity().isConnected()) {
                int startIndex = Color.alpha(0) + 157;
                float scaleValue = TypedValue.complexToFloat(0);
                Object[] tag = new Object[1];
                decodeString(8 - View.resolveSizeAndState(0, 0, 0), false, "", startIndex, 3 - (scaleValue > 0.0F ?
                        1 : (scaleValue == 0.0F ?
                        0 : -1)), tag);
                Object[] message = new Object[1];
                decodeString(32 - TextUtils.lastIndexOf("", '0'), false,
                        "", 158 - Drawable.resolveOpacity(0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24, message);
                ErrorReporter.report(((String) tag[0]).intern(),
                        new StringBuilder().append(((String) message[0]).intern())
                                .append(url).toString(),

                        e, false);

            } else {

                waitForNetwork(replacement, callback);
            }
        }
    }

    /**
     * Returns the body unchanged when the content field is missing or empty. Otherwise it decrypts
     * that field using two more fields of the same object plus the app key taken from the tracker.
     * optString yields an empty string for absent keys, so a missing version or timestamp field
     * does not throw here.
     */
    private static String parseResponse(String responseData) throws JSONException {
        JSONObject json = new JSONObject(responseData);

        Object[] contentKey = new Object[1];
        decodeString((ViewConfiguration.getTouchSlop() >> 8) + 3, false,
                "", 166 - (KeyEvent.getMaxKeyCode() >> 16), 3 - TextUtils.getTrimmedLength(""), contentKey);
        String encryptedContent = json.optString(((String) contentKey[0]).intern());
        if (TextUtils.isEmpty(encryptedContent)) {
            int step = sCounter + 73;
            int next = sLastIndex = step % 128;
            int nextStep = next + 55;
            sCounter = nextStep % 128;
            return responseData;
        }

        Object[] versionKey = new Object[1];
        decodeString(2 - (android.os.Process.myPid() >> 22), false, "", 174 - (ViewConfiguration.getTouchSlop() >> 8),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1, versionKey);
        String version = json.optString(((String) versionKey[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] timestampKey = new Object[1];
        decodeString(TextUtils.indexOf("", "") + 4, false, "",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 171,
                ExpandableListView.getPackedPositionType(0L) + 2, timestampKey);
        String timestamp = json.optString(((String) timestampKey[0]).intern());
        String appKey = EventTracker2.access$30200();

        return StringDecoder9.decrypt(encryptedContent, appKey, version, timestamp);
    }

    /**
     * The listener removes itself before dispatching, so each registration triggers at most one
     * retry. That retry goes through EventTracker2.dispatch with the tracker, the replacement and
     * the callback, not through this task.
     */
    private void waitForNetwork(final ObfuscatedText replacement, final ResultCallback callback) {
        EventTracker2.access$30300(tracker).getConnectivity().addFinishListener(new FinishListener() {
            @Override
            public final void onFinished() {
                EventTracker2.access$30300(tracker).getConnectivity().removeFinishListener(this);
                EventTracker2.dispatch(new Object[]{tracker, replacement, callback},
                        -1656317651, 1656317651, (int) System.currentTimeMillis());
            }
        });
        int step = sLastIndex + 109;
        sCounter = step % 128;
    }

    /**
     * Fills result[0] with a string of length characters. Each char of encoded is shifted by
     * offset and passed with sKey through a reflectively loaded static method. The array is then
     * rotated left by rotation and optionally reversed. length must not exceed encoded.length(),
     * and rotation must be between 0 and length.
     */
    private static void decodeString(int length, boolean reverse, String encoded, int offset, int rotation, Object[] result) {
        try {
            int seed = sIndexB + 63;
            int mixed = seed % 128;
            sIndexA = mixed;
            if (seed % 2 != 0) {
                // integer division by zero: this path always throws ArithmeticException
                int trap = 35 / 0;
            }
            char[] chars = null;
            if (encoded != null) {
                mixed += 119;
                sIndexB = mixed % 128;
                chars = encoded.toCharArray();
            }
            // intTriple holds the loop index in second, the current source char in first, and the
            // rotation amount in third. It is passed to the reflective advance method, the only
            // place in the loop where second can change, so the loop depends on that call to move
            // forward.
            IntTriple intTriple = new IntTriple();
            char[] cArr = new char[length];
            intTriple.second = 0;
            while (intTriple.second < length) {
                int step = sIndexA + 81;
                sIndexB = step % 128;
                intTriple.first = chars[intTriple.second];
                cArr[intTriple.second] = (char) (offset + intTriple.first);
                int index = intTriple.second;
                char current = cArr[index];
                int key = sKey;
                Object[] shiftArgs = new Object[2];
                shiftArgs[1] = key;
                shiftArgs[0] = (int) current;
                // Both reflective methods are looked up once and cached in
                // ReflectionCache.methodCache under fixed int keys, so later calls skip Class
                // lookup and getMethod.
                Object shiftMethod = ReflectionCache.methodCache.get(-978061434);
                if (shiftMethod == null) {
                    shiftMethod = ((Class) ReflectionCache.forName((char) (24707 - (android.os.Process.myPid() >> 22)),
                            ViewConfiguration.getScrollBarFadeDuration() >> 16,
                            39 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(-978061434, shiftMethod);
                }
                cArr[index] = (Character) ((Method) shiftMethod).invoke(null, shiftArgs);
                Object[] advanceArgs = new Object[2];
                advanceArgs[1] = intTriple;
                advanceArgs[0] = intTriple;
                Object advanceMethod = ReflectionCache.methodCache.get(457053956);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) ReflectionCache.forName((char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707),
                            Drawable.resolveOpacity(0, 0), Color.alpha(0) + 40))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(457053956, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, advanceArgs);
            }
            // Left rotation by rotation places. For example, with length 5, rotation 2 and
            // "abcde", copy[0..1] "ab" goes to positions 3..4 and copy[2..4] "cde" goes to 0..2,
            // giving "cdeab". A rotation of 0 or less leaves the order unchanged.
            if (rotation > 0) {
                int step = sIndexA + 53;
                sIndexB = step % 128;
                intTriple.third = rotation;
                char[] copy = new char[length];
                System.arraycopy(cArr, 0, copy, 0, length);
                System.arraycopy(copy, 0, cArr, length - intTriple.third, intTriple.third);
                System.arraycopy(copy, intTriple.third, cArr, 0, length - intTriple.third);
            }
            // The reversal writes into a separate array, so reads from cArr are never affected by
            // earlier writes. For example, "cdeab" becomes "baedc" on the odd-pick branch.
            if (reverse) {
                int step = sIndexB + 19;
                sIndexA = step % 128;
                char[] cArr4 = new char[length];
                intTriple.second = 0;
                while (intTriple.second < length) {
                    int pick = sIndexA + 93;
                    sIndexB = pick % 128;
                    Object[] advanceArgs = new Object[2];
                    if (pick % 2 == 0) {
                        cArr4[intTriple.second] = cArr[intTriple.second * length >> 0];
                        advanceArgs[1] = intTriple;
                        advanceArgs[0] = intTriple;
                        Object advanceMethod = ReflectionCache.methodCache.get(457053956);
                        if (advanceMethod == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            advanceMethod = ((Class) ReflectionCache.forName((char) (24708
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    Drawable.resolveOpacity(0, 0), 40 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(457053956, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } else {
                        // Mirror index: with length 5, position 0 takes cArr[4] and position 4
                        // takes cArr[0].
                        cArr4[intTriple.second] = cArr[length - intTriple.second - 1];
                        advanceArgs[1] = intTriple;
                        advanceArgs[0] = intTriple;
                        Object advanceMethod = ReflectionCache.methodCache.get(457053956);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.forName((char) (24706 - MotionEvent.axisFromString("")),
                                    TextUtils.indexOf("", "", 0), MotionEvent.axisFromString("") + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(457053956, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    }
                }
                cArr = cArr4;
            }
            // The caller reads the string from result[0]. Callers intern it before use, so equal
            // decoded strings share one instance.
            result[0] = new String(cArr);
        } catch (Throwable t) {
            // reflective failures surface the underlying cause
            Throwable cause = t.getCause();
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present. Callers therefore see the original exception and not the reflection
            // wrapper.
            throw rethrow(cause != null ? cause : t);
        }
    }
}
