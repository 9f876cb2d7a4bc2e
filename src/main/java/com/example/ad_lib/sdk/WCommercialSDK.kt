/*
 * Gives a host app one static entry point for ads, in-app billing, Facebook login, sharing,
 * vibration and activity lifecycle events, and keeps no state of its own. Each method forwards to
 * shared singletons such as AdSdkManager, BillingTracker, PrefStore and AnalyticsHelper. Several
 * methods return early while AdSdkManager.initialized is false, so init has to run first.
 * registerSDKCallBack then stores the callback and a soft reference to the Activity, which loginFB
 * and shareMessage later read. Persisted flags and the Facebook profile come from PrefStore
 * preferences, and billing calls go through BillingTracker.listener.
 */
package com.example.ad_lib.sdk

import ads.MobileAdsManager
import billing.BillingTracker
import ad.splash.AdSdkManager
import ad.splash.AdState
import ads.facebook.FacebookLogin
import ads.callback.IronSourceAdsManager
import network.NetworkMonitor
import ad.remoteconfig.AppConfigLoader
import ad.state.AdProvider
import state.AdStateMachine
import text.StringDecryptor
import app.log.AnalyticsHelper
import app.log.DeviceIdHolder
import app.core.GsonHelper
import app.log.Logger
import app.log.PrefStore
import app.log.ShareHelper
import app.log.VibratorHelper
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.applovin.sdk.AppLovinSdk
import com.example.ad_lib.R
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ShareMethod
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.ironsource.mediationsdk.IronSource
import java.lang.ref.SoftReference
import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object, so all callers share one instance; the only locking here is around the lazy
 * creation of the shared Gson instance.
 */
object WCommercialSDK {

    /**
     * 查询自己的FaceBook账号信息
     */
    fun getFaceBookInfo(): FaceBookInfo? {
        // Yields null in three cases: the preference is missing, the stored string is empty, or
        // the JSON is malformed, since JsonSyntaxException is caught and turned into null.
        return PrefStore.getInstance().preferences.getString(StringDecryptor.decrypt("", ""), null)?.let {
            if (!TextUtils.isEmpty(it)) {
                try {
                    // 懒加载共享的Gson实例
                    val gson = synchronized(GsonHelper::class.java) {
                        if (GsonHelper.gson == null) {
                            GsonHelper.gson = GsonBuilder().create()
                        }
                        GsonHelper.gson
                    }
                    gson?.fromJson(it, FaceBookInfo::class.java)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    null
                }
            } else null
        }
    }

    /**
     * 查询GaId
     */
    fun getGaId(): String? {
        // Returns an empty string, not null, before initialization. After it, the result can still
        // be null when neither DeviceIdHolder nor the preferences hold a value.
        return if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            ""
        } else {
            // The preference is read only while the cached id is empty, so once a non-empty id is
            // cached later reads skip PrefStore.
            if (TextUtils.isEmpty(DeviceIdHolder.deviceId)) {
                DeviceIdHolder.deviceId = PrefStore.getInstance().preferences.getString(StringDecryptor.decrypt("", ""), null)
            }
            return DeviceIdHolder.deviceId
        }
    }

    /**
     * 查询游戏动态配置
     */
    fun getOnlineConfig(): String {
        val lastConfigText = AppConfigLoader.lastText
        // isNullOrEmpty means an empty cached config text also falls back to the bundled asset
        // text, so callers get the asset text until a non-empty text has been loaded.
        return if (!lastConfigText.isNullOrEmpty()) {
            lastConfigText
        } else {
            AppConfigLoader.loadAssetText()
        }
    }

    /**
     * 查询自己的订阅商品列表
     */
    fun getProductList(): MutableList<ProductInfo> {
        return BillingTracker.subscriptionSkus
    }

    /**
     * 查询购买信息
     */
    fun getPurchaseInfoList(): MutableList<PurchaseInfo> {
        // Builds a fresh list on each call, with BillingTracker.skuList entries first and
        // inAppSkus after them. For example, 2 and 3 entries give 5. The emptiness checks only
        // skip no-op addAll calls.
        val list: MutableList<PurchaseInfo> = ArrayList()
        if (BillingTracker.skuList.isNotEmpty()) {
            list.addAll(BillingTracker.skuList)
        }
        if (BillingTracker.inAppSkus.isNotEmpty()) {
            list.addAll(BillingTracker.inAppSkus)
        }
        return list
    }

    /**
     * 查询SDK版本
     */
    fun getSDKVersionName(context: Context): String {
        return context.getString(R.string.wonder_os_google_version)
    }

    /**
     * Adjust追踪归因累计
     */
    fun getUserPropertyCampaign(): String {
        return AdSdkManager.adjustCampaign
    }

    /**
     * Adjust追踪归因创意
     */
    fun getUserPropertyCreative(): String {
        return AdSdkManager.adjustCreative
    }

    fun hideBannerAd() {
        AdSdkManager.scheduleInterstitialRefresh()
    }

    fun init(application: Application) {
        // Calls from any other process are ignored, so AdSdkManager stays uninitialized there and
        // the guarded methods below return early.
        if (AdSdkManager.isMainProcess(application)) {
            AdSdkManager.init(application)
        }
    }

    fun initFirebaseMessage(activity: Activity, messageIntent: Intent) {
        AdSdkManager.scheduleIntent(activity, messageIntent)
    }

    /**
     * 商品是否已买
     */
    fun isNonConsumablePurchased(productId: String): Boolean {
        // The preference key is a fixed prefix followed by productId, so each product has its own
        // flag; unknown products read as not purchased.
        return PrefStore.getInstance().preferences.getBoolean(StringDecryptor.decrypt("", "") + productId, false)
    }

    /**
     * 开屏广告是否禁用
     */
    fun isSplashAdDisable(): Boolean {
        // Defaults to false, so the splash ad counts as enabled until setSplashAdDisable stores a
        // value.
        return PrefStore.getInstance().preferences.getBoolean(StringDecryptor.decrypt("", ""), false)
    }

    /**
     * 查询订阅产品是否有效
     */
    fun isSubscribeValid(productId: String): Boolean {
        return AdSdkManager.isPurchased(productId)
    }

    fun loginFB() {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Does nothing before initialization, or when the soft-referenced Activity from
        // registerSDKCallBack has been cleared or was never set.
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        AdSdkManager.currentActivity.get()?.let {
            FacebookLogin.login(it)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode:Int, data: Intent?) {
        // Both callback managers are always fed the result whatever the request code, so Facebook
        // login and share results reach their SDKs before the code check below.
        FacebookLogin.callbackManager?.onActivityResult(requestCode, resultCode, data)
        ShareHelper.callbackManager?.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 999999 is reported to the callback as a successful share;
        // resultCode only goes to the log.
        if (requestCode == 999999) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "")+resultCode)
            AdSdkManager.callBack?.onShareCallBack(true, null)
            val shareMethodCode = ShareHelper.shareMethodCode
            if (AnalyticsHelper.enabled) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecryptor.decrypt("", ""), shareMethodCode)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The analytics SDK is created lazily, and only when loadSdkConfig returns a
                // config with a thConfig; otherwise sdk stays null and the safe call below skips
                // tracking.
                if (AnalyticsHelper.sdk == null) {
                    AdSdkManager.loadSdkConfig()?.thConfig?.let {
                        AnalyticsHelper.init(AdSdkManager.application,
                            it
                        )
                    }
                }
                // enabled is read again after the possible init, and the event is sent only when
                // tracking is enabled and sdk is non-null.
                val sdk = if (AnalyticsHelper.enabled) AnalyticsHelper.sdk else null
                sdk?.track(
                    StringDecryptor.decrypt("", ""),
                    jsonObject
                )
            }
        }
    }

    fun onDestroy() {
        AdSdkManager.timer?.cancel()
        // Relies on BillingTracker.listener being non-null whenever initialized is true; otherwise
        // the !! throws NullPointerException. The connection is ended only while the client
        // reports itself ready.
        if (BillingTracker.initialized) {
            val pl = BillingTracker.listener!!
            if (pl.billingClient != null && pl.billingClient!!.isReady) {
                pl.logState(StringDecryptor.decrypt("", ""))
                pl.billingClient!!.endConnection()
            }
        }
        NetworkMonitor.unregister()
    }

    fun onPause(activity: Activity) {
        IronSource.onPause(activity)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked; an empty array, as with a cancelled request,
        // takes the denied branch.
        if (999 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            } else {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            }
        }
    }

    fun onResume(activity: Activity) {
        IronSource.onResume(activity)
    }

    /**
     * 购买商品
     */
    fun purchase(activity: Activity, productId: String) {
        // The loading dialog is posted before the check, so the failure branch has to dismiss it
        // again.
        AdSdkManager.postShowLoadingDialog()
        if (BillingTracker.initialized) {
            // The product id is recorded on BillingTracker before the purchase flow starts and
            // before validateProducts runs.
            BillingTracker.currentProduct = productId
            val pl = BillingTracker.listener!!
            if (AnalyticsHelper.enabled) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecryptor.decrypt("", ""), productId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (AnalyticsHelper.sdk == null) {
                    AdSdkManager.loadSdkConfig()?.thConfig?.let {
                        AnalyticsHelper.init(AdSdkManager.application,
                            it
                        )
                    }
                }
                val sdk = if (AnalyticsHelper.enabled) AnalyticsHelper.sdk else null
                sdk?.track(StringDecryptor.decrypt("", ""), jsonObject)
            }
            // The analytics event above is sent before the flow launches, so it is recorded even
            // if the purchase later fails.
            pl.launchPurchaseFlow(activity, productId)
            BillingTracker.validateProducts()
        } else {
            AdSdkManager.postDismissLoadingDialog()
            AdSdkManager.callBack?.onPurchaseFail(
                productId,
                999999,
                ErrorType.PRODUCT_NOT_EXIST.toString(),
                StringDecryptor.decrypt("", "")
            )
        }
    }
    /**
     * 注册SDK回调
     */
    fun registerSDKCallBack(activity: Activity, adCallBack: WCommercialSDKCallBack) {
        // 判断是否是主进程
        if (!AdSdkManager.isMainProcess(activity)) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        // interstitialEnabled makes registration one-shot: any later call returns here without
        // replacing the callback or the Activity reference.
        if (AdSdkManager.interstitialEnabled) {
            return
        }
        AdSdkManager.interstitialEnabled = true
        AdSdkManager.currentActivity = SoftReference(activity)
        AdSdkManager.callBack = adCallBack
        // Replays attribution that arrived before a callback existed, so a callback registered
        // late still receives onAdjustCallBack.
        if (AdSdkManager.pendingAdjustCallback) {
            AdSdkManager.callBack?.onAdjustCallBack(true)
            AdSdkManager.reportUserAttribution()
        }
        if (AppConfigLoader.debugEnabled) {
            AdSdkManager.callBack?.onBMSConfigCallBack(AppConfigLoader.configLoaded, getOnlineConfig())
        }
        if (AdSdkManager.sdkConfig == null) {
            AdSdkManager.loadSdkConfig()
        }
        // If the config still cannot be loaded, registration stops here after the callback and
        // Activity are stored, so no ad providers are set up.
        if (AdSdkManager.sdkConfig == null) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        val sdkConfig: SDKConfig = AdSdkManager.sdkConfig!!
        val adStateMachine = AdStateMachine()
        // The map is cleared first, so the four put calls below fully replace any earlier entries
        // instead of merging with them.
        AdState.adConfigs.clear()
        AdState.adConfigs[StringDecryptor.decrypt("", "")] = AdConfigBean(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "")
        AdState.adConfigs[StringDecryptor.decrypt("", "")] = AdConfigBean(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "")
        AdState.adConfigs[StringDecryptor.decrypt("", "")] = AdConfigBean(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "")
        AdState.adConfigs[StringDecryptor.decrypt("", "")] = AdConfigBean(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "")
        for ((_, value) in AdState.adConfigs) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + value.business + StringDecryptor.decrypt("", "") + value.type + "]")
        }
        // Only the first business entry carries an app key, taken from sdkConfig.isAppKey with
        // whitespace trimmed; the other two get an empty key.
        val businessList:MutableList<BusinessBean> = arrayListOf(
            BusinessBean(StringDecryptor.decrypt("", ""), sdkConfig.isAppKey.trim()),
            BusinessBean(StringDecryptor.decrypt("", ""),""),
            BusinessBean(StringDecryptor.decrypt("", ""),""))
        for (business in businessList) {
            var adProvider: AdProvider? = null
            // Names that match neither branch leave adProvider null, so that business is neither
            // initialized nor registered in AdState.providers.
            when(business.name) {
                StringDecryptor.decrypt("", "") -> adProvider = IronSourceAdsManager
                StringDecryptor.decrypt("", "") -> adProvider = MobileAdsManager
            }
            // Each matched provider is initialized with this Activity and its business key, then
            // stored under the business name.
            adProvider?.initSdk(activity, business.appKey)
            adProvider?.let { AdState.providers[business.name] = it }
        }
    }

    fun requestFCMToken() {
        AdSdkManager.fetchFcmToken(true)
    }

    fun requestReview(activity: Activity) {
        AdSdkManager.onActivityShown(activity)
    }

    fun setOpenLog(isOpenLog: Boolean) {
        AdSdkManager.debugLog = isOpenLog
    }

    fun setSplashAdDisable(isRemoveAd: Boolean) {
        PrefStore.getInstance().putBoolean2(isRemoveAd, StringDecryptor.decrypt("", ""))
    }

    /**
     * 分享文本
     */
    fun shareMessage(shareTitle: String, shareUrl: String, shareMethod: ShareMethod) {
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        // Does nothing when the soft-referenced Activity is gone; no share callback is sent in
        // that case.
        AdSdkManager.currentActivity.get()?.let {
            ShareHelper.share(it, shareTitle, shareUrl, shareMethod)
        }
    }


    fun showBannerAd() {
        // 调用Banner展示逻辑
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Same path as showBannerAd(location) with location 0.
        AdSdkManager.requestInterstitial(0)
    }

    fun showInterAd() {
        AdSdkManager.showInterstitialAd()
    }

    fun showMediationDebugger() {
        // Uses the Application from AdSdkManager, so it needs no Activity but does need that field
        // set.
        AppLovinSdk.getInstance(AdSdkManager.application).showMediationDebugger()
    }


    fun showRewardAd() {
        AdSdkManager.showRewardVideo()
    }
    fun subscribe(activity: Activity, productId: String) {
        // Unlike purchase, this path posts no loading dialog and sends no analytics event, but a
        // failure still dismisses the dialog and reports code 999999.
        if (BillingTracker.initialized) {
            BillingTracker.currentProduct = productId
            BillingTracker.listener!!.launchSubscriptionFlow(activity, productId)
            BillingTracker.validateProducts()
        } else {
            AdSdkManager.postDismissLoadingDialog()
            AdSdkManager.callBack?.onPurchaseFail(
                productId,
                999999,
                ErrorType.PRODUCT_NOT_EXIST.toString(),
                StringDecryptor.decrypt("", "")
            )
        }
    }

    fun vibrate(milliseconds: Long) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Vibration uses the application context, so it works without a live Activity once the SDK
        // is initialized.
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        VibratorHelper.vibrate(AdSdkManager.application, milliseconds)
    }

    fun vibrateCancel() {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        // Same guard as vibrate: before initialization the cancel request is only logged.
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        VibratorHelper.cancelVibration(AdSdkManager.application)
    }

    fun showBannerAd(location: Int) {
        AdSdkManager.requestInterstitial(location)
    }

    /**
     * The pattern and repeat values go to VibratorHelper unchecked.
     */
    fun vibrate(
        pattern: LongArray,
        repeat: Int
    ) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        if (!AdSdkManager.initialized) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
            return
        }
        VibratorHelper.vibratePattern(AdSdkManager.application, pattern, repeat)
    }
}
