/*
 * Receives the outcome of the Facebook share dialog opened by ShareHelper.shareViaFacebook.
 * Success and cancel both notify AdSdkManager.callBack. When analytics is enabled, they also track
 * an event carrying ShareHelper.shareMethodCode, read at callback time, and initialise
 * AnalyticsHelper from the SDK config if needed. An error instead retries as a system share, which
 * is why the constructor keeps quote and url.
 */
package app.log

import ad.splash.AdSdkManager
import android.app.Activity
import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import org.json.JSONException
import org.json.JSONObject
import text.StringDecryptor

class ShareCallback(
    val activity: Activity,
    val quote: String,
    val url: String
) : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Success is reported to the host before any analytics work.
        AdSdkManager.callBack?.onShareCallBack(true, null)
        val shareMethodCode = ShareHelper.shareMethodCode
        if (AnalyticsHelper.enabled) {
            val properties = JSONObject()
            try {
                properties.put(StringDecryptor.decrypt("", ""), shareMethodCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // With no sdkConfig or no thConfig, the instance stays null and nothing is tracked.
            if (AnalyticsHelper.sdkInstance == null) {
                val config = AdSdkManager.sdkConfig
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) AnalyticsHelper.init(
                        AdSdkManager.application, thConfig
                    )
                }
            }
            // enabled is read again after the possible init; when false or the instance is null,
            // track is skipped.
            val sdk = if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance
            sdk?.track(StringDecryptor.decrypt("", ""), properties)
        }
    }

    override fun onCancel() {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Cancel is reported to the host as false, the same flag as a failed share.
        AdSdkManager.callBack?.onShareCallBack(false, null)

        val shareMethodCode = ShareHelper.shareMethodCode
        // A fixed reason is sent with the method code in the cancel event.
        val reason = StringDecryptor.decrypt("", "")

        if (AnalyticsHelper.enabled) {
            val properties = JSONObject()
            try {
                properties.put(StringDecryptor.decrypt("", ""), shareMethodCode)
                properties.put(StringDecryptor.decrypt("", ""), reason)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (AnalyticsHelper.sdkInstance == null) {
                val config = AdSdkManager.sdkConfig
                if (config != null) {
                    val thConfig = config.thConfig
                    if (thConfig != null) AnalyticsHelper.init(
                        AdSdkManager.application, thConfig
                    )
                }
            }
            val sdk = if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance
            sdk?.track(StringDecryptor.decrypt("", ""), properties)
        }
    }

    override fun onError(error: FacebookException) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + error.message)
        // Errors do not reach callBack here. share runs again with Type_System, which sets
        // shareMethod, tracks a new event with code 4 and launches the send intent without a
        // package.
        ShareHelper.share(activity, quote, url, ShareMethod.Type_System)
    }
}
