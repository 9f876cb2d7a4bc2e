/*
 * Sends JSON payloads by POST and plain GET requests over HttpURLConnection, and returns the
 * response text, status code, status message and elapsed time as a ResponseData, or null after
 * logging any failure. A POST opens and configures the connection, then builds the body. Building
 * the body adds an HMAC hash into the JSON text and gzip-compresses long bodies. It then writes
 * the body and reads the reply. Every string constant the requests and log messages use is
 * produced at runtime by decryptString or decryptTableString, which read the static decoder fields
 * set up once in the class initializer.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequestHelper {
    /**
     * Decoder settings used only by decryptTableString and decryptString; initDecoderState assigns
     * all five, and the shown code never changes them afterward.
     */
    private static boolean useCharInput;
    private static char[] charTable;
    private static boolean useByteInput;
    private static long stringKey;
    private static int charOffset;

    static {
        // Runs once when the class is loaded, so the decoder fields hold their values before any
        // public method can decode a string.
        initDecoderState();
    }

    /**
     * Returns null instead of throwing: any Throwable, from URL parsing through reading the reply,
     * is logged with its localized message and swallowed, so callers must null-check the result.
     */
    public static ResponseData postPayload(JSONObject payload, String url) {
        try {
            HttpURLConnection conn = openConnection2(url);

            byte[] body = buildRequestBody(conn, payload);
            // The clock starts after the body is built, so hashing and gzip time are excluded; the
            // reported duration covers connecting, writing and reading only.
            long requestTime = TimeUtils.elapsedRealtime();
            writeBody(conn, body);

            String resMsg = readResponse(conn);
            // The code and message are read after readResponse has already driven the exchange, so
            // these calls return the cached status line rather than starting a request.
            int resCodeIntern = conn.getResponseCode();
            String resMsgIntern = conn.getResponseMessage();

            // Error responses release the connection right away
            if (resCodeIntern >= 400) {
                conn.disconnect();
            }
            return new ResponseData(resMsg, resCodeIntern, resMsgIntern, TimeUtils.elapsedRealtime() - requestTime);
        } catch (Throwable logTag) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tagOut = new Object[1];
            // The seed is a fixed constant shifted by the sign (-1, 0 or 1) of the zoom controls
            // timeout, computed by the nested conditional.
            decryptString("", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 50968, tagOut);
            String log = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decryptString("", 50581 - Color.alpha(0), messageOut);
            String uLogMessage = ((String) messageOut[0]).intern();
            AdQualityLogger.logErrorForced(log, uLogMessage + logTag.getLocalizedMessage(), logTag);
            return null;
        }
    }

    // Decodes an obfuscated string constant into out[0]
    private static void decryptString(String encoded, int seed, Object[] out) {
        // Decodes in two passes over the same DecodeState. The first pass turns each input char
        // into a long through a reflected method and masks it with stringKey. The second pass
        // narrows each long to a char and builds the String placed in out[0]. Neither loop
        // increments state.index itself; each relies on the reflected step method, called with the
        // shared state, to move it forward.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int index = state.index;
                Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) chars[state.index];
                // Reflected methods are looked up once per integer key and cached in
                // ReflectionCache.methodCache, so later calls skip loadClass and getMethod.
                Object method = ReflectionCache.methodCache.get(-285149979);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("") + 24708),
                            ViewConfiguration.getScrollBarFadeDuration() >> 16,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                            .getMethod("", int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(-285149979, method);
                }
                long value = (Long) ((Method) method).invoke(null, args);
                // The mask is stringKey XORed with a fixed constant, so changing stringKey in
                // initDecoderState changes every value decoded here.
                values[index] = value ^ (stringKey ^ 0x729218563c0229ccL);

                Object[] stepArgs = new Object[2];
                stepArgs[1] = state;
                stepArgs[0] = state;
                Object stepMethod = ReflectionCache.methodCache.get(-813886210);
                if (stepMethod == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    stepMethod = ((Class) ReflectionCache.loadClass((char) (24708
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 40))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-813886210, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }

            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                // The cast to char keeps only the low 16 bits of each masked long.
                result[state.index] = (char) (int) values[state.index];
                Object[] stepArgs = new Object[2];
                stepArgs[1] = state;
                stepArgs[0] = state;
                Object stepMethod = ReflectionCache.methodCache.get(-813886210);
                if (stepMethod == null) {
                    stepMethod = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 24707),
                            TextUtils.getCapsMode("", 0, 0), 40 - Color.red(0)))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(-813886210, stepMethod);
                }
                ((Method) stepMethod).invoke(null, stepArgs);
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Reflective calls wrap failures in InvocationTargetException; unwrapping the cause
            // rethrows the underlying error unchecked, which the public methods then catch and
            // log.
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Like postPayload, returns null after logging on any failure, so callers must null-check. The
     * clock starts after the connection object is built, before readResponse triggers the actual
     * connect.
     */
    public static ResponseData sendGet(String url) {
        try {
            HttpURLConnection conn = openGetConnection(url);

            long requestTime = TimeUtils.elapsedRealtime();
            String resMsg = readResponse(conn);
            int resCodeIntern = conn.getResponseCode();
            String resMsgIntern = conn.getResponseMessage();

            // Error responses release the connection right away
            if (resCodeIntern >= 400) {
                conn.disconnect();
            }
            return new ResponseData(resMsg, resCodeIntern, resMsgIntern, TimeUtils.elapsedRealtime() - requestTime);
        } catch (Throwable logTag) {
            Object[] tagOut = new Object[1];
            decryptString("", KeyEvent.getDeadChar(0, 0) + 50969, tagOut);
            String log = ((String) tagOut[0]).intern();
            StringBuilder stringBuilder2 = new StringBuilder();
            Object[] messageOut = new Object[1];
            decryptString("", TextUtils.indexOf("", "", 0, 0) + 3491, messageOut);
            String log2 = ((String) messageOut[0]).intern();
            AdQualityLogger.logErrorForced(log, stringBuilder2.append(log2).append(logTag.getLocalizedMessage()).toString(), logTag);
            return null;
        }
    }

    /**
     * Opens the connection explicitly before asking for its output stream, flushes so every byte
     * reaches the connection, then closes the stream with any close error ignored.
     */
    private static void writeBody(HttpURLConnection conn, byte[] body) throws IOException {
        conn.connect();
        DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
        outputStream.write(body);
        outputStream.flush();
        closeQuietly(outputStream);
    }

    /**
     * The JSON text, with its hash inserted, is encoded using a charset name decoded at runtime.
     * The length test uses the string's char count, not the byte count. For example, a 300-char
     * body is compressed and gets an extra request header, while a 256-char body is sent as is.
     */
    private static byte[] buildRequestBody(HttpURLConnection conn, JSONObject payload)
            throws JSONException, UnsupportedEncodingException {
        String bodyStr = buildPayload(payload);
        Object[] charsetOut = new Object[1];
        decryptString("", 34739 - (ViewConfiguration.getEdgeSlop() >> 16), charsetOut);
        byte[] body = bodyStr.getBytes(((String) charsetOut[0]).intern());
        // Larger payloads are sent gzip-compressed
        if (isValidLength(bodyStr)) {
            Object[] headerOut = new Object[1];
            decryptTableString(KeyEvent.normalizeMetaState(0) + 127, null, null,
                    "",
                    headerOut);
            String headerName = ((String) headerOut[0]).intern();
            Object[] headerValueOut = new Object[1];
            decryptString("", ExpandableListView.getPackedPositionChild(0L) + 61988, headerValueOut);
            // The header is set before compression and before writeBody calls connect, because
            // request properties cannot be changed once the connection is open.
            conn.setRequestProperty(headerName, ((String) headerValueOut[0]).intern());
            body = compressBytes(body);
        }
        return body;
    }

    /**
     * Configures the connection for sending a body. The request method and one header name and
     * value are decoded at runtime. Caching is off, input and output are both enabled, and connect
     * and read timeouts are each 60000 ms (60 seconds).
     */
    private static HttpURLConnection openConnection2(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        Object[] methodOut = new Object[1];
        decryptString("", View.getDefaultSize(0, 0) + 8161, methodOut);
        httpURLConnection.setRequestMethod(((String) methodOut[0]).intern());
        Object[] headerOut = new Object[1];
        decryptString("", 53401 - (ViewConfiguration.getWindowTouchSlop() >> 8), headerOut);
        String presentStringValue2 = ((String) headerOut[0]).intern();
        Object[] headerValueOut = new Object[1];
        decryptString("",
                60607 - (ViewConfiguration.getKeyRepeatDelay() >> 16), headerValueOut);
        httpURLConnection.setRequestProperty(presentStringValue2, ((String) headerValueOut[0]).intern());
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setDoInput(true);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setConnectTimeout(60000);
        httpURLConnection.setReadTimeout(60000);
        return httpURLConnection;
    }

    /**
     * Sets only the request method, so this connection keeps the default caching, timeouts and
     * output settings.
     */
    private static HttpURLConnection openGetConnection(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        Object[] methodOut = new Object[1];
        decryptString("", (android.os.Process.myPid() >> 22) + 53759, methodOut);
        httpURLConnection.setRequestMethod(((String) methodOut[0]).intern());
        return httpURLConnection;
    }

    // Decodes an obfuscated string constant through the character table into out[0]
    private static void decryptTableString(int offset, String charsInput, int[] codes, String bytesInput, Object[] out) {
        try {
            byte[] bytes = bytesInput != null ? bytesInput.getBytes("") : null;
            char[] chars = charsInput != null ? charsInput.toCharArray() : null;
            TableDecodeState state = new TableDecodeState();
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                int i = 0;
                while (i < length) {
                    Object[] args = {(int) table[i]};
                    Object method = ReflectionCache.methodCache.get(-233553543);
                    if (method == null) {
                        char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-233553543, method);
                    }
                    decodedTable[i] = (Character) ((Method) method).invoke(null, args);
                    i++;
                }
                table = decodedTable;
            }

            Object[] offsetArgs = {charOffset};
            Object offsetMethod = ReflectionCache.methodCache.get(-233464170);
            if (offsetMethod == null) {
                offsetMethod = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                        android.os.Process.myPid() >> 22, 40 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("", int.class);
                ReflectionCache.methodCache.put(-233464170, offsetMethod);
            }
            int delta = (Integer) ((Method) offsetMethod).invoke(null, offsetArgs);

            // initDecoderState sets useByteInput to true, so with the current settings this byte
            // branch is the one taken and the chars and codes arguments go unused.
            if (useByteInput) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Reverse order: with 3 bytes, result[0] comes from bytes[2] and result[2]
                    // from bytes[0]. In this branch offset is added to the table index, while the
                    // other two branches subtract it.
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - delta);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = ReflectionCache.methodCache.get(-1719679730);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                + 24707), TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                TextUtils.indexOf("", "", 0, 0) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1719679730, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                out[0] = new String(result);
                return;
            }
            if (useCharInput) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - delta);
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = ReflectionCache.methodCache.get(-1719679730);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L) + 24708),
                                ExpandableListView.getPackedPositionType(0L),
                                (android.os.Process.myTid() >> 22) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1719679730, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                out[0] = new String(result);
                return;
            }
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - delta);
                // Unlike the other two branches, this loop advances the index itself rather than
                // through a reflected step method.
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads the reply line by line, joining lines with a single '\r' and adding none before the
     * first or after the last, so "a" then "b" gives "a\rb". Any failure is logged and the method
     * returns null. The finally block closes both streams whether or not reading succeeded.
     */
    private static String readResponse(HttpURLConnection conn) {
        BufferedReader bis2 = null;
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
            // InputStreamReader is built without a charset, so the reply is decoded with the
            // platform default charset.
            bis2 = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer response = new StringBuffer();

            String strLine;
            while ((strLine = bis2.readLine()) != null) {
                // The separator depends on the buffer being non-empty, not on the line count; an
                // empty first line leaves it empty, so lines "" then "b" give "b" rather than
                // "\rb".
                if ((response.length() > 0 ? 1 : 0) == 1) {
                    response.append('\r');
                }
                response.append(strLine);
            }
            return response.toString();
        } catch (Throwable t) {
            Object[] tagOut = new Object[1];
            decryptString("", 50969 - Drawable.resolveOpacity(0, 0), tagOut);
            String log = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decryptTableString((ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, null,
                    "",
                    messageOut);
            AdQualityLogger.logErrorForced(log, ((String) messageOut[0]).intern(), t);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(bis2);
        }
        return null;
    }

    /**
     * Accepts null and discards any exception from close, so cleanup in finally blocks never masks
     * the original result or error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
            }
        }
    }

    private static boolean isValidLength(String payload) {
        // True only for more than 256 chars; exactly 256 returns false.
        return payload.length() > 256;
    }

    /**
     * Gzip-compresses the whole array in memory. Any checked failure comes back wrapped in a
     * RuntimeException.
     */
    private static byte[] compressBytes(byte[] data) {
        GZIPOutputStream gzipOut = null;
        try {
            ByteArrayOutputStream byteArrayOutStream = new ByteArrayOutputStream();

            try {
                gzipOut = new GZIPOutputStream(byteArrayOutStream);

                gzipOut.write(data);
                gzipOut.flush();
                // close must come before toByteArray, because closing finishes the deflater and
                // writes the gzip trailer; reading the buffer earlier would return an incomplete
                // stream.
                gzipOut.close();

                return byteArrayOutStream.toByteArray();
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        } finally {
            if (gzipOut != null) {
                try {
                    gzipOut.close();
                } catch (Exception exception2) {
                }
            }
        }
    }

    // Inserts the payload hash before the closing brace of the JSON text
    private static String buildPayload(JSONObject payload) {
        String payloadStr = payload.toString();
        String hash = HmacUtil.hmacHash(payloadStr);
        // JSONObject.toString always ends with '}', so lastIndexOf finds the object's own closing
        // brace and the cut drops only that character.
        String presentStringInt = payloadStr.substring(0, payloadStr.lastIndexOf('}'));
        Object[] keyOut = new Object[1];
        decryptTableString(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null, "", keyOut);
        String presentStringType = ((String) keyOut[0]).intern() + hash;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Object[] suffixOut = new Object[1];
        decryptString("", 4392 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), suffixOut);
        return presentStringInt + presentStringType + ((String) suffixOut[0]).intern();
    }

    /**
     * Null-safe accessor: a failed request's null ResponseData yields null instead of a
     * NullPointerException.
     */
    public static String getResponseBody(ResponseData resData) {
        if (resData == null) {
            return null;
        }
        return resData.getData();
    }

    /**
     * Package-visible, so other classes in the package can call it again to restore these exact
     * decoder values.
     */
    static void initDecoderState() {
        stringKey = 356247112637563947L;
        useCharInput = true;
        charTable = new char[]{};
        useByteInput = true;
        charOffset = -84327297;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
