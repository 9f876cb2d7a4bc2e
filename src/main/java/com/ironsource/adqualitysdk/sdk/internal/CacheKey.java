/*
 * Pairs a name with an integer index and renders them as the name, a decoded string and the index.
 * create builds a key only while AdQualityManager reports a pending SDK init, and otherwise
 * returns null. decode turns the embedded encodedChars table into text in stages: it maps every
 * char through a helper found by reflection, takes a slice, optionally masks each char against the
 * previous output char, then rotates, reverses and subtracts a shift. Static counters are stepped
 * by create, getIndex, toString and decode, without changing the values returned.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances are made only through create, because the constructor is private.
 */
public final class CacheKey {
    /**
     * decodeState and decodeSeed are stepped only by decode, and callState and callSeed only by
     * create and the instance methods; all stay in 0..127 through modulo 128.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int callState;
    private static int callSeed = 1;
    /**
     * Source characters for decode; each one is mapped through a helper before slicing.
     */
    private static char[] encodedChars = {'\u8f90'};
    /**
     * name and index are set once in the constructor and never changed.
     */
    private String name;
    private int index;

    /**
     * Callers must handle null, because a key exists only while SDK init is pending. With callSeed
     * at 1, step is 62 and callState becomes 62.
     */
    public static CacheKey create(String name, int index) {
        int step = callSeed + 61;
        callState = step % 128;
        int parity = step % 2;
        if (AdQualityManager.getInstance().isPendingSdkInit()) {
            CacheKey key = new CacheKey(name, index);
            int next = callSeed + 5;
            callState = next % 128;
            int nextParity = next % 2;
            return key;
        }
        return null;
    }

    /**
     * Stores both values as given, with no checks on name or index.
     */
    private CacheKey(String name, int index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Returns the index passed to create; the counter updates do not affect it.
     */
    public final int getIndex() {
        int step = callState + 109;
        callSeed = step % 128;
        int result;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            result = this.index;
            try {
                int trap = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.index;
        }
        return result;
    }

    /**
     * Any failure in decode propagates out of toString unchanged.
     */
    @Override
    public final String toString() {
        // StringBuilder.append writes the text "null" for a null name.
        StringBuilder builder = new StringBuilder().append(name);
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, params, null, out);
        // The decoded text is interned and placed between the name and the index. For example,
        // name "a" and index 3 give "a", then the decoded text, then "3".
        String text = builder.append(((String) out[0]).intern()).append(index).toString();
        int step = callSeed + 107;
        callState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            try {
                int trap = 60 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    // Decodes the embedded character table into out[0]; params hold offset, length, shift and rotation.
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        // The mask becomes bytes through ISO-8859-1, one byte per char; a null mask skips the
        // masking stage.
        try {
            int step = decodeState + 33;
            decodeSeed = step % 128;
            int parity = step % 2;
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            Cursor2 cursor = new Cursor2();
            // params must hold offset, length, shift and rotation in that order; an array with
            // fewer than four entries throws ArrayIndexOutOfBoundsException here.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            failed: {
                // In the mapping step, each source char goes through one cached helper, and the
                // mapped array replaces source before slicing.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int pos = 0; pos < sourceLength; pos++) {
                        int loopStep = decodeSeed + 115;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char ch = source[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(-234119572);
                            if (method == null) {
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 24707);
                                int classOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.lookupClass(classKey, classOffset,
                                        41 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-234119572, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[pos] = charValue;
                    }
                    source = mapped;
                }
                // decoded holds exactly length chars, so a length of 0 ends with an empty string.
                char[] decoded = new char[length];
                // offset plus length must fit within the mapped array, or System.arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, decoded, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // maskBytes must be at least length long. A byte equal to 1 selects the helper
                    // cached as -518211080, and any other byte selects the one cached as
                    // 1256796282. Both take the current char and the previous output char, so each
                    // output depends on the ones before it.
                    while (cursor.index < length) {
                        if ((maskBytes[cursor.index] == 1 ? 41 : 9) != 41) {
                            int pos = cursor.index;
                            char ch = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) ch;
                                Object method = ReflectionCache.methods.get(1256796282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.lookupClass((char) (24707
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0), 39 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1256796282, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            masked[pos] = charValue;
                        } else {
                            int pos = cursor.index;
                            char ch = decoded[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) ch;
                                Object method = ReflectionCache.methods.get(-518211080);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.lookupClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                            48 - AndroidCharacter.getMirror('0'),
                                            40 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-518211080, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            masked[pos] = charValue;
                        }
                        // previous becomes the output just written; it starts at '\0' for the
                        // first char.
                        previous = masked[cursor.index];
                        // This helper receives the cursor twice and is the only code in the loop
                        // that can change cursor.index, so the loop ends only if the helper
                        // advances the index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(698127355);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 24707);
                                int green = Color.green(0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.lookupClass(classKey, green,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(698127355, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int loopStep = decodeState + 39;
                        decodeSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    decoded = masked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation larger than length makes split negative, and arraycopy then
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                // On the branch that reads decoded[length - index - 1] and steps by one, the array
                // is reversed; for example, "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while ((cursor.index < length ? 57 : 73) == 57) {
                        int loopStep = decodeSeed + 79;
                        decodeState = loopStep % 128;
                        int next;
                        if ((loopStep % 2 != 0 ? 29 : 41) != 29) {
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            next = cursor.index + 1;
                        } else {
                            reversed[cursor.index] = decoded[length - cursor.index >> 0];
                            next = cursor.index * 0;
                        }
                        cursor.index = next;
                    }
                    decoded = reversed;
                }
                // Subtracts params[2], which is the same value as shift, from each char; with
                // shift 3, 'd' (100) becomes 'a' (97).
                if ((shift > 0 ? 83 : 3) == 83) {
                    cursor.index = 0;
                    int shiftStep = decodeState + 23;
                    decodeSeed = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    while (cursor.index < length) {
                        decoded[cursor.index] = (char) (decoded[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                // Reached only after every stage succeeds; out[0] then holds the decoded text.
                out[0] = new String(decoded);
                return;
            }
            // Unwraps the InvocationTargetException from a helper, so the underlying error is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws any throwable without declaring it; the RuntimeException return type only lets
     * callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
