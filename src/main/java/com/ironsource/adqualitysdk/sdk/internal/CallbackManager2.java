/*
 * Coordinates one bridge per ad configuration plus the function runtime, and exposes the config
 * and runtime values they read. init reads settings and bridges from SdkConfig2, registers the
 * runtime with the StringDecoder2 returned by SdkConfig2.dispatch, builds a WebViewBridge with a
 * parent-linked Scope for each ad config that is not excluded, and then maps each bridge by scope
 * name. broadcast and registerBridges iterate a locked copy of the bridge list, and release tears
 * the bridges down. decodeString turns int arrays into strings through a keyed 16-round Feistel
 * network. Static counters shared by all instances are stepped modulo 128 on most calls, and their
 * parity picks between paired branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallbackManager2 {
    /**
     * Step counters for decodeString. Each one is written from the other plus a constant, modulo
     * 128.
     */
    private static int decodeStep;
    private static int decodeTick = 1;
    /**
     * Shared by every instance and by the static readers without locking. Each is recomputed as
     * (other + constant) % 128, so it stays within 0..127, and its parity selects a branch.
     */
    private static int flowCounter = 1;
    private static int flowOffset;
    // Round subkeys for decodeString (placeholder values)
    private static int[] cipherKey = new int[18];
    /**
     * Last non-null settings passed to updateSettings. It is read and written only inside
     * synchronized methods.
     */
    private SdkSettings settings;
    private SdkConfig2 config;
    private EventBus eventBus;
    private ScriptBridgeDispatcher dispatcher;
    private FunctionRuntime runtime;
    private Context context;
    /**
     * Filled by init through addBridge and copied under the lock by snapshotBridges. release
     * empties it in a posted task.
     */
    private List<WebViewBridge> bridges;

    // The selector expression reduces to first + second
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // The hash argument cancels out of the expression. For example, first = 1448382610 and
        // second = -1448382609 give selector 1, and first = -361725538 and second = 361725540 give
        // selector 2.
        int notSecond = ~second;
        int neither = ~(hash | second);
        int selector = first * -391 + second * -195 + (~(notSecond | first) | neither) * -196 + (second | first) * 392
                + (~(~first | notSecond) | neither) * 196;
        // Selector 1 reads the runtime name, selector 2 reads the config type, and any other
        // value, such as 0 from getConfigId, reads the config id.
        return selector != 1 ? selector != 2 ? readConfigId(args) : readConfigType(args) : readRuntimeName(args);
    }

    /**
     * The bridge list starts empty, and settings stay null until init finds some in the config.
     */
    public CallbackManager2(Context context, SdkConfig2 config, EventBus eventBus, ScriptBridgeDispatcher dispatcher, FunctionRuntime runtime) {
        this.config = config;
        this.eventBus = eventBus;
        this.dispatcher = dispatcher;
        this.runtime = runtime;
        // Keeps the application context rather than the passed one, so this object does not pin a
        // shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.bridges = new ArrayList<>();
    }

    /**
     * Each bridge is released on the calling thread, in list order, while the loop walks the live
     * list. The list itself is emptied later by a posted task, so nothing is removed while the
     * iterator is in use.
     */
    public final void release() {
        int step = flowCounter + 9;
        flowOffset = step % 128;
        Iterator<WebViewBridge> iterator;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            iterator = this.bridges.iterator();
        } else {
            iterator = this.bridges.iterator();
            int unused = 74 / 0;
        }
        while (true) {
            if ((iterator.hasNext() ? 33 : 85) != 33) {
                final CallbackManager2 manager = this;
                // The task goes through HandlerUtils.post, so clearing happens after release
                // returns, and on whatever thread that helper targets.
                HandlerUtils.post(new SafeTask() {
                    @Override
                    public final void execute() {
                        manager.bridges.clear();
                    }
                });
                return;
            }
            int next = flowCounter + 107;
            flowOffset = next % 128;
            int parity = next % 2;
            iterator.next().release();
        }
    }

    /**
     * Synchronized with getSettings so that readers see either the old or the new reference. A
     * null argument leaves the previous settings in place on both parity branches.
     */
    private synchronized void updateSettings(SdkSettings newSettings) {
        int offset = flowOffset;
        int step = offset + 25;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            int marker = newSettings != null ? 31 : 99;
            if (marker == 99) {
                return;
            }
        } else if ((newSettings != null ? 0 : 1) == 1) {
            return;
        }
        this.settings = newSettings;
        offset += 19;
        flowCounter = offset % 128;
        int parity = offset % 2;
    }

    /**
     * Returns a new list under the instance lock, so callers can iterate while the live list is
     * added to or cleared. A null list yields an empty list rather than null.
     */
    private synchronized List<WebViewBridge> snapshotBridges() {
        int step = flowOffset + 95;
        flowCounter = step % 128;
        int parity = step % 2;
        if (this.bridges != null) {
            ArrayList<WebViewBridge> list = new ArrayList<>(this.bridges);
            int next = flowOffset + 49;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * The order matters. Settings are applied and the script injected first, the runtime is
     * registered before any bridge exists, and bridges are mapped only after all of them have been
     * added. The reflective calls' checked exceptions propagate to the caller.
     */
    public final void init() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SdkSettings currentSettings = this.config.getSettings();
        // With no settings in the config, both the settings update and the script injection are
        // skipped, and the previous settings stay.
        if ((currentSettings != null ? 61 : 55) != 55) {
            int step = flowCounter + 37;
            flowOffset = step % 128;
            int parity = step % 2;
            applySettings(currentSettings);
            // WebViewScriptInjector.inject runs only while the runtime reports itself enabled.
            if (this.runtime.isEnabled()) {
                WebViewScriptInjector.inject(currentSettings);
            }
        }
        SdkConfig2 currentConfig = this.config;
        // The config and its identity hash go to SdkConfig2's dispatcher, and the result is used
        // as the StringDecoder2 that holds registrations.
        StringDecoder2 decoder = (StringDecoder2) SdkConfig2.dispatch(new Object[]{currentConfig}, -761950040, 761950040,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, currentConfig)).intValue());
        int[] encoded = {2109702930, -1786990978, 1583086153, -516368387, 962362952, 1496080295};
        // getTouchSlop is a small pixel count, so for any slop below 256 the shift gives 0 and the
        // length is 12. That is all 12 chars produced from the six ints.
        int length = (ViewConfiguration.getTouchSlop() >> 8) + 12;
        Object[] decoded = new Object[1];
        decodeString(encoded, length, decoded);
        // The runtime is registered under the decoded, interned name.
        decoder.register(((String) decoded[0]).intern(), this.runtime);
        // Walks every ad config key. Excluded configs are skipped and get no bridge.
        Iterator<String> iterator = this.config.getAdConfigs().keySet().iterator();
        while (iterator.hasNext()) {
            int next = flowCounter + 13;
            flowOffset = next % 128;
            AdConfig2 adConfig;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                String key = iterator.next();
                adConfig = (AdConfig2) this.config.getAdConfigs().get(key);
                boolean excluded = adConfig.isExcluded();
                int unused = 30 / 0;
                if (excluded) {
                    continue;
                }
            } else {
                String key = iterator.next();
                adConfig = (AdConfig2) this.config.getAdConfigs().get(key);
                if (adConfig.isExcluded()) {
                    continue;
                }
            }
            // Each bridge gets the full chain of scopes from this config up through its parents.
            Scope scope = buildScope(adConfig);
            SdkConfig2 bridgeConfig;
            // Each bridge receives its own StringDecoder2 lookup through the same dispatcher call
            // that was used for the runtime registration.
            addBridge(new WebViewBridge(this, this.dispatcher, this.runtime, scope,
                    (StringDecoder2) SdkConfig2.dispatch(new Object[]{bridgeConfig = this.config}, -761950040, 761950040,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, bridgeConfig)).intValue())));
        }
        // Runs after the loop, so every bridge created above is visible in the snapshot it takes.
        registerBridges(this.config, this.runtime);
    }

    /**
     * Builds the scope chain recursively. For example, config A whose parent key names B, where
     * B's parent key has no entry, gives Scope(A, Scope(B, null)).
     */
    private Scope buildScope(AdConfig2 adConfig) {
        int step = flowOffset + 113;
        int next = step % 128;
        flowCounter = next;
        int parity = step % 2;
        // Recursion stops only when a lookup returns null, so a cycle among parent keys would
        // never terminate.
        if (adConfig != null) {
            AdConfig2 parent = (AdConfig2) this.config.getAdConfigs().get(adConfig.getParentKey());
            return new Scope(adConfig, buildScope(parent));
        }
        next += 15;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 57 : 36) != 36) {
            int length = ((Object[]) null).length;
            return null;
        }
        return null;
    }

    /**
     * Decodes encoded into result[0]. Every two ints form one 64-bit block, and each block yields
     * four chars. The output is then cut to length, which must not exceed encoded.length * 2. Any
     * failure is rethrown unchecked.
     */
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            // First pass: every cipherKey entry goes through the static method t, loaded by
            // reflection. This pass only fixes the subkey count, and the copied values come from
            // the second pass below.
            int[] key = cipherKey;
            Throwable error;
            keyPass: {
                if (key != null) {
                    int step = decodeStep + 121;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int index = 0; (index < keyLength ? 75 : 73) != 73; index++) {
                        int value = key[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            // Reflected methods are cached under fixed int keys, so each class
                            // lookup happens once per process.
                            Object method = DynamicLoader.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) DynamicLoader.resolveClass((char) (View.MeasureSpec.getSize(0) + 24707),
                                        -1 - TextUtils.lastIndexOf("", '0', 0), 40 - View.MeasureSpec.getSize(0)))
                                        .getMethod("t", int.class);
                                DynamicLoader.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break keyPass;
                        }
                        transformed[index] = intValue;
                    }
                    key = transformed;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                // Second pass over cipherKey with the same method t. These converted values are
                // copied into the working subkeys.
                int[] source = cipherKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int index = 0; (index < sourceLength ? 78 : 58) != 58; index++) {
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = DynamicLoader.methodCache.get(-233583334);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) DynamicLoader.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) + 24706),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1,
                                        40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("t", int.class);
                                DynamicLoader.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break keyPass;
                        }
                        converted[index] = intValue;
                    }
                    int step = decodeTick + 47;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    source = converted;
                }
                // Copies keyLength entries, 18 for the current cipherKey, giving 16 round keys
                // plus 2 final whitening keys.
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each int is split into its high and low 16 bits. The pair is then
                        // rejoined into left and right, so block[0..1] rebuild encoded[index] and
                        // block[2..3] rebuild encoded[index + 1].
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversing the subkeys before the rounds applies them last-to-first. The
                        // second reverse after the block restores the order for the next block, so
                        // the reversals must stay paired.
                        CipherState.reverse(subkeys);
                        // Each round XORs the left half with its round key and passes it through
                        // CipherState.feistel. The value returned by the reflected method q
                        // becomes the new right half, and the old right half moves left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= subkeys[round];
                            int mixed = CipherState.feistel(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = DynamicLoader.methodCache.get(-1385264787);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.resolveClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                            TextUtils.indexOf("", "", 0, 0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("q", Object.class, int.class, Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-1385264787, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // Undoes the swap made by the last round, then whitens with subkeys 16 and
                        // 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverse(subkeys);
                        // Writes four chars at index * 2. For example, the block built from ints 2
                        // and 3 fills output[4..7], which keeps two chars per int.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The loop never advances state.index itself. Progress to the next
                            // block depends on this reflected call r receiving the state.
                            Object method = DynamicLoader.methodCache.get(-631312887);
                            if (method == null) {
                                char marker = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                                int offset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) DynamicLoader.resolveClass(marker, offset,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("r", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-631312887, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars. For example, six ints give 12 chars, and
                    // a length of 7 keeps the first 7.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflection wraps the thrown exception, so its cause, when present, is rethrown in
            // place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns config.getKey() unchanged. The counter updates around the read do not affect the
     * value.
     */
    public final String getConfigKey() {
        int step = flowCounter + 69;
        flowOffset = step % 128;
        int parity = step % 2;
        String value = this.config.getKey();
        int next = flowCounter + 101;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 24 : 77) != 77) {
            ((Object) null).hashCode();
            return value;
        }
        return value;
    }

    public final String getConfigName() {
        int step = flowCounter + 113;
        flowOffset = step % 128;
        int parity = step % 2;
        String value = this.config.getName();
        int next = flowCounter + 5;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 43 : 39) != 39) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Static reader behind dispatch selector 0. args[0] must be a CallbackManager2, or the cast
     * fails.
     */
    private static Object readConfigId(Object[] args) {
        CallbackManager2 manager = (CallbackManager2) args[0];
        int step = flowCounter + 41;
        flowOffset = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        String value = manager.config.getId();
        if (odd == 1) {
            int length = ((Object[]) null).length;
        }
        return value;
    }

    public final String getRuntimeKey() {
        int step = flowOffset + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = this.runtime.getKey();
        int next = flowCounter + 21;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Static reader behind dispatch selector 1. It returns runtime.getName() for the manager in
     * args[0].
     */
    private static Object readRuntimeName(Object[] args) {
        CallbackManager2 manager = (CallbackManager2) args[0];
        int step = flowOffset + 49;
        flowCounter = step % 128;
        int even = step % 2 == 0 ? 1 : 0;
        String value = manager.runtime.getName();
        if (even != 0) {
            int unused = 47 / 0;
        }
        int next = flowOffset + 63;
        flowCounter = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Returns null for an empty or null runtime key, and for a key equal to either decoded string.
     * Otherwise it returns config.lookup of the runtime key.
     */
    public final String lookupRuntimeValue() {
        String key = getRuntimeKey();
        if ((!TextUtils.isEmpty(key) ? 1 : 0) != 0) {
            int step = flowCounter + 113;
            flowOffset = step % 128;
            int parity = step % 2;
            int[] encoded = {-1328891401, -1099431373, 993210855, -935190317};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Scroll friction is positive, so the sign term adds 1 and the length is 7, out of the
            // 8 chars that four ints produce.
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
            Object[] decoded = new Object[1];
            decodeString(encoded, length, decoded);
            // Matching the first decoded string skips the lookup and falls through to the null
            // return.
            if ((!((String) decoded[0]).intern().equals(key) ? 0 : 1) != 1) {
                int[] encodedOther = {2069278803, -1442922031, 2016726040, -1220984457};
                // Process ids below 2^22 shift to 0, so the length is 8, all of the decoded chars.
                int otherLength = 8 - (android.os.Process.myPid() >> 22);
                Object[] decodedOther = new Object[1];
                decodeString(encodedOther, otherLength, decodedOther);
                if (!((String) decodedOther[0]).intern().equals(key)) {
                    // Calls getRuntimeKey again rather than reusing key, so the lookup uses
                    // whatever the runtime reports at that moment.
                    return this.config.lookup(getRuntimeKey());
                }
            }
        }
        int step = flowCounter + 101;
        flowOffset = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Static reader behind dispatch selector 2. It returns config.getType() for the manager in
     * args[0].
     */
    private static Object readConfigType(Object[] args) {
        CallbackManager2 manager = (CallbackManager2) args[0];
        int step = flowCounter + 89;
        flowOffset = step % 128;
        int parity = step % 2;
        String value = manager.config.getType();
        int next = flowOffset + 7;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Passes the config and its identity hash to SdkConfig2's dispatcher and casts the result to a
     * String.
     */
    public final String getConfigLabel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int step = flowOffset + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        SdkConfig2 currentConfig = this.config;
        String value = (String) SdkConfig2.dispatch(new Object[]{currentConfig}, -320851676, 320851677,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, currentConfig)).intValue());
        int next = flowCounter + 43;
        flowOffset = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Forwards the event name and its arguments to every bridge through WebViewBridge.dispatch.
     * Any throwable, including checked reflection exceptions, is rethrown unchecked.
     */
    public final void broadcast(String name, List<Object> args) {
        try {
            // Iterates a copy, so bridges added or cleared during the broadcast do not disturb the
            // loop.
            Iterator<WebViewBridge> iterator = snapshotBridges().iterator();
            int step = flowOffset + 3;
            flowCounter = step % 128;
            int parity = step % 2;
            while (iterator.hasNext()) {
                int next = flowCounter + 53;
                flowOffset = next % 128;
                if ((next % 2 != 0 ? 94 : 44) != 44) {
                    WebViewBridge bridge = iterator.next();
                    WebViewBridge.dispatch(new Object[]{bridge, name, args}, 1745183358, -1745183358,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, bridge)).intValue());
                    int length = ((Object[]) null).length;
                    continue;
                }
                // Each bridge is passed with its own identity hash, in the order bridges were
                // added.
                WebViewBridge bridge = iterator.next();
                WebViewBridge.dispatch(new Object[]{bridge, name, args}, 1745183358, -1745183358,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, bridge)).intValue());
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the application context stored by the constructor.
     */
    public final Context getContext() {
        int step = flowOffset + 37;
        int offset = flowCounter = step % 128;
        int parity = step % 2;
        Context current = this.context;
        int next = offset + 5;
        flowOffset = next % 128;
        int nextParity = next % 2;
        return current;
    }

    /**
     * Only init calls this, and it does not take the instance lock used by snapshotBridges.
     */
    private void addBridge(WebViewBridge bridge) {
        int step = flowOffset + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        this.bridges.add(bridge);
        int next = flowCounter + 33;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
        return;
    }

    /**
     * Delegates to the synchronized updateSettings, which drops null.
     */
    private void applySettings(SdkSettings newSettings) {
        int step = flowOffset + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        updateSettings(newSettings);
        int next = flowCounter + 107;
        flowOffset = next % 128;
        if ((next % 2 != 0 ? 32 : 10) != 32) {
            return;
        }
        int unused = 54 / 0;
        return;
    }

    /**
     * Synchronized with updateSettings, and returns null until init has applied non-null settings.
     */
    protected final synchronized SdkSettings getSettings() {
        int step = flowOffset + 5;
        int offset = step % 128;
        flowCounter = offset;
        SdkSettings current;
        if ((step % 2 == 0 ? 25 : 35) != 35) {
            current = this.settings;
            int unused = 69 / 0;
        } else {
            current = this.settings;
        }
        offset += 73;
        flowOffset = offset % 128;
        int parity = offset % 2;
        return current;
    }

    /**
     * Returns the event bus given to the constructor.
     */
    public final EventBus getEventBus() {
        int step = flowOffset + 81;
        int offset = step % 128;
        flowCounter = offset;
        EventBus current;
        if ((step % 2 == 0 ? 37 : 39) != 39) {
            current = this.eventBus;
            int length = ((Object[]) null).length;
        } else {
            current = this.eventBus;
        }
        offset += 69;
        flowOffset = offset % 128;
        int parity = offset % 2;
        return current;
    }

    /**
     * Only when the runtime is enabled, it puts each bridge into the decoder's bridge map keyed by
     * its scope name. Bridges whose scopes share a name overwrite each other, so the last one in
     * list order wins.
     */
    private synchronized void registerBridges(SdkConfig2 source, FunctionRuntime functionRuntime) {
        try {
            boolean enabled = functionRuntime.isEnabled();
            int fallback = 0;
            if ((enabled ? 0 : 1) != 1) {
                int step = flowOffset + 21;
                flowCounter = step % 128;
                Iterator<WebViewBridge> iterator;
                if (step % 2 == 0) {
                    iterator = snapshotBridges().iterator();
                    int unused = 1 / 0;
                } else {
                    iterator = snapshotBridges().iterator();
                }
                while (iterator.hasNext()) {
                    int next = flowOffset + 63;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    // The decoder is fetched again for every bridge through SdkConfig2's
                    // dispatcher, and the map it returns is written directly.
                    WebViewBridge bridge = iterator.next();
                    ((StringDecoder2) SdkConfig2.dispatch(new Object[]{source}, -761950040, 761950040,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, source)).intValue())).getBridges().put(bridge.getScope().getName(), bridge);
                }
            }
            int step = flowOffset + 39;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 1 : fallback) != 0) {
                ((Object) null).hashCode();
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Synchronized, and reports the runtime's own enabled state.
     */
    public final synchronized boolean isEnabled() {
        int step = flowOffset + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        boolean enabled;
        if ((parity == 0 ? 0 : 1) != 0) {
            enabled = this.runtime.isEnabled();
        } else {
            enabled = this.runtime.isEnabled();
            int unused = 80 / 0;
        }
        int next = flowCounter + 115;
        flowOffset = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            int unused = 80 / 0;
            return enabled;
        }
        return enabled;
    }

    /**
     * -361725538 + 361725540 = 2, so dispatch routes this call to readConfigType.
     */
    public final String getConfigType() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, -361725538, 361725540,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * 1448382610 - 1448382609 = 1, so dispatch routes this call to readRuntimeName.
     */
    public final String getRuntimeName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1448382610, -1448382609,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * 1514146841 - 1514146841 = 0, so dispatch falls through to readConfigId.
     */
    public final String getConfigId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (String) dispatch(new Object[]{this}, 1514146841, -1514146841,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass through
        // undeclared. Callers write throw rethrow(x) so the compiler sees that control ends there.
        throw (T) thrown;
    }
}
