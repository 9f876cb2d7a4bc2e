/*
 * Deferred task that captures a bridge callback, a JSON payload and three values, then passes them
 * in the same order to onBridgeLoadWithData when execute runs. The call therefore happens on
 * whatever thread later runs this InitTask.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class CoBClosure4 extends InitTask {
    private WebViewBridge.Holder outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;
    private Object third;

    CoBClosure4(WebViewBridge.Holder outer, BridgeCallback callback, JSONObject payload, Object first, Object second, Object third) {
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
        this.callback.onBridgeLoadWithData(this.payload, this.first, this.second, this.third);
    }
}
