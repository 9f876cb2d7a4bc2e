/*
 * A handler whose execute returns an empty AdResult flagged as a break, and whose toString builds
 * its text at runtime through decodeString. decodeString copies its key and table arrays, perturbs
 * one element of each with the mask and shift arguments, then walks the data one character at a
 * time. For each position it calls four static methods, resolved by reflection and cached in
 * ReflectionCache.cache under fixed integer ids, to choose indices and rewrite key and table
 * entries. Each output character is then formed by XOR with the static key fields. The static
 * counters are rewritten on every call, and in toString the parity of flagB picks the arguments
 * passed to decodeString.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class FallbackHandler extends Handler2 {
    /**
     * counterA and counterB are rewritten modulo 128 inside decodeString, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant before being mixed
     * into every output character of decodeString.
     */
    private static long keyLong = -5859437985723269810L;
    private static int keyInt = 1435024718;
    private static char keyChar = '\u9a67';
    /**
     * flagA and flagB are advanced modulo 128 by execute and toString, and toString branches on
     * the parity of flagB.
     */
    private static int flagA;
    private static int flagB = 1;

    @Override
    public final AdResult execute(AdRequest2 request, SessionContext context) {
        // The result carries a null value, and markBreak sets its break flag. An enclosing
        // PassthroughHandler sees isBreak and stops running its remaining children, so later
        // siblings never execute.
        AdResult result = new AdResult(null);
        result.markBreak();
        int i = flagA + 25;
        flagB = i % 128;
        int i1 = i % 2;
        return result;
    }

    @Override
    public final String toString() {
        int i = flagB + 107;
        flagA = i % 128;
        Object decoded;
        // When flagB + 107 is even, the first pair of arguments is used. Color.green(0) is 0 and
        // the shifted jump-tap timeout is 0 for any timeout below 65536, so mask is 22874 in that
        // branch. The other branch uses mask 32535 and a shift of timeout * 122.
        if ((i % 2 != 0 ? 97 : 59) != 97) {
            char mask = (char) (22874 - Color.green(0));
            int shift = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] objArr = new Object[1];
            decodeString(mask, "\0\0\0\0", "", "", shift, objArr);
            decoded = objArr[0];
        } else {
            char mask = (char) (32535 >> Color.green(0));
            int shift = ViewConfiguration.getJumpTapTimeout() * 122;
            Object[] objArr = new Object[1];
            decodeString(mask, "\0\0\0\0", "", "", shift, objArr);
            decoded = objArr[0];
        }
        // intern returns the canonical pooled instance, so repeated calls hand back the same
        // String object.
        String text = ((String) decoded).intern();
        int i1 = flagB + 31;
        flagA = i1 % 128;
        if ((i1 % 2 != 0 ? 32 : 44) != 44) {
            try {
                int i2 = 60 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Decodes an obfuscated string literal and stores the result in out[0].
     */
    private static void decodeString(char mask, String table, String data, String key, int shift, Object[] out) {
        // Every throwable, including checked ones raised by the reflective calls, reaches the
        // outer catch and is rethrown unchecked through sneakyThrow.
        try {
            Object keySource;
            // A null key, data or table leaves the matching array null, so the length reads below
            // throw NullPointerException, which sneakyThrow then rethrows.
            if (key != null) {
                int i1 = counterA + 11;
                counterB = i1 % 128;
                if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                    keySource = key.toCharArray();
                } else {
                    keySource = key.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int i2 = counterA + 79;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            } else {
                keySource = key;
            }
            char[] keyChars = (char[]) keySource;
            Object dataSource;
            if ((data != null ? 1 : 0) != 1) {
                dataSource = data;
            } else {
                int i1 = counterA + 87;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                dataSource = data.toCharArray();
            }
            char[] dataChars = (char[]) dataSource;
            Object tableSource;
            if (table != null) {
                int i1 = counterA + 21;
                counterB = i1 % 128;
                int i2 = i1 % 2;
                tableSource = table.toCharArray();
                int i3 = counterA + 31;
                counterB = i3 % 128;
                int i4 = i3 % 2;
            } else {
                tableSource = table;
            }
            char[] tableChars = (char[]) tableSource;
            // The cursor holds the current position in index, and cursor.value is later written
            // into the key array.
            IndexCursor cursor = new IndexCursor();
            int keyLength = keyChars.length;
            char[] cloneKey = new char[keyLength];
            int tableLength = tableChars.length;
            char[] cloneTable = new char[tableLength];
            // The key and table are worked on as copies because both arrays are rewritten during
            // the loop.
            System.arraycopy(keyChars, 0, cloneKey, 0, keyLength);
            System.arraycopy(tableChars, 0, cloneTable, 0, tableLength);
            // These two writes need a key of at least one character and a table of at least three.
            // Otherwise ArrayIndexOutOfBoundsException is thrown.
            cloneKey[0] ^= mask;
            cloneTable[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cursor.index = 0;
            // Exactly one output character is produced per data character, so the result has the
            // same length as data.
            while (cursor.index < dataLength) {
                Throwable error;
                step: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {cursor};
                        // Each reflective method is looked up once by its integer id and then
                        // reused from the shared cache. The ids are shared with other callers of
                        // ReflectionCache.
                        Object method = ReflectionCache.cache.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 24707),
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    View.resolveSizeAndState(0, 0, 0) + 40)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1411765215, method);
                        }
                        // The first two cached methods each take the cursor and return an index:
                        // tableIndex into the table and keyIndex into the key.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cursor};
                        Object method2 = ReflectionCache.cache.get(-362514455);
                        if (method2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method2 = ((Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                    + 24706), Drawable.resolveOpacity(0, 0),
                                    40 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-362514455, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // The key position cycles through index % 4, so a data string of four or more
                    // characters needs a key of at least four. For example, position 5 reads
                    // cloneKey[1].
                    int scaledKey = cloneKey[cursor.index % 4] * 32718;
                    char tableChar = cloneTable[tableIndex];
                    try {
                        // The third method receives the cursor, the scaled key and the table
                        // character, and its return value is discarded.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(-1681062328);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", "", 0, 0) + 24707),
                                    ViewConfiguration.getWindowTouchSlop() >> 8, View.resolveSizeAndState(0, 0, 0) + 40))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // The fourth method combines the scaled key at keyIndex with the table
                    // character and returns a char.
                    int scaledKey2 = cloneKey[keyIndex] * 32718;
                    char tableChar2 = cloneTable[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = ReflectionCache.cache.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("", 0, 0) + 24707),
                                    ViewConfiguration.getWindowTouchSlop() >> 8,
                                    40 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        error = e1;
                        break step;
                    }
                    // Both arrays are updated before the output character is formed. As a result,
                    // the XOR below uses the key value just stored from cursor.value, and later
                    // positions see the rewritten table.
                    cloneTable[keyIndex] = charValue;
                    cloneKey[keyIndex] = cursor.value;
                    int position = cursor.index;
                    char dataChar = dataChars[cursor.index];
                    // The long is truncated to 16 bits when it is cast to char, so only the low
                    // bits of the static fields affect the output.
                    long mixed = cloneKey[keyIndex] ^ dataChar ^ (keyLong ^ 0xaeaf18325588bd4eL);
                    result[position] = (char) (int) ((int) (keyInt ^ 0xaeaf18325588bd4eL) ^ mixed
                            ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                    cursor.index++;
                    continue;
                }
                // The wrapped cause is preferred so that callers see the target method's own
                // exception instead of the reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is written only when every position has succeeded. On failure, the method
            // throws and leaves out untouched.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the type parameter is erased at runtime, which lets any Throwable
     * escape without a throws clause. The method never returns normally, and its RuntimeException
     * return type exists only so that callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
