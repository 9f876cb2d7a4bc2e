package ad.session

import ad.state.AdState
import android.os.CountDownTimer
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import kotlin.math.roundToInt

// Abstract contract: subclasses implement provider-specific behavior.
abstract class AdSession {
  var status: AdState = AdState.IDLE
  var startTime: Long = 0
  var callback: Callback2? = null
  var timer: Timeout? = null
  var adId: String? = null

  fun scheduleStart() {
    TaskExecutor.runOnMain { startTimer(this) }
  }

  fun cancelTimer() {
    timer?.let { it.cancel() }
  }

  abstract fun isReady(): Boolean

  abstract fun fail(message: String)

  abstract fun load(adId: String, callback: Callback2)

  abstract fun show()

  class Timeout(private val session: AdSession) : CountDownTimer(60000, 1000) {
    override fun onTick(msUntilFinished: Long) {}

    override fun onFinish() {
      if (session.status === AdState.LOADING) {
        val now = StringDecoder.decode("", "")
        AppLog.logWithTag(AppLog.defaultTag, now)
        session.status = AdState.IDLE
      }
    }
  }

  companion object {
    fun startTimer(session: AdSession) {
      if (session.timer != null) {
        session.timer!!.cancel()
      }
      val timer = Timeout(session)
      session.timer = timer
      timer.start()
    }

    fun millisToSeconds(ms: Long): Float {
      val safeMs = if (ms < 0) 0L else ms
      val seconds = safeMs / 1000f
      val rounded = (seconds * 100f).roundToInt()
      return rounded / 100f
    }
  }
}
