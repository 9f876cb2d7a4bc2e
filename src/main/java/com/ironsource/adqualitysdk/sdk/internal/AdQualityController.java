/*
 * Runs the ad-quality SDK at run time. start queues a one-time init task on the UI thread. Each
 * ConfigSource is then turned into a CallbackManager2 connector: AdUnitTracker resolves a file
 * path, an SdkConfig2 is built with the shared StringDecoder2, and the connector is connected on
 * the worker thread. Progress per request id goes to the StateCache as LOAD, MARK, FAILURE or
 * ERROR, while raw content JSON and error text are kept in two maps that buildJson and
 * buildSnapshot export. Static helpers at the end build log tags, messages and JSON keys from
 * numeric arguments through reflective methods cached in ReflectionCache, and the static ...Of
 * methods give the task classes access to private members.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several accessors are synchronized on the instance but hand back the live collection, so the
 * lock covers only fetching the reference. Code that iterates while other threads may add or
 * remove entries goes through getConnectorsCopy instead. Task objects such as StartTask,
 * ConfigLoadTask and ConnectTask receive this controller and reach its private state through the
 * static bridge methods.
 */
public final class AdQualityController {

    /**
     * Set to true by the first start call. Every later start call only re-runs its callback and
     * does not post another init task.
     */
    private boolean initialized = false;
    /**
     * Resolves a ConfigSource's name pair to a file path in loadItem. The path may come back as
     * the return value, through the ResultCallback, or both.
     */
    private AdUnitTracker loader;
    /**
     * Live list of connectors. broadcast, release and removeMatchedConnectors iterate a copy of
     * it. release and clearConnectors set it to null, after which getConnectors returns null.
     */
    private List<CallbackManager2> connectors = new ArrayList<CallbackManager2>();
    /**
     * In this file it is only handed out, through getPendingItems and pendingItemsOf.
     */
    private List<ConfigSource> pendingItems = new ArrayList<ConfigSource>();
    /**
     * Maps a request id to an object holding the raw content string under JsonKeys.CONTENT,
     * written by cacheJson. buildJson exports it with lowercased keys, and removeMatchedConnectors
     * passes the stored object to notifyEventImpl, which adds a flag to that same instance.
     */
    private Map<String, JSONObject> jsonByKey = new HashMap<String, JSONObject>();
    /**
     * Maps a config id to the description of the throwable that stopped its request in
     * startRequest. buildSnapshot exports these pairs.
     */
    private Map<String, String> valuesByKey = new HashMap<String, String>();
    /**
     * Created once in the constructor and passed to every connector that createConnector builds.
     * The ad listener is set on it through setAdListener or dispatch case 2.
     */
    private EventBus eventBus;
    /**
     * A single instance shared by all connectors created by this controller.
     */
    private ScriptBridgeDispatcher store = new ScriptBridgeDispatcher();
    /**
     * Passed to each SdkConfig2 that createConnector makes. release, dispatch case 5 and
     * clearSettings null it, and any connector created after that receives a null settings object.
     */
    private StringDecoder2 settings = StringDecoder2.createDefaults();
    /**
     * Maps a config id to a ConfigItem. setHandlers and dispatch case 7 replace the whole map.
     * hasMatchingHandler reads it to decide which connectors removeMatchedConnectors drops.
     */
    private Map<String, ConfigItem> handlers = new HashMap<String, ConfigItem>();
    /**
     * Passed to ConfigItem.matches in hasMatchingHandler.
     */
    String appKey;
    /**
     * Per-request state store, updated by loadItem, onConnectorFailed, notifyEventImpl and the
     * error path of startRequest. release sets it to null right away on the calling thread.
     */
    StateCache tracker;
    /**
     * Set only through markStarted. While it is false, finishInit reports success without asking
     * the tracker.
     */
    boolean isStarted = false;
    private ISAdQualityInitListener initListener;

    public AdQualityController(AdUnitTracker loader, Dispatcher handlers, String appKey, StateCache tracker, ISAdQualityInitListener adapterListener) {
        this.loader = loader;
        // The bus is built from a Handler returned by HandlerUtils.dispatch together with the
        // Dispatcher passed in. It is then handed to ErrorReporter.dispatch before the anonymous
        // handler below is registered on it.
        eventBus = new EventBus((Handler) HandlerUtils.dispatch(new Object[0], 556396404, -556396404, (int) System.currentTimeMillis()), handlers);
        ErrorReporter.dispatch(new Object[]{eventBus}, -783299919, 783299919, (int) System.currentTimeMillis());
        // Registers a handler that answers exactly one event name with the aggregate from
        // buildJson and returns null for every other name. appKey, tracker and initListener are
        // assigned only after this registration; buildJson reads jsonByKey and none of those three
        // fields.
        EventBus.dispatch(new Object[]{eventBus, new Event() {
            // XORed with a fixed long to seed KeyStreamState.prepare. It is also passed unchanged
            // as the third argument of every per-character reflective call in decodeKey.
            private static long cipherKey = -2711340336943562488L;

            // Decodes an obfuscated string into out[0]
            private static void decodeKey(String source, int seed, Object[] out) {
                // A null source stays null through this branch, so prepare receives a null array.
                Object chars = source;
                if (source != null) {
                    chars = source.toCharArray();
                }
                char[] input = (char[]) chars;
                KeyStreamState state = new KeyStreamState();
                char[] buffer = KeyStreamState.prepare(cipherKey ^ 0x69e1d51ccdf1838aL, input, seed);
                // Output starts at index 4. The first four prepared chars are never copied into
                // the result; they act as the repeating block XORed with every later char through
                // index % 4.
                state.index = 4;
                while (state.index < buffer.length) {
                    state.offset = state.index - 4;
                    int position = state.index;
                    // For example, at index 9 the char is XORed with buffer[1], and its offset
                    // passed on is 5.
                    long value = buffer[state.index] ^ buffer[state.index % 4];
                    long offset = state.offset;
                    long key = cipherKey;
                    char decoded;
                    try {
                        Object[] args = {value, offset, key};
                        // The Method is looked up only on a cache miss, under the key -1940136765.
                        // The class is found through ReflectionCache.findClass and the Method is
                        // then reused on later passes and later calls.
                        Object method = ReflectionCache.cache.get(-1940136765);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.findClass((char) ((complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1) + 24707),
                                    ViewConfiguration.getTouchSlop() >> 8,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1940136765, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw rethrowCause(t);
                    }
                    // The loop has no increment of its own. It moves forward only because the
                    // second reflective call, which receives the state object, advances
                    // state.index; without that call the same slot would be rewritten forever.
                    buffer[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-1478606331);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.findClass((char) (24708
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                    40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw rethrowCause(t);
                    }
                }
                // Copies the chars after the four key positions, so the result length is the
                // prepared length minus 4.
                out[0] = new String(buffer, 4, buffer.length - 4);
            }

            @Override
            public final JSONObject handle(String event, JSONObject config) {
                Object[] out = new Object[1];
                decodeKey("", ViewConfiguration.getScrollBarSize() >> 8, out);
                // Interning the decoded name before equals does not change the comparison. The
                // match is still on content.
                if (event.equals(((String) out[0]).intern())) {
                    return buildJson();
                }
                return null;
            }
        }}, -1967869994, 1967869996, System.identityHashCode(eventBus));
        this.appKey = appKey;
        this.tracker = tracker;
        this.initListener = adapterListener;
    }

    /**
     * Synchronized, so the check and the setting of initialized are atomic; two threads calling at
     * once cannot both post a StartTask.
     */
    public final synchronized void start(final Context context, final Runnable onInitSuccess) {
        if (!initialized) {
            // The StartTask, wrapped in an InitTask, runs later on the UI thread. onInitSuccess is
            // carried inside the task instead of being run here.
            postTask(context, new StartTask(this, onInitSuccess, context));
            initialized = true;
        } else {
            // For repeat calls the callback is still posted to the UI thread rather than run
            // inline, so callers see the same threading on every call.
            HandlerUtils.runOnUiThread(new SafeTask() {
                @Override
                public final void execute() {
                    onInitSuccess.run();
                }
            });
        }
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    final synchronized void finishInit() {
        // Failure requires both that start has completed far enough for markStarted to run and
        // that the tracker still reports work in progress. In that case the listener gets
        // CONNECTOR_LOAD_TIMEOUT with a decoded message; every other case is reported as success.
        if (isStarted && !tracker.isIdle()) {
            ISAdQualityInitListener listener = getInitListener();
            ISAdQualityInitError initError = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float length = PointF.length(0.0F, 0.0F);
            Object[] out = new Object[1];
            decryptShorts((short) (-104 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 769330317,
                    AndroidCharacter.getMirror('0') + 659097273,
                    ExpandableListView.getPackedPositionGroup(0L) + 40,
                    (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), out);
            listener.adQualitySdkInitFailed(initError, ((String) out[0]).intern());
        } else {
            getInitListener().adQualitySdkInitSuccess();
        }
    }

    /**
     * Logs the SDK version between a decoded prefix and suffix, then schedules two tasks.
     * PageLoadTask goes to the worker thread after the delay from SdkConfig, while ConfigLoadTask
     * is posted to the UI thread at once; the UI task does not wait for the delayed one.
     */
    private void setupConnectors(Context context) {
        Object[] tagOut = new Object[1];
        decryptShorts((short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 113),
                KeyEvent.keyCodeFromString("") + 769330317,
                (android.os.Process.myPid() >> 22) + 659097272,
                -1 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (byte) TextUtils.indexOf("", "", 0, 0), tagOut);
        String tag = ((String) tagOut[0]).intern();
        Object[] prefixOut = new Object[1];
        decryptChars(KeyEvent.normalizeMetaState(0) + 36, true, "", TextUtils.indexOf("", '0') + 90,
                17 - (ViewConfiguration.getScrollBarSize() >> 8), prefixOut);
        StringBuilder message = new StringBuilder().append(((String) prefixOut[0]).intern())
                .append(IronSourceAdQuality.getSDKVersion());
        Object[] suffixOut = new Object[1];
        decryptChars((KeyEvent.getMaxKeyCode() >> 16) + 15, false, "", TextUtils.indexOf("", "") + 58,
                KeyEvent.getDeadChar(0, 0) + 10, suffixOut);
        // logInfoForced is used here and for the other key messages, while the per-request trace
        // in startRequest uses logDebug.
        Logger.logInfoForced(tag, message.append(((String) suffixOut[0]).intern()).toString());
        HandlerUtils.postDelayedToWorkerThread(
                new PageLoadTask(this),
                SdkConfig.getInstance().getDelayMillis()
        );
        HandlerUtils.runOnUiThread(new ConfigLoadTask(this, context));
    }

    /**
     * Runs the whole request on the worker thread. configId reaches startRequestImpl as its appKey
     * parameter and placementId as its requestId, so tracker updates are keyed by placementId
     * while error text is stored under configId.
     */
    final void startRequest(final Context context, final String configId, final String placementId, final List<ConfigSource> configItems, final SafeTask task) {
        HandlerUtils.postToWorkerThread(new SafeTask() {
            // These three flags pick the decoding branch in decodeMessage. useByteSource is
            // checked first, so while it stays true the byteSource branch is taken and the other
            // two inputs are not read.
            private static boolean useCharSource = true;
            // Each char of this table is mapped through a reflective method before use, and the
            // mapped copy is then indexed by the shifted source values.
            private static char[] alphabet = {};
            private static boolean useByteSource = true;
            // Passed through a reflective method to get the key that is subtracted from every
            // table entry.
            private static int keySeed = -84327029;

            // Decodes an obfuscated string into out[0]
            private static void decodeMessage(int base, String chars, int[] codes, String byteSource, Object[] out) {
                byte[] bytes;
                try {
                    // ISO-8859-1 maps each char to one byte. Java bytes are signed, so a char
                    // above 127 becomes a negative value, and base is added to each value before
                    // it is used as an index.
                    bytes = byteSource != null ? byteSource.getBytes("ISO-8859-1") : null;
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                char[] source = chars != null ? chars.toCharArray() : null;
                IndexCounter counter = new IndexCounter();
                char[] table = alphabet;
                if (table != null) {
                    int count = table.length;
                    char[] decoded = new char[count];
                    for (int index = 0; index < count; index++) {
                        char value = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.cache.get(-233553543);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16801923);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.findClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                        40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-233553543, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            throw rethrowCause(t);
                        }
                        decoded[index] = decodedChar;
                    }
                    table = decoded;
                }
                // The key is computed once per call and subtracted from every output char.
                int key;
                try {
                    Object[] args = {keySeed};
                    Object method = ReflectionCache.cache.get(-233464170);
                    if (method == null) {
                        char classKey = (char) (24707 - (android.os.Process.myPid() >> 22));
                        int classIndex = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.findClass(classKey, classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-233464170, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw rethrowCause(t);
                }
                if (useByteSource) {
                    counter.length = bytes.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        // Reads the source from its last byte to its first. For example, with
                        // three bytes and base 127, output slot 0 takes table[bytes[2] + 127]
                        // minus the key.
                        result[counter.index] = (char) (table[bytes[counter.length - 1 - counter.index] + base] - key);
                        // As in the char branch below, the counter moves only through this
                        // reflective call, which receives the counter; the loop does not increment
                        // it itself.
                        try {
                            Object[] args = {counter, counter};
                            Object method = ReflectionCache.cache.get(-1719679730);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                        TextUtils.getTrimmedLength(""), 88 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1719679730, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            throw rethrowCause(t);
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (!useCharSource) {
                    // Only this branch advances its counter directly. The codes values have base
                    // subtracted rather than added.
                    counter.length = codes.length;
                    char[] result = new char[counter.length];
                    counter.index = 0;
                    while (counter.index < counter.length) {
                        result[counter.index] = (char) (table[codes[counter.length - 1 - counter.index] - base] - key);
                        counter.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                counter.length = source.length;
                char[] result = new char[counter.length];
                counter.index = 0;
                while (counter.index < counter.length) {
                    result[counter.index] = (char) (table[source[counter.length - 1 - counter.index] - base] - key);
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.cache.get(-1719679730);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 40))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1719679730, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw rethrowCause(t);
                    }
                }
                out[0] = new String(result);
            }

            @Override
            public final void execute() {
                // The log tag and message prefix are both decoded with a base of about 127. The
                // placement id is appended to the message in plain text.
                Object[] tagOut = new Object[1];
                decodeMessage(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "", tagOut);
                String tag = ((String) tagOut[0]).intern();
                Object[] messageOut = new Object[1];
                decodeMessage(Color.green(0) + 127, null, null, "", messageOut);
                Logger.logDebug(tag, new StringBuilder().append(((String) messageOut[0]).intern()).append(placementId).toString());
                // Catches every Throwable, including errors from deep inside loadItem, so a failed
                // request is recorded instead of killing the worker task.
                try {
                    startRequestImpl(context, configId, placementId, configItems, task);
                } catch (Throwable t) {
                    // Only this error path checks the tracker for null.
                    if (tracker != null) {
                        tracker.updateAsync(placementId, EventKind.ResultCallback.ERROR);
                    }
                    // A later failure under the same configId replaces the earlier description.
                    // buildSnapshot exports only the latest one.
                    getValueMap().put(configId, ErrorReporter.describe(t).toString());
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Object[] errorTagOut = new Object[1];
                    decodeMessage(127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            null, null, "", errorTagOut);
                    String errorTag = ((String) errorTagOut[0]).intern();
                    Object[] errorMessageOut = new Object[1];
                    decodeMessage(127 - (ViewConfiguration.getLongPressTimeout() >> 16), null, null, "", errorMessageOut);
                    // Sends the decoded tag, the message with the placement id, the throwable and
                    // three true flags to ErrorReporter.dispatch.
                    ErrorReporter.dispatch(new Object[]{errorTag,
                            new StringBuilder().append(((String) errorMessageOut[0]).intern()).append(placementId).toString(),
                            t, true, true, true}, -2068779577, 2068779578, (int) System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * Loads the sources in list order. An exception from one loadItem skips the remaining sources
     * and propagates to the catch in startRequest.
     */
    private void startRequestImpl(Context context, String appKey, String requestId, List<ConfigSource> configs, SafeTask callback) {
        Iterator<ConfigSource> iterator = configs.iterator();
        while (iterator.hasNext()) {
            loadItem(context, appKey, requestId, iterator.next(), callback);
        }
    }

    final void loadItem(
            final Context context,
            final String appKey,
            final String requestId,
            final ConfigSource reg,
            final SafeTask callback
    )
    {
        // Both values are read from the source first, because the resolve callback and the delayed
        // task each need the same contentInfo.
        final ObfuscatedText.NamePair fileInfo = reg.getNamePair();

        final BlockCipherInfo contentInfo = reg.getInfo();

        // Cached before the tracker is told LOAD, so the content is already in jsonByKey by the
        // time any later step for this request id looks it up.
        cacheJson(requestId, contentInfo);

        tracker.updateAsync(requestId, EventKind.ChangeListener.LOAD);

        // The callback builds a connector from the resolved path; createConnector returns null
        // when the path is null. It then connects with doLoad false.
        String filePath = loader.resolveRequest(fileInfo, new ResultCallback() {
            @Override
            public final void onResult(String x) {
                CallbackManager2 conn = createConnector(context, x, contentInfo);
                connectItem(context, appKey, requestId, reg, conn, false, contentInfo, callback);
            }
        });

        // The returned path and the same arguments are handed to DelayedLoadTask. The task runs on
        // the worker thread after a fixed 2000 ms, whether or not the callback above has already
        // fired.
        HandlerUtils.postDelayedToWorkerThread(new DelayedLoadTask(this, context, filePath, contentInfo, appKey, requestId, reg, callback), 2000L);
    }

    final void onConnectorFailed(CallbackManager2 connector, final String error) {
        // The request id comes from the connector itself, so the failure is recorded under the id
        // the connector was created for.
        final String requestId = connector.getConfigId();
        tracker.updateAsync(requestId, EventKind.ChangeListener.FAILURE);
        // The tracker is updated on the calling thread before the ConnectorTask is queued on the
        // UI thread.
        HandlerUtils.runOnUiThread(new ConnectorTask(this, connector, requestId, error));
    }

    final CallbackManager2 createConnector(Context context, String filePath, BlockCipherInfo lines) {
        // A null path returns null without creating a config, so connectItem can be reached with a
        // null connector from the loadItem callback.
        if (filePath == null) {
            return null;
        }
        SdkConfig2 config = new SdkConfig2(filePath, settings);
        // All connectors share this controller's eventBus and store. Only the SdkConfig2 and the
        // content info are specific to each connector.
        return new CallbackManager2(context, config, eventBus, store, lines);
    }

    final void connectItem(final Context context, final String appKey, final String requestId, final ConfigSource reg, final CallbackManager2 connector, final boolean doLoad, final BlockCipherInfo contentInfo, final SafeTask callback) {
        // Always queued on the worker thread, even when called from the worker thread, so
        // connecting never runs inline with the caller. ConnectTask takes the arguments in a
        // different order from this method.
        HandlerUtils.postToWorkerThread(new ConnectTask(this, connector, reg, requestId, doLoad, callback, appKey, contentInfo, context));
    }

    private void notifyEventImpl(String requestId, JSONObject out) {
        // The tracker is marked even when there is no JSON object to update.
        tracker.updateAsync(requestId, EventKind.ChangeListener.MARK);
        if (out != null) {
            try {
                Object[] fieldOut = new Object[1];
                decryptShorts((short) (81 - ExpandableListView.getPackedPositionChild(0L)),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 769330352,
                        TextUtils.indexOf("", '0', 0, 0) + 659097284,
                        -10 - View.getDefaultSize(0, 0),
                        (byte) View.MeasureSpec.getSize(0), fieldOut);
                // Sets a decoded flag key to true on the object it was given. When that object
                // came from jsonByKey, the flag appears in later buildJson output. A JSONException
                // here is ignored.
                out.put(((String) fieldOut[0]).intern(), true);
            } catch (JSONException e) {
                return;
            }
        }
    }

    final synchronized List<ConfigSource> getPendingItems() {
        return pendingItems;
    }

    final synchronized List<CallbackManager2> getConnectors() {
        return connectors;
    }

    /**
     * Starts from an object with the connector's client id under JsonKeys.CONTENT and adds the
     * string from CallbackManager2.dispatch under JsonKeys.CONNECTOR_INFO.
     */
    private static JSONObject buildConnectorJson(CallbackManager2 connector) {
        JSONObject root = wrapValue(connector.getClientId());
        try {
            root.put(
                JsonKeys.CONNECTOR_INFO,
                (String) CallbackManager2.dispatch(new Object[]{connector}, 1514146841, -1514146841,
                        System.identityHashCode(connector))
            );
        } catch (JSONException e) {
            // If the put fails, the error is logged and the object is returned with only its
            // content entry.
            float minVolume = AudioTrack.getMinVolume();
            Object[] tagOut = new Object[1];
            decryptChars(View.combineMeasuredStates(0, 0) + 16, false, "", KeyEvent.getDeadChar(0, 0) + 116,
                    5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), tagOut);
            String tag = ((String) tagOut[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] messageOut = new Object[1];
            decryptShorts((short) (TextUtils.getCapsMode("", 0, 0) - 5),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 769330322,
                    View.resolveSize(0, 0) + 659097285,
                    24 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (byte) (android.os.Process.myTid() >> 22), messageOut);
            Logger.logErrorForced(tag, ((String) messageOut[0]).intern(), e);
        }

        return root;
    }

    private synchronized Map<String, String> getValueMap() {
        return valuesByKey;
    }

    private static JSONObject toLowerCaseJson(Map<String, JSONObject> inputMap) throws JSONException {
        JSONObject obj = new JSONObject();
        JSONObject nested = new JSONObject();
        // Iterates a copy of the key set so changes to the map during the loop cannot break the
        // iterator. A key removed in the meantime yields null, and org.json's put with a null
        // value stores nothing.
        Iterator<String> iter = new HashSet<String>(inputMap.keySet()).iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            JSONObject value = inputMap.get(key);
            // Keys differing only in case collide. For example, "Ab" and "ab" both become "ab",
            // and whichever the HashSet iterator returns last wins.
            nested.put(key.toLowerCase(), value);
        }
        Object[] out = new Object[1];
        decryptChars(TextUtils.getCapsMode("", 0, 0) + 4, false, "", 128 - TextUtils.indexOf("", "", 0, 0),
                -TextUtils.lastIndexOf("", '0', 0, 0), out);
        // The result has a single decoded top-level key holding the lowercased map, for example
        // {key: {ab: {content: ...}}}.
        obj.put(((String) out[0]).intern(), nested);

        return obj;
    }

    /**
     * Never returns null. If building the object fails, the error is logged and an empty object is
     * returned, so the event handler from the constructor always has a value to answer with.
     */
    public final JSONObject buildJson() {
        JSONObject root;
        try {
            root = toLowerCaseJson(getJsonMap());
        } catch (JSONException e) {
            Object[] tagOut = new Object[1];
            decryptChars(15 - ExpandableListView.getPackedPositionChild(0L), false, "",
                    View.MeasureSpec.getSize(0) + 116, TextUtils.indexOf("", '0') + 6, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] messageOut = new Object[1];
            decryptChars(31 - (ViewConfiguration.getJumpTapTimeout() >> 16), true, "",
                    113 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    6 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), messageOut);
            Logger.logErrorForced(tag, ((String) messageOut[0]).intern(), e);
            return new JSONObject();
        }
        return root;
    }

    /**
     * Only the tracker is torn down on the calling thread. Connector release and dropping the
     * settings are posted to the worker thread and run after any worker tasks already queued.
     */
    public final synchronized void release() {
        final AdQualityController self = this;
        HandlerUtils.postToWorkerThread(new SafeTask() {
            @Override
            public final void execute() {
                // Iterates a copy so connector.release cannot change the list being walked. The
                // live list is then cleared and the field nulled.
                for (final CallbackManager2 connector : self.getConnectorsCopy()) {
                    connector.release();
                }
                self.getConnectors().clear();
                self.connectors = null;
            }
        });
        // The tracker is released and set to null right away, before the worker thread has
        // released the connectors.
        tracker.release();
        tracker = null;
        HandlerUtils.postToWorkerThread(new SafeTask() {
            @Override
            public final void execute() throws Exception {
                settings = null;
            }
        });
    }

    /**
     * A new list on each call. Removing from the live list afterwards does not affect a copy that
     * is already being iterated.
     */
    private List<CallbackManager2> getConnectorsCopy() {
        return new ArrayList<CallbackManager2>(getConnectors());
    }

    final synchronized Map<String, JSONObject> getJsonMap() {
        return jsonByKey;
    }

    // True when the version is the expected one or lies within the connector's supported range
    static boolean matchesConnector(CallbackManager2 conn, String version) {
        Object[] out = new Object[1];
        decryptChars(6 - TextUtils.indexOf("", '0'), false, "", 84 - TextUtils.getOffsetBefore("", 0),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, out);
        if (!((String) out[0]).intern().equals(version)) {
            // A null or empty version is rejected once it fails to match the decoded value.
            if (TextUtils.isEmpty(version)) {
                return false;
            }
            String minVersion = (String) CallbackManager2.dispatch(new Object[]{conn}, -361725538, 361725540,
                    System.identityHashCode(conn));
            // Rejected when compareVersions places the version below the value from
            // CallbackManager2.dispatch or above the connector's config name; both bounds are
            // inclusive.
            if (CommonUtils.compareVersions(version, minVersion) < 0
                    || CommonUtils.compareVersions(version, conn.getConfigName()) > 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null info object leaves the map unchanged. Otherwise the raw JSON is stored as a string
     * value, not parsed, and replaces any earlier entry for the same key.
     */
    private void cacheJson(String key, BlockCipherInfo lines) {
        if (lines != null) {
            String json = lines.getRawJson();
            JSONObject wrapped = wrapValue(json);
            getJsonMap().put(key, wrapped);
        }
    }

    /**
     * Takes probe ids from the front of the list passed in, so the caller's list shrinks. Ids that
     * are not registered are dropped in the loop. For example, with [a, b] where only b is
     * registered and the SDK is not configured, a is dropped, b's task is posted, and the
     * recursive call on the empty list runs onProbesReady.
     */
    private void runQueue(final Context context, final List<String> probes, final Runnable onProbesReady) {
        while (probes != null && probes.size() > 0) {
            String probeId = probes.remove(0);
            if (ProbeRegistry.isRegistered(probeId)) {
                List<ConfigSource> data = ProbeRegistry.getProbeList(probeId);
                String probesKeys = joinIds(data);
                if (probesKeys != null) {
                    // The key is registered with the tracker before the load task is posted, so
                    // the tracker knows about the key before that task runs.
                    tracker.register(probesKeys);
                    // The task receives the remaining probes and the callback. This is how the
                    // rest of the queue continues when the return below stops this call.
                    HandlerUtils.postToMainThread(
                            new PlacementLoadTask(this, probesKeys, context, probeId, data, probes, onProbesReady)
                    );
                    // When the SDK is configured, this call returns without running onProbesReady.
                    // The rest of the queue and the callback are then left to the posted
                    // PlacementLoadTask.
                    if (isConfigured()) {
                        return;
                    }
                }
                // Recursion handles the rest of the list. The return after it stops this call's
                // loop, so onProbesReady runs at most once per chain of calls.
                runQueue(context, probes, onProbesReady);
                return;
            }
        }

        // Reached when the list is null or has been drained without an early return.
        onProbesReady.run();
    }

    /**
     * Returns only the key of the first item. For a null list, an empty list or a null first
     * element it returns null, and runQueue then skips registration.
     */
    private static String joinIds(List<ConfigSource> items) {
        if (items != null && !items.isEmpty() && items.get(0) != null) {
            return items.get(0).getKey();
        }
        return null;
    }

    private void postTask(Context context, final SafeTask task) {
        // The InitTask runs on the UI thread and receives the task to run.
        HandlerUtils.runOnUiThread(new InitTask(this, context, task));
    }

    private static JSONObject wrapValue(String value) {
        JSONObject obj = new JSONObject();
        try {
            // org.json's put with a null value stores nothing, so a null value gives an empty
            // object instead of an error.
            obj.put(JsonKeys.CONTENT, value);
        } catch (JSONException e) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] tagOut = new Object[1];
            decryptChars(16 - (ViewConfiguration.getEdgeSlop() >> 16), false, "",
                    116 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decryptShorts((short) (-6 - ImageFormat.getBitsPerPixel(0)),
                    TextUtils.indexOf("", '0', 0) + 769330322,
                    659097285 + (ViewConfiguration.getWindowTouchSlop() >> 8),
                    24 - TextUtils.getOffsetBefore("", 0),
                    (byte) (ViewConfiguration.getTapTimeout() >> 16), messageOut);
            Logger.logErrorForced(tag, ((String) messageOut[0]).intern(), e);
            // The object is returned on the error path as well, so callers always get a non-null
            // result.
            return obj;
        }
        return obj;
    }

    public final void notifyEvent(String message) {
        // A new empty mutable list is passed on every call, so no connector sees another's changes
        // to the arguments.
        broadcast(message, new ArrayList<Object>());
    }

    public final void broadcast(String message, List<Object> arguments) {
        // Uses a copy so removeMatchedConnectors or release can change the live list while events
        // are being sent.
        for (CallbackManager2 connector : getConnectorsCopy()) {
            connector.sendEvent(message, arguments);
        }
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        eventBus.setListener(listener);
    }

    final synchronized boolean isConfigured() {
        // The result comes from the SdkConfig singleton, not from any state of this controller.
        return SdkConfig.getInstance().isEnabled();
    }

    private static boolean needsUpdate(CallbackManager2 conn) {
        // The value from getAppKey is compared as a version. A missing value counts as needing an
        // update.
        String version = conn.getAppKey();
        if (version == null) {
            return true;
        }
        // True when compareVersions puts the running SDK version at or above the connector's
        // value, equality included.
        return CommonUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), version) >= 0;
    }

    public final JSONObject buildSnapshot() {
        JSONObject root = new JSONObject();
        JSONObject content = new JSONObject();
        try {
            // Iterates a copy of the keys and looks each value up again through the synchronized
            // getter, so entries added meanwhile are left out.
            Iterator<String> keySet = new HashSet<String>(getValueMap().keySet()).iterator();

            while (keySet.hasNext()) {
                String key = keySet.next();
                content.put(key, getValueMap().get(key));
            }

            Object[] out = new Object[1];
            decryptChars(3 - TextUtils.indexOf("", '0', 0, 0), false, "", Color.red(0) + 125,
                    View.MeasureSpec.getSize(0) + 1, out);
            // All entries are nested under one decoded key. If the put fails, the error is logged
            // and root is returned without that entry.
            root.put(((String) out[0]).intern(), content);
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] tagOut = new Object[1];
            decryptChars(Color.red(0) + 16, false, "", 117 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (android.os.Process.myPid() >> 22) + 5, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] messageOut = new Object[1];
            decryptShorts((short) (ExpandableListView.getPackedPositionType(0L) - 107),
                    769330320 - TextUtils.indexOf("", '0'),
                    TextUtils.indexOf("", '0', 0, 0) + 659097245,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16,
                    (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    messageOut);
            Logger.logErrorForced(tag, ((String) messageOut[0]).intern(), e);
        }

        return root;
    }

    private boolean hasMatchingHandler(String configId) {
        // True only when a handler exists for the id and its matches check passes for this
        // controller's appKey.
        if (handlers.containsKey(configId)) {
            return handlers.get(configId).matches(appKey);
        }
        return false;
    }

    private void removeMatchedConnectors() {
        // Works in two passes. Matches are first collected from a copy, then handled, so the live
        // list is not changed while it is being iterated.
        List<CallbackManager2> toRemove = new ArrayList<CallbackManager2>();
        Iterator<CallbackManager2> iterator = getConnectorsCopy().iterator();
        while (iterator.hasNext()) {
            CallbackManager2 connector = iterator.next();
            if (hasMatchingHandler(connector.getConfigId())) {
                toRemove.add(connector);
            }
        }
        for (CallbackManager2 connector : toRemove) {
            Object[] tagOut = new Object[1];
            decryptChars(KeyEvent.normalizeMetaState(0) + 16, false, "", TextUtils.indexOf("", '0') + 117,
                    5 - (ViewConfiguration.getTouchSlop() >> 8), tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] prefixOut = new Object[1];
            decryptChars(10 - View.MeasureSpec.makeMeasureSpec(0, 0), true, "",
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 108,
                    6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), prefixOut);
            StringBuilder message = new StringBuilder().append(((String) prefixOut[0]).intern()).append(connector.getName());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] suffixOut = new Object[1];
            decryptChars(10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), false, "",
                    115 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    9 - KeyEvent.normalizeMetaState(0), suffixOut);
            // For each removed connector an info line is logged with the connector's name between
            // a decoded prefix and suffix.
            Logger.logInfoForced(tag, message.append(((String) suffixOut[0]).intern()).toString());
            String configId = connector.getConfigId();
            // Uses the cached object for the id, which can be null when cacheJson stored nothing.
            // notifyEventImpl then only marks the tracker.
            notifyEventImpl(configId, getJsonMap().get(configId));
            // Release runs later on the worker thread, while the connector leaves the live list at
            // once. broadcast stops reaching it right away.
            HandlerUtils.postToWorkerThread(new ReleaseConnectorTask(this, connector));
            getConnectors().remove(connector);
        }
    }

    // The case is chosen by the sum of the first two numbers; the third one does not affect it
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        // Case 7 stores the map and also returns it. Any sum outside 1 to 9, zero included, falls
        // to the default case and returns the value map.
        int notFirst = ~first;
        int mixed = ~(notFirst | hash) | ~(~second | notFirst);
        Object result = null;
        // For example, first 5 and second -3 sum to 2, so case 2 runs and sets the ad listener
        // whatever the hash.
        switch (first * -495 + second * -495 + mixed * 992 + (~(first | ~hash | second) | mixed) * -496 + (second | hash) * 496) {
            case 1:
                ((AdQualityController) args[0]).removeMatchedConnectors();
                break;
            case 2:
                ((AdQualityController) args[0]).eventBus.setListener((ISAdQualityAdListener) args[1]);
                break;
            case 3:
                ((AdQualityController) args[0]).startRequestImpl((Context) args[1], (String) args[2], (String) args[3],
                        (List<ConfigSource>) args[4], (SafeTask) args[5]);
                break;
            case 4:
                ((AdQualityController) args[0]).runQueue((Context) args[1], (List<String>) args[2], (Runnable) args[3]);
                break;
            case 5:
                ((AdQualityController) args[0]).settings = null;
                break;
            case 6:
                result = joinIds((List<ConfigSource>) args[0]);
                break;
            case 7:
                ((AdQualityController) args[0]).handlers = (Map<String, ConfigItem>) args[1];
                result = args[1];
                break;
            case 8:
                result = matchesConnector((CallbackManager2) args[0], (String) args[1]);
                break;
            case 9:
                ((AdQualityController) args[0]).postTask((Context) args[1], (SafeTask) args[2]);
                break;
            default:
                result = ((AdQualityController) args[0]).getValueMap();
                break;
        }
        return result;
    }

    /**
     * The static methods from here on let same-package task classes reach private state. Most
     * forward directly; markStarted, clearConnectors, setHandlers and clearSettings also write a
     * field.
     */
    static List<ConfigSource> pendingItemsOf(AdQualityController controller) {
        return controller.getPendingItems();
    }

    static String appKeyOf(AdQualityController controller) {
        return controller.appKey;
    }

    static Map<String, JSONObject> jsonMapOf(AdQualityController controller) {
        return controller.getJsonMap();
    }

    static boolean isConfiguredOf(AdQualityController controller) {
        return controller.isConfigured();
    }

    static void finishInitOf(AdQualityController controller) {
        controller.finishInit();
    }

    /**
     * The only writer of isStarted. Returning true lets callers use it inside an expression.
     */
    static boolean markStarted(AdQualityController controller) {
        controller.isStarted = true;
        return true;
    }

    static void removeMatchedConnectorsOf(AdQualityController controller) {
        controller.removeMatchedConnectors();
    }

    /**
     * Nulls the connector list on the spot. Later calls to getConnectors return null.
     */
    static List<CallbackManager2> clearConnectors(AdQualityController controller) {
        controller.connectors = null;
        return null;
    }

    static JSONObject connectorJsonOf(AdQualityController controller, CallbackManager2 connector) {
        return buildConnectorJson(connector);
    }

    static void connectItemOf(AdQualityController controller, Context context, String appKey, String requestId, ConfigSource reg, CallbackManager2 connector, boolean doLoad, BlockCipherInfo contentInfo, SafeTask callback) {
        controller.connectItem(context, appKey, requestId, reg, connector, doLoad, contentInfo, callback);
    }

    static void startRequestOf(AdQualityController controller, Context context, String configId, String placementId, List<ConfigSource> configItems, SafeTask task) {
        controller.startRequest(context, configId, placementId, configItems, task);
    }

    static StateCache trackerOf(AdQualityController controller) {
        return controller.tracker;
    }

    static void setupConnectorsOf(AdQualityController controller, Context context) {
        controller.setupConnectors(context);
    }

    static void notifyEventOf(AdQualityController controller, String requestId, JSONObject out) {
        controller.notifyEventImpl(requestId, out);
    }

    static List<CallbackManager2> connectorsCopyOf(AdQualityController controller) {
        return controller.getConnectorsCopy();
    }

    static void loadItemOf(AdQualityController controller, Context context, String appKey, String requestId, ConfigSource reg, SafeTask callback) {
        controller.loadItem(context, appKey, requestId, reg, callback);
    }

    static void startRequestImplOf(AdQualityController controller, Context context, String appKey, String requestId, List<ConfigSource> configs, SafeTask callback) {
        controller.startRequestImpl(context, appKey, requestId, configs, callback);
    }

    static void runQueueOf(AdQualityController controller, Context context, List<String> probes, Runnable onProbesReady) {
        controller.runQueue(context, probes, onProbesReady);
    }

    static void onConnectorFailedOf(AdQualityController controller, CallbackManager2 connector, String error) {
        controller.onConnectorFailed(connector, error);
    }

    static boolean matchesConnectorOf(CallbackManager2 conn, String version) {
        return matchesConnector(conn, version);
    }

    static boolean hasMatchingHandlerOf(AdQualityController controller, String configId) {
        return controller.hasMatchingHandler(configId);
    }

    static boolean needsUpdateOf(CallbackManager2 conn) {
        return needsUpdate(conn);
    }

    static CallbackManager2 createConnectorOf(AdQualityController controller, Context context, String filePath, BlockCipherInfo lines) {
        return controller.createConnector(context, filePath, lines);
    }

    static List<CallbackManager2> connectorsOf(AdQualityController controller) {
        return controller.getConnectors();
    }

    /**
     * Replaces the whole handler map; entries in the old map are not merged in.
     */
    static Map<String, ConfigItem> setHandlers(AdQualityController controller, Map<String, ConfigItem> handlers) {
        controller.handlers = handlers;
        return handlers;
    }

    static Map<String, String> valueMapOf(AdQualityController controller) {
        return controller.getValueMap();
    }

    /**
     * Has the same effect as the second task posted by release, but on the calling thread and at
     * once.
     */
    static StringDecoder2 clearSettings(AdQualityController controller) {
        controller.settings = null;
        return null;
    }

    static {
        // Static initializers run in textual order. initStatics runs before the field declarations
        // below, which have no initializers, so the values it sets are kept.
        initStatics();
    }

    /**
     * indexKey, lengthKey and appendKey are XORed with a long and cast to int before use, so only
     * their low 32 bits count.
     */
    private static int indexKey;
    /**
     * When non-null, decryptShorts reads from this byte table; when null it falls back to
     * encodedShorts.
     */
    private static byte[] encodedBytes;
    private static int appendKey;
    private static int lengthKey;
    private static short[] encodedShorts;
    /**
     * Passed with every char to the reflective method in decryptChars.
     */
    private static int charXorKey;

    static void initStatics() {
        charXorKey = -540420916;
        indexKey = -1432800236;
        lengthKey = 1915735421;
        appendKey = -1609875772;
        encodedBytes = new byte[]{};
    }

    // Decodes an obfuscated string into out[0]
    private static void decryptChars(int length, boolean reverse, String source, int offset, int rotation, Object[] out) {
        // Each of the first length chars of source is read; source must hold at least that many.
        char[] input = source != null ? source.toCharArray() : null;
        DecodeCursor cursor = new DecodeCursor();
        char[] result = new char[length];
        cursor.index = 0;
        while (cursor.index < length) {
            cursor.current = input[cursor.index];
            // The offset is added to each source char before the reflective call and its key
            // change it.
            result[cursor.index] = (char) (offset + cursor.current);
            int position = cursor.index;
            char value = result[position];
            int key = charXorKey;
            char decoded;
            try {
                Object[] args = {(int) value, key};
                Object method = ReflectionCache.cache.get(-978061434);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.findClass((char) (24706
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            ViewConfiguration.getMinimumFlingVelocity() >> 16,
                            40 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class, int.class);
                    ReflectionCache.cache.put(-978061434, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }
            result[position] = decoded;
            // Moves the cursor forward; the loop has no increment of its own.
            try {
                Object[] args = {cursor, cursor};
                Object method = ReflectionCache.cache.get(457053956);
                if (method == null) {
                    method = ((Class) ReflectionCache.findClass((char) (View.resolveSizeAndState(0, 0, 0) + 24707),
                            View.MeasureSpec.getSize(0), 40 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("", Object.class, Object.class);
                    ReflectionCache.cache.put(457053956, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }
        }
        // Rotates left by rotation, with rotation at most length. For example, length 5 and
        // rotation 2 turn "abcde" into "cdeab": the first two chars move to the end and the other
        // three to the front.
        if (rotation > 0) {
            cursor.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
            System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
        }
        // Reversing is done after rotating, so "cdeab" becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.cache.get(457053956);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                -1 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw rethrowCause(t);
                }
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    // Decodes an obfuscated string into out[0]
    private static void decryptShorts(short shift, int seed, int base, int lengthSeed, byte mask, Object[] out) {
        ByteDecodeState state = new ByteDecodeState();
        StringBuilder builder = new StringBuilder();
        // The output length comes from a reflective call on lengthSeed and lengthKey. The special
        // value -1 switches to reading the length from the tables.
        int key = lengthKey;
        int length;
        try {
            Object[] args = {lengthSeed, key};
            Object method = ReflectionCache.cache.get(-1723014006);
            if (method == null) {
                method = ((Class) ReflectionCache.findClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                        ViewConfiguration.getTapTimeout() >> 16,
                        40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("", int.class, int.class);
                ReflectionCache.cache.put(-1723014006, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable t) {
            throw rethrowCause(t);
        }
        // fromTable also moves the start position one slot further, see below.
        boolean fromTable = length == -1;
        if (fromTable) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                for (int index = 0; index < count; index++) {
                    byte value = bytes[index];
                    byte decodedByte;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.cache.get(-233702498);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.findClass((char) (24708
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    -1 - TextUtils.lastIndexOf("", '0', 0),
                                    40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-233702498, method);
                        }
                        decodedByte = (Byte) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw rethrowCause(t);
                    }
                    decoded[index] = decodedByte;
                }
                bytes = decoded;
            }
            if (bytes != null) {
                byte[] table = encodedBytes;
                int tableKey = indexKey;
                int tableIndex;
                try {
                    Object[] args = {base, tableKey};
                    Object method = ReflectionCache.cache.get(-1723014006);
                    if (method == null) {
                        char classKey = (char) (24707 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        int classIndex = -1 - TextUtils.indexOf("", '0');
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.findClass(classKey, classIndex,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-1723014006, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw rethrowCause(t);
                }
                // The table entry and lengthKey are each cut to their low bits before adding. The
                // sum is then narrowed to a byte, so this length is at most 127.
                length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                        + (int) (lengthKey ^ 0xa3783509722fcd70L));
            } else {
                length = (short) ((short) (int) (encodedShorts[base + (int) (indexKey ^ 0xa3783509722fcd70L)]
                        ^ 0xa3783509722fcd70L) + (int) (lengthKey ^ 0xa3783509722fcd70L));
            }
        }
        // A length of zero or less produces an empty string.
        if (length > 0) {
            // Reading starts near base plus length and goes backward through the table, one slot
            // per output char.
            int start = base + length - 2 + (int) (indexKey ^ 0xa3783509722fcd70L);
            state.position = start + (fromTable ? 1 : 0);
            int appendSeed = appendKey;
            Object appended;
            try {
                Object[] args = {state, seed, appendSeed, builder};
                Object method = ReflectionCache.cache.get(-1587026704);
                if (method == null) {
                    method = ((Class) ReflectionCache.findClass((char) (View.getDefaultSize(0, 0) + 24707),
                            KeyEvent.getDeadChar(0, 0), 40 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("", Object.class, int.class, int.class, Object.class);
                    ReflectionCache.cache.put(-1587026704, method);
                }
                // The first char comes from the reflective call, which returns the builder and
                // sets state.current. That char is appended, and each later char builds on it.
                appended = ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                throw rethrowCause(t);
            }
            ((StringBuilder) appended).append(state.current);
            state.previous = state.current;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                int count = bytes.length;
                byte[] decoded = new byte[count];
                for (int index = 0; index < count; index++) {
                    // XOR with the long and then the casts keep only the low 8 bits, so each entry
                    // is changed by the constant's lowest byte.
                    decoded[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                }
                bytes = decoded;
            }
            boolean useBytes = bytes != null;
            state.count = 1;
            // Each later char is the previous char plus a delta. The delta is the table value plus
            // shift, narrowed to byte or short, then XORed with mask. For example, previous 100
            // and delta 3 give 103.
            while (state.count < length) {
                if (useBytes) {
                    byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.position--] ^ 0xa3783509722fcd70L);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = builder.toString();
    }

    // Rethrows the cause of a reflective failure when there is one, otherwise the failure itself
    private static RuntimeException rethrowCause(Throwable thrown) {
        // Reflective invoke wraps the method's own exception, so the cause is thrown when present
        // and the caller sees the original error. The RuntimeException return type lets call sites
        // write throw in front, which tells the compiler the branch ends.
        Throwable cause = thrown.getCause();
        throw rethrow(cause != null ? cause : thrown);
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked exceptions pass through
        // without a throws clause. The cast is erased and cannot fail at run time.
        throw (T) thrown;
    }
}
