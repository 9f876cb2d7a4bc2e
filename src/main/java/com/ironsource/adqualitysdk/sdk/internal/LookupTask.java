/*
 * Reads a stored count from the ApiClient's PreferenceStore and reports it to an ErrorListener on
 * the UI thread. The store key is built by passing a decoded name through an ApiClient helper. The
 * decode routine adds a shift to each encoded character and mixes it with a key through a
 * reflected static method that advances a shared IntTriple cursor. It then can rotate the result
 * left and reverse it. The static counters are shared by all instances and updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class LookupTask extends SafeTask {

    private ApiClient apiClient;
    /**
     * Called on the UI thread through LookupResultTask, which passes it the count read in execute.
     */
    final ApiClient.ErrorListener listener;
    // Control-flow counters and the key used when decoding embedded strings.
    private static int decodeFlowSeed;
    private static int decodeFlowState = 1;
    private static int flowState = 1;
    private static int decodeKey = -540420898;
    private static int flowSeed;

    LookupTask(ApiClient apiClient, ApiClient.ErrorListener errorListener) {
        this.apiClient = apiClient;
        this.listener = errorListener;
    }

    @Override
    public final void execute() {
        PreferenceStore store = ApiClient.access$30300(this.apiClient);
        ApiClient client = this.apiClient;
        // The length, shift and rotation are all computed from platform calls with fixed
        // arguments, so they are the same on every run.
        int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        int shift = 70 - View.getDefaultSize(0, 0);
        int rotation = Color.blue(0) + 1;
        Object[] out = new Object[1];
        // reverse is false here, so only the shift, the mixing step and the rotation apply to this
        // string.
        decode(length, false, "", shift, rotation, out);
        // getCount is asked for the count stored under the key name that the ApiClient helper
        // returns.
        int count = store.getCount(ApiClient.access$30200(client, ((String) out[0]).intern()));
        // The count is handed to the listener as its onError argument, on the UI thread.
        HandlerUtils.runOnUiThread(new LookupResultTask(this, count));
        int flow = flowSeed + 97;
        flowState = flow % 128;
        int parity = flow % 2;
    }

    // Decodes an embedded string into out[0].
    private static void decode(int length, boolean reverse, String encoded, int shift, int rotation, Object[] out) {
        // The loop runs length times over source, so the encoded text must have at least length
        // characters, and a null text throws a NullPointerException.
        try {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            IntTriple intTriple = new IntTriple();
            char[] chars = new char[length];
            intTriple.second = 0;
            while (intTriple.second < length) {
                int flow = decodeFlowSeed + 73;
                decodeFlowState = flow % 128;
                int parity = flow % 2;
                // first holds the raw character, which is shifted by adding shift before it is
                // mixed with decodeKey.
                intTriple.first = source[intTriple.second];
                chars[intTriple.second] = (char) (shift + intTriple.first);
                int index = intTriple.second;
                char current = chars[index];
                int key = decodeKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-978061434);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 24707),
                                ExpandableListView.getPackedPositionType(0L),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 40)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-978061434, method);
                    }
                    // The reflected method takes the shifted character and the key and must return
                    // a Character, or the cast throws.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = mixed;
                // This second reflected call is what advances the index in intTriple.second, and
                // the loop relies on it to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = intTriple;
                    args[0] = intTriple;
                    Object method = ReflectionCache.methodCache.get(457053956);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass(
                                (char) (24707 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                View.MeasureSpec.getMode(0), 40 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(457053956, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 copies "ab" to
            // positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". A rotation larger
            // than length makes arraycopy throw.
            if (rotation > 0) {
                intTriple.third = rotation;
                // The copy is needed because both arraycopy calls write into chars while reading
                // parts that would already have been overwritten.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - intTriple.third, intTriple.third);
                System.arraycopy(copy, intTriple.third, chars, 0, length - intTriple.third);
                int flow = decodeFlowSeed + 1;
                decodeFlowState = flow % 128;
                int parity = flow % 2;
            }
            if (reverse) {
                char[] reversed = new char[length];
                intTriple.second = 0;
                while (intTriple.second < length) {
                    int flow = decodeFlowSeed + 79;
                    decodeFlowState = flow % 128;
                    if (flow % 2 == 0) {
                        reversed[intTriple.second] = chars[(length - intTriple.second) / 0];
                        try {
                            Object[] args = new Object[2];
                            args[1] = intTriple;
                            args[0] = intTriple;
                            Object method = ReflectionCache.methodCache.get(457053956);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (View.resolveSize(0, 0) + 24707),
                                        ViewConfiguration.getMinimumFlingVelocity() >> 16, Color.blue(0) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(457053956, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Fills reversed from the end of chars, so "cdeab" becomes "baedc".
                        reversed[intTriple.second] = chars[length - intTriple.second - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = intTriple;
                            args[0] = intTriple;
                            Object method = ReflectionCache.methodCache.get(457053956);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (24707
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        View.resolveSize(0, 0), 40 - View.resolveSize(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(457053956, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // From here on the reversed array replaces the shifted and rotated one.
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets a checked throwable leave decode unchanged; the return type only allows the throw
     * sneakyThrow(...) form at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
