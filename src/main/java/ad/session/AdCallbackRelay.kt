package ad.session

import ad.manager.AdTypeCodes
import ad.manager.SdkManager
import app.core.AdEventType
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.PrefsStore
import app.core.TaskExecutor
import util.StringDecoder
import com.example.ad_lib.ad.SplashManager
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/**
 * Centralized callback forwarding from a session to the core logic.
 */
class AdCallbackRelay(
    val tag: String,
    val controller: SplashController,
    val upstream: Callback2?
) : Callback2 {

    override fun onError(errorCode: Int?, errorMessage: String?, extra: Float?) {
        val id = controller.adProvider?.adId
        AppLog.log("$tag ${controller.placementId} $id" + StringDecoder.decode("", "") + errorCode + StringDecoder.decode("", "") + errorMessage)
        if (controller.isLoading) {
            when (controller.scene) {
                StringDecoder.decode("", "") -> {
                    SdkManager.mCallBack?.onBannerShowFail(errorMessage)
                    SdkManager.dismissDialogOnUi()
                }
                StringDecoder.decode("", "") -> {
                    SdkManager.mCallBack?.onInterstitialShowFail(errorMessage, AdTypeCodes.codeOf(controller.placementId))
                    SdkManager.dismissDialogOnUi()
                    AnalyticsTracker.trackTypedEventTwo(AdEventType.SHOW_FAIL)
                }
                StringDecoder.decode("", "") -> {
                    SdkManager.mCallBack?.onRewardVideoShowFail(errorMessage, AdTypeCodes.codeOf(controller.placementId))
                    SdkManager.dismissDialogOnUi()
                    AnalyticsTracker.trackTypedEventOne(AdEventType.SHOW_FAIL)
                }
            }
            clearLoading(controller)
        }
        if (!StringDecoder.decode("", "").equals(controller.placementId)) {
            controller.elapsed++
            // Exponential back-off, capped at 2^6 seconds
            val power = 2.0.pow(min(6.0, controller.elapsed)).toLong()
            val delay = TimeUnit.SECONDS.toMillis(power)
            AppLog.log("$tag ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", "") + controller.elapsed + StringDecoder.decode("", "") + delay + " ")
            TaskExecutor.mainHandler.postDelayed({ finishSession(controller) }, delay)
        }
        cancelTimer(controller)
        upstream?.onError(errorCode, errorMessage)
    }

    override fun onMessage(code: Int?, value: String?, message: String?) {
        AppLog.logWithTag(AppLog.defaultTag, "$tag ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + value)
        controller.timer?.cancel()
        controller.adProvider?.show()
        upstream?.onMessage(message = controller.scene)
    }

    override fun onResult(success: Boolean, value: String?) {
        AppLog.log("$tag ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", ""))
        cancelTimer(controller)
        controller.adProvider?.show()
        upstream?.onResult(success, controller.scene)
        if (StringDecoder.decode("", "").equals(controller.placementId) || StringDecoder.decode("", "").equals(controller.placementId)) {
            SplashManager.setDisabled(false)
        }
    }

    override fun onFailed(value: String?) {
        AppLog.logWithTag(AppLog.defaultTag, tag + " ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", ""))
        upstream?.onFailed(controller.scene)
    }

    override fun onClick(value: String?) {
        AppLog.logWithTag(AppLog.defaultTag, tag + " ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", ""))
        upstream?.onClick(controller.scene)
    }

    override fun onClose(value: String?) {
        AppLog.log(tag + " ${controller.placementId} ${controller.adProvider?.adId}" + StringDecoder.decode("", ""))
        upstream?.onClose(controller.scene)
        when (controller.scene) {
            StringDecoder.decode("", "") -> {
                val count = PrefsStore.getInstance().getInt(PrefsStore.INFO_A) + 1
                PrefsStore.getInstance().setInt(count, PrefsStore.INFO_A)
                AppLog.log(StringDecoder.decode("", "") + count)
            }
            StringDecoder.decode("", "") -> {
                val count = PrefsStore.getInstance().getInt(PrefsStore.INFO_B) + 1
                PrefsStore.getInstance().setInt(count, PrefsStore.INFO_B)
                AppLog.log(StringDecoder.decode("", "") + count)
            }
        }
        if (StringDecoder.decode("", "") == controller.placementId || StringDecoder.decode("", "") == controller.placementId) {
            SdkManager.dismissDialogOnUi()
            SplashManager.setDisabled(true)
        }
    }

    override fun onReward(value1: AdSession?, value2: Float?) {
        AppLog.logWithTag(
            AppLog.defaultTag, tag + " " + controller.placementId + " " +
                controller.adProvider?.adId + StringDecoder.decode("", "") + value2 + StringDecoder.decode("", "")
        )
        controller.elapsed = 0.0
        controller.adProvider = value1
        upstream?.onReward(value1, value2)
        if (controller.isLoading && !controller.isTimedOut) {
            controller.show(controller.scene)
        }
    }

    override fun onReady() {
        AppLog.logWithTag(AppLog.defaultTag, tag + " " + controller.placementId + " " + controller.adProvider?.adId + StringDecoder.decode("", ""))
        upstream?.onReady()
    }

    companion object {
        /** Shows the controller's current provider, if any. */
        fun finishSession(controller: SplashController) {
            controller.adProvider?.show()
        }
    }
}
