/*
 * Follow-up task that AdQualityController$11 passes to access$31200. When access$30500 reports
 * true for the controller, it posts AdQualityController$11$4$5 to the main thread after the
 * configured refresh interval; otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class AdQualityController$11$4 extends SafeTask {
    final AdQualityController$11 outer;

    AdQualityController$11$4(AdQualityController$11 parent) {
        this.outer = parent;
    }

    @Override
    public final void execute() {
        if (AdQualityController.access$30500(outer.owner)) {
            HandlerUtils.postDelayedToMainThread(new AdQualityController$11$4$5(this),
                    SdkConfig.getInstance().getRefreshInterval());
        }
    }
}
