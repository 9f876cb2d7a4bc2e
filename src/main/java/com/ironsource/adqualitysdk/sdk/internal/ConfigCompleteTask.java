/*
 * Init task whose execute step only calls release on the CallbackManager2 it was constructed with.
 */
package com.ironsource.adqualitysdk.sdk.internal;

final class ConfigCompleteTask extends InitTask {
    private AdQualityController outer;
    private CallbackManager2 result;

    ConfigCompleteTask(AdQualityController outer, CallbackManager2 result) {
        this.outer = outer;
        this.result = result;
    }

    @Override
    public final void execute() {
        result.release();
    }
}
