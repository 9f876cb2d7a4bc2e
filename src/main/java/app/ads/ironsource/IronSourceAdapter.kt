package app.ads.ironsource

import ad.manager.AdDisplayManager
import ad.session.AdController
import ad.session.AdSession
import android.app.Activity
import android.os.Bundle
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.PrivacyConsent
import util.StringDecoder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ironsource.adapters.supersonicads.SupersonicConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData

class IronSourceAdapter : AdController() {

    companion object {
        /**
         * 初始化状态
         */
        var initialized: kotlin.Boolean = false

        val instance: IronSourceAdapter =
            IronSourceAdapter()

        /**
         * IronSource 初始化完成回调
         */
        fun initSdk() {
            initialized = true
            AppLog.logWithTag(
                AppLog.defaultTag,
                StringDecoder.decode("", "")
            )
            val adList = AdDisplayManager.getActiveAds()
            AdDisplayManager.showPendingAds()
            AnalyticsTracker.checkName(StringDecoder.decode("", ""))
        }


        fun trackImpression(impressionData: ImpressionData) {
            AppLog.log(
                StringDecoder.decode(
                    "",
                    ""
                ) + impressionData.adUnit +
                        StringDecoder.decode("", "") + impressionData.instanceName +
                        StringDecoder.decode("", "") + impressionData.adNetwork +
                        StringDecoder.decode("", "") + (impressionData.revenue ?: 0.0) * 1000
            )

            when (impressionData.adUnit) {
                StringDecoder.decode("", "") -> {
                }

                StringDecoder.decode("", "") -> {
                }

                StringDecoder.decode("", "") -> {
                }

                StringDecoder.decode("", "") -> {
                }

                StringDecoder.decode("", "") -> {
                }

                else -> {}
            }

            val source: String? =
                impressionData.adNetwork ?: StringDecoder.decode("", "")
            val value: Double? =
                impressionData.revenue

            AnalyticsTracker.validateKeyValue(
                source,
                StringDecoder.decode("", "")
            )

            // 记录展示广告日志
            val firebaseAnalytics = Firebase.analytics
            val firebaseBundle = Bundle()
            firebaseBundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            firebaseBundle.putString(
                StringDecoder.decode("", ""),
                impressionData.adNetwork ?: StringDecoder.decode("", "")
            )
            firebaseBundle.putString(
                StringDecoder.decode("", ""),
                impressionData.adUnit ?: StringDecoder.decode("", "")
            )
            firebaseBundle.putString(
                StringDecoder.decode("", ""),
                impressionData.instanceName ?: StringDecoder.decode("", "")
            )
            firebaseBundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            firebaseBundle.putDouble(
                StringDecoder.decode("", ""),
                value ?: 0.0
            )
            firebaseAnalytics.logEvent(
                StringDecoder.decode("", ""),
                firebaseBundle
            )
            firebaseAnalytics.logEvent(
                StringDecoder.decode("", ""),
                firebaseBundle
            )


            // 广告收益
            var adjustCenticent: Float =
                PrivacyConsent.getInstance()
                    .getFloat(StringDecoder.decode("", ""))
            adjustCenticent =
                adjustCenticent + (value ?: 0.0).toFloat()

            if (adjustCenticent >= 0.01f) {
                // 记录展示广告日志
                val adRevenueBundle = Bundle()
                adRevenueBundle.putDouble(
                    StringDecoder.decode("", ""),
                    adjustCenticent.toDouble()
                )
                adRevenueBundle.putString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                firebaseAnalytics.logEvent(
                    StringDecoder.decode("", ""),
                    adRevenueBundle
                )
                PrivacyConsent.getInstance()
                    .setFloat(
                        0f,
                        StringDecoder.decode("", "")
                    )
            } else {
                PrivacyConsent.getInstance()
                    .setFloat(
                        adjustCenticent,
                        StringDecoder.decode("", "")
                    )
            }

            // Adjust 广告事件打点
            val adRevenue =
                AdjustAdRevenue(
                    StringDecoder.decode("", "")
                )
            adRevenue.setRevenue(
                impressionData.revenue,
                StringDecoder.decode("", "")
            )
            adRevenue.setAdRevenueNetwork(
                impressionData.adNetwork ?: StringDecoder.decode("", "")
            )
            adRevenue.setAdRevenueUnit(
                impressionData.adUnit ?: StringDecoder.decode("", "")
            )
            adRevenue.setAdRevenuePlacement(
                impressionData.placement ?: StringDecoder.decode("", "")
            )
            Adjust.trackAdRevenue(adRevenue)
        }
    }

    /**
     * 初始化
     * @param activity 当前 Activity。
     * @param appKey SDK AppKey。
     */
    override fun load(activity: Activity, appKey: String) {
        // 如果尚未初始化，则启动初始化流程
        if (!initialized) {
            // 使用广告 ID 作为用户 ID
            IronSource.setUserId(IronSource.getAdvertiserId(activity))
            // 注册 impression 数据监听器，用于上报实际展示收益
            IronSource.addImpressionDataListener(Companion::trackImpression)
            // 启用客户端回调
            val config =
                SupersonicConfig.getConfigObj()
            config.setClientSideCallbacks(true)
            // 配置 IronSourceAdQuality（质量 SDK）参数并初始化
            val configBuilder: ISAdQualityConfig.Builder =
                ISAdQualityConfig.Builder()
            configBuilder.setTestMode(false)
            val listener = AdQualityInitListener()
            configBuilder.setAdQualityInitListener(listener)
            val adQualityConfig =
                configBuilder.build()
            IronSourceAdQuality.getInstance()
                .initialize(
                    activity,
                    appKey,
                    adQualityConfig
                )

            // 初始化 IronSource 广告 SDK，传入需要的广告单元类型数组
            IronSource.init(
                activity,
                appKey,
                ::initSdk,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )
            // 指定 SDK 是否自动监听网络状态（true 表示监听）
            IronSource.shouldTrackNetworkState(
                activity,
                true
            )
        }
    }

    override fun getSession(): AdSession {
        return LevelPlayBannerAd()
    }

    override fun getNextSession(): AdSession {
        return LevelPlayRewardedAd()
    }

    override fun getFallbackSession(): AdSession {
        return LevelPlayInterstitialAd()
    }

    override fun isLoaded(): kotlin.Boolean {
        return initialized
    }

    override fun pause() {
    }

    override fun reset() {
    }

    override fun close() {
    }

    // ad quality ***********************************************
    // 内部类：AdQuality 初始化回调，用于接收 AdQuality SDK 初始化结果
    class AdQualityInitListener :
        ISAdQualityInitListener {
        /**
         * 当 AdQuality SDK 初始化失败时调用
         * @param error 错误代码
         * @param s 错误描述
         */
        override fun adQualitySdkInitFailed(
            error: ISAdQualityInitError?,
            s: String?
        ) {
            AppLog.logWithTag(
                AppLog.defaultTag,
                StringDecoder.decode(
                    "",
                    ""
                ) + error + StringDecoder.decode("", "") + s
            )
        }

        /**
         * 当 AdQuality SDK 初始化成功时调用
         */
        override fun adQualitySdkInitSuccess() {
            AppLog.logWithTag(
                AppLog.defaultTag,
                StringDecoder.decode(
                    "",
                    ""
                )
            )
        }
    }
}
