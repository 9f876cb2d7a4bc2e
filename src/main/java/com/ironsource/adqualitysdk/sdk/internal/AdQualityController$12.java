/*
 * Only posts AdQualityController$12$1 to the UI thread, so both the state check and the chosen
 * controller call happen there.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class AdQualityController$12 extends SafeTask {
    final AdQualityController outer;

    AdQualityController$12(AdQualityController owner) {
        this.outer = owner;
    }

    @Override
    public final void execute() {
        HandlerUtils.runOnUiThread(new AdQualityController$12$1(this));
    }
}
