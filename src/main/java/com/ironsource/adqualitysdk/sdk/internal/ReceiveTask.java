/*
 * Handles one broadcast for ConnectivityReceiver as an InitTask: execute compares the intent's
 * action with a string built by decryptString, logs, then picks one of three callbacks to post to
 * the UI thread through Dispatcher. decryptString builds each string from the static charTable,
 * using reflected helper methods that are looked up once and cached in Reflector.methods under
 * fixed integer keys. Any exception in execute goes to ErrorReporter instead of propagating.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds the intent and context from one broadcast until execute runs.
 */
final class ReceiveTask extends InitTask {

    private Intent intent;
    private Context context;
    /**
     * Enclosing receiver; only its isConnected check is used here, on the context captured at
     * construction.
     */
    final ConnectivityReceiver this$0;

    ReceiveTask(ConnectivityReceiver connectivityreceiver, Intent intent, Context context) {
        this$0 = connectivityreceiver;
        this.intent = intent;
        this.context = context;
    }
    @Override
    public final void execute() {
        try {
            String action = intent.getAction();
            Object[] actionName = new Object[1];
            decryptString(false, new int[]{}, "", actionName);
            // Any other action falls through with no logging and no callback.
            if (action.equals(((String) actionName[0]).intern())) {
                Object[] receivedMessage = new Object[1];
                decryptString(true, new int[]{}, "", receivedMessage);
                Logger.logDebug((String) ConnectivityReceiver.getTag(new Object[0], 864885493, -864885493, (int) System.currentTimeMillis()), ((String) receivedMessage[0]).intern());
                Object[] extraName = new Object[1];
                decryptString(false, new int[]{}, "", extraName);
                // The boolean extra takes priority: when it is true, connectivity is never
                // checked; it counts as false when absent.
                if (intent.getBooleanExtra(((String) extraName[0]).intern(), false)) {
                    Object[] extraMessage = new Object[1];
                    decryptString(false, new int[]{}, "", extraMessage);
                    Logger.logDebug((String) ConnectivityReceiver.getTag(new Object[0], 864885493, -864885493, (int) System.currentTimeMillis()), ((String) extraMessage[0]).intern());
                    // Callbacks are posted to the UI thread rather than run here, and each
                    // receives this task.
                    Dispatcher.runOnUiThread(new ReceiveCallbackOne(this));
                } else if (this$0.isConnected(context)) {
                    // With the extra false or absent, ReceiveCallbackThree is posted when the
                    // receiver reports a connection, and ReceiveCallbackTwo otherwise.
                    Dispatcher.runOnUiThread(new ReceiveCallbackThree(this));
                } else {
                    Dispatcher.runOnUiThread(new ReceiveCallbackTwo(this));
                }
            }
        } catch (Exception e) {
            // Any failure, including one rethrown by decryptString, is reported with the
            // receiver's tag and a final argument of false instead of escaping execute.
            Object[] errorMessage = new Object[1];
            decryptString(true, new int[]{}, "", errorMessage);
            ErrorReporter.reportError((String) ConnectivityReceiver.getTag(new Object[0], 864885493, -864885493, (int) System.currentTimeMillis()),
                    ((String) errorMessage[0]).intern(), e, false);
        }
    }

    private static char[] charTable = {};

    /**
     * Writes the built string into result[0] rather than returning it. params holds four values in
     * order: the start offset into the table, the character count, a shift to subtract and a
     * rotation amount. reverse flips the characters after rotation.
     */
    private static void decryptString(boolean reverse, int[] params, String mask, Object[] result) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // state.index is the loop counter for every pass below, so the reflected step method
            // can advance it in the masked pass.
            DecodeState state = new DecodeState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Decode the shared character table
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    // The reflected method is resolved on first use and then cached, so later
                    // characters and later calls skip the lookup.
                    Object method = Reflector.methods.get(-234119572);
                    if (method == null) {
                        method = ((Class) Reflector.loadClass((char) (24707 - ExpandableListView.getPackedPositionGroup(0L)),
                                View.resolveSize(0, 0), KeyEvent.keyCodeFromString("") + 40))
                                .getMethod("", int.class);
                        Reflector.methods.put(-234119572, method);
                    }
                    decodedTable[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) table[index]});
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Only the slice from offset to offset + length of the translated table is used.
            System.arraycopy(table, offset, chars, 0, length);
            // Apply the mask, chaining each character with the previous decoded one
            if (maskBytes != null) {
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int position = state.index;
                    char current = chars[state.index];
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    // A mask byte of 1 selects one two-argument transform, and any other value
                    // selects the other. Both receive the current char and the previously produced
                    // char, so each output depends on the one before it, starting from '\0'.
                    if (maskBytes[state.index] == 1) {
                        Object method = Reflector.methods.get(-518211080);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            char marker = (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 24706);
                            int scrollBarShift = ViewConfiguration.getScrollBarSize() >> 8;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) Reflector.loadClass(marker, scrollBarShift, 40 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class);
                            Reflector.methods.put(-518211080, method);
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, args);
                    } else {
                        Object method = Reflector.methods.get(1256796282);
                        if (method == null) {
                            method = ((Class) Reflector.loadClass((char) (24707 - TextUtils.getTrimmedLength("")),
                                    48 - AndroidCharacter.getMirror('0'),
                                    40 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", int.class, int.class);
                            Reflector.methods.put(1256796282, method);
                        }
                        decoded[position] = (Character) ((Method) method).invoke(null, args);
                    }
                    // previous must be captured before stepping, since the step changes
                    // state.index.
                    previous = decoded[state.index];
                    // Advances the state to the next position
                    Object stepMethod = Reflector.methods.get(698127355);
                    if (stepMethod == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        stepMethod = ((Class) Reflector.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 24706), KeyEvent.normalizeMetaState(0),
                                Drawable.resolveOpacity(0, 0) + 40)).getMethod("", Object.class, Object.class);
                        Reflector.methods.put(698127355, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{state, state});
                }
                chars = decoded;
            }
            // Left-rotates by rotation places: with length 5 and rotation 2, split is 3, so abcde
            // becomes cdeab as the first two chars move to the end.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (state.index = 0; state.index < length; state.index++) {
                    reversed[state.index] = chars[length - state.index - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by the shift amount; with a shift of 3, 'd' becomes 'a'.
            if (shift > 0) {
                for (state.index = 0; state.index < length; state.index++) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Reflective invoke wraps failures in InvocationTargetException, so the cause is
            // unwrapped when present to surface the underlying exception.
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through without being
        // declared; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
