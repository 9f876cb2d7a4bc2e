/*
 * Wraps a media completion callback so each completion is handed to HandlerUtils.runOnWorkerThread
 * as a CompletionDispatchTask instead of calling the callback directly.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class CompletionListener implements MediaTarget.MediaCompletionCallback {
    final MediaTarget.MediaCompletionCallback callback;
    private WebViewFunctions owner;

    CompletionListener(WebViewFunctions owner, MediaTarget.MediaCompletionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaTarget target, MediaPlayer player) {
        HandlerUtils.runOnWorkerThread(new CompletionDispatchTask(this, target, player));
    }
}
