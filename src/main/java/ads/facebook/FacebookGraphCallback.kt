/*
 * Handles the result of a Graph request made for the user's profile held in the reporter, and
 * stores the outcome in PrefStore. If the Graph call returns an error, it still passes
 * reporter.info to AdSdkManager.callBack.onFbSuccess and saves that info as JSON. If there is no
 * JSON body, or the nested image field can't be read, it calls reporter.report() instead.
 * Otherwise it records the avatar URL, notifies the callback and saves the updated info.
 */
package ads.facebook

import ad.splash.AdSdkManager
import app.core.GsonHelper
import app.log.Logger
import app.log.PrefStore
import text.StringDecryptor
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException

internal class FacebookGraphCallback(val reporter: FaceBookInfoReporter) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        val error = response.error
        if (error != null) {
            // 错误处理
            error.errorMessage
            // On the error path, the callback and the stored JSON get reporter.info as it is,
            // without an avatar URL from this response.
            AdSdkManager.callBack?.onFbSuccess(reporter.info)
            val userInfo = reporter.info
            var userInfoJson: String? = null
            try {
                // Creates the shared GsonHelper.gson on first use, checking and assigning it while
                // holding the GsonHelper class lock.
                userInfoJson = synchronized(GsonHelper::class.java) {
                    if (GsonHelper.gson == null) {
                        GsonHelper.gson = GsonBuilder().create()
                    }
                    GsonHelper.gson
                }!!.toJson(userInfo)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            // If serialization threw, userInfoJson is still null, and null is what gets stored.
            PrefStore.getInstance().putString2(
                StringDecryptor.decrypt("", ""), userInfoJson
            )
            return
        }

        val responseObject = response.jsonObject
        if (responseObject == null) {
            // JSON 解析失败
            reporter.report()
            return
        }

        val responseStr = "${StringDecryptor.decrypt("", "")}$responseObject"
        Logger.log(Logger.tag, responseStr)

        var imageUrl = ""
        var exception: Exception? = null

        try {
            // Reads a string nested one object deep under two decrypted keys; a missing key or a
            // wrong type throws, and that exception leads to reporter.report() below.
            imageUrl = responseObject
                .getJSONObject(StringDecryptor.decrypt("", ""))
                .getString(StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            exception = e
        }

        if (exception == null) {
            // Logging the URL is wrapped too, so a failure there also ends in reporter.report()
            // and the URL is not stored.
            try {
                Logger.log(Logger.tag, "${StringDecryptor.decrypt("", "")}$imageUrl")
            } catch (e: Exception) {
                exception = e
            }
        }

        if (exception != null) {
            exception.stackTrace
            reporter.report()
            return
        }

        reporter.info.avatarUrl = imageUrl
        AdSdkManager.callBack?.onFbSuccess(reporter.info)
        val userInfo = reporter.info
        val userInfoJson = GsonHelper.toJson(userInfo)
        PrefStore.getInstance().putString2(
            StringDecryptor.decrypt("", ""), userInfoJson
        )
    }
}
