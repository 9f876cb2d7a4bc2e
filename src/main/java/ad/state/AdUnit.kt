/*
 * Base class for an ad network unit that loads, shows and reports readiness. scheduleLoad starts
 * an AdLoadTimer on the main thread, replacing any running one, and the timer is cancelled when
 * the ad opens.
 */
package ad.state

import app.core.TaskExecutor
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import kotlin.math.roundToInt

abstract class AdUnit {
    var listener: AdListener? = null
    var adId: String? = null
    var state = AdState.IDLE
    var timer: AdLoadTimer? = null
    var durationMs = 0L

    abstract fun load(adId: String?, listener: AdListener?)
    abstract fun show()
    abstract fun isReady(): Boolean
    
    open fun onAdOpened(info: AdInfo?) {
        cancelTimer()
    }

    fun scheduleLoad() {
        TaskExecutor.runOnMain {
            startTimer()
        }
    }
    
    abstract fun onRetry(adType: String)

    private fun startTimer() {
        timer?.cancel()
        timer = AdLoadTimer(this).also { it.start() }
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    companion object {
        @JvmStatic
        fun toSeconds(dur: Long): Float {
            val ms = dur.coerceAtLeast(0L).toFloat()
            return (ms / 1000f * 100f).roundToInt() / 100f
        }
    }
}
