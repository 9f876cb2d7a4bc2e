/*
 * Bridges one scope of a script runtime to an ad session: the constructor builds a child
 * AdRequest2 registry, declares the scope's keys in it, registers itself in the parent registry
 * under the scope label, fires an opening event and then applies every allowed entry of the scope.
 * Accessors return the collaborators passed in or built at construction, buildJson assembles a
 * small JSON description of the session, and applyEntry sends each entry to one of several
 * handlers chosen by its ad id. Every method reads and advances the two static counters flowIndex
 * and flowCounter, which all instances share. release tears down what applyEntry registered and
 * must come after all other use, since it clears the action callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {
    /**
     * Both counters are static, so every bridge instance moves the same pair; flowCounter starts
     * at 1 and flowIndex at 0. Each update sets one from the other plus a constant, modulo 128, so
     * while both start non-negative they stay in 0..127.
     */
    static int flowCounter = 1;
    private static char cipherKey;
    private static int cipherOffset;
    private static int[] cipherTable;
    static int flowIndex;
    /**
     * Script dispatcher given to the constructor and returned by getListener.
     */
    private ScriptBridgeDispatcher settings;
    /**
     * Scope given to the constructor; getStore returns it, and the constructor reads it through
     * getStore, so it must be assigned before anything else.
     */
    private Scope cache;
    /**
     * Function runtime given to the constructor and returned by getFactory.
     */
    private FunctionRuntime tracker;
    /**
     * Child registry built in the constructor over a fresh map with the caller's registry as
     * parent; returned by getRegistry.
     */
    private AdRequest2 adInfo;
    /**
     * Session that getSession returns and that getContext, buildJson, buildIdentifier and
     * reportEvent all read through.
     */
    private CallbackManager2 bridgeHost2;
    /**
     * A fresh EventDispatcher built for each bridge in the constructor.
     */
    private EventDispatcher bridgeHost;

    /**
     * Built once in the constructor and returned by getProvider; release sets it to null, so
     * getProvider returns null afterwards.
     */
    private ActionCallback callbackHolder;
    /**
     * Filtered list built by applyEntry for kind 3 and registered with the ActivityTracker
     * singleton; it stays non-null until release unregisters it, which is what keeps applyEntry
     * from building a second one.
     */
    private ActivityCallbacks cachedBatch = null;
    /**
     * Monitor built by applyEntry for kind 4, overwriting any monitor already held; release
     * disposes it and sets the field to null.
     */
    private ActivityStateMonitor jsonHelper;

    /**
     * Set only by setPayload and read by payloadOf; stays null until setPayload runs.
     */
    private JSONObject payload;

    /**
     * Holds nothing but the enclosing bridge; the byte constructor just delegates to the private
     * no-argument one.
     */
    final class Holder<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Holder() {}

        Holder(byte unused) {
            this();
        }
    }

    /**
     * Order matters here: the scope goes into cache first because getStore reads it, the bridge is
     * registered in the parent before the remaining fields are set, and applyEntries runs last so
     * every field it and applyEntry touch already holds its value.
     */
    protected WebViewBridge(CallbackManager2 host, ScriptBridgeDispatcher dispatcher, FunctionRuntime tracker, Scope scope, AdRequest2 parent)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.cache = scope;
        HashMap codeMap = new HashMap();
        // The new registry is passed the caller's registry, so names missing in the fresh map can
        // be looked up through the parent chain the registry implements.
        adInfo = new AdRequest2(codeMap, parent, true);

        Scope store = getStore();
        // Every key of the scope is declared in the child registry before any entry is applied.
        adInfo.declareAll(store.getKeys());

        // Registers this bridge in the parent registry under the scope's label, so code holding
        // the parent can reach this bridge by that label.
        parent.assign(scope.getLabel(), this);

        this.settings = dispatcher;
        this.tracker = tracker;

        this.callbackHolder = createActionCallback();

        this.bridgeHost2 = host;
        this.bridgeHost = new EventDispatcher();

        // Key and seed come from platform calls and go with the literal strings to decodeChars,
        // which leaves its String result in out[0]; that interned string names the event
        // dispatched with an empty argument list.
        char key = (char) (3865 - (ViewConfiguration.getScrollBarSize() >> 8));
        int seed = -662339362 - TextUtils.indexOf("", "");
        Object[] out = new Object[1];
        decodeChars(key, "\0\0\0\0",
                "",
                "", seed, out);
        dispatchEvent(((String) out[0]).intern(), new ArrayList());

        // Any throwable raised while applying entries reaches the caller of the constructor
        // through rethrow.
        applyEntries();
    }

    /**
     * Sets flowCounter to (flowIndex + 105) mod 128; with flowIndex 23 the sum is 128, so
     * flowCounter becomes 0.
     */
    public final CallbackManager2 getSession() {
        int flow = flowIndex + 105;
        flowCounter = flow % 128;
        CallbackManager2 session;
        if ((flow % 2 == 0 ? 19 : 42) != 19) {
            session = bridgeHost2;
        } else {
            session = bridgeHost2;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    /**
     * Context comes from the session, so getSession also runs and overwrites flowCounter; since
     * flowIndex is not touched in between, the last write leaves flowCounter at (flowIndex + 9)
     * mod 128, e.g. 9 when flowIndex is 0.
     */
    public final Context getContext() {
        int flow = flowIndex + 37;
        flowCounter = flow % 128;
        Context context;
        if ((flow % 2 == 0 ? 1 : 0) != 1) {
            context = getSession().getContext();
        } else {
            context = getSession().getContext();
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 9;
        flowCounter = after % 128;
        int parity = after % 2;
        return context;
    }

    /**
     * Takes the session's EventBus and hands it with the event to the static EventBus.dispatch,
     * together with two fixed constants and the bus's identity hash read through reflection on
     * System.identityHashCode.
     */
    public final void reportEvent(Event event) {
        try {
            // With flowCounter 7 the sum is 128, so flowIndex becomes 0.
            int flow = flowCounter + 121;
            flowIndex = flow % 128;
            if ((flow % 2 != 0 ? 0 : 1) != 1) {
                EventBus bus = bridgeHost2.getSettings();
                EventBus.dispatch(new Object[]{bus, event}, -1967869994, 1967869996,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, bus)).intValue());
                try {
                    int trap = 32 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                EventBus bus = bridgeHost2.getSettings();
                EventBus.dispatch(new Object[]{bus, event}, -1967869994, 1967869996,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, bus)).intValue());
            }
        } catch (Throwable thrown) {
            // Every throwable, checked reflection errors included, is passed to rethrow and
            // whatever it returns is thrown, which lets the method declare no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the stored payload with what JsonUtils.cloneObject returns for the given object, so
     * later changes the caller makes to its own object are not read through payload unless
     * cloneObject hands the same object back.
     */
    public final void setPayload(JSONObject object) {
        int flow = flowIndex + 59;
        flowCounter = flow % 128;
        int parity = flow % 2;
        payload = JsonUtils.cloneObject(object, true);
        // Net effect on flowIndex is +36 modulo 128: from 0, flowCounter becomes 59 and flowIndex
        // becomes 164 mod 128 = 36.
        int after = flowCounter + 105;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reads the state through getSession, which resets flowCounter before the update that follows.
     */
    private SessionState getSessionState() {
        int flow = flowCounter + 35;
        flowIndex = flow % 128;
        int parity = flow % 2;
        SessionState state = getSession().getSessionState();
        int after = flowIndex + 1;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return state;
        }
        try {
            int trap = 22 / 0;
            return state;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads its bridge from args[0], so args must hold a WebViewBridge first or a
     * ClassCastException is thrown; it returns the stored payload as is, null if setPayload never
     * ran.
     */
    private static Object payloadOf(Object[] args) {
        int zero = 0;
        WebViewBridge bridge = (WebViewBridge) args[0];
        int flow = flowCounter + 1;
        int next = flow % 128;
        flowIndex = next;
        int odd = flow % 2 != 0 ? 1 : 0;
        JSONObject object = bridge.payload;
        if (odd == 1) {
            try {
                int trap = 0 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 59;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            return object;
        }
        try {
            ((Object) null).hashCode();
            return object;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Net effect on flowIndex is +90 modulo 128: from 10, flowCounter becomes 47 and flowIndex
     * 100.
     */
    public final Scope getStore() {
        int flow = flowIndex + 37;
        int next = flowCounter = flow % 128;
        int parity = flow % 2;
        Scope scope = cache;
        int after = next + 53;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 10 : 30) != 10) {
            return scope;
        }
        try {
            int trap = 25 / 0;
            return scope;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * flowCounter becomes (flowIndex + 107) mod 128 and flowIndex then becomes (flowCounter + 117)
     * mod 128, a net change of +96.
     */
    public final FunctionRuntime getFactory() {
        int flow = flowIndex + 107;
        int next = flowCounter = flow % 128;
        int parity = flow % 2;
        FunctionRuntime runtime = tracker;
        int after = next + 117;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 58 : 32) != 32) {
            try {
                ((Object) null).hashCode();
                return runtime;
            } catch (Throwable e) {
                throw e;
            }
        }
        return runtime;
    }

    /**
     * Returns the dispatcher held since construction; both branches read the same field.
     */
    public final ScriptBridgeDispatcher getListener() {
        int flow = flowIndex + 123;
        flowCounter = flow % 128;
        int parity = flow % 2;
        int zero = 0;
        ScriptBridgeDispatcher dispatcher;
        if ((parity == 0 ? 0 : 1) != 0) {
            dispatcher = settings;
        } else {
            dispatcher = settings;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowCounter + 5;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 0) {
            return dispatcher;
        }
        try {
            ((Object) null).hashCode();
            return dispatcher;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null after release.
     */
    public final ActionCallback getProvider() {
        int flow = flowIndex + 13;
        flowCounter = flow % 128;
        ActionCallback provider;
        if ((flow % 2 == 0 ? 79 : 71) != 79) {
            provider = this.callbackHolder;
        } else {
            provider = this.callbackHolder;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return provider;
    }

    /**
     * Returns the child registry built in the constructor, not the parent it was created over.
     */
    public final AdRequest2 getRegistry() {
        int flow = flowIndex + 105;
        int next = flowCounter = flow % 128;
        int parity = flow % 2;
        AdRequest2 registry = adInfo;
        int after = next + 9;
        flowIndex = after % 128;
        if ((after % 2 != 0 ? 41 : 2) != 2) {
            try {
                int trap = 54 / 0;
                return registry;
            } catch (Throwable e) {
                throw e;
            }
        }
        return registry;
    }

    /**
     * Joins three pieces in order: the session's config name, the string decodeBlocks leaves in
     * out[0] for the two-int array and the computed length, and the store's label.
     */
    public final String buildIdentifier() {
        StringBuilder builder = new StringBuilder().append(getSession().getConfigName());
        int[] data = {-707796887, 1679449206};
        int length = 1 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeBlocks(data, length, out);
        String identifier = builder.append(((String) out[0]).intern()).append(getStore().getLabel()).toString();
        int flow = flowCounter + 105;
        flowIndex = flow % 128;
        if ((flow % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 93 / 0;
                return identifier;
            } catch (Throwable e) {
                throw e;
            }
        }
        return identifier;
    }

    /**
     * A null name returns null at once without querying the store and advances only flowCounter;
     * any other name is looked up through the scope's findValue, whose result, null included, is
     * returned unchanged.
     */
    public final Handler2 findEntry(String name) {
        int flow = flowIndex + 49;
        flowCounter = flow % 128;
        int parity = flow % 2;
        if ((name != null ? 68 : 80) != 68) {
            return null;
        }

        Handler2 handler = getStore().findValue(name);
        int after = flowIndex + 65;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 72 : 42) != 42) {
            try {
                int length = ((Object[]) null).length;
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    /**
     * Runs once from the constructor; walks the scope's entries in iterator order and hands only
     * those that pass isAllowedAdType to dispatch, paired with this bridge in the same two-element
     * shape that applyEntry reads.
     */
    private void applyEntries() {
        try {
            int flow = flowIndex + 111;
            flowCounter = flow % 128;
            Iterator<Entry> it;
            if ((flow % 2 == 0 ? 1 : 0) != 1) {
                it = getStore().getEntries().iterator();
            } else {
                it = getStore().getEntries().iterator();
                try {
                    int trap = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            while (it.hasNext()) {
                Entry entry = it.next();
                if (isAllowedAdType(entry)) {
                    int step = flowCounter + 31;
                    flowIndex = step % 128;
                    // Both parities issue the same dispatch call with the bridge's identity hash
                    // as the last argument.
                    if (step % 2 != 0) {
                        dispatch(new Object[]{this, entry}, 670479887, -670479879,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, this)).intValue());
                        try {
                            int trap = 71 / 0;
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    dispatch(new Object[]{this, entry}, 670479887, -670479879,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                }
            }
            int last = flowCounter + 53;
            flowIndex = last % 128;
            if ((last % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 69 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // A throwable from any entry stops the loop, so later entries are not applied, and
            // reaches the constructor's caller through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Expects the bridge in args[0] and a JSONObject in args[1]; it builds a fresh object with
     * buildJson and passes it first and the extra object second to JsonUtils.merge, returning the
     * merged object.
     */
    private static Object mergedJsonOf(Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        JSONObject extra = (JSONObject) args[1];
        int flow = flowCounter + 29;
        flowIndex = flow % 128;
        JSONObject merged;
        if ((flow % 2 != 0 ? 86 : 56) != 56) {
            // buildJson makes a new JSONObject on every call, so merging into it changes no state
            // held by the bridge.
            merged = bridge.buildJson();
            JsonUtils.merge(merged, extra);
            try {
                int trap = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            merged = bridge.buildJson();
            JsonUtils.merge(merged, extra);
        }
        return merged;
    }

    /**
     * Fills a new JSONObject with three values under keys taken from EventType: the session's
     * config id and two strings obtained by calling CallbackManager2.dispatch on the session with
     * fixed constants and its identity hash.
     */
    public final JSONObject buildJson() {
        try {
            JSONObject json = new JSONObject();
            try {
                json.put(EventType.decodedString01, getSession().getConfigId());

                String name = EventType.decodedString49;
                CallbackManager2 session = getSession();
                // The dispatch result is cast to String, so a result of another type throws
                // ClassCastException, which leaves through rethrow rather than the JSONException
                // handler.
                json.put(name,
                        (String) CallbackManager2.dispatch(new Object[]{session}, 1448382610, -1448382609,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, session)).intValue()));

                String value = EventType.decodedString48;
                CallbackManager2 session2 = getSession();
                json.put(value,
                        (String) CallbackManager2.dispatch(new Object[]{session2}, 1514146841, -1514146841,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, session2)).intValue()));
            } catch (JSONException error) {
                // On a JSONException a warning is logged with a decoded tag and a decoded prefix
                // followed by the exception's message, and the object is returned with whatever
                // keys were already put; if the second put fails, only the config id key is
                // present.
                char tagKey = (char) (Color.argb(0, 0, 0, 0) + 30171);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int tagSeed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
                Object[] tagOut = new Object[1];
                decodeChars(tagKey, "\0\0\0\0",
                        "",
                        "", tagSeed, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                char messageKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 43122);
                int messageSeed = 801409280 - TextUtils.indexOf("", '0', 0, 0);
                Object[] messageOut = new Object[1];
                decodeChars(messageKey, "\0\0\0\0",
                        "",
                        "", messageSeed, messageOut);
                Logger.logWarn(tag, builder.append(((String) messageOut[0]).intern()).append(error.getLocalizedMessage()).toString());
                int flow = flowIndex + 75;
                flowCounter = flow % 128;
                int parity = flow % 2;
                return json;
            }
            int flow = flowIndex + 65;
            flowCounter = flow % 128;
            int parity = flow % 2;
            int after = flowIndex + 75;
            flowCounter = after % 128;
            int afterParity = after % 2;
            return json;
        } catch (Throwable thrown) {
            // Failures other than JSONException, reflection errors included, are thrown through
            // rethrow and nothing is returned.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the entry's ad id to a kind: a switch on its hashCode picks a candidate and equals
     * against the decoded string confirms it, so an id that only shares the hash gets kind -1; a
     * null ad id throws on hashCode and leaves through rethrow.
     */
    private static Object applyEntry(Object[] args) {
        try {
            WebViewBridge bridge = (WebViewBridge) args[0];
            Entry entry = (Entry) args[1];
            String name = entry.getAdId();
            int hashCode = name.hashCode();
            int fallback = 17;
            int kind;
            switch (hashCode) {
                case -1825565413:
                    {
                        int[] data = {};
                        int length = (android.os.Process.myPid() >> 22) + 17;
                        Object[] out = new Object[1];
                        decodeBlocks(data, length, out);
                        if (name.equals(((String) out[0]).intern())) {
                            // This id's kind depends on the shared counter: with flowIndex 0 the
                            // flow is 123, odd, giving kind 3; with flowIndex 1 it is 124, even,
                            // giving kind 5, which no branch below handles, so the entry is
                            // ignored.
                            int flow = flowIndex + 123;
                            flowCounter = flow % 128;
                            if ((flow % 2 == 0 ? 1 : 0) != 1) {
                                kind = 3;
                                break;
                            }
                            kind = 5;
                            break;
                        }
                        kind = -1;
                        break;
                    }
                case -1655966961:
                    {
                        int[] data = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeBlocks(data, length, out);
                        if (name.equals(((String) out[0]).intern())) {
                            kind = 0;
                            break;
                        }
                        kind = -1;
                        break;
                    }
                case -787751952:
                    {
                        char key = (char) (31604 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int seed = TextUtils.indexOf("", '0', 0) + 1;
                        Object[] out = new Object[1];
                        decodeChars(key, "\0\0\0\0", "", "", seed, out);
                        if (name.equals(((String) out[0]).intern())) {
                            kind = 2;
                            break;
                        }
                        kind = -1;
                        break;
                    }
                case 3619493:
                    {
                        char key = (char) (33111 - android.os.Process.getGidForName(""));
                        int seed = ViewConfiguration.getKeyRepeatDelay() >> 16;
                        Object[] out = new Object[1];
                        decodeChars(key, "\0\0\0\0", "", "", seed, out);
                        if ((name.equals(((String) out[0]).intern()) ? 9 : fallback) != 9) {
                            kind = -1;
                            break;
                        }
                        kind = 1;
                        break;
                    }
                case 1144592183:
                    {
                        int[] data = {};
                        int length = 8 - Gravity.getAbsoluteGravity(0, 0);
                        Object[] out = new Object[1];
                        decodeBlocks(data, length, out);
                        if (name.equals(((String) out[0]).intern())) {
                            int base = flowIndex;
                            int step = base + 9;
                            flowCounter = step % 128;
                            int stepParity = step % 2;
                            int nextStep = base + 119;
                            flowCounter = nextStep % 128;
                            int nextParity = nextStep % 2;
                            kind = 4;
                            break;
                        }
                        kind = -1;
                        break;
                    }
                default:
                    kind = -1;
                    break;
            }
            // Kind 0 goes to processAction, 1 to dispatchLoad and 2 to handleStateChange, each
            // followed by a dispatch call carrying a decoded string and the entry; kind 3 builds
            // the activity list, kind 4 the state monitor, and kinds 5 and -1 do nothing.
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            if (kind == 4) {
                                // The monitor is built from the entry's URLs after resolveList and
                                // buildParams, replacing any monitor held from an earlier kind-4
                                // entry.
                                bridge.jsonHelper = new ActivityStateMonitor(bridge.buildParams(bridge.resolveList(entry.getUrls())));
                            }
                        } else if (bridge.cachedBatch == null) {
                            bridge.cachedBatch = bridge.newFilteredList(bridge.resolveList(entry.getUrls()));
                            ActivityTracker.getInstance().register(bridge.cachedBatch);
                            return null;
                        }
                        // Reached for kind 4, for kind 3 when a list is already held, and for
                        // kinds 5 and -1; every path of this method returns null.
                        int flow = flowIndex + 121;
                        flowCounter = flow % 128;
                        if (flow % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                                return null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return null;
                    }
                    // The state change is handled before the dispatch call, so that call sees its
                    // effects.
                    bridge.handleStateChange(entry);
                    char key = (char) (ExpandableListView.getPackedPositionType(0L) + 31604);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int seed = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeChars(key, "\0\0\0\0", "", "", seed, out);
                    dispatch(new Object[]{bridge, ((String) out[0]).intern(), entry}, 2029614914, -2029614904,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, bridge)).intValue());
                    return null;
                }
                // The load is dispatched before the dispatch call that follows, as with the other
                // handled kinds.
                bridge.dispatchLoad(entry);
                char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 33113);
                int seed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                Object[] out = new Object[1];
                decodeChars(key, "\0\0\0\0", "", "", seed, out);
                dispatch(new Object[]{bridge, ((String) out[0]).intern(), entry}, 2029614914, -2029614904,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, bridge)).intValue());
                return null;
            }
            // Kind 0 lands here once every other kind test has failed.
            bridge.processAction(entry);
            int[] data = {};
            int length = 7 - TextUtils.lastIndexOf("", '0', 0);
            Object[] out = new Object[1];
            decodeBlocks(data, length, out);
            dispatch(new Object[]{bridge, ((String) out[0]).intern(), entry}, 2029614914, -2029614904,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, bridge)).intValue());
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Flushes, resets the session and resets the bridge first, then unregisters the activity list
     * and disposes the monitor, nulling each field so a second call skips both; after this a
     * kind-3 entry would register a new list.
     */
    protected final void release() {
        flushBuffer();

        resetSession();

        reset();

        if ((cachedBatch != null ? 0 : 1) == 0) {
            int flow = flowCounter + 37;
            flowIndex = flow % 128;
            int parity = flow % 2;
            ActivityTracker activityTracker = ActivityTracker.getInstance();
            // Unregistering the same list object that applyEntry registered removes this bridge's
            // listener from the shared ActivityTracker singleton.
            activityTracker.unregister(cachedBatch);

            cachedBatch = null;
        }

        ActivityStateMonitor activityStateMonitor = jsonHelper;
        if ((activityStateMonitor != null ? 15 : 42) == 15) {
            int flow = flowIndex + 5;
            flowCounter = flow % 128;
            if (flow % 2 == 0) {
                activityStateMonitor.dispose();
                jsonHelper = null;
                try {
                    int trap = 10 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                activityStateMonitor.dispose();
                jsonHelper = null;
            }
        }

        // Cleared last, so getProvider returns null from now on.
        callbackHolder = null;
    }
}
