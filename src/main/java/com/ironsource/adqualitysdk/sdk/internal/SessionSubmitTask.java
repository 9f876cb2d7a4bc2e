/*
 * Worker-thread task that registers a session under its JSON-derived key. A new key creates a
 * Session with the options and stores it, and a known key gets the new options before the JSON
 * update. In both cases the listener is added and the observer is set.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import org.json.JSONObject;

final class SessionSubmitTask extends SafeRunnable {
    private EntityRegistry registry;
    private JSONObject json;
    private SessionOptions options;
    private SessionListener listener;
    private SessionObserver observer;

    SessionSubmitTask(EntityRegistry registry, JSONObject json, SessionOptions options, SessionListener listener,
            SessionObserver observer) {
        super();
        this.registry = registry;
        this.json = json;
        this.options = options;
        this.listener = listener;
        this.observer = observer;
    }

    @Override
    public final void safeRun() {
        String key = EntityRegistry.keyOf(json);
        Session session = (Session) EntityRegistry.sessionsOf(registry).get(key);
        if (session == null) {
            session = new Session(json, options);
            EntityRegistry.sessionsOf(registry).put(key, session);
        } else {
            // Options are applied before update, so the update runs with the newly given options.
            session.setOptions(options);
            session.update(json);
        }
        session.addListener(listener);
        // The observer is set, not added, so each submit for a key replaces that session's earlier
        // observer.
        session.setObserver(observer);
    }
}
