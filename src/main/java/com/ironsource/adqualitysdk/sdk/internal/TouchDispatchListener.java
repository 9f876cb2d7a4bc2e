/*
 * Wraps a TouchCallback so each touch is posted through HandlerUtils.runOnWorkerThread. onTouch
 * returns false at once, before the wrapped callback runs, and that callback's own boolean result
 * is ignored.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchDispatchListener implements TouchTarget.TouchCallback {
    final TouchTarget.TouchCallback callback;
    private WebViewFunctions owner;

    TouchDispatchListener(WebViewFunctions owner, TouchTarget.TouchCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(TouchTarget target, View view, MotionEvent event) {
        HandlerUtils.runOnWorkerThread(new SafeTask() {
            @Override
            public final void execute() {
                callback.onTouch(target, view, event);
            }
        });
        return false;
    }
}
