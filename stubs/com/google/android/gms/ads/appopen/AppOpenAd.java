// Stand-in for Google Mobile Ads' AppOpenAd (not the real library): no ad network. load posts
// onAdLoaded with a new ad (or onAdFailedToLoad when the ad unit id is empty or a test made the load
// fail). An ad shows once: show posts to its full-screen callback onAdShowedFullScreenContent,
// onAdImpression, the paid event (when a test set a paid value), a click (when a test asked for
// one), then onAdDismissedFullScreenContent; showing it again, without an activity, or after a test
// made the show fail posts onAdFailedToShowFullScreenContent. Callbacks run on the main looper.
// Test hooks: failNextLoad(), failNextShow(), clickNextShow(), setPaidValue(AdValue),
// setAdSourceName(String), reset().
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public final class AppOpenAd {
    private static final int ERROR_INVALID_REQUEST = 1;
    private static final int ERROR_LOAD_FAILED = 2;
    private static final int ERROR_ALREADY_SHOWN = 11;
    private static final int ERROR_NO_ACTIVITY = 12;
    private static final int ERROR_SHOW_FAILED = 13;

    private static boolean failNextLoad;
    private static boolean failNextShow;
    private static boolean clickNextShow;
    private static AdValue paidValue;
    private static String adSourceName;

    private final ResponseInfo responseInfo;
    private volatile FullScreenContentCallback fullScreenContentCallback;
    private volatile OnPaidEventListener onPaidEventListener;
    private boolean shown;

    private AppOpenAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        if (context == null) {
            throw new IllegalArgumentException("AppOpenAd.load needs a context");
        }
        LoadAdError error = null;
        String sourceName;
        synchronized (AppOpenAd.class) {
            sourceName = adSourceName;
            if (adUnitId == null || adUnitId.isEmpty() || request == null) {
                error = new LoadAdError(ERROR_INVALID_REQUEST, "Invalid request: no ad unit id or request");
            } else if (failNextLoad) {
                failNextLoad = false;
                error = new LoadAdError(ERROR_LOAD_FAILED, "Load failed (AppOpenAd.failNextLoad)");
            }
        }
        if (callback == null) {
            return;
        }
        LoadAdError failure = error;
        post(() -> {
            if (failure != null) {
                callback.onAdFailedToLoad(failure);
            } else {
                // Every valid load succeeds with a fresh ad and makes no network call unless a
                // test hook says otherwise, whereas a real load can also fail when no ad is
                // available.
                callback.onAdLoaded(new AppOpenAd(new ResponseInfo(new AdapterResponseInfo(sourceName))));
            }
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * Draws no ad on the activity; only the callbacks below are posted, in the order a real show
     * would send them.
     */
    public void show(Activity activity) {
        AdError error = null;
        boolean click;
        AdValue value;
        synchronized (AppOpenAd.class) {
            if (shown) {
                error = new AdError(ERROR_ALREADY_SHOWN, "The ad was already shown");
            } else if (activity == null) {
                error = new AdError(ERROR_NO_ACTIVITY, "No activity to show the ad in");
            } else if (failNextShow) {
                failNextShow = false;
                error = new AdError(ERROR_SHOW_FAILED, "Show failed (AppOpenAd.failNextShow)");
            }
            shown = true;
            click = error == null && clickNextShow;
            if (click) clickNextShow = false;
            value = paidValue;
        }
        if (error != null) {
            AdError failure = error;
            post(() -> {
                FullScreenContentCallback c = fullScreenContentCallback;
                if (c != null) c.onAdFailedToShowFullScreenContent(failure);
            });
            return;
        }
        post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) c.onAdShowedFullScreenContent();
        });
        post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) c.onAdImpression();
        });
        if (value != null) {
            post(() -> {
                OnPaidEventListener l = onPaidEventListener;
                if (l != null) l.onPaidEvent(value);
            });
        }
        if (click) {
            post(() -> {
                FullScreenContentCallback c = fullScreenContentCallback;
                if (c != null) c.onAdClicked();
            });
        }
        // Dismissal follows at once with no user step, whereas a real app open ad stays on screen
        // until the user closes it.
        post(() -> {
            FullScreenContentCallback c = fullScreenContentCallback;
            if (c != null) c.onAdDismissedFullScreenContent();
        });
    }

    /** Test hook: the next load fails (onAdFailedToLoad). */
    public static synchronized void failNextLoad() {
        failNextLoad = true;
    }

    /** Test hook: the next show of a loaded ad fails (onAdFailedToShowFullScreenContent). */
    public static synchronized void failNextShow() {
        failNextShow = true;
    }

    /** Test hook: the user clicks the ad during the next successful show. */
    public static synchronized void clickNextShow() {
        clickNextShow = true;
    }

    /** Test hook: the revenue each later impression reports to the paid event listener (null: none). */
    public static synchronized void setPaidValue(AdValue value) {
        paidValue = value;
    }

    /** Test hook: the ad source named in the response info of later loads (null: none). */
    public static synchronized void setAdSourceName(String name) {
        adSourceName = name;
    }

    /** Test hook: clears the hooks above. */
    public static synchronized void reset() {
        failNextLoad = false;
        failNextShow = false;
        clickNextShow = false;
        paidValue = null;
        adSourceName = null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
