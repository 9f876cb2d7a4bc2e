/*
 * Calls clearPending on the SdkStarter reached through the listener's StartTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ClearPendingTask extends InitTask {
	private LifecycleListener outer;

	ClearPendingTask(LifecycleListener o) {
	    outer = o;
	}

	@Override public void execute() {
	    outer.outer.starter.clearPending();
	}
}
