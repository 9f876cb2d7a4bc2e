package app.ads.ironsource

import ad.manager.AdManager
import ad.session.AdSession
import ad.session.AdStatus
import ad.session.Callback2
import ad.session.Interstitial2
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener

class LevelPlayInterstitialAd : Interstitial2(), LevelPlayInterstitialListener {

    init {
        // Register for LevelPlay interstitial callbacks
        IronSource.setLevelPlayInterstitialListener(this)
    }

    override fun load(adId: String?, callback: Callback2?) {
        pendingAdId = adId
        listener = callback

        // Already loaded
        if (isReady()) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            return
        }

        // Avoid duplicate load
        if (adState == AdStatus.LOADING) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            return
        }

        // Start the load session
        scheduleStart()
        adState = AdStatus.LOADING
        loadStartTime = System.currentTimeMillis()

        val activity = AdManager.activityRef.get()
        if (activity != null) {
            // Load on main thread
            TaskExecutor.runOnMain { IronSource.loadInterstitial() }
            listener?.onReady()
        } else {
            // Fail fast if no activity
            cancelTimer()
            listener?.defaultError(999999, StringDecoder.decode("", ""))
        }
    }

    /**
     * Shows the interstitial when it is ready, otherwise reports an error.
     */
    override fun fail(reason: String) {
        if (isReady()) {
            IronSource.showInterstitial()
        } else {
            callback?.defaultError(999999, StringDecoder.decode("", ""))
        }
    }

    /**
     * Loads again with the last ad id and callback.
     */
    override fun show() {
        load(pendingAdId, listener)
    }

    /**
     * Check LevelPlay readiness.
     * Sync app state if ad is ready.
     */
    override fun isReady(): Boolean {
        val ready = IronSource.isInterstitialReady()
        if (ready) adState = AdStatus.READY
        return ready
    }

    override fun onAdClicked(info: AdInfo?) {
        listener?.onClick(StringDecoder.decode("", ""))
    }

    override fun onAdClosed(info: AdInfo?) {
        cancelTimer()
        adState = AdStatus.IDLE
        listener?.onFailed(StringDecoder.decode("", ""))
        listener?.onResult(true, StringDecoder.decode("", ""))
    }

    override fun onAdLoadFailed(error: IronSourceError?) {
        cancelTimer()
        adState = AdStatus.IDLE

        callback?.defaultError(
            error?.errorCode,
            error?.errorMessage,
            AdSession.millisToSeconds(System.currentTimeMillis() - getStartTime())
        )
    }

    override fun onAdOpened(info: AdInfo?) {
        cancelTimer()
    }

    override fun onAdReady(info: AdInfo?) {
        cancelTimer()
        adState = AdStatus.READY

        listener?.onReward(
            this,
            AdSession.millisToSeconds(System.currentTimeMillis() - loadStartTime)
        )
    }

    override fun onAdShowFailed(error: IronSourceError?, info: AdInfo?) {
        cancelTimer()
        adState = AdStatus.IDLE

        callback?.defaultError(
            error?.errorCode,
            error?.errorMessage
        )
    }

    override fun onAdShowSucceeded(info: AdInfo?) {
        cancelTimer()
        listener?.onClose(StringDecoder.decode("", ""))
    }
}
