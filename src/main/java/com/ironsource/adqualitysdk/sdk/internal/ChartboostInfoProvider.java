/*
 * Implements SdkProvider for the Chartboost SDK. getName, getCredentials, getInfo and getVersion
 * each build their strings at run time by passing a char seed and an int key to the private decode
 * routine. decode writes its result into a one-element array, which the caller reads and interns,
 * then returns or wraps in a NamePair or an InfoHolder. getSdkClass returns Chartboost.class
 * directly, and getInfo reaches its work through the static dispatch, which forwards to
 * getInfoImpl. Most methods advance the shared static counters flowState and flowIndex modulo 128,
 * and decode advances decodeState and decodeIndex; the parity of these counters picks between
 * branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.chartboost.sdk.Chartboost;

import java.lang.reflect.Method;

public final class ChartboostInfoProvider implements SdkProvider {
    private static int decodeIndex;
    private static int decodeState = 1;
    /**
     * cipherKey, intKey and charKey are each XORed with the same 64-bit mask inside decode, and
     * the three results are XORed into every output char.
     */
    private static long cipherKey = -5859437985723269810L;
    private static int flowIndex;
    private static char charKey = '\ubd4e';
    private static int flowState = 1;
    private static int intKey = -1399104173;

    /**
     * Ignores its three int arguments and hands args to getInfoImpl, so args[0] must be a
     * ChartboostInfoProvider.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return getInfoImpl(args);
    }

    @Override
    public final String getName() {
        // flowIndex becomes flowState plus 15 modulo 128; for example, flowState 1 gives flowIndex
        // 16.
        int next = flowState + 15;
        flowIndex = next % 128;
        int parity = next % 2;
        float complexToFloat = TypedValue.complexToFloat(0);
        // Subtracts the sign of complexToFloat(0) (-1, 0 or 1) from 15847, so the seed lies
        // between 15846 and 15848.
        char seed = (char) (15847 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int key = TextUtils.getCapsMode("", 0, 0) - 1626708001;
        Object[] result = new Object[1];
        // decode puts the decoded text in result[0]; the seed, table, encoded and seed strings and
        // the key together determine it.
        decode(seed, "\0\0\0\0",
                "",
                "", key, result);
        String name = ((String) result[0]).intern();
        // flowState is rewritten from flowIndex plus 117, and the parity of that sum chooses the
        // return path.
        int next2 = flowIndex + 117;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 0) {
            return name;
        }
        try {
            int unused = 28 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        // flowIndex is read once and two flowState values are derived from it; only the second
        // one, index plus 47, survives, and its parity picks the branch.
        int index = flowIndex;
        int next = index + 35;
        flowState = next % 128;
        int parity = next % 2;
        int next2 = index + 47;
        flowState = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 1) {
            // The class literal links this provider to the Chartboost class, so loading it needs
            // that SDK on the class path.
            return Chartboost.class;
        }
        try {
            int length = ((Object[]) null).length;
            return Chartboost.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ObfuscatedText.NamePair getCredentials() {
        // Two separate decode calls, each with its own seed and key, yield the first and second
        // parts of the NamePair in that order.
        char firstSeed = (char) ExpandableListView.getPackedPositionType(0L);
        int zero = 0;
        int firstKey = TextUtils.indexOf("", "", 0, 0) - 955991485;
        Object[] firstResult = new Object[1];
        decode(firstSeed, "\0\0\0\0",
                "",
                "", firstKey, firstResult);
        String first = ((String) firstResult[0]).intern();
        char secondSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 32934);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0,0) is 0, so the sign term is 0 and secondKey stays at 806232017.
        int secondKey = 806232017 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] secondResult = new Object[1];
        decode(secondSeed, "\0\0\0\0", "", "", secondKey, secondResult);
        String second = ((String) secondResult[0]).intern();
        ObfuscatedText.NamePair credentials = new ObfuscatedText.NamePair(first, second);
        // Only flowState is written here, from flowIndex plus 125.
        int next = flowIndex + 125;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 1) {
            return credentials;
        }
        try {
            ((Object) null).hashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object getInfoImpl(Object[] args) {
        // A wrong element type in args[0] throws ClassCastException before anything is decoded.
        ChartboostInfoProvider provider = (ChartboostInfoProvider) args[0];
        char seed = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // key is 1 minus the sign of the process CPU time: 0 once any CPU time has been used, 1 at
        // exactly zero, 2 if negative.
        int key = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(seed, "\0\0\0\0", "", "", key,
                result);
        String value = ((String) result[0]).intern();
        // The decoded string is wrapped in an InfoHolder, which getInfo returns through dispatch.
        InfoHolder info = new InfoHolder(value);
        // flowIndex becomes flowState plus 39 modulo 128, and its parity picks which branch
        // returns the InfoHolder.
        int next = flowState + 39;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 25 : 48) != 48) {
            try {
                int length = ((Object[]) null).length;
                return info;
            } catch (Throwable e) {
                throw e;
            }
        }
        return info;
    }

    @Override
    public final String getVersion() {
        // The parity of flowIndex plus 61 selects one of two seed and key formulas; both paths
        // return the interned result[0].
        int next = flowIndex + 61;
        flowState = next % 128;
        Object value;
        if ((next % 2 == 0 ? 80 : 94) != 94) {
            char seed = (char) (-1 >>> TextUtils.indexOf("", '\u001e'));
            // The key is the jump-tap timeout reduced modulo 67.
            int key = ViewConfiguration.getJumpTapTimeout() % 67;
            Object[] result = new Object[1];
            decode(seed, "\0\0\0\0", "",
                    "", key, result);
            value = result[0];
        } else {
            char seed = (char) (-1 - TextUtils.indexOf("", '0'));
            // Shifting the jump-tap timeout right by 16 gives 0 for any timeout below 65536 ms.
            int key = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] result = new Object[1];
            decode(seed, "\0\0\0\0", "",
                    "", key, result);
            value = result[0];
        }
        return ((String) value).intern();
    }

    // Decodes an obfuscated string using the seed and table and stores it in out[0].
    private static void decode(char seed, String tableText, String encoded, String seedText, int offset, Object[] out) {
        try {
            Object seedSource;
            // The condition is true only when seedText is null; the null is then passed on, and
            // seedChars.length throws NullPointerException, which reaches the caller through
            // sneakyThrow.
            if ((seedText != null ? 84 : 2) != 84) {
                seedSource = seedText;
            } else {
                int next = decodeState + 101;
                decodeIndex = next % 128;
                int parity = next % 2;
                seedSource = seedText.toCharArray();
            }
            char[] seedChars = (char[]) seedSource;
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            Object tableSource;
            if (tableText != null) {
                int next = decodeIndex + 31;
                decodeState = next % 128;
                if ((next % 2 == 0 ? 77 : 88) != 77) {
                    tableSource = tableText.toCharArray();
                } else {
                    tableSource = tableText.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                tableSource = tableText;
            }
            char[] tableChars = (char[]) tableSource;
            // IndexedChar carries the loop position (index) and a char (value) that the reflective
            // helpers work on.
            IndexedChar state = new IndexedChar();
            int seedLength = seedChars.length;
            // Working on copies keeps the in-place mutations below away from the arrays taken from
            // the input strings.
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The seed goes into the first seed char and the offset into the third table char, so
            // the table needs at least three chars and the seed at least one.
            seedCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int encodedLength = encodedChars.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            int next = decodeIndex + 11;
            decodeState = next % 128;
            int parity = next % 2;
            Throwable failure;
            while (true) {
                // The loop runs once per encoded char; when index reaches encodedLength, the
                // decoded chars become out[0], so an empty encoded string yields an empty result.
                if ((state.index < encodedLength ? 59 : 32) != 59) {
                    out[0] = new String(decoded);
                    return;
                }
                int tableIndex;
                int seedIndex;
                try {
                    Object[] firstArgs = {state};
                    // Each helper Method is resolved once through loadClass and getMethod, then
                    // cached in ReflectionCache.methods under a fixed int id, so later iterations
                    // and calls reuse it.
                    Object firstMethod = ReflectionCache.methods.get(-1411765215);
                    if (firstMethod == null) {
                        firstMethod = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0, 0) + 24707),
                                Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 40))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1411765215, firstMethod);
                    }
                    // The first helper derives an index into tableCopy from state.
                    tableIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methods.get(-362514455);
                    if (secondMethod == null) {
                        char classSeed = (char) (AndroidCharacter.getMirror('0') + 24659);
                        int classOffset = 48 - AndroidCharacter.getMirror('0');
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        secondMethod = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-362514455, secondMethod);
                    }
                    // The second helper derives an index into seedCopy from state.
                    seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Indexing with index modulo 4 means only the first four seed chars feed this
                // product.
                int product = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // The third helper gets state, the product and the table char and returns
                    // nothing; it is called for its effect on state, whose value is read below.
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-1681062328);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-1681062328, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // A fourth helper combines the seed char at seedIndex times 32718 with the table
                // char into one char, which replaces tableCopy[seedIndex].
                int secondProduct = seedCopy[seedIndex] * 32718;
                char secondTableChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.methods.get(401489628);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getTouchSlop() >> 8)),
                                ViewConfiguration.getEdgeSlop() >> 16, View.resolveSize(0, 0) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(401489628, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                tableCopy[seedIndex] = mixed;
                // seedCopy[seedIndex] takes state.value, so each step changes the seed and table
                // chars that later steps read.
                seedCopy[seedIndex] = state.value;
                int position = state.index;
                char encodedChar = encodedChars[state.index];
                // Each output char is the updated seed char XOR the encoded char XOR the three
                // masked key fields, truncated to 16 bits.
                decoded[position] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (cipherKey ^ 0xaeaf18325588bd4eL)
                        ^ (int) (intKey ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charKey ^ 0xaeaf18325588bd4eL));
                state.index++;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException; unwrapping
            // getCause rethrows the helper's own exception, and otherwise the failure itself is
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

    @Override
    public final Info getInfo() {
        try {
            // dispatch ignores all three int arguments, so the result is getInfoImpl's InfoHolder
            // whatever the reflective call on this returns; any exception, checked or not, is
            // rethrown unchanged.
            return (Info) dispatch(new Object[]{this}, -1031685227, 1031685227,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * RuntimeException return is never produced, so callers write throw sneakyThrow(...) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
