/*
 * Turns activity lifecycle callbacks into app-level foreground and background events for one
 * listener. The constructor registers callbacks with the shared activity tracker. A pause posts a
 * 500 ms task on the main-thread handler, and any create, start or resume before it runs clears
 * it. If the task runs, it marks a pending resume and reports backgrounding; the next resume then
 * reports foregrounding and clears the mark. Call dispose to drop the pending task and unregister
 * the callbacks.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Monitors the UI foreground/background transitions
 * across activities.
 */
public final class ActivityStateMonitor {

    ActivityStateListener stateListener;
    /**
     * Set only by the delayed task, so onForegrounded fires once per reported background and never
     * on the very first resume.
     */
    boolean pendingResume = false;
    private Handler handler;
    private ActivityVisibilityCallbacks lifecycleCallbacks;

    public ActivityStateMonitor(ActivityStateListener listener) {
        this.stateListener = listener;
        // The handler runs on the main looper, so the delayed task runs on the same thread as the
        // lifecycle callbacks that read and write pendingResume.
        handler = new Handler(Looper.getMainLooper());
        lifecycleCallbacks = new ActivityCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // A create, start or resume cancels a pending background check, so switching
                // between activities does not count as backgrounding.
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Example: a pause at 0 ms with no activity until 800 ms lets the task fire at 500
                // ms and report backgrounding, and this resume then reports foregrounding.
                if (pendingResume) {
                    pendingResume = false;
                    if (stateListener != null)
                        stateListener.onForegrounded(activity);
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(final Activity activity) {
                // Backgrounding is reported unless an activity is created, started or resumed within
                // 500 ms (100 * 5) of the pause.
                handler.postDelayed(
                        new SafeTask() {
                            @Override
                            public void execute() {
                                pendingResume = true;
                                if (stateListener != null)
                                    stateListener.onBackgrounded(activity);
                            }
                        },
                        100 * 5);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        ActivityTracker.getInstance().register(lifecycleCallbacks);
    }

    /**
     * Clean up
     */
    public void dispose() {
        // Removing pending work first prevents a late onBackgrounded after disposal, and nulling
        // the field makes a repeated dispose skip unregistering.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleCallbacks != null) {
            ActivityTracker.getInstance().unregister(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
