package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

import java.lang.reflect.Method;

public final class ConfigProvider implements SdkProvider {
    /**
     * counterA and counterB are written only inside decode: each step adds a constant to one of
     * them and stores the result modulo 128 in the other, which keeps both in 0..127.
     */
    private static int counterB;
    private static int stateB;
    /**
     * stateA and stateB follow the same modulo-128 pattern across the public methods; for example,
     * buildKeyPair with stateA at its initial 1 sets stateB to (1 + 97) % 128 = 98.
     */
    private static int stateA = 1;
    private static int counterA = 1;
    /**
     * Passed through the reflected conversion in decode, and the converted value becomes the grid
     * width (modulus) used in every row and column index calculation.
     */
    private static char padChar = '\ud82e';
    /**
     * Source alphabet for decode; each call converts every entry into a fresh array and indexes
     * that array, so the field itself is never modified.
     */
    private static char[] keyChars = new char[0];

    /**
     * Decodes two strings with separate keys and lengths, interns both and pairs them in the order
     * they were decoded.
     */
    public static Object buildKeyPair(Object[] args, int key, int keyComplement, int hash) {
        ConfigProvider provider = (ConfigProvider) args[0];
        // combineMeasuredStates(0, 0) ORs two zero states and yields 0, so the key is 105.
        byte firstKey = (byte) (View.combineMeasuredStates(0, 0) + 105);
        int firstLength = 16 - TextUtils.indexOf("", '0');
        Object[] firstResult = new Object[1];
        decode(firstKey, "", firstLength, firstResult);
        String first = ((String) firstResult[0]).intern();
        byte secondKey = (byte) (TextUtils.indexOf("", "") + 94);
        float zeroLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is the hypotenuse of a zero vector, so its sign term is 0 and the
        // length is 3.
        int secondLength = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 3;
        Object[] secondResult = new Object[1];
        decode(secondKey, "", secondLength, secondResult);
        String second = ((String) secondResult[0]).intern();
        ObfuscatedText.NamePair pair = new ObfuscatedText.NamePair(first, second);
        int next = stateA + 97;
        stateB = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final String getProviderName() {
        int next = stateB + 31;
        stateA = next % 128;
        int parity = next % 2;
        byte key = (byte) (TextUtils.getTrimmedLength("") + 52);
        // Android thread priorities lie in -20..19, so adding 20 gives 0..39 and shifting right by
        // 6 gives 0, making the length 17.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
        Object[] result = new Object[1];
        decode(key, "", length, result);
        String name = ((String) result[0]).intern();
        int after = stateA + 75;
        stateB = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        int state = stateA;
        int first = state + 81;
        stateB = first % 128;
        int firstParity = first % 2;
        int second = state + 41;
        stateB = second % 128;
        // The Tapjoy class is returned directly when stateA + 41 is even; with stateA at 1 the sum
        // is 42.
        if ((second % 2 != 0 ? 25 : 19) != 25) {
            return Tapjoy.class;
        }
        try {
            int length = ((Object[]) null).length;
            return Tapjoy.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Info createCredential() {
        // For a touch slop below 256 the shift yields 0 and the key is 100.
        byte key = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 100);
        // For a maximum drawing cache size below 2^24 bytes the shift yields 0 and the length is
        // 6.
        int length = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] result = new Object[1];
        decode(key, "", length, result);
        String string = ((String) result[0]).intern();
        // The decoded string is the only constructor argument of the returned router.
        TapjoyPlacementRouter router = new TapjoyPlacementRouter(string);
        int next = stateB + 71;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((Object) null).hashCode();
                return router;
            } catch (Throwable e) {
                throw e;
            }
        }
        return router;
    }

    @Override
    public final String getShortName() {
        int next = stateA + 123;
        stateB = next % 128;
        Object decoded;
        // The branch depends on the parity of stateA + 123; with stateA at 1 the sum is 124, which
        // is even, so the else branch runs.
        if ((next % 2 != 0 ? 59 : 78) != 78) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte key = (byte) (91 >>> (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1));
            int length = 106 % (ViewConfiguration.getLongPressTimeout() >>> 27);
            Object[] result = new Object[1];
            decode(key, "", length, result);
            decoded = result[0];
        } else {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive global action key timeout gives a sign term of 1 and a key of 100.
            byte key = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 99);
            // A long-press timeout below 65536 ms shifts to 0 and gives a length of 6.
            int length = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] result = new Object[1];
            decode(key, "", length, result);
            decoded = result[0];
        }
        String name = ((String) decoded).intern();
        int after = stateA + 85;
        stateB = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int unused = 38 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes the given characters pairwise against a key table and stores the resulting string in out[0].
    private static void decode(byte key, String text, int count, Object[] out) {
        try {
            Object source;
            // A null text leaves chars null.
            if (text != null) {
                int next = counterA + 61;
                counterB = next % 128;
                int parity = next % 2;
                source = text.toCharArray();
            } else {
                source = text;
            }
            char[] chars = (char[]) source;
            // The same PairState is handed to the reflected calls, and its index, pair characters,
            // rows and columns are then read to pick alphabet entries.
            PairState state = new PairState();
            char[] alphabet = keyChars;
            Throwable failure;
            // Any failure inside this labeled block stores the throwable in failure and jumps to
            // the rethrow steps after the block.
            decoding: {
                if (alphabet != null) {
                    int alphabetSize = alphabet.length;
                    char[] decodedAlphabet = new char[alphabetSize];
                    int next = counterB + 39;
                    counterA = next % 128;
                    int parity = next % 2;
                    int index = 0;
                    // Converts each keyChars entry through the cached reflected method, using the
                    // same cache key as the padChar conversion below, so whichever lookup runs
                    // first resolves the method for the other.
                    while (index < alphabetSize) {
                        int step = counterA + 95;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        char original = alphabet[index];
                        char converted;
                        try {
                            Object[] callArgs = {(int) original};
                            // The method is looked up once, stored in ReflectionCache.cache under
                            // a fixed integer key, and reused on later calls.
                            Object method = ReflectionCache.cache.get(-233523752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707 - TextUtils.getOffsetAfter("", 0)),
                                        TextUtils.indexOf("", ""), 40 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-233523752, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        decodedAlphabet[index] = converted;
                        index++;
                        int after = counterB + 1;
                        counterA = after % 128;
                        int afterParity = after % 2;
                    }
                    alphabet = decodedAlphabet;
                }
                // padChar goes through the same reflected conversion, and the result becomes the
                // grid width, so every row times modulus plus column lands on a position in the
                // converted alphabet.
                char seed = padChar;
                char modulus;
                try {
                    Object[] callArgs = {(int) seed};
                    Object method = ReflectionCache.cache.get(-233523752);
                    if (method == null) {
                        char marker = (char) (24707 - TextUtils.getOffsetAfter("", 0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(marker,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1))).getMethod("", int.class);
                        ReflectionCache.cache.put(-233523752, method);
                    }
                    modulus = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] decoded = new char[count];
                int pairLength;
                // An odd count decodes its last character alone by subtracting the key; for a
                // count of 5, pairLength is 4 and decoded[4] = chars[4] - key.
                if (count % 2 != 0) {
                    pairLength = count - 1;
                    decoded[pairLength] = (char) (chars[pairLength] - key);
                } else {
                    pairLength = count;
                }
                // Pairs are processed only when at least two characters remain after splitting off
                // an odd trailing one.
                if ((pairLength > 1 ? 84 : 44) == 84) {
                    state.index = 0;
                    while ((state.index < pairLength ? 0 : 1) != 1) {
                        state.first = chars[state.index];
                        state.second = chars[state.index + 1];
                        // Two equal characters are not looked up in the grid; the key is
                        // subtracted from each.
                        if (state.first == state.second) {
                            int step = counterB + 41;
                            counterA = step % 128;
                            int stepParity = step % 2;
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                            int after = counterB + 39;
                            counterA = after % 128;
                            int afterParity = after % 2;
                        } else {
                            int column;
                            try {
                                Object[] callArgs = new Object[13];
                                callArgs[12] = state;
                                callArgs[11] = (int) modulus;
                                callArgs[10] = state;
                                callArgs[9] = state;
                                callArgs[8] = (int) modulus;
                                callArgs[7] = state;
                                callArgs[6] = state;
                                callArgs[5] = (int) modulus;
                                callArgs[4] = state;
                                callArgs[3] = state;
                                callArgs[2] = (int) modulus;
                                callArgs[1] = state;
                                callArgs[0] = state;
                                Object method = ReflectionCache.cache.get(551136299);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((android.os.Process.myTid() >> 22) + 24707),
                                            MotionEvent.axisFromString("") + 1, 40 - Color.blue(0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(551136299, method);
                                }
                                // The first reflected call gets the PairState and the grid width
                                // in alternating argument slots and returns a column value that
                                // decides which of the three grid cases applies.
                                column = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            // When the returned column equals secondColumn, the first output
                            // character comes from a second reflected call and the second from
                            // secondRow * modulus + secondColumn.
                            if ((column == state.secondColumn ? 90 : 51) != 51) {
                                int shiftedIndex;
                                try {
                                    Object[] callArgs = new Object[11];
                                    callArgs[10] = state;
                                    callArgs[9] = (int) modulus;
                                    callArgs[8] = state;
                                    callArgs[7] = (int) modulus;
                                    callArgs[6] = (int) modulus;
                                    callArgs[5] = state;
                                    callArgs[4] = state;
                                    callArgs[3] = (int) modulus;
                                    callArgs[2] = (int) modulus;
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = ReflectionCache.cache.get(1316879339);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0) + 24707),
                                                -1 - android.os.Process.getGidForName(""),
                                                TextUtils.lastIndexOf("", '0', 0) + 41))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(1316879339, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * modulus + state.secondColumn;
                                decoded[state.index] = alphabet[shiftedIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else if ((state.firstRow == state.secondRow ? 0 : 1) != 0) {
                                int firstIndex = state.firstRow * modulus + state.secondColumn;
                                int secondIndex = state.secondRow * modulus + state.firstColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            } else {
                                int step = counterA + 121;
                                counterB = step % 128;
                                int stepParity = step % 2;
                                state.firstColumn = (state.firstColumn + modulus - 1) % modulus;
                                state.secondColumn = (state.secondColumn + modulus - 1) % modulus;
                                int firstIndex = state.firstRow * modulus + state.firstColumn;
                                int secondIndex = state.secondRow * modulus + state.secondColumn;
                                decoded[state.index] = alphabet[firstIndex];
                                decoded[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Advances to the next pair; the loop stops once index reaches pairLength,
                        // which is always even.
                        state.index += 2;
                    }
                }
                int position = 0;
                while (true) {
                    if ((position < count ? 25 : 5) != 25) {
                        // Reached once every position up to count has been XORed; the result
                        // string is handed back through out[0].
                        String result = new String(decoded);
                        int step = counterA + 75;
                        counterB = step % 128;
                        if (step % 2 != 0) {
                            try {
                                int unused = 75 / 0;
                                out[0] = result;
                                return;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        out[0] = result;
                        return;
                    }
                    // Every decoded character, including equal pairs and an odd trailing
                    // character, is XORed with 0x359a as the last step.
                    decoded[position] ^= 0x359a;
                    position++;
                }
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so its
            // cause is rethrown when present and the original throwable otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked or not, without declaring it on decode.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Passes this provider as args[0] to buildKeyPair together with two constants that are
     * negations of each other and an int obtained through a reflective call on this.
     */
    @Override
    public final ObfuscatedText.NamePair getKeyPair() {
        try {
            return (ObfuscatedText.NamePair) buildKeyPair(new Object[]{this}, 784599981, -784599981,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            // Rethrows reflective failures unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as a runtime exception at each call site and the cast is erased, so the
     * original throwable propagates unchanged; the RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
