/*
 * As Application lifecycle callbacks, it passes each activity resume and pause to the Adjust SDK
 * for session tracking, and it ignores every other lifecycle event.
 */
package ad.splash

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Forwards activity resume/pause to Adjust session tracking.
 */
class AdjustActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Runs on each activity resume, so Adjust treats the app as foreground while an activity is
     * resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        com.adjust.sdk.Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        com.adjust.sdk.Adjust.onPause()
    }

    /**
     * Required by the interface and left empty.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
