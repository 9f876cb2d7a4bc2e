// Stand-in for IronSource LevelPlay's IronSource class (not the real library): no ad network.
// init records the app key and ad units and posts its completion listener. A load of an ad unit
// that init named succeeds (the unit becomes ready / available and the load callback runs) unless a
// test made it fail; a load of a unit init did not name fails. A show of a ready unit uses it up
// (not ready afterwards) and posts opened / show-succeeded, the impression data, a click if a test
// asked for one, the reward (rewarded video) unless a test withheld it, then closed; a show with
// nothing ready, or one a test made fail, posts the show-failed callback. Banners: loadBanner posts
// the layout's loaded (or load-failed) callback and the impression; destroyBanner destroys the
// layout. Every callback is posted to the main looper and goes to the listener set at that time.
// Test hooks: failNextLoad(unit), failNextShow(unit), clickNextShow(unit),
// closeNextRewardedWithoutReward(), setImpressionValues(...), getAppKey(), getUserId(),
// isTrackingNetworkState(), isPaused(), reset(); IronSourceBannerLayout.click / isDestroyed.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IronSource {

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, BANNER }

    /** The placement a show without a placement name uses. */
    private static final String DEFAULT_PLACEMENT = "default";

    private static final int ERROR_NOT_INITIALIZED = 1001;
    private static final int ERROR_LOAD_FAILED = 1002;
    private static final int ERROR_NO_AD_TO_SHOW = 1003;
    private static final int ERROR_SHOW_FAILED = 1004;

    private static final Set<AD_UNIT> initUnits = EnumSet.noneOf(AD_UNIT.class);
    private static final Set<AD_UNIT> failNextLoad = EnumSet.noneOf(AD_UNIT.class);
    private static final Set<AD_UNIT> failNextShow = EnumSet.noneOf(AD_UNIT.class);
    private static final Set<AD_UNIT> clickNextShow = EnumSet.noneOf(AD_UNIT.class);
    private static final List<ImpressionDataListener> impressionListeners = new CopyOnWriteArrayList<>();

    private static String appKey;
    private static String userId;
    private static boolean trackNetworkState;
    private static boolean paused;
    private static boolean interstitialReady;
    private static boolean rewardedAvailable;
    private static boolean withholdNextReward;
    private static String impressionAdNetwork;
    private static String impressionInstanceName;
    private static Double impressionRevenue;

    private static volatile LevelPlayInterstitialListener interstitialListener;
    private static volatile LevelPlayRewardedVideoListener rewardedListener;

    private IronSource() {
    }

    // ---- SDK ----

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        if (appKey == null || appKey.isEmpty()) {
            return; // no app key: the SDK does not start and its listener is not called
        }
        synchronized (IronSource.class) {
            IronSource.appKey = appKey;
            if (adUnits == null || adUnits.length == 0) {
                Collections.addAll(initUnits, AD_UNIT.values());
            } else {
                Collections.addAll(initUnits, adUnits);
            }
        }
        if (listener != null) {
            post(listener::onInitializationComplete);
        }
    }

    public static synchronized void setUserId(String userId) {
        IronSource.userId = userId;
    }

    /** The device's advertising id (the AdvertisingIdClient stand-in's value), or "" when it is unavailable. */
    public static String getAdvertiserId(Context context) {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String id = info != null ? info.getId() : null;
            return id != null ? id : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null) {
            impressionListeners.add(listener);
        }
    }

    public static synchronized void shouldTrackNetworkState(Context context, boolean track) {
        trackNetworkState = track;
    }

    public static synchronized void onPause(Activity activity) {
        paused = true;
    }

    public static synchronized void onResume(Activity activity) {
        paused = false;
    }

    // ---- Interstitial ----

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        IronSourceError error = loadError(AD_UNIT.INTERSTITIAL);
        AdInfo info = adInfo(AD_UNIT.INTERSTITIAL);
        post(() -> {
            if (error == null) {
                synchronized (IronSource.class) {
                    interstitialReady = true;
                }
            }
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) return;
            if (error == null) {
                l.onAdReady(info);
            } else {
                l.onAdLoadFailed(error);
            }
        });
    }

    public static synchronized boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        AdInfo info = adInfo(AD_UNIT.INTERSTITIAL);
        IronSourceError error;
        boolean click;
        synchronized (IronSource.class) {
            error = takeShowError(AD_UNIT.INTERSTITIAL, interstitialReady);
            interstitialReady = false;
            click = error == null && clickNextShow.remove(AD_UNIT.INTERSTITIAL);
        }
        if (error != null) {
            post(() -> {
                LevelPlayInterstitialListener l = interstitialListener;
                if (l != null) l.onAdShowFailed(error, info);
            });
            return;
        }
        post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l != null) l.onAdOpened(info);
        });
        post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l != null) l.onAdShowSucceeded(info);
        });
        post(() -> deliverImpression(AD_UNIT.INTERSTITIAL));
        if (click) {
            post(() -> {
                LevelPlayInterstitialListener l = interstitialListener;
                if (l != null) l.onAdClicked(info);
            });
        }
        post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l != null) l.onAdClosed(info);
        });
    }

    // ---- Rewarded video ----

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    /**
     * Here rewarded video becomes available only through this call, while the LevelPlay SDK in its
     * default mode loads rewarded video by itself after init.
     */
    public static void loadRewardedVideo() {
        IronSourceError error = loadError(AD_UNIT.REWARDED_VIDEO);
        AdInfo info = adInfo(AD_UNIT.REWARDED_VIDEO);
        post(() -> {
            if (error == null) {
                synchronized (IronSource.class) {
                    rewardedAvailable = true;
                }
            }
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) return;
            if (error == null) {
                l.onAdAvailable(info);
            } else {
                l.onAdUnavailable();
            }
        });
    }

    public static synchronized boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    public static void showRewardedVideo() {
        AdInfo info = adInfo(AD_UNIT.REWARDED_VIDEO);
        Placement placement = new Placement(DEFAULT_PLACEMENT);
        IronSourceError error;
        boolean click;
        boolean reward;
        synchronized (IronSource.class) {
            error = takeShowError(AD_UNIT.REWARDED_VIDEO, rewardedAvailable);
            rewardedAvailable = false;
            click = error == null && clickNextShow.remove(AD_UNIT.REWARDED_VIDEO);
            reward = error == null && !withholdNextReward;
            if (error == null) withholdNextReward = false;
        }
        if (error != null) {
            post(() -> {
                LevelPlayRewardedVideoListener l = rewardedListener;
                if (l != null) l.onAdShowFailed(error, info);
            });
            return;
        }
        post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l != null) l.onAdOpened(info);
        });
        post(() -> deliverImpression(AD_UNIT.REWARDED_VIDEO));
        if (click) {
            post(() -> {
                LevelPlayRewardedVideoListener l = rewardedListener;
                if (l != null) l.onAdClicked(placement, info);
            });
        }
        // Here the reward always comes before closed, while in the LevelPlay SDK the order of the
        // rewarded and closed callbacks is not fixed.
        if (reward) {
            post(() -> {
                LevelPlayRewardedVideoListener l = rewardedListener;
                if (l != null) l.onAdRewarded(placement, info);
            });
        }
        post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l != null) l.onAdClosed(info);
        });
    }

    // ---- Banner ----

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        if (activity == null) {
            return null;
        }
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout layout) {
        if (layout == null || layout.isDestroyed()) {
            return;
        }
        IronSourceError error = loadError(AD_UNIT.BANNER);
        AdInfo info = adInfo(AD_UNIT.BANNER);
        post(() -> {
            LevelPlayBannerListener l = layout.listenerIfAlive();
            if (layout.isDestroyed()) return;
            if (error == null) {
                layout.loaded = true;
                if (l != null) l.onAdLoaded(info);
                deliverImpression(AD_UNIT.BANNER);
            } else {
                layout.loaded = false;
                if (l != null) l.onAdLoadFailed(error);
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout layout) {
        if (layout == null) {
            return;
        }
        layout.destroy();
        ViewParent parent = layout.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(layout);
        }
    }

    // ---- Test hooks ----

    /** Test hook: the next load of this ad unit fails (its load-failed / unavailable callback runs). */
    public static synchronized void failNextLoad(AD_UNIT unit) {
        failNextLoad.add(unit);
    }

    /** Test hook: the next show of this ad unit fails (its show-failed callback runs; the ad is used up). */
    public static synchronized void failNextShow(AD_UNIT unit) {
        failNextShow.add(unit);
    }

    /** Test hook: the user clicks the ad during the next successful show of this ad unit. */
    public static synchronized void clickNextShow(AD_UNIT unit) {
        clickNextShow.add(unit);
    }

    /** Test hook: the next successful rewarded video show closes without the reward callback. */
    public static synchronized void closeNextRewardedWithoutReward() {
        withholdNextReward = true;
    }

    /** Test hook: what the network reports in the impression data of later impressions (default null). */
    public static synchronized void setImpressionValues(String adNetwork, String instanceName, Double revenue) {
        impressionAdNetwork = adNetwork;
        impressionInstanceName = instanceName;
        impressionRevenue = revenue;
    }

    /** Test hook: the app key given to init, or null before init. */
    public static synchronized String getAppKey() {
        return appKey;
    }

    /** Test hook: the user id given to setUserId. */
    public static synchronized String getUserId() {
        return userId;
    }

    /** Test hook: the value given to shouldTrackNetworkState. */
    public static synchronized boolean isTrackingNetworkState() {
        return trackNetworkState;
    }

    /** Test hook: true between onPause and onResume. */
    public static synchronized boolean isPaused() {
        return paused;
    }

    /** Test hook: forgets init, listeners, ready ads, recorded values and pending hooks. */
    public static synchronized void reset() {
        initUnits.clear();
        failNextLoad.clear();
        failNextShow.clear();
        clickNextShow.clear();
        impressionListeners.clear();
        appKey = null;
        userId = null;
        trackNetworkState = false;
        paused = false;
        interstitialReady = false;
        rewardedAvailable = false;
        withholdNextReward = false;
        impressionAdNetwork = null;
        impressionInstanceName = null;
        impressionRevenue = null;
        interstitialListener = null;
        rewardedListener = null;
    }

    // ---- Internals ----

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static String unitName(AD_UNIT unit) {
        return unit.name().toLowerCase(Locale.ROOT);
    }

    private static AdInfo adInfo(AD_UNIT unit) {
        return new AdInfo(unitName(unit));
    }

    /**
     * Here a load fails only for a unit that init did not name or for a failNextLoad hook, while
     * the SDK's loads request ads over the network and can also fail for lack of fill or
     * connection.
     */
    private static synchronized IronSourceError loadError(AD_UNIT unit) {
        if (appKey == null || !initUnits.contains(unit)) {
            return new IronSourceError(ERROR_NOT_INITIALIZED, "IronSource.init was not called for " + unitName(unit));
        }
        if (failNextLoad.remove(unit)) {
            return new IronSourceError(ERROR_LOAD_FAILED, "Load failed (IronSource.failNextLoad)");
        }
        return null;
    }

    /** Called holding the class lock. */
    private static IronSourceError takeShowError(AD_UNIT unit, boolean ready) {
        if (!ready) {
            return new IronSourceError(ERROR_NO_AD_TO_SHOW, "No " + unitName(unit) + " ad is ready to show");
        }
        if (failNextShow.remove(unit)) {
            return new IronSourceError(ERROR_SHOW_FAILED, "Show failed (IronSource.failNextShow)");
        }
        return null;
    }

    private static void deliverImpression(AD_UNIT unit) {
        ImpressionData data;
        synchronized (IronSource.class) {
            data = new ImpressionData(unitName(unit), impressionAdNetwork, impressionInstanceName,
                    DEFAULT_PLACEMENT, impressionRevenue);
        }
        for (ImpressionDataListener l : impressionListeners) {
            l.onImpressionSuccess(data);
        }
    }
}
