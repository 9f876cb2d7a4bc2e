/*
 * Wraps a media-prepared callback: each notification is posted through
 * HandlerUtils.runOnWorkerThread in an anonymous SafeTask that passes the same session and player
 * on to the wrapped callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class PreparedListener implements MediaSession.MediaPreparedCallback {
    final MediaSession.MediaPreparedCallback callback;
    private WebViewFunctions owner;

    PreparedListener(WebViewFunctions owner, MediaSession.MediaPreparedCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onMediaPrepared(MediaSession mediaSession, MediaPlayer player) {
        HandlerUtils.runOnWorkerThread(new SafeTask() {
            @Override
            public final void execute() {
                callback.onMediaPrepared(mediaSession, player);
            }
        });
    }
}
