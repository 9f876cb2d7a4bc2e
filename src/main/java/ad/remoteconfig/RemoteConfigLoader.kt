/*
 * Handles the reply to the app-config HTTP request as an OkHttp callback, writing results into
 * AppConfigLoader's shared fields and reporting to AdSdkManager's callback. A 200 reply has one
 * nested object taken from its body. That object's text is kept in AppConfigLoader.lastText, and
 * several fields and arrays are then read from that text, each in its own try block so one bad
 * field does not stop the rest. A failure or non-200 status reports the asset text instead, then
 * schedules another request after a delay that doubles with each consecutive failure. After the
 * splash ID list is stored, refreshSplashState is posted to the main thread so a splash that is
 * waiting for config can start.
 */
package ad.remoteconfig

import ad.splash.AdSdkManager
import app.log.AnalyticsHelper
import app.core.GsonHelper
import app.log.Logger
import app.remoteconfig.NativeIdFloorPriceComparator
import app.remoteconfig.PromotionWeightComparator
import app.remoteconfig.SplashIdFloorPriceComparator
import app.core.TaskExecutor
import cn.thinkingdata.analytics.TDAnalytics
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.NativeIdBean
import com.example.ad_lib.sdk.bean.NativeIdList
import com.example.ad_lib.sdk.bean.PromotionBean
import com.example.ad_lib.sdk.bean.PromotionWeightList
import com.example.ad_lib.sdk.bean.SplashIdBean
import com.example.ad_lib.sdk.bean.SplashIdList
import com.google.gson.JsonSyntaxException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Holds no fields; every result goes to AppConfigLoader, SplashManager or the AdSdkManager
 * callback.
 */
class RemoteConfigLoader : Callback {

    companion object {
        @JvmStatic
        fun retry() {
            // Posted with a delay from onFailure, so each failed attempt leads to exactly one new
            // request.
            AppConfigLoader.sendAppInfoRequest()
        }

        @JvmStatic
        fun refreshSplashState() {
            // Starts the splash only if it is waiting and its request is under 3000 ms old. For
            // example, requested at t=1000 and config arriving at t=3500 gives 2500 < 3000, so the
            // splash starts; arriving at t=4500 only logs.
            if (SplashManager.waitingForConfig && System.currentTimeMillis() - SplashManager.lastRequestTime < 3000L) {
                Logger.log(Logger.tag, text.StringDecryptor.decrypt("", ""))
                SplashManager.startSplashFlow()
            } else if (SplashManager.waitingForConfig) {
                Logger.log(Logger.tag, text.StringDecryptor.decrypt("", ""))
            }
        }
    }

    /**
     * Also reached from onResponse for any non-200 status, so HTTP errors share this fallback and
     * backoff.
     */
    override fun onFailure(call: Call, e: IOException) {
        Logger.log(Logger.tag, text.StringDecryptor.decrypt("", "") + e.message)
        AppConfigLoader.configLoaded = false
        val cb = AdSdkManager.callBack
        // With no callback registered, only debugEnabled is set; otherwise the callback is told
        // false and gets the loadAssetText() result.
        if (cb == null) AppConfigLoader.debugEnabled = true else {
            cb.onBMSConfigCallBack(false, AppConfigLoader.loadAssetText())
        }
        AppConfigLoader.requestInFlight = false
        // scoreWeight counts consecutive failures; a 200 reply resets it to 0.0.
        AppConfigLoader.scoreWeight++
        // Exponential backoff, exponent capped at 6
        val backoffSec = Math.min(6.0, AppConfigLoader.scoreWeight.toDouble())
        // The delay is 2^min(6, failures) seconds: 2 s after the first failure, 8 s after the
        // third, then 64 s from the sixth onward.
        val delayMs = TimeUnit.SECONDS.toMillis(Math.pow(2.0, backoffSec).toLong())
        TaskExecutor.mainHandler.postDelayed(Companion::retry, delayMs)
    }

    override fun onResponse(call: Call, response: Response) {
        // Cleared before the status check so both the success and failure paths end with no
        // request marked in flight.
        AppConfigLoader.requestInFlight = false
        if (response.code() == 200) {
            AppConfigLoader.lastRequestTime = System.currentTimeMillis()
            // Resetting here makes the next failure back off from 2 s again.
            AppConfigLoader.scoreWeight = 0.0

            val body = response.body()
            // bytes() reads the whole body. A null body skips all parsing below and the callback
            // too.
            val bytes = body?.bytes()
            if (bytes != null) {
                val jsonString = String(bytes)
                // resultData is null when the body is not JSON or lacks the nested object; the
                // exception is printed, not rethrown.
                val resultData = try {
                    JSONObject(jsonString).getJSONObject(text.StringDecryptor.decrypt("", ""))
                        .toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                AppConfigLoader.lastText = resultData
                // Here lastText stays null or empty, so every later block guarded by isNullOrEmpty
                // is skipped.
                if (resultData.isNullOrEmpty()) {
                    AppConfigLoader.configLoaded = false
                    AppConfigLoader.loadAssetText()
                    Logger.log(Logger.tag, text.StringDecryptor.decrypt("", ""))
                } else {
                    AppConfigLoader.configLoaded = true
                    Logger.log(Logger.tag, text.StringDecryptor.decrypt("", "") + AppConfigLoader.lastText)
                }

                val jsonStr = AppConfigLoader.lastText
                if (!jsonStr.isNullOrEmpty()) {
                    try {
                        // stateCode falls back to 1 when the field is missing or is not an int.
                        AppConfigLoader.stateCode = JSONObject(jsonStr).getInt(text.StringDecryptor.decrypt("", ""))
                    } catch (e: Exception) {
                        AppConfigLoader.stateCode = 1
                        e.printStackTrace()
                    }
                    try {
                        // requestCount falls back to 0, which leaves the TD log switch below
                        // depending on debugLog alone.
                        AppConfigLoader.requestCount = JSONObject(jsonStr).getInt(text.StringDecryptor.decrypt("", ""))
                    } catch (e: Exception) {
                        AppConfigLoader.requestCount = 0
                        e.printStackTrace()
                    }
                    if (AnalyticsHelper.enabled) {
                        // TD logging is on when the SDK debug log is set or requestCount equals
                        // exactly 1.
                        TDAnalytics.enableLog(AdSdkManager.debugLog || AppConfigLoader.requestCount == 1)
                    }
                }

                AppConfigLoader.parseSecondIds(AppConfigLoader.lastText)

                val thirdJson = AppConfigLoader.lastText
                if (!thirdJson.isNullOrEmpty()) {
                    try {
                        val retryIdsJson = JSONObject(thirdJson).getJSONArray(text.StringDecryptor.decrypt("", ""))
                        val retryIds = mutableListOf<Int>()
                        // The cast needs every element to be an Int. One non-integer throws, the
                        // catch runs, and retryIds keeps its previous value, so the whole array is
                        // rejected.
                        for (i in 0 until retryIdsJson.length()) retryIds.add(retryIdsJson.get(i) as Int)
                        AppConfigLoader.retryIds = retryIds
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val fourthJson = AppConfigLoader.lastText
                if (!fourthJson.isNullOrEmpty()) {
                    try {
                        val pendingIdsString = JSONObject(fourthJson).getJSONArray(text.StringDecryptor.decrypt("", "")).toString()
                        val pendingIds = try {
                            GsonHelper.fromJson(pendingIdsString, SplashIdList::class.java)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                        // Each entry is a pair of price text and id, and entries without exactly
                        // two elements are dropped. For example, ["1.5","abc"] becomes
                        // SplashIdBean(1.5f,"abc"). Non-numeric price text throws
                        // NumberFormatException, which the outer catch takes, leaving pendingIds
                        // unchanged.
                        if (pendingIds != null && pendingIds.isNotEmpty()) {
                            AppConfigLoader.pendingIds = mutableListOf<SplashIdBean>().apply {
                                pendingIds.forEach { list ->
                                    if (list.size == 2) {
                                        val idWeightString = list[0]
                                        val id = list[1]
                                        add(SplashIdBean(idWeightString.toFloat(), id))
                                    }
                                }
                            }.sortedWith(SplashIdFloorPriceComparator<SplashIdBean>()).toMutableList()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Posted only after the splash ID list above has been handled, so the main thread
                // runs refreshSplashState after pendingIds is assigned.
                TaskExecutor.runOnMain(Companion::refreshSplashState)

                val fifthJson = AppConfigLoader.lastText
                if (!fifthJson.isNullOrEmpty()) {
                    try {
                        val fifthIds = GsonHelper.fromJson(JSONObject(fifthJson).getJSONArray(text.StringDecryptor.decrypt("", ""))
                            .toString(), NativeIdList::class.java)
                        if (fifthIds != null && !fifthIds.isEmpty()) {
                            mutableListOf<NativeIdBean>().apply {
                                fifthIds.forEach { fifthId ->
                                    if (fifthId.size == 2) {
                                        // Same two-element rule as the splash pairs, with the
                                        // price parsed as Float and NativeIdFloorPriceComparator
                                        // giving the order.
                                        add(NativeIdBean(fifthId[0].toFloat(), fifthId[1]))
                                    }
                                }
                            }.sortedWith(NativeIdFloorPriceComparator<NativeIdBean>())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                AppConfigLoader.parseThirdIds(AppConfigLoader.lastText)
                AppConfigLoader.parseFirstIds(AppConfigLoader.lastText)

                val sixthJson = AppConfigLoader.lastText
                if (!sixthJson.isNullOrEmpty()) {
                    try {
                        val sixthIds = GsonHelper.fromJson(JSONObject(sixthJson).getJSONArray(text.StringDecryptor.decrypt("", ""))
                            .toString(), PromotionWeightList::class.java)
                        if (sixthIds != null && sixthIds.isNotEmpty()) {
                            mutableListOf<PromotionBean>().apply {
                                sixthIds.forEach { sixthId ->
                                    if (sixthId.size == 2) {
                                        val weightString = sixthId[0]
                                        val id = sixthId[1]
                                        // The weight is parsed as Double, not Float; text such as
                                        // "abc" throws and the outer catch takes it.
                                        add(PromotionBean(weightString.toDouble(), id))
                                    }
                                }
                            }.sortedWith(PromotionWeightComparator<PromotionBean>())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val seventhJson = AppConfigLoader.lastText
                if (!seventhJson.isNullOrEmpty()) {
                    try {
                        val seventhIdsJson = JSONObject(seventhJson).getJSONArray(text.StringDecryptor.decrypt("", ""))
                        val seventhIds = mutableListOf<Int>()
                        // The same Int cast rule as the retry IDs applies; any non-integer element
                        // ends this block in the catch.
                        for (i in 0 until seventhIdsJson.length()) seventhIds.add(seventhIdsJson.get(i) as Int)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val eighthJson = AppConfigLoader.lastText
                if (!eighthJson.isNullOrEmpty()) {
                    try {
                        val eighthIdsJson = JSONObject(eighthJson).getJSONArray(text.StringDecryptor.decrypt("", ""))
                        val eighthIds = mutableListOf<Int>()
                        for (i in 0 until eighthIdsJson.length()) eighthIds.add(eighthIdsJson.get(i) as Int)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Reached on every 200 reply with a body. The callback gets true with the current
                // lastText; with no callback, debugEnabled is set instead.
                val cb = AdSdkManager.callBack
                if (cb == null) AppConfigLoader.debugEnabled = true else {
                    cb.onBMSConfigCallBack(true, AppConfigLoader.lastText)
                }
            }
        } else {
            // For example, status 503 becomes IOException("HTTP 503"), which is then logged,
            // reported and retried like a network failure.
            onFailure(call, IOException("HTTP " + response.code()))
        }
    }
}
