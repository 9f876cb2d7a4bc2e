/*
 * Turns view interaction callbacks into named events and forwards them to the owning
 * WebViewBridge. createCallback builds one ViewCallback that captures the bridge and a reporting
 * flag. Each on* callback reaches a record* method, either directly or through dispatch, and that
 * method decodes an event name from the static tables with its own keys. reportView then decodes a
 * common prefix, joins it to the event name and hands the result, the flag and the raw arguments
 * to the bridge. All adapters share the static counters, the tables and the cached reflective
 * methods in ReflectionCache.methods.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.json.JSONObject;

/**
 * Of the state declared below, only offsetBase and counter are read or written by the code here,
 * both in createCallback.
 */
public class WebViewBridge {
    private static int opCounterA = 1;
    private static int callCounter = 0;

    /**
     * createCallback reads offsetBase and stores (offsetBase + 57) % 128 into counter, so counter
     * stays in 0..127 while offsetBase is non-negative; with the initial value 1, counter becomes
     * 58.
     */
    static int offsetBase = 1;

    private ScriptBridgeDispatcher settings;
    private ActivityCallbacks cachedBatch = null;
    private CallbackManager2 bridgeHost2;
    private AdRequest2 adInfo;
    private JSONObject payload;
    private ActionCallback callbackHolder;

    static int counter = 0;
    private FunctionRuntime tracker;

    private EventDispatcher bridgeHost;
    private Scope cache;

    /**
     * Holds a reference to the enclosing bridge. The private constructor means only code inside
     * WebViewBridge can create one.
     */
    final class Holder<K, T> {
        private WebViewBridge outer = WebViewBridge.this;

        private Holder() {}
    }


    /**
     * Returns a new adapter bound to this bridge. The reporting flag is captured once and then
     * passed unchanged with every event the adapter reports, so callers need separate adapters for
     * separate flag values.
     */
    private ViewEventAdapter createCallback(boolean reporting) {
        final WebViewBridge owner = this;

        // Local class whose static fields belong to the one class, not to a single call, so
        // adapters from every createCallback call share the counters and tables. Instance methods
        // reach the bridge only through the captured owner.
        final class ViewCallback implements ViewEventAdapter {
            /**
             * index, stateA, cipherStep and cipherCounter are advanced by small constants and
             * reduced % 128 on most paths, which keeps them in 0..127 while they start
             * non-negative.
             */
            private static int cipherCounter;
            private static int cipherStep = 1;
            private static int index = 1;
            private static int stateA;
            /**
             * Alternate table read by decode when the byte-table path is not taken; it is indexed
             * the same way as encodedBytes.
             */
            private static short[] encodedShorts;
            private static int charSeed = -61228212;
            private static int valueKey = 1915735361;
            private static int offsetKey = 1018861644;
            /**
             * Source table for decode. Entries are read backward from a computed start position
             * and each is XORed with a long constant, then cast down, before use. The table itself
             * is never written, only local copies of it.
             */
            private static byte[] encodedBytes = {-86, 101, 88, -124, 127, 104, 103, 114, -81, 108, -119, -81, -72, -87, -89,
                    -28, -78, -88, -73, 11, -66, -89, -90, 29, 14, -77, 20, -88, 61, 32, -18, 32, 59, 15, 29, -39, -82,
                    -27, 57, 22, 25, -24, 58, 23, 18, 4, 18, 25, -27, 55, 27, -89, 111, 98, 24, 19, 61, 79, 19, -85,
                    -87, -85, -61, -58, -69, -56, -43, -98, -74, -84, -107, -109, -96, -69, -103, -77, 83, -96, -69,
                    -122, -121, -37, 104, -118, -120, -121, -68, -33, -125, -121, -104, -86, -70, -49, 17, -25, 0, 34,
                    61, -73, 34, -58, -82, -16, -95, 59, -91, 61, -83, -90, -111, 68, -113, 102, -98, 48, -97};

            // Picks the handler from the sum of the two selectors; the last argument does not change the choice.
            public static Object dispatch(Object[] args, int selectorA, int selectorB, int noise) {
                int notB = ~selectorB;
                int notNoise = ~noise;
                int mixed = ~(notB | selectorA) | ~(notB | notNoise) | ~(notNoise | selectorA);
                int notA = ~selectorA;
                int target = selectorA * -589 + selectorB * 591 + (~(noise | (notA | selectorB)) | mixed) * 590 + mixed * -1180
                        + (~(notA | notNoise) | ~(selectorB | notNoise)) * 590;
                Object result;
                // Worked cases from the call sites: onViewScroll passes selectors summing to 0 and
                // ends in invokeViewScroll, onViewHidden sums to 1 and ends in invokeViewHidden,
                // and recordViewFocus sums to 2 and takes the inline branch.
                if (target != 1) {
                    if (target != 2) {
                        result = invokeViewScroll(args);
                    } else {
                        // Inline handler for the focus event. It expects args in the same order as
                        // the helper methods (adapter, config, container, activity), and a wrong
                        // element type fails with ClassCastException.
                        ViewCallback callback = (ViewCallback) args[0];
                        JSONObject config = (JSONObject) args[1];
                        View container = (View) args[2];
                        Activity root = (Activity) args[3];
                        int next = stateA + 23;
                        index = next % 128;
                        int parity = next % 2;
                        float minVolume = AudioTrack.getMinVolume();
                        // The five decode keys are built from platform queries combined with
                        // constants. Every reporting path passes its own set, and decode needs all
                        // five to locate and transform the right table entries.
                        short shift = (short) (98 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int charKey = (ViewConfiguration.getTouchSlop() >> 8) + 1904839205;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = -1318409520 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int lengthKey = android.os.Process.getGidForName("") - 49;
                        float maxVolume = AudioTrack.getMaxVolume();
                        byte xorKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 60);
                        Object[] out;
                        Object[] decoded = out = new Object[1];
                        // decode writes its result into out[0]; decoded is the same array, so the
                        // name is read back from it.
                        decode(shift, charKey, offset, lengthKey, xorKey, out);
                        // The focus event carries no motion object, so null goes in that slot of
                        // the reported argument list.
                        callback.reportView(((String) decoded[0]).intern(), config, container, null, root);
                        int next2 = index + 27;
                        stateA = next2 % 128;
                        int parity2 = next2 % 2;
                        result = null;
                    }
                } else {
                    result = invokeViewHidden(args);
                }
                return result;
            }

            // Decodes one name from the tables into out[0].
            private static void decode(short shift, int charKey, int offset, int lengthKey, byte xorKey, Object[] out) {
                // DecodeState carries the read position, the current and previous characters and
                // the character count between the reflective helper call and the loop below.
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int key = valueKey;
                Throwable failure;
                decoding: {
                    int length;
                    int marker;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthKey;
                        // Reflective methods are cached in ReflectionCache.methods under fixed int
                        // keys, so findClass and getMethod run only on the first miss; later calls
                        // reuse the stored Method. The same key is used again further down for the
                        // same "s" lookup.
                        Object method = ReflectionCache.methods.get(-1723014006);
                        if (method == null) {
                            method = ((Class) ReflectionCache.findClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 24707), TextUtils.indexOf("", '0') + 1, 39 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("s", int.class, int.class);
                            ReflectionCache.methods.put(-1723014006, method);
                        }
                        // The helper's Integer result is unboxed into length. A result of -1 sets
                        // marker to 20, which selects the byte-table path below; any other value
                        // keeps it as the length when that path is not taken.
                        length = (Integer) ((Method) method).invoke(null, args);
                        marker = length == -1 ? 20 : 17;
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    int useBytes;
                    // useBytes is 1 only when the first helper returned -1; it later also adds one
                    // to the start position.
                    if (marker != 20) {
                        useBytes = 0;
                    } else {
                        useBytes = 1;
                    }
                    if (useBytes != 0) {
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int size = bytes.length;
                            byte[] converted = new byte[size];
                            // Passes every table byte through the reflective "p" helper into a
                            // fresh array. Only the local reference is replaced; encodedBytes
                            // itself keeps its stored values.
                            for (int j = 0; (j < size ? 74 : 26) != 26; j++) {
                                byte value = bytes[j];
                                byte result;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-233702498);
                                    if (method == null) {
                                        char classKey = (char) (24707 - (ViewConfiguration.getTouchSlop() >> 8));
                                        int defaultSize = View.getDefaultSize(0, 0);
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.findClass(classKey, defaultSize,
                                                40 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1))).getMethod("p", int.class);
                                        ReflectionCache.methods.put(-233702498, method);
                                    }
                                    result = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // A failure of the helper for any byte aborts the whole decode
                                // through the shared failure path, leaving the output slot unset.
                                converted[j] = result;
                            }
                            bytes = converted;
                        }
                        // A non-null table makes the "s" helper return a position into
                        // encodedBytes, and the length is read from that entry; a null table falls
                        // back to reading the length from encodedShorts.
                        if ((bytes != null ? 57 : 77) != 77) {
                            byte[] table = encodedBytes;
                            int seedOffset = offsetKey;
                            int position;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedOffset;
                                args[0] = offset;
                                // Same cache key as the first lookup, so at most one of the two
                                // lookups ever runs getMethod for "s".
                                Object method = ReflectionCache.methods.get(-1723014006);
                                if (method == null) {
                                    char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 24707);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.findClass(classKey,
                                            1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 39))
                                            .getMethod("s", int.class, int.class);
                                    ReflectionCache.methods.put(-1723014006, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // Both the table entry and valueKey are XORed with the long constant,
                            // then cast down before adding. The sum is cast to byte, so the length
                            // lies in -128..127.
                            length = (byte) ((byte) (int) (table[position] ^ 0xa3783509722fcd70L)
                                    + (int) (valueKey ^ 0xa3783509722fcd70L));
                        } else {
                            // The short table is indexed by offset plus the transformed offsetKey,
                            // and the sum is cast to short before it is stored as the length.
                            length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0xa3783509722fcd70L)]
                                    ^ 0xa3783509722fcd70L) + (int) (valueKey ^ 0xa3783509722fcd70L));
                        }
                    }
                    // Only a positive length produces characters. Otherwise the builder stays
                    // empty and that is what goes into out[0].
                    if (length > 0) {
                        int step = cipherStep;
                        int increment = 29;
                        int next = step + 29;
                        cipherCounter = next % 128;
                        int parity = next % 2;
                        // Start of the backward read: offset plus length minus two plus the
                        // transformed offsetKey, plus one more on the byte-table path. The loop
                        // below decrements this position once per character.
                        state.position = offset + length - 2 + (int) (offsetKey ^ 0xa3783509722fcd70L) + (useBytes != 0 ? 1 : 0);
                        int seed = charSeed;
                        Object first;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seed;
                            args[1] = charKey;
                            args[0] = state;
                            // The "y" helper receives the state, charKey, charSeed and the
                            // builder. The object it returns must be a StringBuilder, because
                            // state.current is appended to it through a cast right after the call.
                            Object method = ReflectionCache.methods.get(-1587026704);
                            if (method == null) {
                                char classKey = (char) (24707 - Drawable.resolveOpacity(0, 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.findClass(classKey,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                        41
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("y", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methods.put(-1587026704, method);
                            }
                            first = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        ((StringBuilder) first).append(state.current);
                        // previous holds the last emitted character, because each following
                        // character is computed as an offset from it.
                        state.previous = state.current;
                        // Builds a locally XOR-transformed copy of encodedBytes. Only whether the
                        // table is non-null matters afterward: that sets fromBytes, which chooses
                        // between the byte and short tables in the loop.
                        byte[] bytes = encodedBytes;
                        if ((bytes != null ? 90 : 37) == 90) {
                            int size = bytes.length;
                            byte[] converted = new byte[size];
                            for (int j = 0; j < size; j++) {
                                converted[j] = (byte) (int) (bytes[j] ^ 0xa3783509722fcd70L);
                            }
                            bytes = converted;
                        }
                        int fromBytes = (bytes != null ? 89 : increment) != 89 ? 0 : 1;
                        // The first character is already appended, so counting starts at 1 and the
                        // loop adds length - 1 more characters.
                        state.count = 1;
                        int next2 = cipherStep + 53;
                        cipherCounter = next2 % 128;
                        int parity2 = next2 % 2;
                        // Worked example: with length 3, one character comes from the helper and
                        // the loop runs for count 1 and 2. It reads the entries at the start
                        // position and one below it, so three characters are produced in all.
                        while ((state.count < length ? 48 : 73) == 48) {
                            int round = cipherStep + 7;
                            int roundMod = round % 128;
                            cipherCounter = roundMod;
                            int roundParity = round % 2;
                            if (fromBytes != 0) {
                                roundMod += 55;
                                cipherStep = roundMod % 128;
                                int stepParity = roundMod % 2;
                                // The entry is XORed with the long constant and cast to byte. The
                                // new character is the previous one plus ((value + shift) cast to
                                // byte, XOR xorKey), so every character depends on all before it.
                                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                            } else {
                                // Same step on the short table, with the intermediate sum cast to
                                // short instead of byte.
                                short value = (short) (int) (encodedShorts[state.position--] ^ 0xa3783509722fcd70L);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The result goes back through out because the method returns void; every
                    // reporting caller reads out[0] as a String.
                    out[0] = builder.toString();
                    return;
                }
                // Method.invoke wraps an exception thrown by the target in an
                // InvocationTargetException. Rethrowing the cause when present lets callers see
                // the original exception, and any other failure is rethrown unchanged.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(failure);
            }

            /**
             * Unpacks the dispatch arguments in the order (adapter, config, container, activity).
             * The casts fail with ClassCastException on wrong element types, but null elements
             * pass through.
             */
            private static Object invokeViewHidden(Object[] args) {
                ViewEventAdapter adapter = (ViewCallback) args[0];
                JSONObject config = (JSONObject) args[1];
                Object container = args[2];
                Object root = args[3];
                int next = index + 103;
                stateA = next % 128;
                int marker = next % 2 == 0 ? 83 : 1;
                // Routes to the adapter's own recordViewHidden, which decodes and reports that
                // event.
                adapter.recordViewHidden(config, (View) container, (Activity) root);
                if (marker != 83) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }

            /**
             * Same unpacking as invokeViewHidden, but routed to recordViewScroll.
             */
            private static Object invokeViewScroll(Object[] args) {
                ViewEventAdapter adapter = (ViewCallback) args[0];
                JSONObject config = (JSONObject) args[1];
                Object container = args[2];
                Object root = args[3];
                int next = index + 59;
                stateA = next % 128;
                int parity = next % 2;
                adapter.recordViewScroll(config, (View) container, (Activity) root);
                int next2 = index + 29;
                stateA = next2 % 128;
                if ((next2 % 2 != 0 ? 45 : 87) != 87) {
                    try {
                        int length = ((Object[]) null).length;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }

            /**
             * The Object parameters are cast to View and Activity before forwarding; null passes
             * the casts, and a value of another type throws ClassCastException.
             */
            @Override
            public final void onViewFocus(JSONObject config, Object container, Object root) {
                int next = index + 121;
                stateA = next % 128;
                int parity = next % 2;
                recordViewFocus(config, (View) container, (Activity) root);
                int next2 = index + 109;
                stateA = next2 % 128;
                if ((next2 % 2 != 0 ? 81 : 83) != 81) {
                    return;
                }
                try {
                    int fault = 72 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Forwards to recordViewClick, which does the decoding and reporting; the code around
             * it only moves the shared counters.
             */
            @Override
            public final void onViewClick(JSONObject config, Object container, Object root) {
                int next = stateA + 23;
                index = next % 128;
                int marker = next % 2 == 0 ? 44 : 2;
                recordViewClick(config, (View) container, (Activity) root);
                if (marker != 2) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next2 = stateA + 21;
                index = next2 % 128;
                if ((next2 % 2 == 0 ? 89 : 75) != 89) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * The motion argument is forwarded uncast as Object, so any event object type reaches
             * the reported list unchanged.
             */
            @Override
            public final void onViewLongClick(JSONObject config, Object container, Object motion, Object root) {
                int next = stateA + 19;
                index = next % 128;
                int marker = next % 2 == 0 ? 1 : 0;
                recordViewLongClick(config, (View) container, motion, (Activity) root);
                if (marker != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next2 = index + 29;
                stateA = next2 % 128;
                int parity = next2 % 2;
            }

            /**
             * Forwards to recordViewTouch with the motion object, after casting only the container
             * and activity.
             */
            @Override
            public final void onViewTouch(JSONObject config, Object container, Object motion, Object root) {
                int next = stateA + 63;
                index = next % 128;
                int parity = next % 2;
                recordViewTouch(config, (View) container, motion, (Activity) root);
                int next2 = stateA + 53;
                index = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Forwards to recordViewImpression; no motion object applies, so the reported list
             * later holds null in that slot.
             */
            @Override
            public final void onViewImpression(JSONObject config, Object container, Object root) {
                int next = index + 35;
                stateA = next % 128;
                int marker = next % 2 == 0 ? 18 : 35;
                recordViewImpression(config, (View) container, (Activity) root);
                if (marker != 18) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int next2 = stateA + 27;
                index = next2 % 128;
                int parity = next2 % 2;
            }

            /**
             * Forwards to recordViewDrag with the motion object passed through as is.
             */
            @Override
            public final void onViewDrag(JSONObject config, Object container, Object motion, Object root) {
                int next = stateA + 97;
                index = next % 128;
                int marker = next % 2 == 0 ? 1 : 0;
                recordViewDrag(config, (View) container, motion, (Activity) root);
                if (marker == 1) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Decodes the scroll event name with its own key set and reports it with a null motion
             * object. It is reached from onViewScroll through dispatch and invokeViewScroll.
             */
            @Override
            public final void recordViewScroll(JSONObject config, View container, Activity root) {
                int next = index + 29;
                stateA = next % 128;
                int parity = next % 2;
                short shift = (short) (-9 - View.MeasureSpec.getSize(0));
                int charKey = 1904839205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int offset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1318409532;
                int lengthKey = (ViewConfiguration.getEdgeSlop() >> 16) - 50;
                byte xorKey = (byte) (ExpandableListView.getPackedPositionType(0L) - 13);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, null, root);
                int next2 = stateA + 3;
                index = next2 % 128;
                if ((next2 % 2 == 0 ? 25 : 91) != 25) {
                    return;
                }
                try {
                    int fault = 58 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Decodes the drag event name with its own keys and reports it together with the
             * motion object received from onViewDrag.
             */
            @Override
            public final void recordViewDrag(JSONObject config, View container, Object motion, Activity root) {
                int next = stateA + 71;
                index = next % 128;
                int parity = next % 2;
                short shift = (short) (-122 - View.resolveSizeAndState(0, 0, 0));
                int charKey = 1904839205 + ExpandableListView.getPackedPositionGroup(0L);
                int offset = -1318409505 + View.resolveSizeAndState(0, 0, 0);
                int lengthKey = -50 - (android.os.Process.myTid() >> 22);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                byte xorKey = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43);
                Object[] out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                // intern() returns the canonical instance of the decoded name, so repeated reports
                // of this event share one String.
                reportView(((String) out[0]).intern(), config, container, motion, root);
                int next2 = stateA + 65;
                index = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Decodes the touch event name and reports it with the motion object; the five keys
             * differ from the other paths only in their constants and platform inputs.
             */
            @Override
            public final void recordViewTouch(JSONObject config, View container, Object motion, Activity root) {
                int next = stateA + 15;
                index = next % 128;
                int parity = next % 2;
                short shift = (short) (-107 - android.os.Process.getGidForName(""));
                int charKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1904839205;
                int offset = -1318409496 - ExpandableListView.getPackedPositionGroup(0L);
                int lengthKey = (ViewConfiguration.getTapTimeout() >> 16) - 50;
                byte xorKey = (byte) (Color.green(0) + 2);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, motion, root);
                int next2 = index + 109;
                stateA = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Reached from onViewHidden through dispatch with selectors summing to 1. It decodes
             * the hidden-event name and reports it without a motion object.
             */
            @Override
            public final void recordViewHidden(JSONObject config, View container, Activity root) {
                int next = stateA + 105;
                index = next % 128;
                int parity = next % 2;
                short shift = (short) (62 - Color.alpha(0));
                int charKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 1904839205;
                int offset = -1318409481 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int lengthKey = -49 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                byte xorKey = (byte) (-94 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, null, root);
                int next2 = index + 11;
                stateA = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Decodes the click event name and reports it with a null motion slot. The counter
             * update afterward does not affect what is reported.
             */
            @Override
            public final void recordViewClick(JSONObject config, View container, Activity root) {
                int next = stateA + 77;
                index = next % 128;
                int parity = next % 2;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short shift = (short) (-73 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                int charKey = 1904839226 - Drawable.resolveOpacity(0, 0);
                int offset = -1318409473 - (ViewConfiguration.getTouchSlop() >> 8);
                int lengthKey = -50 - Color.alpha(0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte xorKey = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 111);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, null, root);
                int next2 = index + 37;
                stateA = next2 % 128;
                if ((next2 % 2 == 0 ? 67 : 1) != 67) {
                    try {
                        int fault = 83 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            /**
             * Decodes the long-click event name and reports it with the motion object forwarded
             * from onViewLongClick.
             */
            @Override
            public final void recordViewLongClick(JSONObject config, View container, Object motion, Activity root) {
                int next = index + 1;
                stateA = next % 128;
                int parity = next % 2;
                short shift = (short) (Color.rgb(0, 0, 0) + 16777242);
                int charKey = 1904839227 - View.combineMeasuredStates(0, 0);
                int offset = -1335186677 - Color.rgb(0, 0, 0);
                int lengthKey = TextUtils.lastIndexOf("", '0', 0) - 49;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                byte xorKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 21);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, motion, root);
                int next2 = index + 91;
                stateA = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Decodes the impression event name and reports it without a motion object.
             */
            @Override
            public final void recordViewImpression(JSONObject config, View container, Activity root) {
                int next = stateA + 55;
                index = next % 128;
                int parity = next % 2;
                short shift = (short) (View.MeasureSpec.getMode(0) + 115);
                int charKey = 1904839207 - KeyEvent.getDeadChar(0, 0);
                int offset = (android.os.Process.myPid() >> 22) - 1318409441;
                int lengthKey = -50 - TextUtils.getOffsetBefore("", 0);
                byte xorKey = (byte) (TextUtils.getTrimmedLength("") + 59);
                Object[] out;
                Object[] decoded = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                reportView(((String) decoded[0]).intern(), config, container, null, root);
                int next2 = stateA + 103;
                index = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    int fault = 78 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }

            /**
             * Common sink for every event. It decodes a fixed prefix with its own key set and
             * joins prefix and event name into one string for the bridge. The raw arguments go in
             * the order config, container, motion, activity; Arrays.asList accepts the nulls used
             * for events without a motion object.
             */
            private void reportView(String eventName, JSONObject config, View container, Object motion, Activity root) {
                WebViewBridge bridge = owner;
                StringBuilder builder = new StringBuilder();
                // These keys are fixed across events, so the same prefix is decoded on every call
                // and only the appended event name varies.
                short shift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) + 112);
                int charKey = Drawable.resolveOpacity(0, 0) + 1904839194;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = -1318409430 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int lengthKey = (ViewConfiguration.getTapTimeout() >> 16) - 50;
                byte xorKey = (byte) (MotionEvent.axisFromString("") + 77);
                Object[] out;
                Object[] prefix = out = new Object[1];
                decode(shift, charKey, offset, lengthKey, xorKey, out);
                // reporting is captured from createCallback, so every event from this adapter uses
                // the same flag. The argument after it is always false here.
                WebViewBridge.access$30300(bridge, builder.append(((String) prefix[0]).intern()).append(eventName).toString(), reporting, false,
                        Arrays.asList(config, container, motion, root));
                int next = stateA + 23;
                index = next % 128;
                int parity = next % 2;
            }

            /**
             * Scroll does not call recordViewScroll directly. The selectors sum to 0, so dispatch
             * falls through to invokeViewScroll, which then calls recordViewScroll.
             */
            @Override
            public final void onViewScroll(JSONObject config, Object container, Object root) {
                try {
                    // The fourth argument is the adapter's identity hash, fetched through
                    // reflection on java.lang.System; any reflective failure lands in the catch
                    // below.
                    dispatch(new Object[]{this, config, container, root}, -764134860, 764134860,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * The selectors -128631069 and 128631070 sum to 1, so dispatch routes this call to
             * invokeViewHidden and then to recordViewHidden.
             */
            @Override
            public final void onViewHidden(JSONObject config, Object container, Object root) {
                try {
                    dispatch(new Object[]{this, config, container, root}, -128631069, 128631070,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * The selectors 1127467369 and -1127467367 sum to 2, which selects the inline branch
             * of dispatch that decodes and reports the focus event.
             */
            @Override
            public final void recordViewFocus(JSONObject config, View container, Activity root) {
                try {
                    dispatch(new Object[]{this, config, container, root}, 1127467369, -1127467367,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Generic erasure makes the cast to T unchecked, so the original Throwable, checked or
             * not, is thrown unwrapped without a throws clause. The RuntimeException return type
             * lets callers write throw rethrow(x) so the compiler treats the path as ending.
             */
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        // One adapter is created per call. Its instance state is only the captured bridge and
        // reporting flag; everything else it uses is static and shared.
        ViewEventAdapter adapter = new ViewCallback();
        int i = offsetBase + 57;
        // Stores the updated value into the bridge's static counter, kept in 0..127 by the modulo
        // while offsetBase is non-negative.
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }
}
