// Stand-in for the Adjust SDK's Adjust class (not the real library): an attribution/analytics
// server stand-in. After onCreate it keeps in memory every tracked event and ad revenue (before
// onCreate they are dropped, as the SDK is not started). Attribution stays null until a test calls
// setAttribution, which also calls the listener of the config given to onCreate, on the main looper.
// Test hooks: trackedEvents, trackedAdRevenues, resumed, setAttribution(...), reset().
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    /** Test hook: the events tracked since onCreate, in order. */
    public static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: the ad revenues tracked since onCreate, in order. */
    public static final List<AdjustAdRevenue> trackedAdRevenues = Collections.synchronizedList(new ArrayList<>());
    /** Test hook: true between onResume and onPause. */
    public static volatile boolean resumed;

    private static volatile AdjustConfig config;
    private static volatile AdjustAttribution attribution;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        // This stub refuses only a missing or empty app token, while the real SDK also rejects a
        // malformed token and an environment other than sandbox or production.
        if (adjustConfig == null || adjustConfig.getAppToken() == null || adjustConfig.getAppToken().isEmpty()) {
            return;
        }
        config = adjustConfig;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config != null && event != null) {
            trackedEvents.add(event);
        }
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        if (config != null && adRevenue != null) {
            trackedAdRevenues.add(adRevenue);
        }
    }

    /**
     * Only sets the resumed flag, whereas the real SDK starts or resumes its session tracking
     * here; no session is recorded in this stub.
     */
    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    /**
     * Test hook: the attribution arrives from the server. It is kept for getAttribution and given
     * to the attribution listener of the config passed to onCreate (posted to the main looper).
     */
    public static void setAttribution(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        AdjustConfig current = config;
        OnAttributionChangedListener listener = current != null ? current.getOnAttributionChangedListener() : null;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionChanged(newAttribution));
        }
    }

    /** Test hook: forgets config, attribution and everything tracked. */
    public static void reset() {
        config = null;
        attribution = null;
        resumed = false;
        trackedEvents.clear();
        trackedAdRevenues.clear();
    }
}
