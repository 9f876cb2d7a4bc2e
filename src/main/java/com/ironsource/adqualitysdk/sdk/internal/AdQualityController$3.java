/*
 * Registers one connector's configuration with the outer controller, then chooses one of four
 * outcomes by matching its client id. execute builds a JSON object for the connector and stores it
 * in the controller's JSON map under the config id. It then logs and posts a DEFAULT state, or
 * does the same and marks the object, or queues a ReportTask on a worker thread, or reports an
 * error and fails init through the listener. After whichever branch runs, it removes one key from
 * the object. Keys and log text come from decodeString and decodeBytes, which fetch helper methods
 * by reflection and cache them in Reflector.methodCache by integer id.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.lang.reflect.Method;

import org.json.JSONObject;

final class AdQualityController$3 extends SafeTask {
    /**
     * stateA and stateB are rewritten only by the two decoders, each as (the other + constant) %
     * 128, so from non-negative starts they stay in 0..127; each computed parity is unused.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * keyInt, keyChar and keyLong are each XORed with the same 64-bit constant inside decodeString
     * and folded into every output char.
     */
    private static int keyInt =  1435024718;
    /**
     * stateC and stateD form the same counter pair for execute and reportError.
     */
    private static int stateC  = 1;
    private static char keyChar  = '\uadbe';
    private static int stateD;
    private static long keyLong = -5859437985723269810L;
    /**
     * Shared source pool for decodeBytes; params[0] and params[1] pick the slice each call reads,
     * and the pool itself is never written.
     */
    private static char[] encodedChars  = {};

    final AdQualityController outer;
    /**
     * The ad id is used for the handler check, for the state updates posted to the UI thread and
     * in the failure report text.
     */
    final String adId;
    final ConnectorConfig connector;
    /**
     * Read only in the unsupported-connector branch, as the start of the error-report message.
     */
    private String versionName;

    // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
    private static void decodeString(char seed, String tableText, String dataText, String keyText, int shift, Object[] out) {
        try {
            // keyText seeds the key state b1, tableText the table b2 and dataText the input whose
            // length sets the output length.
            char[] keys = keyText != null ? keyText.toCharArray() : (char[]) null;
            char[] keys2 = dataText == null ? null : dataText.toCharArray();
            char[] keys3;
            if (tableText == null) {
                keys3 = null;
            } else {
                int counter = stateB + 63;
                stateA = counter % 128;
                int parity = counter % 2;
                keys3 = tableText.toCharArray();
            }
            IndexedChar idx = new IndexedChar();
            // b1 and b2 are the arrays the loop overwrites, so the argument strings are left
            // unchanged.
            char[] b1 = new char[keys.length];
            char[] b2 = new char[keys3.length];

            System.arraycopy(keys, 0, b1, 0, b1.length);
            System.arraycopy(keys3, 0, b2, 0, b2.length);
            // seed and shift perturb the key and table before mixing, so the same texts give
            // different output for different seeds; seed 0 with shift 0 leaves them as given, and
            // b2 must have at least three chars for the shift.
            b1[0] = (char) (b1[0] ^ seed);
            b2[2] = (char)(b2[2] + shift);
            // One output char is produced per char of dataText, at position idx.index.
            char[] result = new char[keys2.length];

            // Each step takes two indices from the helpers and mixes the key and table state
            idx.index = 0;
            try {
                // Per step: two helpers derive tableIndex and keyIndex from idx, a step helper
                // updates idx, a mix helper yields a new table char, then b2 and b1 are rewritten
                // at keyIndex and the output char is formed.
                while (idx.index < result.length) {
                    // Each helper is looked up by a fixed id. On a miss its class is loaded
                    // through Reflector.loadClass with arguments computed from platform calls, and
                    // the resolved Method is cached. Later iterations and later calls therefore
                    // skip reflection.
                    Object indexMethod = Reflector.methodCache.get(-1411765215);
                    if (indexMethod == null) {
                        char loaderSeed = (char) (Color.rgb(0, 0, 0) + 16801923);
                        int loaderOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        indexMethod = ((Class) Reflector.loadClass(loaderSeed, loaderOffset,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                .getMethod("", Object.class);
                        Reflector.methodCache.put(-1411765215, indexMethod);
                    }
                    // The helper returns a boxed Integer that is unboxed here; a null return would
                    // throw.
                    int tableIndex = (Integer) ((Method) indexMethod).invoke(null, new Object[]{idx});

                    Object keyIndexMethod = Reflector.methodCache.get(-362514455);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ((Class) Reflector.loadClass((char) (24707 - Color.red(0)),
                                ViewConfiguration.getEdgeSlop() >> 16, KeyEvent.getDeadChar(0, 0) + 40))
                                .getMethod("", Object.class);
                        Reflector.methodCache.put(-362514455, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, new Object[]{idx});

                    // Only the first four key slots feed this product, so b1 needs at least four
                    // chars; for example, idx.index 5 reads b1[1].
                    int mixed = b1[idx.index % 4] * 32718;
                    char tableChar = b2[tableIndex];
                    Object stepMethod = Reflector.methodCache.get(-1681062328);
                    if (stepMethod == null) {
                        char loaderSeed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708);
                        int loaderOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        stepMethod = ((Class) Reflector.loadClass(loaderSeed, loaderOffset,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                                .getMethod("", Object.class, int.class, int.class);
                        Reflector.methodCache.put(-1681062328, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{idx, mixed, (int) tableChar});

                    // Reads b1[keyIndex] before it is overwritten below, so the mix uses the old
                    // key char.
                    int keyMixed = b1[keyIndex] * 32718;
                    char tableChar2 = b2[tableIndex];
                    Object mixMethod = Reflector.methodCache.get(401489628);
                    if (mixMethod == null) {
                        char loaderSeed = (char) (TextUtils.indexOf("", '0') + 24708);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        mixMethod = ((Class) Reflector.loadClass(loaderSeed,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                40 - TextUtils.getTrimmedLength(""))).getMethod("", int.class, int.class);
                        Reflector.methodCache.put(401489628, mixMethod);
                    }
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, new Object[]{keyMixed, (int) tableChar2});

                    // The table is updated before the key slot, and b1[keyIndex] takes idx.value
                    // as the helpers left it; the XOR on the next line reads this new value.
                    b2[keyIndex] = mixedChar;
                    b1[keyIndex] = idx.value;
                    // The expression is a long because keyLong is one; the (char)(int) casts keep
                    // only its low 16 bits.
                    result[idx.index] = (char) (int) (b1[keyIndex] ^ keys2[idx.index] ^ (keyLong ^ 0xaeaf18325588bd4eL)
                            ^ (int) (keyInt ^ 0xaeaf18325588bd4eL) ^ (char) (int) (keyChar ^ 0xaeaf18325588bd4eL));
                    idx.index++;
                }
            } catch (Throwable failure) {
                // Reflective calls wrap helper exceptions in InvocationTargetException, so the
                // cause is thrown when present to surface the real error; otherwise the failure
                // itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }


            Object stringBuilder;
            String s = new String(result);
            int exitCounter = stateB + 95;
            stateA = exitCounter % 128;
            if (!(exitCounter % 2 != 0))
            {
                stringBuilder = s;
            }
            else {
                stringBuilder = s;
                int i = 96 / 0;
            }
            // The result is handed back through out[0]; every caller casts it to String and
            // interns it.
            out[0] = stringBuilder;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of encodedChars described by params and stores it in out[0].
    private static void decodeBytes(boolean reverse, int[] params, String maskText, Object[] out) {
        try {
            // A null maskText skips the per-char mask pass entirely, as the second branch of
            // execute does.
            byte[] mask = null;
            if (maskText != null) {
                int counter = stateA + 113;
                stateB = counter % 128;
                int parity = counter % 2;
                mask = maskText.getBytes("");
            }
            Cursor2 cursor = new Cursor2();

            // params must hold four ints in order: slice offset, slice length, drift to subtract,
            // and rotation count.
            int offset = params[0];
            int length = params[1];
            int drift = params[2];
            int flag = params[3];
            // The pool is first run char by char through a helper into a fresh array, so the
            // static encodedChars is never modified.
            char[] cache = encodedChars;
            try {
                if (cache != null) {
                    char[] plain = new char[cache.length];
                    for (int i = 0; i < cache.length; i++) {
                        Object charMethod = Reflector.methodCache.get(-234119572);
                        if (charMethod == null) {
                            charMethod = ((Class) Reflector.loadClass((char) (24707 - TextUtils.indexOf("", "")), Color.red(0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                                    .getMethod("", int.class);
                            Reflector.methodCache.put(-234119572, charMethod);
                        }
                        plain[i] = (Character) ((Method) charMethod).invoke(null, new Object[]{(int) cache[i]});
                    }
                    cache = plain;
                }
                char[] decoded = new char[length];
                // Copies length chars starting at offset, so offset + length must not exceed the
                // pool size; offset 3 with length 4 takes entries 3 to 6.
                System.arraycopy(cache, offset, decoded, 0, length);

                // decrypt if necessary
                if (mask != null) {
                    char[] tmp = new char[decoded.length];
                    char prev = 0;
                    cursor.index = 0;
                    // The mask chooses per position which of two helpers decodes the char: mask
                    // value 1 selects the first, any other value the second. Both also take the
                    // previous output char, starting from 0, so each result depends on the one
                    // before it. mask needs at least length entries.
                    while (cursor.index < length) {
                        if (mask[cursor.index] == 1) {
                            int counter = stateA + 21;
                            stateB = counter % 128;
                            int parity = counter % 2;
                            Object firstMethod = Reflector.methodCache.get(-518211080);
                            if (firstMethod == null) {
                                firstMethod = ((Class) Reflector.loadClass((char) (Color.green(0) + 24707), View.resolveSize(0, 0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                                        .getMethod("", int.class, int.class);
                                Reflector.methodCache.put(-518211080, firstMethod);
                            }
                            tmp[cursor.index] = (Character) ((Method) firstMethod).invoke(null,
                                    new Object[]{(int) decoded[cursor.index], (int) prev});
                        } else {
                            Object secondMethod = Reflector.methodCache.get(1256796282);
                            if (secondMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                secondMethod = ((Class) Reflector.loadClass((char) (24708
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        View.getDefaultSize(0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", int.class, int.class);
                                Reflector.methodCache.put(1256796282, secondMethod);
                            }
                            tmp[cursor.index] = (Character) ((Method) secondMethod).invoke(null,
                                    new Object[]{(int) decoded[cursor.index], (int) prev});
                        }
                        prev = tmp[cursor.index];
                        // the helper advances the cursor
                        Object advanceMethod = Reflector.methodCache.get(698127355);
                        // The while loop has no increment of its own, so it ends only because this
                        // helper raises cursor.index each pass.
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) Reflector.loadClass((char) (View.MeasureSpec.getSize(0) + 24707),
                                    android.os.Process.myTid() >> 22, 40 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            Reflector.methodCache.put(698127355, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, new Object[]{cursor, cursor});
                    }
                    decoded = tmp;
                }

                // rotate array if necessary
                if (flag > 0) {
                    // Rotates left by flag positions; "abcde" with flag 2 becomes "cdeab", since
                    // "ab" moves to the last two slots and "cde" to the front. flag must not
                    // exceed the length.
                    char[] tmp = new char[decoded.length];
                    System.arraycopy(decoded, 0, tmp, 0, decoded.length);
                    System.arraycopy(tmp, 0, decoded, decoded.length - flag, flag);
                    System.arraycopy(tmp, flag, decoded, 0, decoded.length - flag);
                }

                // reverse array
                if (reverse) {
                    // Reverses the slice after rotation, so "abc" becomes "cba"; the counter
                    // update inside only touches stateA.
                    char[] tmp = new char[decoded.length];

                    for (cursor.index = 0; cursor.index < tmp.length; cursor.index++) {
                        tmp[cursor.index] = decoded[decoded.length - cursor.index - 1];
                        int counter = stateB + 65;
                        stateA = counter % 128;
                        int parity = counter % 2;
                    }
                    decoded = tmp;
                }

                // revert offset  if necessary
                if (drift > 0) {
                    // The start index follows the parity of stateB + 101: odd starts at 1 and
                    // leaves the first char unshifted, even starts at 0.
                    int counter = stateB + 101;
                    stateA = counter % 128;
                    if (counter % 2 != 0) {
                        cursor.index = 1;
                    } else {
                        cursor.index = 0;
                    }
                    for (; cursor.index < decoded.length; cursor.index++) {
                        // Subtracts params[2] from each char, so with drift 3 the char 'd' becomes
                        // 'a'; the order mask, rotate, reverse, drift must be kept, or the output
                        // changes.
                        decoded[cursor.index] = (char) (decoded[cursor.index] - params[2]);
                    }
                }

                // convert, cast and store the result
                out[0] = new String(decoded);
            } catch (Throwable failure) {
                // Unwraps reflective failures the same way decodeString does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only captures the controller, connector, ad id and version name; all work happens in execute
     * and reportError.
     */
    AdQualityController$3(AdQualityController adQualityController, ConnectorConfig connector, String adId, String versionName) {
        this.outer = adQualityController;
        this.connector = connector;
        this.adId = adId;
        this.versionName = versionName;
    }

    @Override
    public final void execute() throws Exception {
        // Counter bookkeeping that only updates stateC; the parity is unused.
        int counter =  stateD + 67;
        stateC = counter % 128;
        int parity = counter % 2;
        // The connector JSON comes from the controller and is the object every branch below edits.
        JSONObject createConnectorJsonObj = this.outer.buildConnectorJson(this.connector);
        char seed = (char)((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38240);
        int blue = Color.blue(0);
        Object[] flagOut = new Object[1];
        decodeString(seed, "", "", "", blue, flagOut);
        // A decoded key is set to true before the object is published in the map.
        createConnectorJsonObj.put(((String) flagOut[0]).intern(), true);
        // Stored before branching, so later puts and the final remove change the object this map
        // entry refers to.
        this.outer.getJsonMap().put(this.connector.getConfigId(), createConnectorJsonObj);
        String clientId = this.connector.getClientId();
        char clientSeed = (char)((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] clientOut = new Object[1];
        decodeString(clientSeed, "", "", "", scrollDefaultDelay, clientOut);
        // equals is called on the decoded string, so a null clientId does not throw here and falls
        // through to the later checks.
        if (((String) clientOut[0]).intern().equals(clientId)) {
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            decodeBytes(true, tagParams, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(this.connector.getConfigName());
            int[] suffixParams = {};
            Object[] suffixOut = new Object[1];
            decodeBytes(false, suffixParams, "", suffixOut);
            Logger.logDebug(tag, sb.append(((String) suffixOut[0]).intern()).toString());
            StateCache stateCache = this.outer.store;
            String id = this.adId;
            EventKind.ChangeListener changeListener = EventKind.ChangeListener.DEFAULT;
            // The state change for this ad id runs on the UI thread with the DEFAULT listener.
            Dispatcher.runOnUiThread(new StateUpdateTask(stateCache, id, changeListener));
            int exitCounter = stateD + 95;
            stateC = exitCounter % 128;
            int exitParity = exitCounter % 2;
        } else if (this.outer.hasHandler(this.adId)) {
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            decodeBytes(true, tagParams, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(this.connector.getConfigName());
            int[] suffixParams = {};
            Object[] suffixOut = new Object[1];
            decodeBytes(false, suffixParams, "", suffixOut);
            Logger.logDebug(tag, sb.append(((String) suffixOut[0]).intern()).toString());
            StateCache stateCache = this.outer.store;
            String id = this.adId;
            EventKind.ChangeListener changeListener = EventKind.ChangeListener.DEFAULT;
            Dispatcher.runOnUiThread(new StateUpdateTask(stateCache, id, changeListener));
            int[] keyParams = {};
            Object[] keyOut = new Object[1];
            // A null mask here skips the per-char mask pass in decodeBytes.
            decodeBytes(true, keyParams, (String) null, keyOut);
            String key = ((String) keyOut[0]).intern();
            createConnectorJsonObj.put(key, true);
        } else if (AdQualityController.matchesConnector(this.connector, clientId)) {
            Dispatcher.postToWorkerThread(new ReportTask(this));
            this.outer.getPendingItems().add(this.connector);
        } else {
            int[] keyParams = {};
            Object[] keyOut = new Object[1];
            decodeBytes(true, keyParams, "", keyOut);
            createConnectorJsonObj.put(((String) keyOut[0]).intern(), false);
            StateCache stateCache = this.outer.store;
            String id = this.adId;
            EventKind.ResultCallback resultCallback = EventKind.ResultCallback.PENDING;
            Dispatcher.runOnUiThread(new StateIdentityTask(stateCache, id, resultCallback));
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            decodeBytes(true, tagParams, "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            StringBuilder sb = new StringBuilder();
            sb.append(this.versionName);
            int[] suffixParams = {};
            Object[] suffixOut = new Object[1];
            decodeBytes(false, suffixParams, "", suffixOut);
            // Arguments for ErrorReporter: tag, message text, no throwable and three true flags.
            Object[] reportArgs = {tag, sb.append(((String) suffixOut[0]).intern()).toString(), null, true, true, true};
            // The cast keeps only the low 32 bits of the current time in milliseconds.
            int timestamp = (int) System.currentTimeMillis();
            ErrorReporter.dispatch(reportArgs, -2068779577, 2068779578, timestamp);
            ISAdQualityInitListener initListener = this.outer.getInitListener();
            ISAdQualityInitError initError = ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET;
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(this.connector.getConfigName());
            int[] middleParams = {};
            Object[] middleOut = new Object[1];
            decodeBytes(true, middleParams, "", middleOut);
            StringBuilder message = messageBuilder.append(((String) middleOut[0]).intern());
            message.append(this.connector.getClientId());
            int[] endParams = {};
            Object[] endOut = new Object[1];
            decodeBytes(false, endParams, "",
                    endOut);
            // The failure message is built from the config name, a decoded middle part, the client
            // id and a decoded ending.
            initListener.adQualitySdkInitFailed(initError, message.append(((String) endOut[0]).intern()).toString());
        }
        // Runs after every branch; the shift passed below is the sign of the scroll friction minus
        // 1.
        char removeSeed = (char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38240);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] removeOut = new Object[1];
        decodeString(removeSeed, "", "", "", (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))
        -1, removeOut);
        // The decoded key is removed from the object that is already stored in the JSON map.
        createConnectorJsonObj.remove(((String) removeOut[0]).intern());
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void reportError(Throwable error) {
        // Posts a FAILED result for this ad id on the UI thread before building the report.
        StateCache stateCache = this.outer.store;
        String id = this.adId;
        EventKind.ResultCallback resultCallback = EventKind.ResultCallback.FAILED;
        Dispatcher.runOnUiThread(new StateIdentityTask(stateCache, id, resultCallback));
        int[] tagParams = {};
        Object[] tagOut = new Object[1];
        decodeBytes(true, tagParams, "", tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder sb = new StringBuilder();
        int[] prefixParams = {};
        Object[] prefixOut = new Object[1];
        decodeBytes(true, prefixParams, "",prefixOut);
        // Unlike the unsupported path, this report carries the caught throwable and ends with the
        // ad id.
        Object[] reportArgs = {tag, sb.append(((String) prefixOut[0]).intern()).append(this.adId).toString(), error, true, true, true};
        int timestamp = (int) System.currentTimeMillis();
        ErrorReporter.dispatch(reportArgs, -2068779577, 2068779578, timestamp);
        // Closing counter bookkeeping that only updates stateD; the parity is unused.
        int counter = stateC + 123;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * T is inferred as RuntimeException at each call site, so throw rethrow(x) compiles without a
     * throws clause while the original Throwable is thrown unchanged; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
