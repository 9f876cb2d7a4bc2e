/*
 * Activity lifecycle callbacks that turn resume and pause into bridge events. Each fires
 * ACTIVITY_RESUMED or ACTIVITY_PAUSED with whatever access$30200 derives from the activity for
 * this bridge; the other callbacks keep the inherited ActivityCallbacks behaviour.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.app.Activity;

final class CoClosure3 extends ActivityCallbacks {
    private WebViewBridge bridge;

    CoClosure3(WebViewBridge bridge) {
        super();
        this.bridge = bridge;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.bridge.fireEvent(EventType.ACTIVITY_RESUMED, WebViewBridge.access$30200(this.bridge, activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.bridge.fireEvent(EventType.ACTIVITY_PAUSED, WebViewBridge.access$30200(this.bridge, activity));
    }
}
