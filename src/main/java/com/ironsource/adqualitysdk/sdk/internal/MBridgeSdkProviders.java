/*
 * Two SdkProvider implementations each report a mediation SDK class (MBridgeSDK or MIntegralSDK)
 * and build their identifier, name, audio info and name pair from decoded strings at call time.
 * Each string getter computes decode arguments from constants mixed with platform calls, calls its
 * class's private static decode, interns the result and wraps it where needed. Each decode routine
 * runs per-character helper methods that are loaded by reflection once and kept in a shared cache
 * keyed by integers. The routine also relies on a helper to advance its loop index. Each class has
 * static counters that its getters advance modulo 128, and failures from a helper reach the caller
 * as the unwrapped original throwable.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Holds the two provider classes; it declares no state of its own.
 */
public final class MBridgeSdkProviders {

    /**
     * Provider for MBridgeSDK whose strings come from a shift-then-helper decode followed by an
     * optional rotation and reversal.
     */
    public static final class ReflectiveDecoder implements SdkProvider {

        /**
         * Counters are advanced only by decode. Every update takes a sum of non-negative values
         * modulo 128, so each stays in 0..127.
         */
        private static int decodeCounterA;
        private static int decodeCounterB = 1;
        /**
         * Advanced by the getters and by sdkClassOf. The same bound of 0..127 holds because every
         * write is a non-negative sum taken modulo 128.
         */
        private static int counterA;
        private static int counterB = 1;
        /**
         * Passed unchanged as the second int argument to the per-character helper for every
         * character of every decode.
         */
        private static int cipherKey = -540420900;

        /**
         * Ignores the three int arguments and forwards args to sdkClassOf. getSdkClass supplies
         * the identity hash only as the last of them.
         */
        public static Object dispatchSdkClass(Object[] args, int first, int second, int identity) {
            return sdkClassOf(args);
        }

        @Override
        public final String getIdentifier() {
            int step = counterB + 115;
            counterA = step % 128;
            int parity = step % 2;
            // The length, offset and rotation are each a constant adjusted by a platform call, and
            // decode needs all three before it allocates its arrays.
            int length = TextUtils.getTrimmedLength("") + 27;
            int offset = Color.blue(0) + 122;
            int rotation = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out = new Object[1];
            decode(length, true,
                    "",
                    offset, rotation, out);
            // Interning makes repeated calls with equal decoded text return one canonical String
            // instance.
            String result = ((String) out[0]).intern();
            int nextStep = counterB + 13;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        /**
         * Snapshots counterA once, then overwrites counterB twice from that snapshot, so only the
         * second value (counterA + 29) % 128 remains.
         */
        private static Object sdkClassOf(Object[] args) {
            // Throws ClassCastException if args[0] is not a ReflectiveDecoder, and
            // ArrayIndexOutOfBoundsException if args is empty. The value is not used after the
            // cast.
            ReflectiveDecoder decoder = (ReflectiveDecoder) args[0];
            int current = counterA;
            int step = current + 79;
            counterB = step % 128;
            int parity = step % 2;
            int nextStep = current + 29;
            counterB = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
                return MBridgeSDK.class;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return MBridgeSDK.class;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ObfuscatedText.NamePair getPairInfo() {
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is the length of a zero vector, 0.0, so its sign term is 0 and
            // firstLength is 20 - 0 = 20.
            int firstLength = 20 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting right by
            // 6 gives 0, which leaves the offset at 134.
            int firstOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 134;
            int firstRotation = TextUtils.indexOf("", "") + 17;
            Object[] firstOut = new Object[1];
            decode(firstLength, true,
                    "",
                    firstOffset, firstRotation, firstOut);
            String first = ((String) firstOut[0]).intern();
            // Color.alpha(0) extracts the top byte of 0, which is 0, so the second string has
            // length 3.
            int secondLength = Color.alpha(0) + 3;
            int secondOffset = 78 - (byte) KeyEvent.getModifierMetaStateMask();
            int secondRotation = TextUtils.indexOf("", "", 0, 0) + 2;
            Object[] secondOut = new Object[1];
            // Unlike the first string, the second is decoded without reversal, so only rotation
            // reorders its characters.
            decode(secondLength, false, "", secondOffset, secondRotation, secondOut);
            String second = ((String) secondOut[0]).intern();
            // The pair keeps the first string in the first slot and the second in the second;
            // callers depend on that order.
            ObfuscatedText.NamePair pair = new ObfuscatedText.NamePair(first, second);
            int step = counterB + 107;
            counterA = step % 128;
            int parity = step % 2;
            return pair;
        }

        @Override
        public final Info getAudioInfo() {
            // View.combineMeasuredStates(0, 0) ORs two zero states to 0, so length is 9.
            // resolveSizeAndState(0, 0, 0) with an unspecified spec of 0 yields 0, so rotation is
            // 2.
            int length = 9 - View.combineMeasuredStates(0, 0);
            int offset = TextUtils.indexOf("", '0') + 138;
            int rotation = 2 - View.resolveSizeAndState(0, 0, 0);
            Object[] out = new Object[1];
            decode(length, false, "", offset, rotation, out);
            String name = ((String) out[0]).intern();
            // The audio info is the decoded name wrapped in TypeRefNamed; the TableDecoder
            // counterpart uses TypeRef instead.
            TypeRefs.TypeRefNamed info = new TypeRefs.TypeRefNamed(name);
            int step = counterA + 89;
            counterB = step % 128;
            if ((step % 2 == 0 ? 54 : 75) != 54) {
                return info;
            }
            try {
                ((Object) null).hashCode();
                return info;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getName() {
            // The parity of counterB + 43 picks the argument set. For example, counterB 1 gives
            // step 44, which is even and takes the first branch, while counterB 0 gives 43, which
            // is odd and takes the second.
            int step = counterB + 43;
            counterA = step % 128;
            Object decoded;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // Drawable.resolveOpacity returns its first argument when both are equal, so
                // resolveOpacity(0, 0) is 0 and length is 9.
                int length = 9 - Drawable.resolveOpacity(0, 0);
                int offset = 137 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int rotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
                Object[] out = new Object[1];
                decode(length, false, "", offset, rotation, out);
                decoded = out[0];
            } else {
                // Shifting 113 left by resolveOpacity(0, 0), which is 0, leaves the length at 113.
                int length = 113 << Drawable.resolveOpacity(0, 0);
                // Java masks an int shift distance to its low five bits, so << 58 acts as << 26.
                int offset = 1676 - (ViewConfiguration.getKeyRepeatDelay() << 58);
                // For a non-negative timeout, % 20 * 2 gives an even rotation from 0 to 38.
                int rotation = ViewConfiguration.getKeyRepeatTimeout() % 20 * 2;
                Object[] out = new Object[1];
                decode(length, false, "", offset, rotation, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        // Shifts each char by the offset, passes it through the runtime cipher,
        // then rotates and optionally reverses the result into out[0].
        private static void decode(int length, boolean reverse, String data, int offset, int rotation, Object[] out) {
            try {
                // A null data reference stays null instead of becoming an array.
                char[] source = (char[]) (data != null ? data.toCharArray() : data);
                // The state carries the index, the current char and the rotation. The loop body
                // never increments state.index itself, so each pass advances only through the
                // helper invoked with state in both argument slots.
                CharDecodeState state = new CharDecodeState();
                char[] chars = new char[length];
                state.index = 0;
                Throwable failure;
                decodeLoop: while (true) {
                    // The post-processing runs only after all length characters have been shifted
                    // and transformed.
                    if ((state.index < length ? 0 : 1) != 0) {
                        // A rotation of zero or less leaves the order unchanged.
                        if ((rotation > 0 ? 45 : 70) != 70) {
                            int step = decodeCounterB + 13;
                            decodeCounterA = step % 128;
                            int parity = step % 2;
                            state.rotation = rotation;
                            // A snapshot is needed because the two copies read from the original
                            // order. For length 5 and rotation 2, abcde becomes cdeab: copy[0..1]
                            // lands at chars[3..4] and copy[2..4] at chars[0..2].
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int step = decodeCounterA + 57;
                                decodeCounterB = step % 128;
                                if ((step % 2 == 0 ? 95 : 77) != 77) {
                                    reversed[state.index] = chars[state.index + length - 0];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        // The method is looked up in the shared cache under its
                                        // integer key. On a miss it is resolved by loading a class
                                        // and calling getMethod, then stored so later calls skip
                                        // reflection.
                                        Object method = ObfuscationRuntime.methodCache.get(457053956);
                                        if (method == null) {
                                            long threadTime = SystemClock.currentThreadTimeMillis();
                                            method = ((Class) ObfuscationRuntime.loadClass((char) ((threadTime < -1L ? -1
                                                    : threadTime == -1L ? 0 : 1) + 24706),
                                                    TextUtils.lastIndexOf("", '0', 0) + 1, Color.alpha(0) + 40))
                                                    .getMethod("", Object.class, Object.class);
                                            ObfuscationRuntime.methodCache.put(457053956, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        // Recording the throwable and leaving the outer loop sends
                                        // control to the shared unwrap-and-rethrow code below.
                                        failure = t;
                                        break decodeLoop;
                                    }
                                } else {
                                    // Reads from the opposite end. For length 3, index 0 takes
                                    // chars[2], so abc becomes cba.
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ObfuscationRuntime.methodCache.get(457053956);
                                        if (method == null) {
                                            char loaderKey = (char) ((android.os.Process.myPid() >> 22) + 24707);
                                            int loaderStart = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            method = ((Class) ObfuscationRuntime.loadClass(loaderKey, loaderStart,
                                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                    + 40)).getMethod("", Object.class, Object.class);
                                            ObfuscationRuntime.methodCache.put(457053956, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decodeLoop;
                                    }
                                }
                            }
                            // Replaces the working array so the string below is built from the
                            // reversed order.
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    state.current = source[state.index];
                    // The sum is truncated to 16 bits by the char cast. For example, 65 plus an
                    // offset of 122 gives 187.
                    chars[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char shifted = chars[index];
                    int key = cipherKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The shifted char is widened to int to match the helper's (int, int)
                        // signature, and the boxed Character it returns is unboxed below.
                        args[0] = (int) shifted;
                        Object method = ObfuscationRuntime.methodCache.get(-978061434);
                        if (method == null) {
                            char loaderKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707);
                            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ObfuscationRuntime.loadClass(loaderKey, measureSpec,
                                    41 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", int.class, int.class);
                            ObfuscationRuntime.methodCache.put(-978061434, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Overwrites the shifted value in place, so chars holds fully transformed
                    // characters before rotation.
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ObfuscationRuntime.methodCache.get(457053956);
                        if (method == null) {
                            method = ((Class) ObfuscationRuntime.loadClass((char) (24707 - TextUtils.indexOf("", "")),
                                    KeyEvent.getDeadChar(0, 0),
                                    KeyEvent.getDeadChar(0, 0) + 40)).getMethod("", Object.class, Object.class);
                            ObfuscationRuntime.methodCache.put(457053956, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int step = decodeCounterB + 35;
                    decodeCounterA = step % 128;
                    int parity = step % 2;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // unwrapping lets callers see the helper's original throwable. A failure without a
                // cause is thrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Any throwable, including checked ones from reflection, leaves decode unchanged
                // while decode declares none.
                throw rethrow(undeclared);
            }
        }

        @Override
        public final Class getSdkClass() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException {
            // The identity hash comes from System.identityHashCode reached by reflection, and the
            // declared checked exceptions are those that this Class.forName/getMethod/invoke chain
            // can throw.
            return (Class) dispatchSdkClass(new Object[]{this}, 118703339, -118703339,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        }

        /**
         * The cast to T is erased, so the original throwable is thrown unchanged while the
         * compiler sees no checked exception. The return type lets callers write throw rethrow(x).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Provider for MIntegralSDK whose strings are read from a static char table at fixed starts
     * and decoded with a seed and a per-string key.
     */
    public static final class TableDecoder implements SdkProvider {

        private static int decodeCounterA;
        private static int decodeCounterB = 1;
        /**
         * Advanced only by the getters and pairInfoOf, always modulo 128, so it stays in 0..127.
         */
        private static int counterA = 1;
        private static int counterB;
        /**
         * Each decode reads table[start] through table[start + length - 1], so every start and
         * length pair must fit inside this array.
         */
        private static char[] table = {};
        /**
         * Passed unchanged as the seed argument to the four-argument helper for every character.
         */
        private static long seed = -7917948452142703045L;

        /**
         * Ignores the three int arguments and forwards args to pairInfoOf.
         */
        public static Object dispatchPairInfo(Object[] args, int first, int second, int identity) {
            return pairInfoOf(args);
        }

        @Override
        public final String getIdentifier() {
            int step = counterB + 5;
            counterA = step % 128;
            int parity = step % 2;
            int length = 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int start = ViewConfiguration.getKeyRepeatDelay() >> 16;
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and the key is 24992.
            char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24992);
            Object[] out = new Object[1];
            decode(length, start, key, out);
            String result = ((String) out[0]).intern();
            int nextStep = counterB + 93;
            counterA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 84 : 76) != 76) {
                try {
                    ((Object) null).hashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        @Override
        public final Class getSdkClass() {
            // Returns the class literal directly, with no decode. It stores counterB before
            // reading it back to compute the counterA update.
            int step = counterA + 85;
            int current = counterB = step % 128;
            int parity = step % 2;
            Class<MIntegralSDK> sdkClass = MIntegralSDK.class;
            int nextStep = current + 45;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return sdkClass;
        }

        private static Object pairInfoOf(Object[] args) {
            // Throws ClassCastException for a non-TableDecoder argument and
            // ArrayIndexOutOfBoundsException for an empty array. The value is not used after the
            // cast.
            TableDecoder decoder = (TableDecoder) args[0];
            int firstLength = TextUtils.getTrimmedLength("") + 20;
            int firstStart = 30 - TextUtils.lastIndexOf("", '0');
            char firstKey = (char) (53366 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] firstOut = new Object[1];
            decode(firstLength, firstStart, firstKey, firstOut);
            String first = ((String) firstOut[0]).intern();
            int secondLength = (ViewConfiguration.getTapTimeout() >> 16) + 3;
            int secondStart = TextUtils.indexOf("", "", 0, 0) + 51;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // The key is 37144 plus the sign of the process's elapsed CPU time, so it differs by
            // one depending on whether that time is positive, zero or negative.
            char secondKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 37144);
            Object[] secondOut = new Object[1];
            decode(secondLength, secondStart, secondKey, secondOut);
            String second = ((String) secondOut[0]).intern();
            // The pair keeps the first string in the first slot and the second in the second;
            // callers depend on that order.
            ObfuscatedText.NamePair pair = new ObfuscatedText.NamePair(first, second);
            int step = counterB + 99;
            counterA = step % 128;
            if ((step % 2 == 0 ? 91 : 82) != 91) {
                return pair;
            }
            try {
                int nullLength = ((Object[]) null).length;
                return pair;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Info getAudioInfo() {
            int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
            int start = TextUtils.lastIndexOf("", '0', 0) + 55;
            // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the key is 26467.
            char key = (char) (Color.argb(0, 0, 0, 0) + 26467);
            Object[] out = new Object[1];
            decode(length, start, key, out);
            String name = ((String) out[0]).intern();
            // The audio info is the decoded name wrapped in TypeRef; the ReflectiveDecoder
            // counterpart uses TypeRefNamed instead.
            TypeRefs.TypeRef info = new TypeRefs.TypeRef(name);
            int step = counterA + 91;
            counterB = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 75 / 0;
                    return info;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return info;
        }

        @Override
        public final String getName() {
            int step = counterA + 1;
            counterB = step % 128;
            int parity = step % 2;
            // A packed position of 0 has the group type bit clear, so getPackedPositionChild
            // returns -1 and length is 9.
            int length = ExpandableListView.getPackedPositionChild(0L) + 10;
            int start = (ViewConfiguration.getTapTimeout() >> 16) + 54;
            // Uses the same key, 26467, as getAudioInfo but starts at a different table position.
            char key = (char) (TextUtils.getTrimmedLength("") + 26467);
            Object[] out = new Object[1];
            decode(length, start, key, out);
            String result = ((String) out[0]).intern();
            int nextStep = counterB + 45;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        }

        // Reads length chars from the table at start, runs each through the
        // runtime cipher with the seed and key, and writes the string to out[0].
        private static void decode(int length, int start, char key, Object[] out) {
            try {
                // As in the other decode, the loop relies on the helper invoked with state in both
                // slots to advance state.index.
                LongDecodeState state = new LongDecodeState();
                // The first pass stores each transformed value as a long, and the second pass
                // narrows these values to chars.
                long[] values = new long[length];
                state.index = 0;
                int step = decodeCounterA + 41;
                decodeCounterB = step % 128;
                Throwable failure;
                while (true) {
                    int parity = step % 2;
                    if (state.index < length) {
                        int index = state.index;
                        // An index beyond the table throws ArrayIndexOutOfBoundsException outside
                        // the inner try blocks. The outer catch then rethrows it unchanged.
                        char encoded = table[start + state.index];
                        long widened;
                        try {
                            // The char is widened to int to match the one-int helper, and the Long
                            // it returns feeds the next call.
                            Object[] args = {(int) encoded};
                            Object method = ObfuscationRuntime.methodCache.get(-234030199);
                            if (method == null) {
                                method = ((Class) ObfuscationRuntime.loadClass((char) (Gravity.getAbsoluteGravity(0, 0) + 24707),
                                        Color.alpha(0),
                                        Drawable.resolveOpacity(0, 0) + 40)).getMethod("", int.class);
                                ObfuscationRuntime.methodCache.put(-234030199, method);
                            }
                            widened = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        long position = state.index;
                        long currentSeed = TableDecoder.seed;
                        long decoded;
                        try {
                            // The argument order of value, position, seed and key must match the
                            // helper's (long, long, long, int) signature, or invoke fails with
                            // IllegalArgumentException.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = currentSeed;
                            args[1] = position;
                            args[0] = widened;
                            Object method = ObfuscationRuntime.methodCache.get(-67278466);
                            if (method == null) {
                                char loaderKey = (char) (24706 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ObfuscationRuntime.loadClass(loaderKey,
                                        packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                        -16777176 - Color.rgb(0, 0, 0)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ObfuscationRuntime.methodCache.put(-67278466, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ObfuscationRuntime.methodCache.get(1545420799);
                            if (method == null) {
                                method = ((Class) ObfuscationRuntime.loadClass((char) (24707
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                        ExpandableListView.getPackedPositionType(0L),
                                        AndroidCharacter.getMirror('0') - 8)).getMethod("", Object.class, Object.class);
                                ObfuscationRuntime.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                        // After a successful step the loop continues, and the parity of the new
                        // step is taken at the top of the next pass.
                        step = decodeCounterB + 123;
                        decodeCounterA = step % 128;
                        continue;
                    }
                    // The cast keeps only the low 16 bits of each value. For example, 65601
                    // (0x10041) becomes 65.
                    char[] chars = new char[length];
                    // The index must be reset because the first pass left it at length.
                    state.index = 0;
                    while (true) {
                        if ((state.index < length ? 71 : 98) == 98) {
                            out[0] = new String(chars);
                            return;
                        }
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ObfuscationRuntime.methodCache.get(1545420799);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ObfuscationRuntime.loadClass((char) (24708 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        ViewConfiguration.getJumpTapTimeout() >> 16,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ObfuscationRuntime.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Reached only when a helper fails in the second pass, which sends control to
                    // the unwrap-and-rethrow code.
                    break;
                }
                // The helper's original exception is unwrapped from the InvocationTargetException
                // that reflection adds, and the failure itself is thrown when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        public final ObfuscatedText.NamePair getPairInfo() {
            try {
                // Routes through dispatchPairInfo with an identity hash taken by reflection, and
                // the three int arguments are ignored there.
                return (ObfuscatedText.NamePair) dispatchPairInfo(new Object[]{this}, 2000857545, -2000857545,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, this)).intValue());
            } catch (Throwable undeclared) {
                // Reflection's checked exceptions leave getPairInfo unchanged without being
                // declared.
                throw rethrow(undeclared);
            }
        }

        /**
         * Relies on the same erased cast as the other class's rethrow to throw any throwable as
         * unchecked.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
