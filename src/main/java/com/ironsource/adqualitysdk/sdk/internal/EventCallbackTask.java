/*
 * Runs one listener callback as a separate task: execute passes the stored event to
 * onEventGenerated on the listener of the EventSendTask that built it, and EventSendTask posts it
 * through TaskDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class EventCallbackTask extends InitTask {
    private EventSendTask owner;
    private JSONObject event;

    EventCallbackTask(EventSendTask owner, JSONObject event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.owner.listener.onEventGenerated(this.event);
    }
}
