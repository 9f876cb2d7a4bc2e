/*
 * Relays ad lifecycle callbacks from an ad unit to an optional downstream listener and updates the
 * shared AdSlotState for its slot. Each callback logs the source, placement and ad id, then
 * forwards to the listener using the slot's current adType rather than the argument it received.
 * Loads reset the retry count and may complete a pending switchAdType. While a show is pending,
 * errors report show failures to AdSdkManager.callBack and schedule backoff retries. Show success
 * and dismissal set and clear SplashManager.showBlocked for two placements, and errors and
 * dismissal cancel the slot's retryTimer so its timeout does not fire once the outcome is known.
 */
package ad.state

import ad.splash.AdSdkManager
import ad.manager.AdTypeCodes
import app.log.AnalyticsHelper
import app.log.EventType
import app.log.Logger
import app.core.TaskExecutor
import app.log.PrefStore
import com.example.ad_lib.ad.SplashManager
import text.StringDecryptor
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

class AdEventTracker(
    val adSource: String,
    val slot: AdSlotState,
    val listener: AdListener?
) : AdListener {

    override fun onAdLoaded(adUnit: AdUnit?, adEcpm: Float?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}${adEcpm}${StringDecryptor.decrypt("", "")}"
        )
        // Resetting the count means the next error waits 2 seconds again instead of continuing the
        // backoff.
        slot.retryAttempts = 0.0
        slot.adUnit = adUnit
        listener?.onAdLoaded(adUnit, adEcpm)
        // A switchAdType that is still pending and has not timed out gets another attempt with the
        // new unit. If the unit reports ready, loading ends and onRetry is called; otherwise the
        // countdown restarts and show is called again.
        if (slot.loading && !slot.timerFinished) {
            slot.switchAdType(slot.adType)
        }
    }

    override fun onAdShowSuccess(adType: String?) {
        Logger.log(Logger.tag, "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}")
        listener?.onAdShowSuccess(slot.adType)
        // Keeps a persistent show counter for each of two ad types: the value under the prefix or
        // suffix key is read with default 0, incremented and written back, so the first show
        // stores 1.
        when {
            StringDecryptor.decrypt("", "") == slot.adType -> {
                val pref = PrefStore.getInstance()
                val count = pref.preferences.getInt(PrefStore.appKeyPrefix, 0) + 1
                PrefStore.getInstance().putInt2(count, PrefStore.appKeyPrefix)
                Logger.log(Logger.tag, "${StringDecryptor.decrypt("", "")}$count")
            }

            StringDecryptor.decrypt("", "") == slot.adType -> {
                val pref = PrefStore.getInstance()
                val count = pref.preferences.getInt(PrefStore.appKeySuffix, 0) + 1
                PrefStore.getInstance().putInt2(count, PrefStore.appKeySuffix)
                Logger.log(Logger.tag, "${StringDecryptor.decrypt("", "")}$count")
            }
        }
        // For these two placements the loading dialog is closed and splash display stays blocked
        // until onAdDismissed clears the flag.
        if (StringDecryptor.decrypt("", "") == slot.placement || StringDecryptor.decrypt("", "") == slot.placement) {
            AdSdkManager.dismissLoadingDialog()
            SplashManager.showBlocked = true
        }
    }

    override fun onAdClicked(adType: String?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}"
        )
        listener?.onAdClicked(slot.adType)
    }

    override fun onAdClosed() {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}"
        )
        listener?.onAdClosed()
    }

    override fun onAdError(type: Int?, msgError: String?, adEcpm: Float?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}$type${StringDecryptor.decrypt("", "")}$msgError"
        )
        // Failure callbacks go out only while a show is waiting on this slot. Loading is then
        // cleared, so a second error during the same wait is not reported again.
        val showError = slot.loading
        if (showError) {
            when (slot.adType) {
                // The interstitial branch tracks value 2 and the rewarded video branch value 1,
                // while the banner branch tracks nothing.
                StringDecryptor.decrypt("", "") -> {
                    AdSdkManager.callBack?.onInterstitialShowFail(
                        msgError,
                        AdTypeCodes.codeOf(slot.placement)
                    )
                    AdSdkManager.dismissLoadingDialog()
                    track(EventType.AD_SHOW_FAIL, 2)
                }

                StringDecryptor.decrypt("", "") -> {
                    AdSdkManager.callBack?.onRewardVideoShowFail(
                        msgError,
                        AdTypeCodes.codeOf(slot.placement)
                    )
                    AdSdkManager.dismissLoadingDialog()
                    track(EventType.AD_SHOW_FAIL, 1)
                }

                StringDecryptor.decrypt("", "") -> {
                    AdSdkManager.callBack?.onBannerShowFail(msgError)
                    AdSdkManager.dismissLoadingDialog()
                }
            }
            slot.loading = false
        }
        // All placements but one retry after a delay. The attempt count is incremented before use,
        // so the first error waits 2 s (2000 ms), the third 8 s, and the seventh and later 64 s.
        // The posted lambda reads slot.adUnit when it runs, so it shows whichever unit is stored
        // at that time.
        if (StringDecryptor.decrypt("", "") != slot.placement) {
            // Exponential backoff, capped at 2^6 seconds
            val cappedAttempts = Math.pow(2.0, Math.min(6.0, ++slot.retryAttempts)).toLong()
            val retryMs = TimeUnit.SECONDS.toMillis(cappedAttempts)
            Logger.log(
                Logger.tag,
                "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}${slot.retryAttempts}${StringDecryptor.decrypt("", "")}$retryMs "
            )
            TaskExecutor.mainHandler.postDelayed({
                slot.adUnit?.show()
            }, retryMs)
        }
        // Cancelling here stops RetryCountdown from also reporting a timeout for this attempt.
        slot.retryTimer?.cancel()
        listener?.onAdError(type, msgError)
    }

    override fun onAdShowError(type: Int?, msgError: String?, adError: String?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}$type${StringDecryptor.decrypt("", "")}$msgError"
        )
        // A show error calls show on the stored unit again at once with no backoff. The listener
        // receives the slot's adType in place of the adError argument.
        slot.retryTimer?.cancel()
        slot.adUnit?.show()
        listener?.onAdShowError(adError = slot.adType)
    }

    override fun onAdDismissed(completed: Boolean, adType: String?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}"
        )
        // Dismissal also cancels the timeout and calls show on the stored unit once more.
        slot.retryTimer?.cancel()
        slot.adUnit?.show()
        listener?.onAdDismissed(completed, slot.adType)
        // Clears the block that onAdShowSuccess set for the same two placements.
        if (StringDecryptor.decrypt("", "") == slot.placement || StringDecryptor.decrypt("", "") == slot.placement) {
            SplashManager.showBlocked = false
        }
    }

    override fun onAdSkipped(adType: String?) {
        Logger.log(
            Logger.tag,
            "$adSource ${slot.placement} ${slot.adUnit?.adId}${StringDecryptor.decrypt("", "")}"
        )
        listener?.onAdSkipped(slot.adType)
    }

    /**
     * Only the EventType with ordinal 5 is sent, and any other event is ignored. On first use the
     * analytics SDK is initialised if the SDK config carries a thConfig, and enabled is read again
     * before tracking. A JSONException while building the properties is printed and the event
     * dropped.
     */
    private fun track(eventType: EventType, value: Int) {
        if (AnalyticsHelper.enabled) {
            val properties = JSONObject()
            try {
                if (eventType.ordinal == 5) {
                    properties.put(StringDecryptor.decrypt("", ""), value)
                    // Lazily initialise the analytics SDK from the SDK config
                    if (AnalyticsHelper.sdkInstance == null) {
                        val config = AdSdkManager.sdkConfig
                        if (config != null) {
                            val thConfig = config.thConfig
                            if (thConfig != null) {
                                AnalyticsHelper.init(AdSdkManager.application, thConfig)
                            }
                        }
                    }
                    val sdk = if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance
                    sdk?.track(StringDecryptor.decrypt("", ""), properties)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
