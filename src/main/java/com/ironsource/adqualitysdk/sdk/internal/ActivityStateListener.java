package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

/**
 * Receives app-level foreground and background transitions as reported by ActivityStateMonitor.
 */
public interface ActivityStateListener {
    /**
     * Called when an activity is resumed after a background notification
     * @param resumedActivity the resumed activity
     */
    void onForegrounded(Activity resumedActivity);

    /**
     * Called when an activity stays paused for 500 ms
     * @param pausedActivity the paused activity
     */
    void onBackgrounded(Activity pausedActivity);
}
