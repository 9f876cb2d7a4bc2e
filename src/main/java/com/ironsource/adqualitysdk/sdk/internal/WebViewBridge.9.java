/*
 * Routes named script function calls and web-view event names into SDK handlers. dispatch looks up
 * a function in the scope, resolves its handler by token, checks the caller's enabled and fallback
 * flags against the function's own, and runs the handler with the request tree, this bridge and
 * the arguments. handleEvent maps event names onto the settings object from callbackManager,
 * passing most of them a normalized copy of the event data. Many other methods pack their
 * arguments into an Object array and forward them, with a pair of constants, to a static
 * four-argument dispatch overload. Several methods first update the static counters flowState and
 * flowSeed.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import org.json.JSONObject;

public class WebViewBridge {

    /**
     * Static, so shared by every instance; methods set it to (flowSeed + k) % 128, which keeps it
     * in 0..127 while flowSeed is non-negative, e.g. flowSeed 0 in dispatch gives 43.
     */
    static int flowState = 1;

    private static char cipherKey;

    private static int cipherSeed;

    private static long cipherMask;

    private static int[] cipherTable;

    /**
     * Assigned only in the START branch of handleEvent, as (flowState + 73) % 128; elsewhere it is
     * only read as the base for flowState.
     */
    static int flowSeed;

    /**
     * Source of the function and handler lookups in dispatch.
     */
    private Scope scope;

    /**
     * Passed as the first argument to every handler that dispatch invokes.
     */
    private AdRequest2 requestTree;

    private ScriptBridgeDispatcher dispatcher;

    private FunctionRuntime runtime;

    private RequestContext requestContext;

    /**
     * Provides, through getSettings(), the object that receives every event callback in
     * handleEvent.
     */
    private CallbackManager2 callbackManager;

    /**
     * Used only by resetSession.
     */
    private EventDispatcher eventDispatcher;

    /**
     * Runs the handler bound to functionName only when the function exists, has a handler, and its
     * enabled and fallback flags equal the ones passed in; any failure is logged here and never
     * reaches the caller.
     */
    private void dispatch(String functionName, boolean enabled, boolean fallbackEnabled, List<Object> params) {
        int seed = flowSeed + 43;
        flowState = seed % 128;
        try {
            // An unknown function name returns silently, without logging, unlike a missing handler
            // below.
            Function function = this.scope.findFunction(functionName);
            if (function == null) {
                return;
            }
            // Handlers are keyed by the function's token, not its name; when none is bound, the
            // error message places the token between two decoded strings.
            Handler2 functionHandler = this.scope.findValue(function.getToken());
            if (functionHandler == null) {
                String tag = buildIdentifier();
                StringBuilder sb = new StringBuilder();
                Object[] prefix = new Object[1];
                decodeBlocks(new int[]{}, Color.green(0) + 22, prefix);
                StringBuilder append = sb.append(((String) prefix[0]).intern()).append(function.getToken());
                Object[] suffix = new Object[1];
                decodeBlocks(new int[]{}, KeyEvent.keyCodeFromString("") + 10, suffix);
                Logger.logError(tag, append.append(((String) suffix[0]).intern()).toString(), null);
                return;
            }

            // For example, a caller passing enabled = true for a disabled function gets no call
            // and no log.
            if (enabled != function.isEnabled()) {
                return;
            }
            int next = flowSeed + 101;
            flowState = next % 128;
            if (next % 2 == 0) {
                boolean functionFallback = function.isFallbackEnabled();
                int length = ((Object[]) null).length;
                if (fallbackEnabled != functionFallback) {
                    return;
                }
            } else if (fallbackEnabled != function.isFallbackEnabled()) {
                return;
            }

            // The function name is debug-logged only while SDK initialization is pending.
            if (AdQualityManager.getInstance().isPendingSdkInit()) {
                Logger.logDebug(buildIdentifier(), functionName);
            }
            functionHandler.handle(this.requestTree, this, params);

        } catch (Throwable throwable) {
            // Lookup and handler exceptions end here, logged under the function name, so dispatch
            // itself completes normally.
            String tag = buildIdentifier();
            StringBuilder sb2 = new StringBuilder();
            Object[] prefix = new Object[1];
            decodeBlocks(new int[]{}, 20 - TextUtils.lastIndexOf("", '0', 0, 0), prefix);
            String message = sb2.append(((String) prefix[0]).intern()).append(functionName).toString();

            Logger.logError(tag, message, throwable);
        }
    }


    /**
     * The event name picks one callback on the settings object; reflection and handler exceptions
     * leave through rethrow unchanged.
     */
    public final void handleEvent(final String eventName, final JSONObject eventData) {
        try {
            int seed = flowSeed + 67;
            flowState = seed % 128;

            final Object[] addr = new Object[1];
            decodeChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16), "\0\0\0\0", "", "",
                    ViewConfiguration.getEdgeSlop() >> 16, addr);
            // The show and click checks do not return, so those events still run through the chain
            // below and reach handlePlaybackEvent unless their name also equals one of the
            // EventType constants.
            if (eventName.equals(((String) addr[0]).intern())) {
                this.callbackManager.getSettings().onShow(eventData);
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                int offset = 474574526 - TextUtils.getTrimmedLength("");
                final Object[] addr2 = new Object[1];
                decodeChars(key, "\0\0\0\0", "", "", offset, addr2);
                if (eventName.equals(((String) addr2[0]).intern())) {
                    this.callbackManager.getSettings().onClick(eventData);
                }
            }
            // Built with the same constants and arguments as transform, then normalized; the show,
            // click and fallback callbacks still receive the raw eventData instead.
            final JSONObject eventObject = JsonUtils.normalize((JSONObject) dispatch(new Object[]{this, eventData},
                    105428218, -105428209,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue()));
            // The first matching name returns, so each of these event types reaches exactly one
            // callback.
            if (eventName.equals(EventType.POST)) {
                int next = flowSeed + 61;
                flowState = next % 128;
                final EventBus eventBus = this.callbackManager.getSettings();
                EventBus.post(new Object[]{eventBus, eventObject}, 617726309, -617726309,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, eventBus)).intValue());
                return;
            }
            if (eventName.equals(EventType.HIDE)) {
                this.callbackManager.getSettings().onHide(eventObject);
                return;
            }
            if (eventName.equals(EventType.FOCUS)) {
                int next = flowSeed + 5;
                flowState = next % 128;
                this.callbackManager.getSettings().onFocus(eventObject);
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return;
            }
            if (eventName.equals(EventType.START)) {
                // This branch advances the counters the other way round.
                int next = flowState + 73;
                flowSeed = next % 128;
                this.callbackManager.getSettings().onStart(eventObject);
                if (next % 2 != 0) {
                    int failure = 51 / 0;
                }
                return;
            }
            if (eventName.equals(EventType.STOP)) {
                this.callbackManager.getSettings().onStop(eventObject);
                return;
            }
            if (eventName.equals(EventType.PAUSE)) {
                this.callbackManager.getSettings().onPause(eventObject);
                return;
            }
            if (eventName.equals(EventType.RESUME)) {
                this.callbackManager.getSettings().onResume(eventObject);
                return;
            }
            // Names matching no EventType constant fall through to this generic handler with the
            // raw data.
            this.callbackManager.getSettings().handlePlaybackEvent(eventName, eventData);
        } catch (Throwable throwable) {
            // rethrow lets checked exceptions from the reflective calls propagate without being
            // declared or wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Hands the message to the worker thread, either at once or, when delayed is true, after a hop
     * through the main thread.
     */
    private void deliver(final Message message, boolean delayed) {
        int seed = flowSeed + 65;
        flowState = seed % 128;
        int parity = seed % 2 == 0 ? 0 : 1;

        try {
            if (parity == 0) {
                int failure = 76 / 0;
            }
            if (delayed) {
                final WebViewBridge bridge = this;
                // The message reaches the worker queue only after the main thread has run this
                // task, so it is posted behind whatever work the main thread already had queued.
                HandlerUtils.postToMainThread(new InitTask() {
                    @Override
                    public final void execute() {
                        HandlerUtils.postToWorkerThread(message);
                    }
                });
                return;
            }
            HandlerUtils.postToWorkerThread(message);
        } catch (Throwable throwable) {
            return;
        }
        int next = flowSeed + 119;
        flowState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Both parity branches call resetSessions on the event dispatcher.
     */
    private void resetSession() {
        int seed = flowSeed + 115;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            this.eventDispatcher.resetSessions();
            int length = ((Object[]) null).length;
        } else {
            this.eventDispatcher.resetSessions();
        }
    }

    // Seeds the static state used by the string decoders.
    static void initCipher() {
        cipherSeed = 1435024718;
        cipherMask = -5859437985723269810L;
        cipherKey = '\udbf1';
        cipherTable = new int[]{};
    }

    /**
     * The static entry points pass the current time, truncated to int, as the last argument, where
     * the instance forwarders pass this bridge's identity hash.
     */
    static void accessDeliver(WebViewBridge bridge, Message message, boolean delayed) {
        dispatch(new Object[]{bridge, message, Boolean.valueOf(delayed)}, -1362962180, 1362962185,
                (int) System.currentTimeMillis());
    }

    /**
     * Unboxes the Boolean result, so a null result would throw NullPointerException here.
     */
    static boolean accessMatchesActivity(Activity activity, List list) {
        return (Boolean) dispatch(new Object[]{activity, list}, 1908557730, -1908557724,
                (int) System.currentTimeMillis());
    }

    static AdRequest2 accessRequestTree(WebViewBridge bridge) {
        return (AdRequest2) dispatch(new Object[]{bridge}, 16987157, -16987156, (int) System.currentTimeMillis());
    }

    /**
     * Each of these inner classes only holds a reference to its enclosing bridge; the private
     * constructor is reached through the byte overload, which ignores its argument.
     */
    final class Holder<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Holder() {}

        Holder(byte marker) {
            this();
        }
    }

    final class Guard<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Guard() {}

        Guard(byte marker) {
            this();
        }
    }

    final class Envelope<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Envelope() {}

        Envelope(byte marker) {
            this();
        }
    }

    final class ClickTask<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private ClickTask() {}

        ClickTask(byte marker) {
            this();
        }
    }

    final class Journal<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Journal() {}

        Journal(byte marker) {
            this();
        }
    }

    final class Callback2<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Callback2() {}

        Callback2(byte marker) {
            this();
        }
    }

    final class PageTask<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private PageTask() {}

        PageTask(byte marker) {
            this();
        }
    }

    final class Dispatcher<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Dispatcher() {}

        Dispatcher(byte marker) {
            this();
        }
    }

    /**
     * The identity hash is fetched through reflection, which is why the reflective exceptions
     * appear in the throws clause.
     */
    protected final void callFunction(String functionName, List<Object> params) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, functionName, params}, 1745183358, -1745183358,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Forwards the string list together with this bridge and casts the result to ActivityListener.
     */
    private ActivityListener buildParams(List<String> params) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (ActivityListener) dispatch(new Object[]{this, params}, 1981334962, -1981334955,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    private ActivityCallbacks buildCallbacks() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (ActivityCallbacks) dispatch(new Object[]{this}, 32380699, -32380696,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }


    /**
     * Static, so only the value is packed, and the Boolean result is unboxed.
     */
    private static boolean findFilter(String value) {
        return (Boolean) dispatch(new Object[]{value}, -1476149875, 1476149879, (int) System.currentTimeMillis());
    }



    private void dispatchTo(String str, Entry entry) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, str, entry}, 2029614914, -2029614904,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    private void process(Entry entry) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        dispatch(new Object[]{this, entry}, 670479887, -670479879,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }


    /**
     * handleEvent repeats this call inline with the same constants before normalizing the result.
     */
    private JSONObject transform(JSONObject obj) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (JSONObject) dispatch(new Object[]{this, obj}, 105428218, -105428209,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }


    /**
     * Public accessor; the result is whatever the forwarded call returns, cast to JSONObject.
     */
    public final JSONObject getPayload() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return (JSONObject) dispatch(new Object[]{this}, -532006976, 532006978,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates as is;
        // the RuntimeException return type lets callers write throw rethrow(t) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}
