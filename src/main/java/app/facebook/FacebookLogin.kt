package app.facebook

import ad.splash.AdSdkManager
import app.core.AppLog
import app.core.GsonHelper
import app.core.PrefsStore
import util.StringDecoder
import android.app.Activity
import android.os.Bundle
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.json.JSONObject

object FacebookLogin {

    private var callbackManager: CallbackManager? = null

    fun login(activity: Activity) {
        try {
            FacebookSdk.sdkInitialize(AdSdkManager.application) {
                logEvent()
            }
            callbackManager = CallbackManager.Factory.create()

            val perms = listOf(StringDecoder.decode("", ""))
            LoginManager.getInstance().logInWithReadPermissions(activity, perms)

            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    handleAccessToken(result.accessToken)
                }

                override fun onCancel() {
                    AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
                    AdSdkManager.callBack?.onFbCancel()
                }

                override fun onError(error: FacebookException) {
                    AppLog.log(StringDecoder.decode("", "") + error.message)
                    AdSdkManager.callBack?.onFbError(error.message ?: StringDecoder.decode("", ""))
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    private fun handleAccessToken(token: AccessToken) {
        requestProfile(token)
    }


    fun logEvent(){
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
    }

    fun getCallbackManager():CallbackManager?{
        return callbackManager
    }

    // 请求用户基本资料（含头像）
    private fun requestProfile(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token) { obj, _ ->
            if (obj != null) {
                AppLog.log(StringDecoder.decode("", "") + obj)

                val uid = obj.optString(StringDecoder.decode("", ""))
                val name = obj.optString(StringDecoder.decode("", ""))

                val avatarObj = obj.optJSONObject(StringDecoder.decode("", "")) as JSONObject
                val avatarUrl = avatarObj.optJSONObject(StringDecoder.decode("", ""))?.optString(StringDecoder.decode("", ""))

                val info = FaceBookInfo(uid, name,avatarUrl?:"")

                val avatarListener = object : AvatarListener {
                    override fun onAvatar(url: String?) {
                        info.avatarUrl = url?: ""
                        AdSdkManager.callBack?.onFbSuccess(info)
                        val fbInfoJson = GsonHelper.toJson(info)
                        PrefsStore.getInstance().putString(StringDecoder.decode("", ""), fbInfoJson)
                    }

                    override fun onNoAvatar() {
                        AdSdkManager.callBack?.onFbSuccess(info)
                        val fbInfoJson = GsonHelper.toJson(info)
                        PrefsStore.getInstance().putString(StringDecoder.decode("", ""), fbInfoJson)
                    }
                }

                if (!uid.isNullOrEmpty()) {
                    requestAvatar(uid,avatarListener )
                }
            }
        }

        val params = Bundle()
        params.putString(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            )
        )
        request.parameters = params
        request.executeAsync()
    }

    // 单独请求头像
    private fun requestAvatar(uid: String?, avatarListener: AvatarListener) {
        val bundle = Bundle()
        bundle.putBoolean(StringDecoder.decode("", ""), false)
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))

        val avatarRequest = GraphRequest(
            AccessToken.getCurrentAccessToken(),
            "/" + uid + StringDecoder.decode("", ""),
            bundle,
            HttpMethod.GET,
            GraphResponseHandler(avatarListener)
        )
        AppLog.log(StringDecoder.decode("", "") + avatarRequest.version)
        avatarRequest.executeAsync()
    }


    interface AvatarListener {
        fun onAvatar(avatarUrl: String?)
        fun onNoAvatar()
    }

}
