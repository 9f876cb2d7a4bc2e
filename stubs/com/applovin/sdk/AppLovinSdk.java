// Stand-in for AppLovin's AppLovinSdk (not the real library): one SDK object per process; opening
// the mediation debugger is counted instead of showing a screen.
// Test hooks: getMediationDebuggerOpenCount(), reset().
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private static int mediationDebuggerOpenCount;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("AppLovinSdk.getInstance needs a context");
        }
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void showMediationDebugger() {
        synchronized (AppLovinSdk.class) {
            mediationDebuggerOpenCount++;
        }
    }

    /** Test hook: how many times showMediationDebugger was called. */
    public static synchronized int getMediationDebuggerOpenCount() {
        return mediationDebuggerOpenCount;
    }

    /** Test hook: sets the count back to 0. */
    public static synchronized void reset() {
        mediationDebuggerOpenCount = 0;
    }
}
