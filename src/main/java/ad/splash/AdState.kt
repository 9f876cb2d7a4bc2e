/*
 * Holds process-wide ad state that SplashAdRouter reads and writes: an init flag, a counter, and
 * provider and config maps keyed by string. checkSdkAvailable throws an IllegalArgumentException
 * unless FoolTools.isCute accepts at least one package in AdSdkManager.foolPackages. removeBanner
 * clears the flag and detaches banners from one routed slot.
 */
package ad.splash

import ad.state.AdProvider
import ads.callback.BannerAdapter
import app.log.Logger
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.bean.AdConfigBean
import text.StringDecryptor

object AdState {

    @Volatile
    var initialized = false
    var count = 0
    val providers = mutableMapOf<String, AdProvider>()
    val adConfigs = mutableMapOf<String, AdConfigBean>()

    fun checkSdkAvailable() {
        val list = AdSdkManager.foolPackages
        if (list != null) {
            var newPackage = false
            for (_package in list) {
                // A null list entry throws a NullPointerException here. Names are trimmed before
                // the check, and the loop stops at the first match.
                if (FoolTools.isCute(AdSdkManager.application, _package!!.trim())) {
                    newPackage = true
                    break
                }
            }
            require(newPackage) { StringDecryptor.decrypt("", "") }
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        }
    }

    fun removeBanner() {
        initialized = false
        val activeAds = SplashAdRouter.activeAds
        if (activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val activeAd = activeAds[StringDecryptor.decrypt("","")]
            val adUnit = activeAd?.adUnit
            // Only slots whose unit implements BannerAdapter are detached and reported through
            // onBannerRemoved.
            if (adUnit is BannerAdapter) {
                adUnit.detachBanners()
                AdSdkManager.callBack?.onBannerRemoved()
            }
        }
    }
}
