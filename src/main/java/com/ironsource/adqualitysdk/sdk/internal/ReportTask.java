/*
 * Runs as a SafeTask for a ConnectorTask: execute connects the owner's connector, sends the
 * controller's tracker an UPDATE event for the owner's ad id, and logs a debug line built from the
 * connector name. reportError sets a false flag in the connector's JSON entry, sends a RESULT
 * event, passes the throwable to ErrorReporter and logs an error line. Every tag, key and message
 * fragment comes from decode, which puts a String into a one-element array. decode builds that
 * String from an offset, the input chars and a length, using the static table and seed. The static
 * counters are shared by all instances and are updated on every call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both task methods dereference owner.connector and owner.controller, so the owner must have those
 * fields set before this task runs.
 */
final class ReportTask extends SafeTask {
    /**
     * decode reads decodeCounter and decodeToggle to pick a branch by parity in each of its loops,
     * and it writes them back reduced modulo 128, so they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * execute and reportError rewrite these two counters modulo 128; only their parity is taken
     * afterwards.
     */
    private static int callCounter;
    private static int callToggle = 1;
    /**
     * Passed through the reflected char-mapping method to give key, the row width of the table
     * grid used by decode.
     */
    private static char decodeSeed = '\ud82d';
    /**
     * decode passes each entry through the reflected mapping method into a fresh array, so this
     * static array itself is never written.
     */
    private static char[] decodeTable = {};
    private ConnectorTask owner;

    ReportTask(ConnectorTask owner) {
        this.owner = owner;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // If connect throws, the UPDATE event and the debug log below are skipped.
        this.owner.connector.connect();
        this.owner.controller.tracker.handleEvent(this.owner.adId, EventKind.ChangeListener.UPDATE);
        Object[] tag = new Object[1];
        // decode uses the offset as a per-character subtraction and the length as the output size.
        // Both are computed here from platform calls combined with constants.
        decode((byte) (27 - (KeyEvent.getMaxKeyCode() >> 16)), "", 16 - Color.green(0), tag);
        // intern returns the canonical String instance, so repeated calls share one object for
        // equal text.
        String tagText = ((String) tag[0]).intern();
        StringBuilder message = new StringBuilder().append(this.owner.connector.getName());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] suffix = new Object[1];
        // The signum of the timeout is added to 77: a positive timeout gives offset 78.
        // TextUtils.lastIndexOf on an empty string yields -1, so the length is 35.
        decode((byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 77), "", TextUtils.lastIndexOf("", '0', 0) + 36, suffix);
        Logger.logDebug(tagText, message.append(((String) suffix[0]).intern()).toString());
        // Example: with callToggle at 1, callCounter becomes 68.
        int i = (callToggle + 67) % 128;
        callCounter = i;
        int i2 = i % 2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void reportError(Throwable t) {
        int i = (callToggle + 91) % 128;
        callCounter = i;
        int i2 = i % 2;
        try {
            // Only JSONException is caught here; any other exception from the map lookup or put
            // leaves the method before the tracker event, report and log below.
            JSONObject details = this.owner.controller.jsonByKey.get(this.owner.connector.getKey());
            Object[] key = new Object[1];
            decode((byte) (27 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "", 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), key);
            // The flag is written into the JSONObject held in the controller's map, so the shared
            // entry changes in place rather than a copy.
            details.put(((String) key[0]).intern(), false);
            int i3 = (callCounter + 29) % 128;
            callToggle = i3;
            int i4 = i3 % 2;
        } catch (JSONException e) {
            Object[] tag = new Object[1];
            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting it
            // right by 6 gives 0, making the offset 27. normalizeMetaState(0) is 0, so the length
            // is 16.
            decode((byte) (27 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "", KeyEvent.normalizeMetaState(0) + 16, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] text = new Object[1];
            decode((byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 106), "", 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), text);
            Logger.logErrorForced(tagText, ((String) text[0]).intern(), e);
        }
        // The RESULT event is sent whether or not the JSON flag was stored, since a JSONException
        // only leads to the forced log above.
        this.owner.controller.tracker.handleEvent(this.owner.adId, EventKind.ResultCallback.RESULT);
        Object[] reportTag = new Object[1];
        decode((byte) (27 - (ViewConfiguration.getEdgeSlop() >> 16)), "", 16 - (ViewConfiguration.getTouchSlop() >> 8), reportTag);
        String reportTagText = ((String) reportTag[0]).intern();
        StringBuilder reportMessage = new StringBuilder();
        Object[] reportPrefix = new Object[1];
        // MotionEvent.axisFromString returns -1 for an unknown label such as the empty string,
        // making the length 19.
        decode((byte) (46 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", 18 - MotionEvent.axisFromString(""), reportPrefix);
        reportMessage.append(((String) reportPrefix[0]).intern()).append(this.owner.connector.getName());
        Object[] reportSuffix = new Object[1];
        decode((byte) (31 - TextUtils.lastIndexOf("", '0', 0, 0)), "", TextUtils.getTrimmedLength("") + 10, reportSuffix);
        // The array carries the tag, the message, the throwable and three true flags. The last int
        // argument is the current time truncated to int.
        ErrorReporter.report(new Object[]{reportTagText, reportMessage.append(((String) reportSuffix[0]).intern()).toString(), t, true, true, true}, -2068779577, 2068779578, (int) System.currentTimeMillis());
        Object[] logTag = new Object[1];
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so comparing it with -1 gives 1 and the
        // length is 12. makeMeasureSpec(0, 0) is 0, so the offset is 87.
        decode((byte) (87 - View.MeasureSpec.makeMeasureSpec(0, 0)), "", (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11, logTag);
        String logTagText = ((String) logTag[0]).intern();
        StringBuilder logMessage = new StringBuilder();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        Object[] logPrefix = new Object[1];
        // TextUtils.indexOf("", "") is 0, so the length is 53.
        decode((byte) (82 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "", 53 - TextUtils.indexOf("", ""), logPrefix);
        logMessage.append(((String) logPrefix[0]).intern()).append(this.owner.connector.getName());
        Object[] logSuffix = new Object[1];
        decode((byte) (Color.alpha(0) + 79), "", 11 - (ViewConfiguration.getWindowTouchSlop() >> 8), logSuffix);
        // Unlike the forced log above, this call gets no throwable, only the tag and the message
        // that names the connector.
        Logger.logError(logTagText, logMessage.append(((String) logSuffix[0]).intern()).toString());
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decode(byte offset, String encoded, int length, Object[] out) {
        try {
            // A null encoded string leaves input null; any later index into it throws, and the
            // outer catch rethrows that unchanged.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // state is handed by reference to the reflected methods below, so they can read and
            // write its index, chars, rows and columns.
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int index = 0;
                // Maps each table char through a reflected single-int method; the parity of
                // decodeCounter + 65 picks which branch builds the method on a cache miss.
                while (index < tableLength) {
                    int counter = decodeCounter + 65;
                    decodeToggle = counter % 128;
                    if (counter % 2 == 0) {
                        try {
                            // The method is cached in ReflectionCache.methodCache under a fixed
                            // int key. The first lookup loads it with loadClass and getMethod, and
                            // later lookups reuse it. The mapping loop and the key step below
                            // share this cache key.
                            Object method = ReflectionCache.methodCache.get(-233523752);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                                        android.os.Process.myTid() >> 22, 39 - TextUtils.indexOf("", '0', 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233523752, method);
                            }
                            mapped[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) table[index]});
                        } catch (Throwable th) {
                            // Method.invoke wraps failures in InvocationTargetException. Taking
                            // getCause rethrows the underlying exception, and the outer catch
                            // passes any Throwable on through rethrow.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        index *= 1;
                        continue;
                    }
                    try {
                        Object method = ReflectionCache.methodCache.get(-233523752);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 24707),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    MotionEvent.axisFromString("") + 41)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-233523752, method);
                        }
                        mapped[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) table[index]});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    index++;
                }
                // Lookups below use the mapped copy; the static decodeTable keeps its entries.
                table = mapped;
            }
            char key;
            try {
                Object method = ReflectionCache.methodCache.get(-233523752);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char classKey = (char) (24707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    int classIndex = ViewConfiguration.getScrollBarSize() >> 8;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 40))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-233523752, method);
                }
                // key is the grid width: a cell at row r and column c is table[r * key + c].
                key = (Character) ((Method) method).invoke(null, new Object[]{(int) decodeSeed});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length decodes the last char on its own by subtracting offset, and the pair
            // loop covers the rest. Example: length 35 gives pairLength 34, and result[34] =
            // input[34] - offset.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                // Characters are decoded two at a time through the substitution table.
                while (state.index < pairLength) {
                    int counter = decodeToggle + 93;
                    decodeCounter = counter % 128;
                    // The parity of decodeToggle + 93 picks the branch, and decodeCounter keeps
                    // that sum modulo 128.
                    if (counter % 2 != 0) {
                        state.first = input[state.index];
                        state.second = input[state.index - 0];
                    } else {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                    }
                    // A pair of equal chars skips the table and has offset subtracted from both.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - offset);
                        result[state.index + 1] = (char) (state.second - offset);
                    } else {
                        int pairColumn;
                        try {
                            // The reflected method gets the state and key in an order fixed by its
                            // signature, and it returns a column compared with state.secondColumn.
                            // The branches below read firstRow, secondRow, firstColumn and
                            // secondColumn from state.
                            Object[] args = {state, state, (int) key, state, state, (int) key, state, state, (int) key, state, state, (int) key, state};
                            Object method = ReflectionCache.methodCache.get(551136299);
                            if (method == null) {
                                char classKey = (char) ((android.os.Process.myTid() >> 22) + 24707);
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class<?>) ReflectionCache.loadClass(classKey, normalizeMetaState,
                                        41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(551136299, method);
                            }
                            pairColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // There are three cases. A matching column takes the first index from a
                        // second reflected call and computes the second. The same row shifts both
                        // columns. Any other pair swaps columns across the two rows.
                        if (pairColumn == state.secondColumn) {
                            int shiftedIndex;
                            try {
                                Object[] args = {state, state, (int) key, (int) key, state, state, (int) key, (int) key, state, (int) key, state};
                                Object method = ReflectionCache.methodCache.get(1316879339);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                    method = ((Class<?>) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 24706),
                                            (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 1,
                                            ExpandableListView.getPackedPositionGroup(0L) + 40))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1316879339, method);
                                }
                                shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = table[shiftedIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding key - 1 before the modulo moves each column one step left and
                            // wraps it: with key 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        } else {
                            // The chars come from the opposite corners of the rectangle spanned by
                            // the two cells: each row keeps its row and takes the other's column.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            result[state.index] = table[firstIndex];
                            result[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves on by two because each step fills result[index] and result[index + 1].
                    state.index += 2;
                }
            }
            // The XOR covers every position, including the odd tail char set before the pair loop.
            for (int i = 0; i < length; i++) {
                result[i] ^= 13722;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword here never runs; it only lets the
            // statement compile as ending the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable, checked ones
     * included, propagates unchanged without being declared on decode.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
