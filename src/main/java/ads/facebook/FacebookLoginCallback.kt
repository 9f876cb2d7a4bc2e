/*
 * Receives the outcome of a Facebook login. Success hands the access token to
 * FacebookLogin.requestProfile, which continues to the profile request. Cancel and error are
 * logged and passed to AdSdkManager.callBack when one is set.
 */
package ads.facebook

import ad.splash.AdSdkManager
import app.log.Logger
import text.StringDecryptor
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

internal class FacebookLoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        FacebookLogin.requestProfile(result.accessToken)
    }

    override fun onCancel() {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("", "")
        )
        val appCtx = AdSdkManager.application
        AdSdkManager.callBack?.onFbCancel()
    }

    override fun onError(e: FacebookException) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("", "") + e.message
        )
        val appCtx = AdSdkManager.application
        // Uses a decrypted default text when the exception has no message.
        AdSdkManager.callBack?.onFbError(
            e.message ?: StringDecryptor.decrypt("", "")
        )
    }
}
