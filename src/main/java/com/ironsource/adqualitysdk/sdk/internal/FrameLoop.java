/*
 * Runs one pass of the per-frame update loop and reschedules itself while the owner's dispatch
 * check, cast to boolean, is true. Each pass gets a map of updaters to tasks from dispatch and
 * posts every task to the main-thread handler. On API 16 and above the next pass comes from a
 * Choreographer callback cached in owner.frameCallback, which sends this same FrameLoop back to
 * the worker. Older devices repost after 50 ms. When the check is false, the cached callback is
 * dropped and the loop stops.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Build;
import android.view.Choreographer;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

final class FrameLoop extends InitTask {
	private SdkStarter owner;

	FrameLoop(SdkStarter sdk) {
	    owner = sdk;
	}

	// Posts every registered updater to the main thread, then runs again on the next frame.
	@SuppressWarnings("unchecked")
	@Override public void execute() {
	    boolean pending = (boolean) SdkStarter.dispatch(new Object[] { owner },
	            (int) 0 + 1563669404, (int) 0 - 1563669404,
	            (int) System.currentTimeMillis());
	    if (pending) {
	        AbstractMap snapshot;
	        try {
	            snapshot = (AbstractMap) SdkStarter.dispatch(new Object[] { owner },
                            -762499385, 762499387,
                            ((Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class)
                                    .invoke(null, owner)).intValue());
	        } catch (Throwable e) {
	            // rethrow lets the checked exceptions from the reflective call leave execute
	            // unchanged.
	            throw SdkStarter.rethrow(e);
	        }
	        // Iterates the map that dispatch returned, not owner.tasks itself.
	        Iterator<ViewUpdater> keys = ((Set<ViewUpdater>) snapshot.keySet()).iterator();
	        while (keys.hasNext()) {
	            ViewUpdater updater = keys.next();
	            owner.handler.post((Runnable) snapshot.get(updater));
	        }
	        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
	            if (owner.frameCallback == null) {
	                // Created once and reused across passes; the relay carries this FrameLoop as
	                // its task.
	                owner.frameCallback = new FrameCallbackRelay(this, this);
	            }
	            Choreographer.getInstance().postFrameCallback(owner.frameCallback);
	        } else {
	            Dispatcher.postDelayedToWorkerThread(this, 50);
	        }
	    } else {
	        // Clearing the cache makes a later pass build a fresh relay; the owner's pending flag
	        // is left as is.
	        owner.frameCallback = null;
	    }
	}
}
