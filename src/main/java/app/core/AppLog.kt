package app.core

import ad.remoteconfig.AppConfigLoader
import ad.splash.AdSdkManager
import android.util.Log
import util.StringDecoder

object AppLog {
    val defaultTag: String = StringDecoder.decode("", "")

    fun log(message: String) {
        logWithTag(defaultTag, message)
    }

    fun logWithTag(tag: String?, message: String?) {
        val shouldLog = AdSdkManager.debugLog || AppConfigLoader.stateCode == 1
        if (shouldLog && message != null) {
            val finalTag = tag ?: defaultTag
            Log.d(finalTag, message, null)
        }
    }
}
