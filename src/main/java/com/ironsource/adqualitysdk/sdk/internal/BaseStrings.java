/*
 * Supplies the strings an SdkProvider reports: a name pair, key info and an identifier in the base
 * class, plus a name and a target class (PAGSdk or TTAdSdk) in the two nested subclasses. Every
 * string is rebuilt at call time by one of three char-decoding routines (decodeString,
 * decodeChars, decodeReversed). Each routine runs per-char steps through static helper Methods
 * that it resolves once and stores in the shared ReflectionCache.methods map, keyed by int. Static
 * counters are stepped mod 128 on each call, and the parity of a step picks a branch. Failures
 * from any step leave the routine unchanged through a generic rethrow helper.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.lang.reflect.Method;

/**
 * Implements the three SdkProvider lookups that share decodeString; subclasses add getName and
 * getTargetClass, each with its own decoder and key fields.
 */
public abstract class BaseStrings implements SdkProvider {

    /**
     * toggle and spareSlot are stepped alternately mod 128 by the public methods. Each nested
     * class declares its own pair, which hides these, so the subclasses' methods never touch them.
     */
    private static int toggle = 1;
    private static int spareSlot;

    /**
     * Used twice in decodeString: XORed into the permutation key and passed as the third argument
     * of the per-char helper.
     */
    private static long xorKey = 7828504498903813525L;
    /**
     * counterA and counterB are stepped only by decodeString; the nested classes have their own.
     */
    private static int counterA;
    private static int counterB = 1;

    @Override
    public final ObfuscatedText.NamePair getPair() {
        // Color.argb(0, 0, 0, 0) is 0, so idx is 1.
        int idx = 1 - Color.argb(0, 0, 0, 0);
        Object[] tmp = new Object[1];
        decodeString("",idx,tmp);
        // Interning makes repeated calls that decode equal text return one shared String instance.
        String name1 = ((String)tmp[0]).intern();
        int idx2 = TextUtils.getOffsetAfter("", 0) + 1;
        Object[] tmp2 = new Object[1];
        decodeString("",idx2,tmp2);
        String name2 = ((String)tmp2[0]).intern();
        ObfuscatedText.NamePair resultObject = new ObfuscatedText.NamePair(name1, name2);
        // With toggle at its initial 1, next is 84, so spareSlot becomes 84.
        int next = toggle + 83;
        spareSlot = next % 128;
        if (next % 2 != 0) {
            Object object = null;
            object.hashCode();
        }
        return resultObject;
    }

    @Override
    public final KeyInfo getKeyInfo() {
        // MeasureSpec.getMode(0) is 0, so idx is 1.
        int idx = View.MeasureSpec.getMode(0) + 1;
        Object[] tmp = new Object[1];
        decodeString("",idx,tmp);
        String name = ((String)tmp[0]).intern();
        StringKeyInfo keyInfo = new StringKeyInfo(name);
        // Steps the counter pair the other way round: spareSlot feeds toggle here, while getPair
        // feeds spareSlot from toggle.
        int next = spareSlot + 113;
        toggle = next % 128;
        if (next % 2 == 0) {
            return keyInfo;
        }
        return keyInfo;
    }

    @Override
    public final String getIdentifier() {
        // From toggle 1, next is 110, which is even, so the else branch is taken.
        int next = toggle + 109;
        spareSlot = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            // On an int the shift count is taken mod 32, so >> 42 acts as >> 10.
            int idx = 0 - (ViewConfiguration.getLongPressTimeout() >> 42);
            Object[] tmp = new Object[1];
            decodeString("", idx, tmp);
            decoded = tmp[0];
        } else {
            // The timeout is shifted right by 16 and then 1 is added.
            int idx = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
            Object[] tmp = new Object[1];
            decodeString("", idx, tmp);
            decoded = tmp[0];
        }
        String name = ((String) decoded).intern();
        int next2 = toggle + 25;
        spareSlot = next2 % 128;
        if (next2 % 2 == 0) {
            return name;
        }
        Object[] array = null;
        int length = array.length;
        return name;
    }

    // Characters after the 4-char header are rewritten through reflectively resolved helpers.
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            // A null input is passed on to permute as a null array and is not rejected here.
            char[] enc = (encoded != null ? encoded.toCharArray() : null);
            CharPermuter decoder = new CharPermuter();
            // The permutation key is the constant XORed with xorKey. The returned array is the
            // buffer that the loop below rewrites in place.
            char[] out = CharPermuter.permute(0x69e1d51ccdf1838aL^xorKey, enc, offset);
            // The first four chars act as a header. They are never rewritten and serve as a
            // repeating mix key for every later char.
            decoder.fromIndex = 4;
            int next = counterB + 95;
            counterA = next % 128;
            // Nothing in this method increments fromIndex. The loop ends only because the second
            // helper call advances it.
            while (decoder.fromIndex < out.length) {
                int parity = next % 2;
                decoder.toIndex = decoder.fromIndex - 4;
                int targetIndex = decoder.fromIndex;
                long val1 = out[decoder.fromIndex];
                // fromIndex % 4 picks a header char. For fromIndex 9 it is out[1], and for 10 it
                // is out[2].
                long val2 = out[decoder.fromIndex % 4];
                long t1 = val1 ^ (val2);
                // toIndex is the position the char will have in the returned string, which is its
                // buffer index minus the four header chars.
                long t2 = decoder.toIndex;
                long t3 = xorKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = t3;
                    args[1] = t2;
                    args[0] = t1;
                    // The lookup is memoised, so reflection runs only on the first call. Later
                    // calls in any instance reuse the stored Method.
                    Object method = ReflectionCache.methods.get(-1940136765);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                + 24707), ViewConfiguration.getPressedStateDuration() >> 16,
                                Color.argb(0, 0, 0, 0) + 40)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1940136765, method);
                    }
                    // The helper's boxed Character result is unboxed and written back over the
                    // char it was derived from.
                    out[targetIndex] = (Character) ((Method) method).invoke(null, args);
                    // The second helper gets the same decoder object in both argument slots. The
                    // loop depends on it to move fromIndex forward.
                    Object[] args2 = new Object[2];
                    args2[1] = decoder;
                    args2[0] = decoder;
                    Object method2 = ReflectionCache.methods.get(-1478606331);
                    if (method2 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method2 = ((Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L
                                ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                -1 - TextUtils.lastIndexOf("", '0', 0),
                                40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1478606331, method2);
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception. Failures from the lookup itself have no cause and go out as they
                    // are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Steps the counter pair mod 128; for example, counterA 96 gives next 141 and
                // counterB 13.
                next = counterA + 45;
                counterB = next % 128;
            }
            // The four header chars are dropped: a 10-char buffer yields the 6 chars out[4] to
            // out[9].
            result[0] = new String(out, 4, out.length - 4);
        } catch (Throwable thrown) {
            // The throw keeps javac satisfied, because rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable, checked ones included, leaves unchanged
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Provider for the PAGSdk class. Its name comes from decodeChars, and its counters and keys
     * hide those of BaseStrings.
     */
    public final static class PagSdkKeys extends BaseStrings {
        private static int toggle = 1;
        private static int spareSlot;

        /**
         * intKey, xorKey and ch are each XORed with the same long constant inside decodeChars, and
         * together they form a fixed per-char output mask.
         */
        private static int intKey = 1435024718;
        private static long xorKey = 3949789875430602271L;
        private static char ch = '\ubd4e';
        private static int counterA;
        private static int counterB = 1;

        @Override
        public final String getName() {
            // Only the update of spareSlot matters here; the parity is computed but not used to
            // branch.
            int next = toggle + 85;
            spareSlot = next % 128;
            int parity = next % 2;
            Object[] tmp = new Object[1];
            // delta is passed as an int, but decodeChars adds it to a table char through a char
            // cast, so only its low 16 bits take effect.
            decodeChars((char)(47834 - TextUtils.lastIndexOf("", '0', 0)), "",
                    "",
                    "",1709513030 - (ViewConfiguration.getScrollBarSize() >> 8),tmp);
            String name = ((String) tmp[0]).intern();
            int next2 = spareSlot + 17;
            toggle = next2 % 128;
            if (next2 % 2 != 0) {
                return name;
            }
            return name;
        }

        @Override
        public final Class getTargetClass() {
            // Both counters are stepped, and PAGSdk.class is returned on every path.
            int next = toggle + 83;
            spareSlot = next % 128;
            int parity = next % 2;
            int next2 = spareSlot + 61;
            toggle = next2 % 128;
            int parity2 = next2 % 2;
            Class<PAGSdk> pagSdkClass = PAGSdk.class;
            return pagSdkClass;
        }

        // Mixes each input char with a key char and a table char, both updated through reflective helpers.
        private static void decodeChars(char xorChar, String table, String input, String key, int delta, Object[] result) {
            try {
                char[] keyChars;
                // Each of key, input and table passes this point even when it is null. A null one
                // then throws NullPointerException when its length is read below.
                if (key != null) {
                    int next = counterB + 65;
                    counterA = next % 128;
                    int parity = next % 2;
                    keyChars = key.toCharArray();
                } else {
                    keyChars = null;
                }
                char[] inputChars;
                if (input != null) {
                    int next = counterA + 19;
                    counterB = next % 128;
                    int parity = next % 2;
                    inputChars = input.toCharArray();
                } else {
                    inputChars = null;
                }
                char[] tableChars;
                if (table != null) {
                    tableChars = table.toCharArray();
                    int next = counterA + 31;
                    counterB = next % 128;
                    int parity = next % 2;
                } else {
                    tableChars = null;
                }
                IndexedChar state = new IndexedChar();
                // Key and table chars are rewritten during the loop. These working arrays start as
                // copies of them.
                char[] clone1 = new char[keyChars.length];
                char[] clone2 = new char[tableChars.length];
                System.arraycopy(keyChars, 0, clone1, 0, clone1.length);
                System.arraycopy(tableChars, 0, clone2, 0, clone2.length);
                // key needs at least one char here and at least four for the index % 4 reads
                // below. table needs at least three chars for index 2.
                clone1[0] = (char)(clone1[0] ^ xorChar);
                // The sum is cast to char, so delta is applied mod 65536.
                clone2[2] = (char)(clone2[2] + (char)delta);
                char[] value = new char[inputChars.length];
                state.index = 0;
                // The loop produces one output char per input char and stops when state.index
                // reaches the input length.
                while (true) {
                    if (state.index >= value.length) {
                        result[0] = new String(value);
                        return;
                    }
                    int next = counterB + 95;
                    counterA = next % 128;
                    int parity = next % 2;
                    int readIndex;
                    int writeIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(-1411765215);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (24706
                                    - TextUtils.indexOf("", '0')), -1 - TextUtils.indexOf("", '0', 0, 0),
                                    40 - View.resolveSizeAndState(0, 0, 0))).getMethod("", Object.class);
                            ReflectionCache.methods.put(-1411765215, method);
                        }
                        // Two helpers derive readIndex and writeIndex from state. Both are used
                        // directly as array indices, so they must fall inside the key and table
                        // arrays.
                        readIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methods.get(-362514455);
                        if (method2 == null) {
                            char seed = (char) (24707 - TextUtils.getOffsetBefore("", 0));
                            int start = TextUtils.lastIndexOf("", '0', 0) + 1;
                            float minVolume = AudioTrack.getMinVolume();
                            method2 = ((Class) ReflectionCache.resolveClass(seed, start,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 40))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(-362514455, method2);
                        }
                        writeIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The key slot cycles through indices 0 to 3 as state.index grows. The product
                    // with 32718 stays an int.
                    int mixed = clone1[state.index % 4] * 32718;
                    char tableChar = clone2[readIndex];
                    // The third helper gets state, the mixed key value and the table char. The
                    // state.value it leaves behind is read later, where it becomes the new key
                    // char at writeIndex.
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1681062328);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-16752509 - Color.rgb(0, 0, 0)),
                                    Drawable.resolveOpacity(0, 0), 39 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The fourth helper combines the key char at writeIndex with the same table
                    // char to produce a replacement table entry.
                    int mixed2 = clone1[writeIndex] * 32718;
                    char tableChar2 = clone2[readIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = mixed2;
                        Object method = ReflectionCache.methods.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getCapsMode("", 0,
                                    0) + 24707), View.MeasureSpec.getSize(0), Gravity.getAbsoluteGravity(0, 0) + 40))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(401489628, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing the table and key back at writeIndex chains the steps, so each
                    // output char depends on every earlier one.
                    clone2[writeIndex] = charValue;
                    clone1[writeIndex] = state.value;
                    int position = state.index;
                    char inputChar = inputChars[state.index];
                    // Output char = updated key char ^ input char ^ the fixed mask. The long
                    // result is narrowed to char, so only its low 16 bits survive.
                    value[position] = (char) (int) (clone1[writeIndex] ^ inputChar ^ (xorKey ^ 0xaeaf18325588bd4eL)
                            ^ (int) (intKey ^ 0xaeaf18325588bd4eL) ^ (char) (int) (ch ^ 0xaeaf18325588bd4eL));
                    state.index++;
                }
            } catch (Throwable thrown) {
                // Any failure, including the NullPointerException for a missing argument, leaves
                // through rethrow unchanged.
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Provider for the TTAdSdk class. Its name comes from decodeReversed, and it has its own
     * counter fields.
     */
    public final static class TtAdSdkKeys extends BaseStrings {
        private static int toggle = 1;
        private static int spareSlot;

        /**
         * Passed as the second argument to the per-char helper in decodeReversed.
         */
        private static int intKey = -540420889;
        private static int counterA;
        private static int counterB = 1;

        @Override
        public final String getName() {
            // spareSlot starts at 0, so the first call computes next 23, which is odd, and takes
            // the else branch with reverse set to true.
            int next = spareSlot + 23;
            toggle = next % 128;
            String name;
            if(next % 2 == 0) {
                Object[] tmp = new Object[1];
                decodeReversed(58 * (Color.blue(0)),
                        false, "", 30204 << (ViewConfiguration.getTouchSlop() % 122), 106 * (TextUtils.indexOf("", "")),tmp);
                name = (String) tmp[0];
            } else {
                Object[] tmp = new Object[1];
                decodeReversed(35+(Color.blue(0)),
                        true, "",
                        132 - (ViewConfiguration.getTouchSlop() >> 8), 21+(TextUtils.indexOf("", "")),tmp);
                name = (String) tmp[0];
            }
            // The decoded name is interned, as in the base class methods.
            name  = name.intern();
            return name;
        }

        @Override
        public final Class getTargetClass() {
            // From toggle 1, next is 90, so the first call takes the even branch.
            int next = toggle + 89;
            spareSlot = next % 128;
            Class<TTAdSdk> ttAdSdkClass;
            if (next % 2 == 0) {
                ttAdSdkClass = TTAdSdk.class;
            } else {
                ttAdSdkClass = TTAdSdk.class;
                int trap = 28 / 0;
            }
            return ttAdSdkClass;
        }

        // Shifts each char by delta, transforms it reflectively, then optionally rotates and reverses the result.
        private static void decodeReversed(int size, boolean reverse, String initialString, int delta, int shift, Object[] result) {
            try {
                char[] initialStringArray;
                // Steps the counter pair. The parity then chooses between two branches that
                // convert initialString in the same way.
                int next = counterA + 33;
                counterB = next % 128;
                if (next % 2 == 0) {
                    int trap = 6 / 0;
                    if (initialString != null) {
                        initialStringArray = initialString.toCharArray();
                    } else {
                        initialStringArray = null;
                    }
                } else if (initialString != null) {
                    initialStringArray = initialString.toCharArray();
                } else {
                    initialStringArray = null;
                }
                // first holds the current input char, second is the loop index, and third holds
                // the rotation amount.
                IntTriple decoder = new IntTriple();
                // size alone sets the output length. initialString must have at least size chars,
                // or the read below goes out of bounds.
                char[] decoded = new char[size];
                decoder.second = 0;
                // second is not incremented here. The loop ends only because the helper called
                // with the decoder advances it.
                while (decoder.second < size) {
                    decoder.first = initialStringArray[decoder.second];
                    // The addition wraps at 16 bits: with delta 132, input char 65500 becomes 96.
                    decoded[decoder.second] = (char)(delta + decoder.first);
                    int position = decoder.second;
                    char chh = decoded[position];
                    int key = intKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) chh;
                        Object method = ReflectionCache.methods.get(-978061434);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                    + 24706);
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.resolveClass(seed, resolveOpacity,
                                    39 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-978061434, method);
                        }
                        // The per-char helper maps the shifted char, together with intKey, to its
                        // final value before rotation.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = ReflectionCache.methods.get(457053956);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 24707), View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates left by shift: for size 5 and shift 2, "abcde" becomes "cdeab". A shift
                // larger than size makes arraycopy throw IndexOutOfBoundsException.
                if (shift > 0) {
                    int next2 = counterA + 81;
                    counterB = next2 % 128;
                    int parity = next2 % 2;
                    decoder.third = shift;
                    char[] tempClone = new char[size];
                    System.arraycopy(decoded, 0, tempClone, 0, size);
                    System.arraycopy(tempClone, 0, decoded, size - decoder.third, decoder.third);
                    System.arraycopy(tempClone, decoder.third, decoded, 0, size - decoder.third);
                }
                // Reverses the buffer, so "cdeab" becomes "baedc". Its loop index is also advanced
                // only by the helper.
                if (reverse) {
                    char[] temp = new char[size];
                    decoder.second = 0;
                    while (decoder.second < size) {
                        int next2 = counterB + 91;
                        counterA = next2 % 128;
                        int parity = next2 % 2;
                        temp[decoder.second] = (decoded[(size - decoder.second) - 1]);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            // This is the same cache key as in the first loop, so the Method
                            // resolved there is reused. The resolution below runs only when the
                            // map has no entry yet.
                            Object method = ReflectionCache.methods.get(457053956);
                            if (method == null) {
                                char seed = (char) (TextUtils.getOffsetAfter("", 0) + 24707);
                                int indexOf = TextUtils.indexOf("", "", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.resolveClass(seed, indexOf,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(457053956, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    decoded = temp;
                }
                // The String is built from the final buffer, which is the reversed copy when
                // reverse is set.
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same generic rethrow as in the outer class, letting checked exceptions from the
         * reflective helpers leave decodeReversed unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
