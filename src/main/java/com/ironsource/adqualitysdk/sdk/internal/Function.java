/*
 * Reads three settings from a JSON object at construction, two booleans and one normalized string,
 * each under a key name built at run time by decodeString, and exposes them through getters.
 * decodeString produces a name one character at a time from a key, a seed and a cipher text. Its
 * step functions are fetched by reflection and cached in ReflectionCache.methods under fixed
 * integer ids. The static block sets keyMask, keySeed and keyChar, which every decode iteration
 * reads, so it must run before the constructor's first decode. The stateA/stateB and d/dd counters
 * are rewritten modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class Function {
    /**
     * Read under the first decoded name; optBoolean leaves it false when that key is absent.
     */
    private boolean enabled;
    private boolean fallbackEnabled;
    /**
     * Normalized text under the third decoded name; an absent key gives an empty string before
     * normalization.
     */
    private String token;
    /**
     * Shared counters updated modulo 128 by the getters and the static block; no JSON data is
     * stored in them.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    public Function(JSONObject data) {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The key is the sign of the elapsed CPU time minus 1. For a positive time that is 1 - 1 =
        // 0, so the first key character is left unchanged.
        char enabledKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        // getOffsetBefore on empty text at offset 0 returns 0.
        int enabledShift = TextUtils.getOffsetBefore("", 0);
        Object[] enabledName = new Object[1];
        decodeString(enabledKey, "", "", "", enabledShift, enabledName);
        // The decoded name is interned before the lookup.
        enabled = data.optBoolean(((String) enabledName[0]).intern());

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction(0, ...) is 0, so this key is 0.
        char fallbackKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        // resolveSizeAndState(0, 0, 0) is 0, so the constant is used unchanged as the seed shift.
        int fallbackShift = 121176755 - View.resolveSizeAndState(0, 0, 0);
        Object[] fallbackName = new Object[1];
        decodeString(fallbackKey, "", "", "", fallbackShift, fallbackName);
        fallbackEnabled = data.optBoolean(((String) fallbackName[0]).intern());

        float tokenFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The sign term is 0 here, giving 0 + 9036 = 9036.
        char tokenKey = (char) ((tokenFraction > 0.0F ? 1 : tokenFraction == 0.0F ? 0 : -1) + 9036);
        // Packed position 0 is a group, so getPackedPositionChild returns -1 and the shift is -1 +
        // 1 = 0.
        int tokenShift = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] tokenName = new Object[1];
        decodeString(tokenKey, "", "", "", tokenShift, tokenName);
        token = KeyNormalizer.normalize(data.optString(((String) tokenName[0]).intern()));
    }

    public final boolean isEnabled() {

        // Only the counters change; the returned flag is the value read in the constructor.
        stateB = (stateA + 63) % 128;
        boolean result = enabled;
        stateA = (stateB + 89) % 128;
        return result;
    }

    public final boolean isFallbackEnabled() {
        
         stateB = (stateA + 13) % 128;
        
         if ((stateB % 2 == 0? true : false)) {
            boolean result = fallbackEnabled;
            int unused = 23 / 0;
            return result;
        }
        
        // On the odd-stateB path the flag read in the constructor is returned.
        return  fallbackEnabled;
    }

    public final String getToken() {
        
        // Both assignments use the same snapshot of stateA, so only the second one is kept in
        // stateB.
        int before = stateA;
        stateB = (before + 71) % 128;
        String result = token;
        stateB = (before + 109) % 128;
        return result;
    }

    /**
     * Every decode iteration XORs these three values with a fixed 64-bit constant before mixing
     * them into output characters. They are set only here.
     */
    static void initKeys() 
    {
        keySeed = 1435024718;
        keyMask = 4077119834921865968L;
        keyChar = '\ubd4e';
    }

    static 
    {
       // initKeys runs before anything else in class initialization, so the keys exist before any
       // constructor decodes a name. The results of the platform calls that follow are discarded.
       initKeys(); 
       TextUtils.lastIndexOf("", '0', 0);
       ViewConfiguration.getMaximumDrawingCacheSize();
       Gravity.getAbsoluteGravity(0, 0);
       ViewConfiguration.getGlobalActionKeyTimeout();
       SystemClock.uptimeMillis();
       Color.rgb(0, 0, 0);
       TextUtils.indexOf("", '0', 0);
       ViewConfiguration.getGlobalActionKeyTimeout();
       stateB = (stateA + 59) % 128;
    }
    
    private static long    keyMask;
    private static int     keySeed;
    private static char    keyChar;
    
    /**
     * Counters touched inside decodeString. They are not part of the decoded output.
     */
    private static int d = 0;
    private static int dd = 1;
    
    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char keyXor, String seedText, String cipherText, String keyText, int seedShift, Object[] out) {
        // Any failure, including one from a reflected step, leaves through sneakyThrow as an
        // unchecked throw.
        try {
            int counter = dd;
            d = (counter + 27) % 128;
            char[] key;
            if (keyText != null) {
                counter += 63;
                d = counter % 128;
                key = keyText.toCharArray();
            } else {
                key = null;
            }

            char[] cipher;
            if (cipherText != null) {
                dd = (d + 77) % 128;
                cipher = cipherText.toCharArray();
                dd = (d + 13) % 128;
            } else {
                cipher = null;
            }

            char[] seed = seedText != null ? seedText.toCharArray() : null;

            // KeyStreamState carries index and nextKey between the reflected steps and this loop.
            KeyStreamState state = new KeyStreamState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // The caller's keyXor and seedShift alter the copies, so the same texts give different
            // output per caller. This needs at least one key character and three seed characters.
            keyCopy[0] ^= keyXor;
            seedCopy[2] += (char) seedShift;

            int length = cipher.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One output character per cipher character. state.index is both the position and the
            // input to the step functions.
            while (state.index < length) {
                int seedIndex;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each step method is resolved once through ReflectionCache.loadClass and
                    // getMethod and then stored under its fixed id, so later iterations and calls
                    // skip the lookup.
                    Object method = ReflectionCache.methods.get(-1411765215);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707),
                                android.os.Process.myPid() >> 22, 40 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-1411765215, method);
                    }
                    // The first step reads state and returns the seed index for this iteration.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);

                    Object[] args1 = {state};
                    Object method1 = ReflectionCache.methods.get(-362514455);
                    if (method1 == null) {
                        method1 = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707),
                                View.MeasureSpec.getSize(0), TextUtils.indexOf("", '0') + 41))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(-362514455, method1);
                    }
                    // The second step returns the index of the key and seed slots rewritten below.
                    keyIndex = (Integer) ((Method) method1).invoke(null, args1);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The key is indexed by state.index % 4, so it must hold at least four characters.
                int stepMix = keyCopy[state.index % 4] * 32718;
                char stepSeed = seedCopy[seedIndex];
                try {
                    Object[] args = {state, stepMix, (int) stepSeed};
                    Object method = ReflectionCache.methods.get(-1681062328);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                40 - (ViewConfiguration.getLongPressTimeout() >> 16)))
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

                int keyMix = keyCopy[keyIndex] * 32718;
                char keySeedChar = seedCopy[seedIndex];
                char mixedChar;
                try {
                    Object[] args = {keyMix, (int) keySeedChar};
                    Object method = ReflectionCache.methods.get(401489628);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 24707),
                                ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(401489628, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Writing back into the seed and key copies makes each later iteration depend on
                // the earlier ones.
                seedCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = state.nextKey;
                int position = state.index;
                char cipherChar = cipher[state.index];
                // The output character is the new key character XOR the cipher character XOR the
                // three unmasked constants. The char casts cut the result to 16 bits.
                long mixed = keyCopy[keyIndex] ^ cipherChar ^ (keyMask ^ 0xaeaf18325588bd4eL);
                decoded[position] = (char) (int) ((int) (keySeed ^ 0xaeaf18325588bd4eL) ^ mixed ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                state.index++;
            }

            String prep = new String(decoded);
            out[0x0] = prep;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The RuntimeException return type
     * lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
