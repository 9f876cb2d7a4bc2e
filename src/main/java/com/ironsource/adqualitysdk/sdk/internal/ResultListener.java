/*
 * Outcome callbacks for a response: success receives the ResponseData, while error also receives
 * an error string.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public interface ResultListener {
    void onSuccess(ResponseData data);
    void onError(ResponseData data, String error);
}
