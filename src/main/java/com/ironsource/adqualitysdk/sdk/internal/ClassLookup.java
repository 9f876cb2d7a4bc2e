/*
 * Defines an abstract named runtime function whose computeName returns the part of its raw name
 * that follows a separator, with the separator text built at run time by decode. decode builds
 * each output character from a char table. That table is pattern, with each entry first passed
 * through a reflectively loaded method. The table is indexed with the input bytes, chars or
 * indices read in reverse order and shifted by an offset, and a value derived from seed is then
 * subtracted. The static initializer fills the tables through loadTables, and decode relies on
 * that having run. The static counters are shared by every call and rewritten on each one, and
 * reflective failures surface unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

/**
 * Concrete subclasses add only constructors, so they all inherit the final computeName split
 * below.
 */
public abstract class ClassLookup extends FunctionRuntime {
    /**
     * With counter, this forms a pair that decode rewrites alternately; each write takes a sum
     * modulo 128.
     */
    private static int modifiers;
    private static int counter = 1;
    /**
     * With callState, this forms a pair used the same way by the static initializer and
     * computeName.
     */
    private static int callCount = 1;
    /**
     * Raw char table that decode maps entry by entry into a local copy before indexing it; the
     * array itself is left unchanged.
     */
    private static char[] pattern;
    /**
     * When true, decode takes the byte-input branch first, ahead of the char and index branches.
     */
    private static boolean postfix;
    /**
     * Selects the char-input branch of decode when postfix is false.
     */
    private static boolean reset;
    /**
     * Second char table, filled by loadTables alongside pattern.
     */
    private static char[] previous;
    /**
     * Integer key passed to the reflective method x, whose result decode subtracts from every
     * output character.
     */
    private static int seed;
    private static int callState;

    static {
        // Must come first, because decode reads pattern, seed, postfix and reset, and those are
        // only set here.
        loadTables();
        ViewConfiguration.getDoubleTapTimeout();
        TextUtils.lastIndexOf("", '0');
        View.getDefaultSize(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        SystemClock.elapsedRealtime();
        ViewConfiguration.getTouchSlop();
        android.os.Process.getThreadPriority(0);
        SystemClock.currentThreadTimeMillis();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTapTimeout();
        Color.green(0);
        Color.green(0);
        android.os.Process.myTid();
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getElapsedCpuTime();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getPressedStateDuration();
        Color.alpha(0);
        TextUtils.indexOf("", "", 0, 0);
        android.os.Process.getThreadPriority(0);
        KeyEvent.keyCodeFromString("");
        View.resolveSize(0, 0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        // Starting from callCount = 1, the sum is 10, so callState becomes 10 % 128 = 10.
        int currentCode = callCount + 9;
        callState = currentCode % 128;
        int parity = currentCode % 2;
    }

    // Decodes an obfuscated string through the character table; the result is stored in objects[0].
    private static void decode(int code, String text, int[] indices, String bytesText, Object[] objects) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte. Java bytes are signed,
            // though, so chars at 0x80 and above read as negative values, which the code offset
            // must bring back into the table range. The checked encoding exception falls to the
            // outer catch.
            byte[] byteArray = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
            Object charSource;
            if (text != null) {
                charSource = text.toCharArray();
                int currentCode = counter + 39;
                modifiers = currentCode % 128;
                int parity = currentCode % 2;
            } else {
                charSource = text;
            }
            char[] charArray = (char[]) charSource;
            // Carries the loop position in first and the output length in second. The same object
            // is handed to the reflective method w on each step.
            IntPair2 intPair2 = new IntPair2();
            char[] cArray = pattern;
            Throwable failure;
            decoding: {
                // A null table skips the mapping, and the raw null then reaches the indexing
                // below.
                if (cArray != null) {
                    int currentCode = modifiers + 119;
                    counter = currentCode % 128;
                    int parity = currentCode % 2;
                    int length = cArray.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = cArray[index];
                        char charValue;
                        try {
                            Object[] objectArray = {(int) c};
                            // Lookups are keyed by a fixed int. On a miss, the class is loaded and
                            // the method found, then stored, so later characters and calls reuse
                            // it.
                            Object method = ReflectionCache.methodCache.get(-233553543);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetBefore("", 0)),
                                        KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                        .getMethod("u", int.class);
                                ReflectionCache.methodCache.put(-233553543, method);
                            }
                            // The method is static, so the receiver is null. A null result would
                            // fail when unboxed to Character, and like any reflective failure it
                            // is caught and ends the labelled block.
                            charValue = (Character) ((Method) method).invoke(null, objectArray);
                        } catch (Throwable badArgumentException) {
                            failure = badArgumentException;
                            // Leaving the labelled block skips every branch, so objects[0] stays
                            // unset and control goes to the rethrow after the block.
                            break decoding;
                        }
                        decoded[index] = charValue;
                    }
                    // Only this local copy is mapped, so repeated calls start again from the same
                    // raw pattern.
                    cArray = decoded;
                }
                int key = seed;
                int hashCode;
                try {
                    Object[] objectArray = {key};
                    Object method = ReflectionCache.methodCache.get(-233464170);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                ViewConfiguration.getDoubleTapTimeout() >> 16,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("x", int.class);
                        ReflectionCache.methodCache.put(-233464170, method);
                    }
                    // Computed once per call and subtracted from every character, so each
                    // character is table value minus this amount, cast to char and wrapping modulo
                    // 65536.
                    hashCode = (Integer) ((Method) method).invoke(null, objectArray);
                } catch (Throwable badArgumentException) {
                    failure = badArgumentException;
                    break decoding;
                }
                // loadTables sets postfix to true, so with that state this byte branch runs, and
                // it needs a non-null bytesText. The two later branches run only while postfix is
                // false.
                if (postfix) {
                    int currentCode = counter + 107;
                    modifiers = currentCode % 128;
                    int parity = currentCode % 2;
                    intPair2.second = byteArray.length;
                    char[] cArray2 = new char[intPair2.second];
                    intPair2.first = 0;
                    // The loop body never changes intPair2.first itself, so progress through the
                    // output depends on the reflective call w, which receives the pair.
                    while (intPair2.first < intPair2.second) {
                        // Output position i reads the input byte at length-1-i, so the input is
                        // consumed from its last byte to its first. For a two-byte input, position
                        // 0 uses byte 1 and position 1 uses byte 0, each plus code to form the
                        // table index.
                        cArray2[intPair2.first] = (char) (cArray[byteArray[(intPair2.second - 1) - intPair2.first] + code] - hashCode);
                        try {
                            Object[] objectArray2 = new Object[]{intPair2, intPair2};
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707),
                                        TextUtils.getOffsetBefore("", 0),
                                        40 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("w", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, objectArray2);
                        } catch (Throwable getName) {
                            failure = getName;
                            break decoding;
                        }
                    }
                    // The result goes out through the first slot of the caller's array, and the
                    // method returns without a value.
                    objects[0] = new String(cArray2);
                    return;
                }
                if (reset) {
                    intPair2.second = charArray.length;
                    char[] cArray3 = new char[intPair2.second];
                    intPair2.first = 0;
                    while (intPair2.first < intPair2.second) {
                        // Same reversed walk as the byte branch, but over the chars of text, and
                        // the offset is subtracted rather than added.
                        cArray3[intPair2.first] = (char) (cArray[charArray[(intPair2.second - 1) - intPair2.first] - code] - hashCode);
                        try {
                            Object[] objectArray3 = new Object[]{intPair2, intPair2};
                            Object method = ReflectionCache.methodCache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                        KeyEvent.getMaxKeyCode() >> 16,
                                        ExpandableListView.getPackedPositionGroup(0L) + 40))
                                        .getMethod("w", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, objectArray3);
                        } catch (Throwable addDetails) {
                            failure = addDetails;
                            break decoding;
                        }
                    }
                    objects[0] = new String(cArray3);
                    return;
                }
                // Fallback branch that reads the indices array. A null array here fails with
                // NullPointerException, which the outer catch rethrows unchanged.
                intPair2.second = indices.length;
                char[] cArray4 = new char[intPair2.second];
                intPair2.first = 0;
                while (intPair2.first < intPair2.second) {
                    int currentCode = counter + 43;
                    modifiers = currentCode % 128;
                    int next;
                    // The branch depends on the parity of counter + 43, which changes with the
                    // shared counter state on each pass.
                    if ((currentCode % 2 != 0 ? 1 : 0) != 1) {
                        // On the even path, each position takes the table entry at the reversed
                        // index minus code, less the hash, and the position then moves forward by
                        // one.
                        cArray4[intPair2.first] = (char) (cArray[indices[(intPair2.second - 1) - intPair2.first] - code] - hashCode);
                        next = intPair2.first + 1;
                    } else {
                        cArray4[intPair2.first] = (char) (cArray[indices[(intPair2.second >> 0) % intPair2.first] << code] - hashCode);
                        next = intPair2.first >> 1;
                    }
                    intPair2.first = next;
                }
                objects[0] = new String(cArray4);
                return;
            }
            // Method.invoke wraps an exception thrown inside the target in
            // InvocationTargetException. Taking its cause therefore rethrows the target's own
            // exception, while failures from lookup or unboxing have no cause and are rethrown as
            // they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable getBitmap3) {
            // Also catches the two throws just above, so any checked or unchecked throwable leaves
            // decode without a throws clause.
            throw sneakyThrow(getBitmap3);
        }
    }

    /**
     * Package-private, so instances are created only from this package; the name goes straight to
     * FunctionRuntime.
     */
    ClassLookup(String name) {
        super(name);
    }

    // Returns the part of the raw name that follows the decoded separator.
    @Override
    public final String computeName() {
        String parts = getRawName();
        // A null raw name returns null before any decoding, so nothing is split.
        if ((parts != null ? 71 : 72) != 71) {
            int currentCode = callCount + 85;
            callState = currentCode % 128;
            int parity = currentCode % 2;
            return null;
        }
        int currentCode = callCount + 25;
        callState = currentCode % 128;
        int parity = currentCode % 2;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The sign of the thread CPU time picks the offset. A time of 0 or more gives 128 - 1 =
        // 127, exactly -1 gives 128, and below -1 gives 129. Normal non-negative times therefore
        // pass 127 as the code offset.
        int offset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] parsedData = new Object[1];
        // Passes only bytesText, so decode's byte branch supplies the separator that is stored in
        // parsedData[0].
        decode(offset, null, null, "\u0081", parsedData);
        // String.split treats the separator as a regular expression and returns only the second
        // field, so for a name like A<sep>B<sep>C the result is B. A name without the separator
        // yields a one-element array, and index 1 then throws ArrayIndexOutOfBoundsException.
        return parts.split(((String) parsedData[0]).intern())[1];
    }

    /**
     * Assigns every piece of static state that decode reads. Running it again resets the tables
     * and flags to these same values.
     */
    static void loadTables() {
        reset = true;
        pattern = new char[]{'\u45f3', '\u45f7', '\u45c3', '\u45fd', '\u4582', '\u45f9', '\u45c2', '\u45c4', '\u45f5',
                '\u45fb', '\u45c6', '\u45f1', '\u45fc', '\u45c7', '\u45f4', '\u45ff', '\u45cb', '\u45ca', '\u45eb',
                '\u45ea', '\u45f6', '\u4596', '\u45e2', '\u45e4', '\u45e7', '\u459d', '\u4595', '\u4597', '\u459c',
                '\u45e0', '\u45c9', '\u4591', '\u45c0', '\u45e6', '\u4599', '\u459e', '\u4594', '\u45e5'};
        postfix = true;
        seed = -84327344;
        previous = new char[]{'\u8f5f', '\u8f8b', '\u8f82', '\u8ff6', '\u8fff', '\u8f87', '\u8f89', '\u8ffb', '\u8ffd',
                '\u8f92', '\u8f8e', '\u8ffb', '\u8ffb', '\u8f8b', '\u8f88', '\u8fff', '\u8ffe', '\u8ffa', '\u8f8f',
                '\u8f8f', '\u8ffe', '\u8ffd', '\u8ff8', '\u8ffe', '\u8ff8', '\u8ff5', '\u8f17', '\u8f60', '\u8f56',
                '\u8f54', '\u8f59', '\u8f58', '\u8f5f', '\u8f5e', '\u8f55', '\u8f57', '\u8f63', '\u8f65', '\u8f59',
                '\u8f57', '\u8f60', '\u8f60', '\u8f5d', '\u8f62', '\u8f61', '\u8f59', '\u8f50', '\u8f55', '\u8fdc',
                '\u8fd2', '\u8fd0', '\u8fd5', '\u8fd4', '\u8fe5', '\u8feb', '\u8fd0', '\u8fce', '\u8fdc', '\u8fdc',
                '\u8fd9', '\u8fde', '\u8fdd', '\u8fd5', '\u8fcc', '\u8f59', '\u8f4a', '\u8f53', '\u8f51', '\u8f67',
                '\u8f41', '\u8f44', '\u8f51', '\u8f42', '\u8f51', '\u8f44', '\u8f57', '\u8f79', '\u8f67', '\u8f6e',
                '\u8f44', '\u8f57', '\u8f59', '\u8f46', '\u8f44', '\u8f47', '\u8f56', '\u8f79', '\u8f4c', '\u8f0c',
                '\u8f59', '\u8f61', '\u8f62', '\u8f5d', '\u8f60', '\u8f5b', '\u8f4f', '\u8f57', '\u8f57', '\u8f54',
                '\u8f5a', '\u8f57', '\u8f62', '\u8f60', '\u8f1f', '\u8f6f', '\u8f54', '\u8f52', '\u8f60', '\u8f60',
                '\u8f5d', '\u8f62', '\u8f61', '\u8f59', '\u8f50', '\u8fb3', '\u8e22', '\u8e24', '\u8e30', '\u8e32',
                '\u8e26', '\u8e24', '\u8e31', '\u8e31', '\u8e2a', '\u8e33', '\u8e2e', '\u8e26', '\u8e21', '\u8e26',
                '\u8f18', '\u8f65', '\u8f55', '\u8f4f', '\u8f52', '\u8f58', '\u8f52', '\u8f57', '\u8f58', '\u8f69',
                '\u8f69', '\u8f54', '\u8f58', '\u8f59', '\u8f69', '\u8f75', '\u8f74', '\u8f75', '\u8f61', '\u8f59',
                '\u8f50', '\u8f67', '\u8fff', '\u8fef', '\u8fe9', '\u8fec', '\u8ff2', '\u8fec', '\u8ff1', '\u8ff2',
                '\u8ffe', '\u8f9a', '\u8f9d', '\u8f81', '\u8ff1', '\u8f87', '\u8f86', '\u8ff1', '\u8fef', '\u8ffd',
                '\u8ffb', '\u8ff3', '\u8fea', '\u8e1f', '\u8e30', '\u8e22', '\u8e14', '\u8e27', '\u8fc5', '\u8e22',
                '\u8e18', '\u8fc3', '\u8e12', '\u8e15', '\u8e27', '\u8e30', '\u8e1a', '\u8e27', '\u8e14', '\u8e21',
                '\u8e23', '\u8e12', '\u8e18', '\u8e1f', '\u8e3b', '\u8e11', '\u8e23', '\u8f66', '\u8f8d', '\u8f95',
                '\u8f90', '\u8f88', '\u8f8e', '\u8f8c', '\u8f95', '\u8f93', '\u8f8c', '\u8f8b', '\u8f86', '\u8f8c',
                '\u8f86', '\u8f83', '\u8f89', '\u8f99', '\u8f90', '\u8f07', '\u8f55', '\u8f5a', '\u8f5c', '\u8f56',
                '\u8f63', '\u8f60', '\u8f50', '\u8f4f', '\u8f61', '\u8f62', '\u8f50', '\u8f50', '\u8f53', '\u8f50',
                '\u8f67', '\u8f19', '\u8f69', '\u8f54', '\u8f50', '\u8f51', '\u8f53', '\u8f62', '\u8f5d', '\u8f57',
                '\u8f5c', '\u8f59', '\u8f54', '\u8f55', '\u8f54', '\u8f67', '\u8f64', '\u8f50', '\u8f4d', '\u8f52',
                '\u8f57', '\u8f57', '\u8f55', '\u8f02', '\u8f48', '\u8f50', '\u8f51', '\u8f51', '\u8f50', '\u8f55',
                '\u8f6c', '\u8f68', '\u8f58', '\u8f5b', '\u8f50', '\u8f50', '\u8f50', '\u8f4d', '\u8f4c', '\u8f55',
                '\u8f52', '\u8f4f', '\u8f65', '\u8f76', '\u8f73', '\u8f6e', '\u8f07', '\u8f50', '\u8f64', '\u8f63',
                '\u8f54', '\u8f5a', '\u8f58', '\u8f61', '\u8f5f', '\u8f58', '\u8f5b', '\u8f50', '\u8f50', '\u8f50',
                '\u8f4d', '\u8f4c', '\u8f55', '\u8f52', '\u8f4f', '\u8f65', '\u8f63', '\u8f55', '\u8f57', '\u8f57',
                '\u8f52', '\u8f63', '\u8ff3', '\u8fdd', '\u8fe0', '\u8fe3', '\u8fe8', '\u8fef', '\u8fe6', '\u8fe8',
                '\u8fe2', '\u8fef', '\u8fea', '\u8fd8', '\u8fec', '\u8ff2', '\u8fde', '\u8fdb', '\u8fe0', '\u8fe5',
                '\u8fe5', '\u8fe3', '\u8f75', '\u8f98', '\u8f81', '\u8ff6', '\u8ff6', '\u8f80', '\u8f89', '\u8ffe',
                '\u8f91', '\u8f99', '\u8ffe', '\u8ffd', '\u8ffa', '\u8ffa', '\u8ffd', '\u8ff5', '\u8f1a', '\u8f75',
                '\u8f72', '\u8f79', '\u8f75', '\u8f61', '\u8f58', '\u8f57', '\u8f52', '\u8f58', '\u8f52', '\u8f4f',
                '\u8f0c', '\u8f57', '\u8f4f', '\u8f65', '\u8f6f', '\u8f54', '\u8f52', '\u8f6b', '\u8f62', '\u8f57',
                '\u8f5a', '\u8f54', '\u8f0d', '\u8f52', '\u8f57', '\u8f58', '\u8f61', '\u8f75', '\u8f79', '\u8f76',
                '\u8f6d', '\u8f5c', '\u8f55', '\u8f4f', '\u8f4e', '\u8f4b', '\u8f5d', '\u8f75', '\u8f65', '\u8f4f',
                '\u8f52', '\u8f73', '\u8fbf', '\u8f42', '\u8fb3', '\u8fb5', '\u8fb6', '\u8fb5', '\u8faf', '\u8fb4',
                '\u8f4b', '\u8f5a', '\u8ffa', '\u8ffc', '\u8f81', '\u8ffc', '\u8ff6', '\u8fff', '\u8f92', '\u8f99',
                '\u8f88', '\u8f8b', '\u8f95', '\u8fb0', '\u8f98', '\u8fbd', '\u8f87', '\u8f99', '\u8f95', '\u8fa6',
                '\u8f8a', '\u8f99', '\u8f8e', '\u8f8e', '\u8f9d', '\u8fba', '\u8f88', '\u8f99', '\u8f8b', '\u8f8a',
                '\u8f99', '\u8f8e', '\u8f56', '\u8fee', '\u8fe8', '\u8ffa', '\u8f82', '\u8ffe', '\u8ffe', '\u8f08',
                '\u8f51', '\u8f5d', '\u8f5f', '\u8f50', '\u8f57', '\u8f68', '\u8f60', '\u8f52', '\u8f58', '\u8fb1',
                '\u8e23', '\u8e1d', '\u8e29', '\u8e2f', '\u8e1c', '\u8e1d', '\u8e28', '\u8e23', '\u8e15', '\u8e1f',
                '\u8f0f', '\u8f61', '\u8f5d', '\u8f49', '\u8f40', '\u8fbf', '\u8fba', '\u8f40', '\u8fba', '\u8fb7',
                '\u8fbd', '\u8f4d', '\u8f46', '\u8fba', '\u8f40'};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so no ClassCastException occurs and the original
        // throwable propagates as is. Because T is inferred as an unchecked type at the call site,
        // the compiler requires no throws clause. The RuntimeException return type lets callers
        // write throw sneakyThrow(x) so the compiler knows control ends there.
        throw (T) thrown;
    }

    /**
     * Final nested subclass that only passes its name to ClassLookup, so its computeName is the
     * inherited split on the decoded separator.
     */
    public static final class CampaignFieldReader extends ClassLookup {
        private static int indexC;
        private static int indexD = 1;
        private static char[] chars;
        /**
         * Hides ClassLookup.seed inside this class, so an unqualified seed here means this long,
         * not the int key that decode reads.
         */
        private static long seed;
        /**
         * Package-private static counters with no initializer, so both start at 0.
         */
        static int cursorState;
        static int cursorCount;

        /**
         * Package-private like the parent constructor, so only code in this package can create a
         * reader.
         */
        CampaignFieldReader(String name) {
            super(name);
        }
    }
}
