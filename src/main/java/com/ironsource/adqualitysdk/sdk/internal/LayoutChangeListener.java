/*
 * Reacts to a view's layout changes by running a stored Function with the ad unit, the session and
 * a list. WebViewFunctions.access$30200 builds that list from extraArgs plus this listener, the
 * view and all eight bound values. With notifyAsync true the action runs inline; otherwise an
 * anonymous SafeTask posts it through HandlerUtils.runOnWorkerThread. If building the list or the
 * inline call throws, the failure is logged with a message from decode and the action's name.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    // Counters that only steer the parity checks of the methods below.
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    // Key for the string decoding.
    private static long longKey = -8789463899328894653L;
    private static int flowState;
    final StringDecoder2 adUnit;
    final WebViewBridge session;
    final Function action;
    private WebViewFunctions owner;
    private List extraArgs;
    private boolean notifyAsync;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String dataText, int offset, Object[] result) {
        try {
            Object source = dataText;
            if ((dataText != null ? 1 : 0) != 0) {
                int step = decodeSeed + 11;
                decodeState = step % 128;
                int parity = step % 2;
                source = dataText.toCharArray();
            }
            char[] dataChars = (char[]) source;
            StreamCipherState state = new StreamCipherState();
            char[] decoded = StreamCipherState.prepare(longKey ^ 0x69e1d51ccdf1838aL, dataChars, offset);
            state.index = 4;
            int startStep = decodeSeed + 103;
            decodeState = startStep % 128;
            int startParity = startStep % 2;
            while (state.index < decoded.length) {
                int loopStep = decodeState + 101;
                decodeSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                // position counts from the first char after the four-char prefix, so index 4 gives
                // position 0 and index 9 gives position 5.
                state.position = state.index - 4;
                int position = state.index;
                // The prefix char is chosen by index % 4; for example, index 6 is XORed with
                // decoded[2] and index 7 with decoded[3].
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offsetValue = state.position;
                long key = longKey;
                Throwable failure;
                reflective: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        Object method = MethodCache.methods.get(-1940136765);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                    ExpandableListView.getPackedPositionType(0L), 39 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            MethodCache.methods.put(-1940136765, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    decoded[position] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-1478606331);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                    ViewConfiguration.getPressedStateDuration() >> 16, 40 - TextUtils.indexOf("", "")))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(-1478606331, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four prefix chars: a 10-char buffer yields the 6 chars at indices 4
            // through 9.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    LayoutChangeListener(WebViewFunctions owner, List extraArgs, boolean notifyAsync, Function action, StringDecoder2 adUnit, WebViewBridge session) {
        this.owner = owner;
        this.extraArgs = extraArgs;
        this.notifyAsync = notifyAsync;
        this.action = action;
        this.adUnit = adUnit;
        this.session = session;
    }

    @Override
    public final void onLayoutChange(View view, int primary, int secondary, int index, int the, int table, int eachSet, int lastSet, int column) {
        int step = flowState + 117;
        flowSeed = step % 128;
        int parity = step % 2;
        Throwable act;
        dispatch: {
            List biff;
            try {
                // The eight ints are the ones Android passes to onLayoutChange, new bounds then
                // old bounds; they are boxed into the array in that order after this listener and
                // the view.
                biff = WebViewFunctions.access$30200(this.extraArgs, new Object[]{this, view, primary, secondary, index, the, table, eachSet, lastSet, column});
                // A false notifyAsync posts the action and returns at once; an exception inside
                // that task is not caught by this method.
                if ((this.notifyAsync ? 0 : 1) == 1) {
                    com.ironsource.adqualitysdk.sdk.internal.HandlerUtils.runOnWorkerThread(new SafeTask() {
                        @Override
                        public final void execute() {
                            action.invoke(adUnit, session, biff);
                        }
                    });
                    return;
                }
            } catch (Throwable thrown) {
                act = thrown;
                break dispatch;
            }
            int syncStep = flowSeed + 75;
            flowState = syncStep % 128;
            int syncParity = syncStep % 2;
            try {
                // Inline path: a failure here falls through to the same logging as a failure while
                // building the list.
                this.action.invoke(this.adUnit, this.session, biff);
                return;
            } catch (Throwable thrown) {
                act = thrown;
            }
        }
        // Reached only when building the list or the inline invoke throws. The session identifier,
        // the decoded text plus the action's name, and the throwable go to Logger.logError, and
        // the callback then returns normally.
        String identifier = this.session.buildIdentifier();
        StringBuilder builder = new StringBuilder();
        int offset = TextUtils.indexOf("", "", 0, 0) + 1;
        Object[] decoded = new Object[1];
        decode("",
                offset, decoded);
        Logger.logError(identifier, builder.append(((String) decoded[0]).intern()).append(this.action.getName()).toString(), act);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
