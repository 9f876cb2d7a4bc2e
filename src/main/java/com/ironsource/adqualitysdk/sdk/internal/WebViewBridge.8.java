/*
 * Combines pairs of event listeners into single listeners for three event families: views in an
 * activity, web views inside a host view, and bridge calls on a web view in an activity. Each
 * combined listener hands an event to one listener at once on the calling thread. It then queues a
 * Dispatcher worker job that carries a new marker object of a matching inner class, the other
 * listener and the same arguments. Named events are sent down three paths (worker thread, UI
 * thread and deliver), and activity details plus session values are gathered into a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewBridge {
    /**
     * Shared by every instance. Each assignment in this class takes a value modulo 128, and both
     * fields start non-negative and only get small constants added, so they stay within 0 to 127.
     */
    static int counter = 0;
    static int cursor = 1;
    private Scope cache;
    private AdRequest2 adInfo;
    private ScriptBridgeDispatcher settings;
    private FunctionRuntime tracker;
    private ActionCallback callbackHolder;

    /**
     * Each call returns a fresh CoClosure bound to this bridge, so no two callers share one
     * instance.
     */
    private ActionCallback createActionCallback() {
        final CoClosure actionCallbackImpl = new CoClosure(this);
        counter = (cursor + 101) % 128;
        return actionCallbackImpl;
    }

    /**
     * Queues the same event three times: on the worker thread, on the UI thread and through
     * deliver with true. The flag pairs passed to access$30300 are (false,false), (true,false) and
     * (false,true), so the callee can tell which path ran it. Scheduling order is fixed here, but
     * the order in which the jobs run depends on each queue. All three jobs capture the same list
     * reference, so a change made to the list after this call can be seen by any job that has not
     * run yet.
     */
    private void dispatchEvent(final String str, final List<Object> list) {
        final WebViewBridge webViewBridge = this;
        Dispatcher.runOnWorkerThread(new Job() {
            @Override
            public final void execute() {
                WebViewBridge.access$30300(webViewBridge, str, false, false, list);
            }
        });
        Dispatcher.runOnUiThread(new Job() {
            @Override
            public final void execute() {
                WebViewBridge.access$30300(webViewBridge, str, true, false, list);
            }
        });
        deliver(new Job() {
            @Override
            public final void execute() {
                WebViewBridge.access$30300(webViewBridge, str, false, true, list);
            }
        }, true);
        int i = cursor + 27;
        counter = i % 128;
        if ((i % 2 != 0 ? 5 : 39) != 5) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Takes its arguments packed in one array: slot 0 is the bridge, slot 1 the name suffix and
     * slot 2 the argument list. A wrong type or a short array throws ClassCastException or
     * ArrayIndexOutOfBoundsException before anything is queued, and the result is always null.
     */
    private static Object dispatchEventTask(Object[] objArr) {
        WebViewBridge webViewBridge = (WebViewBridge) objArr[0];
        String str = (String) objArr[1];
        List list = (List) objArr[2];
        StringBuilder sb = new StringBuilder();
        int[] iArr = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The length passed to decodeBlocks is 15 plus the sign of the zoom-controls timeout: 14
        // for a negative timeout, 15 for zero and 16 for a positive one.
        int i = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
        Object[] objArr2 = new Object[1];
        decodeBlocks(iArr, i, objArr2);
        // The decoded text, interned, goes in front of the given suffix, and the joined string is
        // the event name that dispatchEvent queues on all three paths.
        webViewBridge.dispatchEvent(sb.append(((String) objArr2[0]).intern()).append(str).toString(), list);
        int i1 = cursor + 25;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Reads only slot 0 of the array and returns that bridge wrapped in a new CoClosure3.
     */
    private static Object buildTask(Object[] objArr) {
        final WebViewBridge webViewBridge = (WebViewBridge) objArr[0];
        Object taskWrapper = new CoClosure3(webViewBridge);
        int i = counter + 41;
        cursor = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return taskWrapper;
        }
        try {
            int i1 = 38 / 0;
            return taskWrapper;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Each event goes to the second listener at once and is then posted to the first one.
    private ViewEventAdapter createViewActivityListener(ViewEventAdapter viewEventAdapter, ViewEventAdapter viewEventAdapter2) {
        // Each null listener is replaced by an empty ViewEventAdapter, so the forwarding calls
        // below never reach a null reference and callers may pass null for either side.
        counter = (cursor + 51) % 128;
        if (viewEventAdapter == null) {
            viewEventAdapter = new ViewEventAdapter();
        }
        if (viewEventAdapter2 == null) {
            viewEventAdapter2 = new ViewEventAdapter();
            cursor = (counter + 79) % 128;
        }
        // These final locals let the anonymous adapter capture the bridge and both listeners:
        // viewEventAdapter4 is the one called inline, and viewEventAdapter3 is the one handed to
        // the worker job.
        final WebViewBridge webViewBridge = this;
        final ViewEventAdapter viewEventAdapter4 = viewEventAdapter2;
        final ViewEventAdapter viewEventAdapter3 = viewEventAdapter;
        return new ViewEventAdapter() {
            // The Object-typed entry points cast to View and Activity and forward to the matching
            // Impl method. A wrong type throws ClassCastException on the caller's thread before
            // either listener sees the event, and the extra argument of touch, long click and drag
            // is passed on uncast.
            @Override
            public final void onViewImpression(JSONObject jSONObject, Object obj, Object obj2) {
                onViewImpressionImpl(jSONObject, (View) obj, (Activity) obj2);
            }

            @Override
            public final void onViewClick(JSONObject jSONObject, Object obj, Object obj2) {
                onViewClickImpl(jSONObject, (View) obj, (Activity) obj2);
            }

            @Override
            public final void onViewHidden(JSONObject jSONObject, Object obj, Object obj2) {
                onViewHiddenImpl(jSONObject, (View) obj, (Activity) obj2);
            }

            @Override
            public final void onViewTouch(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onViewTouchImpl(jSONObject, (View) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void onViewFocus(JSONObject jSONObject, Object obj, Object obj2) {
                onViewFocusImpl(jSONObject, (View) obj, (Activity) obj2);
            }

            @Override
            public final void onViewLongClick(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onViewLongClickImpl(jSONObject, (View) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void onViewScroll(JSONObject jSONObject, Object obj, Object obj2) {
                onViewScrollImpl(jSONObject, (View) obj, (Activity) obj2);
            }

            @Override
            public final void onViewDrag(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onViewDragImpl(jSONObject, (View) obj, obj2, (Activity) obj3);
            }

            // Each Impl method calls the inline listener first, so an exception thrown there stops
            // the worker job from being queued. The marker class always matches the closure:
            // Callback2 with CoCClosure4 for focus, PageTask with CoA2Closure2 for impression,
            // Envelope with CoEClosure2 for drag, Holder with CoBClosure4 for long click, Relay
            // with CoDClosure5 for hidden, Journal with CoJClosure3 for click, Guard with
            // CoGClosure3 for touch and ClickTask with CoHClosure4 for scroll.
            @Override
            public final void onViewFocusImpl(JSONObject jSONObject, View view, Activity activity) {
                viewEventAdapter4.onViewFocusImpl(jSONObject, view, activity);
                // The same JSONObject instance reaches both listeners, so any edit the inline
                // listener makes to it is visible to the listener run on the worker thread.
                Callback2 callback2 = webViewBridge.new Callback2<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoCClosure4(callback2, viewEventAdapter3, jSONObject, view, activity));
            }

            @Override
            public final void onViewImpressionImpl(JSONObject jSONObject, View view, Activity activity) {
                viewEventAdapter4.onViewImpressionImpl(jSONObject, view, activity);
                PageTask pageTask = webViewBridge.new PageTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoA2Closure2(pageTask, viewEventAdapter3, jSONObject, view, activity));
            }

            @Override
            public final void onViewDragImpl(JSONObject jSONObject, View view, Object obj, Activity activity) {
                viewEventAdapter4.onViewDragImpl(jSONObject, view, obj, activity);
                Envelope envelope = webViewBridge.new Envelope<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoEClosure2(envelope, viewEventAdapter3, jSONObject, view, obj, activity));
            }

            @Override
            public final void onViewLongClickImpl(JSONObject jSONObject, View view, Object obj, Activity activity) {
                viewEventAdapter4.onViewLongClickImpl(jSONObject, view, obj, activity);
                Holder holder = webViewBridge.new Holder<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoBClosure4(holder, viewEventAdapter3, jSONObject, view, obj, activity));
            }

            @Override
            public final void onViewHiddenImpl(JSONObject jSONObject, View view, Activity activity) {
                viewEventAdapter4.onViewHiddenImpl(jSONObject, view, activity);
                Relay relay = webViewBridge.new Relay<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoDClosure5(relay, viewEventAdapter3, jSONObject, view, activity));
            }

            @Override
            public final void onViewClickImpl(JSONObject jSONObject, View view, Activity activity) {
                viewEventAdapter4.onViewClickImpl(jSONObject, view, activity);
                Journal journal = webViewBridge.new Journal<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoJClosure3(journal, viewEventAdapter3, jSONObject, view, activity));
            }

            @Override
            public final void onViewTouchImpl(JSONObject jSONObject, View view, Object obj, Activity activity) {
                viewEventAdapter4.onViewTouchImpl(jSONObject, view, obj, activity);
                Guard guard = webViewBridge.new Guard<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoGClosure3(guard, viewEventAdapter3, jSONObject, view, obj, activity));
            }

            @Override
            public final void onViewScrollImpl(JSONObject jSONObject, View view, Activity activity) {
                viewEventAdapter4.onViewScrollImpl(jSONObject, view, activity);
                ClickTask clickTask = webViewBridge.new ClickTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoHClosure4(clickTask, viewEventAdapter3, jSONObject, view, activity));
            }
        };
    }

    private WebViewEventAdapter createWebViewViewListener(WebViewEventAdapter webViewEventAdapter, WebViewEventAdapter webViewEventAdapter2) {
        // Same shape as the view listener: a null first or second argument becomes an empty
        // WebViewEventAdapter, the second runs inline and the first receives the worker job.
        counter = (cursor + 69) % 128;
        if (webViewEventAdapter == null) {
            webViewEventAdapter = new WebViewEventAdapter();
            cursor = (counter + 71) % 128;
        }
        final WebViewEventAdapter webViewEventAdapter4 = webViewEventAdapter2 == null ? new WebViewEventAdapter() : webViewEventAdapter2;
        final WebViewBridge webViewBridge = this;
        final WebViewEventAdapter webViewEventAdapter3 = webViewEventAdapter;
        return new WebViewEventAdapter() {
            // The record methods use the same marker-and-closure pair for each event kind as the
            // view listener; for example, a web-view click is always queued with a Journal marker
            // and CoJClosure3.
            @Override
            public final void recordWebViewFocus(JSONObject jSONObject, WebView webView, View view) {
                webViewEventAdapter4.recordWebViewFocus(jSONObject, webView, view);
                Callback2 callback2 = webViewBridge.new Callback2<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoCClosure4(callback2, webViewEventAdapter3, jSONObject, webView, view));
            }

            @Override
            public final void recordWebViewImpression(JSONObject jSONObject, WebView webView, View view) {
                webViewEventAdapter4.recordWebViewImpression(jSONObject, webView, view);
                PageTask pageTask = webViewBridge.new PageTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoA2Closure2(pageTask, webViewEventAdapter3, jSONObject, webView, view));
            }

            @Override
            public final void recordWebViewDrag(JSONObject jSONObject, WebView webView, Object obj, View view) {
                webViewEventAdapter4.recordWebViewDrag(jSONObject, webView, obj, view);
                Envelope envelope = webViewBridge.new Envelope<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoEClosure2(envelope, webViewEventAdapter3, jSONObject, webView, obj, view));
            }

            @Override
            public final void recordWebViewLongClick(JSONObject jSONObject, WebView webView, Object obj, View view) {
                webViewEventAdapter4.recordWebViewLongClick(jSONObject, webView, obj, view);
                Holder holder = webViewBridge.new Holder<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoBClosure4(holder, webViewEventAdapter3, jSONObject, webView, obj, view));
            }

            @Override
            public final void recordWebViewHidden(JSONObject jSONObject, WebView webView, View view) {
                webViewEventAdapter4.recordWebViewHidden(jSONObject, webView, view);
                Relay relay = webViewBridge.new Relay<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoDClosure5(relay, webViewEventAdapter3, jSONObject, webView, view));
            }

            @Override
            public final void recordWebViewClick(JSONObject jSONObject, WebView webView, View view) {
                webViewEventAdapter4.recordWebViewClick(jSONObject, webView, view);
                Journal journal = webViewBridge.new Journal<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoJClosure3(journal, webViewEventAdapter3, jSONObject, webView, view));
            }

            @Override
            public final void recordWebViewTouch(JSONObject jSONObject, WebView webView, Object obj, View view) {
                webViewEventAdapter4.recordWebViewTouch(jSONObject, webView, obj, view);
                Guard guard = webViewBridge.new Guard<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoGClosure3(guard, webViewEventAdapter3, jSONObject, webView, obj, view));
            }

            @Override
            public final void recordWebViewScroll(JSONObject jSONObject, WebView webView, View view) {
                webViewEventAdapter4.recordWebViewScroll(jSONObject, webView, view);
                ClickTask clickTask = webViewBridge.new ClickTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoHClosure4(clickTask, webViewEventAdapter3, jSONObject, webView, view));
            }

            // The untyped on methods cast to WebView and View before calling the record methods. A
            // mismatch throws ClassCastException on the caller's thread, and the extra argument of
            // drag, long click and touch stays uncast.
            @Override
            public final void onWebViewFocus(JSONObject jSONObject, Object obj, Object obj2) {
                recordWebViewFocus(jSONObject, (WebView) obj, (View) obj2);
            }

            @Override
            public final void onWebViewImpression(JSONObject jSONObject, Object obj, Object obj2) {
                recordWebViewImpression(jSONObject, (WebView) obj, (View) obj2);
            }

            @Override
            public final void onWebViewDrag(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                recordWebViewDrag(jSONObject, (WebView) obj, obj2, (View) obj3);
            }

            @Override
            public final void onWebViewLongClick(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                recordWebViewLongClick(jSONObject, (WebView) obj, obj2, (View) obj3);
            }

            @Override
            public final void onWebViewHidden(JSONObject jSONObject, Object obj, Object obj2) {
                recordWebViewHidden(jSONObject, (WebView) obj, (View) obj2);
            }

            @Override
            public final void onWebViewClick(JSONObject jSONObject, Object obj, Object obj2) {
                recordWebViewClick(jSONObject, (WebView) obj, (View) obj2);
            }

            @Override
            public final void onWebViewTouch(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                recordWebViewTouch(jSONObject, (WebView) obj, obj2, (View) obj3);
            }

            @Override
            public final void onWebViewScroll(JSONObject jSONObject, Object obj, Object obj2) {
                recordWebViewScroll(jSONObject, (WebView) obj, (View) obj2);
            }
        };
    }

    private WebViewBridge2 createWebViewActivityListener(WebViewBridge2 webViewBridge2, WebViewBridge2 webViewBridge22) {
        // A null first or second argument becomes an empty WebViewBridge2. webViewBridge24, from
        // the second argument, runs inline, and webViewBridge23, from the first, is passed to the
        // worker job.
        counter = (cursor + 61) % 128;
        if (webViewBridge2 == null) {
            webViewBridge2 = new WebViewBridge2();
            cursor = (counter + 83) % 128;
        }
        final WebViewBridge2 webViewBridge24 = webViewBridge22 == null ? new WebViewBridge2() : webViewBridge22;
        final WebViewBridge webViewBridge = this;
        final WebViewBridge2 webViewBridge23 = webViewBridge2;
        return new WebViewBridge2() {
            // Bridge events reuse the same marker-and-closure pairs: close uses ClickTask with
            // CoHClosure4, error with data Guard with CoGClosure3, init PageTask with
            // CoA2Closure2, close with data Envelope with CoEClosure2, load Callback2 with
            // CoCClosure4, invoke Journal with CoJClosure3, load with data Holder with CoBClosure4
            // and error Relay with CoDClosure5.
            @Override
            public final void onBridgeCloseImpl(JSONObject jSONObject, WebView webView, Activity activity) {
                webViewBridge24.onBridgeCloseImpl(jSONObject, webView, activity);
                ClickTask clickTask = webViewBridge.new ClickTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoHClosure4(clickTask, webViewBridge23, jSONObject, webView, activity));
            }

            @Override
            public final void onBridgeErrorWithDataImpl(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                webViewBridge24.onBridgeErrorWithDataImpl(jSONObject, webView, obj, activity);
                Guard guard = webViewBridge.new Guard<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoGClosure3(guard, webViewBridge23, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onBridgeInitImpl(JSONObject jSONObject, WebView webView, Activity activity) {
                webViewBridge24.onBridgeInitImpl(jSONObject, webView, activity);
                PageTask pageTask = webViewBridge.new PageTask<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoA2Closure2(pageTask, webViewBridge23, jSONObject, webView, activity));
            }

            @Override
            public final void onBridgeCloseWithDataImpl(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                webViewBridge24.onBridgeCloseWithDataImpl(jSONObject, webView, obj, activity);
                Envelope envelope = webViewBridge.new Envelope<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoEClosure2(envelope, webViewBridge23, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onBridgeLoadImpl(JSONObject jSONObject, WebView webView, Activity activity) {
                webViewBridge24.onBridgeLoadImpl(jSONObject, webView, activity);
                Callback2 callback2 = webViewBridge.new Callback2<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoCClosure4(callback2, webViewBridge23, jSONObject, webView, activity));
            }

            @Override
            public final void invokeBridgeMethodImpl(JSONObject jSONObject, WebView webView, Activity activity) {
                webViewBridge24.invokeBridgeMethodImpl(jSONObject, webView, activity);
                Journal journal = webViewBridge.new Journal<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoJClosure3(journal, webViewBridge23, jSONObject, webView, activity));
            }

            @Override
            public final void onBridgeLoadWithDataImpl(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
                webViewBridge24.onBridgeLoadWithDataImpl(jSONObject, webView, obj, activity);
                Holder holder = webViewBridge.new Holder<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoBClosure4(holder, webViewBridge23, jSONObject, webView, obj, activity));
            }

            @Override
            public final void onBridgeErrorImpl(JSONObject jSONObject, WebView webView, Activity activity) {
                webViewBridge24.onBridgeErrorImpl(jSONObject, webView, activity);
                Relay relay = webViewBridge.new Relay<>((byte) 0);
                Dispatcher.runOnWorkerThread(new CoDClosure5(relay, webViewBridge23, jSONObject, webView, activity));
            }

            // The untyped bridge methods cast to WebView and Activity and forward to the Impl
            // methods; the data argument of the with-data variants is passed on uncast.
            @Override
            public final void onBridgeInit(JSONObject jSONObject, Object obj, Object obj2) {
                onBridgeInitImpl(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onBridgeErrorWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onBridgeErrorWithDataImpl(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void invokeBridgeMethod(JSONObject jSONObject, Object obj, Object obj2) {
                invokeBridgeMethodImpl(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onBridgeClose(JSONObject jSONObject, Object obj, Object obj2) {
                onBridgeCloseImpl(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onBridgeLoad(JSONObject jSONObject, Object obj, Object obj2) {
                onBridgeLoadImpl(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onBridgeLoadWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onBridgeLoadWithDataImpl(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }

            @Override
            public final void onBridgeError(JSONObject jSONObject, Object obj, Object obj2) {
                onBridgeErrorImpl(jSONObject, (WebView) obj, (Activity) obj2);
            }

            @Override
            public final void onBridgeCloseWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
                onBridgeCloseWithDataImpl(jSONObject, (WebView) obj, obj2, (Activity) obj3);
            }
        };
    }

    /**
     * Builds a new JSONObject with four entries: the session's config id, two strings from
     * CallbackManager2.dispatch applied to the session, and the activity's class name under a
     * decoded key. getSession is called anew for each entry. A JSONException from any put is
     * logged, and the object is returned holding only the entries added before the failure. Any
     * other Throwable is handed to rethrow and its result is thrown; this covers the reflective
     * lookup below and the NullPointerException from a null activity.
     */
    final JSONObject collectActivityData(Activity activity, Bundle bundle) {
        try {
            JSONObject jSONObject = new JSONObject();
            int i = 0;
            try {
                jSONObject.put(EventType.decodedString01, getSession().getConfigId());
                String str = EventType.decodedString48;
                CallbackManager2 session = getSession();
                // The third argument to dispatch comes from a static method found by reflection
                // and invoked with the session. Its Integer result is unboxed, so a null result
                // would throw NullPointerException and take the rethrow path.
                jSONObject.put(str,
                        (String) CallbackManager2.dispatch(new Object[]{session}, 1514146841, -1514146841,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, session)).intValue()));
                String str2 = EventType.decodedString49;
                CallbackManager2 session2 = getSession();
                jSONObject.put(str2,
                        (String) CallbackManager2.dispatch(new Object[]{session2}, 1448382610, -1448382609,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, session2)).intValue()));
                // View.resolveSize(0, 0) gives 0 and PointF.length(0, 0) gives 0. The key is
                // therefore decoded from char 0 and the int -1851452762 on every device, not from
                // device settings.
                char resolveSize = (char) View.resolveSize(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                int intValue = -1851452762 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                Object[] objArr = new Object[1];
                decodeChars(resolveSize, "\0\0\0\0", "", "", intValue, objArr);
                jSONObject.put(((String) objArr[0]).intern(), activity.getClass().getName());
            } catch (JSONException e) {
                // This branch decodes the two strings passed to Logger.logError. The first one's
                // char argument depends on the sign of the scroll friction.
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char scrollDefaultDelay = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 30170);
                int indexOf = TextUtils.indexOf("", "", 0);
                Object[] objArr = new Object[1];
                decodeChars(scrollDefaultDelay, "\0\0\0\0",
                        "",
                        "", indexOf, objArr);
                String stringBuilder2 = ((String) objArr[0]).intern();
                // The double-tap timeout shifted right by 16 is 0 for any timeout below 65536 ms,
                // which gives char 13129 in that case.
                char jumpTapTimeout = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13129);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // lastIndexOf is 1 minus the sign of the timeout: 2 for a negative timeout, 1 for
                // zero and 0 for a positive one.
                int lastIndexOf = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] objArr2 = new Object[1];
                decodeChars(jumpTapTimeout, "\0\0\0\0",
                        "",
                        "", lastIndexOf, objArr2);
                Logger.logError(stringBuilder2, ((String) objArr2[0]).intern());
            }
            int i1 = counter + 79;
            cursor = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : i) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return jSONObject;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return jSONObject;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Marker queued with scroll events of views and web views and with bridge close; it holds only
     * the enclosing bridge, and its type parameters are not used here.
     */
    final class ClickTask<K, V> {
        /**
         * Keeps the enclosing bridge in a field, so any marker keeps that bridge reachable for as
         * long as the marker itself is referenced.
         */
        private WebViewBridge outer = WebViewBridge.this;

        private ClickTask() {
        }

        /**
         * The byte argument only picks this package-visible constructor. Its value is ignored and
         * the private constructor does the work, which holds for every marker class below.
         */
        ClickTask(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with drag events of views and web views and with bridge close-with-data.
     */
    final class Envelope<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Envelope() {
        }

        Envelope(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with touch events of views and web views and with bridge error-with-data.
     */
    final class Guard<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Guard() {
        }

        Guard(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with focus events of views and web views and with bridge load.
     */
    final class Callback2<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Callback2() {
        }

        Callback2(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with hidden events of views and web views and with bridge error.
     */
    final class Relay<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Relay() {
        }

        Relay(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with long-click events of views and web views and with bridge load-with-data.
     */
    final class Holder<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Holder() {
        }

        Holder(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with click events of views and web views and with bridge method invocation.
     */
    final class Journal<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private Journal() {
        }

        Journal(byte marker) {
            this();
        }
    }

    /**
     * Marker queued with impression events of views and web views and with bridge init.
     */
    final class PageTask<K, V> {
        private WebViewBridge outer = WebViewBridge.this;

        private PageTask() {
        }

        PageTask(byte marker) {
            this();
        }
    }
}
