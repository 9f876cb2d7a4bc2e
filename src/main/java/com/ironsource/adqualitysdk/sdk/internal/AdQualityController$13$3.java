/*
 * Completion task that AdQualityController$13 passes to access$31900; it calls access$30600 only
 * when access$30500 reports true for the controller.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class AdQualityController$13$3 extends SafeTask {
    private AdQualityController$13 parent;

    AdQualityController$13$3(AdQualityController$13 outer) {
        this.parent = outer;
    }

    @Override
    public final void execute() {
        if (AdQualityController.access$30500(parent.outer)) {
            AdQualityController.access$30600(parent.outer);
        }
    }
}
