package app.ads.ironsource

import ad.manager.SdkManager
import ad.session.AdSession
import ad.session.AdStatus
import ad.session.Banner
import ad.session.Callback2
import android.os.Handler
import android.os.Looper
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class LevelPlayRewardedAd: Banner(), LevelPlayRewardedVideoListener  {

    private var rewarded = false

    init {
        IronSource.setLevelPlayRewardedVideoListener(this@LevelPlayRewardedAd)
    }

    public override fun isReady() = IronSource.isRewardedVideoAvailable().also {
        if (it) status = AdStatus.LOADED
    }

    public override fun show() = load(adId, callback)

    public override fun load(id: String?, listener: Callback2?) {
        adId = id
        callback = listener
        if (isReady()) {
            AppLog.logWithTag(
                tag = AppLog.defaultTag,
                message = StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        if (status == AdStatus.LOADING) {
            AppLog.logWithTag(
                tag = AppLog.defaultTag,
                message = StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        startTimer()
        status = AdStatus.LOADING
        startTime = System.currentTimeMillis()
        val activity = SdkManager.activityRef.get()
        if (activity != null) {
            TaskExecutor.runOnMain { loadVideo() }
            listener?.onReady()
        } else {
            cancelTimer()
            listener?.onError(
                code = 999999,
                message = StringDecoder.decode("", "")
            )
        }
    }

    override fun fail(status: String) {
        if (isReady()) IronSource.showRewardedVideo()
        else callback?.onError(
            code = 999999,
            message = StringDecoder.decode("", "")
        )
    }

    override fun onAdAvailable(adInfo: AdInfo?) {
        cancelTimer()
        status = AdStatus.LOADED
        callback?.onReward(
            this@LevelPlayRewardedAd,
            AdSession.millisToSeconds(System.currentTimeMillis() - startTime)
        )
    }

    override fun onAdUnavailable() {
        cancelTimer()
        status = AdStatus.IDLE
        callback?.onError(
            code = 999999,
            message = StringDecoder.decode("", ""),
            duration = AdSession.millisToSeconds(System.currentTimeMillis() - startTime)
        )
    }

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
        callback?.onClick(
            StringDecoder.decode("", "")
        )
    }

    override fun onAdClosed(adInfo: AdInfo?) {
        cancelTimer()
        if (rewarded) {
            callback?.onResult(
                true,
                StringDecoder.decode("", "")
            )
        } else Handler(Looper.getMainLooper()).postDelayed({ notifyClosed() }, 300L)
    }

    override fun onAdOpened(adInfo: AdInfo?) {
        rewarded = false
        cancelTimer()
        callback?.onClose(
            StringDecoder.decode("", "")
        )
        startTime = System.currentTimeMillis()
    }

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        AppLog.logWithTag(
            AppLog.defaultTag,
            StringDecoder.decode("", "")
        )
        rewarded = true
        callback?.onFailed(
            StringDecoder.decode("", "")
        )
    }

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        cancelTimer()
        status = AdStatus.IDLE
        callback?.onError(code = error?.errorCode, message = error?.errorMessage)
    }

    private fun notifyClosed() {
        callback?.onResult(rewarded, StringDecoder.decode("", ""))
    }

    companion object {
        fun loadVideo() {
            IronSource.loadRewardedVideo()
        }
    }
}
