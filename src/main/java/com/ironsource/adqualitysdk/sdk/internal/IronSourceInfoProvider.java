/*
 * Supplies the IronSource mediation class, along with a label, a token, a bridge object and a pair
 * of strings. Each string is produced by decodeString from an input and an integer offset computed
 * from Android API calls. decodeString permutes the input with a key, rewrites each char from
 * index 4 on through two reflectively resolved methods, and returns everything after the first
 * four chars. counterA/counterB belong to decodeString, while stateIndexA/stateIndexB are advanced
 * by the providing methods, and their parity picks some exits. getPair calls a reflective method
 * and then buildKeyPair, which ignores every argument except args.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

import java.lang.reflect.Method;

public final class IronSourceInfoProvider implements ConfigSource {
    /**
     * Used twice in decodeString: XORed with a constant as the permute key, and passed unchanged
     * to the combiner for every char.
     */
    private static long decodeKey = -2194242443757744369L;
    /**
     * Read and written only in decodeString.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;

    /**
     * idx, modulus and indexSeed are unused; the cast only checks that args[0] has this type.
     */
    public static Object buildKeyPair(Object[] args, int idx, int modulus, int indexSeed) {
        IronSourceInfoProvider provider = (IronSourceInfoProvider) args[0];
        int processGroup = -android.os.Process.getGidForName("");
        Object[] unmaskedA = new Object[1];
        decodeString("", processGroup, unmaskedA);
        String firstValue = ((String) unmaskedA[0]).intern();

        int axisCode = -MotionEvent.axisFromString("");
        Object[] unmaskedB = new Object[1];
        decodeString("", axisCode, unmaskedB);
        String secondValue = ((String) unmaskedB[0]).intern();
        TeaText pair = new TeaText(firstValue, secondValue);
        // Only the counter advances here; the parity is unused, so the pair is always returned.
        int nextState = stateIndexB + 91;
        stateIndexA = nextState % 128;
        int parity = nextState % 2;
        return pair;
    }

    @Override
    public final String getLabel() {
        // The parity of stateIndexA+13 picks one of two offsets; in the second branch the offset
        // is 1 for any jump-tap timeout below 65536.
        int src = stateIndexA + 13;
        stateIndexB = src % 128;
        int parity = src % 2;
        Object sourceToken;
        if (parity == 0) {
            int val = 1 / (ViewConfiguration.getJumpTapTimeout() - 47);
            Object[] tmp = new Object[1];
            decodeString("", val, tmp);
            sourceToken = tmp[0];
        } else {
            int val = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
            Object[] tmp = new Object[1];
            decodeString("", val, tmp);
            sourceToken = tmp[0];
        }

        String label = ((String) sourceToken).intern();
        // Both offsets, 13 and 93, are odd, and stateIndexA does not change in between, so the
        // even first branch pairs with the even exit here.
        int next = stateIndexA + 93;
        stateIndexB = next % 128;
        if (next % 2 != 0) {
            return label;
        }
        try {
            ((Object) null).hashCode();
            return label;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final Class getTargetClass() {
        // stateIndexA is read once; the second write to stateIndexB replaces the first, so only
        // stateIndexA+69 matters, and the direct return happens when stateIndexA is even.
        int tmp = stateIndexA;
        int first = tmp + 87;
        stateIndexB = first % 128;
        int mod = first % 2;
        int second = tmp + 69;
        stateIndexB = second % 128;
        if (second % 2 != 0) {
            return IronSource.class;
        }
        try {
            ((Object) null).hashCode();
            return IronSource.class;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final Info createBridge() {
        int gapIndex = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] reversed = new Object[1];
        decodeString("", gapIndex, reversed);
        String bridgeId = ((String) reversed[0]).intern();
        ScriptInfo info = new ScriptInfo(bridgeId);
        // Uses the same offset as getLabel's exit, so the two methods leave the same stateIndexB
        // for a given stateIndexA.
        int next = stateIndexA + 93;
        stateIndexB = next % 128;
        if (next % 2 == 0) {
            try {
                ((Object) null).hashCode();
                return info;
            } catch (Throwable err) {
                throw err;
            }
        }
        return info;
    }

    @Override
    public final String getToken() {
        int stamp = stateIndexA + 39;
        stateIndexB = stamp % 128;
        int parity = stamp % 2;
        // complexToFloat(0) is 0.0, so the offset is 1; the token is returned whatever the counter
        // parity.
        float sink = TypedValue.complexToFloat(0);
        int offset = 1 - (sink > 0.0f ? 1 : (sink == 0.0f ? 0 : -1));

        Object[] scratch = new Object[1];
        decodeString("", offset, scratch);
        String token = ((String) scratch[0]).intern();
        int next = stateIndexA + 9;
        stateIndexB = next % 128;
        int nextParity = next % 2;
        return token;
    }

    // Decodes an encoded string; helper methods are resolved reflectively and cached by key.
    private static void decodeString(String rawInput, int keyOffset, Object[] out) {
        try {
            Object inputAsChars;
            if (rawInput == null) {
                inputAsChars = rawInput;
            } else {
                int step = counterB + 5;
                counterA = step % 128;
                if (step % 2 != 0) {
                    inputAsChars = rawInput.toCharArray();
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable err) {
                        throw err;
                    }
                } else {
                    inputAsChars = rawInput.toCharArray();
                }
            }
            // rawChars is null when rawInput is null; otherwise both branches yield the same char
            // array.
            char[] rawChars = (char[]) inputAsChars;
            CharPermuter permuter = new CharPermuter();
            // temp is the working buffer, and its first four chars act as a repeating XOR key for
            // the rest.
            char[] temp = CharPermuter.permute(decodeKey ^ 0x69e1d51ccdf1838aL, rawChars, keyOffset);
            // Starting at 4 leaves the key chars untouched, so later chars always read the
            // original key.
            permuter.fromIndex = 4;
            int guardStep = counterA + 107;
            counterB = guardStep % 128;
            int guard = guardStep % 2;
            // The loop ends only if the reflective mixer call advances permuter.fromIndex.
            while (permuter.fromIndex < temp.length) {
                int loopStep = counterB + 39;
                counterA = loopStep % 128;
                int parity = loopStep % 2;
                // toIndex is the char's position in the returned string; for example, fromIndex 6
                // is XORed with temp[2] and gets toIndex 2.
                permuter.toIndex = permuter.fromIndex - 4;
                int position = permuter.fromIndex;
                long decodedEntry = temp[permuter.fromIndex] ^ temp[permuter.fromIndex % 4];
                long targetIndex = permuter.toIndex;
                long mask = decodeKey;
                try {
                    Object[] combinerArgs = new Object[]{Long.valueOf(decodedEntry), Long.valueOf(targetIndex), Long.valueOf(mask)};
                    // Resolved methods are cached under fixed keys, so the lookup runs only while
                    // a key is missing.
                    Object combinerMethod = ReflectionCache.cache.get(-1940136765);
                    if (combinerMethod == null) {
                        char type = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        int limit = View.getDefaultSize(0, 0);
                        float friction = ViewConfiguration.getScrollFriction();
                        int delta = 41 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1));
                        combinerMethod = ((Class) ReflectionCache.findClass(type, limit, delta)).getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE});
                        ReflectionCache.cache.put(-1940136765, combinerMethod);
                    }
                    Object charResult = ((Method) combinerMethod).invoke(null, combinerArgs);
                    // The combiner's Character result overwrites the char in place; since only
                    // temp[0..3] serve as key, the rewrite order does not change later results.
                    temp[position] = ((Character) charResult).charValue();
                    Object[] mixerArgs = new Object[]{permuter, permuter};
                    Object mixerMethod = ReflectionCache.cache.get(-1478606331);
                    if (mixerMethod == null) {
                        char t2 = (char) (24706 - TextUtils.indexOf("", '0', 0, 0));
                        int w2 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                        float friction = ViewConfiguration.getScrollFriction();
                        int s2 = 41 - (friction > 0.0f ? 1 : (friction == 0.0f ? 0 : -1));
                        mixerMethod = ((Class) ReflectionCache.findClass(t2, w2, s2)).getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.cache.put(-1478606331, mixerMethod);
                    }
                    ((Method) mixerMethod).invoke(null, mixerArgs);
                } catch (Throwable badErr) {
                    // The cause of the invoke wrapper is rethrown so the original exception
                    // surfaces; without a cause, the wrapper itself is rethrown.
                    Throwable cause = badErr.getCause();
                    if (cause == null) {
                        throw badErr;
                    }
                    throw cause;
                }
                int nextStep = counterB + 75;
                counterA = nextStep % 128;
                int nested = nextStep % 2;
            }
            // The four key chars are dropped; a temp shorter than four chars gives a negative
            // count, which makes this constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(temp, 4, temp.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final TeaText getPair() {
        try {
            Object[] args = new Object[]{this};
            Method m = Class.forName("").getMethod("", new Class[]{Object.class});
            Object wrapper = m.invoke(null, args);
            int id = ((Integer) wrapper).intValue();
            // id is passed as indexSeed, which buildKeyPair ignores.
            Object result = buildKeyPair(args, -1058826197, 1058826197, id);
            return (TeaText) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the original object unchanged, so the checked exceptions of
        // reflection need no declaration.
        throw (T) thrown;
    }
}
