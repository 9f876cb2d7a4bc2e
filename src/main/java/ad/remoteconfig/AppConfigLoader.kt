/*
 * Fetches the remote ad config and keeps its parsed lists in one shared object. sendAppInfoRequest
 * posts the SDK's requestConfig as JSON to its url and hands the reply to a RemoteConfigLoader
 * callback on OkHttp's thread, and requestInFlight lets only one request be out at a time.
 * loadAssetText gives the bundled config text for when no answer comes. The parse methods turn a
 * config text into the int lists that the ad code reads.
 */
package ad.remoteconfig

import ad.splash.AdSdkManager
import app.core.GsonHelper
import com.example.ad_lib.sdk.bean.SplashIdBean
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import text.StringDecryptor
import java.io.IOException

/**
 * 在线配置：发送应用信息请求（回调为 RemoteConfigLoader），失败时读取 assets 中的默认配置
 */
object AppConfigLoader {
    private const val ASSET_NAME = "app_config.json"

    private val client = OkHttpClient()
    var lastText: String? = null
    var configAssetCache: String? = null
    var configLoaded = false
    var debugEnabled = false
    var stateCode = 0
    var requestCount = 0
    var requestInFlight = false
    var scoreWeight = 0.0
    var lastRequestTime = 0L

    /** 激励视频瀑布流 */
    var firstIds: List<Int>? = null
    /** 插屏频率：开关、起始次数、间隔、启动次数上限 */
    var secondIds: List<Int>? = null
    /** 插屏瀑布流 */
    var thirdIds: List<Int>? = null
    /** 开屏规则 */
    var retryIds: MutableList<Int>? = null
    /** 开屏广告 id */
    var pendingIds: MutableList<SplashIdBean>? = null

    fun sendAppInfoRequest() {
        // Without an SDK config or its requestConfig, nothing is sent and the flag stays clear.
        val requestConfig = AdSdkManager.sdkConfig?.requestConfig ?: return
        // A second call while the flag is set sends nothing.
        if (requestInFlight) return
        requestInFlight = true
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonHelper.toJson(requestConfig))
        val request = Request.Builder().url(requestConfig.url).post(body).build()
        client.newCall(request).enqueue(RemoteConfigLoader())
    }

    fun loadAssetText(): String {
        // After the first good read the cached text is served. A failed read returns empty without
        // caching, so the next call tries the asset again.
        configAssetCache?.let { return it }
        val text = try {
            AdSdkManager.application.assets.open(ASSET_NAME).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        configAssetCache = text
        return text
    }

    fun parseFirstIds(text: String?) {
        // A null result from parseIds leaves the previous list in place, so bad text never wipes a
        // good list.
        parseIds(text)?.let { firstIds = it }
    }

    fun parseSecondIds(text: String?) {
        parseIds(text)?.let { secondIds = it }
    }

    fun parseThirdIds(text: String?) {
        parseIds(text)?.let { thirdIds = it }
    }

    private fun parseIds(text: String?): List<Int>? {
        if (text.isNullOrEmpty()) return null
        return try {
            val idsJson = JSONObject(text).getJSONArray(StringDecryptor.decrypt("", ""))
            val ids = mutableListOf<Int>()
            for (i in 0 until idsJson.length()) ids.add(idsJson.getInt(i))
            ids
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
