/*
 * Deferred step of ErrorListener: holds one error's target and player and, on execute, passes them
 * to the listener's wrapped callback.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ErrorDispatchTask extends SafeTask {
    private ErrorListener owner;
    private MediaNode target;
    private MediaPlayer player;

    ErrorDispatchTask(ErrorListener owner, com.ironsource.adqualitysdk.sdk.internal.MediaNode target, MediaPlayer player) {
        this.owner = owner;
        this.target = target;
        this.player = player;
    }

    @Override
    public final void execute() {
        this.owner.callback.onMediaError(this.target, this.player);
    }
}
