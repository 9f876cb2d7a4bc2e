/*
 * Handles one placement item of a parent PageLoadTask. If the controller's dispatched map has no
 * entry for the item's key, it posts a StateIdentityTask, stores a placement JSON and the cached
 * state value under that key, reports an init failure to the listener and sends an error report.
 * Every literal it needs comes from decodeString, which runs int arrays through a 16-round block
 * cipher whose round keys pass through a reflectively loaded method. The static counters are
 * shared by all instances and stay within 0..127.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigDecodeTask extends InitTask {
    /**
     * Shared step counters, reduced modulo 128 on every update; the parity of sums built from them
     * picks branches in decodeString.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int indexA;
    private static int indexB = 1;
    // Round keys: 16 rounds plus two whitening words
    private static int[] roundKeys = new int[18];
    /**
     * Owning page-load task; execute reads outer (the controller) and item (the placement being
     * handled) from it.
     */
    private PageLoadTask parent;

    // Decodes an obfuscated string constant with a 16-round Feistel cipher.
    private static void decodeString(int[] scrambled, int total, Object[] result) {
        // Writes into result[0] instead of returning a value, so callers pass a fresh one-slot
        // array and read it back; throwables from the reflective steps are rethrown through
        // sneakyThrow.
        try {
            IntMixer mixer = new IntMixer();
            char[] charBuf = new char[4];
            // Each int of scrambled yields two chars, and total then trims the result: the two-int
            // array with total 3 used for the JSON key is one block, writing four chars, of which
            // the string keeps three.
            char[] output = new char[scrambled.length * 2];
            int[] keys = roundKeys;
            Throwable failure;
            decode: {
                // First pass converts roundKeys through reflective method t; this converted array
                // only contributes its length to seed.
                if (keys != null) {
                    int step = counterA + 25;
                    counterB = step % 128;
                    int length;
                    int[] converted;
                    int i;
                    if (step % 2 != 0) {
                        length = keys.length;
                        converted = new int[length];
                        i = 0;
                    } else {
                        length = keys.length;
                        converted = new int[length];
                        i = 1;
                    }
                    while (i < length) {
                        int value;
                        try {
                            // The Method is looked up once and cached in DynamicLoader.methodCache
                            // under a fixed int id, so later calls skip loadClass and getMethod.
                            Object method = DynamicLoader.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) 24707, 0, 40)).getMethod("t", int.class);
                                DynamicLoader.methodCache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{keys[i]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[i] = value;
                        i++;
                        int loopStep = counterA + 45;
                        counterB = loopStep % 128;
                    }
                    keys = converted;
                }
                int length = keys.length;
                int[] seed = new int[length];
                // Second conversion of roundKeys, copied into seed: indexes 0 to 15 feed the
                // rounds and 16 and 17 the final whitening.
                int[] source = roundKeys;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int value;
                        try {
                            Object method = DynamicLoader.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) 24707, 0, 40)).getMethod("t", int.class);
                                DynamicLoader.methodCache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[i] = value;
                    }
                    source = converted;
                }
                System.arraycopy(source, 0, seed, 0, length);
                mixer.left = 0;
                rounds:
                while (true) {
                    // Each block reads scrambled at left and left + 1, so scrambled needs an even
                    // length. The shown loop never advances mixer.left itself; the r call that
                    // receives the mixer is the only step that can.
                    if (mixer.left < scrambled.length) {
                        int blockStep = counterB + 59;
                        counterA = blockStep % 128;
                        // Each int is split into high and low 16-bit chars and rejoined, so right
                        // and key receive the block's two ints.
                        charBuf[0] = (char) (scrambled[mixer.left] >> 16);
                        charBuf[1] = (char) scrambled[mixer.left];
                        charBuf[2] = (char) (scrambled[mixer.left + 1] >> 16);
                        charBuf[3] = (char) scrambled[mixer.left + 1];

                        mixer.right = (charBuf[0] << 16) + charBuf[1];
                        mixer.key = (charBuf[2] << 16) + charBuf[3];
                        IntMixer.reverse(seed);
                        int reverseStep = counterB + 47;
                        counterA = reverseStep % 128;
                        int r = 0;
                        // In each round, right is XORed with that round's seed value, mixed, and
                        // combined through reflective method q; then the halves rotate, with right
                        // taking key and key taking q's result.
                        while (r < 16) {
                            int roundStep = counterA + 85;
                            counterB = roundStep % 128;
                            mixer.right ^= seed[r];
                            int mixed = IntMixer.mix(mixer.right);
                            int next;
                            try {
                                Object method = DynamicLoader.methodCache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((char) 24707, 0, 40))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-1385264787, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, new Object[]{mixer, mixed, mixer, mixer});
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            mixer.right = mixer.key;
                            mixer.key = next;
                            if (roundStep % 2 == 0) {
                                r += 21;
                            } else {
                                r++;
                            }
                        }

                        // The final swap undoes the last rotation, then the two whitening words
                        // are XORed in before the halves are split back into chars.
                        int swap = mixer.right;
                        mixer.right = mixer.key;
                        mixer.key = swap;
                        mixer.key ^= seed[16];
                        mixer.right ^= seed[17];

                        charBuf[0] = (char) (mixer.right >>> 16);
                        charBuf[1] = (char) mixer.right;
                        charBuf[2] = (char) (mixer.key >>> 16);
                        charBuf[3] = (char) mixer.key;
                        IntMixer.reverse(seed);

                        output[mixer.left * 2] = charBuf[0];
                        output[mixer.left * 2 + 1] = charBuf[1];
                        output[mixer.left * 2 + 2] = charBuf[2];
                        output[mixer.left * 2 + 3] = charBuf[3];
                        try {
                            Object method = DynamicLoader.methodCache.get(-631312887);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) 24707, 0, 40))
                                        .getMethod("r", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, new Object[]{mixer, mixer});
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    result[0] = new String(output, 0, total);
                    return;
                }
            }
            // Method.invoke wraps the target's exception, so its cause is thrown when present and
            // the wrapper itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    ConfigDecodeTask(PageLoadTask parent) {
        this.parent = parent;
    }

    @Override
    public final void execute() {
        indexA = (indexB + 71) % 128;
        // The map from dispatch records handled keys, and the body runs only when the item's key
        // is absent. The put further down makes later runs for the same key skip it. The last
        // argument is the current time truncated to int.
        if (!((Map) AdQualityController.dispatch(new Object[]{parent.outer}, -753198639, 753198639, (int) System.currentTimeMillis())).containsKey(parent.item.getKey())) {

            StateCache cache = AdQualityController.getStateCache(parent.outer);
            String key = parent.item.getKey();

            Dispatcher.runOnUiThread(new StateIdentityTask(cache, key, EventKind.ResultCallback.DEFAULT));

            // Gets one decoded boolean entry set to false; a JSONException skips that entry, and
            // the JSON is still stored.
            JSONObject json = AdQualityController.buildPlacementJson(parent.outer, parent.item);
            try {
                Object[] res;
                res = new Object[1];
                int[] arr = {181468057, -1599197483};
                decodeString(arr, 3, res);
                json.put(((String) res[0]).intern(), false);
            } catch (JSONException e) {
            }

            // Stored before the listener is called, so this state stays in place even if the
            // callback throws.
            AdQualityController.getJsonMap(parent.outer).put(parent.item.getKey(), json);

            // The value read from the state cache is both recorded in the handled-keys map and
            // passed as report slot 1.
            String cachedValue = AdQualityController.getStateCache(parent.outer).getValue(parent.item.getKey());
            ((Map) AdQualityController.dispatch(new Object[]{parent.outer}, -753198639, 753198639, (int) System.currentTimeMillis())).put(parent.item.getKey(), cachedValue);

            // The failure uses the fixed error AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK; its
            // message alternates the item's label, suffix and tail with three decoded segments, in
            // that order.
            ISAdQualityInitListener listenerInstance = parent.outer.getInitListener();

            StringBuilder sb = new StringBuilder();
            ISAdQualityInitError errorEnum = ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK;

            Object[] line0;
            line0 = new Object[1];
            int[] seg0 = {1134557628, -1178176755, -421533736, -1510150247, 556330701, 851288946, 501674432, -1447581317};
            decodeString(seg0, 13, line0);
            String s1 = ((String) line0[0]).intern();

            Object[] line1;
            line1 = new Object[1];
            int[] seg1 = {-1282084892, 2013779327, 1410627921, -1894201747, 806551360, -1910040580, 320940471, 1032959430, 1134557628, -1178176755, -421533736, -1510150247, 556330701, 851288946, 501674432, -1447581317};
            decodeString(seg1, 29, line1);
            String s2 = ((String) line1[0]).intern();

            Object[] line2;
            line2 = new Object[1];
            int[] seg2 = {25706392, -175178749, 794142648, -1645761751, -1264128690, -652576042};
            decodeString(seg2, 9, line2);
            String s3 = ((String) line2[0]).intern();

            String msg = sb.append(parent.item.getLabel()).append(s1).append(parent.item.getSuffix()).append(s2).append(parent.item.getTail()).append(s3).toString();

            listenerInstance.adQualitySdkInitFailed(errorEnum, msg);

            // Report slots: 0 a decoded name, 1 the cached value, 2 null, 3 to 5 true;
            // ErrorReporter.dispatch takes them with the same code-and-time calling pattern as
            // AdQualityController.dispatch.
            Object[] reportArgs = new Object[6];
            reportArgs[1] = cachedValue;
            reportArgs[3] = Boolean.valueOf(true);
            Object[] sSrc;
            sSrc = new Object[1];
            int[] fnameArr = {-1679925272, 1508341459, -652825457, 2000774664, 1707076168, 1425176584, -361038283, -1180624586};
            decodeString(fnameArr, 16, sSrc);
            reportArgs[0] = ((String) sSrc[0]).intern();

            reportArgs[4] = Boolean.valueOf(true);
            reportArgs[2] = null;
            reportArgs[5] = Boolean.valueOf(true);
            ErrorReporter.dispatch(reportArgs, -2068779577, 2068779578, (int) System.currentTimeMillis());
            indexB = (indexA + 59) % 128;
        }
        int step = indexB + 85;
        indexA = step % 128;
        if (step % 2 == 0) {
            return;
        }
        try {
            Object o = null;
            o.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
