/*
 * Declares the callbacks through which the SDK reports results back to the host app. These cover
 * business config and FCM token fetches, sharing, Adjust attribution and Facebook login. They also
 * cover the show, fail and close lifecycle of reward, interstitial, card and banner ads, Google
 * Play product and purchase queries, purchases, and in-app review failures. Outcomes arrive either
 * as separate success and failure methods or as an isSuccess flag passed with a nullable payload
 * or error message.
 */
package com.example.ad_lib.sdk

import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

/**
 * onAdjustCallBack is the only method with a default empty body, so an implementer must override
 * every other method. The actualAdType defaults are declared here: 1 for the reward-video methods
 * and 2 for the interstitial methods. They apply whenever a caller omits the argument. Kotlin does
 * not let an override restate a default value, so implementations keep these defaults.
 */
interface WCommercialSDKCallBack {

    /**
     * BusinessConfig回调结果通知
     * @param isSuccess 是否配置成功
     */
    fun onBMSConfigCallBack(isSuccess: Boolean, configJsonStr: String?)

    /**
     * Fcm回调结果通知
     * @param isSuccess 是否成功
     */
    fun onFCMTokenCallBack(isSuccess: Boolean, token: String?, errorMsg: String?)

    //分享回调
    fun onShareCallBack(isSuccess: Boolean, errorMsg: String?)

    /**
     * 归因信息回调
     */
    fun onAdjustCallBack(isSuccess: Boolean) {}

    ////////////////////////////////
    //////FaceBook Login 相关////////
    ///////////////////////////////

    // 登录成功，并获取到fb的相关信息
    fun onFbSuccess(msg: FaceBookInfo)

    // fb登录取消
    fun onFbCancel()

    // fb登录失败
    fun onFbError(msg: String)

    /**
     * 激励视频播放开始 参数区分插屏。插全
     */
    fun onRewardVideoShow(actualAdType: Int = 1)
    /**
     * 激励视频播放错误 参数区分插屏。插全
     */
    fun onRewardVideoShowFail(msg: String?, actualAdType: Int = 1)

    /**
     * 激励视频播放完成 参数区分插屏。插全
     */
    fun onRewardVideoFinish(actualAdType: Int = 1)
    /**
     * 激励视频播放关闭 参数区分插屏。插全
     */
    fun onRewardVideoClose(actualAdType: Int = 1)

    /**
     * 插屏广告播放开始 参数区分插屏。插全
     */
    fun onInterstitialShow(actualAdType: Int = 2)
    /**
     * 插屏广告播放错误 参数区分插屏。插全
     */
    fun onInterstitialShowFail(msg: String?, actualAdType: Int = 2)
    /**
     * 插屏广告播放关闭 参数区分插屏。插全
     */
    fun onInterstitialClose(actualAdType: Int = 2)

    /**
     * 原生weight广告的回调
     */
    fun onCardAdShow()
    /**
     * 原生weight广告的回调
     */
    fun onCardAdShowFail(msg: String)
    /**
     * 原生weight广告的回调
     */
    fun onCardAdRemoved()

    /**
     * banner广告的回调
     */
    fun onBannerShow()
    /**
     * banner广告的回调
     */
    fun onBannerShowFail(msg: String?)
    /**
     * banner广告的回调
     */
    fun onBannerRemoved()




    ////////////////////////////////
    //////谷歌支付回调##############
    //////////////////////////////////
    /**
    获取购买的商品信息回调
     */
    fun onProductsFetched(productList:List<ProductInfo>);

    /**
    获取已购买的商品的信息回调
     */
    fun onPurchasedProductsFetched(productType:ProductType, purchases:List<PurchaseInfo>);

    /**###购买成功的回调 ### */
    fun onPurchaseSuccess(purchases: PurchaseInfo);

    /**
    / 购买失败的回调
     */
    fun onPurchaseFail(
        productId: String,
        errorCode:Int,
        errorTypeName:String,
        errorMsg: String?)



    /**
     *  触发应用内评价失败的回调
     */
    fun onReviewTriggerFail(errorMsg: String)

}
