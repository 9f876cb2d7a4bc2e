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
    val tag: String = StringDecryptor.decrypt("", "")
    /**
     * 打印调试日志
     * 仅在调试模式或状态码为 1 时输出
     * 
     * @param message 日志内容
     */
    @JvmStatic
    fun log(tag: String, message: String?) {
        val context: Application = AdSdkManager.getApplication()
        if (!AdSdkManager.isDebugLog()
            && AppConfigLoader.getStateCode() != 1
        ) {
            return
        }

        if (message != null) {
            Log.d(tag, message, null)
        }
    }
}
