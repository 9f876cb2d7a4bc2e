/*
 * Assembles a text from four stored parts joined by separators decoded at run time, optionally
 * preceded by a key read from the SdkConfig singleton, and provides two subclasses whose
 * constructors decode two of the parts themselves. Each decoder turns encoded units into numbers
 * through helper methods found by reflection and cached in ReflectionCache.methods under fixed int
 * ids, so later calls with the same id skip the lookup. A failed reflective call is unwrapped to
 * its cause and rethrown unchecked. The static counters cursor, savedCursor, sequence and
 * nextSequence are shared by every instance; methods advance them modulo 128, and their parity
 * picks between branches, including the value toggleEnabled sets. keyMask is set by initKeyMask in
 * the static initializer before any decoding can run.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds four text parts and an enabled flag; instances come only through the package-private
 * constructor, which both nested subclasses call with their own parts.
 */
public class ObfuscatedText {

    /**
     * Read by decode but never assigned in this class, so it stays 0 and the sums decode builds
     * from it are fixed.
     */
    private static int sequence;
    /**
     * cursor and savedCursor feed each other: a method adds a constant to one and stores the sum
     * modulo 128 in the other, so both stay in 0..127 and never overflow.
     */
    private static int cursor = 1;
    private static int savedCursor;
    /**
     * Mixed into every value decode produces; the static initializer sets it through initKeyMask
     * before anything else reads it.
     */
    private static long keyMask;
    private static int nextSequence = 1;
    /**
     * build places the parts in the order first, second, third, fourth, each followed except the
     * last by a decoded separator.
     */
    private String second;
    private String first;
    private String third;
    private String fourth;
    /**
     * When false, build leaves out the key section; the constructor sets it true and only
     * toggleEnabled changes it afterwards.
     */
    private boolean enabled;

    static {
        // Runs before the counter update so keyMask is ready before any decode call from this
        // class or its subclasses.
        initKeyMask();
        AudioTrack.getMinVolume();
        // With cursor at its initial 1, the sum is 16, so savedCursor starts at 16.
        int nextx = cursor + 15;
        savedCursor = nextx % 128;
        int parity = nextx % 2;
    }

    /**
     * Returns the SdkConfig key through currentKey; mask, key1 and key2 are never read, so any
     * values lead to the same key, and args is passed on but currentKey does not use it.
     */
    public static Object dispatch(Object[] args, int mask, int key1, int key2) {
        return currentKey(args);
    }

    /**
     * Entry point for the subclasses; the byte only selects this overload and is not stored.
     */
    ObfuscatedText(String first, String second, String third, String fourth, byte ignore) {
        this(first, second, third, fourth);
    }

    /**
     * Stores the four parts as given, with no null checks, and starts with enabled true so build
     * includes the key section by default.
     */
    private ObfuscatedText(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = true;
    }

    /**
     * Reads the key from the SdkConfig singleton on each call rather than caching it, so a changed
     * configuration shows up in the next build; the counter updates here also shift which branches
     * later methods take.
     */
    private static Object currentKey(Object[] args) {
        String key;
        int nextx = savedCursor + 75;
        cursor = nextx % 128;
        int parity = nextx % 2;
        key = SdkConfig.getInstance().getKey();
        nextx = savedCursor + 67;
        cursor = nextx % 128;
        if (nextx % 2 != 0) {
            return key;
        }
        try {
            ((Object) null).hashCode();
            return key;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns first, which for a TeaText or XorText is the hasExtraHtml constructor argument.
     */
    public final String getFirst() {
        String result;
        int nextx = cursor + 61;
        savedCursor = nextx % 128;
        nextx %= 2;
        result = this.first;
        if (nextx != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        return result;
    }

    /**
     * Returns third, which both subclasses fill with their text constructor argument.
     */
    public final String getThird() {
        String result;
        int nextx = cursor + 5;
        savedCursor = nextx % 128;
        if (nextx % 2 != 0) {
            result = this.third;

            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = this.third;
        }

        nextx = savedCursor + 73;
        cursor = nextx % 128;
        nextx %= 2;
        return result;
    }

    /**
     * The new value does not depend on the old one: enabled becomes true when savedCursor + 47 is
     * even and false when it is odd. For example savedCursor 16 gives 63, so enabled becomes
     * false, while savedCursor 1 gives 48, so it becomes true.
     */
    public final void toggleEnabled() {
        int nextx = savedCursor + 47;
        cursor = nextx % 128;
        if (nextx % 2 == 0) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
    }

    /**
     * Produces a prefix followed by first, a separator, second, a separator, third, a separator
     * and fourth. The prefix is a decoded literal whose seed depends on counter parity; when
     * enabled is true and the key is non-empty, it is extended by a decoded opener, the key and a
     * decoded closer. The key is fetched even when enabled is false, and a null part is appended
     * by StringBuilder as the text null.
     */
    public final String build() {
        String result;
        int nextx = cursor + 65;
        savedCursor = nextx % 128;
        // Breaking out of this block keeps result as the bare decoded literal and jumps straight
        // to joining the four parts.
        prefix: {
            String key;
            // The two branches differ only in the seed passed to decode; each decodes a literal
            // and fetches the key the same way.
            if (nextx % 2 != 0) {
                int seed = 17717 - Color.alpha(0);
                Object[] out = new Object[1];
                decode("", seed, out);
                // intern returns the pooled copy, so repeated builds share one String per decoded
                // literal.
                result = ((String) out[0]).intern();
                // dispatch ignores its three int arguments, so the timestamp has no effect on
                // which key comes back.
                key = (String) dispatch(new Object[0], -1952827156, 1952827156, (int) System.currentTimeMillis());
                if (!enabled) {
                    break prefix;
                }
            } else {
                int seed = Color.alpha(0) + 19991;
                Object[] out = new Object[1];
                decode("", seed, out);
                result = ((String) out[0]).intern();
                key = (String) dispatch(new Object[0], -1952827156, 1952827156, (int) System.currentTimeMillis());
                if (!enabled) {
                    break prefix;
                }
            }

            // TextUtils.isEmpty treats null and a zero-length key alike, so a missing key leaves
            // result as the bare literal.
            if (!TextUtils.isEmpty(key)) {
                StringBuilder builder = new StringBuilder().append(result);
                int seed = Drawable.resolveOpacity(0, 0) + 33997;
                Object[] out = new Object[1];
                decode("", seed, out);
                // The opener goes between the literal and the key, and the closer follows the key,
                // so the key sits inside the pair.
                StringBuilder withKey = builder.append(((String) out[0]).intern()).append(key);
                int closingSeed = 18121 - View.MeasureSpec.getMode(0);
                Object[] closing = new Object[1];
                decode("", closingSeed, closing);
                result = withKey.append(((String) closing[0]).intern()).toString();

                nextx = cursor + 35;
                savedCursor = nextx % 128;
                nextx %= 2;
            }
        }
        // Reached on every path, including the break from the prefix block, so all four parts
        // appear in the result whether or not the key was added.
        StringBuilder builder = new StringBuilder().append(result).append(first);
        // Each separator seed is a fixed base adjusted by a platform call on constant input, and
        // the three separators use different seeds.
        int firstSeed = 18120 - MotionEvent.axisFromString("");
        Object[] firstOut = new Object[1];
        decode("", firstSeed, firstOut);
        StringBuilder withSecond = builder.append(((String) firstOut[0]).intern()).append(second);
        int secondSeed = 30661 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] secondOut = new Object[1];
        decode("", secondSeed, secondOut);
        StringBuilder withThird = withSecond.append(((String) secondOut[0]).intern()).append(third);
        int thirdSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21557;
        Object[] thirdOut = new Object[1];
        decode("", thirdSeed, thirdOut);
        return withThird.append(((String) thirdOut[0]).intern()).append(fourth).toString();
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        // The chars of encoded are processed in two passes that share one CipherState, which
        // carries the seed as its key and the running index; each reflected helper receives that
        // same state object.
        try {
            Object chars;
            // A null encoded is kept as null here, so input.length below fails with
            // NullPointerException, which the outer catch rethrows.
            if ((encoded != null ? 1 : 0) != 1) {
                chars = encoded;
            } else {
                // Since sequence stays 0, next is always 71, which is odd, so the second branch,
                // which only converts encoded to a char array, is the one taken.
                int next = sequence + 71;
                nextSequence = next % 128;
                if (next % 2 == 0) {
                    chars = encoded.toCharArray();
                    try {
                        int unused = 20 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    chars = encoded.toCharArray();
                }
            }
            char[] input = (char[]) chars;
            CipherState state = new CipherState();
            // The seed reaches the helpers only through state.key, so the same chars decoded with
            // different seeds hand the helpers different keys.
            state.key = seed;
            int length = input.length;
            // values holds one 64-bit result per input char until the second pass narrows each to
            // a char.
            long[] values = new long[length];
            state.index = 0;
            // Each turn of this loop handles one char of the first pass; once the index reaches
            // the end it runs the second pass, which either returns or breaks out with error set,
            // and every break leads to the unwrap-and-throw code at the bottom.
            while (true) {
                Throwable error;
                // Breaking this label skips the second pass and goes to the unwrap code with error
                // already set.
                failure: {
                    // An empty input goes straight to the second pass and yields a string of
                    // length zero.
                    if (state.index >= input.length) {
                        char[] output = new char[length];
                        // Reset because the first pass left the index at the end of the input.
                        state.index = 0;
                        while (true) {
                            if (state.index >= input.length) {
                                out[0] = new String(output);
                                return;
                            }
                            // next is always 77 here, which is odd, so the check below is false
                            // and the assignment that follows the branch is the path taken for
                            // each char.
                            int next = sequence + 77;
                            nextSequence = next % 128;
                            if ((next % 2 == 0 ? 11 : 17) != 17) {
                                output[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-813886210);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                                + 24707), android.os.Process.myPid() >> 22,
                                                android.os.Process.getGidForName("") + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-813886210, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                try {
                                    int unused = ((Object[]) null).length;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // Casting the long to char keeps its low 16 bits; a value of 65601
                            // (0x10041), for example, becomes 'A' (0x41).
                            output[state.index] = (char) (int) values[state.index];
                            try {
                                // The helper cached under -813886210 gets state twice; this pass
                                // ends only when state.index reaches input.length, and nothing
                                // else in the pass changes the index, so the loop depends on this
                                // call to move it on.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-813886210);
                                // On first use the class is loaded, the two-Object method looked
                                // up and cached under the same id, so later chars and later decode
                                // calls skip the lookup.
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24755
                                            - AndroidCharacter.getMirror('0')), View.resolveSize(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 40))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke reports a failure of the target as an
                                // InvocationTargetException, which is kept here and handled after
                                // the loops.
                                error = e;
                                break;
                            }
                        }
                    } else {
                        // next is always 105 here, which is odd, so the else branch below, which
                        // xors with the mask, is the one taken.
                        int next = sequence + 105;
                        nextSequence = next % 128;
                        if ((next % 2 == 0 ? 3 : 32) != 32) {
                            int position = state.index;
                            char current = input[state.index];
                            long expanded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-285149979);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (ViewConfiguration.getScrollBarSize() >> 8)), View.MeasureSpec.getSize(0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 40))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-285149979, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // Adds keyMask times a constant to the expanded value; the long
                            // multiply and add wrap on overflow rather than failing.
                            values[position] = expanded + keyMask * 8255687825576569292L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-813886210);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                            + 24706);
                                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey, resolveSizeAndState,
                                            41
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            // The index is read before the helper calls because they receive
                            // state, which carries the index, and the result must land in the slot
                            // of the char just read.
                            int position = state.index;
                            char current = input[state.index];
                            long expanded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The char goes in as its int code with state as the other two
                                // arguments; the helper returns a boxed Long that is unboxed on
                                // assignment.
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-285149979);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            ImageFormat.getBitsPerPixel(0) + 1, 40 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-285149979, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // keyMask ^ 0x729218563c0229ccL does not change once keyMask is set,
                            // so every char of every call is xored with the same 64-bit mask.
                            values[position] = expanded ^ (keyMask ^ 0x729218563c0229ccL);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-813886210);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            TextUtils.getTrimmedLength(""),
                                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-813886210, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the top of the outer loop for the next char.
                                continue;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                    }
                }
                // When invoke wrapped the failure, the target's own throwable is rethrown;
                // otherwise the caught throwable itself is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause; writing throw before
            // the call tells the compiler the method does not fall through.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the full text, then replaces every occurrence of one decoded string with another
     * using String.replace, which matches literal text rather than a regular expression. Nothing
     * is cached, so each call rebuilds the text and fetches the key again.
     */
    public final String normalize() {
        int nextx = savedCursor + 125;
        cursor = nextx % 128;
        nextx %= 2;
        String fullText = build();
        int targetSeed = TextUtils.indexOf("", "", 0) + 18121;
        Object[] target = new Object[1];
        decode("", targetSeed, target);
        String search = ((String) target[0]).intern();
        int replacementSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 21557;
        Object[] replacement = new Object[1];
        decode("", replacementSeed, replacement);
        String fixedText = fullText.replace(search, ((String) replacement[0]).intern());
        nextx = cursor + 53;
        savedCursor = nextx % 128;
        nextx %= 2;
        return fixedText;
    }

    /**
     * Sets the mask decode mixes into each value; calling it again restores the same constant.
     */
    static void initKeyMask() {
        keyMask = -4264320548490354470L;
    }

    /**
     * Returns the SdkConfig key through dispatch, the same call build uses for its key section.
     */
    private static String defaultText() {
        return (String) dispatch(new Object[0], -1952827156, 1952827156, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast lets the caller infer RuntimeException for T, so any Throwable, checked
     * or not, is thrown unchanged; the declared return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Places hasExtraHtml first and text third, and fills second and fourth by decoding packed int
     * words when constructed.
     */
    public static final class TeaText extends ObfuscatedText {

        /**
         * Read only by decodeWords, which starts from the value 1 and is written when a block is
         * processed.
         */
        private static int sequence;
        private static int nextSequence = 1;
        /**
         * The source of the key schedule; decodeWords converts copies of it and never writes back,
         * so every call starts from the same entries.
         */
        private static int[] scratch = {};

        /**
         * Decoding runs on each construction; Color.green(0) is 0, so the first decode asks for 4
         * chars, exactly what one pair of words yields.
         */
        public TeaText(String hasExtraHtml, String text) {
            super(hasExtraHtml, decodeWordText(new int[]{-812725394, -408319108}, Color.green(0) + 4), text,
                    decodeWordText(new int[0], (ViewConfiguration.getLongPressTimeout() >> 16) + 8), (byte) 0);
        }

        /**
         * Interns the result so equal decoded parts share one String instance.
         */
        private static String decodeWordText(int[] words, int length) {
            Object[] out = new Object[1];
            decodeWords(words, length, out);
            return ((String) out[0]).intern();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Decodes pairs of packed words block by block and stores the first length chars in out[0].
        private static void decodeWords(int[] words, int length, Object[] out) {
            // A pair of words forms one block of four 16-bit chars; each block runs through 16
            // Feistel-style rounds using an 18-entry key schedule, the last two entries being
            // xored into the halves after the rounds, and its chars are written to output at twice
            // the index of the pair's first word.
            try {
                IntMixer mixer = new IntMixer();
                char[] block = new char[4];
                // Two chars per word, so output holds words.length * 2 chars, and length must not
                // exceed that or the final String constructor throws IndexOutOfBoundsException.
                char[] output = new char[words.length * 2];
                int[] schedule = scratch;
                Throwable error;
                failure: {
                    // When scratch is non-null, each entry passes through the int-to-int helper
                    // cached under -233583334 and the converted copy becomes schedule, whose
                    // length is the only thing used later.
                    if ((schedule != null ? 34 : 55) == 34) {
                        int next = sequence + 103;
                        nextSequence = next % 128;
                        int count;
                        int[] decoded;
                        if (next % 2 == 0) {
                            count = schedule.length;
                            decoded = new int[count];
                        } else {
                            count = schedule.length;
                            decoded = new int[count];
                        }
                        for (int index = 0; (index < count ? 58 : 40) == 58; index++) {
                            int step = sequence + 109;
                            nextSequence = step % 128;
                            int parity = step % 2;
                            int word = schedule[index];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methods.get(-233583334);
                                if (method == null) {
                                    char classKey = (char) ((android.os.Process.myPid() >> 22) + 24707);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                                            40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-233583334, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            decoded[index] = value;
                        }
                        schedule = decoded;
                    }
                    // keys has one slot per schedule entry; the rounds read keys up to index 17,
                    // so a schedule shorter than 18 entries fails with
                    // ArrayIndexOutOfBoundsException.
                    int keyLength = schedule.length;
                    int[] keys = new int[keyLength];
                    // scratch is converted a second time with the same helper to supply the values
                    // actually copied into keys.
                    int[] source = scratch;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] converted = new int[sourceLength];
                        int index = 0;
                        while (index < sourceLength) {
                            int next = sequence + 47;
                            nextSequence = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 0) {
                                int word = source[index];
                                int value;
                                try {
                                    Object[] args = {word};
                                    Object method = ReflectionCache.methods.get(-233583334);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Gravity.getAbsoluteGravity(0,
                                                0) + 24707), View.MeasureSpec.getMode(0),
                                                android.os.Process.getGidForName("") + 41)).getMethod("", int.class);
                                        ReflectionCache.methods.put(-233583334, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                converted[index] = value;
                                index++;
                            } else {
                                int word = source[index];
                                int value;
                                try {
                                    Object[] args = {word};
                                    Object method = ReflectionCache.methods.get(-233583334);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Color.green(0)
                                                + 24707), ViewConfiguration.getWindowTouchSlop() >> 8,
                                                40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methods.put(-233583334, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                converted[index] = value;
                                index *= 1;
                            }
                        }
                        source = converted;
                    }
                    // Both conversions start from scratch, so source has exactly keyLength entries
                    // and the copy fills keys completely.
                    System.arraycopy(source, 0, keys, 0, keyLength);
                    // mixer.left marks the first word of the current pair; the block loop ends
                    // only when it reaches words.length, and after this reset only the helper
                    // cached under -631312887 changes it.
                    mixer.left = 0;
                    rounds: while (true) {
                        if ((mixer.left < words.length ? 53 : 72) != 72) {
                            int next = nextSequence + 29;
                            sequence = next % 128;
                            int parity = next % 2;
                            // Splitting each word into high and low 16-bit halves and joining them
                            // again gives back the word, so right holds words[left] and key holds
                            // words[left + 1]; words needs an even length for left + 1 to stay in
                            // range.
                            block[0] = (char) (words[mixer.left] >> 16);
                            block[1] = (char) words[mixer.left];
                            block[2] = (char) (words[mixer.left + 1] >> 16);
                            block[3] = (char) words[mixer.left + 1];
                            mixer.right = (block[0] << 16) + block[1];
                            mixer.key = (block[2] << 16) + block[3];
                            // Paired with the second reverse after the rounds; each round reads
                            // keys[round] from the reversed array.
                            IntMixer.reverse(keys);
                            // Each round xors right with one key, passes the mixed value and mixer
                            // to the helper cached under -1385264787, then shifts halves so the
                            // old key half becomes right and the helper's result becomes the new
                            // key half.
                            for (int round = 0; round < 16; round++) {
                                mixer.right ^= keys[round];
                                int mixed = IntMixer.mix(mixer.right);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = mixer;
                                    args[2] = mixer;
                                    args[1] = mixed;
                                    args[0] = mixer;
                                    Object method = ReflectionCache.methods.get(-1385264787);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 1, 39 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methods.put(-1385264787, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break rounds;
                                }
                                mixer.right = mixer.key;
                                mixer.key = value;
                            }
                            // The final swap undoes the exchange made by the last round before
                            // keys[16] and keys[17] are applied.
                            int swap = mixer.right;
                            mixer.right = mixer.key;
                            mixer.key = swap;
                            mixer.key ^= keys[16];
                            mixer.right ^= keys[17];
                            int rightValue = mixer.right;
                            int keyValue = mixer.key;
                            // Unsigned shifts here and signed shifts above both keep only the 16
                            // bits the char cast selects, so either choice gives the same chars.
                            block[0] = (char) (mixer.right >>> 16);
                            block[1] = (char) mixer.right;
                            block[2] = (char) (mixer.key >>> 16);
                            block[3] = (char) mixer.key;
                            IntMixer.reverse(keys);
                            // The four chars go to output starting at left * 2; the pair at words
                            // 2 and 3, for example, fills output[4] through output[7].
                            output[mixer.left * 2] = block[0];
                            output[mixer.left * 2 + 1] = block[1];
                            output[mixer.left * 2 + 2] = block[2];
                            output[mixer.left * 2 + 3] = block[3];
                            // This call receives mixer, whose left field the loop condition reads,
                            // so the next pair depends on it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = mixer;
                                args[0] = mixer;
                                Object method = ReflectionCache.methods.get(-631312887);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.green(0),
                                            39 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-631312887, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first length chars are kept, so the tail of the last block can
                        // be dropped; length 3 with two words keeps three of the four decoded
                        // chars.
                        out[0] = new String(output, 0, length);
                        return;
                    }
                }
                // Unwraps an InvocationTargetException to the target's own throwable before
                // rethrowing, as in the other decoders.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

    }

    /**
     * Places hasExtraHtml first and text third, and fills second and fourth by decoding slices of
     * the static table when constructed.
     */
    public static final class XorText extends ObfuscatedText {

        private static int sequence;
        /**
         * Shared encoded source; each decodeChars call reads count entries from offset, so offset
         * + count must not exceed its length.
         */
        private static char[] table = {};
        /**
         * Passed unchanged to the combining helper for every char, along with the char's index and
         * the caller's key.
         */
        private static long seed = -2164379428197364600L;
        private static int nextSequence = 1;

        /**
         * The two parts use different counts, offsets and keys, each computed from platform calls
         * on constant input.
         */
        public XorText(String hasExtraHtml, String text) {
            super(hasExtraHtml, decodeCharText(4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    ViewConfiguration.getMaximumFlingVelocity() >> 16,
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)), text,
                    decodeCharText(7 - TextUtils.lastIndexOf("", '0', 0), 3 - ExpandableListView.getPackedPositionChild(0L),
                            (char) (Color.blue(0) + 16958)), (byte) 0);
        }

        /**
         * Interns the result so equal decoded parts share one String instance.
         */
        private static String decodeCharText(int count, int offset, char key) {
            Object[] out = new Object[1];
            decodeChars(count, offset, key, out);
            return ((String) out[0]).intern();
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        // Decodes count chars of the table starting at offset and stores the result in out[0].
        private static void decodeChars(int count, int offset, char key, Object[] out) {
            // The first pass expands table[offset + i] through the int-to-long helper cached under
            // -234030199 and combines it with i, seed and key through the helper cached under
            // -67278466; the second pass narrows each long to a char. An IntHolder carries the
            // position so the helper under 1545420799 receives it by reference.
            try {
                IntHolder position = new IntHolder();
                // A negative count fails here with NegativeArraySizeException; a count of zero
                // skips both passes and gives a string of length zero.
                long[] values = new long[count];
                position.value = 0;
                int next = sequence + 117;
                nextSequence = next % 128;
                while (true) {
                    int parity = next % 2;
                    Throwable error;
                    failure: {
                        // This pass ends only when position.value reaches count, and after the
                        // reset above only the helper cached under 1545420799 changes it.
                        if ((position.value < count ? 82 : 67) == 82) {
                            // Captured before the helpers run so the result is stored for the char
                            // just read.
                            int index = position.value;
                            char encoded = table[offset + position.value];
                            long expanded;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methods.get(-234030199);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24706
                                            - ImageFormat.getBitsPerPixel(0)), Gravity.getAbsoluteGravity(0, 0),
                                            39 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-234030199, method);
                                }
                                expanded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // The index and seed are widened to long to match the helper's long,
                            // long, long, int signature; the key char goes in as its int code.
                            long indexValue = position.value;
                            long seedValue = seed;
                            long decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = indexValue;
                                args[0] = expanded;
                                Object method = ReflectionCache.methods.get(-67278466);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 24708);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                            40 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(-67278466, method);
                                }
                                decoded = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            values[index] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methods.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                            '0') + 24708), Color.red(0), TextUtils.indexOf("", '0') + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            next = nextSequence + 35;
                            sequence = next % 128;
                            continue;
                        }
                        // The second pass restarts at position 0 and writes one char per stored
                        // long.
                        char[] output = new char[count];
                        position.value = 0;
                        while (true) {
                            if ((position.value < count ? 1 : 0) != 1) {
                                out[0] = new String(output);
                                return;
                            }
                            int step = nextSequence + 79;
                            sequence = step % 128;
                            if ((step % 2 != 0 ? 0 : 1) != 1) {
                                output[position.value] = (char) (int) values[position.value];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = position;
                                    args[0] = position;
                                    Object method = ReflectionCache.methods.get(1545420799);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("",
                                                0, 0) + 24707), TextUtils.lastIndexOf("", '0', 0) + 1,
                                                TextUtils.lastIndexOf("", '0') + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break;
                                }
                                try {
                                    int unused = ((Object[]) null).length;
                                    continue;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // The cast keeps the low 16 bits of the combined value, so higher bits
                            // left by the helpers do not reach the text.
                            output[position.value] = (char) (int) values[position.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                Object method = ReflectionCache.methods.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 24707),
                                            android.os.Process.getThreadPriority(0) + 20 >> 6,
                                            40 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                    }
                    // Unwraps an InvocationTargetException to the target's own throwable before
                    // rethrowing it.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable undeclared) {
                // Lets checked throwables leave without a throws clause; the throw before the call
                // marks the method as not falling through.
                throw rethrow(undeclared);
            }
        }

    }

}
