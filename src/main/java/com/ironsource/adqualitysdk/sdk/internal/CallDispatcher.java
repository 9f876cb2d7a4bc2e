/*
 * Routes bridge-level calls to SDK state. Static accessors read values from the session of a
 * WebViewBridge, from SdkConfig, ActivityTracker and VisibilityTracker. A set of entry points pack
 * their arguments into an Object[] and call dispatch with a fixed key pair; dispatch turns that
 * pair into a selector and runs one private routine, such as scheduling a callback on the bridge,
 * building a request config, logging a decoded message or naming an ad type. The logging path
 * depends on decodeString, which rebuilds text from the static key and table fields through helper
 * methods found by reflection and cached in ReflectionCache.methodCache. Most members advance the
 * shared static counters before returning, and the static initializer calls initTables, so the
 * tables are set before any member runs.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

public final class CallDispatcher extends AbstractAccessor {

    // Counters that drive the opaque branches of decodeString
    private static int decodeIndex;
    private static int decodeCounter = 1;
    // Counters that drive the opaque branches of the other members
    private static int sequenceIndex;
    private static int keyMask;
    /**
     * Passed as the third argument of the reflective "y" call in decodeString, next to the
     * caller's seed.
     */
    private static int keyC;
    /**
     * Paired with start in the reflective "s" call that picks the table index, and mixed with the
     * long constant into the first read position of the character walk.
     */
    private static int keyA;
    /**
     * Filled by initTables; decodeString reads one entry per character after the first, stepping
     * from state.intB toward lower indices.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    /**
     * Paired with lengthKey in the first "s" call, and XORed into the length that is read from a
     * table entry.
     */
    private static int keyB;
    private static int sequenceCounter;

    static {
        // Overwritten at the end of this block by (sequenceIndex + 3) % 128.
        sequenceCounter = 1;
        // Runs inside the static initializer, so keyA, keyB, keyC and encodedBytes are assigned
        // before any call can reach decodeString.
        initTables();
        Drawable.resolveOpacity(0, 0);
        KeyEvent.keyCodeFromString("");
        AudioTrack.getMaxVolume();
        TextUtils.lastIndexOf("", '0');
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.lastIndexOf("", '0', 0);
        AudioTrack.getMinVolume();
        Color.alpha(0);
        ViewConfiguration.getMinimumFlingVelocity();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getMaximumFlingVelocity();
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getMaximumFlingVelocity();
        MotionEvent.axisFromString("");
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", '0', 0, 0);
        Color.alpha(0);
        Color.rgb(0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.elapsedRealtime();
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        KeyEvent.getModifierMetaStateMask();
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", "");
        ViewConfiguration.getScrollFriction();
        TextUtils.getCapsMode("", 0, 0);
        android.os.Process.getGidForName("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        Color.red(0);
        Color.blue(0);
        ViewConfiguration.getScrollBarFadeDuration();
        Color.red(0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        View.combineMeasuredStates(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        AudioTrack.getMaxVolume();
        View.MeasureSpec.getSize(0);
        android.os.Process.getThreadPriority(0);
        SystemClock.uptimeMillis();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0);
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.uptimeMillis();
        Color.alpha(0);
        android.os.Process.getElapsedCpuTime();
        Color.argb(0, 0, 0, 0);
        AndroidCharacter.getMirror('0');
        Color.blue(0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getPressedStateDuration();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionForGroup(0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getOffsetAfter("", 0);
        Color.argb(0, 0, 0, 0);
        // On class load sequenceIndex is still 0, so step is 3 and sequenceCounter becomes 3; the
        // odd step selects 44, so the try is not entered.
        int step = sequenceIndex + 3;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 53 : 44) == 53) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Tables read by decodeString
    static void initTables() {
        // Plain assignments that do not depend on earlier state, so running this again resets the
        // fields to the same values.
        keyA = -1478398340;
        keyB = 1915735314;
        keyC = -598757221;
        // decodeString indexes this array directly; an index outside it throws
        // ArrayIndexOutOfBoundsException, which the outer catch in decodeString passes through
        // rethrow unchanged.
        encodedBytes = new byte[]{-88, -78, -37, -90, -84, -66, -84, -51, -123, -50, -124, -102, -99, -106, -91, -127,
                -119, -80, -102, -99, -93, 101, -72, -93, -110, -112, 103, -55, -105, 120, -50, 117, -69, -110, -105,
                -84, -109, 96, -61, -125, -110, -84, -90, -105, -82, -96, 118, -50, -93, -106, -97, -69, -81, -66, -112,
                118, -52, -85, -112, -91, -84, 121, -35, -105, 109, 65, 72, 113, 66, 108, 94, 102, 86, 95, 50, -115, 91,
                94, 104, 85, 82, 39, -124, 68, 83, -42, -35, -20, -37, -34, -18, -58, -25, -59, -72, -10, -20, -18, -68,
                -25, -70, 4, -58, -43, -97, -122, -106, -127, -115, -113, -92, -125, -101, 113, -98, -105, -128, -97,
                108, -49, -113, -98, 36, 33, 14, 91, 43, 46, 52, -10, 86, 45, 60, 25, 32, 38, 6, 68, 54, 24, 33, 56, 20,
                50, 55, 76, 51, 0, 82, 69, 57, 54, 60, 39, 82, 58, 61, 50, 26, 97, 35, 50, 105, 80, 96, 107, 87, 89,
                117, 81, 91, 124, 127, 105, 104, 106, 70, -119, 89, 104, 49, 56, 72, 51, 63, 33, 93, 57, 35, 81, 33, 48,
                33, 7, -15, 74, 19, 26, 41, 7, 44, 25, 19, 12, 60, 37, 7, 16, 39, 3, 122, -119, 86, -88, 126, -125, 123,
                -122, 115, 126, -128, 99, 84, -83, -126, 100, -115, -124, 96, 36, 51, 0, 95, 74, 40, 48, 46, 55, 78, 10,
                89, 76, 46, 55, 78, 42, 20, 0, -15, 60, 11, 26, 22, 13, 43, 0, 25, -26, 73, 9, 24, -39, -47, -57, -44,
                -19, -42, -43, -94, 5, -59, -44, -17, -29, -8, -17, -13, -6, -75, 19, -24, -21, -15, -77, 3, -30, -27,
                112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112, 112};
        keyMask = -540420965;
    }

    /**
     * Rebuilds one string from the static tables and stores it in out[0] instead of returning it.
     * A reflective "s" call first yields a length. The first character comes from a reflective "y"
     * call, and each later one is the previous character plus ((tableValue + delta) ^ xorMask),
     * reading the table downward from state.intB. A length of zero or less leaves the builder
     * empty.
     */
    private static void decodeString(short delta, int seed, int start, int lengthKey, byte xorMask, Object[] out) {
        try {
            // state carries the walk between this method and the "y" helper: intB is the next read
            // position, intA counts the characters produced, charA holds the current character and
            // charB the previous one.
            decodeString1 state = new decodeString1();
            StringBuilder builder = new StringBuilder();
            int keyValue = keyB;
            Throwable failure;
            // Any reflective failure breaks out of this labeled block with failure set; only a run
            // without a failure reaches the return inside it.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = lengthKey;
                    // Methods are cached by integer key, so getMethod runs only on a cache miss;
                    // the same key is reused below for the same "s" lookup, and whichever lookup
                    // runs first fills the cache for both.
                    Object method = ReflectionCache.methodCache.get(-1723014006);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (24707 - KeyEvent.getDeadChar(0, 0)),
                                ViewConfiguration.getTouchSlop() >> 8, 40 - Color.alpha(0)))
                                .getMethod("s", int.class, int.class);
                        ReflectionCache.methodCache.put(-1723014006, method);
                    }
                    // The Integer result is unboxed; -1 makes a table entry supply the length, and
                    // any other value is used as the length directly.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int useBytes;
                if (length == -1) {
                    int step = decodeCounter + 23;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    int step = decodeIndex + 43;
                    int next = step % 128;
                    decodeCounter = next;
                    int parity = step % 2;
                    byte[] bytes = encodedBytes;
                    // Each byte of encodedBytes passes through the reflective "p" helper into a
                    // new array, and the static table itself is left untouched.
                    if ((bytes != null ? 1 : 0) != 0) {
                        next += 91;
                        decodeIndex = next % 128;
                        int nextParity = next % 2;
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-233702498);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            TextUtils.indexOf("", "", 0, 0),
                                            40 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("p", int.class);
                                    ReflectionCache.methodCache.put(-233702498, method);
                                }
                                // A failing "p" call stops the whole decode; the exception is
                                // unwrapped after the labeled block.
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            converted[index] = byteValue;
                        }
                        bytes = converted;
                    }
                    // bytes is null only when encodedBytes is null; in that case the length comes
                    // from encodedShorts.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int indexKey = keyA;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1723014006);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (KeyEvent.normalizeMetaState(0) + 24707),
                                        TextUtils.getOffsetAfter("", 0), KeyEvent.keyCodeFromString("") + 40))
                                        .getMethod("s", int.class, int.class);
                                ReflectionCache.methodCache.put(-1723014006, method);
                            }
                            // tableIndex addresses the single entry that holds the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The entry and keyB are each XORed with the long constant and truncated,
                        // and their sum is cast to byte. The length therefore lies in -128..127,
                        // and a negative sum produces an empty result.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa3783509722fcd70L)
                                + (int) (keyB ^ 0xa3783509722fcd70L));
                    } else {
                        // Same derivation on the short table, cast to short, so the length lies in
                        // -32768..32767.
                        length = (short) ((short) (int) (encodedShorts[start + (int) (keyA ^ 0xa3783509722fcd70L)]
                                ^ 0xa3783509722fcd70L) + (int) (keyB ^ 0xa3783509722fcd70L));
                    }
                }
                // Lengths of zero or less skip all character building, and out[0] receives the
                // empty builder's text.
                if (length > 0) {
                    int base = decodeIndex;
                    int step = base + 107;
                    decodeCounter = step % 128;
                    int position;
                    int extra;
                    // In both parity branches extra ends as 1 exactly when useBytes is set (the
                    // table-length path) and 0 otherwise; it is added to position.
                    resolvePosition: {
                        if (step % 2 == 0) {
                            position = (start << length) / 5 / (int) (keyA + -6667520933635306128L);
                            if ((useBytes != 0 ? 65 : 85) == 85) {
                                extra = 0;
                                break resolvePosition;
                            }
                        } else {
                            // For example, with extra 0 the first read index is start + length - 2
                            // plus the keyA term, and length - 1 reads walk down from there to
                            // start plus that term.
                            position = start + length - 2 + (int) (keyA ^ 0xa3783509722fcd70L);
                            if (useBytes == 0) {
                                extra = 0;
                                break resolvePosition;
                            }
                        }
                        base += 77;
                        decodeCounter = base % 128;
                        int parity = base % 2;
                        extra = 1;
                    }
                    // First index the loop reads; it is decremented after each read.
                    state.intB = position + extra;
                    int seedKey = keyC;
                    Object appended;
                    try {
                        // The helper receives state, seed, keyC and builder. Its result is cast to
                        // StringBuilder, and state.charA is appended to it as the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1587026704);
                        if (method == null) {
                            char classKey = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int classOffset = -1 - TextUtils.indexOf("", '0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                    41 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("y", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1587026704, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.charA);
                    // charB is the base that the next character is offset from.
                    state.charB = state.charA;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 0 : 1) != 1) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            converted[index] = (byte) (int) (bytes[index] ^ 0xa3783509722fcd70L);
                        }
                        bytes = converted;
                    }
                    // Only whether encodedBytes is null matters here: a non-null table sets
                    // fromBytes to 1, and the loop then reads bytes; otherwise it reads shorts.
                    int fromBytes = (bytes != null ? 83 : 29) != 83 ? 0 : 1;
                    state.intA = 1;
                    // Appends length - 1 characters on top of the one appended after the helper
                    // call; for example, length 4 yields three passes here.
                    while (state.intA < length) {
                        int loopStep = decodeIndex + 121;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.intB--] ^ 0xa3783509722fcd70L);
                            // Worked example: previous character 'A' (65), table value 3 after the
                            // XOR, delta 2 and xorMask 0 give 65 + ((3 + 2) ^ 0) = 70, which is
                            // 'F'.
                            state.charA = (char) (state.charB + ((byte) (value + delta) ^ xorMask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.intB--] ^ 0xa3783509722fcd70L);
                            state.charA = (char) (state.charB + ((short) (value + delta) ^ xorMask));
                        }
                        builder.append(state.charA);
                        state.charB = state.charA;
                        state.intA++;
                    }
                }
                // Delivered through the one-element array; dispatch reads out[0] and casts it to
                // String.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // rethrow lets the checked Throwable leave a method that declares no exceptions.
            throw rethrow(e);
        }
    }

    /**
     * The dispatch selector is decodeKey + decodeXor, here 421471376 + (-421471376) = 0, which
     * falls to getSessionState and yields the bridge's session; the current-time argument does not
     * affect the choice.
     */
    public static Object getObjectFor(WebViewBridge arg2) {
        return (Object) CallDispatcher.dispatch(new Object[] {arg2}, 421471376, -421471376, (int) System.currentTimeMillis());
    }

    /**
     * The value is the start time of the current VisibilityRecord from getSessionData, not an
     * elapsed span; no subtraction happens here.
     */
    public static long getSessionDuration() {
        int step = sequenceCounter + 27;
        sequenceIndex = step % 128;
        long startTime;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            startTime = getSessionData().getStartTime();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            startTime = getSessionData().getStartTime();
        }
        int nextStep = sequenceIndex + 33;
        sequenceCounter = nextStep % 128;
        int parity = nextStep % 2;
        return startTime;
    }

    /**
     * Returns a new reportEntity on every call; nothing is cached.
     */
    public static reportEntity newEventList() {
        reportEntity o0 = new reportEntity();
        int step = sequenceCounter + 37;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((Object) null).hashCode();
                return o0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return o0;
    }

    /**
     * Returns a new RequestParams on every call; nothing is cached.
     */
    public static RequestParams newStatusHolder() {
        RequestParams o0 = new RequestParams();
        int step = sequenceCounter + 73;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return o0;
    }

    /**
     * Reached through dispatch with selector 2; params is ignored and a new RequestConfig2 is
     * returned.
     */
    private static Object newTaskQueue(Object[] params)
    {
        RequestConfig2 requestConfig2 = new RequestConfig2();
        int step = sequenceCounter + 35;
        sequenceIndex = step % 128;
        if ((step % 2 != 0 ? 12 : 19) != 19) {
            try {
                ((Object) null).hashCode();
                return requestConfig2;
            } catch (Throwable e) {
                throw e;
            }
        }
        return requestConfig2;
    }

    /**
     * Reached through dispatch with selector 1 from invokeWithParams, which packs this, the
     * bridge, the argument list and the request in that order. The casts rely on that layout and
     * throw ClassCastException if it differs.
     */
    private static Object runCallback(Object[] params) {
        CallDispatcher dispatcher = (CallDispatcher) params[0];
        WebViewBridge webViewBridge = (WebViewBridge) params[1];
        List list = (List) params[2];
        AdRequest2 adRequest2 = (AdRequest2) params[3];
        int step = sequenceCounter + 37;
        sequenceIndex = step % 128;
        schedule: {
            Handler2 handler2;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                // When castArgument yields null for the first list element, scheduling is skipped
                // and the method still ends normally.
                handler2 = castArgument(list, 0, Handler2.class);
                if (handler2 == null) {
                    break schedule;
                }
            } else {
                handler2 = castArgument(list, 0, Handler2.class);
                if (handler2 == null) {
                    break schedule;
                }
            }
            // The adapter receives the dispatcher, handler, request and bridge and is handed to
            // processAction; nothing here waits for it to run.
            webViewBridge.processAction(new JsonCallbackAdapter(dispatcher, handler2, adRequest2, webViewBridge));
        }
        int nextStep = sequenceIndex + 63;
        sequenceCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int quotient = 82 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Object invokeWithParams(WebViewBridge webViewBridge, List<Object> list, AdRequest2 adRequest2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Selector is -1166168587 + 1166168588 = 1, which routes to runCallback. The identity hash
        // is only the encodedValue argument, which cancels out of the selector, and its reflective
        // lookup is what brings the declared checked exceptions.
        return (Object) CallDispatcher.dispatch(new Object[] {this, webViewBridge, list, adRequest2}, -1166168587, 1166168588,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Reads whatever ActivityTracker's singleton holds at call time; nothing is cached here.
     */
    public static Activity getCurrentActivity()
    {
        int step = sequenceCounter + 11;
        sequenceIndex = step % 128;
        Activity activity;
        if ((step % 2 != 0 ? 56 : 1) != 56) {
            activity = ActivityTracker.getInstance().getActivity();
        } else {
            activity = ActivityTracker.getInstance().getActivity();
            try {
                int quotient = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceIndex + 25;
        sequenceCounter = nextStep % 128;
        int parity = nextStep % 2;
        return activity;
    }

    /**
     * The value is the session's client id, fetched through the bridge on each call.
     */
    public static String getSessionId(WebViewBridge webViewBridge) {
        int step = sequenceIndex + 97;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 48 : 74;
        String clientId = webViewBridge.getSession().getClientId();
        if (branch != 74) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return clientId;
    }

    /**
     * The result is SdkConfig's first-run flag, read from the singleton on each call.
     */
    public static boolean isReady() {
        int step = sequenceCounter + 51;
        sequenceIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        boolean firstRun;
        if ((parity != 0 ? 0 : 1) != 0) {
            firstRun = SdkConfig.getInstance().isFirstRun();
        } else {
            firstRun = SdkConfig.getInstance().isFirstRun();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceCounter + 111;
        sequenceIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 0) {
            try {
                ((Object) null).hashCode();
                return firstRun;
            } catch (Throwable e) {
                throw e;
            }
        }
        return firstRun;
    }

    /**
     * Returns a new reportData on every call.
     */
    public static reportData newDataBucket() {
        reportData bucket = new reportData();
        int step = sequenceCounter + 117;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return bucket;
    }

    /**
     * The result is SdkConfig's debug flag, read from the singleton on each call.
     */
    public static boolean isInitialized() {
        int step = sequenceIndex + 39;
        sequenceCounter = step % 128;
        boolean debug;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            debug = SdkConfig.getInstance().isDebug();
        } else {
            debug = SdkConfig.getInstance().isDebug();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return debug;
    }

    /**
     * Both counter steps start from sequenceCounter, so the second write to sequenceIndex replaces
     * the first.
     */
    public static JSONObject getConfig() {
        int step = sequenceCounter + 11;
        sequenceIndex = step % 128;
        int parity = step % 2;
        JSONObject config = SdkConfig.getInstance().getJson();
        int nextStep = sequenceCounter + 19;
        sequenceIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return config;
    }

    /**
     * Reached through dispatch with selector 4 from getStringResult; params[0] must be the
     * argument list.
     */
    private static Object getAdTypeName(Object[] params)
    {
        List list = (List) params[0];
        int step = sequenceIndex + 13;
        sequenceCounter = step % 128;
        Integer adType = (Integer) ((step % 2 == 0 ? 15 : 27) != 27 ? castArgument(list, 0, Integer.class)
                : castArgument(list, 0, Integer.class));
        // The integer code goes through ISAdQualityAdType.fromInt, and the constant's name is
        // lowercased; a null from castArgument makes intValue throw NullPointerException.
        String name = ISAdQualityAdType.fromInt(adType.intValue()).name().toLowerCase();
        int nextStep = sequenceCounter + 119;
        sequenceIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * Default target of dispatch for any selector other than 1 to 4, including the 0 used by
     * getObjectFor; params[0] must be a WebViewBridge.
     */
    private static Object getSessionState(Object[] params) {
        WebViewBridge webViewBridge = (WebViewBridge) params[0];
        int step = sequenceIndex + 37;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 80 : 48;
        CallbackManager2 session = webViewBridge.getSession();
        if (branch == 80) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return session;
    }

    /**
     * Sends the bridge's session to CallbackManager2.dispatch, with the session's identity hash as
     * the last argument, and casts the result to String. The reflective call to
     * System.identityHashCode is the source of the four declared checked exceptions.
     */
    public static String getIdentityHash(WebViewBridge webViewBridge) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int step = sequenceIndex + 37;
        sequenceCounter = step % 128;
        int parity = step % 2;
        CallbackManager2 session = webViewBridge.getSession();
        String obj = (String) CallbackManager2.dispatch(new Object[]{session}, 1448382610, -1448382609,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, session)).intValue());
        int nextStep = sequenceCounter + 49;
        sequenceIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return obj;
    }

    /**
     * Takes the event name from list[0] and a nested list from list[1], then broadcasts them
     * through the manager's service bridge. When no bridge is present the event is dropped without
     * notice, and null is returned in both cases.
     */
    public final Object sendEvent(List<Object> list) {
        String eventName = castArgument(list, 0, String.class);
        List<Object> objects = getListArgument(list, 1);
        AdQualityController serviceBridge = AdQualityManager.getInstance().getServiceBridge();
        if ((serviceBridge != null ? 1 : 0) == 1) {
            int step = sequenceIndex + 31;
            sequenceCounter = step % 128;
            int parity = step % 2;
            serviceBridge.broadcast(eventName, objects);
            int nextStep = sequenceCounter + 43;
            sequenceIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return null;
    }

    /**
     * The value is the session's config id. Both counter steps start from sequenceIndex, so only
     * the second write to sequenceCounter remains.
     */
    public static String getSessionName(WebViewBridge webViewBridge) {
        int step = sequenceIndex + 7;
        sequenceCounter = step % 128;
        int parity = step % 2;
        String configId = webViewBridge.getSession().getConfigId();
        int nextStep = sequenceIndex + 101;
        sequenceCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return configId;
    }

    /**
     * -1177454797 + 1177454801 = 4, so dispatch runs getAdTypeName on the list, and the lowercased
     * ad-type name is returned as a String.
     */
    public static String getStringResult(List<Object> list) {
        return (String) CallDispatcher.dispatch(new Object[] {list}, -1177454797, 1177454801, (int) System.currentTimeMillis());
    }

    /**
     * Passes list[0] as the event name and list[1] as its JSONObject to the bridge's handleEvent;
     * both parity branches read the same two elements.
     */
    public static Object reportJson(WebViewBridge webViewBridge, List<Object> list) {
        int step = sequenceIndex + 13;
        sequenceCounter = step % 128;
        String string;
        Object json;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            string = castArgument(list, 0, String.class);
            json = castArgument(list, 1, JSONObject.class);
        } else {
            string = castArgument(list, 0, String.class);
            json = castArgument(list, 1, JSONObject.class);
        }
        webViewBridge.handleEvent(string, (JSONObject) json);
        int nextStep = sequenceCounter + 91;
        sequenceIndex = nextStep % 128;
        if ((nextStep % 2 != 0 ? 80 : 52) != 80) {
            return null;
        }
        try {
            int quotient = 84 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The value is the name held by the bridge's store.
     */
    public static String getAltName(WebViewBridge webViewBridge) {
        int step = sequenceIndex + 123;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 71 : 28;
        String name = webViewBridge.getStore().getName();
        if (branch != 28) {
            try {
                int quotient = 33 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    /**
     * The value is SdkConfig's sample rate, read from the singleton on each call.
     */
    public static double getRatio() {
        int step = sequenceCounter + 5;
        sequenceIndex = step % 128;
        double ratio;
        if ((step % 2 != 0 ? 32 : 7) != 7) {
            ratio = SdkConfig.getInstance().getSampleRate();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ratio = SdkConfig.getInstance().getSampleRate();
        }
        int nextStep = sequenceIndex + 25;
        sequenceCounter = nextStep % 128;
        int parity = nextStep % 2;
        return ratio;
    }

    /**
     * -982872680 + 982872683 = 3, which runs the logging branch of dispatch with the list; that
     * branch yields null.
     */
    public static Object getObjectResult(List<Object> list) {
        return (Object) CallDispatcher.dispatch(new Object[] {list}, -982872680, 982872683, (int) System.currentTimeMillis());
    }

    /**
     * Returns the bridge's Context typed as Object.
     */
    public static Object getContext(WebViewBridge webViewBridge) {
        int step = sequenceIndex + 81;
        sequenceCounter = step % 128;
        int branch = step % 2 == 0 ? 23 : 53;
        Context context = webViewBridge.getContext();
        if (branch != 53) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceIndex + 95;
        sequenceCounter = nextStep % 128;
        int parity = nextStep % 2;
        return context;
    }

    /**
     * The JSON comes from the bridge's buildJson on each call.
     */
    public static JSONObject getExtras(WebViewBridge webViewBridge) {
        int step = sequenceCounter + 93;
        sequenceIndex = step % 128;
        int branch = step % 2 != 0 ? 23 : 35;
        JSONObject extras = webViewBridge.buildJson();
        if (branch != 35) {
            try {
                int quotient = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceIndex + 79;
        sequenceCounter = nextStep % 128;
        int parity = nextStep % 2;
        return extras;
    }

    /**
     * Builds a JSONObject through JsonUtils.buildObject from the id, count, start time and end
     * time of the current VisibilityRecord. getSessionData is called once, so all four values come
     * from the same record.
     */
    public static JSONObject getDeviceInfo() {
        int step = sequenceCounter + 9;
        sequenceIndex = step % 128;
        JSONObject info;
        if ((step % 2 != 0 ? 28 : 80) != 80) {
            VisibilityRecord visibilityRecord = getSessionData();
            info = JsonUtils.buildObject(visibilityRecord.getId(), visibilityRecord.getCount(),
                    visibilityRecord.getStartTime(), visibilityRecord.getEndTime());
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            VisibilityRecord visibilityRecord = getSessionData();
            info = JsonUtils.buildObject(visibilityRecord.getId(), visibilityRecord.getCount(),
                    visibilityRecord.getStartTime(), visibilityRecord.getEndTime());
        }
        int nextStep = sequenceIndex + 9;
        sequenceCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return info;
            } catch (Throwable e) {
                throw e;
            }
        }
        return info;
    }

    /**
     * The value comes from TimeUtils.currentTime.
     */
    public static long getTimestamp() {
        int step = sequenceIndex + 27;
        sequenceCounter = step % 128;
        long timestamp;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            timestamp = TimeUtils.currentTime();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timestamp = TimeUtils.currentTime();
        }
        return timestamp;
    }

    /**
     * The value comes from IronSourceAdQuality.getSDKVersion.
     */
    public static String getSdkVersion() {
        int step = sequenceIndex + 89;
        sequenceCounter = step % 128;
        int parity = step % 2;
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        int nextStep = sequenceIndex + 17;
        sequenceCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkVersion;
    }

    /**
     * Same path as getIdentityHash but with key pair 1514146841 and -1514146841; reflective
     * checked exceptions leave through rethrow instead of a throws clause.
     */
    public static String getObjectHash(WebViewBridge webViewBridge)
    {
        try {
            int step = sequenceIndex + 47;
            sequenceCounter = step % 128;
            int branch = step % 2 == 0 ? 0 : 1;
            CallbackManager2 session = webViewBridge.getSession();
            String hash;
            if (branch != 0) {
                hash = (String) CallbackManager2.dispatch(new Object[]{session}, 1514146841, -1514146841,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, session)).intValue());
            } else {
                hash = (String) CallbackManager2.dispatch(new Object[]{session}, 1514146841, -1514146841,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, session)).intValue());
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int nextStep = sequenceCounter + 73;
            sequenceIndex = nextStep % 128;
            int parity = nextStep % 2;
            return hash;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * -866859812 + 866859814 = 2 selects newTaskQueue, so each call yields a new RequestConfig2
     * while passing no arguments.
     */
    public static RequestConfig2 newRequestConfig() {
        return (RequestConfig2) CallDispatcher.dispatch(new Object[0], -866859812, 866859814, (int) System.currentTimeMillis());
    }

    /**
     * Shared source of the VisibilityRecord for getSessionDuration and getDeviceInfo, read from
     * VisibilityTracker's singleton on each call.
     */
    private static VisibilityRecord getSessionData() {
        int step = sequenceIndex + 9;
        sequenceCounter = step % 128;
        VisibilityRecord record;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            record = VisibilityTracker.getInstance().getCurrentRecord();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            record = VisibilityTracker.getInstance().getCurrentRecord();
        }
        return record;
    }

    /**
     * Routes by selector: 1 runs runCallback, 2 newTaskQueue, 3 the forced log, 4 getAdTypeName,
     * and any other value getSessionState. Each caller must pack params in the layout its target
     * reads.
     */
    public static Object dispatch(Object[] params, int decodeKey, int decodeXor, int encodedValue) {
        // Mixed boolean-arithmetic expression that selects the routine to run
        int notValue = ~encodedValue;
        int notKeyOrNotValue = ~decodeKey | notValue;
        // Checking each bit combination of decodeKey, decodeXor and encodedValue shows the -369
        // and 369 terms sum to -(decodeKey + decodeXor). The selector therefore equals decodeKey +
        // decodeXor in 32-bit arithmetic, and encodedValue never affects it; for example,
        // 421471376 + (-421471376) = 0.
        int selector = decodeKey * 370 + decodeXor * 370 + (decodeKey | decodeXor | notValue) * -369
                + (~notKeyOrNotValue | decodeXor) * -369
                + (~(decodeKey | encodedValue) | ~(~decodeXor | decodeKey) | ~(decodeXor | notKeyOrNotValue)) * 369;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    result = selector != 4 ? getSessionState(params) : getAdTypeName(params);
                } else {
                    // Selector 3: params[0] is the argument list, and its first element is logged
                    // as a string.
                    List list = (List) params[0];
                    int step = sequenceCounter + 7;
                    sequenceIndex = step % 128;
                    int parity = step % 2;
                    // The five decode arguments are computed from constants and framework calls on
                    // every run. start and lengthKey choose where the tables are read, and delta
                    // and xorMask shape each character.
                    short delta = (short) (47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int seed = 1369408086 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int start = 707878133 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int lengthKey = Color.green(0) - 86;
                    byte xorMask = (byte) ExpandableListView.getPackedPositionType(0L);
                    Object[] decoded = new Object[1];
                    decodeString(delta, seed, start, lengthKey, xorMask, decoded);
                    // The decoded text is interned and passed to Logger.logInfoForced together
                    // with list[0] cast to String.
                    Logger.logInfoForced(((String) decoded[0]).intern(), castArgument(list, 0, String.class));
                    result = null;
                    int nextStep = sequenceCounter + 83;
                    sequenceIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            } else {
                result = newTaskQueue(params);
            }
        } else {
            result = runCallback(params);
        }
        return result;
    }

    /**
     * The generic throw lets any Throwable, checked or not, leave a method without a throws
     * clause. The RuntimeException return type only allows callers to write throw rethrow(e); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
