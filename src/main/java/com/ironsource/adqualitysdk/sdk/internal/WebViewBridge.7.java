/*
 * Builds an adapter that turns WebView interaction callbacks (click, impression, focus, drag,
 * touch, long click, scroll, hidden) into named events and hands them to the enclosing
 * WebViewBridge. The adapter's on* overrides take untyped Objects, cast them to WebView and View,
 * and forward to the matching record* override. Most record* overrides rebuild an event name with
 * decodeString and pass it to dispatchWebViewEvent. That method prefixes a second decoded string
 * and reports the result with the captured reportFlag and the raw arguments. Click and impression
 * calls go through the static dispatch method, which picks a handler from an opcode computed out
 * of three integers. Every adapter instance shares the static cursorA, cursorB and callCounter
 * counters, and their parity chooses branches inside decodeString and several callbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.json.JSONObject;

/**
 * Enclosing bridge whose instance is the target of every event the adapter from createBridge
 * reports, through access$30300.
 */
public class WebViewBridge {
    /**
     * Static counters shared by all bridges; createBridge reads counter and writes counterB after
     * it builds each adapter.
     */
    private static int callCounter;
    private static int opCounterA = 1;
    private static int counter;
    static int counterB = 1;
    private Scope cache;
    private ScriptBridgeDispatcher settings;
    private FunctionRuntime tracker;
    private ActivityStateMonitor jsonHelper;
    private StringDecoder2 adInfo;
    private CallbackManager2 bridgeHost2;
    private EventDispatcher bridgeHost;
    private ActionCallback callbackHolder;

    /**
     * Small holder that keeps a reference to the WebViewBridge it was created from, in owner.
     */
    final class Binding<K, T> {
        private WebViewBridge owner = WebViewBridge.this;

        private Binding() {}

        /**
         * The byte parameter is never read; it only gives a separate signature that delegates to
         * the private no-argument constructor.
         */
        Binding(byte marker) {
            this();
        }
    }

    /**
     * Creates a fresh adapter on every call, so adapters never share reportFlag, although they do
     * share the static counters. The adapter keeps the flag it was created with for its whole life
     * and passes it with every event it reports.
     */
    private WebViewEventAdapter createBridge(boolean reportFlag) {
        WebViewBridge outer = this;
        // Local class that captures reportFlag, which must stay effectively final, and the
        // enclosing WebViewBridge instance; dispatchWebViewEvent reads both.
        final class BridgeAdapter extends WebViewEventAdapter {
            /**
             * callCounter is only read here; its parity plus a fixed offset picks branches in
             * decodeString.
             */
            private static int callCounter;
            private static int stateB = 1;
            /**
             * cursorA and cursorB are advanced in turn by nearly every method, each storing (other
             * + constant) % 128, so they stay in 0..127.
             */
            private static int cursorA;
            private static int cursorB = 1;
            /**
             * When useBytes is false, this flag chooses between the indices path (false) and the
             * text path (true) in decodeString.
             */
            private static boolean useFallback = true;
            /**
             * Lookup table for decodeString: each entry is passed through a reflected int-to-char
             * call before use, and decoded positions index into the result.
             */
            private static char[] encodedChars = {};
            /**
             * Selects the key-bytes path in decodeString, which is tried before the other two
             * paths.
             */
            private static boolean useBytes = true;
            /**
             * Seed passed through a reflected int call in decodeString; the returned value is the
             * offset subtracted from or added to each table character.
             */
            private static int keyValue = -84327216;

            // Runs the handler selected by the opcode that the three integers encode.
            public static Object dispatch(Object[] os, int first, int second, int hash) {
                int notFirst = ~first;
                int notHash = ~hash;
                int mixed = ~(~second | first);
                // The opcode is a fixed mix of products and bitwise terms of first, second and
                // hash, and callers pass constant first and second values with the adapter's
                // identityHashCode as hash. Opcode 1 reports a decoded event name directly, opcode
                // 2 runs runRecordImpression, and every other value runs runRecordClick.
                int opcode = first * 55 + second * -107 + (~(notFirst | second) | ~(notHash | second)) * -108 + (~(first | notHash) | (~(notFirst | hash) | mixed)) * 54 + (hash | mixed) * 54;
                Object result = null;
                // Handlers other than opcode 1 return null, so dispatch always returns null on
                // normal completion.
                if (opcode != 1) {
                    result = opcode != 2 ? runRecordClick(os) : runRecordImpression(os);
                } else {
                    // Callers lay out the array as adapter, JSON payload, WebView and View; the
                    // casts fail with ClassCastException if another layout is passed.
                    BridgeAdapter target = (BridgeAdapter) os[0];
                    JSONObject object = (JSONObject) os[1];
                    WebView view = (WebView) os[2];
                    View view1 = (View) os[3];
                    int next = cursorA + 27;
                    cursorB = next % 128;
                    int parity = next % 2;
                    // getPackedPositionChild(0L) returns -1 because packed position 0 is a group
                    // position, so code becomes 127 and is used as decodeString's shift.
                    int code = 126 - ExpandableListView.getPackedPositionChild(0L);
                    Object[] out = new Object[1];
                    decodeString(code, (String) null, (int[]) null, "", out);
                    // The intern call returns the canonical String instance, so equal event names
                    // decoded at different times share one object. The third event argument is
                    // null because this opcode carries no extra object.
                    target.dispatchWebViewEvent(((String) out[0]).intern(), object, view, (Object) null, view1);
                    int next2 = cursorA + 61;
                    cursorB = next2 % 128;
                    int parity2 = next2 % 2;
                }
                return result;
            }

            // Decodes an obfuscated string; the result is written to out[0].
            private static void decodeString(int shift, String text, int[] indices, String key, Object[] out) {
                // ISO-8859-1 maps each character of the key to a single byte; a null key leaves
                // keyBytes null, which the key-bytes path would then dereference.
                byte[] keyBytes = (byte[]) (key != null ? key.getBytes(StandardCharsets.ISO_8859_1) : key);
                Object source;
                // The parity of callCounter + 49 picks one of two branches that both read text
                // into a char array. A null text stays null, and only the text path reads it.
                if (text != null) {
                    int next = callCounter + 49;
                    cursorA = next % 128;
                    if (next % 2 != 0) {
                        source = text.toCharArray();
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    } else {
                        source = text.toCharArray();
                    }
                } else {
                    source = text;
                }
                char[] textChars = (char[]) source;
                // ArrayState carries the loop position (first) and length (second), so a reflected
                // helper that receives the object can move the position.
                ArrayState state = new ArrayState();
                char[] keyChars = encodedChars;
                Throwable failure = null;
                decode:
                {
                    // The table is converted only when it is non-null; each character goes through
                    // a cached reflected int-to-char method. Any reflection failure leaves the
                    // labelled block with the throwable saved for rethrowing at the end.
                    if ((keyChars != null ? 50 : 86) != 86) {
                        int length = keyChars.length;
                        char[] decoded = new char[length];
                        int next = cursorA + 3;
                        cursorB = next % 128;
                        int parity = next % 2;
                        for (int k = 0; (k < length ? 0 : 1) == 0; k++) {
                            int next2 = cursorB + 67;
                            cursorA = next2 % 128;
                            int parity2 = next2 % 2;
                            char c = keyChars[k];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Reflected Method objects are cached in
                                // ReflectionCache.methodCache under a fixed int key, so class
                                // resolution and getMethod run only on the first miss for that
                                // key.
                                Object cached = ReflectionCache.methodCache.get(-233553543);
                                if (cached == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    cached = ((Class) ReflectionCache.resolveClass((char) (24706 + (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))), -1 - ImageFormat.getBitsPerPixel(0), 41 + ((byte) KeyEvent.getModifierMetaStateMask()))).getMethod("", new Class[]{Integer.TYPE});
                                    ReflectionCache.methodCache.put(-233553543, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke((Object) null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                            decoded[k] = charValue;
                        }
                        int next3 = cursorA + 111;
                        cursorB = next3 % 128;
                        int parity3 = next3 % 2;
                        // The converted copy replaces the static table only for this call;
                        // encodedChars itself is left unchanged, so every call converts it again.
                        keyChars = decoded;
                    }
                    // keyValue is turned into the per-character offset by another cached reflected
                    // call that takes and returns an int.
                    int keyInt = keyValue;
                    int intValue;
                    try {
                        Object[] args = {keyInt};
                        Object cached = ReflectionCache.methodCache.get(-233464170);
                        if (cached == null) {
                            char c = (char) (24708 + ExpandableListView.getPackedPositionChild(0L));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.resolveClass(c, 1 - (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)), 40 - (android.os.Process.myTid() >> 22))).getMethod("", new Class[]{Integer.TYPE});
                            ReflectionCache.methodCache.put(-233464170, cached);
                        }
                        intValue = (Integer) ((Method) cached).invoke((Object) null, args);
                    } catch (Throwable e2) {
                        failure = e2;
                        break decode;
                    }
                    // Key-bytes path: it walks keyBytes from last to first, so for a three-byte
                    // key, position 0 reads keyBytes[2]. It then looks up table[byte + shift] and
                    // subtracts the offset.
                    if (useBytes) {
                        state.second = keyBytes.length;
                        char[] decoded = new char[state.second];
                        state.first = 0;
                        // state.first is not incremented in this loop body; the loop moves forward
                        // only through the reflected call that receives state in both argument
                        // slots.
                        while (state.first < state.second) {
                            decoded[state.first] = (char) (keyChars[(keyBytes[(state.second - 1) - state.first] + shift)] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1719679730);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass((char) (24707 - Color.blue(0)), View.MeasureSpec.makeMeasureSpec(0, 0), 40 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", new Class[]{Object.class, Object.class});
                                    ReflectionCache.methodCache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke((Object) null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                        }
                        // Output goes through out[0] instead of a return value, and callers read
                        // it from there and cast it to String.
                        out[0] = new String(decoded);
                        return;
                    }
                    // Indices path: it is taken when both flags are false. It reads indices back
                    // to front, subtracts shift to get a table position, and subtracts the offset.
                    if ((useFallback ? 1 : 0) != 1) {
                        state.second = indices.length;
                        char[] decoded = new char[state.second];
                        state.first = 0;
                        while (state.first < state.second) {
                            // For a length of 4, position 0 reads indices[3], position 1 reads
                            // indices[2], and so on, so the output is the reversed mapping.
                            decoded[state.first] = (char) (keyChars[(indices[(state.second - 1) - state.first] - shift)] - intValue);
                            state.first++;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Text path: the parity of callCounter + 9 decides whether the walk starts at
                    // position 0 or 1.
                    int next4 = callCounter + 9;
                    cursorA = next4 % 128;
                    char[] decoded;
                    if (next4 % 2 != 0) {
                        state.second = textChars.length;
                        decoded = new char[state.second];
                        state.first = 1;
                    } else {
                        state.second = textChars.length;
                        decoded = new char[state.second];
                        state.first = 0;
                    }
                    // The loop ends when the position reaches the length; the finished string is
                    // stored in out[0] before returning.
                    while (true) {
                        if (state.first >= state.second) {
                            String result = new String(decoded);
                            int next5 = callCounter + 51;
                            cursorA = next5 % 128;
                            int parity5 = next5 % 2;
                            out[0] = result;
                            return;
                        }
                        // For each character, the parity of callCounter + 67 picks one of two
                        // formulas. Both advance the position only through the reflected
                        // ArrayState call.
                        int next6 = callCounter + 67;
                        cursorA = next6 % 128;
                        if ((next6 % 2 != 0 ? 0 : 1) != 1) {
                            decoded[state.first] = (char) (keyChars[(textChars[(state.second + 0) - state.first] * shift)] + intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1719679730);
                                if (cached == null) {
                                    char c = (char) (24708 + ExpandableListView.getPackedPositionChild(0L));
                                    int trimmedLength = TextUtils.getTrimmedLength("");
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    cached = ((Class) ReflectionCache.resolveClass(c, trimmedLength, 39 + (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1)))).getMethod("", new Class[]{Object.class, Object.class});
                                    ReflectionCache.methodCache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke((Object) null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                        } else {
                            // This variant mirrors the indices path: the characters are read in
                            // reverse, shifted down by shift, and the offset is subtracted from
                            // the table entry.
                            decoded[state.first] = (char) (keyChars[(textChars[(state.second - 1) - state.first] - shift)] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1719679730);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass((char) (24707 + View.MeasureSpec.getSize(0)), ViewConfiguration.getTapTimeout() >> 16, 40 + (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", new Class[]{Object.class, Object.class});
                                    ReflectionCache.methodCache.put(-1719679730, cached);
                                }
                                ((Method) cached).invoke((Object) null, args);
                            } catch (Throwable e2) {
                                failure = e2;
                                break;
                            }
                        }
                    }
                }
                // Reflection wraps a failure inside an invoked method in
                // InvocationTargetException, so its cause is rethrown first to surface the
                // original exception. Failures without a cause are rethrown as they are.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throwAsUnchecked(cause);
                }
                throwAsUnchecked(failure);
            }

            // Throws the given throwable without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> void throwAsUnchecked(Throwable throwable) throws T {
                // Because of generic erasure, the cast to T is not checked at runtime, so checked
                // throwables pass through without a throws clause.
                throw (T) throwable;
            }

            /**
             * Handler for opcode 2: it unpacks the same four-slot array and calls
             * recordWebViewImpression on the adapter in slot 0.
             */
            private static Object runRecordImpression(Object[] os) {
                WebViewEventAdapter target = (BridgeAdapter) os[0];
                int one = 1;
                JSONObject object = (JSONObject) os[1];
                Object view = (Object) os[2];
                Object view1 = (Object) os[3];
                int next = cursorB + 105;
                cursorA = next % 128;
                int flag = next % 2 != 0 ? 63 : 55;
                // The WebView and View slots are cast only here, so a wrong type fails at this
                // call, not when the array is built.
                target.recordWebViewImpression(object, (WebView) view, (View) view1);
                if (flag != 55) {
                    try {
                        int zero = 41 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next2 = cursorB + 33;
                cursorA = next2 % 128;
                if ((next2 % 2 != 0 ? 0 : one) != 0) {
                    return null;
                }
                try {
                    int zero2 = 52 / 0;
                    return null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            /**
             * Handler for every opcode other than 1 and 2: it unpacks the array and calls
             * recordWebViewClick on the adapter in slot 0.
             */
            private static Object runRecordClick(Object[] os) {
                WebViewEventAdapter target = (BridgeAdapter) os[0];
                JSONObject object = (JSONObject) os[1];
                Object view = (Object) os[2];
                Object view1 = (Object) os[3];
                int next = cursorB + 69;
                cursorA = next % 128;
                int flag = next % 2 != 0 ? 80 : 95;
                target.recordWebViewClick(object, (WebView) view, (View) view1);
                if (flag == 80) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next2 = cursorA + 125;
                cursorB = next2 % 128;
                int parity = next2 % 2;
                return null;
            }

            /**
             * Hidden callback: it casts the untyped arguments and forwards to recordWebViewHidden,
             * which reports the event.
             */
            @Override
            public final void onWebViewHidden(JSONObject object, Object obj, Object obj1) {
                // The parity of cursorA + 65 is computed before the forwarding call and checked
                // after it.
                int next = cursorA + 65;
                cursorB = next % 128;
                int flag = next % 2 == 0 ? 1 : 0;
                recordWebViewHidden(object, (WebView) obj, (View) obj1);
                if (flag == 1) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            @Override
            public final void onWebViewScroll(JSONObject object, Object obj, Object obj1) {
                // Advances cursorA from cursorB before forwarding; the parity is checked only
                // after recordWebViewScroll returns.
                int next = cursorB + 3;
                cursorA = next % 128;
                int flag = next % 2 != 0 ? 1 : 0;
                recordWebViewScroll(object, (WebView) obj, (View) obj1);
                if (flag != 0) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Click recording goes through dispatch with the adapter's identity hash, so the
             * opcode and the handler it runs depend on that hash together with the two constants.
             */
            @Override
            public final void recordWebViewClick(JSONObject object, WebView webView, View view) {
                try {
                    dispatch(new Object[]{this, object, webView, view}, -1568473322, 1568473323, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, this)).intValue());
                } catch (Throwable th) {
                    // rethrowUnchecked never returns; writing it as a throw lets the compiler see
                    // that the method ends here.
                    throw rethrowUnchecked(th);
                }
            }

            /**
             * Focus recording: it decodes its own event name and reports it with no extra object.
             */
            @Override
            public final void recordWebViewFocus(JSONObject object, WebView webView, View view) {
                int next = cursorA + 39;
                cursorB = next % 128;
                int parity = next % 2;
                // Process.getGidForName("") supplies the value subtracted from 126 to form the
                // shift.
                int code = 126 - android.os.Process.getGidForName("");
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                dispatchWebViewEvent(((String) os[0]).intern(), object, webView, (Object) null, view);
                int next2 = cursorA + 103;
                cursorB = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Focus callback: it casts the untyped arguments and forwards to recordWebViewFocus.
             */
            @Override
            public final void onWebViewFocus(JSONObject object, Object obj, Object obj1) {
                int next = cursorB + 97;
                cursorA = next % 128;
                int parity = next % 2;
                recordWebViewFocus(object, (WebView) obj, (View) obj1);
                int next2 = cursorA + 31;
                cursorB = next2 % 128;
                if ((next2 % 2 == 0 ? '?' : '/') != '/') {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Drag recording carries an extra untyped object, which is passed through unchanged as
             * the third reported argument.
             */
            @Override
            public final void recordWebViewDrag(JSONObject object, WebView webView, Object obj, View view) {
                int next = cursorA + 41;
                cursorB = next % 128;
                int parity = next % 2;
                // View.resolveSizeAndState(0, 0, 0) returns 0 here, so the shift is 127.
                int code = 127 + View.resolveSizeAndState(0, 0, 0);
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                dispatchWebViewEvent(((String) os[0]).intern(), object, webView, obj, view);
                int next2 = cursorB + 107;
                cursorA = next2 % 128;
                if ((next2 % 2 != 0 ? 5 : 'V') != 'V') {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Impression recording: it decodes its event name and reports it with a null extra
             * object.
             */
            @Override
            public final void recordWebViewImpression(JSONObject object, WebView webView, View view) {
                int next = cursorB + 75;
                cursorA = next % 128;
                int parity = next % 2;
                // getWindowTouchSlop() >> 8 is added to 127 to form the shift.
                int code = 127 + (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                dispatchWebViewEvent(((String) os[0]).intern(), object, webView, (Object) null, view);
                int next2 = cursorA + 55;
                cursorB = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Impression callback: it routes through dispatch with the adapter's identity hash,
             * and dispatch runs runRecordImpression or another handler depending on the computed
             * opcode.
             */
            @Override
            public final void onWebViewImpression(JSONObject object, Object obj, Object obj1) {
                try {
                    // The identity hash is fetched by reflection on java.lang.System; any checked
                    // exception from that lookup is rethrown unchecked.
                    dispatch(new Object[]{this, object, obj, obj1}, 1977335724, -1977335722, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, this)).intValue());
                } catch (Throwable th) {
                    throw rethrowUnchecked(th);
                }
            }

            /**
             * Long-click callback: it casts the WebView and View arguments, passes the extra
             * object through as it is, and forwards to recordWebViewLongClick.
             */
            @Override
            public final void onWebViewLongClick(JSONObject object, Object obj, Object obj1, Object obj2) {
                int next = cursorB + 107;
                cursorA = next % 128;
                int parity = next % 2;
                recordWebViewLongClick(object, (WebView) obj, obj1, (View) obj2);
                int next2 = cursorA + 21;
                cursorB = next2 % 128;
                int parity2 = next2 % 2;
            }

            /**
             * Scroll recording: the parity of cursorB + 89 picks one of two ways to compute the
             * shift before the decoded name is reported.
             */
            @Override
            public final void recordWebViewScroll(JSONObject object, WebView webView, View view) {
                int next = cursorB + 89;
                cursorA = next % 128;
                Object text;
                if ((next % 2 == 0 ? '\'' : 2) != '\'') {
                    int code = 124 / Color.blue(0);
                    Object[] os = new Object[1];
                    decodeString(code, (String) null, (int[]) null, "", os);
                    text = os[0];
                } else {
                    // Color.blue(0) is 0, so this branch uses a shift of 127.
                    int code = Color.blue(0) + 127;
                    Object[] os = new Object[1];
                    decodeString(code, (String) null, (int[]) null, "", os);
                    text = os[0];
                }
                // Both branches leave the decoded name in text, which is interned and reported
                // with a null extra object.
                dispatchWebViewEvent(((String) text).intern(), object, webView, (Object) null, view);
            }

            /**
             * Common reporting step: it builds the full event name from a decoded prefix followed
             * by the event string. It then passes the name, reportFlag, false and a four-element
             * list (payload, WebView, extra object, View) to the enclosing bridge.
             */
            private void dispatchWebViewEvent(String event, JSONObject object, WebView webView, Object obj, View view) {
                WebViewBridge outer = WebViewBridge.this;
                StringBuilder builder = new StringBuilder();
                // getMaximumDrawingCacheSize() >> 24 is added to 127 to form the prefix's shift.
                int code = 127 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                // Arrays.asList is given a fresh Object[], so the list has fixed size 4 and may
                // hold null in the extra-object slot.
                WebViewBridge.access$30300(outer, builder.append(((String) os[0]).intern()).append(event).toString(), reportFlag, false, Arrays.asList(new Object[]{object, webView, obj, view}));
                int next = cursorA + 97;
                cursorB = next % 128;
                if ((next % 2 != 0 ? 90 : 0) != 0) {
                    return;
                }
                try {
                    ((Object) null).hashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            /**
             * Touch recording: like drag, it forwards the extra untyped object unchanged.
             */
            @Override
            public final void recordWebViewTouch(JSONObject object, WebView webView, Object obj, View view) {
                int next = cursorA + 55;
                cursorB = next % 128;
                int parity = next % 2;
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // shift is 127.
                int code = 126 - TextUtils.lastIndexOf("", '0', 0);
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                dispatchWebViewEvent(((String) os[0]).intern(), object, webView, obj, view);
                int next2 = cursorA + 47;
                cursorB = next2 % 128;
                if ((next2 % 2 == 0 ? 0 : 1) != 0) {
                    return;
                }
                try {
                    int zero = 16 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }

            /**
             * Drag callback: it casts the WebView and View arguments and forwards to
             * recordWebViewDrag; the parity flag is computed before the call and checked after it.
             */
            @Override
            public final void onWebViewDrag(JSONObject object, Object obj, Object obj1, Object obj2) {
                int next = cursorB + 9;
                cursorA = next % 128;
                int flag = next % 2 != 0 ? 0 : 1;
                recordWebViewDrag(object, (WebView) obj, obj1, (View) obj2);
                if (flag != 1) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Long-click recording: the parity of cursorB + 85 chooses between two shifts, one
             * near 49 and one near 126. Both are adjusted by the sign of getZoomControlsTimeout().
             */
            @Override
            public final void recordWebViewLongClick(JSONObject object, WebView webView, Object obj, View view) {
                int next = cursorB + 85;
                cursorA = next % 128;
                Object text;
                if ((next % 2 != 0 ? 44 : 4) != 4) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int code = 49 + (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1));
                    Object[] os = new Object[1];
                    decodeString(code, (String) null, (int[]) null, "", os);
                    text = os[0];
                } else {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int code = (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)) + 126;
                    Object[] os = new Object[1];
                    decodeString(code, (String) null, (int[]) null, "", os);
                    text = os[0];
                }
                // The chosen name is reported with the extra object supplied by
                // onWebViewLongClick.
                dispatchWebViewEvent(((String) text).intern(), object, webView, obj, view);
                int next2 = cursorA + 113;
                cursorB = next2 % 128;
                int parity = next2 % 2;
            }

            /**
             * Hidden recording: the shift is 128 minus the sign of getGlobalActionKeyTimeout(), so
             * a positive timeout gives 127.
             */
            @Override
            public final void recordWebViewHidden(JSONObject object, WebView webView, View view) {
                int next = cursorA + 105;
                cursorB = next % 128;
                int parity = next % 2;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int code = 128 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1));
                Object[] os = new Object[1];
                decodeString(code, (String) null, (int[]) null, "", os);
                dispatchWebViewEvent(((String) os[0]).intern(), object, webView, (Object) null, view);
                int next2 = cursorA + 83;
                cursorB = next2 % 128;
                if ((next2 % 2 != 0 ? 1 : 0) != 1) {
                    try {
                        ((Object) null).hashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }

            /**
             * Click callback: unlike the other routes through dispatch, it declares the checked
             * reflection exceptions instead of rethrowing them unchecked.
             */
            @Override
            public final void onWebViewClick(JSONObject object, Object obj, Object obj1) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                dispatch(new Object[]{this, object, obj, obj1}, -987345247, 987345247, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, this)).intValue());
            }

            /**
             * Declared to return RuntimeException so callers can write a throw statement, but it
             * always throws its argument through an unchecked cast.
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
                throw (T) throwable;
            }

            /**
             * Touch callback: it casts the WebView and View arguments, passes the extra object
             * through, and forwards to recordWebViewTouch.
             */
            @Override
            public final void onWebViewTouch(JSONObject object, Object obj, Object obj1, Object obj2) {
                int next = cursorA + 11;
                cursorB = next % 128;
                int flag = next % 2 == 0 ? 1 : 0;
                recordWebViewTouch(object, (WebView) obj, obj1, (View) obj2);
                if (flag == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int next2 = cursorB + 39;
                cursorA = next2 % 128;
                int parity = next2 % 2;
            }
        }
        // Each call returns a new adapter bound to this bridge and to the reportFlag given here.
        WebViewEventAdapter k = new BridgeAdapter();
        // Updates the shared counterB from counter after construction; the computed parity is not
        // read.
        int i = counter + 109;
        counterB = i % 128;
        int i2 = i % 2;
        return k;
    }
}
