/*
 * Delivers one event JSON to each listener in the given list, in list order, as a task.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

import org.json.JSONObject;

final class ListenerNotifyTask extends SafeTask {
    private Dispatcher dispatcher;
    private JSONObject event;
    /**
     * The list is raw, so any element that is not a JsonEventListener fails with
     * ClassCastException only when the loop reaches it.
     */
    private List listeners;

    ListenerNotifyTask(Dispatcher dispatcher, List list, JSONObject jSONObject) {
        this.dispatcher = dispatcher;
        this.listeners = list;
        this.event = jSONObject;
    }

    @Override // com.ironsource.adqualitysdk.sdk.internal.SafeTask
    public final void execute() {
        // If a listener throws, the loop stops and the remaining listeners do not get this event.
        for (JsonEventListener jsonEventListener : (List<JsonEventListener>) this.listeners) {
            jsonEventListener.onEventReceived(this.event);
        }
    }
}
