/*
 * A runtime function whose name is rebuilt on each call instead of being stored as text.
 * computeName derives a count, a start offset and a char key from platform calls. decodeKey then
 * maps that many keyChars entries to longs, combines each with its position, seedLong and the key
 * through a cached reflective method, and narrows the results to chars. getFunctionTable returns
 * an empty map, and resolveType has no non-null result. Each override advances flowState or
 * flowCounter modulo 128 and picks a branch by parity.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class StringKey extends FunctionRuntime {
    // Counters that only steer the control flow of the key decoder.
    private static int decodeState;
    private static int decodeCounter = 1;
    // Counters that only steer the control flow of the other members.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Source chars for decodeKey, read from index start onward.
     */
    private static char[] keyChars = {};
    /**
     * Constant passed with every char to the combining method.
     */
    private static long seedLong = -6778461730307050667L;

    public StringKey(String name) {
        super(name);
    }

    /**
     * Returns true only when flowState + 59 is odd, so the answer depends on counter state.
     * Example: flowState 0 gives 59, which is odd, so the result is true.
     */
    @Override
    public final boolean isSupported() {
        int step = flowState + 59;
        flowCounter = step % 128;
        return (step % 2 == 0 ? 15 : 88) == 88;
    }

    @Override
    public final String computeName() {
        int step = flowState + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        // Color.red(0) is 0, so count is 7.
        int count = 7 - Color.red(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The sign comparison yields 1 for any thread time above -1, which makes start 0.
        int start = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // A jump-tap timeout below 65536 shifts to 0, which leaves the key at 3222.
        char key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3222);
        Object[] holder = new Object[1];
        decodeKey(count, start, key, holder);
        String result = ((String) holder[0]).intern();
        int next = flowCounter + 41;
        flowState = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int quotient = 86 / 0;
        return result;
    }

    // Decodes count characters of the key table, beginning at start, with the given key.
    private static void decodeKey(int count, int start, char key, Object[] out) {
        try {
            // idx is the loop index for both passes. Its value is advanced only by reflective
            // calls that receive it, so the loops depend on those calls to end.
            IntHolder idx = new IntHolder();
            // The first pass fills encoded with one long per char; the second pass narrows each
            // long to a char.
            long[] encoded = new long[count];
            idx.value = 0;
            Throwable failure;
            while (true) {
                // When idx reaches count, the first pass is done and the second pass restarts from
                // index 0.
                if ((idx.value < count ? 1 : 0) != 1) {
                    char[] decoded = new char[count];
                    idx.value = 0;
                    while (true) {
                        if ((idx.value < count ? 0 : 1) != 0) {
                            String text = new String(decoded);
                            int step = decodeCounter + 51;
                            decodeState = step % 128;
                            int parity = step % 2;
                            out[0] = text;
                            return;
                        }
                        // The cast keeps only the low 16 bits. Example: 0x10041 becomes 'A'.
                        decoded[idx.value] = (char) (int) encoded[idx.value];
                        try {
                            Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = idx;
                            invokeArgs[0] = idx;
                            // This cache key is also used by the first pass's advance call, so
                            // whichever pass runs first loads the method for both.
                            Object method = ReflectionCache.methods.get(1545420799);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        40 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1545420799, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        int step = decodeState + 81;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    // Reached only after a failure in the second pass. It leaves the outer loop
                    // and goes on to the rethrow.
                    break;
                }
                int pos = idx.value;
                // Reads keyChars[start + i], so the table needs at least start + count entries.
                char keyPart = keyChars[start + idx.value];
                long decodedKey;
                try {
                    Object[] invokeArgs = {(int) keyPart};
                    // The key char becomes a long through a cached one-argument method.
                    Object method = ReflectionCache.methods.get(-234030199);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.indexOf("", "", 0)),
                                -1 - ImageFormat.getBitsPerPixel(0),
                                40 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                        ReflectionCache.methods.put(-234030199, method);
                    }
                    decodedKey = (Long) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable thrown2) {
                    failure = thrown2;
                    break;
                }
                long position = idx.value;
                long seed = seedLong;
                long val;
                try {
                    // The combining method receives the mapped value, the position, seedLong and
                    // the key char, in that argument order.
                    Object[] innerArgs = new Object[4];
                    innerArgs[3] = (int) key;
                    innerArgs[2] = seed;
                    innerArgs[1] = position;
                    innerArgs[0] = decodedKey;
                    Object method = ReflectionCache.methods.get(-67278466);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 24706),
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                40 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-67278466, method);
                    }
                    val = (Long) ((Method) method).invoke(null, innerArgs);
                } catch (Throwable thrown3) {
                    failure = thrown3;
                    break;
                }
                // pos is captured before the advance call, which changes idx.value, so the result
                // lands at the current index.
                encoded[pos] = val;
                try {
                    Object[] finalArgs = new Object[2];
                    finalArgs[1] = idx;
                    finalArgs[0] = idx;
                    Object method = ReflectionCache.methods.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                ViewConfiguration.getKeyRepeatTimeout() >> 16, 40 - View.resolveSize(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, finalArgs);
                    // Returns to the bound check for the next index; only a thrown error falls
                    // through to the break below.
                    continue;
                } catch (Throwable thrown4) {
                    failure = thrown4;
                }
                break;
            }
            // Unwraps reflective wrappers so the underlying error is the one rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Builds a fresh empty map on every call; the counter update does not affect it.
     */
    @Override
    final Map<String, FunctionRuntime.Function> getFunctionTable() {
        HashMap<String, FunctionRuntime.Function> table = new HashMap<>();
        int step = flowCounter + 23;
        flowState = step % 128;
        int parity = step % 2;
        return table;
    }

    /**
     * Every path that completes returns null.
     */
    @Override
    final Class resolveType(String typeName) {
        int step = flowState + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Rethrows any Throwable unchecked by casting to the type parameter, letting callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
