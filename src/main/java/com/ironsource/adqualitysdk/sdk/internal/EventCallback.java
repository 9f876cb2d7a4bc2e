/*
 * Each generated event is first passed to the dispatcher's SessionTimer and then uploaded through
 * the dispatcher's sender, to a target that the EventTracker resolves from a dispatcher value. A
 * ResponseHandler receives the upload's outcome and keeps a reference back to this object, so it
 * reads this object's fields after the request finishes.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventCallback implements EventManager.EventListener {
    /**
     * The events being uploaded; ResponseHandler passes this array to Logger.call when the server
     * answers with a 2xx status.
     */
    final JSONArray array;
    final Dispatcher dispatcher;
    final ResultListener listener;
    /**
     * Records whose ids ResponseHandler removes from the dispatcher's store once the upload gets a
     * 2xx status; other outcomes leave them in the store.
     */
    final List records;

    EventCallback(Dispatcher dispatcher, JSONArray jSONArray, List list, ResultListener resultListener) {
        this.dispatcher = dispatcher;
        this.array = jSONArray;
        this.records = list;
        this.listener = resultListener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.EventManager.EventListener
    public void onEventGenerated(JSONObject jSONObject) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ((SessionTimer) Dispatcher.call(new Object[]{this.dispatcher}, 1508679108, -1508679102, (int) System.currentTimeMillis())).onEvent(jSONObject);
        Dispatcher.access$30300(this.dispatcher)
                .send(((EventTracker) Dispatcher.call(new Object[]{this.dispatcher}, 1858333560, -1858333558, (int) System.currentTimeMillis()))
                .resolve(Dispatcher.access$30500(this.dispatcher)), jSONObject, new ResponseHandler(this));
    }
}
