/*
 * Handles each event from EventManager: it passes the event JSON to the dispatcher's session timer
 * through checkSendable, then hands it to the dispatcher through access$31100 together with a
 * RefreshTask bound to this listener. The checked reflection exceptions in the signature propagate
 * to whoever invokes the listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

class EventGeneratedListener implements EventManager.EventListener {
    final Dispatcher dispatcher;

    EventGeneratedListener(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventManager.EventListener
    public void onEventGenerated(JSONObject jSONObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ((SessionTimer) Dispatcher.getSessionTimer(new Object[]{this.dispatcher}, 1508679108, -1508679102, (int) System.currentTimeMillis())).checkSendable(jSONObject);
        // RefreshTask keeps this listener so it can reach the same dispatcher later.
        Dispatcher.access$31100(this.dispatcher, jSONObject, new RefreshTask(this));
    }
}
