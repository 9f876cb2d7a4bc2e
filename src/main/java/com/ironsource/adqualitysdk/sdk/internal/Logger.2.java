/*
 * Routes log calls to android.util.Log under a tag built by decodeTag. Nearly every public method
 * forwards to one of the private implementations, some directly and some through dispatch, which
 * takes an Object[] of arguments plus integer keys. Each implementation follows the same rule.
 * When isEnabled() is true, the message is printed under the primary tag. Otherwise it is printed
 * only if the fallback flag is set and the AdQualityCore log level allows that severity, and then
 * under the fallback tag. decrypt turns int parameters and the static table into strings such as
 * the tag prefix.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;

/**
 * All members are static, and the class is final.
 */
public final class Logger {

    public static void logError(String TAG, String message) {
        Logger.logErrorWithThrowable(TAG, message, null);
    }

    /**
     * Passes fallbackOnInitialization = true, so the error can still print after isEnabled() turns
     * false if the log level allows ERROR.
     */
    public static void logErrorWithThrowable(final String TAG, final String message, final Throwable throwable) {
        logErrorFull(TAG, TAG, message, throwable, true);
    }

    public static void logErrorForcedNoThrowable(final String TAG, final String message) {
        logErrorForced(TAG, message, null);
    }

    /**
     * Passes false, so this error prints only while isEnabled() is true.
     */
    public static void logErrorForced(final String TAG, final String message, final Throwable throwable) {
        logErrorFull(TAG, TAG, message, throwable, false);
    }

    public static void logErrorFlagged(String TAG, String message, final boolean fallbackOnInitialization) {
        logErrorTagged(TAG, TAG, message, fallbackOnInitialization);
    }

    /**
     * tagKey becomes the fallback tag, and it is used only when isEnabled() is false.
     */
    public static void logErrorTagged(final String TAG, final String tagKey, final String message, final boolean fallbackOnInitialization) {
        Logger.logErrorFull(TAG, tagKey, message, null, fallbackOnInitialization);
    }

    /**
     * The fallback tag is TAG again, and tagKey fills the message-text slot of logErrorFull, so
     * tagKey is what gets printed.
     */
    public static void logErrorTaggedForced(final String TAG, final String tagKey, final Throwable throwable, final boolean fallbackOnInitialization) {
        logErrorFull(TAG, TAG, tagKey, throwable, fallbackOnInitialization);
    }

    /**
     * Passes true, so this can still print once isEnabled() is false.
     */
    public static void logInfoForced(final String TAG, String message) {
        logInfoImpl(TAG, TAG, message, true);
    }

    /**
     * Passes false, so nothing is printed unless isEnabled() is true.
     */
    public static void logInfo(final String TAG, final String message) {
        logInfoImpl(TAG, TAG, message, false);
    }

    /**
     * Goes through logDebugValue, which forces the fallback flag to true.
     */
    public static void logDebug(String TAG, String message) {
        logDebugValue(TAG, TAG, message, null);
    }

    /**
     * Passes fallback false, so this prints only while isEnabled() is true.
     */
    public static void logDebugWithValue(String TAG, String message, Object value) {
        logDebugFull(TAG, TAG, message, value, false);
    }

    public static void logVerbose(String TAG, String message) {
        logVerboseImpl(TAG, TAG, message);
    }

    public static void logTrace(String TAG, String message) {
        dispatch(new Object[]{TAG, message}, 254362340, -254362340, (int) System.currentTimeMillis());
    }

    /**
     * Only isLoggingEnabled returns a non-null value from dispatch. The cast and unboxing here
     * therefore depend on the keys selecting that handler. The result is AdQualityCore's
     * isPendingSdkInit().
     */
    private static boolean isEnabled() {
        return (Boolean) dispatch(new Object[0], -1701219465, 1701219467, (int) System.currentTimeMillis());
    }

    /**
     * Unlike the info, debug and error paths, there is no fallback flag here, so only the VERBOSE
     * level check gates the fallback print. The second parameter serves as the fallback tag.
     */
    private static void logVerboseImpl(String TAG, String message, String messageVerbose) {
        if (isEnabled()) {
            Log.v(decodeTag(TAG), messageVerbose);
            return;
        }
        if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(decodeTag(message), messageVerbose);
        }
    }

    private static void logDebugValue(String TAG, String message, String messageDebug, Object debugValue) {
        logDebugFull(TAG, message, messageDebug, debugValue, true);
    }

    /**
     * A non-null value is appended after a decoded separator using value.toString(). A null value
     * leaves the message unchanged.
     */
    public static void logDebugFull(String TAG, String fallbackTag, String message, Object value, boolean fallbackOnInitialization) {
        if (value != null) {
            // decrypt reads params[0] to params[3], so the array passed must hold at least four
            // entries.
            int[] keys = {};
            Object[] parts = new Object[1];
            decrypt(true, keys, "", parts);
            message = message + ((String) parts[0]).intern() + value.toString();
        }
        if (!isEnabled()) {
            if (fallbackOnInitialization && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                Log.d(decodeTag(fallbackTag), message);
            }
            return;
        }
        Log.d(decodeTag(TAG), message);
    }

    /**
     * The second parameter is the fallback tag, and the third is the text that gets printed.
     */
    private static void logInfoImpl(String TAG, String message, String messageInfo, boolean fallbackOnInitialization) {
        if (isEnabled()) {
            Log.i(decodeTag(TAG), messageInfo);
            return;
        }
        if (fallbackOnInitialization && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
            Log.i(decodeTag(message), messageInfo);
        }
    }

    public static void logTraceValue(String TAG, String message, Object traceValue) {
        dispatch(new Object[]{TAG, message, traceValue}, -553987973, 553987974, (int) System.currentTimeMillis());
    }

    /**
     * Packs the five arguments in the order logErrorImpl reads them: tag, fallback tag, message,
     * throwable, flag.
     */
    private static void logErrorFull(String TAG, String message, String messageError, Throwable throwable, boolean fallbackOnInitialization) {
        dispatch(new Object[]{TAG, message, messageError, throwable, Boolean.valueOf(fallbackOnInitialization)}, 913888043, -913888040, (int) System.currentTimeMillis());
    }

    private static ISAdQualityLogLevel getLogLevel() {
        return AdQualityCore.getInstance().getLogLevel();
    }

    // Picks the target from the code computed out of the two keys; the last argument does not change the result.
    public static Object dispatch(Object[] args, int first, int second, int nonce) {
        int notSecond = ~second;
        int notNonce = ~nonce;
        // Only results 1 to 3 reach a specific handler, and every other value falls to
        // logSilentImpl. The handlers expect different argument counts: logDebugImpl reads
        // args[2], and logErrorImpl reads args[2] through args[4].
        switch (first * 960 + second * -1917 + (~(notSecond | notNonce) | ~(first | nonce)) * 959 + notSecond * -959 + (~(first | notNonce) | ~(notSecond | nonce)) * 959) {
            case 1:
                return logDebugImpl(args);
            case 2:
                return isLoggingEnabled(args);
            case 3:
                return logErrorImpl(args);
            default:
                return logSilentImpl(args);
        }
    }

    /**
     * Reads a third element, so it suits the three-element array from logTraceValue. It goes
     * through logDebugValue with the fallback flag true.
     */
    private static Object logDebugImpl(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        Object value = args[2];
        logDebugValue(tag, tag, message, value);
        return null;
    }

    /**
     * Ignores anything past args[1] and logs with a null value and fallback false, so it prints
     * only while isEnabled() is true.
     */
    private static Object logSilentImpl(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        logDebugWithValue(tag, message, (Object) null);
        return null;
    }

    /**
     * The throwable may be null, and Log.e accepts that.
     */
    private static Object logErrorImpl(Object[] args) {
        String tag = (String) args[0];
        String fallbackTag = (String) args[1];
        String message = (String) args[2];
        Throwable throwable = (Throwable) args[3];
        boolean fallbackOnInitialization = ((Boolean) args[4]).booleanValue();
        if (isEnabled()) {
            Log.e(decodeTag(tag), message, throwable);
            return null;
        }
        if (fallbackOnInitialization && getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
            Log.e(decodeTag(fallbackTag), message, throwable);
        }
        return null;
    }

    /**
     * The argument array is ignored.
     */
    private static Object isLoggingEnabled(Object[] args) {
        return Boolean.valueOf(AdQualityCore.getInstance().isPendingSdkInit());
    }

    /**
     * The prefix is rebuilt by decrypt on every call. intern() lets equal prefixes share one
     * String instance.
     */
    private static String decodeTag(String TAG) {
        int[] keys = {};
        Object[] parts = new Object[1];
        decrypt(true, keys, "", parts);
        return ((String) parts[0]).intern() + TAG;
    }

    /**
     * The source characters for decrypt. It is assigned only by initTable, which the static
     * initializer runs.
     */
    private static char[] table;

    static {
        Logger.initTable();
    }

    // Decodes a slice of the character table into out[0].
    private static void decrypt(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            // A null mask skips the mask-decoding stage. Otherwise the mask needs at least count
            // bytes, one per sliced character.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            IndexHolder cursor = new IndexHolder();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = table;
            if (source != null) {
                int length = source.length;
                char[] mapped = new char[length];
                // Every table character is passed through a reflectively loaded int-to-char
                // method. The Method is looked up once and cached in ReflectionCache.cache under a
                // fixed int key.
                for (int i = 0; i < length; i++) {
                    try {
                        Object[] callArgs = {(int) source[i]};
                        Object method = ReflectionCache.cache.get(-234119572);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadDecodedClass((char) (24707 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    Color.green(0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-234119572, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        // Reflective calls wrap the target's exception, so the cause is rethrown
                        // when present so that callers see the real failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                source = mapped;
            }
            char[] chars = new char[count];
            // Throws if offset + count exceeds the table length.
            System.arraycopy(source, offset, chars, 0, count);
            if (maskBytes != null) {
                char[] decoded = new char[count];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < count) {
                    int position = cursor.index;
                    char current = chars[cursor.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) previous;
                        callArgs[0] = (int) current;
                        Object method;
                        // A mask byte of 1 selects one decode method, and any other byte selects
                        // another. Both take the current character and the previously decoded one,
                        // so each output depends on the one before it.
                        if (maskBytes[cursor.index] != 1) {
                            method = ReflectionCache.cache.get(1256796282);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadDecodedClass((char) ((android.os.Process.getThreadPriority(0) + 20 >> 6)
                                        + 24707), ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        40 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(1256796282, method);
                            }
                        } else {
                            method = ReflectionCache.cache.get(-518211080);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadDecodedClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                        KeyEvent.getDeadChar(0, 0),
                                        ExpandableListView.getPackedPositionChild(0L) + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(-518211080, method);
                            }
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The cursor is not incremented in this loop. It relies on the reflective call
                    // below, which receives the cursor twice, to move cursor.index forward.
                    previous = decoded[cursor.index];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = ReflectionCache.cache.get(698127355);
                        if (method == null) {
                            char classKey = (char) (24706 - TextUtils.indexOf("", '0', 0));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadDecodedClass(classKey,
                                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                    39 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(698127355, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = decoded;
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 gives split 3, so
            // "ab" lands at positions 3 to 4 and "cde" at 0 to 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    reversed[cursor.index] = chars[count - cursor.index - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // Subtracts the delta from each character, so with delta 3, 'd' (100) becomes 'a'
            // (97).
            if (delta > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable th2) {
            // Any failure, checked or not, is rethrown unchanged without a throws clause.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing a checked exception. The
        // declared return value is never produced.
        throw (T) thrown;
    }

    static void initTable() {
        table = new char[]{};
    }
}
