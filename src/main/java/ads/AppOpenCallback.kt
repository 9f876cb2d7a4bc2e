package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenCallback(@JvmField val owner: AppOpenAdUnit, @JvmField val adUnitId: String) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        owner.appOpenAd = null
        owner.listener?.onDismissed(true, adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.appOpenAd = null
        owner.listener?.onFailedToShow(error.code, error.message,  adUnitId)
    }

    override fun onAdShowedFullScreenContent() { }

    override fun onAdClicked() {
        owner.listener?.onClicked(adUnitId)
    }

    override fun onAdImpression() {
        owner.listener?.onImpression(adUnitId)
    }
}
