/*
 * Runs the stored callback's onComplete when executed; the outer handler is stored but execute
 * never reads it.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class FinishTask extends InitTask {
    private Callback2 callback;
    private ResponseHandler outer;

    FinishTask(ResponseHandler outer, Callback2 callback) {
        super();
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        callback.onComplete();
    }
}
