/*
 * Delayed task that calls access$31900 with the controller, context, items list and completion
 * runnable held by the enclosing AdQualityController$11 instance.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class AdQualityController$11$4$5 extends SafeTask {
    private AdQualityController$11$4 owner;

    AdQualityController$11$4$5(AdQualityController$11$4 parent) {
        this.owner = parent;
    }

    @Override
    public final void execute() {
        AdQualityController.access$31900(owner.outer.owner, owner.outer.context, owner.outer.items, owner.outer.onDone);
    }
}
