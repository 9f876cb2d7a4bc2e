/*
 * Adapts an Event callback to a Handler2: each call wraps its string and JSON arguments in a
 * two-element list and runs the handler with the request and session context fixed at
 * construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class JsonCallbackAdapter implements Event {
    private CallDispatcher callDispatcher;
    private Handler2 handler;
    private AdRequest2 adRequest;
    private SessionContext sessionContext;

    JsonCallbackAdapter(CallDispatcher callDispatcher, Handler2 handler, AdRequest2 adRequest, SessionContext sessionContext) {
        this.callDispatcher = callDispatcher;
        this.handler = handler;
        this.adRequest = adRequest;
        this.sessionContext = sessionContext;
    }

    @Override
    public final JSONObject call(String str, JSONObject jSONObject) {
        // The handler's result value is cast to JSONObject, so a handler that returns any other
        // type makes this call throw ClassCastException.
        return (JSONObject) this.handler.handle(this.adRequest, this.sessionContext, Arrays.asList(new Object[]{str, jSONObject})).getValue();
    }
}
