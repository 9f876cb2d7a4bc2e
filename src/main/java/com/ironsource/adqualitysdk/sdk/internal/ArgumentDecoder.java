/*
 * Gives typed access to a List<Object> of arguments by position. castArgument returns the element
 * at an index, or throws a ClassCastException that names the actual and expected classes when the
 * types don't match. isArgumentOfType runs the same test but returns a boolean. getListArgument
 * combines the two to fetch a nested list. The exception text is produced by decodeString, which
 * calls helper methods found by reflection once and kept in ReflectionCache.methodCache. Each call
 * updates static counters that all these methods share.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed access to arguments that are passed by position in a list.
 */
public class ArgumentDecoder {
    /**
     * Shared counters that are always reduced modulo 128 after each update; decodeString writes
     * decodeIndexA and decodeIndexB, and the argument methods write sequenceA and sequenceB.
     */
    private static int decodeIndexA;
    private static int sequenceA = 1;
    private static int decodeIndexB = 1;
    private static int sequenceB;
    /**
     * Key chars read by decodeString's round function: keyLong and keyMid are mixed into the sums,
     * and keyLow and keyHigh are passed as the fourth helper argument.
     */
    private static char keyHigh = '\u6578';
    private static char keyMid = '\u388c';
    private static char keyLow = '\ud0b1';
    private static char keyLong = '\u9139';

    @SuppressWarnings("unchecked")
    public static <T> T castArgument(List<Object> arguments, int index, Class<T> expected) {
        // List.get throws IndexOutOfBoundsException for an index outside the list, so callers that
        // might pass a short list must check its size first, as getListArgument does.
        Object argument = arguments.get(index);
        if (argument != null) {
            int i = sequenceA + 79;
            sequenceB = i % 128;
            // isAssignableFrom accepts subclasses and implementations, so an ArrayList element
            // passes a List.class check; a null element skips the check entirely.
            boolean assignable = expected.isAssignableFrom(argument.getClass());
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            if (!assignable) {
                StringBuilder stringBuilder = new StringBuilder();
                Object[] firstPart = new Object[1];
                // The message is built in two decoded parts, with the runtime class name and the
                // expected class name placed after them.
                decodeString("\ucd72\u52ba\u4da8\u2c5b\u7cfc\u41b4\u97d1\u9e80\uc9ab\ub553\ud9b3\u560d", 11 - TextUtils.lastIndexOf("", '0'), firstPart);
                stringBuilder = stringBuilder.append(((String) firstPart[0]).intern()).append(argument.getClass().getName());
                Object[] secondPart = new Object[1];
                // View.resolveSize(0, 0) returns 0, so four chars are kept, which matches the four
                // encoded chars.
                decodeString("\ua716\ufb36\ub51e\ud52c", View.resolveSize(0, 0) + 4, secondPart);
                stringBuilder = stringBuilder.append(((String) secondPart[0]).intern()).append(expected.getName());
                throw new ClassCastException(stringBuilder.toString());
            }
        }
        int i = sequenceA + 59;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        // T is erased, so this cast checks nothing at run time; the assignability test above is
        // the only guard, and a null element is returned as null.
        return (T) argument;
    }

    // A null argument counts as matching.
    protected static <T> boolean isArgumentOfType(List<Object> list, int i, Class<T> type) {
        int i1 = sequenceB + 89;
        sequenceA = i1 % 128;
        Object obj = list.get(i);
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (obj != null) {
            int i2 = sequenceA + 33;
            sequenceB = i2 % 128;
            boolean assignable = type.isAssignableFrom(obj.getClass());
            if (i2 % 2 != 0) {
                int quotient = 62 / 0;
            }
            if (!assignable) {
                return false;
            }
        }
        // Reached both for null elements and for elements of a matching type, and both cases
        // return true.
        int i3 = sequenceA + 1;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    protected static List<Object> getListArgument(List<Object> list, int i) {
        List<Object> arrayList = new ArrayList<>();
        // When the index is past the end, for example i = 2 on a two-element list, a fresh empty
        // ArrayList is returned.
        if (list.size() > i) {
            int i2 = sequenceB + 77;
            sequenceA = i2 % 128;
            if (i2 % 2 != 0) {
                if (!isArgumentOfType(list, i, List.class)) {
                    return arrayList;
                }
            } else {
                boolean z = isArgumentOfType(list, i, List.class);
                int quotient = 21 / 0;
                if (!z) {
                    return arrayList;
                }
            }
            // A null element passes isArgumentOfType, so castArgument returns null here and the
            // caller can get null instead of an empty list.
            arrayList = castArgument(list, i, List.class);
            sequenceB = (sequenceA + 27) % 128;
        }
        return arrayList;
    }

    // Decodes an encoded string of the given length into out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            decodeIndexA = (decodeIndexB + 17) % 128;
            // Chars are processed in pairs: each pair goes through 16 rounds, and the pair is then
            // written back to the same position in result.
            char[] src = encoded != null ? encoded.toCharArray() : null;
            CharCursor counter = new CharCursor();
            char[] result = new char[src.length];
            counter.index = 0;
            char[] nibbles = new char[2];
            while (counter.index < src.length) {
                int i = decodeIndexA + 9;
                decodeIndexB = i % 128;
                int n;
                if (i % 2 == 0) {
                    nibbles[1] = src[counter.index];
                    nibbles[0] = src[counter.index >>> 1];
                    n = 1;
                } else {
                    nibbles[0] = src[counter.index];
                    nibbles[1] = src[counter.index + 1];
                    n = 0;
                }
                // The round key starts at 58224 and drops by 40503 each round, so the second round
                // uses 17721. Later rounds go negative, since this is plain int arithmetic.
                int key = 58224;
                for (; n < 16; n++) {
                    decodeIndexA = (decodeIndexB + 29) % 128;
                    char temp = nibbles[1];
                    // + binds tighter than ^, so this is (n0 + key) XOR ((n0 << 4) + c). Here c is
                    // the low 16 bits of keyLong XORed with the long constant.
                    int mixed = nibbles[0] + key ^ (nibbles[0] << 4) + (char) (int) (keyLong ^ 0x54ad9f9bbcea6c32L);
                    int hi = nibbles[0] >>> 5;
                    char low = keyLow;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) low;
                        args[2] = hi;
                        args[1] = mixed;
                        args[0] = (int) temp;
                        // Both rounds share cache key -1774479005, so the first lookup resolves
                        // the static method "l" through ReflectionCache.resolveClass, and every
                        // later lookup reuses it.
                        Object method = ReflectionCache.methodCache.get(-1774479005);
                        if (method == null) {
                            char c = (char) (View.MeasureSpec.getMode(0) + 24707);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(c,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                    .getMethod("l", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1774479005, method);
                        }
                        // The helper returns a Character, which replaces the second char of the
                        // pair; the next half-round then updates the first char from the new
                        // value.
                        nibbles[1] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException. Throwing the cause propagates the original
                        // exception, which the outer catch then rethrows unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    char temp2 = nibbles[0];
                    mixed = nibbles[1] + key ^ (nibbles[1] << 4) + (char) (int) (keyMid ^ 0x54ad9f9bbcea6c32L);
                    hi = nibbles[1] >>> 5;
                    char high = keyHigh;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) high;
                        args[2] = hi;
                        args[1] = mixed;
                        args[0] = (int) temp2;
                        Object method = ReflectionCache.methodCache.get(-1774479005);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                    Gravity.getAbsoluteGravity(0, 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                    .getMethod("l", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1774479005, method);
                        }
                        nibbles[0] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Each round updates both halves of the pair with the current key before
                    // stepping it.
                    key -= 40503;
                }
                result[counter.index] = nibbles[0];
                result[counter.index + 1] = nibbles[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // Method "k" is called with the cursor as both arguments. counter.index is not
                    // changed anywhere else in the loop, so the loop only advances through this
                    // call.
                    Object method = ReflectionCache.methodCache.get(33407234);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char c = (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        int pressed = ViewConfiguration.getPressedStateDuration() >> 16;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(c, pressed,
                                41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("k", Object.class, Object.class);
                        ReflectionCache.methodCache.put(33407234, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first length chars of the decoded buffer are kept. A length larger than the
            // encoded string would throw StringIndexOutOfBoundsException.
            String decoded = new String(result, 0, length);
            decodeIndexA = (decodeIndexB + 25) % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves decodeString unchanged in type, without being
            // declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Returning RuntimeException lets callers write "throw rethrow(t)" so the compiler treats the
     * path as ending, while the generic cast passes checked exceptions through unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
