/*
 * Deferred task that captures a bridge callback, a JSON payload and two values, then hands them to
 * onBridgeInit when execute runs. The call therefore happens later, on whatever thread runs the
 * InitTask, rather than where the task is built.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoA2Closure2 extends InitTask {
    private WebViewBridge.PageTask outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;

    CoA2Closure2(WebViewBridge.PageTask outer, BridgeCallback callback, JSONObject payload, Object first, Object second) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onBridgeInit(this.payload, this.first, this.second);
    }
}
