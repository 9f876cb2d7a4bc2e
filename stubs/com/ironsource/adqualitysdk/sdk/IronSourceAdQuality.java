// Stand-in for IronSource AdQuality's IronSourceAdQuality (not the real library): no ad-quality
// service. initialize keeps the app key and config and posts the config's init listener to the
// main looper: success, or failure when the app key is empty or it already initialized.
// Test hooks: getAppKey(), isTestMode(), reset().
package com.ironsource.adqualitysdk.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class IronSourceAdQuality {
    private static final IronSourceAdQuality INSTANCE = new IronSourceAdQuality();

    private String appKey;
    private boolean testMode;

    private IronSourceAdQuality() {
    }

    public static IronSourceAdQuality getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        ISAdQualityInitError error = null;
        String message = null;
        synchronized (this) {
            if (appKey == null || appKey.isEmpty()) {
                error = ISAdQualityInitError.ILLEGAL_APP_KEY;
                message = "No app key";
            } else if (this.appKey != null) {
                error = ISAdQualityInitError.ALREADY_INITIALIZED;
                message = "Already initialized";
            } else {
                this.appKey = appKey;
                this.testMode = config != null && config.isTestMode();
            }
        }
        ISAdQualityInitListener listener = config != null ? config.getAdQualityInitListener() : null;
        if (listener == null) {
            return;
        }
        ISAdQualityInitError failure = error;
        String reason = message;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                listener.adQualitySdkInitSuccess();
            } else {
                listener.adQualitySdkInitFailed(failure, reason);
            }
        });
    }

    /** Test hook: the app key of the successful initialize, or null. */
    public synchronized String getAppKey() {
        return appKey;
    }

    /** Test hook: the test-mode flag of the successful initialize's config. */
    public synchronized boolean isTestMode() {
        return testMode;
    }

    /** Test hook: forgets the initialize. */
    public synchronized void reset() {
        appKey = null;
        testMode = false;
    }
}
