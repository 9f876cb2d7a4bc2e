package app.billing

import ad.manager.SdkManager
import android.app.Activity
import android.app.Application
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.ErrorReporter
import app.core.PrefsStore
import util.StringDecoder
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo

object BillingManager {
    private lateinit var billingClient: BillingClient
    private val nonConsumablePurchases = ArrayList<PurchaseInfo>()
    private val subscriptionPurchases = ArrayList<PurchaseInfo>()
    private val fetchedProducts = ArrayList<ProductInfo>()
    private val prices = HashMap<String, String>()
    private val fetchFlags = HashMap<String, Boolean>()
    private var currentProductId: String? = null
    private var initialized = false

    // Throws unless the running app matches one of the configured packages.
    fun verifyProductList() {
        val ctx = SdkManager.getApplication()
        val list = SdkManager.getFoolPackages()
        list?.let {
            if (!(list.any { FoolTools.isYou(ctx, it.trim()) })) {
                throw IllegalArgumentException(StringDecoder.decode("", ""))
            }
            AppLog.log(StringDecoder.decode("", ""))
        }
    }

    fun getPrices(): HashMap<String, String> = prices

    fun queryPurchases() {
        if (!initialized) return
        billingClient.refreshPurchases()
    }

    fun init(app: Application, gpCfg: GpConfig?) {
        if (gpCfg == null) {
            AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        if (initialized) return
        if (!gpCfg.isNeedPurchase) {
            AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            return
        }
        val consList = ArrayList<String>()
        gpCfg.consumableIds?.forEach {
            prices[it.productId] = it.dollar_price.trim()
            consList.add(it.productId.trim())
        }
        val nonConsList = ArrayList<String>()
        gpCfg.nonConsumableIds?.forEach {
            prices[it.productId] = it.dollar_price.trim()
            nonConsList.add(it.productId.trim())
        }
        val subList = ArrayList<String>()
        gpCfg.subscribeIds?.forEach {
            prices[it.productId] = it.dollar_price.trim()
            subList.add(it.productId.trim())
        }
        val licenseKey = gpCfg.license_key?.trim()

        billingClient = BillingClient(app, licenseKey)
            .consumableIds(consList)
            .nonConsumableIds(nonConsList)
            .subscriptionIds(subList)
            .enableLogging()
            .connect()
            .autoReconnect()
            .build()

        billingClient.setListener(object : BillingListener {
            override fun onBillingResponse(client: BillingClient, response: BillingResponse) {
                when (response.errorType) {
                    ErrorType.CONSUME_WARNING, ErrorType.SERVICE_UNAVAILABLE, ErrorType.BILLING_UNAVAILABLE, ErrorType.ITEM_UNAVAILABLE -> {}
                    ErrorType.CLIENT_NOT_READY, ErrorType.CLIENT_DISCONNECTED, ErrorType.PRODUCT_NOT_EXIST, ErrorType.CONSUME_ERROR, ErrorType.ACKNOWLEDGE_ERROR, ErrorType.ACKNOWLEDGE_WARNING, ErrorType.FETCH_PURCHASED_PRODUCTS_ERROR, ErrorType.BILLING_ERROR, ErrorType.USER_CANCELED, ErrorType.DEVELOPER_ERROR, ErrorType.ERROR -> {}
                    ErrorType.ITEM_ALREADY_OWNED, ErrorType.ITEM_NOT_OWNED -> {}
                    else -> AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+response.errorType+StringDecoder.decode("", "")+response.responseCode+StringDecoder.decode("", "")+response.debugMessage)
                if (ErrorType.BILLING_ERROR != response.errorType) {
                    currentProductId?.let {
                        AnalyticsTracker.trackTripleProperty(it, response.errorType.toString(), response.debugMessage)
                    }
                    if (TextUtils.isEmpty(response.debugMessage)) {
                        ErrorReporter.report(response.errorType.toString())
                    } else {
                        ErrorReporter.report(response.debugMessage)
                    }
                    SdkManager.getCallBack()?.onPurchaseFail(currentProductId ?: "", response.responseCode, response.errorType.toString(), response.debugMessage)
                    SdkManager.dismissDialogOnUi()
                }
            }

            override fun onProductsFetched(type: String, list: List<ProductInfo>) {
                when (type) {
                    StringDecoder.decode("", "") -> fetchFlags[StringDecoder.decode("", "")] = true
                    StringDecoder.decode("", "") -> fetchFlags[StringDecoder.decode("", "")] = true
                    else -> throw IllegalStateException(StringDecoder.decode("", ""))
                }
                list.forEach { fetchedProducts.add(it) }
                if (true == fetchFlags[StringDecoder.decode("", "")] && true == fetchFlags[StringDecoder.decode("", "")]) {
                    fetchedProducts.forEach {
                        AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.product+StringDecoder.decode("", "")+it.skuProductType)
                    }
                    SdkManager.getCallBack()?.onProductsFetched(fetchedProducts)
                }
            }

            override fun onPurchasedProductsFetched(type: ProductType, list: List<PurchaseInfo>) {
                when (type) {
                    ProductType.INAPP -> {
                        nonConsList.clear()
                        AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+list.size)
                        list.forEach {
                            AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.originalJson)
                            if (it.isAcknowledged) {
                                trackEvent(it.product)
                                nonConsumablePurchases.add(it)
                            }
                        }
                    }
                    ProductType.SUBS -> {
                        subscriptionPurchases.clear()
                        AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+list.size)
                        list.forEach {
                            AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.originalJson)
                            if (it.isAcknowledged) {
                                subscriptionPurchases.add(it)
                            }
                        }
                    }
                    ProductType.COMBINED -> AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+list.size)
                }
                SdkManager.getCallBack()?.onPurchasedProductsFetched(type, list)
            }

            override fun onPurchasesReceived(purchases: List<PurchaseInfo>) {
                AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+purchases.size)
                purchases.forEach {
                    AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.product+StringDecoder.decode("", "")+it.quantity)
                }
                SdkManager.dismissDialogOnUi()
            }

            override fun onPurchaseUpdated(purchase: PurchaseInfo) {
                purchase.run {
                    AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+product)
                    trackEvent(product)
                    SdkManager.getCallBack()?.onPurchaseSuccess(purchase)
                    AnalyticsTracker.trackStringProperty(product)
                    reportRevenue(purchase)
                }
            }

            override fun onPurchaseAcknowledged(purchase: PurchaseInfo) {
                purchase.let {
                    AppLog.logWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")+it.product)
                    if (SkuProductType.NON_CONSUMABLE == it.skuProductType) {
                        var flag = false
                        nonConsumablePurchases.forEach { one ->
                            if (one.product == purchase.product) flag = true
                        }
                        if (!flag) nonConsumablePurchases.add(purchase)
                        trackEvent(purchase.product)
                    } else if (it.skuProductType == SkuProductType.SUBSCRIPTION) {
                        var flag2 = false
                        subscriptionPurchases.forEach { one ->
                            if (one.product == purchase.product) flag2 = true
                        }
                        if (!flag2) subscriptionPurchases.add(purchase)
                    }
                    SdkManager.getCallBack()?.onPurchaseSuccess(purchase)
                    AnalyticsTracker.trackStringProperty(purchase.product)
                    reportRevenue(purchase)
                }
            }
        })
        initialized = true
    }

    fun subscribe(activity: Activity, product: String) {
        if (initialized) {
            currentProductId = product
            billingClient.launchSubscription(activity, product)
            verifyProductList()
        } else {
            SdkManager.dismissDialogOnUi()
            SdkManager.getCallBack()?.onPurchaseFail(product, 999999, ErrorType.PRODUCT_NOT_EXIST.toString(), StringDecoder.decode("", ""))
        }
    }

    fun purchase(activity: Activity, product: String) {
        if (initialized) {
            currentProductId = product
            billingClient.launchPurchase(activity, product)
            verifyProductList()
        } else {
            SdkManager.dismissDialogOnUi()
            SdkManager.getCallBack()?.onPurchaseFail(product, 999999, ErrorType.PRODUCT_NOT_EXIST.toString(), StringDecoder.decode("", ""))
        }
    }

    fun isPurchased(product: String): Boolean {
        if (subscriptionPurchases.isEmpty()) return false
        subscriptionPurchases.forEach {
            if (product == it.product) return true
        }
        return false
    }

    fun isKeyStored(key: String): Boolean {
        val tk = StringDecoder.decode("", "") + key
        return PrefsStore.getInstance().getBoolean(tk)
    }

    fun trackEvent(key: String) {
        val tk = StringDecoder.decode("", "") + key
        PrefsStore.getInstance().setBoolean(true, tk)
    }

    fun reportRevenue(purchase: PurchaseInfo) {
        if (purchase.skuProductType == SkuProductType.SUBSCRIPTION) {
            val price = purchase.productInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros
            val currency = purchase.productInfo?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
            AnalyticsTracker.trackMetric((price?.div(1000000.0) ?: 0.0) * 1000, 3, purchase.product, currency ?: StringDecoder.decode("", ""))
            var aek: String? = null
            SdkManager.loadConfig()?.gpConfig?.adjust_event_key?.let {
                aek = it.trim()
            }
            if (!TextUtils.isEmpty(aek)) {
                val event = AdjustEvent(aek)
                event.setRevenue(price?.div(1000000.0) ?: 0.0, currency ?: StringDecoder.decode("", ""))
                Adjust.trackEvent(event)
            }
        } else {
            val price = purchase.productInfo?.oneTimePurchaseOfferDetails?.priceAmountMicros
            val currency = purchase.productInfo?.oneTimePurchaseOfferDetails?.priceCurrencyCode
            val purchaseType = if (purchase.skuProductType == SkuProductType.CONSUMABLE) 1 else 2
            AnalyticsTracker.trackMetric((price?.div(1000000.0) ?: 0.0) * 1000, purchaseType, purchase.product, currency ?: StringDecoder.decode("", ""))
            var aek: String? = null
            SdkManager.loadConfig()?.gpConfig?.adjust_event_key?.let {
                aek = it.trim()
            }
            if (!TextUtils.isEmpty(aek)) {
                val event = AdjustEvent(aek)
                event.setRevenue(price?.div(1000000.0) ?: 0.0, currency ?: StringDecoder.decode("", ""))
                Adjust.trackEvent(event)
            }
        }
    }
}
