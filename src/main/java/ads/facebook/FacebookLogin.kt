/*
 * Runs a Facebook login, then a two-step Graph lookup for the signed-in user. login initialises
 * the SDK, makes a new CallbackManager, starts a read-permission login and registers
 * FacebookLoginCallback on the shared LoginManager. requestProfile sends a Graph "me" request for
 * a given token, and onProfileResult turns the reply into a FaceBookInfo. When the reply has an
 * id, onProfileResult sends a second GET whose result goes to FacebookGraphCallback wrapping a
 * FaceBookInfoReporter.
 */
package ads.facebook

import ad.splash.AdSdkManager
import android.app.Activity
import android.os.Bundle
import app.log.Logger
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import org.json.JSONObject
import text.StringDecryptor

object FacebookLogin {
    /**
     * Replaced by each login call; the activity's results must reach this current instance for the
     * login callback to fire.
     */
    @JvmField
    var callbackManager: CallbackManager? = null

    @JvmStatic
    fun login(activity: Activity) {
        try {
            // The lambda only logs once initialisation completes; login carries on without waiting
            // for it.
            FacebookSdk.sdkInitialize(AdSdkManager.application) {
                logLoginState()
            }

            callbackManager = CallbackManager.Factory.create()

            // Login is started before the callback is registered below; both calls use the
            // LoginManager singleton.
            LoginManager.getInstance().logInWithReadPermissions(
                activity,
                listOf(StringDecryptor.decrypt("", ""))
            )

            LoginManager.getInstance().registerCallback(
                callbackManager,
                FacebookLoginCallback()
            )

        } catch (e: Exception) {
            // Failures are only printed, and callbackManager may already hold the new instance.
            e.printStackTrace()
        }
    }

    private fun logLoginState() {
        val loginState = StringDecryptor.decrypt("", "")
        Logger.log(Logger.tag, loginState)
    }

    @JvmStatic
    fun requestProfile(accessToken: AccessToken?) {
        // The lambda receives the parsed JSON object, which is null when the request failed.
        val request = GraphRequest.newMeRequest(accessToken) { obj, response ->
            onProfileResult(obj, response)
        }
        // setParameters replaces the request's whole parameter bundle with this single pair.
        val params = Bundle().apply {
            putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
        request.setParameters(params)
        request.executeAsync()
    }

    private fun onProfileResult(obj: JSONObject?, response: GraphResponse?) {
        // A failed request ends here silently; response is never inspected.
        if (obj == null) return

        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + obj)
        val id = obj.optString(StringDecryptor.decrypt("", ""))
        val name = obj.optString(StringDecryptor.decrypt("", ""))
        val pictureObj = obj.optJSONObject(StringDecryptor.decrypt("", "")) as JSONObject
        val pictureData = pictureObj.optJSONObject(StringDecryptor.decrypt("", ""))
        // A missing nested data object or key gives "", so {"data":{}} yields photoUrl "".
        val photoUrl = pictureData?.optString(StringDecryptor.decrypt("", "")) ?: ""

        val info = FaceBookInfo(id, name, photoUrl)
        // The reporter is only used by the second request; with an empty id it is never used.
        val resultConsumer = FaceBookInfoReporter(info)

        // optString returns "" for a missing key, so this skips the page request when the profile
        // has no id.
        if (id != null && !id.isEmpty()) {
            val parameters = Bundle().apply {
                putBoolean(StringDecryptor.decrypt("", ""), false)
            }
            parameters.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            parameters.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            parameters.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))

            // Uses the current global token, not the one passed to requestProfile; id "123" gives
            // a path starting "/123".
            val pageRequest = GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/$id${StringDecryptor.decrypt("", "")}",
                parameters,
                HttpMethod.GET,
                FacebookGraphCallback(resultConsumer)
            )
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + pageRequest.version)
            pageRequest.executeAsync()
        }
    }

}
