package ad.splash

import ad.state.AdListener
import ad.state.AdUnit

import app.log.Logger
import app.log.PrefStore

import com.example.ad_lib.ad.SplashManager

import text.StringDecryptor

/**
 * SDK 子广告 → 统一广告事件监听器
 */
class SdkAdListener : AdListener {

    override fun onAdRequest() {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    override fun onAdReceived(adUnit: AdUnit?, price: Float?) {
        val message = StringDecryptor.derivedStringXor("",
            "") + price + StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        if (SplashManager.waitingToShow) {
            SplashManager.showSplashAd(false, SplashManager.adUnitId)
        }
    }

    override fun onAdLoadFailed(errorCode: Int?, errorMsg: String?, price: Float?) {
        SplashManager.waitingToShow = false

        // 发送诊断日志
        val message = (StringDecryptor.derivedStringXor("", "") + errorCode +
            StringDecryptor.derivedStringXor("", "") + errorMsg)
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    override fun onAdShowFailed(errorCode: Int?, errorMsg: String?, adType: String?) {
        val message = (StringDecryptor.derivedStringXor("", "") + errorCode +
            StringDecryptor.derivedStringXor("", "") + errorMsg)
        Logger.log(Logger.tag, message)
        SplashManager.currentAd = null
        SplashManager.isShowing = false

        SplashManager.setLoading(false)
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onRewardVideoShowFail(errorMsg, AnalyticsService.createAdInfo(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialShowFail(errorMsg, AnalyticsService.createAdInfo(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    override fun onAdReady(adType: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    override fun onAdShown(adType: String?) {
        SplashManager.isShowing = true
        val countKey = PrefStore.KEY_SHOW_COUNT
        val currentCount = PrefStore.getInstance().prefs.getInt(countKey, 0) + 1
        PrefStore.getInstance().putInt(currentCount, countKey)
        val message = StringDecryptor.derivedStringXor("", "") + currentCount
        Logger.log(Logger.tag, message)

        AnalyticsService.createAdInfo(SplashManager.adUnitId)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onRewardVideoShow(AnalyticsService.createAdInfo(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialShow(AnalyticsService.createAdInfo(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    override fun onAdClosed(playCompleted: Boolean, adType: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        SplashManager.currentAd = null
        SplashManager.isShowing = false
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        SplashManager.setLoading(false)
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                if (playCompleted) {
                    AdSdkManager.callBack?.onRewardVideoFinish(AnalyticsService.createAdInfo(adType))
                } else {
                    AdSdkManager.callBack?.onRewardVideoClose(AnalyticsService.createAdInfo(adType))
                }
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialClose(AnalyticsService.createAdInfo(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    override fun onAdEvent(event: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        // 仅打日志，不映射公开 callback
    }
}
