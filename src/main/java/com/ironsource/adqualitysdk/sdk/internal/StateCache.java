/*
 * Keeps one EventKind per ad id in a HashMap and answers lookups on it. StateLoadTask,
 * StateUpdateTask and StateIdentityTask find their entry through the static getState, and
 * StateClearTask empties the map and then sets it to null. Every reader checks for a null map, so
 * after clearing, lookups return null and isIdle returns true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class StateCache {
    Map<String, EventKind> states;
    private boolean paused;
    private Handler handler;
    private Listener listener;

    public interface Listener {
    }

    public StateCache(Listener listener) {
        this.listener = listener;
        this.states = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.paused = false;
    }

    /**
     * Returns false as soon as any entry reports isIdle() as true, and true for a null or empty
     * map; the loop runs over a copy of the values.
     */
    public final synchronized boolean isIdle() {
        Map<String, EventKind> map = this.states;
        if (map == null) {
            return true;
        }
        for (EventKind state : new ArrayList<EventKind>(map.values())) {
            if (state.isIdle()) {
                return false;
            }
        }
        return true;
    }

    /**
     * A duplicate id replaces the earlier entry.
     */
    final void register(String adId) {
        this.states.put(adId, new EventKind(adId));
    }

    /**
     * Returns null for an unknown id or a cleared map.
     */
    final String getValue(String adId) {
        EventKind eventKind = null;
        Map<String, EventKind> map = this.states;
        if (map != null) {
            eventKind = map.get(adId);
        }
        if (eventKind != null) {
            return eventKind.getValue();
        }
        return null;
    }

    static EventKind getState(StateCache stateCache, String adId) {
        Map<String, EventKind> map = stateCache.states;
        if (map != null) {
            return map.get(adId);
        }
        return null;
    }
}
