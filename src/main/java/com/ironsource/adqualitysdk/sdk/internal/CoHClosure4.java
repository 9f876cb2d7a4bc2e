/*
 * Deferred task that captures a bridge callback, a JSON payload and two values, then hands them to
 * onBridgeClose when execute runs. The close notice therefore reaches the callback later, on
 * whichever thread runs the InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoHClosure4 extends InitTask {
    private WebViewBridge.ClickTask outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;

    CoHClosure4(WebViewBridge.ClickTask outer, BridgeCallback callback, JSONObject payload, Object first, Object second) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() {
        this.callback.onBridgeClose(this.payload, this.first, this.second);
    }
}
