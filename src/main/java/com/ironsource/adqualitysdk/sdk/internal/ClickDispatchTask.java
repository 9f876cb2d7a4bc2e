/*
 * Deferred step of DelayedClickListener: holds one click's target and view and, on execute, passes
 * them to the listener's wrapped callback, which it reads at that moment.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

final class ClickDispatchTask extends com.ironsource.adqualitysdk.sdk.internal.SafeTask {
    private DelayedClickListener listener;
    private com.ironsource.adqualitysdk.sdk.internal.ClickTarget target;
    private View view;

    ClickDispatchTask(DelayedClickListener listener, com.ironsource.adqualitysdk.sdk.internal.ClickTarget target, View view) {
        this.listener = listener;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.listener.callback.onClick(this.target, this.view);
    }
}
