/*
 * Turns ad SDK events into shared SplashManager flags, log lines and calls on the public
 * AdSdkManager callback. A successful show sets showBlocked and increments a show counter kept in
 * PrefStore. A dismissal or a show failure clears appOpenAd, showBlocked and loadBlocked. In those
 * three events, a when on adType compared with StringDecryptor strings tells reward video from
 * interstitial, and each matched branch also posts a loading-dialog dismissal. A load error clears
 * showOnReady, and a successful load while showOnReady is set calls SplashManager.setSource.
 */
package ad.splash

import ad.manager.AdTypeCodes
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

    /**
     * Only logs; it changes no SplashManager state and calls no callback.
     */
    override fun onAdClosed() {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    /**
     * If showOnReady is set, the loaded ad leads to setSource(false, current source); otherwise
     * the load is only logged.
     */
    override fun onAdLoaded(adUnit: AdUnit?, price: Float?) {
        // A null price is concatenated as the text "null".
        val message = StringDecryptor.derivedStringXor("",
            "") + price + StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        if (SplashManager.showOnReady) {
            SplashManager.setSource(false, SplashManager.source)
        }
    }

    override fun onAdError(errorCode: Int?, errorMsg: String?, price: Float?) {
        // Cleared first, so a later onAdLoaded for this request no longer calls setSource.
        SplashManager.showOnReady = false

        // 发送诊断日志
        val message = (StringDecryptor.derivedStringXor("", "") + errorCode +
            StringDecryptor.derivedStringXor("", "") + errorMsg)
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    /**
     * Resets the same three SplashManager fields as onAdDismissed, then reports the failure to the
     * matching public callback.
     */
    override fun onAdShowError(errorCode: Int?, errorMsg: String?, adType: String?) {
        val message = (StringDecryptor.derivedStringXor("", "") + errorCode +
            StringDecryptor.derivedStringXor("", "") + errorMsg)
        Logger.log(Logger.tag, message)
        SplashManager.appOpenAd = null
        SplashManager.showBlocked = false

        SplashManager.loadBlocked = false
        // An adType that matches neither string, null included, reaches no callback and posts no
        // dialog dismissal.
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onRewardVideoShowFail(errorMsg, AdTypeCodes.codeOf(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialShowFail(errorMsg, AdTypeCodes.codeOf(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    override fun onAdSkipped(adType: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
    }

    /**
     * Unlike dismissal, this sets showBlocked to true and leaves appOpenAd and loadBlocked
     * unchanged.
     */
    override fun onAdShowSuccess(adType: String?) {
        SplashManager.showBlocked = true
        val countKey = PrefStore.appKeySuffix
        // The stored value defaults to 0, so the first successful show writes 1, the next 2, and
        // so on, under the appKeySuffix key.
        val currentCount = PrefStore.getInstance().preferences.getInt(countKey, 0) + 1
        PrefStore.getInstance().putInt2(currentCount, countKey)
        val message = StringDecryptor.derivedStringXor("", "") + currentCount
        Logger.log(Logger.tag, message)

        AdTypeCodes.codeOf(SplashManager.source)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        // Fires the show callback for reward video or interstitial only; other ad types are just
        // counted and logged.
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onRewardVideoShow(AdTypeCodes.codeOf(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialShow(AdTypeCodes.codeOf(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    /**
     * Clears appOpenAd, showBlocked and loadBlocked before notifying, so the state is reset even
     * when adType matches no branch.
     */
    override fun onAdDismissed(playCompleted: Boolean, adType: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        SplashManager.appOpenAd = null
        SplashManager.showBlocked = false
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        SplashManager.loadBlocked = false
        when (adType) {
            StringDecryptor.derivedStringXor("", "") -> {
                // Only reward video uses playCompleted: true gives onRewardVideoFinish, false
                // gives onRewardVideoClose. Interstitials close the same way in both cases.
                if (playCompleted) {
                    AdSdkManager.callBack?.onRewardVideoFinish(AdTypeCodes.codeOf(adType))
                } else {
                    AdSdkManager.callBack?.onRewardVideoClose(AdTypeCodes.codeOf(adType))
                }
                AdSdkManager.postDismissLoadingDialog()
            }
            StringDecryptor.derivedStringXor("", "") -> {
                AdSdkManager.callBack?.onInterstitialClose(AdTypeCodes.codeOf(adType))
                AdSdkManager.postDismissLoadingDialog()
            }
        }
    }

    override fun onAdClicked(event: String?) {
        val message = StringDecryptor.derivedStringXor("", "")
        Logger.log(Logger.tag, message)
        // 解码结果未使用
        StringDecryptor.derivedStringXor("", "")
        // 仅打日志，不映射公开 callback
    }
}
