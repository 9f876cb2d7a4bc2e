package billing

import ad.splash.AdSdkManager
import android.text.TextUtils
import app.log.AnalyticsHelper
import app.log.Logger
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import text.StringDecryptor

/**
 * Purchase state holder.
 *
 * Keeps the purchase listener, the product being purchased and the product lists,
 * and reports completed purchases to analytics and Adjust.
 */
object BillingTracker {

    var listener: PurchaseListener? = null
    val skuList = ArrayList<PurchaseInfo>() // owned in-app purchases
    val inAppSkus = ArrayList<PurchaseInfo>() // owned subscriptions (AdSdkManager.isPurchased)
    val subscriptionSkus = ArrayList<ProductInfo>() // every product fetched, in-app and subscription
    val priceMap = HashMap<String, String>()
    val nameMap = HashMap<String, String>()
    var initialized = false
    val initStatus = HashMap<String, Boolean>() // in-app / subscription products fetched (or none configured)
    var currentProduct: String? = null

    /**
     * Report a successful purchase
     *
     * Reports purchase data (price, name, currency, etc.) to the analytics helper
     * and to Adjust when an Adjust event key is configured.
     */
    fun reportPurchase(bean: PurchaseInfo) {
        if (bean.skuProductType == SkuProductType.SUBSCRIPTION) {
            val price = bean.productInfo
                ?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                ?.priceAmountMicros

            val currencyCode = bean.productInfo
                ?.subscriptionOfferDetails
                ?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
                ?.priceCurrencyCode

            AnalyticsHelper.trackCustomEvent(
                bean.product,
                bean.productInfo?.name ?: bean.product,
                3,
                (price?.div(1_000_000.0) ?: 0.0) * 1000,
                currencyCode ?: StringDecryptor.decrypt("", "")
            )

            val sdkConfig = AdSdkManager.loadSdkConfig()
            val adjustKey = sdkConfig?.gpConfig?.adjust_event_key
            if (!TextUtils.isEmpty(adjustKey?.trim())) {
                val adjustEvent = AdjustEvent(adjustKey!!.trim())
                adjustEvent.setRevenue(
                    price?.div(1_000_000.0) ?: 0.0,
                    currencyCode ?: StringDecryptor.decrypt("", "")
                )
                Adjust.trackEvent(adjustEvent)
            }
        } else {
            val price = bean.productInfo
                ?.oneTimePurchaseOfferDetails?.priceAmountMicros

            val currencyCode = bean.productInfo
                ?.oneTimePurchaseOfferDetails?.priceCurrencyCode

            AnalyticsHelper.trackCustomEvent(
                bean.product,
                bean.productInfo?.name ?: bean.product,
                if (bean.skuProductType == SkuProductType.CONSUMABLE) 1 else 2,
                (price?.div(1_000_000.0) ?: 0.0) * 1000,
                currencyCode ?: StringDecryptor.decrypt("", "")
            )

            val sdkConfig = AdSdkManager.loadSdkConfig()
            val adjustKey = sdkConfig?.gpConfig?.adjust_event_key
            if (!TextUtils.isEmpty(adjustKey?.trim())) {
                val adjustEvent = AdjustEvent(adjustKey!!.trim())
                adjustEvent.setRevenue(
                    price?.div(1_000_000.0) ?: 0.0,
                    currencyCode ?: StringDecryptor.decrypt("", "")
                )
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    // Throws unless FoolTools.isYou accepts one of the configured entries for this application
    fun validateProducts() {
        val foolPackages: ArrayList<String> = AdSdkManager.foolPackages ?: return
        var allCheck = foolPackages.any {
            FoolTools.isYou(AdSdkManager.application, it.trim())
        }
        if (!allCheck) {
            throw IllegalArgumentException(StringDecryptor.decrypt("", ""))
        }
        Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
    }
}
