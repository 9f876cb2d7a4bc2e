/*
 * Wraps an IronSource banner in the shared AdUnit load and state contract. load creates a
 * fixed-size banner for the current activity, attaches a BannerAdCallback and starts the SDK load
 * on the main thread. onRetry later adds the loaded layout to the activity's content view, and
 * detachBanners removes and destroys it, resetting the unit to IDLE. Readiness needs both a layout
 * and the loaded flag. View changes are posted to the content view so they run on the UI thread.
 */
package ads.callback

import ad.splash.AdState as AdConfig
import ad.splash.AdSdkManager
import ad.state.AdCallbacks
import ad.state.AdListener
import ad.state.AdState
import ad.state.AdUnit
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import app.log.Logger
import app.core.TaskExecutor
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import text.StringDecryptor

internal class BannerAdapter : AdUnit() {
    /**
     * Set in load and cleared by removeBanners after the banner is destroyed, which makes isReady
     * false until the next load.
     */
    var bannerLayout: IronSourceBannerLayout? = null
    @JvmField
    var loaded = false

    override fun load(adId: String?, listener: AdListener?) {
        this.adId = adId
        this.listener = listener

        // isReady also sets state to READY, so an already loaded banner returns here without
        // starting a new load.
        if (isReady()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        // Prevents a second load request while one is still in progress.
        if (state == AdState.LOADING) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }

        scheduleLoad()
        state = AdState.LOADING
        // Start time in milliseconds, used as the base for timing the load.
        durationMs = System.currentTimeMillis()

        val activity = AdSdkManager.currentActivity.get() ?: return

        // Standard banner size with adaptive sizing switched off, so the height stays fixed.
        val bannerSize = ISBannerSize.BANNER.apply { isAdaptive = false }
        val banner = IronSource.createBanner(activity, bannerSize)

        if (banner != null) {
            bannerLayout = banner
            banner.setLevelPlayBannerListener(BannerAdCallback(this, listener))
            // The SDK load is queued on the main thread, while the listener's onAdClosed is called
            // at once, before any load result arrives.
            TaskExecutor.runOnMain { loadBanner(this) }
            listener?.onAdClosed()
        } else {
            // createBanner returned nothing, so the listener gets an error with a null code.
            listener?.let {
                AdCallbacks.notifyError(it, null, StringDecryptor.decrypt("", ""), 5)
            }
        }
    }

    override fun show() = load(adId, listener)

    /**
     * Shows a loaded banner. It returns quietly if the SDK is not initialized, there is no
     * activity, the banner is not ready or it is already visible.
     */
    override fun onRetry(adId: String) {
        if (!AdConfig.initialized) return
        val activity = AdSdkManager.currentActivity.get() ?: return
        if (!isReady()) return

        val banner = bannerLayout
        if (banner == null || banner.isShown) return

        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        contentView.post {
            addBannerView(this, contentView)
        }
    }

    /**
     * Removes banners from the current activity's content view on its UI queue; does nothing
     * without an activity or content view.
     */
    fun detachBanners() {
        val activity = AdSdkManager.currentActivity.get() ?: return
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        contentView.post {
            removeBanners(contentView, this)
        }
    }

    companion object {
        fun loadBanner(unit: BannerAdapter) {
            IronSource.loadBanner(unit.bannerLayout)
        }

        fun addBannerView(unit: BannerAdapter, contentView: ViewGroup) {
            // Full width, height of the banner itself.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            // A configured value of 0 puts the banner at the bottom, anything else at the top
            params.gravity = if (AdConfig.count == 0) Gravity.BOTTOM else Gravity.TOP

            unit.bannerLayout?.layoutParams = params
            unit.bannerLayout?.setBackgroundColor(Color.WHITE)

            val banner = unit.bannerLayout
            // Adding a view that already has a parent throws in Android, so the banner is attached
            // only when it is free.
            if (banner != null && banner.parent == null) {
                contentView.addView(banner)
                unit.listener?.onAdShowSuccess("")
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            } else {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            }
        }

        fun removeBanners(contentView: ViewGroup, unit: BannerAdapter) {
            // Only visible IronSource banner layouts are removed. Each removal destroys the
            // banner, resets this unit to IDLE and reports onAdDismissed with false.
            for (child in contentView.children) {
                if (child is IronSourceBannerLayout && child.isShown) {
                    contentView.removeView(child)
                    IronSource.destroyBanner(child)

                    unit.loaded = false
                    unit.state = AdState.IDLE
                    unit.bannerLayout = null
                    unit.listener?.onAdDismissed(false, StringDecryptor.decrypt("", ""))
                }
            }
        }
    }

    override fun isReady(): Boolean {
        // For example, a created layout that has not finished loading gives false, and state is
        // left unchanged.
        val ready = bannerLayout != null && loaded
        if (ready) state = AdState.READY
        return ready
    }
}
