/*
 * Runs on the UI thread by way of AdQualityController$12 and makes one of two controller calls:
 * access$30700 when access$30500 is true, access$30600 when it is false.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class AdQualityController$12$1 extends SafeTask {
    private AdQualityController$12 parent;

    AdQualityController$12$1(AdQualityController$12 outer) {
        this.parent = outer;
    }

    @Override
    public final void execute() {
        if (!AdQualityController.access$30500(parent.outer)) {
            AdQualityController.access$30600(parent.outer);
            return;
        }
        AdQualityController.access$30700(parent.outer);
    }
}
