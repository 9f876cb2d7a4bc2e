/*
 * Callback with a single no-argument method, used to signal that some work has finished.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface FinishListener {
    void onFinished();
}
