/*
 * Activity lifecycle listener: each start queues a ClearPendingTask and each stop queues a
 * ScheduleFrameTask, both reaching SdkStarter through the held StartTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class LifecycleListener extends ActivityCallbacks {
	final StartTask outer;

	LifecycleListener(StartTask o) {
	    outer = o;
	}

	@Override public void onActivityStarted(Activity activity) {
	    Dispatcher.runOnWorkerThread(new ClearPendingTask(this));
	}

	@Override public void onActivityStopped(Activity activity) {
	    Dispatcher.runOnWorkerThread(new ScheduleFrameTask(this));
	}
}
