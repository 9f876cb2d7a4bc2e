/*
 * Provides a fixed set of configuration values as decoded strings and a class object. Each string
 * getter builds its mask and offset from framework calls whose results are constant in practice,
 * passes them with constant inputs to decrypt, and interns the result. getPair combines two such
 * strings, getTextHolder wraps one in a TextValue, and getTypeClass returns the DTBAdRequest class
 * through loadRequestClass. decrypt generates one key character per output character through four
 * reflected helpers that share a CipherState, and the static counters are advanced on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StringDecoder6 implements ConfigSource {
    /**
     * Step counters advanced modulo 128 by each method; only their parity selects between
     * branches.
     */
    private static int decodeCount;
    private static int decodeIndex = 1;
    /**
     * These three constants, each XORed with the same 64-bit value, are mixed into every output
     * character of decrypt, so together they act as one fixed XOR term.
     */
    private static char charMask = '\u1a3d';
    private static long byteToFloat = -5859437985723269810L;
    private static int index = 1;
    private static int count;
    private static int mIsLinearEncoding = 1435024718;

    /**
     * Returns the DTBAdRequest class object. args[0] is cast to StringDecoder6, so anything else
     * there throws a ClassCastException; the counters are advanced along the way.
     */
    public static Object loadRequestClass(Object[] args, int first, int second, int third) {
        StringDecoder6 source = (StringDecoder6) args[0];
        int step = index + 105;
        int next = count = step % 128;
        int parity = step % 2;
        int nextStep = next + 81;
        index = nextStep % 128;
        int nextParity = nextStep % 2;
        return DTBAdRequest.class;
    }

    @Override
    public final String getText() {
        int step = index + 31;
        count = step % 128;
        int parity = step % 2;
        // lastIndexOf on an empty string returns -1, so the mask is 0.
        char mask = (char) (TextUtils.lastIndexOf("", '0') + 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // When elapsedRealtime is positive, its sign is 1 and the offset is 0.
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
        Object[] result = new Object[1];
        decrypt(mask, "\0\0\0\0",
                "",
                "", offset, result);
        String text = ((String) result[0]).intern();
        int nextStep = index + 123;
        count = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    @Override
    public final ValueTypes.NamePair getPair() {
        float maxVolume = AudioTrack.getMaxVolume();
        // Sign of the maximum volume (1 for a positive value); the first mask is 1 minus that
        // sign, so it is 0 when the volume is positive.
        int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
        int one = 1;
        int green = Color.green(0);
        Object[] firstResult = new Object[1];
        decrypt((char) (1 - volumeSign), "\0\0\0\0",
                "",
                "", green, firstResult);
        String first = ((String) firstResult[0]).intern();
        // getCapsMode with no requested modes returns 0, so this mask is 42379.
        char mask = (char) (42379 - TextUtils.getCapsMode("", 0, 0));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1819744562;
        Object[] secondResult = new Object[1];
        decrypt(mask, "\0\0\0\0", "", "", offset, secondResult);
        String second = ((String) secondResult[0]).intern();
        // The first decoded string is the pair's first member and the second decoded string is its
        // second member.
        ValueTypes.NamePair pair = new ValueTypes.NamePair(first, second);
        int step = count + 85;
        index = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            return pair;
        }
        try {
            ((Object) null).hashCode();
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Info getTextHolder() {
        // indexOf of an empty string within an empty string is 0, so the mask is 0.
        char mask = (char) TextUtils.indexOf("", "");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = 838731108 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decrypt(mask, "\0\0\0\0", "", "", offset, result);
        String text = ((String) result[0]).intern();
        TextValue value = new TextValue(text);
        int step = index + 59;
        count = step % 128;
        if ((step % 2 != 0 ? 69 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    @Override
    public final String getTag() {
        int step = index + 85;
        count = step % 128;
        int parity = step % 2;
        char mask = (char) View.getDefaultSize(0, 0);
        // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39, and shifting right by
        // 6 gives 0; the offset stays 838731108.
        int offset = 838731108 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decrypt(mask, "\0\0\0\0", "", "", offset, result);
        String tag = ((String) result[0]).intern();
        int nextStep = count + 71;
        index = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return tag;
        }
        try {
            int length = ((Object[]) null).length;
            return tag;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string; the decoded text is stored in result[0].
    private static void decrypt(char mask, String keyText, String input, String seedText, int offset, Object[] result) {
        try {
            // A null seed or input stays null instead of becoming an array; each non-null string
            // gets its own fresh char array.
            char[] seed = (char[]) ((seedText != null ? 21 : 38) != 38 ? seedText.toCharArray() : seedText);
            char[] source = (char[]) ((input != null ? 41 : 32) != 32 ? input.toCharArray() : input);
            Object keyChars;
            if (keyText != null) {
                int step = decodeCount + 13;
                decodeIndex = step % 128;
                if ((step % 2 == 0 ? 95 : 91) != 91) {
                    keyChars = keyText.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    keyChars = keyText.toCharArray();
                }
            } else {
                keyChars = keyText;
            }
            char[] key = (char[]) keyChars;
            CipherState state = new CipherState();
            int seedLength = seed.length;
            // The rounds below overwrite key and seed entries, so both are copied first.
            char[] seedCopy = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            // The mask changes only the first seed character.
            seedCopy[0] ^= mask;
            // The offset is narrowed to char and added modulo 65536; an offset of -1 becomes 65535
            // and so decreases that key character by 1.
            keyCopy[2] += (char) offset;
            int sourceLength = source.length;
            char[] output = new char[sourceLength];
            state.index = 0;
            // One output character is produced for each source character, with index advanced once
            // per round.
            while ((state.index < sourceLength ? 0 : 1) != 1) {
                Throwable error;
                round: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        // Two reflected methods read the shared state and return the key position
                        // and the seed position for this round; both are cached by integer key
                        // like the other helpers.
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(-1411765215);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24707);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.findClass(classKey, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    TextUtils.indexOf("", "", 0) + 40)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-1411765215, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] seedArgs = {state};
                        Object seedMethod = ReflectionCache.methodCache.get(-362514455);
                        if (seedMethod == null) {
                            seedMethod = ((Class) ReflectionCache.findClass((char) (24707 - Gravity.getAbsoluteGravity(0, 0)),
                                    TextUtils.getOffsetBefore("", 0), 39 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(-362514455, seedMethod);
                        }
                        seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
                    } catch (Throwable e) {
                        error = e;
                        break round;
                    }
                    // The seed character at index%4 is scaled by 32718 and passed with the current
                    // key character to a third method that updates state; its return value is not
                    // used.
                    int scaled = seedCopy[state.index % 4] * 32718;
                    char keyChar = keyCopy[keyIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = scaled;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1681062328);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)),
                                    ExpandableListView.getPackedPositionType(0L),
                                    ExpandableListView.getPackedPositionChild(0L) + 41))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break round;
                    }
                    // A fourth method mixes the scaled seed character at seedIndex with the key
                    // character, and the result replaces the key entry at seedIndex, so the key
                    // changes from round to round.
                    int seedScaled = seedCopy[seedIndex] * 32718;
                    char keyValue = keyCopy[keyIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) keyValue;
                        args[0] = seedScaled;
                        Object method = ReflectionCache.methodCache.get(401489628);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    Gravity.getAbsoluteGravity(0, 0),
                                    40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(401489628, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break round;
                    }
                    keyCopy[seedIndex] = mixed;
                    // The value left in state.current replaces the seed entry at seedIndex, and
                    // that entry is the per-character key used just below.
                    seedCopy[seedIndex] = state.current;
                    int position = state.index;
                    char sourceChar = source[state.index];
                    // The source character enters only through this XOR with the evolving seed
                    // entry and the fixed term from the three static constants, and the result is
                    // narrowed to char.
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ sourceChar ^ (byteToFloat ^ 0xaeaf18325588bd4eL)
                            ^ (int) (mIsLinearEncoding ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charMask ^ 0xaeaf18325588bd4eL));
                    state.index++;
                    continue;
                }
                // Reflected failures arrive wrapped, so the underlying cause is thrown when there
                // is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String decoded = new String(output);
            int step = decodeIndex + 3;
            decodeCount = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 94 / 0;
                    result[0] = decoded;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave decrypt without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getTypeClass() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // A reflectively resolved static method is called with this and its integer result is
        // passed along with two constants. Class.forName and Method.invoke account for the
        // declared checked exceptions, and any of them propagates out of this method.
        return (Class) loadRequestClass(new Object[]{this}, -1479156241, 1479156241,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged; the declared return type only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
