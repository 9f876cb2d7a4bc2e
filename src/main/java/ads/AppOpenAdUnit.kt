/*
 * Loads a Google Mobile Ads app open ad and shows it on the current activity while it is fresh.
 * load passes the SDK an AppOpenLoadCallback. onRetry attaches an AppOpenCallback and shows the ad
 * only when isReady holds, and both callbacks share the unit's public fields.
 */
package ads

import ad.splash.AdSdkManager
import ad.state.AdListener
import ad.state.AdUnit
import ad.state.notifyLoadFailed
import android.app.Activity
import android.text.TextUtils
import app.log.LogLevel
import app.log.Logger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import text.StringDecryptor

class AppOpenAdUnit : AdUnit() {
    /**
     * AppOpenCallback sets this to null after dismissal or a show failure, so isReady turns false.
     */
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var loadedAtMillis: Long = 0

    override fun load(adId: String?, listener: AdListener?) {
        if (TextUtils.isEmpty(adId)) {
            notifyLoadFailed(listener)
            Logger.debug(LogLevel.ERROR, StringDecryptor.decrypt("", ""))
            return
        }
        this.durationMs = System.currentTimeMillis()
        this.adId = adId
        this.listener = listener
        val adRequest = AdRequest.Builder().build()
        AppOpenAd.load(AdSdkManager.application, adId!!, adRequest, AppOpenLoadCallback(this, listener))
        listener?.onAdClosed()
    }

    override fun onRetry(adId: String)
    {
        val app = AdSdkManager.application
        val activity = AdSdkManager.currentActivity.get() as Activity?
        if (activity != null && isReady()) {
            appOpenAd?.fullScreenContentCallback = AppOpenCallback(this, adId)
            appOpenAd?.show(activity)
        }
    }

    // A loaded app open ad counts as usable for four hours.
    override fun isReady(): Boolean
    {
        // For example, an ad loaded at 1,000,000 ms stays ready until 15,400,000 ms.
        return appOpenAd != null &&  Date().getTime() - loadedAtMillis < (3600000 * 4)
    }

    override fun show() {

    }
}
