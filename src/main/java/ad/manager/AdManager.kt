package ad.manager

import ad.session.AdController
import ad.session.AdTypeResolver
import ad.session.SplashController
import ad.session.Task2
import app.core.AdEventType
import app.core.AnalyticsTracker
import app.core.AppLog
import app.remoteconfig.RemoteConfigManager
import util.StringDecoder
import android.app.Activity
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.bean.AdConfigBean
import com.example.ad_lib.sdk.bean.BusinessBean
import com.example.ad_lib.sdk.bean.SDKConfig

object AdManager {

    val loadedAdapters = LinkedHashMap<String, AdController>()
    val adConfigs = LinkedHashMap<String, AdConfigBean>()

    @Volatile
    var sdkReady = false
    var showCount = 0

    /**
     * 初始化广告配置并加载各平台适配器
     */
    fun initSdk(activity: Activity, config: SDKConfig, resolver: AdTypeResolver) {
        adConfigs.also {
            it.clear()
        }.also {
            it[StringDecoder.decode("", "")] = AdConfigBean(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
            it[StringDecoder.decode("", "")] = AdConfigBean(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
            it[StringDecoder.decode("", "")] = AdConfigBean(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
            it[StringDecoder.decode("", "")] = AdConfigBean(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                ""
            )
        }.map {
            AppLog.log(StringDecoder.decode("", "") + it.value.business + StringDecoder.decode("", "") + it.value.type + "]")
        }

        val configs = arrayListOf(
            BusinessBean(
                StringDecoder.decode("", ""),
                config.isAppKey().trim()
            ),

            BusinessBean(StringDecoder.decode("", ""), ""),

            BusinessBean(StringDecoder.decode("", ""), "")
        )

        for (e in configs) {
            val adapter = resolver.forType(e.name)
            adapter?.load(activity, e.appKey)
            adapter?.let { loadedAdapters[e.name] = it }
        }
    }

    /**
     * 展示插页广告，之后校验包名
     */
    fun showInterstitial() {
        val interIds = RemoteConfigManager.getWeightIds()

        if (interIds.isNullOrEmpty()) {
            val msg = StringDecoder.decode("", "")
            AppLog.log(msg)
            SdkManager.callBack?.onInterstitialShowFail(msg)
            AnalyticsTracker.onAdFailure(AdEventType.SHOW_FAILED)
            SdkManager.dismissDialogOnUi()

            verifyChannels()
            return
        } else {
            var shown = false
            for (codeId in interIds) {
                val adName = AdTypeCodes.nameOf(codeId)
                if (StringDecoder.decode("", "") == adName) {
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    continue
                }
                if (!AdDisplayManager.isAdReady(adName)) {
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    continue
                }
                AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                AdDisplayManager.sendToAd(adName, StringDecoder.decode("", ""))
                shown = true
                break
            }

            if (!shown) {
                // 没有就绪的广告时，改用已加载完成的平台适配器
                for (codeId in interIds) {
                    val adName = AdTypeCodes.nameOf(codeId)
                    val entry = adConfigs[adName]
                    if (!loadedAdapters.containsKey(entry?.business)) continue
                    val adapter = loadedAdapters[entry?.business]
                    if (adapter?.isLoaded() != true) continue
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    AdDisplayManager.notifyAd(adName, StringDecoder.decode("", ""))
                    shown = true
                    break
                }

                if (!shown) {
                    val msg = StringDecoder.decode("", "")
                    AppLog.log(msg)
                    SdkManager.callBack?.onInterstitialShowFail(msg)
                    AnalyticsTracker.onAdFailure(AdEventType.SHOW_FAILED)
                    SdkManager.dismissDialogOnUi()
                }
            }
        }

        verifyChannels()
    }

    /**
     * 隐藏Banner
     */
    fun removeBanner() {
        sdkReady = false
        val bannerName = StringDecoder.decode("", "")
        if (bannerName in AdDisplayManager.activeAds) {
            (AdDisplayManager.activeAds[StringDecoder.decode("", "")] as SplashController?)?.adProvider?.let {
                if (it is Task2) {
                    it.execute()
                    AnalyticsTracker.checkEventTypeStrict(AdEventType.BANNER_REMOVED)
                    SdkManager.callBack?.onBannerRemoved()
                }
            }
        }
    }

    /**
     * 展示激励广告，之后校验包名
     */
    fun showRewardVideo() {
        val rewardIds = RemoteConfigManager.getConfigIds()

        if (rewardIds.isNullOrEmpty()) {
            val msg = StringDecoder.decode("", "")
            AppLog.log(msg)
            SdkManager.callBack?.onRewardVideoShowFail(msg)
            AnalyticsTracker.onRewardVideoFailure(AdEventType.SHOW_FAILED)
            SdkManager.dismissDialogOnUi()

            verifyChannels()
            return
        } else {
            var shown = false
            for (codeId in rewardIds) {
                val adName = AdTypeCodes.nameOf(codeId)
                if (StringDecoder.decode("", "") == adName) {
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    continue
                }
                if (!AdDisplayManager.isAdReady(adName)) {
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    continue
                }
                AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                AdDisplayManager.sendToAd(adName, StringDecoder.decode("", ""))
                shown = true
                break
            }

            if (!shown) {
                // 没有就绪的广告时，改用已加载完成的平台适配器
                for (codeId in rewardIds) {
                    val adName = AdTypeCodes.nameOf(codeId)
                    val entry = adConfigs[adName]
                    if (!loadedAdapters.containsKey(entry?.business)) continue
                    val adapter = loadedAdapters[entry?.business]
                    if (adapter?.isLoaded() != true) continue
                    AppLog.log(StringDecoder.decode("", "") + adName + StringDecoder.decode("", ""))
                    AdDisplayManager.notifyAd(adName, StringDecoder.decode("", ""))
                    shown = true
                    break
                }

                if (!shown) {
                    val msg = StringDecoder.decode("", "")
                    AppLog.log(msg)
                    SdkManager.callBack?.onRewardVideoShowFail(msg)
                    AnalyticsTracker.onRewardVideoFailure(AdEventType.SHOW_FAILED)
                    SdkManager.dismissDialogOnUi()
                }
            }
        }

        verifyChannels()
    }

    /**
     * 逐个校验包名，列表存在但全部不通过时抛出异常
     */
    fun verifyChannels() {
        val result = SdkManager.getFoolPackages()?.any {
            FoolTools.isCute(SdkManager.application,it.trim())
        } ?: return
        if (!result){
            throw IllegalArgumentException(StringDecoder.decode("", ""))
        }

        AppLog.log(StringDecoder.decode("", ""))
    }
}
