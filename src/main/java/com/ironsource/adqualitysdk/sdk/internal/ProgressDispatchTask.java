/*
 * Holds one progress report, with its target, player, position and duration, and on execute hands
 * it to the owner's listener. The ints are copied at construction, so the listener receives the
 * values as they were when the task was made.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.media.MediaPlayer;

final class ProgressDispatchTask extends SafeTask {
    private MediaEventForwarder owner;
    private PlaybackTarget target;
    private MediaPlayer player;
    private int position;
    private int duration;

    ProgressDispatchTask(MediaEventForwarder owner, com.ironsource.adqualitysdk.sdk.internal.PlaybackTarget target, MediaPlayer player, int position, int duration) {
        this.owner = owner;
        this.target = target;
        this.player = player;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void execute() {
        this.owner.listener.onProgress(this.target, this.player, this.position, this.duration);
    }
}
