/*
 * Implements SdkProvider for the com.facebook.ads SDK, building each string with a private
 * single-key decode routine that writes into a one-element array. getName goes through the static
 * dispatch to getNameImpl; getCredentials decodes two strings into a NamePair; getInfo wraps a
 * decoded string in a FacebookAdsBridge; getVersion picks one of two keys by counter parity.
 * decode makes two passes over the input: it turns each char into a masked long via reflective
 * helpers, then narrows the longs back to chars. The static counters flowState, flowIndex,
 * decodeState and decodeIndex are advanced modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FacebookInfoProvider implements SdkProvider {
    private static int decodeIndex;
    private static int decodeState = 1;
    /**
     * decode XORs cipherKey with a fixed mask and applies the result to every transformed value.
     */
    private static long cipherKey = 6982465806550946502L;
    private static int flowState = 1;
    private static int flowIndex;

    /**
     * Ignores the three int arguments and forwards args, whose first element must be this
     * provider, to getNameImpl.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return getNameImpl(args);
    }

    private static Object getNameImpl(Object[] args) {
        FacebookInfoProvider provider = (FacebookInfoProvider) args[0];
        // flowState becomes flowIndex plus 111 modulo 128; for example, flowIndex 0 gives 111.
        int next = flowIndex + 111;
        flowState = next % 128;
        int parity = next % 2;
        int key = TextUtils.indexOf("", "", 0, 0) + 23227;
        Object[] result = new Object[1];
        decode("",
                key, result);
        String name = ((String) result[0]).intern();
        // flowIndex is rewritten from flowState plus 65, and its parity picks the return path.
        int next2 = flowState + 65;
        flowIndex = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            ((Object) null).hashCode();
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = flowState + 89;
        flowIndex = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int unused = 9 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The class literal ties this provider to the AdSettings class of the com.facebook.ads
        // SDK, which must be on the class path.
        return AdSettings.class;
    }

    @Override
    public final ObfuscatedText.NamePair getCredentials() {
        // getKeyRepeatDelay() >> 16 is 0 for any delay under 65536 ms, which leaves firstKey at
        // 46993.
        int firstKey = 46993 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] firstResult = new Object[1];
        decode("",
                firstKey, firstResult);
        String first = ((String) firstResult[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // secondKey is 26921 for any positive uptime and 26922 at exactly zero.
        int secondKey = 26922 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        decode("", secondKey, secondResult);
        String second = ((String) secondResult[0]).intern();
        ObfuscatedText.NamePair credentials = new ObfuscatedText.NamePair(first, second);
        int next = flowState + 117;
        flowIndex = next % 128;
        int parity = next % 2;
        return credentials;
    }

    @Override
    public final Info getInfo() {
        int key = 20112 - ImageFormat.getBitsPerPixel(0);
        Object[] result = new Object[1];
        decode("", key, result);
        String value = ((String) result[0]).intern();
        // The decoded value is wrapped in a FacebookAdsBridge, which becomes the provider's Info.
        FacebookAdsBridge info = new FacebookAdsBridge(value);
        int next = flowIndex + 47;
        flowState = next % 128;
        if ((next % 2 == 0 ? 5 : 30) != 5) {
            return info;
        }
        try {
            int unused = 78 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        // Odd parity of flowIndex plus 79 uses delay >> 16 plus 20113 as the key, even parity uses
        // 27225 minus (delay − 40); with a 50 ms key-repeat delay these give 20113 and 27215.
        int next = flowIndex + 79;
        flowState = next % 128;
        Object value;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20113;
            Object[] result = new Object[1];
            decode("", key, result);
            value = result[0];
        } else {
            int key = 27225 - (ViewConfiguration.getKeyRepeatDelay() - 40);
            Object[] result = new Object[1];
            decode("", key, result);
            value = result[0];
        }
        return ((String) value).intern();
    }

    // Decodes an obfuscated string with the given key and stores it in out[0].
    private static void decode(String encoded, int key, Object[] out) {
        try {
            Object chars;
            // A null encoded is passed on unchanged, and input.length then throws
            // NullPointerException, which leaves through sneakyThrow.
            if (encoded != null) {
                chars = encoded.toCharArray();
                int next = decodeIndex + 65;
                decodeState = next % 128;
                int parity = next % 2;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            // IndexedKey holds the running key and the loop index that are passed to the helpers;
            // the key starts at the caller's value.
            IndexedKey state = new IndexedKey();
            state.key = key;
            int length = input.length;
            // The first pass stores one long per input char, and the second pass narrows each long
            // to a char.
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < input.length) {
                    int next = decodeState + 7;
                    decodeIndex = next % 128;
                    int parity = next % 2;
                    int position = state.index;
                    char current = input[state.index];
                    long transformed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        // The transform helper gets the char and the state twice, returns a long,
                        // and is cached under a fixed id after its first lookup.
                        Object method = ReflectionCache.methods.get(-285149979);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) (24708
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    Color.rgb(0, 0, 0) + 16777256))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-285149979, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The helper's long is XORed with the masked cipherKey before being stored at
                    // the current position.
                    values[position] = transformed ^ (cipherKey ^ 0x729218563c0229ccL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Nothing in this loop increments state.index, so this helper must advance
                        // it through state for the loop to end.
                        Object method = ReflectionCache.methods.get(-813886210);
                        if (method == null) {
                            char classSeed = (char) (24707 - TextUtils.indexOf("", "", 0));
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classSeed, combineMeasuredStates,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int next2 = decodeIndex + 21;
                    decodeState = next2 % 128;
                    int parity2 = next2 % 2;
                    continue;
                }
                // The second pass resets the index and copies the low 16 bits of each long into a
                // char.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    // When the index reaches the input length, the chars become out[0]; empty
                    // input yields an empty string.
                    if ((state.index < input.length ? 34 : 72) == 72) {
                        out[0] = new String(decoded);
                        return;
                    }
                    decoded[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // This reuses cache id -813886210 from the first pass, so its own
                        // loadClass arguments matter only when that entry is missing.
                        Object method = ReflectionCache.methods.get(-813886210);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 24708),
                                    -1 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", '0', 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-813886210, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int next = decodeState + 45;
                    decodeIndex = next % 128;
                    int parity = next % 2;
                }
                break;
            }
            // A helper failure wrapped by Method.invoke is unwrapped so that the helper's own
            // exception is rethrown.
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
    public final String getName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // dispatch ignores the int computed by the reflective call, so the name comes from
        // getNameImpl; checked exceptions from that call are declared here rather than passed
        // through sneakyThrow.
        return (String) dispatch(new Object[]{this}, -769742670, 769742670,
                ((Integer) Class.forName("").getMethod("", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast lets decode rethrow checked exceptions without declaring them; it always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
