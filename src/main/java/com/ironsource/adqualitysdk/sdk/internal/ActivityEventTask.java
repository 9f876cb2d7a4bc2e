/*
 * Runs on a worker thread after an activity moves to the background: it reports one named event to
 * the dispatcher's event reporter, then asks the dispatcher to track a second named event along
 * with a JSON description of the activity. Both event names are built at run time by decodeString
 * from the static character table, using a length, a table offset and a key character. The static
 * counters are shared by every instance and are updated on each call.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class ActivityEventTask extends SafeTask {
    /**
     * Shared across all instances and reassigned modulo 128 on each pass, so they always stay in
     * 0..127.
     */
    private static int counterE;
    private static int counterF = 1;
    private static int sequenceB = 1;
    private static int sequenceA;
    private static char[] decodeChars = {};
    /**
     * Passed unchanged as the third argument to the per-character combining step in decodeString.
     */
    private static long startTimestamp = 7907124246004466354L;
    /**
     * Both fields are set once by the constructor and read in execute.
     */
    private Activity activity;
    private ActivityLifecycleListener outer;

    // Decodes an obfuscated string from decodeChars into objArr[0].
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        // Works in two passes: the first fills a long array where position n comes from
        // decodeChars[i2 + n], passed through a cached one-argument reflected method and then a
        // four-argument one with n, startTimestamp and the key c. The second pass narrows each
        // long to a char. Each reflected method is looked up once and stored in
        // ReflectionUtils.methodCache under a fixed integer key, so later calls skip the class
        // loading.
        try {
            IntHolder intHolder = new IntHolder();
            long[] jArr = new long[i];
            intHolder.value = 0;
            while (intHolder.value < i) {
                int i3 = sequenceA + 117;
                sequenceB = i3 % 128;
                int i4 = i3 % 2;
                int i5 = intHolder.value;
                char c2 = decodeChars[i2 + intHolder.value];
                Object method = ReflectionUtils.methodCache.get(-234030199);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The loadClass arguments come from platform queries; the looked-up Method is
                    // stored so this branch runs only while the cache entry is absent.
                    method = ((Class) ReflectionUtils.loadClass((char) (24708
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            ViewConfiguration.getScrollBarSize() >> 8, TextUtils.indexOf("", '0', 0, 0) + 41))
                            .getMethod("", int.class);
                    ReflectionUtils.methodCache.put(-234030199, method);
                }
                long jL = (Long) ((Method) method).invoke(null, new Object[]{(int) c2});
                long j = intHolder.value;
                Object method2 = ReflectionUtils.methodCache.get(-67278466);
                if (method2 == null) {
                    method2 = ((Class) ReflectionUtils.loadClass((char) (24707 - KeyEvent.normalizeMetaState(0)),
                            android.os.Process.getThreadPriority(0) + 20 >> 6,
                            ExpandableListView.getPackedPositionGroup(0L) + 40))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionUtils.methodCache.put(-67278466, method2);
                }
                // Mixes the first step's value with the position, startTimestamp and the caller's
                // key, so the same table character can give different output at different
                // positions.
                long jL2 = (Long) ((Method) method2).invoke(null, new Object[]{jL, j, startTimestamp, (int) c});
                jArr[i5] = jL2;
                Object method3 = ReflectionUtils.methodCache.get(1545420799);
                if (method3 == null) {
                    method3 = ((Class) ReflectionUtils.loadClass((char) (24707 - (android.os.Process.myPid() >> 22)),
                            ViewConfiguration.getScrollBarFadeDuration() >> 16,
                            ExpandableListView.getPackedPositionChild(0L) + 41))
                            .getMethod("", Object.class, Object.class);
                    ReflectionUtils.methodCache.put(1545420799, method3);
                }
                // Advances intHolder.value
                ((Method) method3).invoke(null, new Object[]{intHolder, intHolder});
            }
            char[] cArr = new char[i];
            intHolder.value = 0;
            while (intHolder.value < i) {
                int i6 = sequenceB + 99;
                sequenceA = i6 % 128;
                int i7 = i6 % 2;
                // The cast keeps only the low 16 bits of each combined long.
                cArr[intHolder.value] = (char) jArr[intHolder.value];
                Object method4 = ReflectionUtils.methodCache.get(1545420799);
                if (method4 == null) {
                    char c3 = (char) (24706 - MotionEvent.axisFromString(""));
                    int i8 = ViewConfiguration.getJumpTapTimeout() >> 16;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method4 = ((Class) ReflectionUtils.loadClass(c3, i8,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41))
                            .getMethod("", Object.class, Object.class);
                    ReflectionUtils.methodCache.put(1545420799, method4);
                }
                ((Method) method4).invoke(null, new Object[]{intHolder, intHolder});
            }
            // The method returns void, so the string goes back to the caller through the
            // one-element array.
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Reflection wraps errors from the invoked method in InvocationTargetException;
            // unwrapping the cause makes callers see the original exception instead of the
            // wrapper.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    ActivityEventTask(ActivityLifecycleListener activityLifecycleListener, Activity activity) {
        this.outer = activityLifecycleListener;
        this.activity = activity;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void execute() {
        int i = counterE + 3;
        counterF = i % 128;
        int i2 = i % 2;
        // The reporter is fetched through the dispatcher's accessor on each run rather than being
        // cached in this task.
        EventReporter eventReporter = Dispatcher.access$31700(this.outer.dispatcher);
        // The length, table offset and key for the first name are computed from platform calls,
        // then decoded into objArr.
        int i3 = Color.green(0) + 10;
        int i4 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 62090);
        Object[] objArr = new Object[1];
        decodeString(i3, i4, c, objArr);
        // The decoded name is interned, so equal names share one String instance.
        eventReporter.onEvent(((String) objArr[0]).intern());
        Dispatcher dispatcher = this.outer.dispatcher;
        int i5 = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
        int i6 = KeyEvent.getMaxKeyCode() >> 16;
        char c1 = (char) (62089 - (KeyEvent.getMaxKeyCode() >> 16));
        Object[] objArr2 = new Object[1];
        decodeString(i5, i6, c1, objArr2);
        // access$30200 builds the activity's JSON, so this event carries the activity's class
        // name.
        dispatcher.trackEvent(((String) objArr2[0]).intern(), ActivityLifecycleListener.access$30200(this.activity));
        int i7 = counterF + 37;
        counterE = i7 % 128;
        if ((i7 % 2 == 0 ? 57 : 3) != 57) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The erased generic cast lets any Throwable, checked or not, leave without a throws clause;
     * the RuntimeException return type lets call sites write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
