/*
 * Wraps a ClickCallback so each click becomes a ClickDispatchTask posted through
 * HandlerUtils.runOnWorkerThread. onClick returns right away, and the wrapped callback runs only
 * when that task executes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class DelayedClickListener implements com.ironsource.adqualitysdk.sdk.internal.ClickTarget.ClickCallback {
    final com.ironsource.adqualitysdk.sdk.internal.ClickTarget.ClickCallback callback;
    private WebViewFunctions owner;

    DelayedClickListener(WebViewFunctions owner, com.ironsource.adqualitysdk.sdk.internal.ClickTarget.ClickCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(com.ironsource.adqualitysdk.sdk.internal.ClickTarget target, View view) {
        com.ironsource.adqualitysdk.sdk.internal.HandlerUtils.runOnWorkerThread(new ClickDispatchTask(this, target, view));
    }
}
