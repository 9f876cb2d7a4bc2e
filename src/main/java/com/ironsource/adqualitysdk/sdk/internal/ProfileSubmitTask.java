/*
 * Worker-thread task that registers a profile under its JSON-derived key. It builds a new Profile
 * the first time a key is seen, otherwise updates the stored one, and then attaches the listener.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONObject;

final class ProfileSubmitTask extends SafeRunnable {
    private EntityRegistry registry;
    private JSONObject json;
    private ProfileListener listener;

    ProfileSubmitTask(EntityRegistry registry, JSONObject json, ProfileListener listener) {
        super();
        this.registry = registry;
        this.json = json;
        this.listener = listener;
    }

    @Override
    public final void safeRun() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The key comes from buildKey, so JSON objects with equal key fields map to the same
        // profile.
        String key = EntityRegistry.keyOf(json);
        Profile profile = (Profile) EntityRegistry.profilesOf(registry).get(key);
        if (profile == null) {
            profile = new Profile(json);
            EntityRegistry.profilesOf(registry).put(key, profile);
        } else {
            profile.update(json);
        }
        // Runs in both branches, so the listener is added to a new or an existing profile alike.
        profile.addListener(listener);
    }
}
