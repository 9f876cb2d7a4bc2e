// Stand-in for IronSource LevelPlay's IronSourceBannerLayout (not the real library): the banner
// view (a FrameLayout) made by IronSource.createBanner. It keeps its listener, which receives the
// load result of IronSource.loadBanner; after IronSource.destroyBanner it gets no more callbacks.
// Test hooks: isDestroyed(), click(leaveApplication).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private volatile LevelPlayBannerListener listener;
    private volatile boolean destroyed;
    volatile boolean loaded;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    LevelPlayBannerListener listenerIfAlive() {
        return destroyed ? null : listener;
    }

    void destroy() {
        destroyed = true;
        loaded = false;
        listener = null;
    }

    /** Test hook: true once IronSource.destroyBanner was called on this layout. */
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Test hook: the user clicks the loaded banner. Posts onAdClicked, then onAdLeftApplication
     * when the click leaves the app, otherwise onAdScreenPresented and onAdScreenDismissed.
     * Does nothing when the banner is not loaded or was destroyed.
     */
    public void click(boolean leaveApplication) {
        if (!loaded || destroyed) {
            return;
        }
        AdInfo info = new AdInfo(IronSource.unitName(IronSource.AD_UNIT.BANNER));
        IronSource.post(() -> {
            LevelPlayBannerListener l = listenerIfAlive();
            if (l != null) l.onAdClicked(info);
        });
        if (leaveApplication) {
            IronSource.post(() -> {
                LevelPlayBannerListener l = listenerIfAlive();
                if (l != null) l.onAdLeftApplication(info);
            });
        } else {
            IronSource.post(() -> {
                LevelPlayBannerListener l = listenerIfAlive();
                if (l != null) l.onAdScreenPresented(info);
            });
            IronSource.post(() -> {
                LevelPlayBannerListener l = listenerIfAlive();
                if (l != null) l.onAdScreenDismissed(info);
            });
        }
    }
}
