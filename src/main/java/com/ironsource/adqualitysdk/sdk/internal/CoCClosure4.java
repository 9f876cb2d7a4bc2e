/*
 * Deferred task that captures a bridge callback, a JSON payload and two values, then hands them to
 * onBridgeLoad when execute runs. The call therefore happens later, on whichever thread runs the
 * InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoCClosure4 extends InitTask {
    private WebViewBridge.Callback2 outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;

    CoCClosure4(WebViewBridge.Callback2 outer, BridgeCallback callback, JSONObject payload, Object first, Object second) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onBridgeLoad(this.payload, this.first, this.second);
    }
}
