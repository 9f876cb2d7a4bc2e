package ad.session

import android.app.Activity
import util.StringDecoder

// Abstract controllers: subclasses fill in the contract behavior.
abstract class AdController {
  abstract fun isLoaded(): Boolean
  abstract fun load(activity: Activity, placementId: String)
  abstract fun reset()

  abstract fun close()

  abstract fun pause()

  abstract val session: AdSession?

  abstract val nextSession: AdSession?
  abstract val fallbackSession: AdSession?

  /** Returns the session for the given action command; null if unknown. */
  fun getSessionByName(name: String): AdSession? {
    when (name) {
      StringDecoder.decode("", "") -> {
        return fallbackSession
      }

      StringDecoder.decode("", "") -> {
        pause()
        return null
      }

      StringDecoder.decode("", "") -> {
        return nextSession
      }

      StringDecoder.decode("", "") -> {
        reset()
        return null
      }

      StringDecoder.decode("", "") -> {
        return session
      }

      StringDecoder.decode("", "") -> {
        close()
        return null
      }

      else -> return null
    }
  }

}
