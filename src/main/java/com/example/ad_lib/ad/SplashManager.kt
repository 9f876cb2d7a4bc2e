/*
 * Decides whether to load and show an app-open ad, and through which route. startSplashFlow reads
 * a remote list of numbers from AppConfigLoader.retryIds and a stored count, then skips, preloads
 * without showing, or hands off to setSource. setSource shows a ready ad or starts a load that
 * should show once ready. loadSplash rotates through AppConfigLoader.pendingIds with a persisted
 * counter. All state lives in this singleton and is shared by every caller.
 */
package com.example.ad_lib.ad

import ad.splash.AdSdkManager
import ad.splash.SdkAdListener
import ad.splash.SplashAdRouter
import ad.splash.runSplashLaunchCounter
import ads.AppOpenAdUnit
import app.log.AdCallbacks
import app.log.Logger
import app.log.PrefStore
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.adjust.sdk.Adjust
import ad.remoteconfig.AppConfigLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.StringDecryptor

object SplashManager : LifecycleObserver {

    /**
     * The one ad unit held here; each loadSplash that passes its checks replaces it.
     */
    var appOpenAd: AppOpenAdUnit? = null
    var lastRequestTime: Long = 0

    var source: String = StringDecryptor.decrypt("", "")

    /**
     * Set by loadSplash on every call, even early returns: true from setSource, false when
     * startSplashFlow only preloads.
     */
    var showOnReady: Boolean = false

    /**
     * startSplashFlow checks both flags near its start; when either is true it reports SKIP.
     */
    var loadBlocked: Boolean = false
    var showBlocked: Boolean = false
    /**
     * startSplashFlow clears waitingForConfig, then sets it with lastRequestTime when the remote
     * list is too short; fallbackPending marks a missing attribution.
     */
    var waitingForConfig = false
    var fallbackPending = false

    fun setSource(fromFetch: Boolean, value: String) {
        source = value

        if(fromFetch)
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))

        // For one specific source with a stored flag set, the attempt ends with SKIP_CURRENT and
        // no retry or load.
        if(StringDecryptor.decrypt("", "") == source) {

            val prefs = PrefStore.getInstance()
            if(prefs.preferences.getBoolean(StringDecryptor.decrypt("", ""), false))
            {
                Logger.log(
                    Logger.tag,
                    StringDecryptor.decrypt("", "")
                )
                AdCallbacks.SKIP_CURRENT()
                return
            }
        }

        // A ready ad is reused through onRetry with the new source.
        if(appOpenAd != null && appOpenAd!!.isReady()) {
            appOpenAd?.onRetry(value)
        } else {
            loadSplash(true)
        }

    }

    /**
     * On each ON_START, FOREGROUND is reported, then runSplashLaunchCounter runs in a new
     * main-thread scope.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        AdCallbacks.FOREGROUND()
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch(Dispatchers.Main) {
            runSplashLaunchCounter()
        }
    }


    /**
     * Each early exit reports AdCallbacks.SKIP.
     */
    fun loadSplash(show: Boolean) {

        showOnReady = show

        if(PrefStore.getInstance().preferences.getBoolean(StringDecryptor.decrypt("", ""), false)) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        if(appOpenAd != null && appOpenAd!!.isReady()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        val idModels = AppConfigLoader.pendingIds

        if(idModels == null || idModels.isEmpty()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        val prefs = PrefStore.getInstance()

        // Rotate through the configured ids on each load
        var count = prefs.preferences.getInt(StringDecryptor.decrypt("", ""), 0)

        // Example: stored count 5 with three ids gives index 2 and saves 6. The count is saved
        // before the id is checked, so an empty id still advances the rotation.
        val index = count % idModels.size

        count += 1
        PrefStore.getInstance().putInt2(count, StringDecryptor.decrypt("", ""))

        val id = idModels[index].splashId
        if(TextUtils.isEmpty(id)) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + id)
        appOpenAd = AppOpenAdUnit()
        appOpenAd!!.load(
            id!!.trim(),
            SdkAdListener()
        )

    }


    fun startSplashFlow() {

        if(PrefStore.getInstance().preferences.getBoolean(StringDecryptor.decrypt("", ""), false))
        {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        if(loadBlocked) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        if(showBlocked) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        // backCount is read here but never changed by this object.
        var backCount = PrefStore.getInstance().preferences.getInt(StringDecryptor.decrypt("", ""), 0)

        val format = AppConfigLoader.retryIds

        waitingForConfig = false

        // Four entries are required and a fifth defaults to 0. This return sends no SKIP.
        if(format == null || format.size < 4) {

            waitingForConfig = true
            lastRequestTime = System.currentTimeMillis()
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))

            return
        }

        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + format)

        val showAds = format[0].toInt()
        val delay = format[1].toInt()
        val outOfDelay = format[2].toInt()
        val limit = format[3].toInt()
        var applovin = 0
        if(format.size >= 5) {
            applovin = format[4].toInt()
        }

        if(showAds == 0) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            AdCallbacks.SKIP()
            return
        }

        // Example with delay 2: backCount 0, 1 or 2 only preloads; from 3 the flow continues.
        if(delay != 0) {
            if (backCount < delay + 1) {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + delay + StringDecryptor.decrypt("", "") + backCount)
                loadSplash(false)
                return
            }
        }

        // Example with delay 2 and nonzero outOfDelay: 3 passes, then only every third count, so 6
        // and 9 continue while 4, 5 and 7 preload. With delay 0 the remainder is always 0.
        if(outOfDelay != 0) {
            if (backCount != (delay + 1)) {
                // YES outOfDelay IS NOT ZERO AND BACKCOUNT IS NOT EQUAL TO DELAY + 1
                var calculation = (backCount - delay - 1) % (delay + 1)

                if(calculation != 0) {
                    Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + outOfDelay + StringDecryptor.decrypt("", "") + calculation)
                    loadSplash(false)
                    return
                }

            }
        }

        if(outOfDelay != 0) {
            // When the count stored under PrefStore.appKeySuffix exceeds limit, the flow stops
            // with no SKIP and no load.
            val appOpenLimit = PrefStore.getInstance().preferences.getInt(PrefStore.appKeySuffix, 0)

            if (appOpenLimit > limit) {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + limit + StringDecryptor.decrypt("", "") + appOpenLimit)
                return
            }
        }

        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))

        // With the fifth entry 0, setSource is called with a fixed source; otherwise the route
        // depends on the Adjust attribution.
        if(applovin == 0) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            setSource(false, StringDecryptor.decrypt("", ""))
        } else {


            // Without an attribution, the flow stops and only sets fallbackPending.
            if(Adjust.getAttribution() == null) {
                fallbackPending = true
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
                return
            }

            fallbackPending = false

            var campaign = AdSdkManager.adjustCampaign

            // One fixed campaign goes through setSource; any other goes to SplashAdRouter, sending
            // to a ready ad or raising an event otherwise.
            if(StringDecryptor.decrypt("", "") == campaign) {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
                setSource(false, StringDecryptor.decrypt("", ""))
            } else {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + campaign + StringDecryptor.decrypt("", ""))

                if(SplashAdRouter.isAdReady(StringDecryptor.decrypt("", ""))) {
                    // already present
                    Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
                    SplashAdRouter.sendToAd(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                } else {
                    Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
                    SplashAdRouter.onAdEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                }
            }
        }



    }

}
