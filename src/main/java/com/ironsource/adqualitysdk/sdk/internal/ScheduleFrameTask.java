/*
 * After an activity stop, requests a frame pass from SdkStarter through the listener's StartTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ScheduleFrameTask extends InitTask {
	private LifecycleListener outer;

	ScheduleFrameTask(LifecycleListener o) {
	    outer = o;
	}

	@Override public void execute() {
	    outer.outer.starter.scheduleFrame();
	}
}
