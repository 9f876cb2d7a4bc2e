/*
 * Reports an error by building a text from a decoded prefix, the count, a decoded separator and
 * the stored message, then passing it with the response to the owner listener's onError. The
 * static decodeString helper copies a slice of the static keyChars table and maps its characters
 * through methods fetched by reflection and cached in DynamicLoader.cache under integer keys. It
 * can then remap the slice under a byte mask, rotate it, reverse it and shift it. It returns the
 * result in slot 0 of a caller-supplied array. The static counters are shared by every instance
 * and change on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class DecodingMessageTask extends InitTask {
    /**
     * seedA, seedB, branchSeed and branchState are rolling counters, each reassigned as a sum
     * modulo 128, so they stay within 0..127; their parity chooses between paired branches.
     */
    private static int seedA;
    private static int seedB = 1;
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Source table for decodeString; every character is mapped through a cached one-argument
     * method before any slice is taken.
     */
    private static char[] keyChars = {};
    private ResponseData response;
    /**
     * Appended as a decimal number between the decoded prefix and the decoded separator.
     */
    private int count;
    private String message;
    private ResponseHandler outer;

    DecodingMessageTask(ResponseHandler outer, ResponseData response, int count, String message) {
        super();
        this.outer = outer;
        this.response = response;
        this.count = count;
        this.message = message;
    }

    @Override
    public final void execute() {
        ResponseListener listener = outer.owner.listener;
        StringBuilder builder = new StringBuilder();
        int[] prefixParams = {};
        // decodeString writes its String into slot 0 of this one-element array, which the next
        // line casts and interns.
        Object[] prefix = new Object[1];
        decodeString(false, prefixParams, "", prefix);
        // Joins the prefix with the count, so a count of 3 appears as the digit 3 straight after
        // the prefix text.
        StringBuilder partial = builder.append(((String) prefix[0]).intern()).append(count);
        int[] separatorParams = {};
        Object[] separator = new Object[1];
        decodeString(false, separatorParams, "", separator);
        // The finished text runs prefix, count, separator, message, and it travels with the same
        // response object the task was built with.
        listener.onError(response, partial.append(((String) separator[0]).intern()).append(message).toString());
        // Advances the shared counter and stores the result modulo 128 in branchState; an even sum
        // ends execute at the return below.
        int branch = branchSeed + 107;
        branchState = branch % 128;
        if (branch % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes a string out of keyChars; params holds {offset, length, delta, rotation}
     * and maskText selects which of the two character transforms applies per position.
     */
    private static void decodeString(boolean reverse, int[] params, String maskText, Object[] result) {
        try {
            // Updates the shared counters before the work starts; the parity value is not read
            // later.
            int flow = seedB + 113;
            seedA = flow % 128;
            int parity = flow % 2;
            // ISO-8859-1 gives one byte per character, so mask[i] lines up with text position i; a
            // null maskText skips the mask stage entirely.
            byte[] mask = maskText != null ? maskText.getBytes("ISO-8859-1") : null;
            // The cursor carries the loop position, and the reflective advance call below receives
            // it.
            DecodeCursor cursor = new DecodeCursor();
            // params is read as offset, length, delta and rotation; delta and rotation are read
            // again from params[2] and params[3] in the last stage.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = keyChars;
            Throwable failure;
            decode: {
                // A null table skips the per-character mapping, and the slice is then taken from
                // the raw table.
                if (source != null) {
                    int branch = seedA + 15;
                    seedB = branch % 128;
                    int sourceLength;
                    char[] converted;
                    if (branch % 2 == 0) {
                        sourceLength = source.length;
                        converted = new char[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new char[sourceLength];
                    }
                    for (int i = 0; i < sourceLength; i++) {
                        char current = source[i];
                        char mapped;
                        try {
                            Object[] args = {(int) current};
                            // The Method is looked up once and stored in the cache under this key;
                            // later calls reuse it without reloading the class.
                            Object method = DynamicLoader.cache.get(-234119572);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 24708),
                                        ViewConfiguration.getTapTimeout() >> 16,
                                        40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                                DynamicLoader.cache.put(-234119572, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The error is kept so the code after the labeled block can unwrap and
                            // rethrow it; the labeled break leaves every decoding stage undone.
                            failure = e;
                            break decode;
                        }
                        converted[i] = mapped;
                    }
                    source = converted;
                }
                char[] text = new char[length];
                // Requires offset + length to be no larger than the table length, or arraycopy
                // throws.
                System.arraycopy(source, offset, text, 0, length);
                if (mask != null) {
                    char[] plainText = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        // A mask byte of 1 picks one two-argument transform; any other byte picks
                        // the other. Both receive the current character and the previous output
                        // character.
                        if (mask[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = text[cursor.position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.cache.get(-518211080);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 24707),
                                            -1 - TextUtils.indexOf("", '0', 0),
                                            40 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class, int.class);
                                    DynamicLoader.cache.put(-518211080, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            plainText[position] = mapped;
                        } else {
                            int position = cursor.position;
                            char current = text[cursor.position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DynamicLoader.cache.get(1256796282);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24707);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) DynamicLoader.loadClass(classKey,
                                            1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            ExpandableListView.getPackedPositionType(0L) + 40))
                                            .getMethod("", int.class, int.class);
                                    DynamicLoader.cache.put(1256796282, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            plainText[position] = mapped;
                        }
                        // The previous output character, not the input character, is fed into the
                        // next position's transform, so each result depends on everything before
                        // it.
                        previous = plainText[cursor.position];
                        // advances cursor.position
                        try {
                            // The while loop has no other increment, so it finishes only because
                            // this call moves the cursor position forward.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = DynamicLoader.cache.get(698127355);
                            if (method == null) {
                                char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) DynamicLoader.loadClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                        40 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.cache.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    text = plainText;
                }
                // Rotates left by rotation places: for abcde with rotation 2, split is 3, ab moves
                // to positions 3..4 and cde to 0..2, giving cdeab. Requires rotation to be no
                // larger than length.
                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(text, 0, temp, 0, length);
                    int split = length - rotation;
                    System.arraycopy(temp, 0, text, split, rotation);
                    System.arraycopy(temp, rotation, text, 0, split);
                }
                if (reverse) {
                    int branch = seedA + 57;
                    seedB = branch % 128;
                    char[] reversed;
                    int start;
                    if (branch % 2 == 0) {
                        reversed = new char[length];
                        start = 1;
                    } else {
                        reversed = new char[length];
                        // With start 0, reversed[i] takes text[length - 1 - i], so abc becomes
                        // cba.
                        start = 0;
                    }
                    while (true) {
                        cursor.position = start;
                        if (cursor.position >= length) {
                            break;
                        }
                        reversed[cursor.position] = text[length - cursor.position - 1];
                        start = cursor.position + 1;
                    }
                    text = reversed;
                }
                if (delta > 0) {
                    int branch = seedA + 83;
                    seedB = branch % 128;
                    int branchParity = branch % 2;
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= length) {
                            break;
                        }
                        int step = seedA + 109;
                        seedB = step % 128;
                        if (step % 2 == 0) {
                            text[cursor.position] = (char) (text[cursor.position] << params[3]);
                            next = cursor.position % 0;
                            continue;
                        }
                        // Subtracts delta from each character: with delta 3, d (100) becomes a
                        // (97).
                        text[cursor.position] = (char) (text[cursor.position] - params[2]);
                        next = cursor.position + 1;
                    }
                }
                result[0] = new String(text);
                return;
            }
            // Method.invoke wraps an exception thrown by the target in its own exception, so the
            // cause is rethrown when present and the invoke error otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The catch-all passes every error, checked or not, through rethrow unchanged rather
            // than wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown as it is; the
     * RuntimeException return type lets callers write throw rethrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
