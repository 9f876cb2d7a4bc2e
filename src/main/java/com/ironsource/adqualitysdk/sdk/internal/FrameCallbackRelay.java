/*
 * Choreographer frame callback that hands its stored task to Dispatcher.postToWorkerThread on the
 * frame it was posted for, ignoring the frame time.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.Choreographer;

final class FrameCallbackRelay implements Choreographer.FrameCallback {
	private FrameLoop outer;
	private InitTask task;

	FrameCallbackRelay(FrameLoop o, InitTask callbackTask) {
	    outer = o;
	    task = callbackTask;
	}

	@Override public void doFrame(long frameTimeNanos) {
	    Dispatcher.postToWorkerThread(task);
	}
}
