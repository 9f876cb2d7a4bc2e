/*
 * Turns a script-facing call into an error report. buildErrorReport reads a hash string, a
 * Throwable and optional JSON and boolean arguments by position, builds a tag from the bridge
 * identifier, a decoded text piece and the hex hash of the hash string, and passes them to
 * ErrorReporter.shutdown. The decoded piece comes from decodeChars. It maps each char of the
 * static char table through reflectively loaded helpers cached in ReflectionCache.methodCache,
 * then slices, chains, rotates, reverses and shifts the chars. The static block runs
 * initCharTable, so the table is assigned before decodeChars can read it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Gets castArgument and isArgumentOfType from ArgumentDecoder, which read typed values out of the
 * argument list by position.
 */
public final class ErrorLogFunction extends ArgumentDecoder {
    /**
     * Counters advanced modulo 128 inside decodeChars; in the chaining loop, the parity of their
     * sum picks which of two helper-loading branches runs.
     */
    private static int stateCounterA;
    private static int stateCounterB = 1;
    /**
     * stateIndex is read and opIndex written, modulo 128, in buildErrorReport and the static
     * block; their parity picks the size check used for the flag argument.
     */
    private static int stateIndex;
    /**
     * Source chars for decodeChars, assigned by initCharTable when the class loads.
     */
    private static char[] charTable;
    private static int opIndex;

    static {
        // Sets the counter and fills charTable before any call can reach decodeChars.
        opIndex = 1;
        initCharTable();
        int counter = stateIndex + 95;
        opIndex = counter % 128;
        if ((counter % 2 == 0 ? 25 : 70) != 70) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns null on every path; the work is the side effect of handing the report to
     * ErrorReporter.shutdown. Argument 0 must be a String and argument 1 a Throwable; optional
     * arguments follow at index 2 and 3.
     */
    public static Object buildErrorReport(WebViewBridge webViewBridge, List<Object> args) {
        boolean blank = false;
        // The hash string feeds the tag through its hashCode in hex. A hashCode of 255 appends
        // "ff", and a negative hashCode such as -1 appends the eight digits "ffffffff".
        String hash = (String) castArgument(args, 0, String.class);
        StringBuilder builder = new StringBuilder().append(webViewBridge.buildIdentifier());
        int[] decodeParams = {};
        Object[] decoded = new Object[1];
        decodeChars(true, decodeParams, "", decoded);
        // The tag joins the bridge identifier, the decoded piece and the hex hash with no
        // separator; intern makes equal decoded strings share one instance.
        String tag = builder.append(((String) decoded[0]).intern()).append(Integer.toHexString(hash.hashCode())).toString();
        Throwable throwable = (Throwable) castArgument(args, 1, Throwable.class);
        // With only two arguments no JSON or flag is read, and the report goes out with null JSON
        // and a false flag.
        if (args.size() > 2) {
            int counter = stateIndex + 125;
            opIndex = counter % 128;
            int parity = counter % 2;
            JSONObject jsonObject;
            // Index 2 may be a JSONObject followed by an optional Boolean at index 3, or a Boolean
            // on its own.
            if (isArgumentOfType(args, 2, JSONObject.class)) {
                int branchCounter = stateIndex + 29;
                opIndex = branchCounter % 128;
                readFlag:
                {
                    // The counter parity picks the size check that must pass before index 3 is
                    // read. One branch needs more than three arguments, the other more than five.
                    // If the check fails, the flag stays false.
                    if ((branchCounter % 2 == 0 ? 52 : 42) != 52) {
                        jsonObject = (JSONObject) castArgument(args, 2, JSONObject.class);
                        if (args.size() <= 3) {
                            break readFlag;
                        }
                    } else {
                        jsonObject = (JSONObject) castArgument(args, 2, JSONObject.class);
                        if ((args.size() > 5 ? 40 : 60) != 40) {
                            break readFlag;
                        }
                    }
                    // A value at index 3 that is not a Boolean leaves the flag false instead of
                    // failing.
                    if (isArgumentOfType(args, 3, Boolean.class)) {
                        blank = ((Boolean) castArgument(args, 3, Boolean.class)).booleanValue();
                    }
                }
            } else {
                // When index 2 is not a JSONObject, the JSON is null and index 2 becomes the flag
                // only if it is a Boolean.
                blank = isArgumentOfType(args, 2, Boolean.class) ? ((Boolean) castArgument(args, 2, Boolean.class)).booleanValue() : blank;
                jsonObject = null;
            }
            // The bridge identifier is built again here for the first argument of the report call.
            ErrorReporter.shutdown(webViewBridge.buildIdentifier(), hash, tag, throwable, jsonObject, blank);
        } else {
            ErrorReporter.shutdown(webViewBridge.buildIdentifier(), hash, tag, throwable, null, false);
        }
        return null;
    }

    // Decodes a slice of the char table: each char is chained with the previous one through reflectively
    // loaded helpers, then optionally rotated, reversed and shifted.
    private static void decodeChars(boolean reverse, int[] params, String flags, Object[] result) {
        // params holds start, count, shift and rotation in that order. flags is read as ISO-8859-1
        // bytes, one per output position, to choose which helper combines each char with the
        // previous output char; a null flags string skips that chaining. The result string is
        // written to result[0]. A failure in any reflective helper is rethrown unchecked,
        // unwrapped to its cause when there is one.
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            // The chaining loop has no increment of its own. It relies on the helper called with
            // the cursor to move cursor.index on; the later reverse and shift loops step the index
            // directly.
            Cursor2 cursor = new Cursor2();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable error;
            decode:
            {
                // With a non-null table, each char is first mapped through a single-argument
                // helper into a fresh array, so charTable itself is left unchanged.
                if ((table != null ? 0 : 1) != 1) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char decoded;
                        try {
                            Object[] invokeArgs = {(int) c};
                            // Helpers are looked up by integer key in ReflectionCache.methodCache
                            // and stored after the first load, so later calls skip the reflective
                            // lookup.
                            Object method = ReflectionCache.methodCache.get(-234119572);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                        KeyEvent.getMaxKeyCode() >> 16, View.MeasureSpec.getMode(0) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-234119572, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                    }
                    int counter = stateCounterB + 35;
                    stateCounterA = counter % 128;
                    int parity = counter % 2;
                    table = decodedTable;
                }
                // Copies count chars from start; start 3 and count 4 takes table positions 3 to 6.
                // A range past the table end makes arraycopy throw.
                char[] outputBuffer = new char[count];
                System.arraycopy(table, start, outputBuffer, 0, count);
                // Each output char is the helper result for the current char and the previous
                // chained char, starting from the zero char, so every position depends on all
                // earlier ones.
                if (flagBytes != null) {
                    int counter = stateCounterB + 37;
                    stateCounterA = counter % 128;
                    int parity = counter % 2;
                    char[] chained = new char[count];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        if (cursor.index >= count) {
                            outputBuffer = chained;
                            break;
                        }
                        // A flag byte of 1 selects one helper key and any other value selects a
                        // different one.
                        if (flagBytes[cursor.index] == 1) {
                            int branchCounter = stateCounterA + 63;
                            stateCounterB = branchCounter % 128;
                            if (branchCounter % 2 == 0) {
                                int position = cursor.index;
                                char current = outputBuffer[cursor.index];
                                char decoded;
                                try {
                                    Object[] invokeArgs = new Object[2];
                                    invokeArgs[1] = (int) previous;
                                    invokeArgs[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-518211080);
                                    if (method == null) {
                                        char keyChar = (char) (24707 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(keyChar,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                                40 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                chained[position] = decoded;
                                ((Object) null).hashCode();
                            } else {
                                int position = cursor.index;
                                char current = outputBuffer[cursor.index];
                                char decoded;
                                try {
                                    Object[] invokeArgs = new Object[2];
                                    invokeArgs[1] = (int) previous;
                                    invokeArgs[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(-518211080);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                                + 24707), -16777216 - Color.rgb(0, 0, 0),
                                                Gravity.getAbsoluteGravity(0, 0) + 40))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.methodCache.put(-518211080, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                chained[position] = decoded;
                            }
                        } else {
                            int position = cursor.index;
                            char current = outputBuffer[cursor.index];
                            char decoded;
                            try {
                                Object[] invokeArgs = new Object[2];
                                invokeArgs[1] = (int) previous;
                                invokeArgs[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                            -1 - TextUtils.indexOf("", '0'),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(1256796282, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            chained[position] = decoded;
                        }
                        // The chained result, not the input char, becomes previous for the next
                        // position.
                        previous = chained[cursor.index];
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = cursor;
                            invokeArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(698127355);
                            if (method == null) {
                                char keyChar = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 24707);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(keyChar,
                                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        40 - Color.red(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Rotates left by rotation places: count 5 and rotation 2 turn abcde into cdeab
                // (split 3 puts ab at the end). A rotation above count makes split negative and
                // arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(outputBuffer, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, outputBuffer, split, rotation);
                    System.arraycopy(copy, rotation, outputBuffer, 0, split);
                }
                // Reversing runs after the rotation, so abcde rotated by 2 and reversed ends as
                // baedc.
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.index = 0;
                    int counter = stateCounterB + 15;
                    stateCounterA = counter % 128;
                    int parity = counter % 2;
                    while (cursor.index < count) {
                        int loopCounter = stateCounterB + 77;
                        stateCounterA = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        reversed[cursor.index] = outputBuffer[count - cursor.index - 1];
                        cursor.index++;
                    }
                    outputBuffer = reversed;
                }
                // Subtracts shift from each char; 'd' with shift 3 becomes 'a'. A shift of zero or
                // less leaves the chars unchanged.
                if (shift > 0) {
                    cursor.index = 0;
                    int counter = stateCounterB + 59;
                    stateCounterA = counter % 128;
                    int parity = counter % 2;
                    while (cursor.index < count) {
                        outputBuffer[cursor.index] = (char) (outputBuffer[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                result[0] = new String(outputBuffer);
                return;
            }
            // Reached only after a helper call fails. The cause is preferred because Method.invoke
            // wraps exceptions from the invoked method in InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave the method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the table that decodeChars reads; called from the static initializer.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased, so the same throwable object is rethrown. The RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
