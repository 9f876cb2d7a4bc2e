/*
 * Turns activity lifecycle callbacks into named events and passes them to a WebViewBridge. Most
 * callbacks first ask WebViewBridge.access$30500 whether the activity belongs to the held list,
 * then build an event name with decodeChars or decodeBlocks. They forward that name, with the
 * activity (plus the Bundle for created and save-state), through trackActivity or
 * trackActivityWithBundle into report. report sends the event at once through reportInternal and
 * then queues a CoClosure7x1 on the worker thread with the same name and list. Two pairs of static
 * counters, flowCounter/flowState and decodeCounter/decodeState, are shared by every instance.
 * They advance modulo 128, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registered as the activity callbacks, each instance holds one bridge and one activity list, both
 * given at construction and never reassigned.
 */
final class ActivityLifecycleReporter extends ActivityCallbacks {
    /**
     * Step counters for the two decoders. Each update stores a sum modulo 128, so values stay in
     * 0..127 and the next parity test reads them.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Step counters shared by the callbacks; package-visible so other members of the package can
     * read or advance the same sequence.
     */
    static int flowCounter;
    static int flowState = 1;
    /**
     * Key material for decodeBlocks. It is read fresh on each call and each entry is passed
     * through a reflective int-to-int method before use, so the stored values are never used raw.
     */
    private static int[] cipherKeys = {};
    /**
     * Source characters for decodeChars, indexed by the caller's offset plus the current position.
     */
    private static char[] encodedChars = {};
    /**
     * Seed passed unchanged into the per-character mixing method of decodeChars, along with the
     * position and the caller's key.
     */
    private static long decodeSeed = 7175785442180759780L;
    /**
     * Target of every report; reportInternal hands it to WebViewBridge.access$30300.
     */
    private WebViewBridge webViewBridge;
    /**
     * Activities the bridge checks against in access$30500; callbacks that skip this check report
     * for any activity.
     */
    private List activities;

    // Shared handler for onActivityCreated and onActivitySaveInstanceState; the integer arguments select the branch.
    public static Object dispatchBundleEvent(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int either = notFirst | notSecond;
        int notThird = ~third;
        // The callers pass two fixed constants and System.identityHashCode(this) into this mixed
        // bitwise-arithmetic test. Both branches then do the same work (check the activity, build
        // a name, call trackActivityWithBundle) and differ only in the decoder used.
        if (first * -1529 + second * -764 + (~(second | notFirst | third) | ~(either | notThird) | ~(notSecond | first | third)) * 765 + (~either | ~(notFirst | notThird)) * 1530
                + (~(first | (notSecond | notThird)) | ~(notFirst | third)) * 765 != 1) {
            // args holds the reporter, the activity and the bundle in that order, as built by
            // onActivityCreated and onActivitySaveInstanceState.
            ActivityLifecycleReporter reporter = (ActivityLifecycleReporter) args[0];
            Activity activity = (Activity) args[1];
            Bundle bundle = (Bundle) args[2];
            int next = flowCounter + 41;
            flowState = next % 128;
            int parity = next % 2;
            WebViewBridge bridge = reporter.webViewBridge;
            // The 93/89 ternary means the event is reported only when access$30500 returns true;
            // otherwise the method falls through and returns null.
            if ((WebViewBridge.access$30500(activity, reporter.activities) ? 93 : 89) != 89) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The string length is 26 plus the three-way sign of elapsedRealtime (-1, 0 or 1),
                // so it is computed at run time rather than written as a literal.
                int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26;
                int offset = View.resolveSizeAndState(0, 0, 0) + 17;
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The decode key is the three-way comparison of thread CPU time against -1, minus
                // one, cast to char.
                char key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                Object[] result = new Object[1];
                decodeChars(length, offset, key, result);
                // The decoded name is interned so that equal event names share one String instance
                // before being reported.
                reporter.trackActivityWithBundle(((String) result[0]).intern(), activity, bundle);
                int after = flowState + 59;
                flowCounter = after % 128;
                int afterParity = after % 2;
            }
        } else {
            ActivityLifecycleReporter reporter = (ActivityLifecycleReporter) args[0];
            Activity activity = (Activity) args[1];
            Bundle bundle = (Bundle) args[2];
            int next = flowCounter + 75;
            flowState = next % 128;
            int parity = next % 2;
            WebViewBridge bridge = reporter.webViewBridge;
            // Reports only when access$30500 returns true, the same rule as the first branch.
            if ((WebViewBridge.access$30500(activity, reporter.activities) ? 1 : 0) == 1) {
                int branch = flowState + 53;
                flowCounter = branch % 128;
                Object decoded;
                // The parity of the advanced counter chooses between two formulas for the decode
                // length; both then call decodeBlocks and keep result[0].
                if ((branch % 2 != 0 ? 79 : 3) != 3) {
                    int[] blocks = {};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int length = 69 / (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeBlocks(blocks, length, result);
                    decoded = result[0];
                } else {
                    int[] blocks = {};
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // Length is 16 plus the three-way sign of the elapsed process CPU time.
                    int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 16;
                    Object[] result = new Object[1];
                    decodeBlocks(blocks, length, result);
                    decoded = result[0];
                }
                reporter.trackActivityWithBundle(((String) decoded).intern(), activity, bundle);
            }
        }
        return null;
    }

    /**
     * Builds a String of length characters in out[0] in two passes. The first pass turns each
     * encoded char into a long through one reflective method and mixes it with the position,
     * decodeSeed and key through a second. The second pass truncates each long to a char. A third
     * reflective method, given the cursor twice, advances cursor.position between steps. The
     * reflective methods are resolved once through ReflectionCache.loadClass and kept in
     * ReflectionCache.methodCache under fixed integer keys.
     */
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            // The cursor starts at 0 for the first pass and is reset at the start of the second,
            // because both passes share the same position field.
            cursor.position = 0;
            int next = decodeState + 95;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                Throwable failure;
                step: {
                    // While the position is below length, the else branch runs one step of the
                    // first pass. Once it reaches length, the second pass builds the characters.
                    if ((cursor.position < length ? 49 : 6) != 49) {
                        char[] chars = new char[length];
                        cursor.position = 0;
                        while (true) {
                            // When the second pass has covered all length slots, the finished
                            // String is stored in out[0], the only way the result leaves this
                            // method.
                            if ((cursor.position < length ? 1 : 0) == 0) {
                                out[0] = new String(chars);
                                return;
                            }
                            int branch = decodeCounter + 99;
                            decodeState = branch % 128;
                            if (branch % 2 == 0) {
                                chars[cursor.position] = (char) (int) decoded[cursor.position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    // Looks up the cursor-advancing method under its cache key. It
                                    // is loaded and cached only on first use, so later calls skip
                                    // the class lookup.
                                    Object method = ReflectionCache.methodCache.get(1545420799);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 24707),
                                                View.combineMeasuredStates(0, 0), 40 - Color.alpha(0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1545420799, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                                try {
                                    ((Object) null).hashCode();
                                    continue;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            // The narrowing cast keeps only the low 16 bits of each mixed long.
                            // For example, 0x10041 becomes the char 0x0041.
                            chars[cursor.position] = (char) (int) decoded[cursor.position];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.methodCache.get(1545420799);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24706 - TextUtils.indexOf("", '0', 0)),
                                            android.os.Process.myTid() >> 22, android.os.Process.getGidForName("") + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1545420799, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break;
                            }
                        }
                    } else {
                        int branch = decodeCounter + 41;
                        decodeState = branch % 128;
                        int branchParity = branch % 2;
                        // The index is saved before any reflective call so the mixed value lands
                        // in the slot for this step even after the cursor advances.
                        int index = cursor.position;
                        // Precondition: offset + length must not exceed encodedChars.length, or
                        // this read throws ArrayIndexOutOfBoundsException.
                        char encoded = encodedChars[offset + cursor.position];
                        long value;
                        try {
                            Object[] callArgs = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-234030199);
                            if (method == null) {
                                // The class to load is named by three run-time arguments computed
                                // from platform calls rather than literals. Every reflective site
                                // passes the same triple shape to ReflectionCache.loadClass.
                                char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24707);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        Color.blue(0) + 40)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-234030199, method);
                            }
                            // The conversion method returns a boxed Long, unboxed here. A wrong
                            // type would surface as a ClassCastException caught below.
                            value = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        long position = cursor.position;
                        long seed = decodeSeed;
                        long mixed;
                        try {
                            // The arguments are placed in the order value, position, seed, key,
                            // matching the (long, long, long, int) signature requested from
                            // getMethod.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = (int) key;
                            callArgs[2] = seed;
                            callArgs[1] = position;
                            callArgs[0] = value;
                            Object method = ReflectionCache.methodCache.get(-67278466);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        View.getDefaultSize(0, 0), View.MeasureSpec.getMode(0) + 40))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methodCache.put(-67278466, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break step;
                        }
                        // Only the mixed value is kept; the intermediate value is discarded after
                        // this step.
                        decoded[index] = mixed;
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 24707),
                                        TextUtils.indexOf("", ""), KeyEvent.normalizeMetaState(0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            // After advancing the cursor, the loop returns to the position test at
                            // the top.
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                }
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException. The cause is rethrown when present so callers see the
                // original exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions from reflection leave this method, which
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decodes blocks into a String of length characters in out[0], using a 16-round Feistel
     * structure over two 32-bit halves. Round keys come from cipherKeys after a reflective
     * per-entry transform. Each pair of ints is split into four chars and rejoined as left and
     * right halves, then run through the rounds and written back as four chars. Precondition:
     * length must not exceed blocks.length * 2, the size of chars, or the final String constructor
     * throws.
     */
    private static void decodeBlocks(int[] blocks, int length, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] chars = new char[blocks.length * 2];
            int[] keys = cipherKeys;
            Throwable failure;
            decode: {
                // The keys are transformed only when cipherKeys is non-null; the transformed array
                // then replaces keys, and afterwards only its length is used.
                if ((keys != null ? 13 : 63) == 13) {
                    int next = decodeState + 93;
                    decodeCounter = next % 128;
                    int parity = next % 2;
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    int index = 0;
                    while ((index < keyCount ? 1 : 0) != 0) {
                        int branch = decodeCounter + 29;
                        decodeState = branch % 128;
                        // Both parity branches pass keys[index] through the same cached int-to-int
                        // method and store the result at the same index.
                        if ((branch % 2 == 0 ? 1 : 0) != 1) {
                            int key = keys[index];
                            int intValue;
                            try {
                                Object[] callArgs = {key};
                                Object method = ReflectionCache.methodCache.get(-233583334);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (24707 - Color.green(0)),
                                            -1 - TextUtils.lastIndexOf("", '0', 0), 40 - View.MeasureSpec.getMode(0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-233583334, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            transformed[index] = intValue;
                            index++;
                            continue;
                        }
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                char classKey = (char) (24707 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        40 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        transformed[index] = intValue;
                        index %= 1;
                    }
                    keys = transformed;
                }
                // keyCount sets how many round keys are copied. At least 18 are needed, because
                // the rounds read indices 0..15 and the final step reads 16 and 17.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // cipherKeys is read again and transformed a second time into a separate array,
                // which becomes the actual round-key source.
                int[] source = cipherKeys;
                if ((source != null ? 1 : 0) == 1) {
                    int branch = decodeCounter + 39;
                    decodeState = branch % 128;
                    int sourceCount;
                    int[] converted;
                    if ((branch % 2 == 0 ? 0 : 1) != 0) {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                    }
                    for (int i = 0; i < sourceCount; i++) {
                        int key = source[i];
                        int intValue;
                        try {
                            Object[] callArgs = {key};
                            Object method = ReflectionCache.methodCache.get(-233583334);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 24708),
                                        ViewConfiguration.getKeyRepeatDelay() >> 16,
                                        39 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-233583334, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        converted[i] = intValue;
                    }
                    source = converted;
                }
                // Copying into the fresh roundKeys array keeps the in-place changes made by
                // transformKeys from reaching cipherKeys or the converted array.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.offset = 0;
                blockLoop: while (true) {
                    if (state.offset >= blocks.length) {
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                    // Each int holds two chars: the high 16 bits and the low 16 bits. For example,
                    // 0x12345678 splits into 0x1234 and 0x5678.
                    block[0] = (char) (blocks[state.offset] >> 16);
                    block[1] = (char) blocks[state.offset];
                    block[2] = (char) (blocks[state.offset + 1] >> 16);
                    block[3] = (char) blocks[state.offset + 1];
                    // Rejoining the halves rebuilds each 32-bit value. Shifting a char left by 16
                    // and adding the low char gives the same bit pattern as the source int, even
                    // when the sum overflows into the sign bit.
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // transformKeys mutates roundKeys in place before and after each block, so the
                    // keys used depend on how many blocks came before.
                    BlockCipherState.transformKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // Each round XORs the left half with this round's key and feeds the mixed
                        // value, with the state, to a reflective combining method.
                        state.left ^= roundKeys[round];
                        int mixed = BlockCipherState.roundFunction(state.left);
                        int intValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = mixed;
                            callArgs[0] = state;
                            Object method = ReflectionCache.methodCache.get(-1385264787);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 24706), pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        40 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1385264787, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break blockLoop;
                        }
                        // Feistel step: the old right half becomes the new left, and the combined
                        // value becomes the new right.
                        state.left = state.right;
                        state.right = intValue;
                        round++;
                        int next = decodeCounter + 15;
                        decodeState = next % 128;
                        int parity = next % 2;
                    }
                    // Swapping back after the loop cancels the extra exchange made in the
                    // sixteenth round, before the two output whitening keys are applied.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftValue = state.left;
                    int rightValue = state.right;
                    // The unsigned shift takes the high 16 bits without sign extension, and the
                    // char cast keeps the low 16 bits.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCipherState.transformKeys(roundKeys);
                    // The four output chars are written starting at offset*2, so each block of two
                    // ints fills four consecutive chars.
                    chars[state.offset * 2] = block[0];
                    chars[state.offset * 2 + 1] = block[1];
                    chars[state.offset * 2 + 2] = block[2];
                    chars[state.offset * 2 + 3] = block[3];
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        // A reflective method given the state twice advances state.offset. It is
                        // cached under its own key like the others.
                        Object method = ReflectionCache.methodCache.get(-631312887);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "") + 24707);
                            int classOffset = ViewConfiguration.getLongPressTimeout() >> 16;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 39))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-631312887, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int next = decodeCounter + 65;
                    decodeState = next % 128;
                    int parity = next % 2;
                }
            }
            // As in decodeChars, the cause of an InvocationTargetException is rethrown so the
            // original exception reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The list is stored by reference, not copied, so later changes made by the caller are seen by
     * access$30500.
     */
    ActivityLifecycleReporter(WebViewBridge webViewBridge, List list) {
        this.webViewBridge = webViewBridge;
        this.activities = list;
    }

    /**
     * Static entry point that forwards to reportInternal. The counter's parity picks the flag: odd
     * gives true, even gives false.
     */
    static void access$30200(ActivityLifecycleReporter reporter, String event, List list) {
        int next = flowState + 13;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 92 : 19;
        int zero = 0;
        if (branch != 19) {
            reporter.reportInternal(event, true, list);
        } else {
            reporter.reportInternal(event, false, list);
        }
        int after = flowCounter + 115;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity) {
        // Reports pre-create without checking the activity list. The counter's parity chooses the
        // decode length formula.
        int next = flowState + 1;
        flowCounter = next % 128;
        Object decoded;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            int[] blocks = {};
            int length = 40 >>> MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decodeBlocks(blocks, length, result);
            decoded = result[0];
        } else {
            int[] blocks = {};
            int length = MotionEvent.axisFromString("") + 22;
            Object[] result = new Object[1];
            decodeBlocks(blocks, length, result);
            decoded = result[0];
        }
        trackActivity(((String) decoded).intern(), activity);
    }

    @Override
    public final void onActivityPostCreated(Activity activity) {
        // Like onActivityPreCreated, reports without checking the activity list.
        int next = flowCounter + 81;
        flowState = next % 128;
        Object decoded;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int[] blocks = {};
            int length = 39 % ((android.os.Process.getThreadPriority(0) >> 91) / 110);
            Object[] result = new Object[1];
            decodeBlocks(blocks, length, result);
            decoded = result[0];
        } else {
            int[] blocks = {};
            // The thread priority is a Linux nice value in -20..19. Adding 20 gives 0..39, and
            // shifting right by 6 yields 0, so this branch decodes 25 characters.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 25;
            Object[] result = new Object[1];
            decodeBlocks(blocks, length, result);
            decoded = result[0];
        }
        trackActivity(((String) decoded).intern(), activity);
        int after = flowState + 9;
        flowCounter = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int next = flowCounter + 11;
        flowState = next % 128;
        // Either parity path returns early unless access$30500 finds the activity; only a match
        // reaches the decode and report below.
        if (next % 2 == 0) {
            boolean tracked = WebViewBridge.access$30500(activity, activities);
            int skip;
            try {
                ((Object) null).hashCode();
                skip = tracked ? 0 : 1;
            } catch (Throwable t) {
                throw t;
            }
            if (skip != 0) {
                return;
            }
        } else if ((WebViewBridge.access$30500(activity, activities) ? 19 : 30) == 30) {
            return;
        }
        int[] blocks = {};
        int length = ExpandableListView.getPackedPositionChild(0L) + 18;
        Object[] result = new Object[1];
        decodeBlocks(blocks, length, result);
        // decodeBlocks writes the name into result[0]; it is cast, interned and reported with the
        // activity alone.
        trackActivity(((String) result[0]).intern(), activity);
        int after = flowState + 75;
        flowCounter = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int next = flowState + 49;
        flowCounter = next % 128;
        // As in onActivityStarted, both paths return unless the activity is in the list.
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            boolean tracked = WebViewBridge.access$30500(activity, activities);
            try {
                ((Object) null).hashCode();
            } catch (Throwable t) {
                throw t;
            }
            if (!tracked) {
                return;
            }
        } else if ((WebViewBridge.access$30500(activity, activities) ? 0 : 1) != 0) {
            return;
        }
        // Unlike most callbacks, this one decodes with decodeChars, so it needs an offset into
        // encodedChars and a key as well as a length.
        int length = View.getDefaultSize(0, 0) + 17;
        long threadTime = SystemClock.currentThreadTimeMillis();
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        float maxVolume = AudioTrack.getMaxVolume();
        // The key is 22103 minus the three-way sign of AudioTrack.getMaxVolume.
        char key = (char) (22103 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] result = new Object[1];
        decodeChars(length, offset, key, result);
        trackActivity(((String) result[0]).intern(), activity);
        int after = flowState + 63;
        flowCounter = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int next = flowState + 119;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            boolean tracked = WebViewBridge.access$30500(activity, activities);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
            if (!tracked) {
                // The counter is advanced on every exit path, early return included, so the shared
                // sequence moves the same way whether or not an event is sent.
                int after = flowCounter + 111;
                flowState = after % 128;
                int parity = after % 2;
                return;
            }
        } else if ((WebViewBridge.access$30500(activity, activities) ? 67 : 13) == 13) {
            int after = flowCounter + 111;
            flowState = after % 128;
            int parity = after % 2;
            return;
        }
        int[] blocks = {};
        int length = KeyEvent.getDeadChar(0, 0) + 16;
        Object[] result = new Object[1];
        decodeBlocks(blocks, length, result);
        trackActivity(((String) result[0]).intern(), activity);
        int after = flowCounter + 111;
        flowState = after % 128;
        int parity = after % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Checks the activity list first; the 92/97 codes mean only a listed activity is reported.
        int branch = WebViewBridge.access$30500(activity, activities) ? 92 : 97;
        int odd = 1;
        if (branch == 92) {
            int next = flowCounter + 25;
            flowState = next % 128;
            int parity = next % 2;
            int[] blocks = {};
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17;
            Object[] result = new Object[1];
            decodeBlocks(blocks, length, result);
            trackActivity(((String) result[0]).intern(), activity);
        }
        int after = flowState + 61;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 0 : odd) != 0) {
            try {
                int quotient = 23 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int next = flowCounter + 85;
        flowState = next % 128;
        // Both parity paths return early unless access$30500 finds the activity.
        if ((next % 2 == 0 ? 88 : 74) != 88) {
            if ((WebViewBridge.access$30500(activity, activities) ? 1 : 0) != 1) {
                return;
            }
        } else {
            boolean tracked = WebViewBridge.access$30500(activity, activities);
            try {
                int quotient = 93 / 0;
            } catch (Throwable t) {
                throw t;
            }
            if (!tracked) {
                return;
            }
        }
        // decodeChars reads from encodedChars starting at offset, so length and offset together
        // must stay within that array.
        int length = 19 - TextUtils.indexOf("", "");
        int offset = Drawable.resolveOpacity(0, 0) + 44;
        char key = (char) (47396 - TextUtils.indexOf("", "", 0));
        Object[] result = new Object[1];
        decodeChars(length, offset, key, result);
        trackActivity(((String) result[0]).intern(), activity);
        int after = flowCounter + 19;
        flowState = after % 128;
        int parity = after % 2;
    }

    private void trackActivity(String event, Activity activity) {
        int next = flowState + 35;
        flowCounter = next % 128;
        int parity = next % 2;
        // A single-element immutable list is built, so receivers cannot add to or remove from it.
        report(event, Collections.singletonList(activity));
        int after = flowCounter + 9;
        flowState = after % 128;
        int afterParity = after % 2;
    }

    private void trackActivityWithBundle(String event, Activity activity, Bundle bundle) {
        int next = flowCounter + 53;
        flowState = next % 128;
        List list;
        // With odd parity the payload is the two-element list [activity, bundle], backed by its
        // array through Arrays.asList.
        if ((next % 2 == 0 ? 85 : 1) != 1) {
            Object[] values = new Object[5];
            values[1] = activity;
            values[1] = bundle;
            list = Arrays.asList(values);
        } else {
            list = Arrays.asList(new Object[]{activity, bundle});
        }
        report(event, list);
    }

    private void report(String event, List<Object> list) {
        // The event is delivered synchronously first, with flag true, and only then queued for the
        // worker thread. Both deliveries share the same list instance.
        reportInternal(event, true, list);
        // CoClosure7x1 is given this reporter, the event name and the list.
        Dispatcher.runOnWorkerThread(new CoClosure7x1(this, event, list));
        int next = flowCounter + 91;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * The bridge receives a decoded prefix joined directly to the event name, together with the
     * caller's flag, a fixed false and the payload list.
     */
    final void reportInternal(String event, boolean flag, List<Object> list) {
        WebViewBridge bridge = webViewBridge;
        StringBuilder builder = new StringBuilder();
        int[] blocks = {};
        int length = 18 - TextUtils.getOffsetBefore("", 0);
        Object[] result = new Object[1];
        decodeBlocks(blocks, length, result);
        // Concatenation puts the prefix first with no separator, so the event string passed on is
        // prefix + event.
        WebViewBridge.access$30300(bridge, builder.append(((String) result[0]).intern()).append(event).toString(), flag, false, list);
        int next = flowState + 21;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 35 : 70) != 35) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            // The two constants differ from those in onActivityCreated, and with
            // identityHashCode(this) as the third argument they steer the branch test in
            // dispatchBundleEvent.
            dispatchBundleEvent(new Object[]{this, activity, bundle}, -1204058244, 1204058244,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // Uses a different constant pair from onActivitySaveInstanceState and routes through
            // the same shared handler.
            dispatchBundleEvent(new Object[]{this, activity, bundle}, 427414774, -427414773,
                    (Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is.
        // Declaring a RuntimeException return type lets callers write throw sneakyThrow(t), which
        // the compiler accepts as ending the path.
        throw (T) thrown;
    }
}
