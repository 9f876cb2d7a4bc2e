// Stand-in for Google Mobile Ads' MobileAds (not the real library): no ad network; initialize posts
// its completion listener to the main looper. Test hook: getInitializeCount().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static int initializeCount;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("MobileAds.initialize needs a context");
        }
        synchronized (MobileAds.class) {
            initializeCount++;
        }
        if (listener != null) {
            // Starts no adapters: the listener gets an empty status, unlike the real SDK's, which
            // maps each adapter to its state.
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    /** Test hook: how many times initialize was called. */
    public static synchronized int getInitializeCount() {
        return initializeCount;
    }
}
