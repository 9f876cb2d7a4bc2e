/*
 * Routes incoming DataRef messages from a web view to the SDK's handlers: page loads, actions,
 * state changes and generic messages. Each handler first turns the DataRef extras into a
 * JSONObject through normalizeObject and stops when that yields null. Load and action handlers
 * then look up a ScriptHandler by URL or name through findEntry and wrap it in a WebViewFinder or
 * ViewMatcher callback, which is handed on with two callbacks built from booleans. The static
 * counter and sequence fields are shared by every method: each step sets one from the other modulo
 * 128, and the parity of the sum picks between branches that do the same work. processMessage
 * registers a parsed FlowHint under a key resolved from the extras, and log text is decoded at run
 * time rather than stored as literals.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

public class WebViewBridge {

    private static int stringCounter;
    private static int stringSequence = 1;
    /**
     * Shared with counter across every method here, instance or static; each update is a sum taken
     * modulo 128, so both stay in 0..127. For example counter 0 gives next 71 in dispatchLoad, so
     * sequence becomes 71 and the parity is odd.
     */
    static int sequence = 1;
    static int counter;
    private JSONObject payload;
    private ScriptBatch cachedBatch = null;
    private BridgeCache cache;
    private AdInfo adInfo;
    private Settings settings;
    private Tracker tracker;
    private CallbackHolder callbackHolder;
    private BridgeSession bridgeHost2;
    /**
     * Read once by notifyListeners and passed as the first argument to BridgeHost.dispatch.
     */
    private BridgeHost bridgeHost;

    /**
     * Inner helper that keeps a reference to its enclosing bridge in owner; the byte constructor
     * only delegates to the private one, so other code in the package can construct it while the
     * no-argument form stays private.
     */
    final class OuterBinding<K, T> {
        private WebViewBridge owner = WebViewBridge.this;

        private OuterBinding() {}

        OuterBinding(byte unused) {
            this();
        }
    }

    /**
     * Built the same way as OuterBinding: the enclosing bridge is captured in owner and the byte
     * constructor forwards to the private no-argument constructor.
     */
    final class OuterContainer<K, T> {
        private WebViewBridge owner = WebViewBridge.this;

        private OuterContainer() {}

        OuterContainer(byte unused) {
            this();
        }
    }

    /**
     * Handles a load message: it needs non-null extras, then builds a WebViewFinder from the
     * handler registered for the message URL, and notifies listeners whether or not a finder could
     * be built.
     */
    private void dispatchLoad(final DataRef dataRef) {
        int next = counter + 71;
        sequence = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        WebViewFinder finder = null;
        JSONObject extras;
        // Both parity branches normalize the extras the same way; the load is dropped with no
        // notification when normalizeObject returns null.
        if (parity != 0) {
            extras = normalizeObject(dataRef.getExtras());
            if (extras == null) {
                return;
            }
        } else {
            extras = normalizeObject(dataRef.getExtras());
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = extras != null ? 71 : 0;
            } catch (Throwable error) {
                throw error;
            }
            if (marker != 71) {
                return;
            }
        }
        int step = counter + 13;
        sequence = step % 128;
        int stepParity = step % 2;
        // When the URL is null or empty, TextUtils.isEmpty skips the lookup, so finder stays null
        // and notifyListeners still runs with a null finder.
        final String url = dataRef.getUrl();
        if (!TextUtils.isEmpty(url)) {
            // findEntry resolves the URL to a ScriptHandler; a null result takes the logging
            // branch below instead of building a finder.
            final ScriptHandler handler = findEntry(url);
            if (handler != null) {
                final WebViewBridge outerThis = this;
                // The finder captures handler, the bridge and url; each findWebViews call runs the
                // handler against the given primary view and treats its result as the list of web
                // views.
                finder = new WebViewFinder() {
                    // Counters private to the finder; decode and findWebViews advance them modulo
                    // 128, the same way the outer class uses counter and sequence.
                    private static int decodeCounter;
                    private static int decodeSequence = 1;
                    private static int findCounter;
                    private static int findSequence = 1;
                    // Key character that decode maps reflectively into gridSize, the side length
                    // of the square lookup table.
                    private static char keyChar = '\ud82e';
                    // Table that decode maps entry by entry before use; when it is null the
                    // mapping step is skipped and the table is used as is.
                    private static char[] alphabet = {};

                    // Decodes an obfuscated string and stores it in result[0].
                    private static void decode(byte shift, String encoded, int length, Object[] result) {
                        // A null encoded string leaves source null, so input is null and only an
                        // odd length would read from it before the pair loop.
                        Object source;
                        if (encoded != null) {
                            int next = decodeCounter + 55;
                            decodeSequence = next % 128;
                            if ((next % 2 == 0 ? 61 : 22) != 22) {
                                source = encoded.toCharArray();
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable error) {
                                    throw error;
                                }
                            } else {
                                source = encoded.toCharArray();
                            }
                        } else {
                            source = encoded;
                        }
                        char[] input = (char[]) source;
                        CipherState state = new CipherState();
                        char[] table = alphabet;
                        Throwable failure;
                        decoding: {
                            // Each table entry is passed through the same reflective char method,
                            // and the results go into a new array; the static alphabet itself is
                            // never changed.
                            if (table != null) {
                                int next = decodeSequence + 77;
                                decodeCounter = next % 128;
                                int nextParity = next % 2;
                                int tableLength = table.length;
                                char[] mapped = new char[tableLength];
                                for (int index = 0; index < tableLength; index++) {
                                    int step = decodeSequence + 39;
                                    decodeCounter = step % 128;
                                    int stepParity = step % 2;
                                    char original = table[index];
                                    char decodedChar;
                                    try {
                                        Object[] args = {(int) original};
                                        // The reflected Method is cached in
                                        // ReflectionCache.methodCache under a fixed int key, so
                                        // the class load and getMethod lookup run once; the
                                        // gridSize lookup at the same key reuses it.
                                        Object method = ReflectionCache.methodCache.get(-233523752);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (24707
                                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
                                                    .getMethod("", int.class);
                                            ReflectionCache.methodCache.put(-233523752, method);
                                        }
                                        // The method is invoked with a null receiver, so it must
                                        // be static; its Character result is unboxed into the
                                        // mapped table.
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable error) {
                                        // Any failure, including reflection errors, leaves the
                                        // labeled block and goes to the rethrow path at the end of
                                        // decode.
                                        failure = error;
                                        break decoding;
                                    }
                                    mapped[index] = decodedChar;
                                }
                                table = mapped;
                            }
                            char key = keyChar;
                            char gridSize;
                            try {
                                Object[] args = {(int) key};
                                Object method = ReflectionCache.methodCache.get(-233523752);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) (24708
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            View.MeasureSpec.getMode(0),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-233523752, method);
                                }
                                gridSize = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            // The output size comes from the length parameter, not from the input,
                            // so input must hold at least length characters.
                            char[] output = new char[length];
                            int pairLimit;
                            // With an odd length the last character is only shifted. For length 5,
                            // pairLimit is 4, output[4] is input[4] minus shift, and the pairs are
                            // (0,1) and (2,3).
                            if (length % 2 != 0) {
                                pairLimit = length - 1;
                                output[pairLimit] = (char) (input[pairLimit] - shift);
                            } else {
                                pairLimit = length;
                            }
                            // Lengths of 0 or 1 skip the pair loop, leaving at most the shifted
                            // tail before the final XOR.
                            if (pairLimit > 1) {
                                state.position = 0;
                                // Walks the input two characters at a time up to pairLimit;
                                // state.position is advanced by 2 at the end of each pass.
                                while ((state.position < pairLimit ? 84 : 33) != 33) {
                                    state.firstChar = input[state.position];
                                    state.secondChar = input[state.position + 1];
                                    // A pair of identical characters is not looked up in the
                                    // table; both are just shifted back by shift.
                                    if (state.firstChar == state.secondChar) {
                                        output[state.position] = (char) (state.firstChar - shift);
                                        output[state.position + 1] = (char) (state.secondChar - shift);
                                        int next = decodeCounter + 91;
                                        decodeSequence = next % 128;
                                        int nextParity = next % 2;
                                    } else {
                                        int firstColumn;
                                        try {
                                            // The helper gets state and gridSize in a fixed
                                            // interleaved order of 13 arguments; its int result is
                                            // kept in the local firstColumn, which is separate
                                            // from state.firstColumn.
                                            Object[] args = new Object[13];
                                            args[12] = state;
                                            args[11] = (int) gridSize;
                                            args[10] = state;
                                            args[9] = state;
                                            args[8] = (int) gridSize;
                                            args[7] = state;
                                            args[6] = state;
                                            args[5] = (int) gridSize;
                                            args[4] = state;
                                            args[3] = state;
                                            args[2] = (int) gridSize;
                                            args[1] = state;
                                            args[0] = state;
                                            Object method = ReflectionCache.methodCache.get(551136299);
                                            if (method == null) {
                                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                method = ((Class) ReflectionCache.loadClass((char) (24708
                                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                        -1 - TextUtils.indexOf("", '0', 0), 40 - View.resolveSize(0, 0)))
                                                        .getMethod("", Object.class, Object.class, int.class,
                                                        Object.class, Object.class, int.class, Object.class,
                                                        Object.class, int.class, Object.class, Object.class, int.class,
                                                        Object.class);
                                                ReflectionCache.methodCache.put(551136299, method);
                                            }
                                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable error) {
                                            failure = error;
                                            break decoding;
                                        }
                                        // If the returned column equals the second character's
                                        // column, the first output comes from an index computed by
                                        // a second reflective helper and the second from row times
                                        // gridSize plus column.
                                        if (firstColumn == state.secondColumn) {
                                            int shiftedIndex;
                                            try {
                                                Object[] args = new Object[11];
                                                args[10] = state;
                                                args[9] = (int) gridSize;
                                                args[8] = state;
                                                args[7] = (int) gridSize;
                                                args[6] = (int) gridSize;
                                                args[5] = state;
                                                args[4] = state;
                                                args[3] = (int) gridSize;
                                                args[2] = (int) gridSize;
                                                args[1] = state;
                                                args[0] = state;
                                                Object method = ReflectionCache.methodCache.get(1316879339);
                                                if (method == null) {
                                                    char loadKey = (char) (ImageFormat.getBitsPerPixel(0) + 24708);
                                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    method = ((Class) ReflectionCache.loadClass(loadKey,
                                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                                            - 1,
                                                            41 - (scrollFriction > 0.0F ? 1
                                                            : scrollFriction == 0.0F ? 0 : -1)))
                                                            .getMethod("", Object.class, Object.class, int.class,
                                                            int.class, Object.class, Object.class, int.class, int.class,
                                                            Object.class, int.class, Object.class);
                                                    ReflectionCache.methodCache.put(1316879339, method);
                                                }
                                                shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                            } catch (Throwable error) {
                                                failure = error;
                                                break decoding;
                                            }
                                            // Row-major index into the square table: with gridSize
                                            // 5, row 2 and column 3 give 13.
                                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                            output[state.position] = table[shiftedIndex];
                                            output[state.position + 1] = table[secondIndex];
                                        } else if ((state.firstRow == state.secondRow ? 8 : 15) != 8) {
                                            int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                            int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                            output[state.position] = table[firstIndex];
                                            output[state.position + 1] = table[secondIndex];
                                        } else {
                                            // In the same row each column moves one place left and
                                            // wraps; adding gridSize before the modulo keeps the
                                            // value non-negative, so with gridSize 5 column 0
                                            // becomes 4 and column 3 becomes 2.
                                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                            int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                            int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                            output[state.position] = table[firstIndex];
                                            output[state.position + 1] = table[secondIndex];
                                        }
                                    }
                                    state.position += 2;
                                }
                            }
                            // Every output character, the odd tail included, is XORed with the
                            // same fixed constant as the last decoding step.
                            for (int index = 0; index < length; index++) {
                                output[index] ^= 0x359a;
                            }
                            String decoded = new String(output);
                            int next = decodeCounter + 83;
                            decodeSequence = next % 128;
                            int nextParity = next % 2;
                            // The decoded string goes back through result[0]; callers read it from
                            // there and intern it.
                            result[0] = decoded;
                            return;
                        }
                        // Reflective invocation wraps the thrown exception, so a non-null cause is
                        // rethrown in preference to the wrapper.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw WebViewBridge.rethrow(cause);
                        }
                        throw WebViewBridge.rethrow(failure);
                    }

                    @Override
                    public final List<WebView> findWebViews(Object primaryView) {
                        int next = findCounter + 17;
                        findSequence = next % 128;
                        int parity = next % 2 == 0 ? 1 : 0;
                        List views;
                        found: {
                            failed: {
                                Exception failure;
                                try {
                                    if (parity == 0) {
                                        // The AdInfo argument comes from the static dispatch entry
                                        // point called with this bridge as its only element; the
                                        // primary view is passed as a one-element immutable list,
                                        // and the result is cast to List without checks.
                                        views = (List) handler.invoke((AdInfo) WebViewBridge.dispatch(
                                                new Object[]{outerThis}, 16987157, -16987156,
                                                (int) System.currentTimeMillis()), outerThis,
                                                Collections.singletonList(primaryView)).getResult();
                                        break found;
                                    }
                                    views = (List) handler.invoke((AdInfo) WebViewBridge.dispatch(
                                            new Object[]{outerThis}, 16987157, -16987156,
                                            (int) System.currentTimeMillis()), outerThis,
                                            Collections.singletonList(primaryView)).getResult();
                                } catch (Exception error) {
                                    // Only Exception is caught here, so an Error from the handler
                                    // escapes findWebViews unlogged.
                                    failure = error;
                                    break failed;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        break found;
                                    } catch (Exception error) {
                                        failure = error;
                                    }
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            // Tag and message are each decoded with their own shift and length,
                            // then interned before use.
                            byte tagShift = (byte) (TextUtils.indexOf("", '0') + 29);
                            int tagLength = TextUtils.getCapsMode("", 0, 0) + 16;
                            Object[] tagResult = new Object[1];
                            decode(tagShift, "", tagLength, tagResult);
                            String tag = ((String) tagResult[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            byte messageShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 76);
                            int messageLength = 28 - View.resolveSizeAndState(0, 0, 0);
                            Object[] messageResult = new Object[1];
                            decode(messageShift, "",
                                    messageLength, messageResult);
                            // The logged message is the decoded text followed by the URL whose
                            // handler failed.
                            SdkLog.error(tag, builder.append(((String) messageResult[0]).intern()).append(url).toString());
                            return null;
                        }
                        // On success the finder's counters advance and both parity exits return
                        // the handler's list.
                        int after = findCounter + 55;
                        findSequence = after % 128;
                        if ((after % 2 == 0 ? 31 : 91) != 91) {
                            try {
                                int length = ((Object[]) null).length;
                                return views;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        return views;
                    }
                };
                // Advances the shared counters once a finder has been built.
                int after = counter + 89;
                sequence = after % 128;
                int afterParity = after % 2;
            } else {
                // No handler is registered for the URL: an error is logged as decoded prefix, URL
                // and decoded suffix, with null as the third argument, and finder stays null.
                String id = buildIdentifier();
                StringBuilder builder = new StringBuilder();
                int[] prefixData = {};
                int prefixLength = TextUtils.getCapsMode("", 0, 0) + 22;
                Object[] prefix = new Object[1];
                decodeBlocks(prefixData, prefixLength, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern()).append(url);
                int[] suffixData = {};
                int suffixLength = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] suffix = new Object[1];
                decodeBlocks(suffixData, suffixLength, suffix);
                Logger.logError(id, message.append(((String) suffix[0]).intern()).toString(), null);
            }
        }
        // Reached whenever extras are non-null, whether or not a finder was built; the two
        // callbacks come from createJsBridge with false and true.
        notifyListeners(extras, createJsBridge(false), createJsBridge(true), finder);
    }

    /**
     * Sends the extras, a listener combining onSuccess and onError, a ScriptBatch and the finder
     * to the bridge host through BridgeHost.dispatch; the two int pairs and the last computed int
     * select what that dispatch does.
     */
    private void notifyListeners(
            final JSONObject extras,
            final LoadCallback onSuccess,
            final LoadCallback onError,
            final WebViewFinder finder) {
        try {
            int next = sequence + 49;
            counter = next % 128;
            int parity = next % 2;
            // Copies bridgeHost into a local so the same instance is used as the first dispatch
            // argument and as the argument of the reflective call that yields the final int.
            BridgeHost host = bridgeHost;
            BridgeHost.dispatch(new Object[]{host, extras, createWebViewActivityListener(onSuccess, onError),
                    (ScriptBatch) dispatch(new Object[]{this}, 32380699, -32380696,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue()), finder}, -660693322, 660693322,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, host)).intValue());
            int after = counter + 23;
            sequence = after % 128;
            if ((after % 2 == 0 ? 35 : 36) != 35) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Handles an action message: it needs non-null extras, stores them with two callbacks, and
     * adds a view matcher when the action name maps to a registered handler.
     */
    private void processAction(final DataRef dataRef) {
        JSONObject extras = normalizeObject(dataRef.getExtras());
        if ((extras != null ? 1 : 0) != 0) {
            int next = counter + 1;
            sequence = next % 128;
            String name;
            ActionCallback handledCb;
            ActionCallback failureCb;
            // Which of createCallback(true) and createCallback(false) becomes handledCb depends on
            // the parity of next.
            if ((next % 2 == 0 ? 82 : 67) != 82) {
                name = dataRef.getName();
                handledCb = createCallback(true);
                failureCb = createCallback(false);
                // An empty or null name stores the values with both callbacks but no matcher and
                // ends the action.
                if ((!TextUtils.isEmpty(name) ? 1 : 0) == 0) {
                    storeValues(extras, failureCb, handledCb);
                    return;
                }
            } else {
                name = dataRef.getName();
                handledCb = createCallback(false);
                failureCb = createCallback(true);
                if ((!TextUtils.isEmpty(name) ? 3 : 45) != 3) {
                    storeValues(extras, failureCb, handledCb);
                    return;
                }
            }
            // A named action needs a registered handler; with one, the values are stored with a
            // ViewMatcher that runs the handler on each candidate view and reads its result as a
            // boolean.
            final ScriptHandler handler = findEntry(name);
            if (handler != null) {
                final WebViewBridge outerThis = this;
                storeValuesWithFlag(extras, failureCb, handledCb, new ViewMatcher() {
                    @Override
                    public final boolean matches(View view) {
                        return handler.invoke((AdInfo) WebViewBridge.dispatch(new Object[]{outerThis}, 16987157,
                                -16987156, (int) System.currentTimeMillis()), outerThis,
                                Collections.singletonList(view)).asBoolean();
                    }
                });
                return;
            }
            // An unknown name is only logged, as decoded prefix, name and decoded suffix; unlike
            // the empty-name case, nothing is stored.
            String id = buildIdentifier();
            StringBuilder builder = new StringBuilder();
            int[] prefixData = {};
            int prefixLength = 22 - TextUtils.getOffsetAfter("", 0);
            Object[] prefix = new Object[1];
            decodeBlocks(prefixData, prefixLength, prefix);
            StringBuilder message = builder.append(((String) prefix[0]).intern()).append(name);
            int[] suffixData = {};
            int suffixLength = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] suffix = new Object[1];
            decodeBlocks(suffixData, suffixLength, suffix);
            Logger.logError(id, message.append(((String) suffix[0]).intern()).toString(), null);
            // Advances the shared counters after the unknown-name log.
            int after = sequence + 105;
            counter = after % 128;
            if (after % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
    }

    /**
     * Handles a state change: with non-null extras it calls dispatchRequest with the extras and
     * the bridges built by createBridge(false) and createBridge(true); with null extras nothing
     * happens.
     */
    private void handleStateChange(final DataRef dataRef) {
        int next = sequence + 53;
        counter = next % 128;
        JSONObject extras;
        if ((next % 2 != 0 ? 77 : 13) != 77) {
            extras = normalizeObject(dataRef.getExtras());
            if (extras == null) {
                return;
            }
        } else {
            extras = normalizeObject(dataRef.getExtras());
            int marker;
            try {
                int trap = 66 / 0;
                marker = extras != null ? 1 : 0;
            } catch (Throwable error) {
                throw error;
            }
            if (marker != 1) {
                return;
            }
        }
        // Reached only with non-null extras; the false bridge is passed before the true one.
        dispatchRequest(extras, createBridge(false), createBridge(true));
        int after = sequence + 99;
        counter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Static entry point that takes its inputs by position: args[0] must be the bridge, args[1]
     * the key string and args[2] the DataRef, or the casts fail. It returns null on every path.
     */
    private static Object processMessage(final Object[] args) {
        WebViewBridge bridge = (WebViewBridge) args[0];
        String key = (String) args[1];
        DataRef dataRef = (DataRef) args[2];
        int next = counter + 101;
        sequence = next % 128;
        JSONObject extras;
        if (next % 2 == 0) {
            extras = bridge.normalizeObject(dataRef.getExtras());
            try {
                int trap = 15 / 0;
            } catch (Throwable error) {
                throw error;
            }
            // Without extras there is nothing to read, so the message is ignored.
            if (extras == null) {
                return null;
            }
        } else {
            extras = bridge.normalizeObject(dataRef.getExtras());
            if ((extras != null ? 2 : 11) == 11) {
                return null;
            }
        }
        // Decodes at run time the name of the field whose presence decides whether a flow hint is
        // read.
        char keyShift = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7626);
        int keyOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] keyResult;
        Object[] keyAlias = keyResult = new Object[1];
        decodeChars(keyShift, "\0\0\0\0",
                "",
                "", keyOffset, keyResult);
        // When the extras lack that field, the message ends with no registration.
        if ((extras.has(((String) keyAlias[0]).intern()) ? 56 : 64) == 56) {
            int step = sequence + 37;
            counter = step % 128;
            int stepParity = step % 2;
            char valueShift = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 7626);
            int valueOffset = MotionEvent.axisFromString("") + 1;
            Object[] valueResult;
            Object[] valueAlias = valueResult = new Object[1];
            decodeChars(valueShift, "\0\0\0\0",
                    "",
                    "", valueOffset, valueResult);
            // The hint value is read with optString and a null default, so a missing or null value
            // reaches parse as null.
            FlowHintRegistry.FlowHint hint = FlowHintRegistry.FlowHint.parse(
                    extras.optString(((String) valueAlias[0]).intern(), null));
            // readString resolves the registration key from the passed key and the extras; it runs
            // even when no hint was parsed.
            String resolvedKey = readString(key, extras);
            // Only a successfully parsed hint is registered with the FlowHintRegistry singleton
            // under the resolved key.
            if (hint != null) {
                int hit = counter + 97;
                sequence = hit % 128;
                int hitParity = hit % 2;
                FlowHintRegistry.getInstance().register(resolvedKey, hint);
            }
        }
        return null;
    }
}
