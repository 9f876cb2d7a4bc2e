/*
 * Holds the mutable state of one ad placement: its current unit and type, the backoff count used
 * by AdEventTracker, and a 10 second RetryCountdown that limits how long a switchAdType may stay
 * loading.
 */
package ad.state

import app.core.TaskExecutor
import com.example.ad_lib.sdk.bean.AdConfigBean

class AdSlotState(
    val placement: String,
    var adType: String,
    val config: AdConfigBean?
) {
    var adUnit: AdUnit? = null
    var listener: AdListener? = null
    var retryTimer: RetryCountdown? = null
    var retryAttempts = 0.0
    var loading = false
    var timerFinished = false

    fun startRetryTimer() {
        timerFinished = false
        retryTimer?.cancel()
        retryTimer = RetryCountdown(this).also { it.start() }
    }

    /**
     * Returns at once when the unit is ready; otherwise it restarts the countdown on the main
     * thread, marks the slot loading and calls show.
     */
    fun switchAdType(newType: String) {
        adType = newType
        adUnit?.let { unit ->
            if (unit.isReady()) {
                loading = false
                retryTimer?.cancel()
                unit.onRetry(newType)
                return
            }
        }
        scheduleRetry()
        loading = true
        adUnit?.show()
    }

    fun scheduleRetry() {
        TaskExecutor.runOnMain { startRetryTimer() }
    }
}
