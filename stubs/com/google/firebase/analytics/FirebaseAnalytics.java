// Stand-in for Firebase Analytics (not the real library): sends nothing; keeps every logged event
// (name and a copy of its parameters) in memory so a test can read them back.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In this stub, logEvent keeps each event in memory and sends nothing, unlike Firebase Analytics,
 * which uploads logged events.
 */
public class FirebaseAnalytics {

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Test hook: the events logged so far, oldest first (a test may clear it). */
    public final List<LoggedEvent> loggedEvents = new CopyOnWriteArrayList<>();

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }
}
