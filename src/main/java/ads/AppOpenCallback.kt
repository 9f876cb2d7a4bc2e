/*
 * Relays the full-screen events of a shown app open ad to the owning unit's listener, tagged with
 * the ad unit id.
 */
package ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenCallback(@JvmField val owner: AppOpenAdUnit, @JvmField val adUnitId: String) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Dropping the ad after dismissal or failure keeps isReady from offering an ad that was
        // already shown.
        owner.appOpenAd = null
        owner.listener?.onAdDismissed(true, adUnitId)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        owner.appOpenAd = null
        owner.listener?.onAdShowError(error.code, error.message,  adUnitId)
    }

    override fun onAdShowedFullScreenContent() { }

    override fun onAdClicked() {
        owner.listener?.onAdClicked(adUnitId)
    }

    override fun onAdImpression() {
        owner.listener?.onAdShowSuccess(adUnitId)
    }
}
