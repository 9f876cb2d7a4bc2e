/*
 * Runs IronSource's single global rewarded video through an AdUnit, turning LevelPlay callbacks
 * into AdListener calls and AdState changes. Building an instance registers it as the LevelPlay
 * listener. load stores the id and listener and returns early when a video is already available or
 * loading. Otherwise it starts the timer, marks the unit LOADING, records the start time and asks
 * for a load on the main thread. onAdAvailable and onAdUnavailable end a load. onAdOpened,
 * onAdRewarded and onAdClosed track a show, and the rewarded flag decides how the dismissal is
 * reported.
 */
package ads.callback

import ad.splash.AdSdkManager
import ad.state.AdListener
import ad.state.AdState
import ad.state.AdUnit
import ad.state.EventType
import android.os.Handler
import android.os.Looper
import app.log.Logger
import app.core.TaskExecutor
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

    /**
     * Cleared in onAdOpened, set in onAdRewarded, and read when the ad closes.
     */
    private var rewarded = false

    companion object {
        fun loadVideo() {
            IronSource.loadRewardedVideo()
        }

        fun reportRewardedResult(rewardedVideoAd: RewardedVideoAd) {
            // Reports whatever the rewarded flag holds at the moment this runs.
            rewardedVideoAd.listener?.onAdDismissed(rewardedVideoAd.rewarded, StringDecryptor.decrypt("", ""))
        }
    }

    override fun show() {
        // show just calls load again with the stored id and listener; when a video is available,
        // load logs and returns.
        load(adId, listener)
    }

    override fun load(adId: String?, adListener: AdListener?) {
        this.adId = adId
        this.listener = adListener

        // isReady also sets the state to LOADED when a video is available, so this early return
        // leaves the state correct.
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
        // This start time is later subtracted in onAdAvailable and onAdUnavailable to give the
        // load time in seconds.
        durationMs = System.currentTimeMillis()

        // With no current activity, no load is requested; the timer is cancelled and an error with
        // code 999999 is sent instead.
        if (AdSdkManager.currentActivity.get() != null) {
            TaskExecutor.runOnMain { loadVideo() }
            listener?.onAdClosed()
        } else {
            cancelTimer()
            listener?.let { _listener ->
                EventType.send(_listener, 999999, StringDecryptor.decrypt("", ""))
            }
        }
    }

    override fun onRetry(adId: String) {
        if (isReady()) {
            // A retry shows the video at once if one is available; otherwise it sends the 999999
            // error event.
            IronSource.showRewardedVideo()
        } else {
            listener?.let { _listener ->
                EventType.send(_listener, 999999, StringDecryptor.decrypt("", ""), null)
            }
        }
    }

    override fun isReady(): Boolean {
        val available = IronSource.isRewardedVideoAvailable()
        if (available) state = AdState.LOADED
        return available
    }

    override fun onAdAvailable(adInfo: AdInfo?) {
        cancelTimer()
        state = AdState.LOADED
        listener?.onAdLoaded(this, toSeconds(System.currentTimeMillis() - durationMs))
    }

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        listener?.onAdClicked(StringDecryptor.decrypt("", ""))
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        cancelTimer()
        if (rewarded) {
            listener?.onAdDismissed(true, StringDecryptor.decrypt("", ""))
        } else {
            // If the reward has not arrived by close, reporting waits 300 ms on the main looper,
            // so an onAdRewarded that arrives just after close still counts.
            Handler(Looper.getMainLooper()).postDelayed({ reportRewardedResult(this) }, 300)
        }
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        // Clearing the flag at open stops a reward from an earlier show from carrying over into
        // this one.
        rewarded = false
        cancelTimer()
        listener?.onAdShowSuccess(StringDecryptor.decrypt("", ""))
        // The start time is reset at open, so later timings count from when the ad was shown.
        durationMs = System.currentTimeMillis()
    }

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        rewarded = true
        // The reward is reported to the listener through onAdSkipped right away; the dismissal
        // itself is reported on close.
        listener?.onAdSkipped(StringDecryptor.decrypt("", ""))
    }

    override fun onAdShowFailed(ironSourceError: IronSourceError?, adInfo: AdInfo?) {
        cancelTimer()
        // The IronSource error code and message are passed on, and either can be null.
        state = AdState.FAILED
        listener?.let { _listener ->
            EventType.send(_listener, ironSourceError?.errorCode, ironSourceError?.errorMessage, null)
        }
    }

    override fun onAdUnavailable() {
        cancelTimer()
        state = AdState.FAILED
        // The reported time runs from the start time set in load.
        listener?.onAdError(999999, StringDecryptor.decrypt("", ""), toSeconds(System.currentTimeMillis() - durationMs))
    }
}
