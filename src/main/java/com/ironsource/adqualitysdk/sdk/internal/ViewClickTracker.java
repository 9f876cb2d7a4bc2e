/*
 * A single shared tracker listens to ViewTracker and handles each ViewGroup added to the hierarchy
 * according to ActivityConfig. It either places an invisible full-size InterceptLayout over the
 * group or sets a touch callback on the group and on every descendant. Both paths change views on
 * the main looper and re-register a layout-change listener, which runs the same attach step again
 * on each layout so later hierarchy changes are covered. Touches go to onTouchEvent, which copies
 * the event and, on a worker thread, either stores the raw point as the last touch or logs it.
 * detach removes the recorded overlays and unregisters from ViewTracker, and failures along these
 * paths go to ErrorReporter with texts built by the private decode helpers.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.WeakHashMap;

public final class ViewClickTracker {


    /**
     * Created lazily by getInstance while holding the class lock, so concurrent first calls still
     * produce one instance.
     */
    private static ViewClickTracker instance;
    /**
     * Non-null only between attach and detach. attach and detach also use it as the flag that
     * prevents registering twice or tearing down twice.
     */
    private ViewListener listener;
    /**
     * Records the overlays made by addOverlay so detach can remove them. The map is used as a set,
     * so its values are placeholders, and the weak keys let a discarded overlay be collected
     * without detach.
     */
    private Map<RelativeLayout, Object> attachedViews = new WeakHashMap<>();
    /**
     * Arguments follow the order used when a touch is stored: x, y, wall-clock time, elapsed
     * realtime. All four hold -1 until the first contained touch is recorded.
     */
    private VisibilityRecord lastTouch = new VisibilityRecord(-1, -1, -1, -1);

    private ViewClickTracker() {
    }

    public synchronized static ViewClickTracker getInstance() {
        if (instance == null) {
            instance = new ViewClickTracker();
        }
        return instance;
    }

    /**
     * Does nothing if already attached. The anonymous listener checks for shutdown on every added
     * view, and it ignores removals.
     */
    public synchronized void attach() {
        if (listener == null) {
            listener = new ViewListener() {
                @Override
                public void onViewAdded(View view) {
                    // After shutdown, the next added view tears the whole tracker down instead of
                    // being handled.
                    if (AdQualityManager.getInstance().isShutdown()) {
                        detach();
                        return;
                    }
                    if (view instanceof ViewGroup) {
                        ViewGroup viewToTrack = (ViewGroup) view;

                        // For views in an Activity, the view that gets tracked is chosen by
                        // findAncestorBelow relative to the content view rather than taken
                        // directly from the added view. Each added view gets its own new layout
                        // listener.
                        if (viewToTrack.getContext() instanceof Activity) {
                            viewToTrack = findAncestorBelow(
                                viewToTrack, (ViewGroup) ((Activity) viewToTrack.getContext()).findViewById(
                                android.R.id.content));
                        }
                        attachListener(viewToTrack, createLayoutListener(viewToTrack));
                    }
                }

                @Override
                public void onViewRemoved(View view) {
                }
            };
            // Registration happens once per attach, because it sits inside the null check.
            ViewTracker.getInstance().addListener(listener);
        }
    }

    /**
     * The listener is bound to group, not to the view that reports the layout change.
     * attachToChildren hands this same instance to nested groups, so a layout change in any of
     * them re-runs attachListener from this top group.
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        return new View.OnLayoutChangeListener() {
            // Used only by this listener's decode.
            private static final long KEY = -3626707907654904731L;

            // Resolves an obfuscated text through reflectively loaded helper methods.
            private void decode(String text, int seed, Object[] out) {
                // Each position from 4 onward is replaced by a MethodCache method called with
                // three longs. A second cached method gets the state twice, and it is the only
                // thing that changes state.index, so the loop ends only if that call advances it.
                // Each method is looked up once and then cached under a fixed int key.
                char[] chars = text != null ? text.toCharArray() : null;
                KeyedCharState state = new KeyedCharState();
                char[] result = KeyedCharState.scramble(KEY ^ 0x69e1d51ccdf1838aL, chars, seed);
                state.index = 4;
                while (state.index < result.length) {
                    state.offset = state.index - 4;
                    int index = state.index;
                    // The first four characters are never rewritten because the loop starts at 4.
                    // They therefore act as a repeating key, chosen by index modulo 4.
                    long mixed = result[state.index] ^ result[state.index % 4];
                    long offset = state.offset;
                    long key = KEY;
                    char value;
                    try {
                        Object[] args = {mixed, offset, key};
                        Object method = MethodCache.cache.get(-1940136765);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodCache.loadClass((char) (24708
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    View.getDefaultSize(0, 0), TextUtils.indexOf("", "", 0) + 40))
                                    .getMethod("", long.class, long.class, long.class);
                            MethodCache.cache.put(-1940136765, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure from the invoked method, so the cause is
                        // rethrown when present, unchecked through sneakyThrow.
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    result[index] = value;
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cache.get(-1478606331);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (View.resolveSize(0, 0) + 24707),
                                    TextUtils.lastIndexOf("", '0') + 1, 40 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                }
                // The four leading key characters are left out of the output.
                out[0] = new String(result, 4, result.length - 4);
            }

            @Override
            public void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {

                // After shutdown, layout changes are ignored, but the listener stays registered.
                if (AdQualityManager.getInstance().isShutdown()) {
                    return;
                }

                // Failures are reported instead of thrown, because otherwise they would propagate
                // into the layout pass.
                try {
                    attachListener(group, this);
                } catch (Throwable e) {
                    Object[] tag = new Object[1];
                    decode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, tag);
                    Object[] message = new Object[1];
                    decode("", TextUtils.indexOf("", "", 0) + 1, message);
                    ErrorReporter.report(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
                }
            }
        };
    }

    /**
     * Only acts while attached. It removes each recorded overlay from its parent, and overlays
     * without a ViewGroup parent are skipped but still forgotten by the clear below.
     */
    public synchronized void detach() {
        if (null != listener) {
            for (ViewGroup v : attachedViews.keySet()) {

                ViewParent parent = v.getParent();
                if (null == parent || !(parent instanceof ViewGroup)) {
                    continue;
                }
                ViewGroup group = (ViewGroup) parent;
                group.removeView(v);

            }
            attachedViews.clear();

            ViewTracker.getInstance().removeListener(listener);
            listener = null;
        }
    }

    /**
     * Null groups and groups whose children are all TextViews are skipped. Overlay mode takes
     * precedence over child-touch mode when both are enabled, and if neither is enabled nothing
     * happens.
     */
    private void attachListener(final ViewGroup group, final View.OnLayoutChangeListener layoutChangeListener) {

        if (null != group) {
            if (!isIgnored(group)) {

                // The Activity resolved from the group is what the per-activity configuration
                // checks use.
                Activity testingActivity = WebViewUtils.getActivity(group);

                if (ActivityConfig.getInstance().isOverlayEnabled(testingActivity)) {
                    // findViewById also searches descendants, so an overlay carrying the fixed id
                    // anywhere in the subtree prevents adding another. Repeated runs from layout
                    // changes therefore add at most one overlay per group.
                    if (null == group.findViewById(160766228)) {
                        addOverlay(group, layoutChangeListener);
                    }
                } else if (ActivityConfig.getInstance().isChildTouchEnabled(testingActivity)) {
                    attachToChildren(group, layoutChangeListener);
                }
            }
        }
    }

    private void addOverlay(final ViewGroup group, final View.OnLayoutChangeListener layoutChangeListener) {
        // Alpha 0 makes the overlay invisible while it still covers the whole group. It is
        // recorded right away under the tracker lock, but the addView itself happens later on the
        // main thread.
        final RelativeLayout overlay = new InterceptLayout(this, group.getContext());
        overlay.setAlpha(0f);
        synchronized (this) {
            attachedViews.put(overlay, new Object());
        }

        // This fixed id is the one attachListener looks for to detect an existing overlay.
        overlay.setId(160766228);

        new Handler(Looper.getMainLooper()).post(new SafeTask() {
            @Override
            public void execute() {
                // As the last child, the overlay is drawn on top, and ViewGroup offers touches to
                // later children first.
                group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

                // Removing before adding keeps exactly one registration of this listener on the
                // group, however often this runs.
                group.removeOnLayoutChangeListener(layoutChangeListener);
                group.addOnLayoutChangeListener(layoutChangeListener);
            }
        });
    }

    /**
     * The callback forwards every event to onTouchEvent and reports true. Each nested group posts
     * its own task, so deeper levels are handled in later main-looper turns, and every group
     * receives the callback and the layout listener.
     */
    private void attachToChildren(final ViewGroup group, final View.OnLayoutChangeListener layoutChangeListener) {

        final TouchTarget.TouchCallback callback = new TouchTarget.TouchCallback() {
            @Override
            public boolean onTouch(TouchTarget touchTarget, View originalTarget, MotionEvent event) {
                onTouchEvent(event);
                return true;
            }
        };

        new Handler(Looper.getMainLooper()).post(new SafeTask() {
            @Override
            public void execute() {
                setTouchListener(group, callback);

                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        attachToChildren((ViewGroup) child, layoutChangeListener);
                    } else {
                        setTouchListener(child, callback);
                    }
                }

                group.removeOnLayoutChangeListener(layoutChangeListener);
                group.addOnLayoutChangeListener(layoutChangeListener);
            }
        });
    }

    /**
     * Delegates to ViewCollector. The callback-taking access method below forwards here.
     */
    private static void setTouchListener(View view, TouchTarget.TouchCallback callback) {
        ViewCollector.setTouchCallback(view, callback);
    }

    /**
     * Package-private entry point, called from the child touch callback.
     */
    void onTouchEvent(MotionEvent event) {

        try {
            // The event is copied because the original belongs to the dispatch that is still in
            // progress and may be reused once it returns.
            final MotionEvent copy = MotionEvent.obtain(event);
            // The rest of the work runs on a worker thread, not on the thread that dispatches
            // touches.
            HandlerUtils.runOnWorkerThread(new SafeTask() {
                private static final long KEY = -1136120463763358740L;
                private final char[] data = {};

                // Resolves an obfuscated text through reflectively loaded helper methods.
                private void decode(int count, int offset, char key, Object[] out) {
                    // Builds count characters from data, starting at offset. One cached method
                    // turns each char into a long, a second combines that long with its position,
                    // KEY and the key char, and a third, given the state twice, advances
                    // state.index in both loops.
                    LongCharState state = new LongCharState();
                    long[] values = new long[count];
                    state.index = 0;
                    while (state.index < count) {
                        int index = state.index;
                        char encoded = data[offset + state.index];
                        long value;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = MethodCache.cache.get(-234030199);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass(
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24707),
                                        View.getDefaultSize(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 40))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(-234030199, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        long position = state.index;
                        long seed = KEY;
                        long mixed;
                        try {
                            Object[] args = {value, position, seed, (int) key};
                            Object method = MethodCache.cache.get(-67278466);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass((char) (24707
                                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 40))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodCache.cache.put(-67278466, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        values[index] = mixed;
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cache.get(1545420799);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 24707),
                                        Color.blue(0), View.getDefaultSize(0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                    }
                    char[] chars = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        // The cast to char keeps only the low 16 bits of each computed long.
                        chars[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cache.get(1545420799);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodCache.loadClass(
                                        (char) (24707 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", '0') + 1, TextUtils.getOffsetBefore("", 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                    }
                    out[0] = new String(chars);
                }

                @Override
                public void execute() {

                    try {
                        // Raw coordinates are screen-absolute and are rounded to the nearest
                        // pixel, so 120.6 becomes 121 and 120.4 becomes 120.
                        int x = Math.round(copy.getRawX());
                        int y = Math.round(copy.getRawY());
                        // Only points that ExtraInfoCollector contains become the last touch,
                        // stamped with both TimeProvider clocks. Any other point is only logged
                        // and leaves the previous last touch unchanged.
                        if (ExtraInfoCollector.containsPoint(x, y)) {
                            VisibilityRecord record = new VisibilityRecord(x, y, TimeProvider.currentTimeMillis(), TimeProvider.elapsedRealtime());
                            setLastTouch(record);
                            return;
                        }
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Object[] tag = new Object[1];
                        decode(26 - Drawable.resolveOpacity(0, 0), Color.alpha(0),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4660), tag);
                        Object[] prefix = new Object[1];
                        decode(49 - KeyEvent.getDeadChar(0, 0), 26 - Drawable.resolveOpacity(0, 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1), prefix);
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtimeNow = SystemClock.elapsedRealtime();
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] separator = new Object[1];
                        decode(2 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                76 - (elapsedRealtimeNow < 0L ? -1 : elapsedRealtimeNow == 0L ? 0 : 1),
                                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 65403), separator);
                        Object[] suffix = new Object[1];
                        decode(1 - Color.blue(0), 77 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), suffix);
                        // The debug line is prefix, then x, separator, y and suffix, for example
                        // prefix + 121 + separator + 45 + suffix.
                        AdQualityLogger.debug(((String) tag[0]).intern(), ((String) prefix[0]).intern() + x
                                + ((String) separator[0]).intern() + y + ((String) suffix[0]).intern());
                    } catch (Throwable e) {
                        // Failures on the worker thread are reported and not rethrown.
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] tag = new Object[1];
                        decode((ViewConfiguration.getPressedStateDuration() >> 16) + 26,
                                length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                                (char) ((android.os.Process.myPid() >> 22) + 4661), tag);
                        Object[] message = new Object[1];
                        decode((ViewConfiguration.getEdgeSlop() >> 16) + 16, 77 - TextUtils.lastIndexOf("", '0'),
                                (char) (59011 - AndroidCharacter.getMirror('0')), message);
                        ErrorReporter.report(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
                    }
                }
            });

        } catch (Throwable e) {
            // Covers failures while copying the event or scheduling the task, which happen on the
            // calling thread.
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] tag = new Object[1];
            decodeString((short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    758923142 - KeyEvent.getDeadChar(0, 0), 229968581 - TextUtils.indexOf("", "", 0),
                    TextUtils.lastIndexOf("", '0', 0) - 66, (byte) (android.os.Process.getGidForName("") + 1), tag);
            Object[] message = new Object[1];
            decodeString((short) (-1 - ImageFormat.getBitsPerPixel(0)), 758923140 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 229968607, -67 - Gravity.getAbsoluteGravity(0, 0),
                    (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), message);
            ErrorReporter.report(((String) tag[0]).intern(), ((String) message[0]).intern(), e, false);
        }
    }

    /**
     * Synchronized together with setLastTouch, so a caller on another thread sees the record last
     * written by the worker. It may still be the initial record holding -1 values.
     */
    public synchronized VisibilityRecord getLastTouch() {
        return lastTouch;
    }

    private synchronized void setLastTouch(VisibilityRecord record) {
        this.lastTouch = record;
    }

    /**
     * The only rule that excludes a group is that all of its children are TextViews.
     */
    private static boolean isIgnored(ViewGroup view) {
        return hasTextChild(view);
    }

    // True when the group has children and all of them are text views.
    private static boolean hasTextChild(ViewGroup vg) {
        try {
            // An empty group returns false, so it is still tracked. A group holding a TextView and
            // an ImageView also returns false, once the loop reaches the ImageView.
            if (0 == vg.getChildCount()) {
                return false;
            }
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (!(vg.getChildAt(i) instanceof TextView)) {
                    return false;
                }
            }
            return true;
        } catch (Throwable e) {
            // On an error, the failure is logged and the method returns false, so the group is
            // treated as not ignored.
            float length = PointF.length(0.0F, 0.0F);
            Object[] tag = new Object[1];
            decodeString((short) Gravity.getAbsoluteGravity(0, 0), TextUtils.getOffsetBefore("", 0) + 758923142,
                    229968581 - TextUtils.getCapsMode("", 0, 0),
                    -67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), tag);
            String tagText = ((String) tag[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] message = new Object[1];
            decodeString((short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    758923140 - TextUtils.getOffsetAfter("", 0),
                    229968638 - (byte) KeyEvent.getModifierMetaStateMask(), -67 - View.getDefaultSize(0, 0),
                    (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), message);
            AdQualityLogger.error(tagText, ((String) message[0]).intern(), e);
            return false;
        }
    }

    /**
     * Walks up from parent while remembering the previous step. When it reaches the node whose
     * parent is vg, it returns the node one level below that, or the node itself if that is
     * parent. For example, with content, then F, then L, then vg, it returns F. If the chain ends
     * without reaching vg, it returns the topmost ViewGroup reached, and a null parent returns vg.
     */
    private static ViewGroup findAncestorBelow(ViewGroup vg, ViewGroup parent) {
        ViewGroup before = parent;
        ViewGroup current = parent;
        while (null != current) {
            if (current.getParent() == vg) {
                if (before == current) {
                    return current;
                }
                return before;
            }
            if (current.getParent() instanceof ViewGroup) {
                before = current;
                current = (ViewGroup) current.getParent();
                continue;
            } else {
                return current;
            }

        }
        return vg;
    }

    /**
     * Forwarding method with package access that reaches the private setTouchListener.
     */
    static void access$30700(View view, TouchTarget.TouchCallback callback) {
        setTouchListener(view, callback);
    }

    /**
     * Forwarding method with package access that reaches the private attachListener on the given
     * tracker.
     */
    static void access$30800(ViewClickTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        tracker.attachListener(group, listener);
    }

    /**
     * Called once from the static initializer, so the key fields and byteData are set before
     * decodeString reads them. shortData is not assigned here.
     */
    static void initKeys() {
        keyA = -2140850101;
        keyB = 1915735346;
        keyC = -1595142735;
        byteData = new byte[]{};
    }

    // Resolves an obfuscated text from the key tables through reflectively loaded helper methods.
    private static void decodeString(short param1, int param2, int param3, int param4, byte param5, Object[] out) {
        try {
            DualCharState state = new DualCharState();
            StringBuilder cmSb = new StringBuilder();
            // keyB is read once into a local for the first cached call.
            int intBKey = keyB;
            Throwable error;
            decode: {
                int length;
                try {
                    // The first cached method maps param4 and keyB to a length. A result of -1
                    // switches to deriving the length from the tables.
                    Object[] args = {param4, intBKey};
                    Object method = MethodCache.cache.get(-1723014006);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.loadClass(
                                (char) (24708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                android.os.Process.myPid() >> 22, TextUtils.indexOf("", "", 0) + 40))
                                .getMethod("", int.class, int.class);
                        MethodCache.cache.put(-1723014006, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                boolean fromTable = length == -1;
                if (fromTable) {
                    // When byteData exists, each byte is transformed by a cached method into a
                    // fresh array, and byteData itself is not modified.
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            try {
                                Object[] args = {(int) bytes[index]};
                                Object method = MethodCache.cache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass(
                                            (char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16, 40 - TextUtils.indexOf("", "")))
                                            .getMethod("", int.class);
                                    MethodCache.cache.put(-233702498, method);
                                }
                                decoded[index] = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int tableIndex;
                        try {
                            Object[] args = {param3, keyA};
                            Object method = MethodCache.cache.get(-1723014006);
                            if (method == null) {
                                char classKey = (char) (24707 - Color.alpha(0));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodCache.loadClass(classKey,
                                        packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                        40 - Color.argb(0, 0, 0, 0))).getMethod("", int.class, int.class);
                                MethodCache.cache.put(-1723014006, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The length comes from byteData at an index that a cached method computes
                        // from param3 and keyA, combined with keyB. The byte cast limits it to
                        // -128..127, and a result that is not positive leads to an empty string.
                        length = (byte) ((byte) (int) (byteData[tableIndex] ^ 0xa3783509722fcd70L)
                                + (int) (keyB ^ 0xa3783509722fcd70L));
                    } else {
                        // Without byteData, the length is read from shortData at param3 offset by
                        // keyA, and the short cast limits its range.
                        length = (short) ((short) (int) (shortData[param3 + (int) (keyA ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L));
                    }
                }
                // For a length that is not positive, out receives the builder's contents, which
                // are empty.
                if (length > 0) {
                    // The reading position starts at the end of the run and moves backward, one
                    // step per character, in the loop below.
                    state.intB = param3 + length - 2 + (int) (keyA ^ 0xa3783509722fcd70L) + (fromTable ? 1 : 0);
                    int intCKey = keyC;
                    Object result;
                    try {
                        // The result of this cached call is treated as a StringBuilder, and the
                        // state's charA is appended to it as the first character.
                        Object[] args = {state, param2, intCKey, cmSb};
                        Object method = MethodCache.cache.get(-1587026704);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 24707),
                                    KeyEvent.normalizeMetaState(0), 39 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            MethodCache.cache.put(-1587026704, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.charA);
                    state.charB = state.charA;
                    byte[] bytes = byteData;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        bytes = decoded;
                    }
                    // Whether byteData is present decides which table the loop below reads from.
                    boolean hasBytes = bytes != null;
                    state.intA = 1;
                    // Each new character is the previous one plus the table value, added to param1
                    // and XORed with param5. For example, previous 'A' (65), value 3, param1 0 and
                    // param5 1 give 3 ^ 1 = 2, which produces 'C' (67).
                    while (state.intA < length) {
                        if (!hasBytes) {
                            short value = (short) (int) (shortData[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((short) (value + param1) ^ param5));
                        } else {
                            byte value = (byte) (int) (byteData[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((byte) (value + param1) ^ param5));
                        }
                        cmSb.append(state.charA);
                        state.charB = state.charA;
                        state.intA++;
                    }
                }
                out[0] = cmSb.toString();
                return;
            }
            // A failure in any cached call ends up here, and its cause, when present, is rethrown
            // instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrown unchecked, so callers do not have to declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, including a checked one, escape undeclared.
     * It never returns, and the return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Tables shared by every decodeString call. Presence of byteData selects the byte path over
     * shortData.
     */
    private static byte[] byteData;
    private static short[] shortData;
    /**
     * Key values set by initKeys and used as inputs by decodeString.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;

    static {
        // Runs once, when the class is initialized.
        initKeys();
    }

}
