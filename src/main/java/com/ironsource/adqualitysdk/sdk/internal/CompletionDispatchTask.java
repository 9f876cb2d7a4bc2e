/*
 * Deferred step of CompletionListener: keeps one completion's target and player and, on execute,
 * calls the listener's wrapped callback with them, reading listener.callback only then.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class CompletionDispatchTask extends com.ironsource.adqualitysdk.sdk.internal.SafeTask {
    private CompletionListener listener;
    private com.ironsource.adqualitysdk.sdk.internal.MediaTarget target;
    private MediaPlayer player;

    CompletionDispatchTask(CompletionListener listener, com.ironsource.adqualitysdk.sdk.internal.MediaTarget target, MediaPlayer player) {
        this.listener = listener;
        this.target = target;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.listener.callback.onCompletion(this.target, this.player);
    }
}
