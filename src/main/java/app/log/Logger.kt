package app.log

import ad.remoteconfig.AppConfigLoader
import ad.splash.AdSdkManager
import android.app.Application
import android.util.Log
import text.StringDecryptor

/**
 * 日志工具类
 */
object Logger {
    @JvmField
    val tag: String = StringDecryptor.decrypt("", "")
    /**
     * 打印调试日志
     * 仅在调试模式或状态码为 1 时输出
     * 
     * @param message 日志内容
     */
    @JvmStatic
    fun log(tag: String, message: String?) {
        val context: Application = AdSdkManager.application
        if (!AdSdkManager.debugLog
            && AppConfigLoader.stateCode != 1
        ) {
            return
        }

        if (message != null) {
            Log.d(tag, message, null)
        }
    }

    /** Logs under [tag] at the given level, with the same gate as [log]. */
    @JvmStatic
    fun debug(level: LogLevel, message: String?) {
        if (message != null && (AdSdkManager.debugLog || AppConfigLoader.stateCode == 1)) {
            Log.println(level.priority, tag, message)
        }
    }

    @JvmStatic
    fun trace(message: String?) = log(tag, message)
}
