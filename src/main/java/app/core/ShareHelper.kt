package app.core

import ad.manager.SdkManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import util.StringDecoder
import com.example.ad_lib.sdk.enums.ShareMethod
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

object ShareHelper {
    private const val SHARE_REQUEST_CODE = 999999

    private var callbackManager: CallbackManager? = null
    private var shareMethod: ShareMethod = ShareMethod.Type_System

    val shareMethodId: Int
        get() = resolveShareMethodId()

    fun resolveShareMethodId(): Int {
        return when (shareMethod) {
            ShareMethod.Type_Messenger -> 0
            ShareMethod.Type_WhatsApp -> 1
            ShareMethod.Type_FaceBook -> 2
            ShareMethod.Type_Twitter -> 3
            ShareMethod.Type_System -> 4
        }
    }

    fun share(activity: Activity, shareContent: String, url: String, shareMethod: ShareMethod) {
        this.shareMethod = shareMethod
        AnalyticsTracker.trackCountEvent(shareMethodId)
        if (shareMethod == ShareMethod.Type_FaceBook) {
            shareViaFacebook(activity, shareContent, url)
            return
        }
        val intent = Intent()
        intent.setAction(StringDecoder.decode("", ""))
        intent.putExtra(StringDecoder.decode("", "") , "$shareContent\n$url")
        intent.setType(StringDecoder.decode("", ""))
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val targetPackage = when (shareMethod) {
            ShareMethod.Type_Messenger -> StringDecoder.decode("", "")
            ShareMethod.Type_WhatsApp -> StringDecoder.decode("", "")
            ShareMethod.Type_FaceBook -> StringDecoder.decode("", "")
            ShareMethod.Type_Twitter -> StringDecoder.decode("", "")
            ShareMethod.Type_System -> null
        }
        val packageManager = activity.getPackageManager()
        // Launch directly unless a target app was requested but is not installed
        val launchDirectly = if (targetPackage != null) {
            try {
                packageManager.getPackageInfo(targetPackage, 1)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } else {
            true
        }

        if (launchDirectly) {
            try {
                intent.setPackage(targetPackage)
                activity.startActivityForResult(intent, SHARE_REQUEST_CODE)
            } catch (e: Exception) {
                val chooserIntent = Intent.createChooser(
                    intent,
                    StringDecoder.decode("", "")
                )
                activity.startActivityForResult(chooserIntent, SHARE_REQUEST_CODE)
            }
        } else {
            val chooserIntent = Intent.createChooser(
                intent,
                StringDecoder.decode("", "")
            )
            activity.startActivityForResult(chooserIntent, SHARE_REQUEST_CODE)
        }
    }

    fun shareViaFacebook(activity: Activity, shareContent: String, url: String) {
        try {
            if (!FacebookSdk.isInitialized()) {
                FacebookSdk.sdkInitialize(activity)
            }
            callbackManager = CallbackManager.Factory.create()
            val shareLinkContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(url))
                .setQuote(shareContent)
                .build()
            val shareDialog = ShareDialog(activity)
            val manager = callbackManager!!
            shareDialog.registerCallback(manager, object : FacebookCallback<Sharer.Result> {
                override fun onCancel() {
                    AppLog.logWithTag(
                        AppLog.defaultTag,
                        StringDecoder.decode("", "")
                    )
                    SdkManager.callBack?.onShareCallBack(false, null)
                    AnalyticsTracker.trackIntStringEvent(
                        shareMethodId,
                        StringDecoder.decode("", "")
                    )
                }

                override fun onError(facebookException: FacebookException) {
                    AppLog.log(
                        StringDecoder.decode(
                            "",
                            ""
                        ) + facebookException.message
                    )
                    share(activity, shareContent, url, ShareMethod.Type_System)
                }

                override fun onSuccess(result: Sharer.Result) {
                    AppLog.log(StringDecoder.decode("", ""))
                    SdkManager.getCallBack()?.onShareCallBack(true, null)
                    AnalyticsTracker.trackIntProperty(shareMethodId)
                }
            })
            shareDialog.show(shareLinkContent)
        } catch (e: Exception) {
            e.printStackTrace()
            share(activity, shareContent, url, ShareMethod.Type_System)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val manager = callbackManager
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode != SHARE_REQUEST_CODE) {
            return
        }
        AppLog.log(StringDecoder.decode("", "") + resultCode)
        SdkManager.getCallBack()?.onShareCallBack(true, null)
        AnalyticsTracker.trackIntProperty(shareMethodId)
    }
}
