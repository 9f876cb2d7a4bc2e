/*
 * Evaluates a logical AND of two child expressions, and builds its tag at call time by decoding
 * two stored chars. tag derives the length, start index and key char for buildString2 from
 * platform calls. buildString2 reads the static chars and key, runs three helper methods resolved
 * through ReflectionCache, and returns the text through an array slot. The counters tickA, tickB,
 * state and flag are static and shared by every instance and call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class LogicalAnd extends EaPair {
    public LogicalAnd(HandlerChain handlerChainLeft, HandlerChain handlerChainRight, CacheKey str) {
        super(handlerChainLeft, handlerChainRight, str);
    }

    @Override
    public final Result process(StringDecoder2 stringDecoder2, WebViewBridge webViewBridge) {
        // Because && short-circuits, the right child is executed only when the left result is
        // true, so its side effects are skipped when the left is false.
        return new Result(getLeft().execute(stringDecoder2, webViewBridge).asBoolean() && getRight().execute(stringDecoder2, webViewBridge).asBoolean());
    }

    @Override
    public final String tag() {
        // flag is never written in this class, so with its start value of 1 state becomes 84 here
        // and 66 below on each call.
        int i = flag + 83;
        state = i % 128;
        int i3 = i % 2;
        // Shifting the tap timeout right by 16 gives 0 for any timeout under 65536 ms, so the
        // length is 2, matching the two entries in chars.
        int offsetArg = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of a positive uptime is 1, so the start index comes to 0.
        int startIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        // resolveOpacity returns its first argument when both arguments are equal, so this char is
        // 0.
        char keyChar = (char) Drawable.resolveOpacity(0, 0);
        Object[] objArr = new Object[1];
        buildString2(offsetArg, startIndex, keyChar, objArr);
        // Interning makes repeated calls return the same String instance.
        String tag = ((String) objArr[0]).intern();
        int i2 = flag + 65;
        state = i2 % 128;
        int i4 = i2 % 2;
        return tag;
    }

    // Decodes i obfuscated characters starting at chars[i2] and stores the string in objArr[0].
    private static void buildString2(int i, int i2, char c, Object[] objArr) {
        try {
            IntHolder intHolder = new IntHolder();
            long[] buffer = new long[i];
            intHolder.value = 0;
            // The position lives in intHolder and is never incremented directly; it advances only
            // through the third helper, which is invoked with the holder twice at the end of each
            // pass.
            while (intHolder.value < i) {
                int i5 = tickB + 3;
                tickA = i5 % 128;
                // The branch is chosen by the parity of tickB + 3. On the first call tickB is 1,
                // so i5 is 4 and the forward-indexed branch runs.
                if (i5 % 2 == 0) {
                    int index = intHolder.value;
                    char encoded = chars[i2 + intHolder.value];
                    // Each helper Method is looked up once and kept in methodCache under a fixed
                    // int key. The loadClass arguments come from platform calls; for example,
                    // 24707 minus a shift by 16 of a value under 65536 stays 24707.
                    Object method = ReflectionCache.methodCache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (24707 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, (ViewConfiguration.getJumpTapTimeout() >> 16) + 40)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-234030199, method);
                    }
                    // The first helper maps the encoded char, widened to int, to a long.
                    long expanded = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                    long position = intHolder.value;
                    long seed = key;
                    method = ReflectionCache.methodCache.get(-67278466);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - View.MeasureSpec.getMode(0)), KeyEvent.getDeadChar(0, 0), 40 - Color.blue(0))).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-67278466, method);
                    }
                    // The second helper combines that long with the position, the static key and c
                    // to produce this position's entry.
                    buffer[index] = (Long) ((Method) method).invoke(null, new Object[]{expanded, position, seed, (int) c});
                    method = ReflectionCache.methodCache.get(1545420799);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (24708 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, new Object[]{intHolder, intHolder});
                } else {
                    int index = intHolder.value;
                    char encoded = chars[i2 - intHolder.value];
                    Object method = ReflectionCache.methodCache.get(-234030199);
                    if (method == null) {
                        char classKey = (char) (Color.alpha(0) + 24707);
                        int size = View.MeasureSpec.getSize(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, size, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-234030199, method);
                    }
                    long expanded = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});
                    long position = intHolder.value;
                    long seed = key;
                    method = ReflectionCache.methodCache.get(-67278466);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24707 - TextUtils.getOffsetAfter("", 0)), ExpandableListView.getPackedPositionGroup(0L), 40 - KeyEvent.getDeadChar(0, 0))).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-67278466, method);
                    }
                    buffer[index] = (Long) ((Method) method).invoke(null, new Object[]{expanded, position, seed, (int) c});
                    method = ReflectionCache.methodCache.get(1545420799);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24707), Color.blue(0), Gravity.getAbsoluteGravity(0, 0) + 40)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1545420799, method);
                    }
                    ((Method) method).invoke(null, new Object[]{intHolder, intHolder});
                }
                int k = tickA + 7;
                tickB = k % 128;
                int i7 = k % 2;
            }
            char[] result = new char[i];
            // The holder is reset so that the second pass walks the positions from 0 again,
            // advanced by the same helper.
            intHolder.value = 0;
            int i3 = tickB + 25;
            tickA = i3 % 128;
            int i4 = i3 % 2;
            while (intHolder.value < i) {
                // The cast to char keeps only the low 16 bits of each long.
                result[intHolder.value] = (char) (int) buffer[intHolder.value];
                Object method = ReflectionCache.methodCache.get(1545420799);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (24707 - View.resolveSizeAndState(0, 0, 0)), KeyEvent.normalizeMetaState(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 40)).getMethod("", Object.class, Object.class);
                    ReflectionCache.methodCache.put(1545420799, method);
                }
                ((Method) method).invoke(null, new Object[]{intHolder, intHolder});
            }
            // The result goes back through objArr[0] because the method returns nothing.
            objArr[0] = new String(result);
        } catch (Throwable th) {
            // A failure inside a reflected helper arrives wrapped in InvocationTargetException, so
            // its cause is unwrapped and rethrown; any other failure is rethrown as it is.
            throw rethrowUnchecked(th.getCause() != null ? th.getCause() : th);
        }
    }

    /**
     * Throws the argument without declaring it, since T is inferred as an unchecked type. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * These counters are shared by every buildString2 call; tickA and tickB feed each other as the
     * loops run.
     */
    private static int tickA;
    private static int tickB = 1;
    private static int state;
    private static int flag = 1;
    /**
     * These are the source chars that buildString2 reads from its start index onward.
     */
    private static char[] chars = new char[] {'\u5f00', '\u4f8e'};
    /**
     * This value is passed unchanged to the second helper for every position.
     */
    private static long key = -6799124811402162264L;

}
