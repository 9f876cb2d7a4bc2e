/*
 * Deferred task that captures a bridge callback, a JSON payload and three values, then passes them
 * to onBridgeCloseWithData when execute runs. execute declares the reflection-related checked
 * exceptions, so any that the callback throws pass out of execute unchanged to whatever runs the
 * task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class CoEClosure2 extends InitTask {
    private WebViewBridge.Envelope outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;
    private Object third;

    CoEClosure2(WebViewBridge.Envelope outer, BridgeCallback callback, JSONObject payload, Object first, Object second, Object third) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.callback.onBridgeCloseWithData(this.payload, this.first, this.second, this.third);
    }
}
