/*
 * On first run passes a new LifecycleListener to dispatch, then posts a ResumeTask to the
 * main-thread handler.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class StartTask extends InitTask {
	final SdkStarter starter;

	StartTask(SdkStarter sdk) {
	    starter = sdk;
	}

	@Override public void execute() {
	    // Once lifecycle is non-null, a later start posts no second ResumeTask.
	    if (starter.lifecycle == null) {
	        ActivityCallbacks callbacks = (ActivityCallbacks) SdkStarter.dispatch(new Object[] { starter,
	                new LifecycleListener(this) }, -1578523234, 1578523235,
	                (int) System.currentTimeMillis());
	        starter.handler.post(new ResumeTask(this));
	    }
	}
}
