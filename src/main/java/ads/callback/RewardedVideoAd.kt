package ads.callback

import ad.splash.AdSdkManager
import ad.state.AdListener
import ad.state.AdState
import ad.state.AdUnit
import ad.state.EventType
import android.os.Handler
import android.os.Looper
import app.log.Logger
import app.log.MainHandler
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener
import text.StringDecryptor

class RewardedVideoAd : AdUnit(), LevelPlayRewardedVideoListener {

    init {
        IronSource.setLevelPlayRewardedVideoListener(this)
    }

    private var rewarded = false

    companion object {
        fun loadVideo() {
            IronSource.loadRewardedVideo()
        }

        fun reportRewardedResult(rewardedVideoAd: RewardedVideoAd) {
            rewardedVideoAd.listener?.onClosed(rewardedVideoAd.rewarded, StringDecryptor.decrypt("", ""))
        }
    }

    override fun show() {
        load(adId, listener)
    }

    override fun load(adId: String?, adListener: AdListener?) {
        this.adId = adId
        this.listener = adListener

        if (isReady()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        if (state == AdState.LOADING) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        scheduleLoad()
        setState(AdState.LOADING)
        durationMs = System.currentTimeMillis()

        if (AdSdkManager.currentActivity.get() != null) {
            MainHandler.post { loadVideo() }
            listener?.onReady()
        } else {
            cancelTimer()
            listener?.let { _listener ->
                EventType.send(_listener, 999999, StringDecryptor.decrypt("", ""))
            }
        }
    }

    override fun onRetry(adId: String) {
        if (isReady()) {
            IronSource.showRewardedVideo()
        } else {
            listener?.let { _listener ->
                EventType.send(_listener, 999999, StringDecryptor.decrypt("", ""), null)
            }
        }
    }

    override fun isReady(): Boolean {
        val available = IronSource.isRewardedVideoAvailable()
        if (available) setState(AdState.LOADED)
        return available
    }

    override fun onAdAvailable(adInfo: AdInfo?) {
        cancelTimer()
        setState(AdState.LOADED)
        listener?.onLoaded(this, toSeconds(System.currentTimeMillis() - durationMs))
    }

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        listener?.onClicked(StringDecryptor.decrypt("", ""))
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        cancelTimer()
        if (rewarded) {
            listener?.onClosed(true, StringDecryptor.decrypt("", ""))
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ reportRewardedResult(this) }, 300)
        }
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        rewarded = false
        cancelTimer()
        listener?.onOpened(StringDecryptor.decrypt("", ""))
        durationMs = System.currentTimeMillis()
    }

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        rewarded = true
        listener?.onRewarded(StringDecryptor.decrypt("", ""))
    }

    override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
        cancelTimer()
        setState(AdState.FAILED)
        listener?.let { _listener ->
            EventType.send(_listener, ironSourceError?.errorCode, ironSourceError?.errorMessage, null)
        }
    }

    override fun onAdUnavailable() {
        cancelTimer()
        setState(AdState.FAILED)
        listener?.onFailed(999999, StringDecryptor.decrypt("", ""), toSeconds(System.currentTimeMillis() - durationMs))
    }
}
