/*
 * Turns IronSource mediation into one shared ad provider: it starts the SDK once, reports every
 * paid impression to analytics, and hands out new interstitial, rewarded and banner units. initSdk
 * registers trackImpression as the impression listener, starts ad quality, then calls
 * IronSource.init with startSdk as the completion callback. startSdk sets the initialized flag and
 * asks SplashAdRouter to check pending ads. Each impression is logged, sent to Firebase Analytics
 * as two events built from one bundle, added to a stored revenue sum that is sent as its own event
 * once it reaches 0.01, and passed to Adjust.
 */
package ads.callback

import ad.splash.SplashAdRouter
import ad.state.AdProvider
import ad.state.AdUnit
import android.app.Activity
import android.os.Bundle
import app.log.Logger
import app.log.PrefStore
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import text.StringDecryptor

object IronSourceAdsManager : AdProvider() {

    /**
     * Becomes true only inside startSdk, when IronSource reports that init is done. Until then
     * initSdk's guard lets calls through, and isInitialized returns false.
     */
    private var initialized = false

    private fun trackImpression(impressionData: ImpressionData) {
        // The logged revenue is scaled by 1000 and a null revenue counts as 0.0; for example,
        // 0.0025 is logged as 2.5.
        Logger.log(
            Logger.tag, StringDecryptor.decrypt("", "") +
                    impressionData.adUnit + StringDecryptor.decrypt("", "") + impressionData.instanceName + StringDecryptor.decrypt("", "") + impressionData.adNetwork + StringDecryptor.decrypt("", "")
                    + (impressionData.revenue ?: 0.0) * 1000
        )
        when (impressionData.adUnit) {
            StringDecryptor.decrypt("", "") -> {

            }

            StringDecryptor.decrypt("", "") -> {

            }

            StringDecryptor.decrypt("", "") -> {

            }

            StringDecryptor.decrypt("", "") -> {

            }

            StringDecryptor.decrypt("", "") -> {

            }
        }

        val network = impressionData.adNetwork ?: StringDecryptor.decrypt("", "")
        // If revenue is null, 0.0 is used, so the Firebase bundle and the running sum below always
        // get a number.
        val revenue = impressionData.revenue?.toDouble() ?: 0.0
        val currency = StringDecryptor.decrypt("", "")
        val analytics = Firebase.analytics

        val paidEventBundle = Bundle().apply {
            putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            putString(StringDecryptor.decrypt("", ""), impressionData.adNetwork ?: StringDecryptor.decrypt("", ""))
            putString(StringDecryptor.decrypt("", ""), impressionData.adUnit ?: StringDecryptor.decrypt("", ""))
            putString(StringDecryptor.decrypt("", ""), impressionData.instanceName ?: StringDecryptor.decrypt("", ""))
            putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            putDouble(StringDecryptor.decrypt("", ""), revenue)
        }

        analytics.logEvent(StringDecryptor.decrypt("", ""), paidEventBundle)
        analytics.logEvent(StringDecryptor.decrypt("", ""), paidEventBundle)

        /* Store Ad Revenue Sum */
        val prefs = PrefStore.getInstance()
        // The stored float sum is read and this impression is added to it. For example, a stored
        // 0.007 plus 0.004 gives 0.011, which reaches the threshold, so that total is sent and the
        // store goes back to 0. A stored 0.007 plus 0.002 gives 0.009, which is written back and
        // waits for later impressions.
        val currentSum = prefs.preferences.getFloat(StringDecryptor.decrypt("", ""), 0f) + revenue.toFloat()
        if (currentSum >= 0.01f) { // Threshold Value
            val currentSumParams = Bundle().apply {
                putDouble(StringDecryptor.decrypt("", ""), currentSum.toDouble())
                putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }
            analytics.logEvent(StringDecryptor.decrypt("", ""), currentSumParams)
            /* Reset Ad Revenue Sum */
            PrefStore.getInstance().putFloat2(0f, StringDecryptor.decrypt("", ""))
        } else PrefStore.getInstance().putFloat2(currentSum, StringDecryptor.decrypt("", ""))


        /* Send Ad Revenue To Adjust SDK */
        val adjustAdRevenue = AdjustAdRevenue(StringDecryptor.decrypt("", ""))
        // Here the revenue is passed to Adjust as it arrives, without the 0.0 fallback. Network,
        // unit and placement each fall back to a default string when null.
        adjustAdRevenue.setRevenue(impressionData.revenue, StringDecryptor.decrypt("", ""))
        adjustAdRevenue.setAdRevenueNetwork(impressionData.adNetwork ?: StringDecryptor.decrypt("", ""))
        adjustAdRevenue.setAdRevenueUnit(impressionData.adUnit ?: StringDecryptor.decrypt("", ""))
        adjustAdRevenue.setAdRevenuePlacement(impressionData.placement ?: StringDecryptor.decrypt("", ""))
        Adjust.trackAdRevenue(adjustAdRevenue)
    }

    override fun prepareInterstitial() {

    }

    override fun prepareRewardVideo() {

    }

    // Called by IronSource once its initialisation has completed
    private fun startSdk() {
        // The flag is set before pending ads are checked, so isInitialized already returns true
        // during that check.
        initialized = true
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        SplashAdRouter.checkPendingAds()
    }

    override fun initSdk(activity: Activity, appKey: String) {
        if (!initialized) {
            // The user id is set to the device advertiser id before init, so it applies from the
            // first request.
            IronSource.setUserId(IronSource.getAdvertiserId(activity))
            // The impression listener is added before IronSource.init, so impressions from the
            // first loads also reach trackImpression.
            IronSource.addImpressionDataListener(::trackImpression)
            SupersonicConfig.getConfigObj().setClientSideCallbacks(true)

            val adQualityConfig = ISAdQualityConfig.Builder().apply {
                setTestMode(false)
                setAdQualityInitListener(AdQualityInitCallback())
            }.build()

            // Ad quality is started with the same app key and activity just before mediation init.
            IronSourceAdQuality.getInstance().initialize(activity, appKey, adQualityConfig)
            // Init covers all three ad units in one call; startSdk is the callback run when
            // IronSource finishes.
            IronSource.init(activity, appKey, ::startSdk,
                IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER)
            IronSource.shouldTrackNetworkState(activity, true)
        }
    }

    override fun prepareBanner() {

    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Each create call builds a new adapter. RewardedVideoAd registers itself as the global
     * LevelPlay listener when built, so only the newest rewarded instance gets callbacks.
     */
    override fun createInterstitial(): AdUnit {
        return InterstitialAdapter()
    }

    override fun createRewardVideo(): AdUnit {
        return RewardedVideoAd()
    }

    override fun createBanner(): AdUnit {
        return BannerAdapter()
    }

}
