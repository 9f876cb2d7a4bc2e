/*
 * Deferred task that captures a bridge callback, a JSON payload and two values, then passes them
 * to onBridgeError when execute runs. The error report therefore reaches the callback on whichever
 * thread runs this InitTask, not where it was built.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoDClosure5 extends InitTask {
    private WebViewBridge.Dispatcher outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;

    CoDClosure5(WebViewBridge.Dispatcher outer, BridgeCallback callback, JSONObject payload, Object first, Object second) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onBridgeError(this.payload, this.first, this.second);
    }
}
