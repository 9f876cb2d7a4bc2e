/*
 * Reacts to activity state changes by queuing worker-thread tasks: onBackgrounded queues an
 * ActivityEventTask and onForegrounded queues an ActivityTask, each holding this listener (and
 * through it the dispatcher) plus the activity. buildActivityEvent returns a JSON object that maps
 * a run-time key to the activity's class name; if the put throws JSONException it logs two
 * run-time strings and returns the object, which may be empty. Those strings come from
 * decodeStringReversed, which offsets each character, passes it through a cached reflected method
 * with activityHash, then may rotate and reverse the result.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityStateListener {
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * Passed as the second argument to the per-character reflected method in decodeStringReversed.
     */
    private static int activityHash = -540420985;
    static int counterC = 1;
    static int counterD = 0;
    /**
     * Read by ActivityEventTask and ActivityTask through their outer reference.
     */
    final Dispatcher dispatcher;

    // Decodes an obfuscated string, optionally rotated by i3 and reversed, into objArr[0].
    private static void decodeStringReversed(int i, boolean z, String str, int i2, int i3, Object[] objArr) {
        // The result is returned through objArr[0]; i3 controls an optional left rotation and z an
        // optional reversal, applied in that order.
        try {
            int i4 = sequenceB + 85;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
            char[] charArray = str != null ? str.toCharArray() : null;
            ByteState byteState = new ByteState();
            char[] cArr = new char[i];
            byteState.index = 0;
            while (byteState.index < i) {
                int i6 = sequenceA + 25;
                sequenceB = i6 % 128;
                int i7 = i6 % 2;
                byteState.current = charArray[byteState.index];
                // Adds the offset i2 to each source character before the reflected transform, and
                // keeps the low 16 bits of the sum.
                cArr[byteState.index] = (char) (i2 + byteState.current);
                int index = byteState.index;
                char c = cArr[index];
                int i8 = activityHash;
                Object method = ReflectionUtils.methodCache.get(-978061434);
                if (method == null) {
                    char c1 = (char) (24706 - ImageFormat.getBitsPerPixel(0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionUtils.loadClass(c1,
                            1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            40 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("", int.class, int.class);
                    ReflectionUtils.methodCache.put(-978061434, method);
                }
                // The reflected method takes the offset character and activityHash and returns the
                // final Character for this position.
                cArr[index] = (Character) ((Method) method).invoke(null, new Object[]{(int) c, i8});
                Object method2 = ReflectionUtils.methodCache.get(457053956);
                if (method2 == null) {
                    method2 = ((Class) ReflectionUtils.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 24708),
                            TextUtils.getOffsetBefore("", 0),
                            40 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getMethod("", Object.class, Object.class);
                    ReflectionUtils.methodCache.put(457053956, method2);
                }
                // Advances byteState.index
                ((Method) method2).invoke(null, new Object[]{byteState, byteState});
            }
            // Rotation happens only for a positive i3, which must not exceed i or the arraycopy
            // calls throw. Copying into cArr2 first means the two copies read an unchanged source.
            // For example, "abcde" with shift 2 becomes "cdeab".
            if (i3 > 0) {
                byteState.shift = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - byteState.shift, byteState.shift);
                System.arraycopy(cArr2, byteState.shift, cArr, 0, i - byteState.shift);
                int i9 = sequenceA + 41;
                sequenceB = i9 % 128;
                int i10 = i9 % 2;
            }
            // Reversal reads from the end, cArr3[k] = cArr[i - k - 1], so "cdeab" becomes "baedc".
            if (z) {
                char[] cArr3 = new char[i];
                byteState.index = 0;
                while (byteState.index < i) {
                    cArr3[byteState.index] = cArr[i - byteState.index - 1];
                    Object method3 = ReflectionUtils.methodCache.get(457053956);
                    if (method3 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c2 = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 24706);
                        int i11 = ViewConfiguration.getFadingEdgeLength() >> 16;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method3 = ((Class) ReflectionUtils.loadClass(c2, i11,
                                41 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionUtils.methodCache.put(457053956, method3);
                    }
                    ((Method) method3).invoke(null, new Object[]{byteState, byteState});
                    int i12 = sequenceB + 115;
                    sequenceA = i12 % 128;
                    int i13 = i12 % 2;
                }
                cArr = cArr3;
            }
            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // Unwraps a reflection wrapper so the exception thrown inside the invoked method
            // reaches callers directly.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    ActivityLifecycleListener(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Static accessor that ActivityEventTask.execute uses to get the JSON built by
     * buildActivityEvent for its tracked event.
     */
    static JSONObject access$30200(Activity activity) {
        int i = counterC + 53;
        counterD = i % 128;
        int i2 = i % 2;
        JSONObject jSONObject = buildActivityEvent(activity);
        int i3 = counterD + 53;
        counterC = i3 % 128;
        if ((i3 % 2 == 0 ? 68 : 33) != 33) {
            try {
                ((Object) null).hashCode();
                return jSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return jSONObject;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ActivityStateListener
    public final void onBackgrounded(Activity activity) {
        // The reporting work runs on the worker thread, not on the thread that delivered the
        // lifecycle callback.
        HandlerUtils.runOnWorkerThread(new ActivityEventTask(this, activity));
        int i = counterC + 109;
        counterD = i % 128;
        int i2 = i % 2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.ActivityStateListener
    public final void onForegrounded(Activity activity) {
        // On foregrounding, an ActivityTask for the same listener and activity is queued instead.
        HandlerUtils.runOnWorkerThread(new ActivityTask(this, activity));
        int i = counterD + 59;
        counterC = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    static JSONObject buildActivityEvent(Activity activity) {
        JSONObject jSONObject = new JSONObject();
        try {
            int i = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
            int i2 = 168 - View.MeasureSpec.getMode(0);
            int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
            Object[] objArr = new Object[1];
            decodeStringReversed(i, true, "", i2, i3, objArr);
            // Stores the fully qualified name of the activity's runtime class, so a nested class
            // shows up as Outer$Inner.
            jSONObject.put(((String) objArr[0]).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            int i4 = ExpandableListView.getPackedPositionType(0L) + 9;
            int i5 = 173 - (android.os.Process.myTid() >> 22);
            int i6 = -TextUtils.lastIndexOf("", '0');
            Object[] objArr2 = new Object[1];
            decodeStringReversed(i4, true, "", i5, i6, objArr2);
            String str = ((String) objArr2[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i7 = 27 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int i8 = View.MeasureSpec.getSize(0) + 166;
            int i9 = 14 - TextUtils.getTrimmedLength("");
            Object[] objArr3 = new Object[1];
            decodeStringReversed(i7, true, "", i8, i9, objArr3);
            // Both the log tag and the message are decoded through the same routine, each with its
            // own length, offset and rotation.
            Logger.log(str, ((String) objArr3[0]).intern());
        }
        int i10 = counterC + 85;
        counterD = i10 % 128;
        if ((i10 % 2 != 0 ? 1 : 0) != 1) {
            return jSONObject;
        }
        try {
            int length = ((Object[]) null).length;
            return jSONObject;
        } catch (Throwable th) {
            throw th;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
