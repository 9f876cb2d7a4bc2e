package ad.manager

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.ironsource.IronSourceAdapter
import app.billing.BillingManager
import app.core.AdEventType
import app.core.AdIdCache
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.GsonHelper
import app.core.PrefsStore
import app.core.ShareHelper
import app.core.TaskExecutor
import app.core.VibrationHelper
import app.dialog.LoadingDialog
import app.facebook.FacebookLogin
import app.network.NetworkMonitor
import app.remoteconfig.RemoteConfigManager
import app.review.ReviewHelper
import util.StringDecoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.applovin.sdk.AppLovinSdk
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.enums.ShareMethod
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.ironsource.mediationsdk.IronSource
import ad.session.AdTypeResolver
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference

internal object SdkManager {
    lateinit var application: Application
    var config: SDKConfig? = null

    var debugMode: Boolean = false
    var initialized: Boolean = false
    var activityReady: Boolean = false
    var adjustStarted: Boolean = false
    var adjustTimedOut: Boolean = false
    var adjustCallbackPending: Boolean = false
    var lastInterstitialTime: Long = 0
    var lastRewardTime: Long = 0
    var foolPackages: ArrayList<String>? = null

    @JvmField
    var callBack: WCommercialSDKCallBack? = null
    private var timeoutTimer: AdjustTimer? = null
    private var loadingDialog: LoadingDialog? = null
    var activityRef: SoftReference<Activity> = SoftReference(null)
    var pendingIntent: Intent? = null

    fun init(application: Application) {
        if (initialized) return
        System.currentTimeMillis()
        initialized = true
        this.application = application
        AdIdCache.fetchAdId(application)
        this.loadConfig()
        if (config == null) {
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        NetworkMonitor.registerNetworkCallback()
        if (config != null) {
            AnalyticsTracker.init(application, config!!.thConfig)
            AnalyticsTracker.enableAutoTrack()
        }
        SplashManager.initSplash()
        BillingManager.init(application, config?.gpConfig)
        TaskExecutor.execute { this.initLibraries() }
    }

    fun markAdjustTimedOut() {
        adjustTimedOut = true
    }

    /**
     * Library initialization (runs through TaskExecutor.execute)
     *
     * Resets the stored counters and fetches the remote config.
     */
    fun initLibraries() {
        PrefsStore.getInstance().setInt(0, StringDecoder.decode("", ""))
        PrefsStore.getInstance().setInt(0, PrefsStore.INFO_A)

        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))

        RemoteConfigManager.fetchConfig()
    }

    fun isStoredFlagSet(): Boolean =
        PrefsStore.getInstance().prefs.getBoolean(StringDecoder.decode("", ""), false)

    fun loadConfig(): SDKConfig? {
        if (config == null) {
            val builder = StringBuilder()
            try {
                val inputStream = application.resources.assets.open(
                    StringDecoder.decode("", "")
                )
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader =
                    BufferedReader(inputStreamReader)
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            config = GsonHelper.fromJson(builder.toString(), SDKConfig::class.java)
            foolPackages = ArrayList()
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            foolPackages?.add(StringDecoder.decode("", ""))
            val fool = config?.fool
            if (fool != null && fool.isNotEmpty()) {
                for (packageName in fool) {
                    if (!TextUtils.isEmpty(packageName)) {
                        val trimmed = packageName.trim()
                        if (foolPackages?.contains(trimmed) == false) foolPackages?.add(trimmed)
                    }
                }
            }
            foolPackages?.any {
                FoolTools.isFool(application, it.trim())
            }?.let {
                require(it) { StringDecoder.decode("", "") }
                AppLog.log(StringDecoder.decode("", ""))
            }
        }
        return config
    }

    fun sendAdjustAttribution() {
        val campaign = getAdjustCampaign()
        val creative = getAdjustCreative()
        val attribution = Adjust.getAttribution()
        val adId = attribution?.adid ?: ""
        AnalyticsTracker.setUserOnce(campaign, creative, adId)
    }

    fun getAdjustCampaign(): String {
        val attribution = Adjust.getAttribution()
        var campaign: String? = null
        if (attribution == null) {
            AppLog.log(StringDecoder.decode("", ""))
            campaign = StringDecoder.decode("", "")
        } else {
            campaign = attribution.campaign
            if (TextUtils.isEmpty(campaign)) {
                campaign = StringDecoder.decode("", "")
            }
        }
        return campaign!!
    }

    fun getAdjustCreative(): String {
        val attribution = Adjust.getAttribution()
        var creative: String? = null
        if (attribution == null) {
            AppLog.log(StringDecoder.decode("", ""))
            creative = StringDecoder.decode("", "")
        } else {
            val attrCreative: String? = attribution.creative
            if (TextUtils.isEmpty(attrCreative)) {
                creative = StringDecoder.decode("", "")
            } else {
                creative = attrCreative!!.substringAfterLast(StringDecoder.decode("", ""))
                if (TextUtils.isEmpty(creative)) {
                    creative = StringDecoder.decode("", "")
                }
            }
        }
        return creative!!
    }

    fun showBanner(marginBottom: Int) {
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        if (activityReady) {
            TaskExecutor.runOnMain { showBannerNow(marginBottom) }
        }
    }

    fun hideBanner() {
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        if (activityReady) {
            TaskExecutor.runOnMain(::hideBannerOnUi)
        }
    }

    fun hideBannerOnUi() {
        AdManager.hideBanner()
    }

    private fun showBannerNow(bottomMargin: Int) {
        AdManager.showCount = bottomMargin
        AdManager.sdkReady = true
        if (AdDisplayManager.isAdReady(StringDecoder.decode("", ""))) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            AdDisplayManager.sendToAd(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else if (IronSourceAdapter.isInitialized) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            AdDisplayManager.notifyAd(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            val msg = StringDecoder.decode("", "")
            AppLog.logWithTag(AppLog.defaultTag, msg)
            callBack?.onBannerShowFail(msg)
            AnalyticsTracker.checkEventTypeStrict(AdEventType.SHOW_FAIL)
        }
        AnalyticsTracker.checkEventTypeStrict(AdEventType.CHECK)
    }

    fun hasAd(name: String): Boolean =
        BillingManager.isKeyStored(name)

    fun showAd(activity: Activity, sequence: String) {
        BillingManager.purchase(activity, sequence)
    }

    fun isAdLoaded(name: String): Boolean =
        BillingManager.isPurchased(name)

    fun loadAd(activity: Activity, sequence: String) {
        postShowLoading()
        BillingManager.subscribe(activity, sequence)
    }

    fun pauseIronSource(activity: Activity) {
        IronSource.onPause(activity)
    }

    fun resumeIronSource(activity: Activity) {
        IronSource.onResume(activity)
    }

    fun showSplash(activity: Activity) {
        AppLog.log(StringDecoder.decode("", ""))
        TaskExecutor.runOnMain { showSplashOnUi(activity) }
    }

    fun showInterstitialAd() {
        if (System.currentTimeMillis() - lastInterstitialTime < 800) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            return
        }
        lastInterstitialTime = System.currentTimeMillis()
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        AnalyticsTracker.trackTypedCount(AdEventType.SHOW, 2)
        val count = PrefsStore.getInstance().prefs.getInt(
            StringDecoder.decode("", ""), 0
        ) + 1
        PrefsStore.getInstance().setInt(count, StringDecoder.decode("", ""))
        if (activityReady) {
            if (RemoteConfigManager.blockedIds == null) {
                RemoteConfigManager.parseBlockedIds(RemoteConfigManager.readConfigAsset())
            }
            val blockedParams = RemoteConfigManager.blockedIds
            if (blockedParams == null || blockedParams.size < 4) {
                val msg = StringDecoder.decode("", "")
                callBack?.onInterstitialShowFail(msg)
                AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
                AppLog.logWithTag(AppLog.defaultTag, msg)
                return
            }
            val adType = (blockedParams[0] as Number).toInt()
            val beginShowCount = (blockedParams[1] as Number).toInt()
            val intervalCount = (blockedParams[2] as Number).toInt()
            val firstAfterDays = (blockedParams[3] as Number).toInt()
            if (adType == 0) {
                val msg2 = StringDecoder.decode("", "")
                callBack?.onInterstitialShowFail(msg2)
                AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
                AppLog.logWithTag(AppLog.defaultTag, msg2)
                return
            }
            if (beginShowCount != 0 && count < beginShowCount) {
                val msg3 =
                    StringDecoder.decode("", "") +
                        count + StringDecoder.decode("", "") + beginShowCount
                callBack?.onInterstitialShowFail(msg3)
                AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
                AppLog.logWithTag(AppLog.defaultTag, msg3)
                return
            }
            if (intervalCount != 0) {
                val mod = (count - beginShowCount) % intervalCount
                if (mod != 0) {
                    val msg4 =
                        StringDecoder.decode("", "") +
                            mod + StringDecoder.decode("", "") + intervalCount
                    callBack?.onInterstitialShowFail(msg4)
                    AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
                    AppLog.logWithTag(AppLog.defaultTag, msg4)
                    return
                }
            }
            if (firstAfterDays != 0) {
                val installDays: Int = PrefsStore.getInstance().prefs.getInt(PrefsStore.INFO_A, 0)
                if (installDays >= firstAfterDays) {
                    val msg5 = StringDecoder.decode("", "")
                    callBack?.onInterstitialShowFail(msg5)
                    AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
                    AppLog.logWithTag(AppLog.defaultTag, msg5)
                    return
                }
            }
            postShowLoading()
            TaskExecutor.runOnMain { showInterstitialOnUi() }
            return
        }
        val msg6 = StringDecoder.decode("", "")
        callBack?.onInterstitialShowFail(msg6)
        AnalyticsTracker.trackTypedCount(AdEventType.SHOW_FAIL, 2)
        AppLog.logWithTag(AppLog.defaultTag, msg6)
    }

    fun showInterstitialOnUi() {
        AdManager.showInterstitial()
    }

    fun showRewardedAd() {
        if (System.currentTimeMillis() - lastRewardTime < 800) {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
            return
        }
        lastRewardTime = System.currentTimeMillis()
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        AnalyticsTracker.trackTypedEventWithValue(AdEventType.SHOW, 1)
        if (activityReady) {
            postShowLoading()
            TaskExecutor.runOnMain { dismissAdOnUi() }
        } else {
            val msg =
                StringDecoder.decode("", "")
            callBack?.onRewardVideoShowFail(msg)
            AnalyticsTracker.trackTypedEventWithValue(AdEventType.SHOW_FAIL, 1)
            AppLog.logWithTag(AppLog.defaultTag, msg)
        }
    }

    private fun dismissAdOnUi() {
        AdManager.showRewardVideo()
    }

    fun share(title: String, content: String, method: ShareMethod) {
        if (!initialized) {
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        val activity = activityRef.get()
        if (activity != null) {
            ShareHelper.share(activity, title, content, method)
        }
    }

    fun startSdk(activity: Activity, cb: WCommercialSDKCallBack) {
        if (!initialized) {
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        if (activityReady) return
        activityReady = true
        activityRef = SoftReference(activity)
        callBack = cb
        if (adjustCallbackPending) {
            cb.onAdjustCallBack(true)
            AnalyticsTracker.setUserOnce(getAdjustCampaign(), getAdjustCreative(), Adjust.getAttribution()?.adid ?: "")
        }
        if (RemoteConfigManager.isConfigLoaded()) {
            callBack?.onBMSConfigCallBack(
                RemoteConfigManager.isLoadSucceeded(),
                if (RemoteConfigManager.lastResponse.isNullOrEmpty())
                    RemoteConfigManager.configAssetCache
                else
                    RemoteConfigManager.lastResponse
            )
        }
        if (config == null) {
            loadConfig()
        }
        if (config == null) {
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        AdManager.initSdk(activity, config!!, AdTypeResolver())
    }

    fun showMediationDebugger2() {
        AppLovinSdk.getInstance(application).showMediationDebugger()
    }

    fun vibrate(pattern: LongArray, repeat: Int) {
        AppLog.log(StringDecoder.decode("", ""))
        if (!initialized) {
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        VibrationHelper.vibrate(application, pattern, repeat)
    }

    fun isMainProcess(context: Context): Boolean {
        val pid = android.os.Process.myPid()
        val runningApps = (context.getSystemService(StringDecoder.decode("", "")) as ActivityManager)
            .runningAppProcesses ?: return false
        for (processInfo in runningApps) {
            if (processInfo.pid == pid && context.packageName == processInfo.processName) {
                return true
            }
        }
        return false
    }

    private fun showLoadingDialog() {
        try {
            val activity = activityRef.get() ?: return
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
            }
            if (loadingDialog != null) {
                if (!loadingDialog!!.isShowing) {
                    loadingDialog!!.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun postShowLoading() {
        TaskExecutor.runOnMain { showLoadingDialog() }
    }

    @JvmStatic
    fun dismissDialogOnUi() {
        TaskExecutor.runOnMain(::dismissDialog)
    }

    private fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    fun cancelTimeout() {
        timeoutTimer?.cancel()
    }

    private fun startTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer?.cancel()
        }
        timeoutTimer = AdjustTimer()
        timeoutTimer?.start()
        adjustTimedOut = false
    }

    private fun postStartTimeout() {
        TaskExecutor.runOnMain(::startTimeout)
    }

    /**
     * Adjust 归因变化回调
     */
    @JvmStatic
    fun onAttributionChanged(attribution: AdjustAttribution?) {
        // 取消超时定时器
        timeoutTimer?.cancel()

        // 未超时：回调并检查闪屏
        if (!adjustTimedOut) {
            callBack?.onAdjustCallBack(true)
            if (SplashManager.isWaitingAttribution) {
                SplashManager.isWaitingAttribution = false
                SplashManager.checkSplashConfig()
            }
        }

        // 设置用户属性
        AnalyticsTracker.setUserOnce(getAdjustCampaign(), getAdjustCreative(), Adjust.getAttribution()?.adid ?: "")

        // 归因详情日志
        AppLog.logWithTag(
            AppLog.defaultTag,
            StringDecoder.decode("", "") + attribution
        )
    }

    @JvmStatic
    fun initAdjust() {
        if (config != null) {
            val ajConfig = config!!.ajConfig
            val adjustConfig = AdjustConfig(
                application,
                ajConfig.token.trim(),
                StringDecoder.decode("", "")
            )
            adjustConfig.setLogLevel(if (debugMode) LogLevel.DEBUG else LogLevel.SUPRESS)
            adjustConfig.setOnAttributionChangedListener { onAttributionChanged(it) }
            Adjust.onCreate(adjustConfig)

            // 初始化检查：若已获取到归因则直接处理，否则启动超时定时器
            val attribution = Adjust.getAttribution()
            AppLog.log(StringDecoder.decode("", "") + attribution)
            adjustStarted = true
            if (attribution != null) {
                if (callBack != null) {
                    adjustCallbackPending = false
                    callBack?.onAdjustCallBack(true)
                    AnalyticsTracker.setUserOnce(getAdjustCampaign(), getAdjustCreative(), Adjust.getAttribution()?.adid ?: "")
                } else {
                    adjustCallbackPending = true
                }
            } else {
                postStartTimeout()
            }

            AnalyticsTracker.checkName(StringDecoder.decode("", ""))
            application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        }
    }

    fun showSplashOnUi(activity: Activity) {
        ReviewHelper.requestReview(activity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Facebook 登录回调
        FacebookLogin.getCallbackManager()?.onActivityResult(requestCode, resultCode, data)

        // 分享回调
        ShareHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 保存 Intent，延迟 1.8 秒后申请通知权限
     */
    fun scheduleIntent(activity: Activity, intent: Intent) {
        pendingIntent = intent
        TaskExecutor.mainHandler.postDelayed({
            requestPostNotifications(activity)
        }, 1800)
    }

    fun requestPostNotifications(activity: Activity) {
        if (activity.isDestroyed) return

        fetchFcmToken(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                activity,
                StringDecoder.decode("", "")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(StringDecoder.decode("", "")),
                999
            )
        }
    }

    fun fetchFcmToken(fromBridge: Boolean) {
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                if (fromBridge) {
                    callBack?.onFCMTokenCallBack(true, token, null)
                }
            } else {
                AppLog.log(
                    StringDecoder.decode("", "") + task.exception
                )
                if (fromBridge) {
                    callBack?.onFCMTokenCallBack(false, null, task.exception?.message)
                }
            }
        }
    }

    /**
     * 通知权限申请结果回调（请求码 999）
     */
    fun onPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (999 == requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppLog.log(StringDecoder.decode("", ""))
            } else {
                AppLog.log(
                    StringDecoder.decode("", "")
                )
            }
        }
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }
    }
}
