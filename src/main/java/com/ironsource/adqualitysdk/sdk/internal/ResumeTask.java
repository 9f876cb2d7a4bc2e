/*
 * Registers the starter's lifecycle callbacks with AppLifecycleTracker, then queues a
 * ScheduleFrameAfterTask to request a frame pass.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ResumeTask extends InitTask {
	final StartTask outer;

	ResumeTask(StartTask o) {
	    outer = o;
	}

	@Override public void execute() {
	    AppLifecycleTracker.getInstance().register(outer.starter.lifecycle);
	    Dispatcher.runOnWorkerThread(new ScheduleFrameAfterTask(this));
	}
}
