/*
 * Deferred task that captures a bridge callback, a JSON payload and two values, then passes them
 * to invokeBridgeMethod when execute runs. execute declares the reflection-related checked
 * exceptions, so a failed class lookup, access or invocation inside the callback passes out of
 * execute unchanged to whatever runs the task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class CoJClosure3 extends InitTask {
    private WebViewBridge.Journal outer;
    private BridgeCallback callback;
    private JSONObject payload;
    private Object first;
    private Object second;

    CoJClosure3(WebViewBridge.Journal outer, BridgeCallback callback, JSONObject payload, Object first, Object second) {
        super();
        this.outer = outer;
        this.callback = callback;
        this.payload = payload;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.callback.invokeBridgeMethod(this.payload, this.first, this.second);
    }
}
