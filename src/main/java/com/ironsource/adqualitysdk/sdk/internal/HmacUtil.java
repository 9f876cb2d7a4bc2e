/*
 * Computes a keyed MAC over an input string and returns it as Base64 text through Base64Codec.
 * hmacHash gets every constant it needs from decodeString, which turns a ciphertext string and an
 * offset into plain text using CipherState and the static key sKey. Those constants are the
 * algorithm's secret, charset names, two regular expressions stripped from the input, and the log
 * tag and prefix. The static block runs initKey first, because decodeString mixes sKey into both
 * the permutation seed and each per-character call. An Exception raised while hashing is logged
 * through Logger, and the method then returns null.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtil {
    private static int sCounterA;
    private static int sCounterB = 1;
    private static int sCursor = 1;
    /**
     * Key shared by every decodeString call. initKey sets it in the static block before any decode
     * can run.
     */
    private static long sKey;
    private static int sIndex;

    static {
        // Must come first so that sKey is set before anything calls decodeString.
        initKey();
        ViewConfiguration.getFadingEdgeLength();
        android.os.Process.getThreadPriority(0);
        int counter = sCursor + 79;
        sIndex = counter % 128;
        if (counter % 2 != 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an encrypted string into out[0]; the first four decoded chars are a header and are skipped.
    private static void decodeString(String text, int offset, Object[] out) {
        try {
            int counter = sCounterB + 19;
            sCounterA = counter % 128;
            Object source;
            if (counter % 2 != 0) {
                int isNull;
                try {
                    ((Object) null).hashCode();
                    isNull = text != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (isNull != 0) {
                    source = text;
                } else {
                    source = text.toCharArray();
                }
            } else if (text == null) {
                source = text;
            } else {
                source = text.toCharArray();
            }
            // Both branches give the same result: a null text stays null, and any other text
            // becomes its char array.
            char[] chars = (char[]) source;
            CipherState state = new CipherState();
            // The permute seed is sKey XORed with a fixed constant, and the caller's offset is
            // passed along with the chars.
            char[] decoded = CipherState.permute(sKey ^ 0x69e1d51ccdf1838aL, chars, offset);
            // Nothing in this loop increments fromIndex. The reflected method that receives state
            // advances it, and the loop ends once it reaches decoded.length.
            state.fromIndex = 4;
            while (state.fromIndex < decoded.length) {
                int loopCounter = sCounterB + 41;
                sCounterA = loopCounter % 128;
                int parity = loopCounter % 2;
                // toIndex is the position counted from the end of the four header chars. For
                // example, fromIndex 4 gives toIndex 0.
                state.toIndex = state.fromIndex - 4;
                int position = state.fromIndex;
                // Each char is XORed with one of the four header chars, chosen by fromIndex % 4.
                // For example, position 9 is mixed with header char 1.
                long mixed = decoded[state.fromIndex] ^ decoded[state.fromIndex % 4];
                long index = state.toIndex;
                long key = sKey;
                Throwable error;
                failed: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        // The reflected method is looked up once and then cached in
                        // ReflectionCache.methodCache under a fixed id, so later calls skip
                        // loadClass.
                        Object method = ReflectionCache.methodCache.get(-1940136765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSize(0, 0)),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    ExpandableListView.getPackedPositionChild(0L) + 41))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1940136765, method);
                        }
                        // The method receives the mixed value, the header-relative index and sKey,
                        // and returns the char that overwrites the same position in place.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24707 - Gravity.getAbsoluteGravity(0, 0)),
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    40 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below, so only a thrown exception
                        // reaches it.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four header chars. For example, a 10-char decoded array yields a 6-char
            // string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it, so callers see the
            // original type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the Base64 MAC of input after two regex removals, or null when an Exception occurs.
     * A null input throws NullPointerException at replaceAll, which is caught, logged, and turned
     * into null.
     */
    public static String hmacHash(String input) {
        String result;
        try {
            char[] algorithmChars = {};
            // The Mac is created from the name in algorithmChars. Its getAlgorithm() later
            // supplies the algorithm for the key spec.
            Mac mac = Mac.getInstance(new String(algorithmChars));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int keyOffset = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] keyOut = new Object[1];
            decodeString("", keyOffset, keyOut);
            String secret = ((String) keyOut[0]).intern();
            int charsetOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
            Object[] charsetOut = new Object[1];
            decodeString("", charsetOffset, charsetOut);
            // The secret is turned into bytes with a charset whose name is also decoded, so the
            // key bytes depend on that charset.
            byte[] keyBytes = secret.getBytes(((String) charsetOut[0]).intern());
            String algorithm = mac.getAlgorithm();
            // Reusing mac.getAlgorithm() makes the key spec and the Mac agree on the algorithm.
            mac.init(new SecretKeySpec(keyBytes, algorithm));
            int firstPatternOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] firstPatternOut = new Object[1];
            decodeString("", firstPatternOffset, firstPatternOut);
            // First of two cleaning passes. Each pass removes every match of a decoded regular
            // expression before the text is hashed.
            String stripped = input.replaceAll(((String) firstPatternOut[0]).intern(), "");
            int secondPatternOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
            Object[] secondPatternOut = new Object[1];
            decodeString("", secondPatternOffset, secondPatternOut);
            String cleaned = stripped.replaceAll(((String) secondPatternOut[0]).intern(), "");
            int inputCharsetOffset = -1 - TextUtils.lastIndexOf("", '0');
            Object[] inputCharsetOut = new Object[1];
            decodeString("", inputCharsetOffset, inputCharsetOut);
            // The cleaned text is encoded with a decoded charset, the MAC is taken over those
            // bytes, and the result is Base64-encoded.
            result = Base64Codec.encode(mac.doFinal(cleaned.getBytes(((String) inputCharsetOut[0]).intern())));
        } catch (Exception e) {
            // The log tag and message prefix are decoded only on this failure path. The logged
            // message is that prefix followed by e.getLocalizedMessage().
            int tagOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] tagOut = new Object[1];
            decodeString("", tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder builder = new StringBuilder();
            int prefixOffset = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] prefixOut = new Object[1];
            decodeString("", prefixOffset, prefixOut);
            Logger.logError(tag, builder.append(((String) prefixOut[0]).intern()).append(e.getLocalizedMessage()).toString());
            return null;
        }
        int counter = sCursor + 95;
        sIndex = counter % 128;
        if (counter % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Sets the key mixed into every decode. It runs from the static block before any decodeString
     * call.
     */
    static void initKey() {
        sKey = 4759766530429519736L;
    }

    /**
     * The unchecked cast lets a checked Throwable escape a method that does not declare it. The
     * return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
