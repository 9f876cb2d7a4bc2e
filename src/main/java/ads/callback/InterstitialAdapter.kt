/*
 * Adapts IronSource's interstitial API to the AdUnit contract. The adapter registers itself as the
 * LevelPlay interstitial listener on construction, so SDK events come back to this instance. load
 * starts the SDK load on the main thread and records the start time. The SDK callbacks cancel the
 * timer, move state between READY and IDLE, and forward results to the listener, with the elapsed
 * time in seconds where timing applies. onRetry shows the ad only when the SDK reports it ready.
 */
package ads.callback

import ad.splash.AdSdkManager
import ad.state.AdCallbacks
import ad.state.AdListener
import ad.state.AdState
import ad.state.AdUnit
import app.log.Logger
import app.core.TaskExecutor
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import text.StringDecryptor

internal class InterstitialAdapter : AdUnit(), LevelPlayInterstitialListener {

    init {
        // All interstitial events from the SDK are delivered to this object from construction on.
        IronSource.setLevelPlayInterstitialListener(this)
    }

    override fun load(adId: String?, listener: AdListener?) {
        this.adId = adId
        this.listener = listener

        // Readiness is asked of the SDK, so an interstitial that is already loaded returns here
        // without loading again.
        if (isReady()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        if (state == AdState.LOADING) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        scheduleLoad()
        state = AdState.LOADING
        durationMs = System.currentTimeMillis()

        val activity = AdSdkManager.currentActivity.get()

        // With an activity, the load is queued on the main thread and onAdClosed is called at
        // once. Without one, the timer is cancelled and an error is reported instead.
        if (activity != null) {
            TaskExecutor.runOnMain {
                loadInterstitialAd()
            }
            this.listener?.onAdClosed()
        } else {
            cancelTimer()
            this.listener?.let { AdCallbacks.notifyError(it, 999999, StringDecryptor.decrypt("", ""), 4) }
        }
    }

    override fun show() = load(adId, listener)

    override fun onRetry(adId: String) {
        // Showing is left to the SDK; success, failure and closing come back through the callbacks
        // below.
        if (isReady()) {
            IronSource.showInterstitial()
        } else {
            listener?.let { AdCallbacks.notifyError(it, 999999, StringDecryptor.decrypt("", ""), null, 4) }
        }
    }

    override fun isReady(): Boolean {
        val ready = IronSource.isInterstitialReady()
        if (ready) state = AdState.READY
        return ready
    }

    override fun onAdReady(adInfo: AdInfo?) {
        cancelTimer()
        state = AdState.READY
        // Elapsed time is now minus durationMs. For example, a load started 2500 ms earlier passes
        // toSeconds(2500).
        listener?.onAdLoaded(this, toSeconds(System.currentTimeMillis() - durationMs))
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        cancelTimer()
        // Returning to IDLE lets the next load call proceed past the LOADING guard.
        state = AdState.IDLE
        listener?.onAdError(
            error?.errorCode,
            error?.errorMessage,
            toSeconds(System.currentTimeMillis() - durationMs)
        )
    }

    /**
     * Opening sends nothing to the listener; a successful show is reported by onAdShowSucceeded.
     */
    override fun onAdOpened(adInfo: AdInfo?) {

    }

    override fun onAdShowSucceeded(adInfo: AdInfo?) {
        cancelTimer()
        listener?.onAdShowSuccess(StringDecryptor.decrypt("", ""))
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        cancelTimer()
        state = AdState.IDLE
        listener?.let { AdCallbacks.notifyError(it, error?.errorCode, error?.errorMessage, null, 4) }
    }

    override fun onAdClicked(adInfo: AdInfo?) {
        listener?.onAdClicked(StringDecryptor.decrypt("", ""))
    }

    /**
     * Closing resets the state to IDLE, then tells the listener the ad was skipped and dismissed
     * with true, in that order.
     */
    override fun onAdClosed(adInfo: AdInfo?) {
        cancelTimer()
        state = AdState.IDLE
        listener?.onAdSkipped(StringDecryptor.decrypt("", ""))
        listener?.onAdDismissed(true, StringDecryptor.decrypt("", ""))
    }

    companion object {
        fun loadInterstitialAd() {
            IronSource.loadInterstitial()
        }
    }
}
