/*
 * Runs one load step for a connector. It only acts when a callback manager is present and the
 * controller's connector collection does not already contain this config source. In that case it
 * hands a StateLoadTask for the key to HandlerUtils.runOnUiThread. It then either logs and reports
 * a failed connector, or hands PageLoadTask$2 off the same way. The optional follow-up task is
 * posted to the worker thread in one of two places, chosen by callbackManager.isActive(). The
 * debug log text is built from int blocks that decodeStrings turns into Strings, using the shared
 * cipherKey table and methods fetched by reflection and kept in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class PageLoadTask extends SafeTask {
    /**
     * Checked against the controller's connector collection at the start of execute, and added to
     * it on the failure path; if it is already there, execute does nothing.
     */
    private ConfigSource configSource;
    /**
     * A null manager makes execute a no-op; otherwise its isActive() result decides where the
     * follow-up task is posted.
     */
    final CallbackManager2 callbackManager;
    final AdQualityController controller;
    private String name;
    private String key;
    /**
     * Passed on to StateLoadTask, and also chooses which suffix is decoded for the debug log line.
     */
    private boolean forced;
    private FunctionRuntime runtime;
    /**
     * Optional follow-up task posted to the worker thread; null skips the posting.
     */
    private SafeTask task;
    private Context context;
    /**
     * These static counters are always set to a sum taken modulo 128, so each stays in the range
     * 0..127.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int sequenceC = 1;
    private static int sequenceD;
    /**
     * Eighteen-entry table that decodeStrings transforms into round keys; entries 16 and 17 are
     * indexed directly, so the table must keep at least 18 entries.
     */
    private static int[] cipherKey = {1824952584, 1117572312, 1154701120, 633428390, 1592798975, 1568491584, 1705241773,
            -247282867, 1117648671, 1110866790, 913615496, -1235856802, 837314014, 1441194774, 1858664403, 1087980008,
            -102351096, 1974824040};

    /**
     * Only stores the collaborators; no work happens until execute runs.
     */
    PageLoadTask(AdQualityController adQualityController, CallbackManager2 callbackManager,
                 ConfigSource configSource, String key, boolean forced,
                 SafeTask task, String name, FunctionRuntime functionRuntime, Context context) {
        this.controller = adQualityController;
        this.callbackManager = callbackManager;
        this.configSource = configSource;
        this.key = key;
        this.forced = forced;
        this.task = task;
        this.name = name;
        this.runtime = functionRuntime;
        this.context = context;
    }

    @Override
    public final void execute() {
        // Both guards must pass: a null callback manager, or a config source already in the
        // collection, makes the whole call a no-op.
        if (this.callbackManager != null && !controller.copyConnectors().contains(configSource)) {
            StateCache stateCache = controller.getStateCache();
            String str = key;
            CallbackManager2 callbackManager2 = callbackManager;
            boolean z = forced;
            // StateLoadTask applies the manager and flag to the cached state for the key, and does
            // nothing if the key has no entry.
            HandlerUtils.runOnUiThread(new StateLoadTask(stateCache, str, callbackManager2, z));
            // For an inactive manager the follow-up task is posted here, before the needsUpdate
            // check.
            if (!callbackManager.isActive()) {
                sequenceD = (sequenceC + 27) % 128;
                if (task != null) {
                    HandlerUtils.postToWorkerThread(task);
                }
            }
            // needsUpdate chooses between the logging and failure path below and handing
            // PageLoadTask$2 off.
            if (AdQualityController.needsUpdate(callbackManager)) {
                Object[] tagHolder = new Object[1];
                // Each decodeStrings call writes its String into slot 0 of a one-element holder
                // array; the second argument is how many decoded chars are kept.
                decodeStrings(new int[]{-1604163412, 504065728, -221707646, -1915549678, -1299487779, 1091080110,
                        -1168217267, 835083191}, KeyEvent.getDeadChar(0, 0) + 16, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                StringBuilder message = new StringBuilder();
                Object[] prefixHolder = new Object[1];
                decodeStrings(new int[]{-16997013, 1480201964, -1542563583, 1738054937, 363258877, 2066087642,
                        -1137510799, 1644868135}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13, prefixHolder);
                // The message is assembled as prefix + name + middle part + a suffix chosen by
                // forced.
                message.append(((String) prefixHolder[0]).intern()).append(name);
                Object[] middleHolder = new Object[1];
                decodeStrings(new int[]{-187514235, 1704482108, 1247123385, -2145913060, -268072712, 1871513284,
                        -221707646, -1915549678, 904015306, -45813221}, 18 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        middleHolder);
                message.append(((String) middleHolder[0]).intern());
                Object[] suffixHolder = new Object[1];
                if (forced) {
                    decodeStrings(new int[]{-1543940578, -1578554462, -1437584233, -877499666},
                            7 - ImageFormat.getBitsPerPixel(0), suffixHolder);
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    decodeStrings(new int[]{-873085725, 870009905, -2113628880, 2143564393, -1301571631, 51705515},
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8, suffixHolder);
                }
                Logger.logDebug(tag, message.append(((String) suffixHolder[0]).intern()).toString());
                // Function setup runs after the log line and before the active-manager check.
                runtime.initFunctions();
                // This is the second place the follow-up task can be posted, this time for an
                // active manager.
                if (callbackManager.isActive()) {
                    int step = sequenceD + 5;
                    sequenceC = step % 128;
                    if (step % 2 == 0) {
                        int unreachable = 9 / 0;
                    }
                    if (task != null) {
                        sequenceD = (sequenceC + 81) % 128;
                        HandlerUtils.postToWorkerThread(task);
                    }
                }
                // The failure is reported only while the AdQualityManager singleton is not shut
                // down, and the source is recorded only when the controller does not match the
                // manager's config id.
                if (!AdQualityManager.getInstance().isShutdown()) {
                    controller.onConnectorFailed(callbackManager, name);
                    if (!controller.matchesConnector(callbackManager.getConfigId())) {
                        sequenceD = (sequenceC + 105) % 128;
                        // Adds the source to the collection returned by copyConnectors(), which is
                        // the same call the contains check at the top of execute reads.
                        controller.copyConnectors().add(configSource);
                        int step = sequenceC + 77;
                        sequenceD = step % 128;
                        if (step % 2 != 0) {
                            int unreachable = 15 / 0;
                        }
                    }
                }
            } else {
                // PageLoadTask$2 receives this task, so it can reach the package-visible
                // controller and callbackManager fields.
                HandlerUtils.runOnUiThread(new PageLoadTask$2(this));
            }
        }
    }

    // Decodes an obfuscated string block by block and stores it in decoded[0].
    private static void decodeStrings(int[] encoded, int length, Object[] decoded) {
        // Works in three steps. First, the key table is transformed entry by entry through the
        // reflective method t. Next, each pair of encoded ints goes through a 16-round Feistel
        // network with 18 round keys. Finally, the first length chars are kept. Example: 8 encoded
        // ints make 4 blocks and 16 output chars. encoded.length must be even, because each block
        // reads two ints.
        try {
            IntMixer mixer = new IntMixer();
            char[] block = new char[4];
            // Each encoded int becomes two chars, so the output holds twice as many chars as there
            // are ints.
            char[] output = new char[encoded.length * 2];
            int[] key = cipherKey;
            Throwable failure;
            // Any reflective failure breaks out of this block with failure set; normal completion
            // returns inside it, so the code after the block runs only on failure.
            decode: {
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int value;
                        try {
                            // The method is looked up once and stored under the same int key, so
                            // later iterations and later calls skip loading the class.
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707),
                                        ExpandableListView.getPackedPositionGroup(0L),
                                        Gravity.getAbsoluteGravity(0, 0) + 40)).getMethod("t", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{key[i]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    sequenceA = (sequenceB + 91) % 128;
                    key = transformed;
                }
                // The length comes from the transformed key, which has the same length as
                // cipherKey.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // The round keys come from a second transform of cipherKey; the transformed key
                // above only supplies the length.
                int[] source = cipherKey;
                if (source != null) {
                    sequenceA = (sequenceB + 25) % 128;
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int i = 0;
                    while (i < sourceLength) {
                        int step = sequenceB + 85;
                        sequenceA = step % 128;
                        // Counter parity picks between two lookups, and both invoke the cached
                        // method t on source[i].
                        if (step % 2 == 0) {
                            int value;
                            try {
                                Object method = ReflectionCache.cache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            (char) (24707 - Gravity.getAbsoluteGravity(0, 0)),
                                            ViewConfiguration.getTapTimeout() >> 16,
                                            TextUtils.indexOf("", '0', 0, 0) + 41)).getMethod("t", int.class);
                                    ReflectionCache.cache.put(-233583334, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[i] = value;
                            i++;
                            continue;
                        }
                        int value;
                        try {
                            Object method = ReflectionCache.cache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (24706 - MotionEvent.axisFromString("")),
                                        ImageFormat.getBitsPerPixel(0) + 1,
                                        TextUtils.getTrimmedLength("") + 40)).getMethod("t", int.class);
                                ReflectionCache.cache.put(-233583334, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                        i %= 1;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                mixer.left = 0;
                // The only change to mixer.left in this method comes through the reflective call r
                // at the end of each block.
                while (mixer.left < encoded.length) {
                    sequenceB = (sequenceA + 37) % 128;
                    // Each int is split into high and low 16-bit chars and then rejoined; because
                    // char is unsigned, rejoining restores the int. Example: -1 gives 0xFFFF and
                    // 0xFFFF, and (0xFFFF << 16) + 0xFFFF = -65536 + 65535 = -1.
                    block[0] = (char) (encoded[mixer.left] >> 16);
                    block[1] = (char) encoded[mixer.left];
                    block[2] = (char) (encoded[mixer.left + 1] >> 16);
                    block[3] = (char) encoded[mixer.left + 1];
                    mixer.right = (block[0] << 16) + block[1];
                    mixer.key = (block[2] << 16) + block[3];
                    // Paired with the same call after the block, so the array is reversed once on
                    // entry to each block and once on exit.
                    IntMixer.reverse(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs the right half with round key number round, mixes it,
                        // and combines the result through the reflective method q; the halves then
                        // shift left by one.
                        mixer.right ^= roundKeys[round];
                        int mix = IntMixer.mix(mixer.right);
                        int next;
                        try {
                            Object method = ReflectionCache.cache.get(-1385264787);
                            if (method == null) {
                                char classKey = (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16));
                                int offset = TextUtils.getOffsetAfter("", 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classKey, offset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 39))
                                        .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(-1385264787, method);
                            }
                            next = (Integer) ((Method) method).invoke(null, new Object[]{mixer, mix, mixer, mixer});
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mixer.right = mixer.key;
                        mixer.key = next;
                        sequenceB = (sequenceA + 21) % 128;
                    }
                    // After 16 rounds the halves are swapped and XORed with entries 16 and 17,
                    // which is why roundKeys needs at least 18 entries.
                    int temp = mixer.right;
                    mixer.right = mixer.key;
                    mixer.key = temp;
                    mixer.key = mixer.key ^ roundKeys[16];
                    mixer.right = mixer.right ^ roundKeys[17];
                    // The unsigned shift and the char casts split each half back into two 16-bit
                    // chars.
                    block[0] = (char) (mixer.right >>> 16);
                    block[1] = (char) mixer.right;
                    block[2] = (char) (mixer.key >>> 16);
                    block[3] = (char) mixer.key;
                    IntMixer.reverse(roundKeys);
                    // Four chars per block are written at offset left * 2, matching two chars for
                    // each consumed int.
                    output[mixer.left * 2] = block[0];
                    output[(mixer.left * 2) + 1] = block[1];
                    output[(mixer.left * 2) + 2] = block[2];
                    output[(mixer.left * 2) + 3] = block[3];
                    try {
                        Object method = ReflectionCache.cache.get(-631312887);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(
                                    (char) (24707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    TextUtils.getOffsetAfter("", 0), 40 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("r", Object.class, Object.class);
                            ReflectionCache.cache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, new Object[]{mixer, mixer});
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                }
                // Only the first length chars are kept; a length greater than output.length makes
                // the String constructor throw.
                decoded[0] = new String(output, 0, length);
                return;
            }
            // On failure, the cause is thrown when present (reflection wraps errors from the
            // invoked method in InvocationTargetException); otherwise the failure itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
     * return type lets callers write throw rethrow(t), although the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
