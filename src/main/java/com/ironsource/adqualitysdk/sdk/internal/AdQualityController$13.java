/*
 * Starts a controller pass over the config items. It fetches a map through
 * AdQualityController.dispatch with the current SdkConfig items, runs access$31900 on the next
 * probe state with AdQualityController$13$3 as completion, and then hands SdkConfig.removeListener
 * a new Callback3. On each event, that callback repeats the dispatch call, decodes a log tag and
 * message from its encodedChars table, logs them at debug level and calls access$30800. Decoding
 * goes through methods found by reflection and kept in ReflectionCache.cache, where later lookups
 * reuse them.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

final class AdQualityController$13 extends SafeTask {
    /**
     * Shared with the anonymous Callback3, which reaches the controller as outer.outer.
     */
    final AdQualityController outer;
    private Context context;

    AdQualityController$13(AdQualityController owner, Context context) {
        this.outer = owner;
        this.context = context;
    }

    @Override
    public final void execute() {
        Map entries = (Map) AdQualityController.dispatch(
                new Object[]{outer, SdkConfig.getInstance().getItems()}, 73024066, -73024059,
                (int) System.currentTimeMillis()
        );

        // ProbeRegistry.getNextState() supplies the list for this pass; the completion task acts
        // only if access$30500 is true when it runs.
        AdQualityController.access$31900(outer, context, ProbeRegistry.getNextState(), new AdQualityController$13$3(this));

        // The listener holds only the static counters, table and key below plus an outer field
        // pointing back at this task, which is how onEvent reaches the controller.
        SdkConfig.getInstance().removeListener(new Callback3() {
            // Static counters shared by every instance of this listener; each assignment reduces a
            // small positive sum modulo 128, so every value stays between 0 and 127.
            private static int indexA;
            private static int indexB = 1;
            private static int indexC = 1;
            private static int indexD;
            private static char[] encodedChars = {};
            // Passed unchanged to the derivation method for every character.
            private static long keyValue = -5846669798547446352L;
            private AdQualityController$13 outer;

            {
                this.outer = AdQualityController$13.this;
            }

            @Override
            public final void onEvent() {
                // Advances the indexD/indexC counter pair; the matching update at the end of the
                // method feeds indexC from indexD.
                int counter = indexC + 91;
                indexD = counter % 128;
                int parity = counter % 2;
                Map entries = (Map) AdQualityController.dispatch
                (
                	new Object[]{outer.outer, SdkConfig.getInstance().getItems()}, 73024066, -73024059,
                    (int) System.currentTimeMillis()
                );

                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Each count, start and mask for the decode calls is built from a platform call on
                // fixed zero or empty inputs plus a constant offset.
                int count1 = (zoomControlsTimeout > 0L ? 1 : (zoomControlsTimeout == 0L ? 0 : -1)) + 15;
                int start1 = TextUtils.indexOf("", "", 0) + 0;
                char mask1 = (char) (21394 + ExpandableListView.getPackedPositionChild(0L));
                Object[] out1 = new Object[1];
                decodeSegment(count1, start1, mask1, out1);
                // intern() returns the canonical String instance, so repeated events share one tag
                // object.
                String tag = ((String) out1[0]).intern();
                float length = PointF.length(0.0f, 0.0f);
                // PointF.length(0, 0) is 0, so the sign term is 0 and count2 is 32; on the next
                // line, TextUtils.lastIndexOf("", '0') is -1, so start2 is 16.
                int count2 = 32 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
                int start2 = 17 + TextUtils.lastIndexOf("", '0');
                char mask2 = (char) (2684 - android.os.Process.getGidForName(""));
                Object[] out2 = new Object[1];
                decodeSegment(count2, start2, mask2, out2);
                // The first decoded segment serves as the log tag and the second as the message.
                Logger.logDebug(tag, ((String) out2[0]).intern());
                // Runs after the log call, so the debug line is written even if access$30800
                // throws.
                AdQualityController.access$30800(outer.outer);
                int next = indexD + 55;
                indexC = next % 128;
                int nextParity = next % 2;
            }

            // Decodes count characters of encodedChars, starting at start, into a String stored in
            // out[0]. The first pass turns each encoded char into a long through a reflected
            // conversion method, then through a reflected derivation method that also takes the
            // position, keyValue and mask. The second pass narrows each long to a char.
            private static void decodeSegment(int count, int start, char mask, Object[] out) {
                try {
                    // The loop index lives in an IntHolder because a reflected method that
                    // receives the holder advances it, not an ordinary increment.
                    IntHolder holder = new IntHolder();
                    long[] keystream = new long[count];
                    holder.value = 0;

                    while (true) {
                        // The loop reads only holder.value, so it ends only once the reflected
                        // increment method has raised it to count.
                        boolean isCompleted = holder.value >= count;
                        if (isCompleted) break;
                        int curIndex = holder.value;
                        char encodedChar = encodedChars[start + curIndex];

                        // On a cache miss, the class is loaded from three computed arguments and
                        // the Method is stored, so later characters and later calls reuse it.
                        Object fromCharMethod = ReflectionCache.cache.get(-234030199);
                        if (fromCharMethod == null) {
                            char firstArg = (char) (TextUtils.getOffsetBefore("", 0) + 24707);
                            float pointLength = PointF.length(0.0f, 0.0f);
                            int secondArg = pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1);
                            int thirdArg = (ViewConfiguration.getScrollBarSize() >> 8) + 40;

                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(firstArg, secondArg, thirdArg);
                            fromCharMethod = targetClass.getMethod("", int.class);
                            ReflectionCache.cache.put(-234030199, fromCharMethod);
                        }
                        long charAsLong = (Long) ((Method) fromCharMethod).invoke(null, (int) encodedChar);
                        // The 0-based position is an input to the derivation, so the same encoded
                        // char can yield different results at different positions.
                        long positionValue = holder.value;

                        Object derivationMethod = ReflectionCache.cache.get(-67278466);
                        if (derivationMethod == null) {
                            char firstArg = (char) (24707 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            int secondArg = Drawable.resolveOpacity(0, 0);
                            int thirdArg = Color.red(0) + 40;

                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(firstArg, secondArg, thirdArg);
                            derivationMethod = targetClass.getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(-67278466, derivationMethod);
                        }
                        long derived = (Long) ((Method) derivationMethod).invoke(null, charAsLong, positionValue, keyValue, (int) mask);
                        // keystream has exactly count slots, one per output character.
                        keystream[curIndex] = derived;

                        Object incrementMethod = ReflectionCache.cache.get(1545420799);
                        if (incrementMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            char firstArg = (char) (24707 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)));
                            int secondArg = -1 - TextUtils.lastIndexOf("", '0', 0);
                            int thirdArg = 40 - View.MeasureSpec.makeMeasureSpec(0, 0);

                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(firstArg, secondArg, thirdArg);
                            incrementMethod = targetClass.getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1545420799, incrementMethod);
                        }
                        ((Method) incrementMethod).invoke(null, holder, holder);
                    }

                    char[] output = new char[count];
                    holder.value = 0;
                    // Counter update between the two passes; it does not touch holder, keystream
                    // or output.
                    int step = indexA + 81;
                    indexB = step % 128;
                    int stepParity = step % 2;

                    while (true) {
                        boolean isDone = holder.value >= count;
                        if (isDone) break;
                        int next = indexB + 25;
                        indexA = next % 128;
                        int nextParity = next % 2;

                        int targetIndex = holder.value;
                        long valueToCast = keystream[holder.value];
                        // The cast keeps only the low 16 bits of each derived long.
                        output[targetIndex] = (char) valueToCast;

                        // Same cache key as in the first pass, so once that pass has run at least
                        // once, this lookup finds the stored Method.
                        Object incrementMethod = ReflectionCache.cache.get(1545420799);
                        if (incrementMethod == null) {
                            char firstArg = (char) (24707 - View.MeasureSpec.getMode(0));
                            int secondArg = TextUtils.getOffsetBefore("", 0);
                            int thirdArg = (KeyEvent.getMaxKeyCode() >> 16) + 40;

                            Class<?> targetClass = (Class<?>) ReflectionCache.loadClass(firstArg, secondArg, thirdArg);
                            incrementMethod = targetClass.getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1545420799, incrementMethod);
                        }
                        ((Method) incrementMethod).invoke(null, holder, holder);
                    }

                    String result = new String(output);
                    out[0] = result;
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown inside the target in
                    // InvocationTargetException, so the cause, when present, is rethrown to
                    // surface the original error; a failure with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }

            // Throws the given throwable without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
                // The cast to T is erased, so any Throwable, checked or not, leaves here
                // undeclared; the RuntimeException return type lets callers write throw
                // rethrow(...) and satisfy flow analysis.
                throw (T) throwable;
            }
        });
    }
}
