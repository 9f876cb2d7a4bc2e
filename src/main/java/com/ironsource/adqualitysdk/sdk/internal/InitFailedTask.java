/*
 * Reports a failed initialization: when run, it passes the stored error and message to the init
 * listener. If no listener was supplied, it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

final class InitFailedTask extends InitTask {
    private AdQualityManager adSdk;
    private ISAdQualityInitListener listener;
    private ISAdQualityInitError error;
    private String message;

    InitFailedTask(AdQualityManager adSdk, ISAdQualityInitListener listener, ISAdQualityInitError error, String message) {
        this.adSdk = adSdk;
        this.listener = listener;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        // A null listener is tolerated and turns execute into a no-op, so callers may create this
        // task without a listener.
        if (listener != null) {
            listener.adQualitySdkInitFailed(error, message);
        }
    }
}
