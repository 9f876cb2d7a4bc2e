/*
 * Runs one listener callback as a separate task: execute passes the stored event object to
 * onEventGenerated on the listener field of the ArrayPutTask given at construction.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class EventNotifyTask extends InitTask {
    private JSONObject eventObject;
    private ArrayPutTask owner;

    EventNotifyTask(ArrayPutTask owner, JSONObject eventObject) {
        this.owner = owner;
        this.eventObject = eventObject;
    }

    @Override
    public final void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        this.owner.listener.onEventGenerated(this.eventObject);
    }
}
