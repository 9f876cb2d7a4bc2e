package app.ads.ironsource

import ad.manager.AdManager
import ad.manager.SdkManager
import ad.session.AdSession
import ad.session.AdStatus
import ad.session.Callback2
import ad.session.Task2
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener

class LevelPlayBannerAd: Task2() {

    private var bannerLayout: IronSourceBannerLayout? = null
    private var loaded = false

    // Detaches and destroys any banner currently shown in the content view.
    public override fun execute() {
        val application = SdkManager.application
        val activity = SdkManager.activityRef.get() ?: return
        val decor = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        decor.post { removeBannerViews(decor) }
    }

    public override fun show() = load(adId, callback)

    public override fun isReady(): Boolean {
        val ready = bannerLayout != null && loaded
        if (ready) status = AdStatus.LOADED
        return ready
    }

    // Attaches the loaded banner to the activity's content view.
    override fun fail(status: String) {
        if (!AdManager.isSdkReady()) return
        val application = SdkManager.application
        val activity = SdkManager.activityRef.get() ?: return
        if (!isReady()) return
        val banner = bannerLayout ?: return
        if (banner.isShown) return
        val decor = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        decor.post { layoutBanner(decor) }
    }

    public override fun load(id: String?, listener: Callback2?) {
        adId = id
        callback = listener
        if (isReady()) {
            AppLog.log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        if (status == AdStatus.LOADING) {
            AppLog.log(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            return
        }
        startTimer()
        status = AdStatus.LOADING
        startTime = System.currentTimeMillis()
        val application = SdkManager.application
        val activity = SdkManager.activityRef.get() ?: return
        val bannerSize = ISBannerSize.BANNER.also { it.isAdaptive = false }
        val layout = IronSource.createBanner(activity, bannerSize)
        if (layout != null) {
            bannerLayout = layout
            layout.setLevelPlayBannerListener(object : LevelPlayBannerListener {
                override fun onAdLeftApplication(adInfo: AdInfo?) {
                    loaded = false
                    status = AdStatus.IDLE
                    listener?.onResult(false, StringDecoder.decode("", ""))
                }
                override fun onAdScreenDismissed(adInfo: AdInfo?) = Unit
                override fun onAdLoaded(adInfo: AdInfo?) {
                    loaded = true
                    cancelTimer()
                    status = AdStatus.LOADED
                    listener?.onReward(
                        this@LevelPlayBannerAd,
                        AdSession.millisToSeconds(System.currentTimeMillis() - startTime)
                    )
                    startTime = System.currentTimeMillis()
                    fail(StringDecoder.decode("", ""))
                }
                override fun onAdLoadFailed(error: IronSourceError?) {
                    loaded = false
                    cancelTimer()
                    status = AdStatus.IDLE
                    execute()
                    listener?.onError(error?.errorCode, error?.errorMessage)
                    startTime = System.currentTimeMillis()
                }
                override fun onAdClicked(adInfo: AdInfo?) {
                    listener?.onClick(StringDecoder.decode("", ""))
                }
                override fun onAdScreenPresented(adInfo: AdInfo?) {
                    listener?.onClose(StringDecoder.decode("", ""))
                }
            })
            TaskExecutor.runOnMain { IronSource.loadBanner(bannerLayout) }
            if (listener != null) {
                listener.onReady()
                return
            }
        }
        listener?.onError(
            message = StringDecoder.decode(
                "",
                ""
            )
        )
    }

    private fun removeBannerViews(root: ViewGroup) {
        for (child in root.children) {
            if (child !is IronSourceBannerLayout || !child.isShown) continue
            root.removeView(child)
            IronSource.destroyBanner(child)
            loaded = false
            status = AdStatus.IDLE
            bannerLayout = null
            callback?.onResult(false, StringDecoder.decode("", ""))
        }
    }

    private fun layoutBanner(root: ViewGroup) {
        val params = FrameLayout.LayoutParams(-1, -2)
        // 80 = Gravity.BOTTOM, 48 = Gravity.TOP
        params.gravity = if (AdManager.getShowCount() == 0) 80 else 48
        bannerLayout?.layoutParams = params
        bannerLayout?.setBackgroundColor(-1)
        if (bannerLayout?.parent == null) {
            val banner = bannerLayout
            if (banner != null) {
                root.addView(banner)
                callback?.onShown()
                AppLog.log(StringDecoder.decode("", ""))
                return
            }
        }
        AppLog.log(
            StringDecoder.decode(
                "",
                ""
            )
        )
    }
}
