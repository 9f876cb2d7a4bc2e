/*
 * Listens for activity destruction and, for each one, posts a DestroyTask holding this listener to
 * the worker thread.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class AdQualityActivityListener extends ActivityCallbacks {
    final AdQualityTracker tracker;

    AdQualityActivityListener(AdQualityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Dispatcher.postToWorkerThread(new DestroyTask(this));
    }

}
