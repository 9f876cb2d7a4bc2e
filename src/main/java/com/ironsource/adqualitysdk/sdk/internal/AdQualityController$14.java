/*
 * Starts loading the config named by ProbeRegistry. On the calling thread it registers the
 * lowercased key with the controller's StateCache. On a worker thread it then logs a decoded tag
 * and message and calls access$31700 with both key forms, the config source and the callback. If
 * that call throws, the key's state is set to FAILED on the UI thread, the error description is
 * stored under the original key in a map obtained through AdQualityController.dispatch, and the
 * error goes to ErrorReporter.report. decodeText decodes the log text through reflected methods
 * kept in ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

final class AdQualityController$14 extends SafeTask {
    final AdQualityController owner;
    final Context context;
    /**
     * Passed through to access$31700; the failure path below does not use it.
     */
    final SafeTask callback;

    AdQualityController$14(AdQualityController owner, Context context, SafeTask callback) {
        this.owner = owner;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ConfigSource source = ProbeRegistry.getConfigSource();
        String key = ProbeRegistry.getConfigKey();
        // toLowerCase() without a Locale follows the default locale. Both forms are kept because
        // the StateCache and log text use lowerKey, while the error map uses the original key, so
        // keys that differ only in case get separate error entries.
        String lowerKey = key.toLowerCase();

        // Registration happens before the worker task is posted, so the key is already in the
        // StateCache before any FAILED update for it can be posted.
        AdQualityController.access$31300(owner).register(lowerKey);

        // Everything inside runs off the calling thread; source, key and lowerKey are captured as
        // effectively final locals.
        HandlerUtils.postToWorkerThread(new SafeTask() {
            private static int indexA;
            private static int indexB = 1;
            private static int indexC = 1;
            private static int indexD;
            private static long keyValue = -6917285047553532497L;

            @Override
            public final void execute() {
                int seed1 = KeyEvent.keyCodeFromString("") + 1;
                Object[] out1 = new Object[1];
                decodeText("", seed1, out1);
                String tag = ((String) out1[0]).intern();
                StringBuilder sb1 = new StringBuilder();
                int seed2 = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] out2 = new Object[1];
                decodeText("", seed2, out2);
                // The message is the decoded text followed by the lowercased key.
                Logger.logDebug(tag, sb1.append(((String) out2[0]).intern()).append(lowerKey).toString());

                try {
                    // Any Throwable thrown here, Errors included, lands in the catch block below.
                    AdQualityController.access$31700(owner, context, key, lowerKey, source, callback);
                } catch (Throwable e) {
                    StateCache stateCache = AdQualityController.access$31300(owner);
                    EventKind.ResultCallback resultKind = EventKind.ResultCallback.FAILED;
                    // The state change is posted to the UI thread instead of being applied on this
                    // worker thread.
                    HandlerUtils.runOnUiThread(new StateIdentityTask(stateCache, lowerKey, resultKind));

                    ((Map) AdQualityController.dispatch(
                            new Object[]{owner}, -753198639, 753198639,
                            (int) System.currentTimeMillis()
                    )).put(key, ErrorReporter.describe(e).toString());

                    int seed3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                    Object[] out3 = new Object[1];
                    decodeText("", seed3, out3);
                    String tag1 = ((String) out3[0]).intern();
                    StringBuilder sb2 = new StringBuilder();
                    // Color.green(0) is 0, so seed4 is 1.
                    int seed4 = 1 - Color.green(0);
                    Object[] out4 = new Object[1];
                    decodeText("", seed4, out4);
                    // The report carries the decoded tag, the decoded text with lowerKey appended,
                    // the throwable and three true flags; what the flags mean is decided inside
                    // ErrorReporter.
                    ErrorReporter.report(new Object[]{
                            tag1,
                            sb2.append(((String) out4[0]).intern()).append(lowerKey).toString(),
                            e, true, true, true
                    }, -2068779577, 2068779578, (int) System.currentTimeMillis());
                    // Returning here skips the counter update that follows the successful path.
                    return;
                }

                int n = indexC + 7;
                indexD = n % 128;
                int parity = n % 2;

                if (parity != 0) {
                    int trap = 51 / 0;
                }
            }

            // Decodes input into out[0]. The chars first go through CipherState.permute with a key
            // derived from keyValue and the seed. Each char from index 4 on is then XORed with one
            // of the first four chars and passed, with its payload position and keyValue, to a
            // reflected method whose result replaces it. The first four chars are dropped from the
            // result.
            private static void decodeText(String input, int seed, Object[] out) {
                Object inputSource = input;
                int n = indexB + 35;
                indexA = n % 128;

                int parity = n % 2;
                if (parity != 0) {
                    ((Object) null).hashCode();
                    if (input != null) {
                        inputSource = input.toCharArray();
                    }
                } else {
                    // A non-null input becomes its char array; a null input reaches the cast below
                    // as null.
                    int shouldDecode = input != null ? 86 : 97;
                    if (shouldDecode == 86) {
                        inputSource = input.toCharArray();
                    }
                }

                char[] encoded = (char[]) inputSource;
                CipherState state = new CipherState();
                // The permute key is keyValue XORed with a fixed constant, while the per-char
                // method below receives keyValue itself.
                char[] decoded = CipherState.permute(keyValue ^ 0x69e1d51ccdf1838aL, encoded, seed);
                // Starting at 4 reserves indices 0 to 3 as a four-char block that the loop never
                // writes, so every later char is mixed with an unchanged block.
                state.fromIndex = 4;

                try {
                    while (true) {
                        boolean isEnd = state.fromIndex >= decoded.length;
                        if (isEnd) break;

                        // toIndex is the position within the returned text; for example, fromIndex
                        // 9 reads decoded[9] and decoded[1] and uses toIndex 5.
                        state.toIndex = state.fromIndex - 4;
                        int targetIdx = state.fromIndex;
                        long leftVal = decoded[state.fromIndex];
                        long rightVal = decoded[state.fromIndex % 4];
                        long xorVal = leftVal ^ rightVal;

                        // Looked up once per cache key and then reused for every char and every
                        // later call.
                        Object xorMethod = ReflectionCache.cache.get(-1940136765);
                        if (xorMethod == null) {
                            char firstPart = (char) (24707 + View.MeasureSpec.getMode(0));

                            int secondPart = -16777216 - Color.rgb(0, 0, 0);
                            int thirdPart = (KeyEvent.getMaxKeyCode() >> 16) + 40;

                            Class<?> dynamicClass = (Class<?>) ReflectionCache.loadClass(firstPart, secondPart, thirdPart);
                            xorMethod = dynamicClass.getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1940136765, xorMethod);
                        }
                        char decrypted = (Character) ((Method) xorMethod).invoke(null, xorVal, (long) state.toIndex, keyValue);
                        // Written back in place; later steps read only their own index and indices
                        // 0 to 3, so earlier results never feed into later ones.
                        decoded[targetIdx] = decrypted;

                        Object stepMethod = ReflectionCache.cache.get(-1478606331);
                        if (stepMethod == null) {
                            char firstPart = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                            int secondPart = 1 + TextUtils.indexOf("", '0');
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            int thirdPart = 40 + (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1));

                            Class<?> nextClass = (Class<?>) ReflectionCache.loadClass(firstPart, secondPart, thirdPart);
                            stepMethod = nextClass.getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1478606331, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, state, state);
                        // The loop advances only through the reflected step method invoked with
                        // the state just above; this counter update does not touch state.
                        int step = indexA + 17;
                        indexB = step % 128;
                        int stepParity = step % 2;
                    }
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from the reflected calls so the
                    // original error is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }

                // Skips the four block chars: a decoded array of length 4 gives an empty string,
                // and one shorter than 4 makes the String constructor throw
                // IndexOutOfBoundsException.
                String result = new String(decoded, 4, decoded.length - 4);
                out[0] = result;
            }

            // Throws the given throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // The erased cast lets checked exceptions from the reflected calls propagate
                // without a throws clause.
                throw (T) throwable;
            }
        });
    }
}
