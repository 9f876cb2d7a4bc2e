/*
 * Starts a share of a quote plus url through a chosen channel and records it. share stores the
 * method, tracks an analytics event, then either hands off to shareViaFacebook or sends an intent
 * aimed at the matching app package. That intent falls back to a chooser when the app is absent or
 * fails to launch. shareViaFacebook shows the SDK ShareDialog with ShareCallback and reroutes to a
 * system share on any exception. callbackManager is replaced on each Facebook share, so results
 * must be forwarded to the current instance.
 */
package app.log

import ad.splash.AdSdkManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import org.json.JSONException
import org.json.JSONObject
import text.StringDecryptor

object ShareHelper {
    @JvmField
    var shareMethod: ShareMethod = ShareMethod.Type_System
    @JvmField
    var callbackManager: CallbackManager? = null

    /**
    * 执行分享
     */
    @JvmStatic
    fun share(activity: Activity, quote: String, url: String, method: ShareMethod) {
        // Set first because shareMethodCode below and ShareCallback's handlers read this field.
        this.shareMethod = method

        // 执行分享的逻辑：
        // - Messenger/WhatsApp/System：通过 ACTION_SEND + setPackage（不走回调）
        // - Facebook：使用官方 SDK + 回调（成功/取消/失败）
        // - Twitter：如未安装该包，退化为系统分享（ACTION_SEND 无包名）
        val shareMethodCode = this.shareMethodCode
        if (AnalyticsHelper.enabled) {
            val properties = JSONObject()
            try {
                properties.put(StringDecryptor.decrypt("", ""), shareMethodCode)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Lazily builds the analytics instance from thConfig; with no config the event is
            // dropped.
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

        // Facebook uses the SDK dialog, whose outcome arrives through ShareCallback; the event is
        // already tracked above.
        if (method == ShareMethod.Type_FaceBook) {
            ShareHelper.shareViaFacebook(activity, quote, url)
            return
        }

        val intent = Intent()
        intent.setAction(StringDecryptor.decrypt("", ""))
        // For quote "Hi" and url "u" the shared text is "Hi\nu".
        val text = quote + "\n" + url

        intent.putExtra(StringDecryptor.decrypt("", ""), text)
        intent.setType(StringDecryptor.decrypt("", ""))
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // 根据分享方式设置包名
        var targetPackage: String? = null
        // Type_System and any other method leave targetPackage null.
        if (method == ShareMethod.Type_Messenger) {
            targetPackage = StringDecryptor.decrypt("", "")
        } else if (method == ShareMethod.Type_WhatsApp) {
            targetPackage = StringDecryptor.decrypt("", "")
        } else if (method == ShareMethod.Type_FaceBook) {
            targetPackage = StringDecryptor.decrypt("", "")
        } else if (method == ShareMethod.Type_Twitter) {
            targetPackage = StringDecryptor.decrypt("", "")
        }

        // 验证包名是否存在
        val packageManager = activity.getPackageManager()
        // Starts true so a null target skips the lookup and launches directly.
        var packageInstalled = true
        if (targetPackage != null) {
            try {
                // Throws NameNotFoundException when the package is absent, which sends the share
                // to the chooser.
                packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                packageInstalled = false
            }
        }

        // 尝试启动分享
        if (packageInstalled) {
            try {
                // With a null target, setPackage(null) leaves the intent open to any matching app;
                // a launch failure drops to the chooser.
                intent.setPackage(targetPackage)
                // The same request code is used for all three launches; results return to the
                // activity, not to ShareCallback.
                activity.startActivityForResult(intent, 999999)
            } catch (e: Exception) {
                // 回退到系统选择器
                activity.startActivityForResult(Intent.createChooser(intent, StringDecryptor.decrypt("", "")), 999999)
            }
        } else {
            // The target app is missing, so the user picks from the system chooser.
            activity.startActivityForResult(Intent.createChooser(intent, StringDecryptor.decrypt("", "")), 999999)
        }
    }

    @JvmStatic
    fun shareViaFacebook(activity: Activity, quote: String, url: String) {
        try {
            // 确保 Facebook SDK 已初始化
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(activity)
            }

            // A new manager per share, which the host must forward activity results to.
            callbackManager = CallbackManager.Factory.create()

            // 使用 ShareLinkContent 分享 URL
            val content = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(quote)
                .build()

            val shareDialog = ShareDialog(activity)
            // The !! holds because callbackManager was assigned just above.
            shareDialog.registerCallback(callbackManager!!, ShareCallback(activity, quote, url))
            shareDialog.show(content)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception falls back to a system share, which tracks a second event with code 4.
            ShareHelper.share(activity, quote, url, ShareMethod.Type_System)
        }
    }

    //0：Messenger
    //1：WhatsApp
    //2：FaceBook
    //3：Twitter
    //4：使用系统自带的分享功能
    @JvmStatic
    val shareMethodCode: Int
        get() {
            // Maps the stored method to 0 to 4; Type_System and any other value give 4. Identity
            // comparison suffices for enum constants.
            var shareMethodCode: Int = 0
            if (shareMethod === ShareMethod.Type_Messenger) {
                shareMethodCode = 0
            } else if (shareMethod === ShareMethod.Type_WhatsApp) {
                shareMethodCode = 1
            } else if (shareMethod === ShareMethod.Type_FaceBook) {
                shareMethodCode = 2
            } else if (shareMethod === ShareMethod.Type_Twitter) {
                shareMethodCode = 3
            } else {
                shareMethodCode = 4
            }
            return shareMethodCode
        }
}
