package app.ads

import ad.manager.AdManager
import ad.session.AdSession
import ad.session.Callback2
import ad.session.Rewarded2
import android.text.TextUtils
import app.core.AdEventType
import app.core.AnalyticsTracker
import util.StringDecoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdLoader : Rewarded2() {

    private var appOpenAd: AppOpenAd? = null
    private var loadTime: Long = 0

    // A loaded app open ad is considered usable for four hours
    override fun isReady(): Boolean {
        return appOpenAd != null &&
                Date().time - loadTime < 3600000 * 4
    }

    override fun show() {
    }

    override fun fail(adId: String) {
        val application = AdManager.getApplication()
        val activityRef = AdManager.getActivityRef()

        val activity = activityRef.get() ?: return
        if (!isReady()) {
            return
        }

        appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                callback?.onClick(
                    adId
                )
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null

                callback?.onResult(
                    true,
                    adId
                )
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null

                callback?.onMessage(adError.code, adError.message, adId)
            }

            override fun onAdImpression() {
                callback?.onClose(adId)
            }

            override fun onAdShowedFullScreenContent() {
            }
        }
        appOpenAd?.show(activity)
    }

    override fun load(adId: String?, callback: Callback2?) {
        if (TextUtils.isEmpty(adId)) {
            callback!!.onError()
            AnalyticsTracker.logEvent(
                AdEventType.LOAD_ERROR,
                code = 999999,
                message = StringDecoder.decode("", "")
            )
            return
        }

        startTime = System.currentTimeMillis()
        this.adId = adId
        this.callback = callback

        val request: AdRequest = AdRequest.Builder().build()
        val application = AdManager.getApplication()

        AppOpenAd.load(
            AdManager.getApplication(), adId!!, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    appOpenAd?.setOnPaidEventListener { adValue: AdValue ->
                        onPaidEvent(adValue)
                    }
                    loadTime = Date().time

                    callback?.onReward(
                        this@AppOpenAdLoader,
                        AdSession.millisToSeconds(System.currentTimeMillis() - startTime)
                    )
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    callback?.onError(
                        loadAdError.code, loadAdError.message,
                        AdSession.millisToSeconds(System.currentTimeMillis() - startTime)
                    )
                }
            })
        callback!!.onReady()
    }

    private fun onPaidEvent(adValue: AdValue) {
        adValue.valueMicros
        AnalyticsTracker.validateKeyValue(
            StringDecoder.decode("" , ""),
            StringDecoder.decode("" , "")
        )

        AdMobManager.logAdRevenue(adValue)

        val mediationAdapterClassName =
            appOpenAd?.getResponseInfo()?.loadedAdapterResponseInfo
        val adjustAdRevenue = AdjustAdRevenue(StringDecoder.decode("" , ""))

        adjustAdRevenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)

        adjustAdRevenue.setAdRevenueNetwork(
            (mediationAdapterClassName?.adSourceName ?: StringDecoder.decode("" , ""))
        )

        Adjust.trackAdRevenue(adjustAdRevenue)
    }
}
