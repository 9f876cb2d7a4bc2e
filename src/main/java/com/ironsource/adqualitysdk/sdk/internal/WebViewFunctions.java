/*
 * Connects script-level calls to Android view, media and WebView hooks. Each entry method takes a
 * List of script arguments, reads typed values from it by position, and mostly either installs a
 * listener through ViewCollector or returns a callback that passes platform events to a Handler2
 * along with the AdRequest2 and SessionContext. The public invoke* wrappers and
 * isReflectionEnabled all go through dispatch, which picks a handler from the sum of two integer
 * selectors. Callbacks build their argument lists with buildArgList: the callback and event values
 * come first and the script's extra arguments follow. Failures while building a callback are
 * logged against the session payload with a message decoded from a static char table, which the
 * static initializer loads first. The static counters stateIndex and slotIndex are advanced modulo
 * 128 by many methods, and their parity chooses between parallel branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances matter because several handlers pass this into wrapper listeners such as
 * DelayedClickListener, CompletionListener and ErrorListener, and because anonymous callbacks
 * built in instance methods hold it as their outer reference. castArgument and getListArgument are
 * used unqualified and come from the ArgumentDecoder superclass chain.
 */
public final class WebViewFunctions extends ArgumentDecoder {
    /**
     * callCounterA and callCounterB are touched only by decodeString; each step sets one from the
     * other plus a constant, modulo 128, and the parity of the sum picks that step's branch.
     */
    private static int callCounterA;
    private static int callCounterB = 1;
    /**
     * stateIndex and slotIndex are shared by most methods of this class, while the inner proxy
     * listener keeps its own counters. Both stay in 0..127 because every update takes a
     * nonnegative sum modulo 128.
     */
    static int stateIndex = 1;
    /**
     * Filled once by loadCharTable; decodeString reads it at offset plus position, so each offset
     * and count passed in has to stay inside its 1044 chars.
     */
    private static char[] charTable;
    /**
     * Set together with charTable; decodeString passes it, with the position and the per-message
     * key, to every reflective mixing step.
     */
    private static long keyLong;
    static int slotIndex;

    static {
        // Loads the encoded string table used by decodeString.
        loadCharTable();
        ViewConfiguration.getMinimumFlingVelocity();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getTouchSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        SystemClock.uptimeMillis();
        TypedValue.complexToFloat(0);
        android.os.Process.myPid();
        SystemClock.uptimeMillis();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getGidForName("");
        ViewConfiguration.getWindowTouchSlop();
        TextUtils.getTrimmedLength("");
        android.os.Process.myTid();
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        MotionEvent.axisFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        ImageFormat.getBitsPerPixel(0);
        Color.argb(0, 0, 0, 0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        Color.rgb(0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "");
        PointF.length(0.0F, 0.0F);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.lastIndexOf("", '0', 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTouchSlop();
        Color.red(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.getMode(0);
        Color.green(0);
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", "", 0);
        SystemClock.uptimeMillis();
        android.os.Process.getGidForName("");
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ImageFormat.getBitsPerPixel(0);
        Color.rgb(0, 0, 0);
        Color.green(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0', 0, 0);
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.myTid();
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        // Advances the counters once at class load: slotIndex becomes (1 + 11) % 128 = 12 and
        // stateIndex stays 1.
        int next = stateIndex + 11;
        slotIndex = next % 128;
        int parity = next % 2;
    }

    // Selects one of the handlers below from the mixed selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecondOrThird = ~(third | second);
        // Expanding the bitwise terms: the -220 and +220 parts together equal -220 times (second &
        // ~first), and 110 times (first ^ second) equals 110 times (first + second - 2(first &
        // second)). Everything therefore sums to exactly first + second, and third drops out. For
        // example, invokeReflectively passes 1577807114 and -1577807113, which give 1.
        int selector = first * -109 + second * 111 + (notFirst | notSecondOrThird) * -220
                + (notSecondOrThird | ~(first | second)) * 220 + (~(first | ~second) | ~(notFirst | second)) * 110;
        Object result = null;
        // Branch map by selector: 1 sets a prepared listener, 2 tests for a proxy, 3 builds an
        // attach listener, 4 builds a layout-change listener and 5 sets a touch listener. Any
        // other value, including the 0 that invokeWithContext produces, builds a click-event
        // listener.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            // Here args is {this, sessionContext, list, adRequest2}, the shape
                            // that invokeWithContext builds.
                            result = createClickEventListener(args);
                        } else {
                            // Selector 5, reached from invokeAsync, whose two values sum to 5.
                            // Here args is {this, list}, and no SessionContext is involved.
                            WebViewFunctions self = (WebViewFunctions) args[0];
                            List<Object> list = (List<Object>) args[1];
                            int next = stateIndex + 19;
                            slotIndex = next % 128;
                            done: {
                                View view;
                                TouchTarget.TouchCallback callback;
                                // The parity of the advanced counter decides which list indices
                                // are read. On the even path the view is at 0, the callback at 1
                                // and the direct-install flag at 2.
                                if ((next % 2 != 0 ? 69 : 55) != 69) {
                                    view = castArgument(list, 0, View.class);
                                    callback = castArgument(list, 1, TouchTarget.TouchCallback.class);
                                    // A true flag installs the caller's TouchCallback as it is and
                                    // skips the wrapping below.
                                    if (hasBooleanArg(list, 2)) {
                                        ViewCollector.setTouchListener(view, callback);
                                        break done;
                                    }
                                } else {
                                    view = castArgument(list, 1, View.class);
                                    callback = castArgument(list, 1, TouchTarget.TouchCallback.class);
                                    if ((hasBooleanArg(list, 4) ? 48 : 6) == 48) {
                                        ViewCollector.setTouchListener(view, callback);
                                        break done;
                                    }
                                }
                                // Reached when the flag is false or missing. hasBooleanArg returns
                                // false for a list too short to hold the flag, so leaving the flag
                                // out means the callback is wrapped in TouchDispatchListener
                                // together with this instance.
                                ViewCollector.setTouchListener(view, new TouchDispatchListener(self, callback));
                            }
                            int after = slotIndex + 53;
                            stateIndex = after % 128;
                            int parity = after % 2;
                        }
                    } else {
                        // Selector 4, from invokeViaReflection: -2134384359 + 2134384363 = 4.
                        result = createLayoutChangeListener(args);
                    }
                } else {
                    // Selector 3, from invokeWithCallback: -1632632511 + 1632632514 = 3.
                    result = createAttachListener(args);
                }
            } else {
                // Selector 2, from isReflectionEnabled. args holds only the list, so this branch
                // needs no instance.
                List<Object> list = (List<Object>) args[0];
                int next = slotIndex + 89;
                stateIndex = next % 128;
                if (next % 2 == 0) {
                }
                // Element 0 is handed to ProxyFactory.isProxy. isReflectionEnabled casts whatever
                // comes back to Boolean, so this value has to box to one.
                result = ProxyFactory.isProxy(castArgument(list, 0, Object.class));
            }
        } else {
            // Selector 1, from invokeReflectively (1577807114 - 1577807113 = 1). args is {this,
            // list}, with the MediaPlayer at index 0 and the MediaPreparedCallback at index 1.
            WebViewFunctions self = (WebViewFunctions) args[0];
            List<Object> list = (List<Object>) args[1];
            MediaPlayer player = castArgument(list, 0, MediaPlayer.class);
            MediaSession.MediaPreparedCallback callback = castArgument(list, 1, MediaSession.MediaPreparedCallback.class);
            // A true flag at index 2 installs the callback directly. A false flag, or a list of
            // only two elements, wraps it in PreparedListener with this instance.
            if ((hasBooleanArg(list, 2) ? 76 : 52) != 52) {
                int next = stateIndex + 115;
                slotIndex = next % 128;
                int parity = next % 2;
                ViewCollector.setPreparedListener(player, callback);
            } else {
                ViewCollector.setPreparedListener(player, new PreparedListener(self, callback));
                int next = slotIndex + 115;
                stateIndex = next % 128;
                int parity = next % 2;
            }
        }
        // result stays null for selectors 1 and 5, because those branches only install listeners.
        return result;
    }

    /**
     * Gives the same result as buildArgList: a new list holding args first and then the elements
     * of list, or only args when list is null. It lets other classes in the package reach that
     * private helper.
     */
    static List access$30200(List list, Object[] args) {
        int next = slotIndex + 27;
        stateIndex = next % 128;
        int parity = next % 2;
        List<Object> built = buildArgList(list, args);
        int after = slotIndex + 125;
        stateIndex = after % 128;
        if ((after % 2 == 0 ? 38 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
                return built;
            } catch (Throwable th) {
                throw th;
            }
        }
        return built;
    }

    /**
     * Builds a ViewUpdater that runs the Handler2 at index 0 with a copy of the optional argument
     * list at index 1. Without a handler no updater is built.
     */
    public final ViewUpdater createClickListener(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        final Handler2 clickFunction = castArgument(list, 0, Handler2.class);
        final List<Object> clickArgs = new ArrayList<>();
        // The extra arguments are optional. With a one-element list clickArgs stays empty, and the
        // handler receives only the updater itself.
        if ((list.size() > 1 ? 49 : 44) == 49) {
            int next = slotIndex + 103;
            stateIndex = next % 128;
            int parity = next % 2;
            // addAll copies the elements into clickArgs, so later edits to the caller's list do
            // not reach the updater.
            clickArgs.addAll(castArgument(list, 1, List.class));
        }
        if (clickFunction != null) {
            return new ViewUpdater() {
                @Override
                public final void update() {
                    // The updater inserts itself at position 0 for the handler and removes itself
                    // after the call returns. Between calls clickArgs therefore holds only the
                    // script arguments. For script args [a, b] the handler sees [updater, a, b].
                    clickArgs.add(0, this);
                    clickFunction.handle(adRequest2, sessionContext, clickArgs);
                    clickArgs.remove(0);
                }
            };
        }
        int next = slotIndex + 109;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 59 : 77) != 59) {
            return null;
        }
        try {
            int length = ((Object[]) null).length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes a string from the encoded char table into out[0].
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Builds the string in two passes. First, each table char at offset plus position is
        // turned into a long by one reflective helper and mixed with the position, keyLong and key
        // by a second helper. Then every long is narrowed to a char.
        try {
            CharCursor cursor = new CharCursor();
            // With length 0 both loops end at once and out[0] receives a string of no characters.
            long[] values = new long[length];
            cursor.value = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Once the cursor reaches length, the first pass is done. This branch then
                    // narrows each stored long to a char, builds the String and writes it into
                    // out[0].
                    if (cursor.value >= length) {
                        char[] chars = new char[length];
                        cursor.value = 0;
                        while (cursor.value < length) {
                            // The cast keeps only the low 16 bits of each mixed value.
                            chars[cursor.value] = (char) (int) values[cursor.value];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Helper Methods are cached in ReflectionCache.methods under fixed
                                // int keys. resolveClass and getMethod therefore run only on a
                                // cache miss, and later calls reuse the stored Method. This helper
                                // receives the cursor for both parameters and is the only call in
                                // the loop that can change cursor.value.
                                Object method = ReflectionCache.methods.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass(
                                            (char) (24707 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            int next = callCounterA + 37;
                            callCounterB = next % 128;
                            int parity = next % 2;
                        }
                        String decoded = new String(chars);
                        int next = callCounterB + 77;
                        callCounterA = next % 128;
                        if ((next % 2 != 0 ? 84 : 34) != 34) {
                            try {
                                int fault = 11 / 0;
                                out[0] = decoded;
                                return;
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                        out[0] = decoded;
                        return;
                    }
                    // The parity of the advanced counter chooses between two parallel
                    // per-character steps that share the same cached helpers.
                    int next = callCounterB + 95;
                    callCounterA = next % 128;
                    if ((next % 2 != 0 ? 0 : 1) != 0) {
                        int position = cursor.value;
                        char encoded = charTable[offset + cursor.value];
                        long longValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-234030199);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classKey = (char) (24708 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolveClass(classKey, makeMeasureSpec,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-234030199, method);
                            }
                            // The first helper takes the table char widened to int and returns the
                            // long that the mixing step consumes.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        long index = cursor.value;
                        long mask = keyLong;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = index;
                            args[0] = longValue;
                            Object method = ReflectionCache.methods.get(-67278466);
                            if (method == null) {
                                char classKey = (char) (MotionEvent.axisFromString("") + 24708);
                                int capsMode = TextUtils.getCapsMode("", 0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classKey, capsMode,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 39)).getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-67278466, method);
                            }
                            // The mixing helper receives the converted value, the position as a
                            // long, keyLong, and the message key widened to int, in that argument
                            // order.
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        values[position] = mixedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24706 - MotionEvent.axisFromString("")),
                                        -1 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        40 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue goes back to the top of the outer loop, which compares the
                            // cursor with length again.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    } else {
                        int position = cursor.value;
                        char encoded = charTable[offset - cursor.value];
                        long longValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-234030199);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        TextUtils.lastIndexOf("", '0') + 1, 39 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-234030199, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        long index = cursor.value;
                        long mask = keyLong;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = mask;
                            args[1] = index;
                            args[0] = longValue;
                            Object method = ReflectionCache.methods.get(-67278466);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (24708 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0) + 40))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-67278466, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        values[position] = mixedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(
                                        (char) (ExpandableListView.getPackedPositionType(0L) + 24707),
                                        ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Every helper failure ends up here. Reflective calls wrap the real exception in
                // InvocationTargetException, so its cause is rethrown when there is one, and the
                // throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Adds the ViewUpdater at index 0 to the PersistenceManager singleton and returns null.
     * unregisterViewUpdater passes an updater from the same list position to remove.
     */
    public static Object registerViewUpdater(List<Object> list) {
        int next = stateIndex + 87;
        slotIndex = next % 128;
        int parity = next % 2;
        ViewUpdater viewUpdater = castArgument(list, 0, ViewUpdater.class);
        PersistenceManager.getInstance().add(viewUpdater);
        int after = stateIndex + 1;
        slotIndex = after % 128;
        int lastParity = after % 2;
        return null;
    }

    /**
     * Counterpart of registerViewUpdater: removes the ViewUpdater at index 0 from the
     * PersistenceManager singleton and returns null.
     */
    public static Object unregisterViewUpdater(List<Object> list) {
        int next = slotIndex + 33;
        stateIndex = next % 128;
        int parity = next % 2;
        ViewUpdater viewUpdater = castArgument(list, 0, ViewUpdater.class);
        PersistenceManager.getInstance().remove(viewUpdater);
        int after = slotIndex + 107;
        stateIndex = after % 128;
        if ((after % 2 == 0 ? 19 : 92) != 92) {
            try {
                ((Object) null).hashCode();
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Default-branch handler. args has to be {WebViewFunctions, SessionContext, List, AdRequest2}
     * in that order; a wrong shape fails in these casts, before the try block is reached.
     */
    private static Object createClickEventListener(Object[] args) {
        WebViewFunctions self = (WebViewFunctions) args[0];
        SessionContext sessionContext = (SessionContext) args[1];
        List<Object> list = (List<Object>) args[2];
        AdRequest2 adRequest2 = (AdRequest2) args[3];
        ClickEventListener clickEventListener;
        try {
            // An Exception from reading the handler, reading the argument list or running the
            // constructor is caught below. The method then logs it and returns null instead of a
            // listener.
            Handler2 clickFunction = castArgument(list, 0, Handler2.class);
            List<Object> clickArgs = getListArgument(list, 1);
            clickEventListener = new ClickEventListener(self, clickFunction, adRequest2, sessionContext, clickArgs);
        } catch (Exception e) {
            // The error is logged against the session's payload. The message is decoded from the
            // char table, with its count, offset and key computed from framework calls.
            String payload = sessionContext.getPayload();
            int count = TextUtils.indexOf("", "", 0, 0) + 34;
            int offset = TextUtils.indexOf("", '0') + 1;
            char key = (char) (TextUtils.indexOf("", '0') + 37657);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            // intern() returns the canonical String for the decoded text, so repeated failures
            // share one instance.
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = slotIndex + 85;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 67 : 25) != 67) {
            return clickEventListener;
        }
        try {
            int fault = 50 / 0;
            return clickEventListener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Installs a click callback on a view. With the flag true the ClickCallback is set directly;
     * otherwise it is wrapped in DelayedClickListener bound to this instance. The method returns
     * null.
     */
    public final Object clearViewClick(List<Object> list) {
        int next = slotIndex + 97;
        stateIndex = next % 128;
        int parity = next % 2;
        int zero = 0;
        View view;
        ClickTarget.ClickCallback clickCallback;
        wrap: {
            if ((parity == 0 ? 1 : 0) != 1) {
                view = castArgument(list, 0, View.class);
                clickCallback = castArgument(list, 1, ClickTarget.ClickCallback.class);
                // On this path the flag is read from index 2. A false or missing flag breaks out
                // to the wrapping call at the end.
                if ((hasBooleanArg(list, 2) ? 78 : 3) == 3) {
                    break wrap;
                }
            } else {
                view = castArgument(list, 1, View.class);
                clickCallback = castArgument(list, 1, ClickTarget.ClickCallback.class);
                if (!hasBooleanArg(list, 3)) {
                    break wrap;
                }
            }
            int after = stateIndex + 67;
            slotIndex = after % 128;
            if ((after % 2 == 0 ? 1 : zero) != 1) {
                ViewCollector.setClickListener(view, clickCallback);
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            ViewCollector.setClickListener(view, clickCallback);
            return null;
        }
        // Wrapping path that both parity branches reach when the flag is false.
        ViewCollector.setClickListener(view, new DelayedClickListener(this, clickCallback));
        return null;
    }

    /**
     * Looks up the OnClickListener that ViewCollector reports for the view and returns it
     * unchanged.
     */
    public static View.OnClickListener createViewClickListener(List<Object> list) {
        int next = stateIndex + 5;
        slotIndex = next % 128;
        View.OnClickListener clickListener = ViewCollector.getClickListener(
                (View) ((next % 2 != 0 ? 45 : 61) != 45 ? castArgument(list, 0, View.class)
                        : castArgument(list, 1, View.class)));
        int after = stateIndex + 117;
        slotIndex = after % 128;
        if ((after % 2 != 0 ? 35 : 68) != 35) {
            return clickListener;
        }
        try {
            int fault = 57 / 0;
            return clickListener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns a TouchCallback whose onTouch runs the Handler2 at index 0. The handler's
     * getResult() becomes the boolean that onTouch returns.
     */
    public final Object createTouchListener(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        TouchTarget.TouchCallback touchCallback;
        try {
            final Handler2 touchFunction = castArgument(list, 0, Handler2.class);
            final List<Object> touchArgs = getListArgument(list, 1);
            touchCallback = new TouchTarget.TouchCallback() {
                @Override
                public final boolean onTouch(TouchTarget touchTarget, View view, MotionEvent event) {
                    // buildArgList puts the callback, target, view and event first. For script
                    // args [x] the handler receives [callback, touchTarget, view, event, x].
                    return touchFunction.handle(adRequest2, sessionContext,
                            buildArgList(touchArgs, new Object[]{this, touchTarget, view, event})).getResult();
                }
            };
        } catch (Exception e) {
            // If building the callback fails, the error is logged and the method returns null
            // instead of a callback.
            String payload = sessionContext.getPayload();
            int count = 34 - TextUtils.indexOf("", "", 0);
            int offset = 34 - TextUtils.indexOf("", "", 0);
            char key = (char) (android.os.Process.myTid() >> 22);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = slotIndex + 85;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return touchCallback;
        }
        try {
            int fault = 27 / 0;
            return touchCallback;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the view at index 0 and returns the OnTouchListener that ViewCollector reports for it.
     */
    public static View.OnTouchListener createViewTouchListener(List<Object> list) {
        int next = slotIndex + 39;
        stateIndex = next % 128;
        int parity = next % 2;
        View.OnTouchListener touchListener = ViewCollector.getTouchListener(castArgument(list, 0, View.class));
        int after = stateIndex + 41;
        slotIndex = after % 128;
        int lastParity = after % 2;
        return touchListener;
    }

    /**
     * Builds a MediaPreparedCallback. When the media is prepared, the Handler2 at index 0 runs
     * with [callback, mediaSession, mediaPlayer] followed by the script arguments from index 1.
     * Failures are logged and give null.
     */
    public final Object invokeFromList(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        MediaSession.MediaPreparedCallback preparedCallback;
        try {
            final Handler2 mediaFunction = castArgument(list, 0, Handler2.class);
            final List<Object> mediaArgs = getListArgument(list, 1);
            preparedCallback = new MediaSession.MediaPreparedCallback() {
                @Override
                public final void onMediaPrepared(MediaSession mediaSession, MediaPlayer mediaPlayer) {
                    mediaFunction.handle(adRequest2, sessionContext,
                            buildArgList(mediaArgs, new Object[]{this, mediaSession, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            float length = PointF.length(0.0F, 0.0F);
            int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44;
            int offset = 68 - Color.green(0);
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = stateIndex + 109;
        slotIndex = next % 128;
        if ((next % 2 != 0 ? 60 : 23) != 23) {
            try {
                ((Object) null).hashCode();
                return preparedCallback;
            } catch (Throwable th) {
                throw th;
            }
        }
        return preparedCallback;
    }

    /**
     * Builds a PlaybackListener whose boolean return comes from the handler's getResult().
     */
    public final Object createMediaPrepareListener(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        PlaybackTarget.PlaybackListener playbackListener;
        try {
            final Handler2 audioFunction = castArgument(list, 0, Handler2.class);
            final List<Object> audioArgs = getListArgument(list, 1);
            playbackListener = new PlaybackTarget.PlaybackListener() {
                @Override
                public final boolean onPlaybackEvent(PlaybackTarget playbackTarget, MediaPlayer mediaPlayer, int what,
                        int extra) {
                    // The what and extra ints are autoboxed. With no script arguments the handler
                    // sees [listener, playbackTarget, mediaPlayer, what, extra], with what and
                    // extra as Integer objects.
                    return audioFunction.handle(adRequest2, sessionContext,
                            buildArgList(audioArgs, new Object[]{this, playbackTarget, mediaPlayer, what, extra}))
                            .getResult();
                }
            };
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            long uptimeMillis = SystemClock.uptimeMillis();
            int count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 39;
            int offset = 112 - ExpandableListView.getPackedPositionGroup(0L);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char key = (char) (42005 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = stateIndex + 113;
        slotIndex = next % 128;
        if ((next % 2 != 0 ? 7 : 40) != 40) {
            try {
                ((Object) null).hashCode();
                return playbackListener;
            } catch (Throwable th) {
                throw th;
            }
        }
        return playbackListener;
    }

    /**
     * Builds a MediaErrorCallback that passes each error to the Handler2 at index 0 with
     * [callback, mediaNode, mediaPlayer] plus the script arguments. The callback returns nothing,
     * so the handler's result is discarded.
     */
    public final Object createMediaErrorListener(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        int odd = 1;
        MediaNode.MediaErrorCallback errorCallback;
        try {
            final Handler2 focusLostFunction = castArgument(list, 0, Handler2.class);
            final List<Object> focusLostArgs = getListArgument(list, 1);
            errorCallback = new MediaNode.MediaErrorCallback() {
                @Override
                public final void onMediaError(MediaNode mediaNode, MediaPlayer mediaPlayer) {
                    focusLostFunction.handle(adRequest2, sessionContext,
                            buildArgList(focusLostArgs, new Object[]{this, mediaNode, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46;
            int offset = 152 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char key = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = stateIndex + 75;
        slotIndex = next % 128;
        if ((next % 2 == 0 ? 0 : odd) != 0) {
            try {
                int fault = 41 / 0;
                return errorCallback;
            } catch (Throwable th) {
                throw th;
            }
        }
        return errorCallback;
    }

    /**
     * Builds a MediaCompletionCallback on the same pattern. On completion the handler at index 0
     * receives [callback, mediaTarget, mediaPlayer] plus the script arguments from index 1.
     */
    public final Object createMediaCompletionListener(final SessionContext sessionContext, List<Object> list,
            final AdRequest2 adRequest2) {
        int odd = 1;
        MediaTarget.MediaCompletionCallback completionCallback;
        try {
            final Handler2 audioFunction = castArgument(list, 0, Handler2.class);
            final List<Object> audioArgs = getListArgument(list, 1);
            completionCallback = new MediaTarget.MediaCompletionCallback() {
                @Override
                public final void onCompletion(MediaTarget mediaTarget, MediaPlayer mediaPlayer) {
                    audioFunction.handle(adRequest2, sessionContext,
                            buildArgList(audioArgs, new Object[]{this, mediaTarget, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            int count = TextUtils.getOffsetAfter("", 0) + 48;
            int offset = View.getDefaultSize(0, 0) + 198;
            char key = (char) Color.alpha(0);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = stateIndex + 121;
        slotIndex = next % 128;
        if ((next % 2 == 0 ? 0 : odd) != 0) {
            try {
                int length = ((Object[]) null).length;
                return completionCallback;
            } catch (Throwable th) {
                throw th;
            }
        }
        return completionCallback;
    }

    /**
     * Selector-4 handler. It reads the Handler2 at index 0, its argument list at 1 and an optional
     * flag at 2 (false when missing), and passes them with this instance and the request context
     * to LayoutChangeListener.
     */
    private static Object createLayoutChangeListener(Object[] args) {
        WebViewFunctions self = (WebViewFunctions) args[0];
        SessionContext sessionContext = (SessionContext) args[1];
        List<Object> list = (List<Object>) args[2];
        int fallback = 3;
        AdRequest2 adRequest2 = (AdRequest2) args[3];
        LayoutChangeListener layoutChangeListener;
        try {
            Handler2 layoutFunction = castArgument(list, 0, Handler2.class);
            List<Object> layoutArgs = getListArgument(list, 1);
            boolean parseBoolean = hasBooleanArg(list, 2);
            layoutChangeListener = new LayoutChangeListener(self, layoutArgs, parseBoolean, layoutFunction, adRequest2,
                    sessionContext);
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            int count = ExpandableListView.getPackedPositionType(0L) + 37;
            int offset = 246 - TextUtils.getTrimmedLength("");
            char key = (char) View.MeasureSpec.getSize(0);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = slotIndex + 77;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 15 : fallback) != 15) {
            return layoutChangeListener;
        }
        try {
            int length = ((Object[]) null).length;
            return layoutChangeListener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Selector-3 handler. It reads two Handler2 values at indices 0 and 1, one shared argument
     * list at 2 and an optional flag at 3, and builds a single AttachStateListener from them.
     */
    private static Object createAttachListener(Object[] args) {
        int zero = 0;
        WebViewFunctions self = (WebViewFunctions) args[0];
        SessionContext sessionContext = (SessionContext) args[1];
        List<Object> list = (List<Object>) args[2];
        AdRequest2 adRequest2 = (AdRequest2) args[3];
        AttachStateListener attachStateListener;
        try {
            Handler2 attachFunction = castArgument(list, 0, Handler2.class);
            Handler2 detachFunction = castArgument(list, 1, Handler2.class);
            List<Object> attachArgs = getListArgument(list, 2);
            // A three-element list leaves the flag false, because hasBooleanArg finds nothing at
            // index 3.
            boolean parseBoolean = hasBooleanArg(list, 3);
            attachStateListener = new AttachStateListener(self, attachFunction, detachFunction, attachArgs,
                    parseBoolean, adRequest2, sessionContext);
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            int count = (byte) KeyEvent.getModifierMetaStateMask() + 43;
            int offset = 283 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char key = (char) (45158 - (android.os.Process.myPid() >> 22));
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = slotIndex + 43;
        stateIndex = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            return attachStateListener;
        }
        try {
            int length = ((Object[]) null).length;
            return attachStateListener;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Installs a MediaCompletionCallback on a MediaPlayer. A true flag sets it directly; a false
     * or missing flag wraps it in CompletionListener with this instance. The method returns null.
     */
    public final Object setMediaListener(List<Object> list) {
        int next = slotIndex + 7;
        stateIndex = next % 128;
        int parity = next % 2;
        int zero = 0;
        MediaPlayer player;
        MediaTarget.MediaCompletionCallback completionCallback;
        wrap: {
            if ((parity == 0 ? 0 : 1) != 1) {
                player = castArgument(list, 0, MediaPlayer.class);
                completionCallback = castArgument(list, 1, MediaTarget.MediaCompletionCallback.class);
                if (!hasBooleanArg(list, 5)) {
                    break wrap;
                }
            } else {
                player = castArgument(list, 0, MediaPlayer.class);
                completionCallback = castArgument(list, 1, MediaTarget.MediaCompletionCallback.class);
                if ((hasBooleanArg(list, 2) ? 1 : zero) == 0) {
                    break wrap;
                }
            }
            ViewCollector.setCompletionListener(player, completionCallback);
            int after = stateIndex + 35;
            slotIndex = after % 128;
            int lastParity = after % 2;
            return null;
        }
        // Wrapping path, taken when the flag check breaks out of the block.
        ViewCollector.setCompletionListener(player, new CompletionListener(this, completionCallback));
        return null;
    }

    /**
     * Installs a PlaybackListener on a MediaPlayer. A true flag sets it directly; otherwise it is
     * wrapped in MediaEventForwarder bound to this instance. The method returns null.
     */
    public final Object setMediaErrorListener(List<Object> list) {
        int next = stateIndex + 69;
        slotIndex = next % 128;
        done: {
            MediaPlayer player;
            PlaybackTarget.PlaybackListener playbackListener;
            if ((next % 2 != 0 ? 37 : 32) != 37) {
                player = castArgument(list, 0, MediaPlayer.class);
                playbackListener = castArgument(list, 1, PlaybackTarget.PlaybackListener.class);
                if ((hasBooleanArg(list, 2) ? 0 : 1) != 1) {
                    ViewCollector.setPlaybackListener(player, playbackListener);
                    break done;
                }
            } else {
                player = castArgument(list, 0, MediaPlayer.class);
                playbackListener = castArgument(list, 1, PlaybackTarget.PlaybackListener.class);
                if ((hasBooleanArg(list, 4) ? 1 : 0) == 1) {
                    ViewCollector.setPlaybackListener(player, playbackListener);
                    break done;
                }
            }
            ViewCollector.setPlaybackListener(player, new MediaEventForwarder(this, playbackListener));
        }
        int after = slotIndex + 51;
        stateIndex = after % 128;
        if (after % 2 == 0) {
            try {
                int fault = 17 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        return null;
    }

    /**
     * Installs a MediaErrorCallback on a MediaPlayer. A false or missing flag at index 2 wraps it
     * in ErrorListener with this instance, and a true flag installs it directly.
     */
    public final Object setMediaPrepareListener(List<Object> list) {
        int next = stateIndex + 31;
        slotIndex = next % 128;
        int parity = next % 2;
        MediaPlayer player = castArgument(list, 0, MediaPlayer.class);
        MediaNode.MediaErrorCallback errorCallback = castArgument(list, 1, MediaNode.MediaErrorCallback.class);
        if ((hasBooleanArg(list, 2) ? 31 : 76) != 31) {
            ViewCollector.setMediaErrorListener(player, new ErrorListener(this, errorCallback));
        } else {
            int after = stateIndex + 47;
            slotIndex = after % 128;
            int marker = after % 2 != 0 ? 0 : 51;
            ViewCollector.setMediaErrorListener(player, errorCallback);
            if (marker == 0) {
                try {
                    int fault = 3 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return null;
    }

    /**
     * Returns the value held by the ProxyMarker at index 0, or null when that element is null.
     */
    public static Object getViewTag(List<Object> list) {
        int next = slotIndex + 5;
        stateIndex = next % 128;
        int parity = next % 2;
        ProxyMarker marker = castArgument(list, 0, ProxyMarker.class);
        if ((marker != null ? 81 : 14) != 14) {
            int after = stateIndex + 79;
            slotIndex = after % 128;
            int lastParity = after % 2;
            return marker.getValue();
        }
        return null;
    }

    /**
     * Builds an AdBroadcastReceiver from the Handler2 at index 0, the argument list at 1 and an
     * optional flag at 2, bound to this instance and the request context. Failures are logged and
     * give null.
     */
    public final Object createMediaInfoListener(SessionContext sessionContext, List<Object> list,
            AdRequest2 adRequest2) {
        AdBroadcastReceiver receiver;
        try {
            Handler2 receiverFunction = castArgument(list, 0, Handler2.class);
            List<Object> receiverArgs = getListArgument(list, 1);
            boolean parseBoolean = hasBooleanArg(list, 2);
            receiver = new AdBroadcastReceiver(this, parseBoolean, receiverFunction, adRequest2, sessionContext,
                    receiverArgs);
        } catch (Exception e) {
            String payload = sessionContext.getPayload();
            int count = 32 - View.MeasureSpec.getMode(0);
            int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 325;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char key = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] decoded = new Object[1];
            decodeString(count, offset, key, decoded);
            Logger.logError(payload, ((String) decoded[0]).intern(), e);
            return null;
        }
        int next = slotIndex + 97;
        stateIndex = next % 128;
        int parity = next % 2;
        return receiver;
    }

    /**
     * Wraps target in a proxy of the given type and reports the proxy's method calls as session
     * events. Index 2 is an optional Boolean that wraps the event arguments in one more list.
     * Index 3 is an optional event prefix that defaults to the type's simple name.
     */
    public final Object createReflectiveProxy(final SessionContext sessionContext, List<Object> list) {
        boolean z = false;
        Class type = castArgument(list, 0, Class.class);
        Object target = castArgument(list, 1, Object.class);
        // The flag is read only when the list has at least three elements. Both parity branches
        // read it the same way, and without it wrapArgs stays false.
        if ((list.size() > 2 ? 0 : 1) != 1) {
            int next = stateIndex + 83;
            slotIndex = next % 128;
            if (next % 2 == 0) {
                z = true;
            }
            if (!z) {
                z = castArgument(list, 2, Boolean.class).booleanValue();
            } else {
                z = castArgument(list, 2, Boolean.class).booleanValue();
            }
        }
        String name;
        // A list of four or more elements supplies the prefix. With exactly three, the flag is
        // read but the name still comes from getSimpleName, so a type named Foo gives the prefix
        // Foo.
        if (list.size() > 3) {
            name = castArgument(list, 3, String.class);
        } else {
            name = type.getSimpleName();
            int next = slotIndex + 9;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        // Copied into final locals so the anonymous listener can capture them.
        final String eventPrefix = name;
        final boolean wrapArgs = z;
        return ProxyFactory.newProxy(type, target, new ProxyFactory.InvocationListener() {
            // These counters and char keys belong to the listener and are used only by decodeChars
            // and onInvoke, apart from the outer class's counters.
            private static int decodeCounterA;
            private static int decodeCounterB = 1;
            private static char secondKey = '\u9a65';
            private static int invokeCounterB = 1;
            private static char firstKeyMask = '\u6ef4';
            private static int invokeCounterA;
            private static char firstKey = '\u45c1';
            private static char secondKeyMask = '\u7146';

            // Decodes a string pair by pair through reflective helpers into out[0].
            private static void decodeChars(String s, int length, Object[] out) {
                try {
                    int next = decodeCounterA + 111;
                    decodeCounterB = next % 128;
                    int parity = next % 2;
                    // The input is consumed two chars at a time, so an even length is needed.
                    // out[0] keeps only the first length decoded chars.
                    char[] source = (char[]) (s != null ? s.toCharArray() : s);
                    PairCursor cursor = new PairCursor();
                    char[] result = new char[source.length];
                    cursor.index = 0;
                    char[] pair = new char[2];
                    // Nothing in this loop assigns cursor.index except the reflective helper
                    // called after each pair.
                    while ((cursor.index < source.length ? 1 : 0) != 0) {
                        pair[0] = source[cursor.index];
                        pair[1] = source[cursor.index + 1];
                        // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503
                        // per round: round 1 uses 58224, round 2 uses 17721 and round 3 uses
                        // -22782.
                        int sum = 58224;
                        int round = 0;
                        while (true) {
                            Throwable failure;
                            failed: {
                                if ((round < 16 ? 22 : 74) == 22) {
                                    int step = decodeCounterB + 99;
                                    decodeCounterA = step % 128;
                                    int stepParity = step % 2;
                                    char high = pair[1];
                                    // Because + binds tighter than ^, mixed is (pair[0] + sum) ^
                                    // ((pair[0] << 4) + the masked key char). It is passed with
                                    // pair[1], pair[0] >>> 5 and firstKey to the helper.
                                    int mixed = pair[0] + sum ^ (pair[0] << 4)
                                            + (char) (int) (firstKeyMask ^ 0x54ad9f9bbcea6c32L);
                                    int shifted = pair[0] >>> 5;
                                    char key = firstKey;
                                    char value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) key;
                                        args[2] = shifted;
                                        args[1] = mixed;
                                        args[0] = (int) high;
                                        Object method = ReflectionCache.methods.get(-1774479005);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) (TextUtils.lastIndexOf("", '0') + 24708),
                                                    ViewConfiguration.getPressedStateDuration() >> 16,
                                                    40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-1774479005, method);
                                        }
                                        // The helper's Character replaces pair[1] before pair[0]
                                        // is computed from it, so within a round the two updates
                                        // depend on their order.
                                        value = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    pair[1] = value;
                                    char low = pair[0];
                                    int mixedSecond = pair[1] + sum ^ (pair[1] << 4)
                                            + (char) (int) (secondKeyMask ^ 0x54ad9f9bbcea6c32L);
                                    int shiftedSecond = pair[1] >>> 5;
                                    char keySecond = secondKey;
                                    char valueSecond;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = (int) keySecond;
                                        args[2] = shiftedSecond;
                                        args[1] = mixedSecond;
                                        args[0] = (int) low;
                                        Object method = ReflectionCache.methods.get(-1774479005);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass(
                                                    (char) (24706 - TextUtils.lastIndexOf("", '0')),
                                                    View.MeasureSpec.getMode(0),
                                                    40 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                    .getMethod("", int.class, int.class, int.class, int.class);
                                            ReflectionCache.methods.put(-1774479005, method);
                                        }
                                        valueSecond = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                    // pair[0] is updated from the new pair[1] using the second key
                                    // and mask, so the two halves take turns each round.
                                    pair[0] = valueSecond;
                                    sum -= 40503;
                                    round++;
                                    continue;
                                }
                                // After round 16 the pair is written to the same positions in
                                // result. The cursor helper then runs, and break leaves the round
                                // loop for the next pair.
                                result[cursor.index] = pair[0];
                                result[cursor.index + 1] = pair[1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(33407234);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.resolveClass((char) (24707
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                                -1 - MotionEvent.axisFromString(""),
                                                (ViewConfiguration.getLongPressTimeout() >> 16) + 40))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(33407234, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    break;
                                } catch (Throwable e) {
                                    failure = e;
                                }
                            }
                            // As in decodeString, the cause of a reflective failure is rethrown
                            // when there is one.
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                    }
                    // The String constructor throws IndexOutOfBoundsException when length exceeds
                    // the decoded chars, and the catch rethrows it unchecked.
                    out[0] = new String(result, 0, length);
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }

            // Turns each proxied call into a session event named prefix + decoded separator +
            // method name. The event carries the proxy's ProxyMarker first and the call's
            // arguments after it.
            @Override
            public final void onInvoke(Object proxy, Method method, Object[] args) {
                int next = invokeCounterA + 87;
                invokeCounterB = next % 128;
                Exception failure;
                failed: {
                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            try {
                                int fault = 86 / 0;
                                if (method == null) {
                                    return;
                                }
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                        } catch (Throwable th) {
                            throw th;
                        }
                    } else if (method == null) {
                        // Without a Method there is no name to build the event from, so nothing is
                        // sent or logged.
                        return;
                    }
                    String eventName;
                    ProxyMarker marker;
                    List argList;
                    collected: {
                        try {
                            StringBuilder builder = new StringBuilder().append(eventPrefix);
                            int count = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] decoded = new Object[1];
                            decodeChars("", count, decoded);
                            eventName = builder.append(((String) decoded[0]).intern()).append(method.getName())
                                    .toString();
                            // The proxy is cast to ProxyMarker. An object that is not one makes
                            // the cast throw, and the call is logged instead of sent.
                            marker = (ProxyMarker) proxy;
                            // A call with no arguments arrives with null args and becomes an empty
                            // list, so the event carries just the marker.
                            if ((args != null ? 65 : 47) != 65) {
                                argList = new ArrayList<>();
                                break collected;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int after = invokeCounterA + 67;
                        invokeCounterB = after % 128;
                        int parity = after % 2;
                        try {
                            // Arrays.asList is a fixed-size view of args; buildArgList copies it
                            // into a new ArrayList before anything is added.
                            argList = Arrays.asList(args);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    List eventArgs;
                    wrapped: {
                        List wrapper;
                        try {
                            // The marker goes first: for a call foo(1, 2) the event arguments are
                            // [marker, 1, 2].
                            eventArgs = buildArgList(argList, new Object[]{marker});
                            wrapper = new ArrayList<>();
                            // When wrapArgs is false the list is sent as it is. When it is true,
                            // the list is sent as the only element of another list, for example
                            // [[marker, 1, 2]].
                            if ((wrapArgs ? 23 : 96) == 96) {
                                break wrapped;
                            }
                            wrapper.add(eventArgs);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int after = invokeCounterB + 1;
                        invokeCounterA = after % 128;
                        int parity = after % 2;
                        eventArgs = wrapper;
                    }
                    try {
                        // getSessionRef().sendEvent delivers the event. An Exception from it is
                        // logged below like the earlier failures.
                        sessionContext.getSessionRef().sendEvent(eventName, eventArgs);
                        return;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // The log message joins three decoded fragments around the method name and the
                // prefix, and passes the caught Exception to Logger.logError with the session
                // payload.
                String payload = sessionContext.getPayload();
                StringBuilder builder = new StringBuilder();
                int firstCount = 15 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] firstPart = new Object[1];
                decodeChars("", firstCount, firstPart);
                StringBuilder withMethod = builder.append(((String) firstPart[0]).intern()).append(method.getName());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int secondCount = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] secondPart = new Object[1];
                decodeChars("", secondCount, secondPart);
                StringBuilder withPrefix = withMethod.append(((String) secondPart[0]).intern()).append(eventPrefix);
                int thirdCount = KeyEvent.keyCodeFromString("") + 9;
                Object[] thirdPart = new Object[1];
                decodeChars("", thirdCount, thirdPart);
                Logger.logError(payload, withPrefix.append(((String) thirdPart[0]).intern()).toString(), failure);
            }
        });
    }

    /**
     * Creates a WebViewObserver for the WebView at index 0. It passes the view, a string decoded
     * from the char table and Boolean false to WebViewObserver.create. startWebViewLoad and
     * stopWebViewLoad later call start and stop on the returned object.
     */
    public static WebViewObserver createWebViewInterface(List<Object> list) {
        int next = stateIndex + 17;
        slotIndex = next % 128;
        int parity = next % 2;
        WebView webView = castArgument(list, 0, WebView.class);
        int count = KeyEvent.normalizeMetaState(0) + 9;
        float length = PointF.length(0.0F, 0.0F);
        int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 357;
        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(count, offset, key, decoded);
        // (int) System.currentTimeMillis() keeps only the low 32 bits of the current time.
        WebViewObserver webViewHandler = (WebViewObserver) WebViewObserver.create(
                new Object[]{webView, ((String) decoded[0]).intern(), Boolean.valueOf(false)}, 1723759949,
                -1723759947, (int) System.currentTimeMillis());
        int after = stateIndex + 57;
        slotIndex = after % 128;
        int lastParity = after % 2;
        return webViewHandler;
    }

    /**
     * Calls start() on the WebViewObserver at index 0, such as one returned by
     * createWebViewInterface, and returns null.
     */
    public static Object startWebViewLoad(List<Object> list) {
        int next = stateIndex + 11;
        slotIndex = next % 128;
        int parity = next % 2;
        castArgument(list, 0, WebViewObserver.class).start();
        int after = slotIndex + 37;
        stateIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            int fault = 1 / 0;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Calls stop() on a WebViewObserver read from the list and returns null.
     */
    public static Object stopWebViewLoad(List<Object> list) {
        int next = slotIndex + 85;
        stateIndex = next % 128;
        castArgument(list, (next % 2 == 0 ? 47 : 29) != 47 ? 0 : 1, WebViewObserver.class).stop();
        return null;
    }

    /**
     * Asks ScriptInjector for a WebViewClient built for the WebView at index 0 and returns it
     * unchanged.
     */
    public static WebViewClient createWebViewClient(List<Object> list) {
        int next = stateIndex + 39;
        slotIndex = next % 128;
        int parity = next % 2;
        WebViewClient viewClient = ScriptInjector.newWebViewClient(castArgument(list, 0, WebView.class));
        int after = stateIndex + 1;
        slotIndex = after % 128;
        int lastParity = after % 2;
        return viewClient;
    }

    /**
     * Like createWebViewClient, but returns a WebChromeClient from ScriptInjector.
     */
    public static WebChromeClient createWebChromeClient(List<Object> list) {
        int next = stateIndex + 79;
        slotIndex = next % 128;
        WebChromeClient chromeClient = ScriptInjector.newWebChromeClient(
                (WebView) ((next % 2 != 0 ? 54 : 20) != 54 ? castArgument(list, 0, WebView.class)
                        : castArgument(list, 1, WebView.class)));
        int after = slotIndex + 21;
        stateIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int fault = 84 / 0;
                return chromeClient;
            } catch (Throwable th) {
                throw th;
            }
        }
        return chromeClient;
    }

    // Returns the given values followed by the script arguments.
    private static List<Object> buildArgList(List<Object> list, Object... argArray) {
        // The leading values go into a new ArrayList, so neither input is modified and the result
        // can grow. For argArray {a, b} and list [c] the result is [a, b, c].
        List<Object> combined = new ArrayList<>(Arrays.asList(argArray));
        // A null list is allowed and yields only the leading values.
        if ((list != null ? 0 : 1) == 0) {
            int next = slotIndex + 1;
            stateIndex = next % 128;
            int parity = next % 2;
            combined.addAll(list);
            int after = stateIndex + 9;
            slotIndex = after % 128;
            int lastParity = after % 2;
        }
        int next = stateIndex + 115;
        slotIndex = next % 128;
        if ((next % 2 != 0 ? 43 : 27) != 43) {
            return combined;
        }
        try {
            int length = ((Object[]) null).length;
            return combined;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the Boolean at index as a primitive, or false when the list has no element there.
     * With a three-element list, index 3 returns false without reading anything.
     */
    private static boolean hasBooleanArg(List<Object> list, int index) {
        int next = stateIndex + 63;
        slotIndex = next % 128;
        int parity = next % 2;
        if ((list.size() > index ? 89 : 22) != 22) {
            int after = slotIndex + 45;
            stateIndex = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                boolean value = castArgument(list, index, Boolean.class).booleanValue();
                try {
                    int fault = 48 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (value) {
                    return true;
                }
            } else if ((castArgument(list, index, Boolean.class).booleanValue() ? 11 : 69) != 69) {
                return true;
            }
        }
        int last = stateIndex + 27;
        slotIndex = last % 128;
        int lastParity = last % 2;
        return false;
    }

    /**
     * Sets charTable and keyLong. The static initializer calls it before any other member of the
     * class runs, so decodeString sees a filled table.
     */
    static void loadCharTable() {
        try {
            char[] table = new char[1044];
            // getBytes in ISO-8859-1 gives one byte per literal char. asCharBuffer regroups the
            // bytes in pairs into chars using ByteBuffer's default big-endian order, and 1044 of
            // them are copied out.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1044);
            charTable = table;
            // The long key is set alongside the table; decodeString passes it into every mixing
            // step.
            keyLong = -5186282829443610889L;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs the selector-2 branch of dispatch (724726928 + -724726926 = 2). The time value does not
     * change the selector, and the Boolean comes from ProxyFactory.isProxy on element 0.
     */
    public static boolean isReflectionEnabled(List<Object> list) {
        return (Boolean) dispatch(new Object[]{list}, 724726928, -724726926, (int) System.currentTimeMillis());
    }

    public final Object invokeReflectively(List<Object> list) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The third value is this object's identity hash, obtained by reflection on
        // java.lang.System, which is why the reflective checked exceptions are declared. It does
        // not affect the selector, which is 1 here.
        return dispatch(new Object[]{this, list}, 1577807114, -1577807113,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", new Class[]{Object.class})
                .invoke(null, new Object[]{this})).intValue());
    }

    /**
     * Runs selector 3 with {this, sessionContext, list, adRequest2} and returns the
     * AttachStateListener or null.
     */
    public final Object invokeWithCallback(SessionContext sessionContext, List<Object> list, AdRequest2 adRequest2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, sessionContext, list, adRequest2}, -1632632511, 1632632514,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", new Class[]{Object.class})
                .invoke(null, new Object[]{this})).intValue());
    }

    /**
     * Runs selector 4 with the same four values and returns the LayoutChangeListener or null.
     */
    public final Object invokeViaReflection(SessionContext sessionContext, List<Object> list, AdRequest2 adRequest2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, sessionContext, list, adRequest2}, -2134384359, 2134384363,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", new Class[]{Object.class})
                .invoke(null, new Object[]{this})).intValue());
    }

    /**
     * Runs selector 5 with {this, list}, which installs a touch callback on a view; the result is
     * null.
     */
    public final Object invokeAsync(List<Object> list) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, list}, -624278887, 624278892,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", new Class[]{Object.class})
                .invoke(null, new Object[]{this})).intValue());
    }

    /**
     * Runs the default branch of dispatch (1935369618 + -1935369618 = 0), which builds a
     * ClickEventListener.
     */
    public final Object invokeWithContext(SessionContext sessionContext, List<Object> list, AdRequest2 adRequest2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return dispatch(new Object[]{this, sessionContext, list, adRequest2}, 1935369618, -1935369618,
                ((Integer) Class.forName("java.lang.System")
                .getMethod("identityHashCode", new Class[]{Object.class})
                .invoke(null, new Object[]{this})).intValue());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time and the original Throwable is thrown
        // as it is. The RuntimeException return type lets callers write throw sneakyThrow(th),
        // although the method never returns normally.
        throw (T) thrown;
    }
}
