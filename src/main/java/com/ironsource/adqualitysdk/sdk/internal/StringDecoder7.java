/*
 * Supplies an SdkProvider with a key/value pair, a label, a title, a class reference and an info
 * object for a client class, decoding every text value at runtime. The base class decodes with
 * decodeString, which handles two-character blocks in 16 rounds. ApiStrings decodes with
 * decodeInts, which handles two-int blocks keyed by its table. ServiceStrings decodes with
 * decodeChars, a per-character loop over seed and rotation tables. Each decoder fetches its round
 * and step functions by reflection through ReflectionCache and stores each Method under a fixed
 * int key so the lookup runs once. Static counters advance modulo 128 on most calls, and only
 * their parity is read to pick a branch.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.internal.network.VungleApiClient;

import java.lang.reflect.Method;

/**
 * Describes a Vungle client class for {@link SdkProvider}. All names are stored
 * encrypted and decoded at runtime; the nested classes cover the two client
 * classes.
 */
public abstract class StringDecoder7 implements SdkProvider {
    // Counters that only steer the opaque branches below.
    private static int cursorInner;
    /**
     * Each update adds a constant and reduces modulo 128, so the values stay within 0 to 127.
     * Starting cursorD at 1 makes the first getLabel call compute 1 + 11 = 12, which is even.
     */
    private static int cursorOuter1 = 1;
    private static int cursorD = 1;
    private static int cursorE;

    // Keys of the block cipher used by decodeString.
    private static char keyHigh = '\ueb67';
    /**
     * keyLow and keySeed feed the update of the second character in each round, and keyHigh and
     * keyMask feed the update of the first. Changing any of them changes every string the base
     * decoder produces.
     */
    private static char keyLow = '\u18ea';
    private static char keyMask = '\u50a9';
    private static char keySeed = '\u75cb';

    @Override
    public final Models.TeaText createPair() {
        // The shift by 16 reduces any key repeat timeout below 65536 ms to 0, which leaves a key
        // length of 17.
        int keyLength = 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] args = new Object[1];
        // decodeString writes its output into args[0] rather than returning it, so the caller must
        // pass an array with at least one slot.
        decodeString("",
                keyLength, args);
        // Interning makes equal decoded strings share one instance.
        String key = ((String) args[0]).intern();
        int valueLength = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
        Object[] args2 = new Object[1];
        decodeString("", valueLength, args2);
        String value = ((String) args2[0]).intern();
        Models.TeaText pair = new Models.TeaText(key, value);
        // This counter update only moves cursorE, and the parity is computed but not read, so the
        // returned pair does not depend on it.
        int next = cursorD + 9;
        cursorE = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final String getLabel() {
        // With cursorD at its initial 1, next is 12, which is even. The ternary then yields 60 and
        // the else branch runs.
        int next = cursorD + 11;
        cursorE = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 37 : 60) != 60) {
            // View.combineMeasuredStates ORs its two arguments, so this length is 90 - 1 = 89. The
            // else branch gets 6 - 0 = 6.
            int length = 90 - View.combineMeasuredStates(1, 1);
            Object[] args = new Object[1];
            decodeString("", length, args);
            decoded = args[0];
        } else {
            int length = 6 - View.combineMeasuredStates(0, 0);
            Object[] args = new Object[1];
            decodeString("", length, args);
            decoded = args[0];
        }
        String label = ((String) decoded).intern();
        // cursorD is rewritten from cursorE, which changes the next call's sum. For example,
        // cursorE 12 gives 121, and the following call computes 121 + 11 = 132, stored as 4.
        int after = cursorE + 109;
        cursorD = after % 128;
        int parity = after % 2;
        return label;
    }

    /**
     * Decodes {@code payload} two characters at a time with 16 rounds of a
     * reflectively loaded round function and stores the first {@code count}
     * characters in {@code result[0]}.
     */
    private static void decodeString(String payload, int count, Object[] result) {
        // Any failure inside the try, including the unwrapped cause of a reflective call, is
        // rethrown unchecked by rethrow, so callers see the original exception type.
        try {
            Object source;
            if (payload != null) {
                int next = cursorOuter1 + 63;
                cursorInner = next % 128;
                int parity = next % 2;
                source = payload.toCharArray();
                int after = cursorInner + 115;
                cursorOuter1 = after % 128;
                int afterParity = after % 2;
            } else {
                source = payload;
            }
            char[] encodedChars = (char[]) source;
            // state carries the index of the current pair. It is handed to the reflective advance
            // step, so the loop relies on that call to move state.index forward.
            IndexedChar state = new IndexedChar();
            // The payload must have an even length, because each block reads and writes positions
            // index and index + 1.
            char[] outChars = new char[encodedChars.length];
            state.index = 0;
            char[] parts = new char[2];
            while (state.index < encodedChars.length) {
                int next = cursorOuter1 + 85;
                cursorInner = next % 128;
                int branch = next % 2 != 0 ? 0 : 1;
                // delta restarts at 58224 for every block and drops by 40503 after each round.
                // Every block therefore sees the same sequence of 16 values.
                int delta = 58224;
                if (branch != 1) {
                    parts[1] = encodedChars[state.index];
                    parts[0] = encodedChars[state.index * 0];
                } else {
                    // This is the branch taken when the counter sum is even: the block is the
                    // characters at index and index + 1, loaded as left and right.
                    parts[0] = encodedChars[state.index];
                    parts[1] = encodedChars[state.index + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        // Each round first updates parts[1] from parts[0], then updates parts[0]
                        // from the new parts[1]. The two updates must stay in this order.
                        if ((round < 16 ? 1 : 0) == 1) {
                            int roundNext = cursorInner + 45;
                            cursorOuter1 = roundNext % 128;
                            int roundParity = roundNext % 2;
                            char right = parts[1];
                            // In Java, + binds tighter than ^, so this is (left + delta) XOR
                            // ((left << 4) + the narrowed key), not a sum of three terms.
                            int mixedLeft = parts[0] + delta ^ (parts[0] << 4) + (char) (int) (keyLow ^ 0x54ad9f9bbcea6c32L);
                            // The char is promoted to a non-negative int before the shift, so >>>
                            // 5 acts as a plain division by 32.
                            int shiftedLeft = parts[0] >>> 5;
                            char seed = keySeed;
                            char charValue;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) seed;
                                callArgs[2] = shiftedLeft;
                                callArgs[1] = mixedLeft;
                                callArgs[0] = (int) right;
                                // The round method is looked up once under the key -1774479005 and
                                // then reused from ReflectionCache.cache. Both half-rounds share
                                // that key, so whichever runs first fills the cache for the other.
                                Object method = ReflectionCache.cache.get(-1774479005);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // ReflectionCache.loadClass picks the class from three values
                                    // built out of platform calls. These values are only computed
                                    // when the key is missing from the cache.
                                    char loaderKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 24706);
                                    int size = View.MeasureSpec.getSize(0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, size,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1774479005, method);
                                }
                                // The method is static, since it is invoked with a null receiver.
                                // Its boxed Character result unboxes into the new right character.
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            parts[1] = charValue;
                            char left = parts[0];
                            int mixedRight = parts[1] + delta ^ (parts[1] << 4) + (char) (int) (keyHigh ^ 0x54ad9f9bbcea6c32L);
                            int shiftedRight = parts[1] >>> 5;
                            char mask = keyMask;
                            char charValue2;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = (int) mask;
                                callArgs[2] = shiftedRight;
                                callArgs[1] = mixedRight;
                                callArgs[0] = (int) left;
                                // This uses the same cache key as the first half-round, so once
                                // the key is present this loading code is skipped.
                                Object method = ReflectionCache.cache.get(-1774479005);
                                if (method == null) {
                                    char loaderKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            - 1, TextUtils.getOffsetBefore("", 0) + 40))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1774479005, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break step;
                            }
                            parts[0] = charValue2;
                            // After round 0, delta becomes 58224 - 40503 = 17721, and after round
                            // 1 it becomes -22782. Negative values are fine because the arithmetic
                            // is plain int.
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // This is reached once round hits 16: the finished pair is written back to
                        // the same positions it was read from.
                        outChars[state.index] = parts[0];
                        outChars[state.index + 1] = parts[1];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // The advance method has its own cache key, 33407234, and receives
                            // state as both of its arguments.
                            Object method = ReflectionCache.cache.get(33407234);
                            if (method == null) {
                                char loaderKey = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(loaderKey,
                                        packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(33407234, method);
                            }
                            // Advances the cursor to the next pair.
                            ((Method) method).invoke(null, callArgs);
                            // A successful advance leaves the round loop, and the outer while then
                            // tests the updated index.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflective calls wrap the real exception as the cause. Throwing the cause
                    // instead of the wrapper keeps the original exception type for callers.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first count characters are kept, so count can drop trailing characters of
            // the last block. If count exceeds the payload length, the String constructor throws
            // IndexOutOfBoundsException.
            result[0] = new String(outChars, 0, count);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /** Throws a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable passes through
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /** Variant for {@code com.vungle.ads.internal.network.VungleApiClient}. */
    public static final class ApiStrings extends StringDecoder7 {
        /**
         * These static counters hide the outer class's counters of the same names, so branch
         * choices in ApiStrings are independent of the base class.
         */
        private static int cursorInner;
        private static int cursorOuter1 = 1;
        private static int cursorD = 1;
        private static int cursorE;
        /**
         * decodeInts reads table twice and nothing in this class assigns it. decodeInts reads
         * key[0] through key[17], so table needs at least 18 entries.
         */
        private static int[] table = {};

        @Override
        public final String getTitle() {
            // Starting from cursorD 1, next is 38, which is even. The ternary gives 83, so the
            // else branch runs.
            int next = cursorD + 37;
            cursorE = next % 128;
            Object decoded;
            if ((next % 2 != 0 ? 25 : 83) != 83) {
                int[] payload = {};
                int length = 115 >>> ExpandableListView.getPackedPositionType(0L);
                Object[] args = new Object[1];
                decodeInts(payload, length, args);
                decoded = args[0];
            } else {
                int[] payload = {};
                int length = 47 - ExpandableListView.getPackedPositionType(0L);
                Object[] args = new Object[1];
                decodeInts(payload, length, args);
                decoded = args[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final Class getClassRef() {
            int next = cursorD + 51;
            cursorE = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return VungleApiClient.class;
        }

        @Override
        public final InfoBase createInfo() {
            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the name length is
            // 6.
            int[] payload = {};
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
            Object[] args = new Object[1];
            decodeInts(payload, length, args);
            String name = ((String) args[0]).intern();
            // The Info is built before the counter update, so the returned object does not depend
            // on the branch taken afterwards.
            Info info = new Info(name);
            int next = cursorD + 17;
            cursorE = next % 128;
            if ((next % 2 != 0 ? 55 : 38) != 38) {
                try {
                    ((Object) null).hashCode();
                    return info;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return info;
        }

        /**
         * Decodes {@code payload} in blocks of two ints with 16 rounds keyed by
         * {@code table} and stores the first {@code count} characters in
         * {@code result[0]}.
         */
        private static void decodeInts(int[] payload, int count, Object[] result) {
            try {
                // mixer holds the block cursor (left) and the two working halves (right and key).
                // It is passed by reference to the reflective round and advance methods, which
                // receive it as an argument.
                IntMixer mixer = new IntMixer();
                char[] parts = new char[4];
                // The output gets two chars per payload int, which matches the four chars written
                // for each two-int block.
                char[] outChars = new char[payload.length * 2];
                int[] table1 = table;
                Throwable error;
                decode: {
                    // The first expansion passes every table word through a reflective int-to-int
                    // method. Only the length of the result is used afterwards.
                    if (table1 != null) {
                        int length = table1.length;
                        int[] expanded = new int[length];
                        int next = cursorOuter1 + 95;
                        cursorInner = next % 128;
                        int parity = next % 2;
                        for (int k = 0; (k < length ? 32 : 90) == 32; k++) {
                            int step = cursorInner + 65;
                            cursorOuter1 = step % 128;
                            int stepParity = step % 2;
                            int word = table1[k];
                            int intValue;
                            try {
                                Object[] callArgs = {word};
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    char loaderKey = (char) (24707 - TextUtils.indexOf("", "", 0));
                                    int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(loaderKey, offset,
                                            41 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            expanded[k] = intValue;
                        }
                        table1 = expanded;
                    }
                    int length = table1.length;
                    int[] key = new int[length];
                    // A second expansion with the same cache key produces the key words
                    // themselves, which are copied into key below.
                    int[] table2 = table;
                    if (table2 != null) {
                        int length2 = table2.length;
                        int[] expanded2 = new int[length2];
                        for (int k = 0; k < length2; k++) {
                            int word = table2[k];
                            int intValue;
                            try {
                                Object[] callArgs = {word};
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 24707),
                                            1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1), -16777176 - Color.rgb(0, 0, 0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            expanded2[k] = intValue;
                        }
                        table2 = expanded2;
                    }
                    // Both expansions have the length of table, so this copy fills key completely.
                    System.arraycopy(table2, 0, key, 0, length);
                    mixer.left = 0;
                    blocks: while (true) {
                        // The loop ends normally once mixer.left reaches payload.length. Each
                        // block reads payload[left] and payload[left + 1], so the payload length
                        // must be even.
                        if ((mixer.left < payload.length ? 1 : 0) != 0) {
                            int next = cursorInner + 55;
                            cursorOuter1 = next % 128;
                            int parity = next % 2;
                            parts[0] = (char) (payload[mixer.left] >> 16);
                            parts[1] = (char) payload[mixer.left];
                            parts[2] = (char) (payload[mixer.left + 1] >> 16);
                            parts[3] = (char) payload[mixer.left + 1];
                            // For a payload int 0x00010002, the split gives chars 1 and 2, and (1
                            // << 16) + 2 = 65538 rebuilds the original int. right and key
                            // therefore start as the two payload ints.
                            mixer.right = (parts[0] << 16) + parts[1];
                            mixer.key = (parts[2] << 16) + parts[3];
                            // IntMixer.reverse is applied to key before the rounds and again after
                            // the block, so the key order the next block sees depends on that pair
                            // of calls.
                            IntMixer.reverse(key);
                            int round = 0;
                            while (round < 16) {
                                // Each round XORs one key word into right, mixes it, and passes
                                // the result together with mixer to the reflective round method.
                                // That method's int result becomes the new key half.
                                mixer.right ^= key[round];
                                int mixed = IntMixer.mix(mixer.right);
                                int intValue;
                                try {
                                    Object[] callArgs = new Object[4];
                                    callArgs[3] = mixer;
                                    callArgs[2] = mixer;
                                    callArgs[1] = mixed;
                                    callArgs[0] = mixer;
                                    Object method = ReflectionCache.cache.get(-1385264787);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char loaderKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24707);
                                        int offset = ViewConfiguration.getTouchSlop() >> 8;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) ReflectionCache.loadClass(loaderKey, offset,
                                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.cache.put(-1385264787, method);
                                    }
                                    // The round method is cached under -1385264787 and is called
                                    // with a null receiver. Its boxed Integer result unboxes into
                                    // intValue.
                                    intValue = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                // right must take the old key before key is overwritten, or the
                                // previous half would be lost.
                                mixer.right = mixer.key;
                                mixer.key = intValue;
                                round++;
                                int step = cursorOuter1 + 91;
                                cursorInner = step % 128;
                                int stepParity = step % 2;
                            }
                            // After 16 rounds the halves are swapped, and the last two words are
                            // XORed in: key[16] into key and key[17] into right.
                            int swap = mixer.right;
                            mixer.right = mixer.key;
                            mixer.key = swap;
                            mixer.key ^= key[16];
                            mixer.right ^= key[17];
                            int outRight = mixer.right;
                            int outKey = mixer.key;
                            // >>> 16 keeps the high char unsigned, and the (char) casts keep the
                            // low 16 bits.
                            parts[0] = (char) (mixer.right >>> 16);
                            parts[1] = (char) mixer.right;
                            parts[2] = (char) (mixer.key >>> 16);
                            parts[3] = (char) mixer.key;
                            IntMixer.reverse(key);
                            // A block starting at int left fills chars 2*left through 2*left + 3.
                            // For left = 2 that is positions 4 to 7.
                            outChars[mixer.left * 2] = parts[0];
                            outChars[mixer.left * 2 + 1] = parts[1];
                            outChars[mixer.left * 2 + 2] = parts[2];
                            outChars[mixer.left * 2 + 3] = parts[3];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = mixer;
                                callArgs[0] = mixer;
                                // The advance method, cached under -631312887, receives mixer
                                // twice. continue then re-tests the loop with whatever mixer.left
                                // it leaves.
                                Object method = ReflectionCache.cache.get(-631312887);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.lastIndexOf("", '0')),
                                            TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0, 0) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-631312887, method);
                                }
                                // Advances the mixer to the next block.
                                ((Method) method).invoke(null, callArgs);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                // A failure in the advance call leaves the block loop and reaches
                                // the shared handler after the labelled block.
                                break;
                            }
                        }
                        // This is reached only when the loop condition fails, so the string is
                        // built after the last block. count must not exceed twice the payload
                        // length.
                        result[0] = new String(outChars, 0, count);
                        return;
                    }
                }
                // As in the base decoder, an exception's cause is thrown in preference to the
                // exception itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable failure) {
                throw rethrow(failure);
            }
        }

        /** Throws a checked throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** Variant for {@code com.vungle.warren.VungleApiClient}. */
    public static final class ServiceStrings extends StringDecoder7 {
        private static int cursorInner;
        private static int cursorOuter1 = 1;
        /**
         * keyA, keyB and keyLong are each XORed with the same 64-bit constant when used, and all
         * three go into every decoded character.
         */
        private static char keyA = '\ubd4e';
        private static int keyB = 1743365179;
        private static int cursorD = 1;
        private static int cursorE;
        private static long keyLong = -5859437985723269810L;

        @Override
        public final String getTitle() {
            // Nothing in this class assigns cursorD, so it stays 1 and next here is 10. The
            // ternary gives 15, so the else branch runs.
            int next = cursorD + 9;
            cursorE = next % 128;
            Object decoded;
            if ((next % 2 == 0 ? 15 : 9) != 15) {
                // Java masks an int shift distance to its low five bits, so >> 75 shifts by 75 &
                // 31 = 11.
                char keyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 75);
                // Shift binds looser than +, so the shift distance is the timeout plus 24, taken
                // modulo 32.
                int shift = 1896201372 << ViewConfiguration.getDoubleTapTimeout() + 24;
                Object[] args = new Object[1];
                decodeChars(keyChar, "",
                        "",
                        "", shift, args);
                decoded = args[0];
            } else {
                // For a jump tap timeout below 65536 ms the shift yields 0, so keyChar is 0. The
                // same holds for the double tap timeout, leaving shift at 1896201372.
                char keyChar = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                int shift = 1896201372 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] args = new Object[1];
                decodeChars(keyChar, "",
                        "",
                        "", shift, args);
                decoded = args[0];
            }
            String title = ((String) decoded).intern();
            // cursorE is computed from cursorD again, so with cursorD at 1 it becomes 118.
            int after = cursorD + 117;
            cursorE = after % 128;
            int parity = after % 2;
            return title;
        }

        @Override
        public final Class getClassRef() {
            // Both sums start from the same read of cursorD, so cursorE ends as (1 + 105) % 128 =
            // 106.
            int counter = cursorD;
            int next = counter + 113;
            cursorE = next % 128;
            int parity = next % 2;
            Class<com.vungle.warren.VungleApiClient> clientClass = com.vungle.warren.VungleApiClient.class;
            int after = counter + 105;
            cursorE = after % 128;
            int afterParity = after % 2;
            return clientClass;
        }

        @Override
        public final InfoBase createInfo() {
            char keyChar = (char) (57088 - TextUtils.indexOf("", ""));
            // AndroidCharacter.getMirror('0') returns '0', because digits have no mirrored form,
            // so shift is 48 - 48 = 0.
            int shift = 48 - AndroidCharacter.getMirror('0');
            Object[] args = new Object[1];
            decodeChars(keyChar, "", "", "", shift, args);
            String name = ((String) args[0]).intern();
            // The bridge wraps the decoded name and is created before the counter update, so the
            // update does not affect what is returned.
            VungleBridge bridge = new VungleBridge(name);
            int next = cursorD + 59;
            cursorE = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ((Object) null).hashCode();
                    return bridge;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bridge;
        }

        /**
         * Decodes {@code encoded} character by character, mixing in the
         * {@code seed} and {@code rotation} tables and the class keys, and stores
         * the result in {@code result[0]}.
         */
        private static void decodeChars(char keyChar, String rotation, String encoded, String seed, int shift,
                Object[] result) {
            try {
                int next = cursorOuter1 + 91;
                cursorInner = next % 128;
                int parity = next % 2;
                int marker = 17;
                Object seedSource;
                convert: {
                    if ((parity != 0 ? 17 : 51) != 17) {
                        if ((seed == null ? 50 : marker) == 50) {
                            seedSource = seed;
                            break convert;
                        }
                    } else {
                        int check;
                        try {
                            int crash = 54 / 0;
                            check = seed != null ? 20 : 73;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (check != 20) {
                            seedSource = seed;
                            break convert;
                        }
                    }
                    // Here the seed string becomes the char array that the per-character loop
                    // reads through seedCopy.
                    seedSource = seed.toCharArray();
                    int after = cursorInner + 99;
                    cursorOuter1 = after % 128;
                    int afterParity = after % 2;
                }
                char[] seedChars = (char[]) seedSource;
                Object encodedSource;
                if ((encoded != null ? 42 : 71) != 71) {
                    int step = cursorOuter1 + 77;
                    cursorInner = step % 128;
                    int stepParity = step % 2;
                    encodedSource = encoded.toCharArray();
                } else {
                    encodedSource = encoded;
                }
                char[] encodedChars = (char[]) encodedSource;
                char[] rotationChars = (char[]) (rotation != null ? rotation.toCharArray() : rotation);
                CharCursor state = new CharCursor();
                int seedLength = seedChars.length;
                // The loop rewrites entries of seedCopy and rotationCopy in place. Working on
                // copies leaves seedChars and rotationChars as converted.
                char[] seedCopy = new char[seedLength];
                int rotationLength = rotationChars.length;
                char[] rotationCopy = new char[rotationLength];
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
                System.arraycopy(rotationChars, 0, rotationCopy, 0, rotationLength);
                // These two updates need a non-empty seed and a rotation of at least three chars.
                // keyChar and shift alter the state before any output is produced, so both
                // parameters shape every later step.
                seedCopy[0] ^= keyChar;
                rotationCopy[2] += (char) shift;
                int encodedLength = encodedChars.length;
                char[] decoded = new char[encodedLength];
                state.index = 0;
                // Each encoded char yields one output char, and this loop advances state.index
                // itself, unlike the base decoder.
                while (state.index < encodedLength) {
                    int step = cursorOuter1 + 41;
                    cursorInner = step % 128;
                    int stepParity = step % 2;
                    Throwable error;
                    failed: {
                        int first;
                        int second;
                        try {
                            Object[] callArgs = {state};
                            // Two reflective calls read indices from state. first selects a
                            // rotation entry, and second selects the seed and rotation slot that
                            // gets overwritten.
                            Object method = ReflectionCache.cache.get(-1411765215);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 24707),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        88 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class);
                                ReflectionCache.cache.put(-1411765215, method);
                            }
                            first = (Integer) ((Method) method).invoke(null, callArgs);
                            Object[] callArgs2 = {state};
                            Object method2 = ReflectionCache.cache.get(-362514455);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0, 0) + 24707),
                                        TextUtils.lastIndexOf("", '0') + 1,
                                        40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(-362514455, method2);
                            }
                            second = (Integer) ((Method) method2).invoke(null, callArgs2);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // state.index % 4 cycles through seedCopy[0] to seedCopy[3], so the seed
                        // needs at least four chars. For index 5, it reads seedCopy[1].
                        int product = seedCopy[state.index % 4] * 32718;
                        char rotated = rotationCopy[first];
                        try {
                            Object[] callArgs = new Object[3];
                            callArgs[2] = (int) rotated;
                            callArgs[1] = product;
                            callArgs[0] = state;
                            // The return value of this call is discarded. state is the only object
                            // it receives, and state.value is read after the next call.
                            Object method = ReflectionCache.cache.get(-1681062328);
                            if (method == null) {
                                char loaderKey = (char) (TextUtils.indexOf("", '0', 0) + 24708);
                                int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(loaderKey, offset, 41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.cache.put(-1681062328, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // seedCopy[second] is read here before it is replaced with state.value
                        // below, so the order of these steps matters.
                        int product2 = seedCopy[second] * 32718;
                        char rotated2 = rotationCopy[first];
                        char charValue;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = (int) rotated2;
                            callArgs[0] = product2;
                            Object method = ReflectionCache.cache.get(401489628);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - Drawable.resolveOpacity(0, 0)),
                                        View.MeasureSpec.makeMeasureSpec(0, 0), 40 - Color.argb(0, 0, 0, 0)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.cache.put(401489628, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // Both tables are updated at index second, so later characters depend on
                        // earlier ones and must be decoded from the start in order.
                        rotationCopy[second] = charValue;
                        seedCopy[second] = state.value;
                        int position = state.index;
                        char encodedChar = encodedChars[state.index];
                        // Each output char is the XOR of the updated seed entry, the encoded char
                        // and the three class keys, each key first XORed with 0xaeaf18325588bd4eL.
                        // The cast to char keeps only the low 16 bits of the long result.
                        decoded[position] = (char) (int) (seedCopy[second] ^ encodedChar ^ (keyLong ^ 0xaeaf18325588bd4eL)
                                ^ (int) (keyB ^ 0xaeaf18325588bd4eL) ^ (char) (int) (keyA ^ 0xaeaf18325588bd4eL));
                        state.index++;
                        continue;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Unlike the other decoders, this one keeps every decoded char, since there is no
                // count parameter to trim the result.
                result[0] = new String(decoded);
            } catch (Throwable failure) {
                throw rethrow(failure);
            }
        }

        /** Throws a checked throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
