/*
 * Runs after a successful initialization. It decodes a key string and asks the manager's
 * ConfigLoader for that key's stored value asynchronously, handing over a ValueCallback bound to
 * this task. The callback later reads the three config fields here: withKey and keyName choose the
 * id it sends, and flush decides whether the dispatcher is flushed. decodeString builds its output
 * by calling two reflectively loaded helpers per character and caches each Method in
 * ReflectionCache.methods under a fixed int key, so the lookup happens only once per process.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class InitSuccessTask extends InitTask {
    // Branch state counters
    private static int decodeFlag;
    private static int decodeSeed = 1;
    private static int taskFlag;
    private static int taskSeed = 1;
    /**
     * Never reassigned here, so the XOR mask applied to each character in decodeString is the same
     * on every call.
     */
    private static long cipherKey = -930313076203618655L;
    final AdQualityManager manager;
    /**
     * Read by ValueCallback: when false the id sent is null, when true it is keyName or, if
     * keyName is null, a decoded fallback.
     */
    final boolean withKey;
    final String keyName;
    /**
     * When true, ValueCallback flushes the dispatcher right after sending the settings payload.
     */
    final boolean flush;

    InitSuccessTask(AdQualityManager manager, boolean withKey, String keyName, boolean flush) {
        this.manager = manager;
        this.withKey = withKey;
        this.keyName = keyName;
        this.flush = flush;
    }

    @Override
    public final void execute() {
        // The same accessor is used by ValueCallback to write a value back when this lookup
        // returns empty.
        ConfigLoader loader = AdQualityManager.access$30800(manager);
        // Derived from a platform constant shifted right 24 bits plus 14087; decodeString stores
        // it as the starting value of intPair.first.
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14087;
        Object[] out = new Object[1];
        decodeString("", length, out);
        // Interning the decoded key lets equal keys share one String instance; the lookup result
        // arrives later through ValueCallback.onResult.
        loader.getValueAsync(((String) out[0]).intern(), new ValueCallback(this));
        // taskSeed is not written in this class, so flow is 1 + 121 = 122, which is even, and
        // execute returns at the check below.
        int flow = taskSeed + 121;
        taskFlag = flow % 128;
        if (flow % 2 == 0) {
            return;
        }
        int trap = 14 / 0;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(String in, int what, Object[] out) {
        // Any Throwable from the loops is rethrown unchecked through sneakyThrow, so the method
        // needs no throws clause.
        try {
            int flow = decodeSeed + 75;
            decodeFlag = flow % 128;
            if (flow % 2 != 0) {
                int trap = 85 / 0;
            }
            // A null input leaves c null, and reading c.length below then throws
            // NullPointerException. The output always has the same length as the input.
            char[] c = in != null ? in.toCharArray() : null;
            // intPair is state shared with the helpers: first starts as what, and second is the
            // loop index, which nothing in this method increments.
            IntPair intPair = new IntPair();
            intPair.first = what;
            int length = c.length;
            // Holds one masked value per input character until the second pass narrows them to
            // chars.
            long[] longs = new long[length];
            intPair.second = 0;
            while (intPair.second < c.length) {
                int step = decodeSeed + 67;
                decodeFlag = step % 128;
                // Captured before the helper calls, so the result lands in this character's slot
                // even if a call moves intPair.second.
                int index = intPair.second;
                char current = c[intPair.second];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = intPair;
                    args[1] = intPair;
                    args[0] = (int) current;
                    // On a cache miss, the class is loaded from three ints built from platform
                    // calls on constant inputs, and the method named by the literal is fetched and
                    // stored for later calls.
                    Object method = ReflectionCache.methods.get(-285149979);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        // The sign of the packed position, as -1, 0 or 1, is subtracted from
                        // 24707, so the char is one of 24706 to 24708.
                        char loaderKey = (char) (24707
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        int alpha = Color.alpha(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(loaderKey, alpha,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-285149979, method);
                    }
                    // Static invocation, so the receiver is null; the helper gets the char code
                    // and intPair twice and returns a Long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps what the helper throws in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception; lookup failures
                    // have no cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask is cipherKey XOR a fixed constant, and both are unchanged, so every
                // character of every call uses the same mask.
                longs[index] = mixed ^ (cipherKey ^ 0x729218563c0229ccL);
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    // This helper gets intPair twice and returns nothing. Since this method never
                    // increments intPair.second, the loop can only end if this call advances it.
                    Object method = ReflectionCache.methods.get(-813886210);
                    if (method == null) {
                        char loaderKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 24707);
                        int flags = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(loaderKey, flags,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 39))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-813886210, method);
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

            char[] chars = new char[length];
            // Reset so the second pass walks the same positions from the start.
            intPair.second = 0;
            while (intPair.second < c.length) {
                // The cast keeps only the low 16 bits of each masked long.
                chars[intPair.second] = (char) (int) longs[intPair.second];
                try {
                    Object[] args = new Object[2];
                    args[1] = intPair;
                    args[0] = intPair;
                    Object method = ReflectionCache.methods.get(-813886210);
                    if (method == null) {
                        // This path loads the class with arguments from different platform calls.
                        // Whichever loop misses first stores the Method under -813886210 for both
                        // loops.
                        method = ((Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0, 0, 0) + 24707),
                                ExpandableListView.getPackedPositionType(0L), 40 - Color.argb(0, 0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-813886210, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, checked or not, propagates
     * unchanged. The declared RuntimeException return only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
