/*
 * Deferred task that captures a bridge callback, a JSON payload and three values, then passes them
 * in order to onBridgeErrorWithData when execute runs. The error, with its extra data, therefore
 * reaches the callback on whichever thread later runs this InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoGClosure3 extends InitTask {
    private WebViewBridge.Guard outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;
    private Object third;

    CoGClosure3(WebViewBridge.Guard outer, BridgeCallback callback, JSONObject payload, Object first, Object second, Object third) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() {
        this.callback.onBridgeErrorWithData(this.payload, this.first, this.second, this.third);
    }
}
