/*
 * Starts the Google Mobile Ads SDK once. When the SDK reports back, it marks itself initialized
 * and lets SplashAdRouter check pending ads. It supplies no banner, interstitial or reward units.
 */
package ads

import ad.splash.SplashAdRouter
import ad.state.AdProvider
import ad.state.AdUnit
import android.app.Activity
import android.content.Context
import app.log.Logger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import text.StringDecryptor

object MobileAdsManager : AdProvider() {
    @JvmField
    var initialized = false

    override fun isInitialized(): Boolean = initialized

    override fun initSdk(activity: Activity, appId: String) {
        initializeSdk(activity)
    }

    @JvmStatic
    fun initializeSdk(context: Context) {
        // initialized turns true only in onInitialized, so a second call made before the SDK
        // reports back passes this guard.
        if (!initialized) {
            MobileAds.initialize(context, ::onInitialized)
        }
    }

    @JvmStatic
    fun onInitialized(status: InitializationStatus) {
        initialized = true
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "",
                ""
            )
        )
        val activeAds = SplashAdRouter.activeAds
        // Runs after initialized is set, so pending ads see this provider as initialized.
        SplashAdRouter.checkPendingAds()
        Logger.trace(StringDecryptor.decrypt("", ""))
    }

    override fun createBanner(): AdUnit? = null
    override fun createInterstitial(): AdUnit? = null
    override fun createRewardVideo(): AdUnit? = null

    override fun prepareInterstitial() {}
    override fun prepareRewardVideo() {}
    override fun prepareBanner() {}
}
