/*
 * Requests a frame pass from the SdkStarter reached via ResumeTask and its StartTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ScheduleFrameAfterTask extends InitTask {
	private ResumeTask outer;

	ScheduleFrameAfterTask(ResumeTask o) {
	    outer = o;
	}

	@Override public void execute() {
	    outer.outer.starter.scheduleFrame();
	}
}
