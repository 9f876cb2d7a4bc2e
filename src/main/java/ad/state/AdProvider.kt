/*
 * Subclasses start their network's SDK with an activity and key, answer isInitialized, and build
 * banner, interstitial and rewarded units, returning null when they make none.
 */
package ad.state

import android.app.Activity

/**
 * An ad network: its SDK start and the units it makes (ad/session/AdController.kt is the other
 * version's skeleton of it).
 */
abstract class AdProvider {
    abstract fun initSdk(activity: Activity, appKey: String)

    abstract fun isInitialized(): Boolean

    abstract fun createBanner(): AdUnit?

    abstract fun createInterstitial(): AdUnit?

    abstract fun createRewardVideo(): AdUnit?

    abstract fun prepareBanner()

    abstract fun prepareInterstitial()

    abstract fun prepareRewardVideo()
}
