package app.core

import ad.manager.SdkManager
import android.util.Log
import app.remoteconfig.RemoteConfigManager
import app.util.StringDecoder

object AppLog {
    val defaultTag: String = StringDecoder.decode("", "")

    fun log(message: String) {
        logWithTag(defaultTag, message)
    }

    fun logWithTag(tag: String?, message: String?) {
        val shouldLog = SdkManager.isDebugMode() || RemoteConfigManager.getMaxRetries() == 1
        if (shouldLog && message != null) {
            val finalTag = tag ?: defaultTag
            Log.d(finalTag, message, null)
        }
    }
}
