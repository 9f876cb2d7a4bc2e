/*
 * Wraps a media error callback so each error is posted through HandlerUtils.runOnWorkerThread as
 * an ErrorDispatchTask rather than calling the callback directly.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ErrorListener implements MediaNode.MediaErrorCallback {
    final MediaNode.MediaErrorCallback callback;
    private WebViewFunctions owner;

    ErrorListener(WebViewFunctions owner, MediaNode.MediaErrorCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onMediaError(MediaNode target, MediaPlayer player) {
        HandlerUtils.runOnWorkerThread(new ErrorDispatchTask(this, target, player));
    }
}
