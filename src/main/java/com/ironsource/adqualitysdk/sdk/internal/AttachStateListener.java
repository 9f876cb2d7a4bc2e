/*
 * Listens for a view being attached to or detached from a window and runs attachAction or
 * detachAction with the ad unit, the session and a list. WebViewFunctions.access$30200 builds that
 * list from extraArgs plus this listener and the view. A true notifyAsync runs the action inline;
 * otherwise it is wrapped in a SafeTask for HandlerUtils.runOnWorkerThread. If building the list
 * or the inline call throws, Logger.logError records the session identifier, a message produced by
 * decode, the action's name and the throwable. The static counters are shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Counters that only steer the parity checks of the methods below.
    private static int decodeState;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    private static int flowState;
    // Key parts for the string decoding.
    private static char charKey = '\ubd4e';
    /**
     * decode XORs each of these three keys with the same 64-bit mask where it uses them, and folds
     * all three into every output char.
     */
    private static long longKey = 5263514771493193577L;
    private static int intKey = 1435024718;
    final StringDecoder2 adUnit;
    final WebViewBridge session;
    private Function attachAction;
    private Function detachAction;
    private WebViewFunctions owner;
    private List extraArgs;
    private boolean notifyAsync;

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char keyMask, String tableText, String dataText, String keyText, int tableShift, Object[] result) {
        try {
            int step = decodeSeed + 125;
            decodeState = step % 128;
            int parity = step % 2;
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object dataSource;
            if (dataText != null) {
                int dataStep = decodeState + 27;
                decodeSeed = dataStep % 128;
                int dataParity = dataStep % 2;
                dataSource = dataText.toCharArray();
            } else {
                dataSource = dataText;
            }
            char[] dataChars = (char[]) dataSource;
            // The 24/46 comparison selects toCharArray only when tableText is non-null, matching
            // the plain null checks above.
            char[] tableChars = (char[]) ((tableText != null ? 24 : 46) != 46 ? tableText.toCharArray() : tableText);
            CipherState state = new CipherState();
            // From here on, keyText and tableText must be non-null. The key needs at least four
            // chars because of the index % 4 below, and the table at least three because of
            // table[2].
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= keyMask;
            table[2] += (char) tableShift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            // state.index is both the loop counter and the output position; it advances only at
            // the end of an iteration that completed without error.
            state.index = 0;
            while (state.index < dataLength) {
                int loopStep = decodeSeed + 63;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                reflective: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] firstArgs = {state};
                        // Each reflective helper is resolved once with MethodCache.loadClass and
                        // getMethod and then stored in MethodCache.methods under a fixed int id.
                        // Later chars and later calls reuse that cached Method instead of looking
                        // it up again.
                        Object firstMethod = MethodCache.methods.get(-1411765215);
                        if (firstMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            firstMethod = ((Class) MethodCache.loadClass((char) (24707
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("", Object.class);
                            MethodCache.methods.put(-1411765215, firstMethod);
                        }
                        // firstIndex picks the table entry used for mixing; secondIndex picks
                        // which key and table slots are rewritten for this char.
                        firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        Object secondMethod = MethodCache.methods.get(-362514455);
                        if (secondMethod == null) {
                            char classKey = (char) (24707 - (ViewConfiguration.getEdgeSlop() >> 16));
                            float pointLength = PointF.length(0.0F, 0.0F);
                            secondMethod = ((Class) MethodCache.loadClass(classKey, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                    Color.argb(0, 0, 0, 0) + 40)).getMethod("", Object.class);
                            MethodCache.methods.put(-362514455, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    // Only the first four key chars feed this product, cycling by position:
                    // indices 0, 4 and 8 all read key[0], and index 5 reads key[1].
                    int mixed = key[state.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-1681062328);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (24707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    ViewConfiguration.getDoubleTapTimeout() >> 16, -16777176 - Color.rgb(0, 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.methods.put(-1681062328, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    int mixedSecond = key[secondIndex] * 32718;
                    char tableSecond = table[firstIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableSecond;
                        args[0] = mixedSecond;
                        Object method = MethodCache.methods.get(401489628);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 24708),
                                    Drawable.resolveOpacity(0, 0), 40 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", int.class, int.class);
                            MethodCache.methods.put(401489628, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflective;
                    }
                    // Writing back into table and key makes each later char depend on all earlier
                    // iterations, so chars cannot be produced out of order.
                    table[secondIndex] = swapped;
                    key[secondIndex] = state.current;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // The output char is the low 16 bits of key[secondIndex] XOR the data char XOR
                    // the three unmasked static keys; the static terms are the same for every
                    // char.
                    decoded[position] = (char) (int) (key[secondIndex] ^ dataChar ^ (longKey ^ 0xaeaf18325588bd4eL)
                            ^ (int) (intKey ^ 0xaeaf18325588bd4eL) ^ (char) (int) (charKey ^ 0xaeaf18325588bd4eL));
                    state.index++;
                    int nextStep = decodeSeed + 23;
                    decodeState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException.
                // Rethrowing its cause surfaces the underlying error, and a throwable without a
                // cause is rethrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(decoded);
            int endStep = decodeSeed + 89;
            decodeState = endStep % 128;
            int endParity = endStep % 2;
            // result[0] is written only after every char has been processed; on any failure it
            // stays untouched and the throwable leaves through rethrow.
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both actions share the same extraArgs, notifyAsync, adUnit and session; only the Function
     * differs between attach and detach.
     */
    AttachStateListener(WebViewFunctions owner, Function attachAction, Function detachAction, List extraArgs, boolean notifyAsync, StringDecoder2 adUnit, WebViewBridge session) {
        this.owner = owner;
        this.attachAction = attachAction;
        this.detachAction = detachAction;
        this.extraArgs = extraArgs;
        this.notifyAsync = notifyAsync;
        this.adUnit = adUnit;
        this.session = session;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int step = flowState + 101;
        flowSeed = step % 128;
        int parity = step % 2;
        // Attach and detach differ only in which Function they pass to the shared dispatch method.
        this.dispatchAttachEvent(this.attachAction, view);
        int endStep = flowState + 27;
        flowSeed = endStep % 128;
        if ((endStep % 2 == 0 ? 51 : 62) != 62) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int step = flowSeed + 91;
        flowState = step % 128;
        int parity = step % 2;
        this.dispatchAttachEvent(this.detachAction, view);
        int endStep = flowState + 65;
        flowSeed = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Both sides of the parity test do the same work. They build the argument list, then run the
     * function inline when notifyAsync is true or post it through HandlerUtils.runOnWorkerThread
     * otherwise.
     */
    private void dispatchAttachEvent(Function function, View view) {
        int step = flowSeed + 45;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 91 : 58;
        try {
            List the;
            if (branch != 58) {
                List extraArgs = this.extraArgs;
                Object[] args = new Object[2];
                args[0] = this;
                args[1] = view;
                the = WebViewFunctions.access$30200(extraArgs, args);
                if ((this.notifyAsync ? 48 : 16) == 48) {
                    function.invoke(this.adUnit, this.session, the);
                    return;
                }
            } else {
                the = WebViewFunctions.access$30200(this.extraArgs, new Object[]{this, view});
                if (this.notifyAsync) {
                    function.invoke(this.adUnit, this.session, the);
                    return;
                }
            }
            // The SafeTask captures function, adUnit, session and the built list. Any exception it
            // throws when it later runs is outside this try and is not logged here.
            com.ironsource.adqualitysdk.sdk.internal.HandlerUtils.runOnWorkerThread(new SafeTask() {
                @Override
                public final void execute() {
                    function.invoke(adUnit, session, the);
                }
            });
        } catch (Throwable table) {
            // Reached when building the list or an inline invoke throws. The error is logged with
            // the session identifier, the decoded text and the function name and is not rethrown,
            // so the view callback returns normally.
            String identifier = this.session.buildIdentifier();
            StringBuilder builder = new StringBuilder();
            char keyMask = (char) (android.os.Process.getGidForName("") + 55972);
            int tableShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
            Object[] decoded = new Object[1];
            decode(keyMask, "",
                    "",
                    "", tableShift, decoded);
            Logger.logError(identifier, builder.append(((String) decoded[0]).intern()).append(function.getName()).toString(), table);
            return;
        }
        int endStep = flowSeed + 19;
        flowState = endStep % 128;
        if ((endStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 54 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The unchecked cast to T lets checked throwables leave without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
     * the path end; nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
