/*
 * The chained setters configure the listener, then build creates the Play client and starts its
 * connection, whose handler fetches products through fetchProducts. Fetched products are merged
 * into BillingTracker.subscriptionSkus. Owned purchases come from restorePurchases or
 * onPurchasesUpdated; they are filtered by signature, optionally consumed or acknowledged in
 * settle, and end in onPurchaseSettled and markOwned. BillingTracker's lists and initStatus are
 * shared with the rest of the SDK, and every Play callback here writes to them.
 */
package billing

import ad.splash.AdSdkManager
import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.log.Logger
import app.log.PrefStore
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.ad_lib.sdk.enums.ErrorType
import com.example.ad_lib.sdk.enums.ProductType
import com.example.ad_lib.sdk.enums.SkuProductType
import com.example.ad_lib.sdk.models.BillingResponse
import com.example.ad_lib.sdk.models.ProductInfo
import com.example.ad_lib.sdk.models.PurchaseInfo
import text.StringDecryptor

/**
 * The app's wrapper around Google Play Billing, built once by AdSdkManager.init.
 *
 * It connects (BillingSetupHandler is its connection listener, which fetches the configured in-app
 * and subscription products), launches the purchase and subscription flows, and, with
 * auto-acknowledge on, consumes each consumable and acknowledges every other purchase; after each
 * fetch, with restore-on-start on, it restores the owned purchases of that type. It reports to the
 * app through BillingTracker (fetched products, owned purchases, init flags), the owned flag
 * WCommercialSDK.isNonConsumablePurchased reads and the SDK callback; errors go to
 * BillingErrorHandler.
 *
 * Signatures: with a licence key configured, each purchase is checked with RsaVerifier, and one
 * whose signature can't be verified is refused and reported as a failed purchase. With no licence
 * key there is nothing to check it against, and Play's answer stands.
 */
class PurchaseListener(private val application: Application, private val licenseKey: String?) :
    PurchasesUpdatedListener {

    /**
     * Null until build. Calls made before then either do nothing or, for a purchase flow, report
     * CLIENT_NOT_READY.
     */
    var billingClient: BillingClient? = null
    @JvmField
    var isConnected = false
    /**
     * skuProductTypeOf and fetchProducts read these lists live, but build hands the setup handler
     * copies. Ids set after build therefore change the kinds but not what the handler fetches.
     */
    private var consumableIds: List<String> = emptyList()
    private var nonConsumableIds: List<String> = emptyList()
    private var subscribeIds: List<String> = emptyList()
    private var autoAcknowledge = false
    private var restoreOnStart = false
    private var logEvents = false
    private var errorHandler: BillingErrorHandler? = null
    private var setupHandler: BillingSetupHandler? = null
    private var retryAttempts = 0

    /**
     * Each setter returns this for chaining and must come before build for its list to be fetched.
     */
    fun setConsumableIds(ids: List<String>) = apply { consumableIds = ids }

    fun setNonConsumableIds(ids: List<String>) = apply { nonConsumableIds = ids }

    fun setSubscribeIds(ids: List<String>) = apply { subscribeIds = ids }

    fun setAutoAcknowledge(enabled: Boolean) = apply { autoAcknowledge = enabled }

    fun setRestoreOnStart(enabled: Boolean) = apply { restoreOnStart = enabled }

    fun setLogEvents(enabled: Boolean) = apply { logEvents = enabled }

    /**
     * Returns Unit, so it ends a setter chain; reportError forwards errors only after this has
     * been called.
     */
    fun setErrorHandler(handler: BillingErrorHandler) {
        errorHandler = handler
    }

    fun build(): PurchaseListener {
        billingClient = BillingClient.newBuilder(application).setListener(this).build()
        // For example, consumables [a], non-consumables [b] and subscriptions [c] give the handler
        // [a, b] to fetch as one list and [c] as the other.
        setupHandler = BillingSetupHandler(this, ArrayList(consumableIds + nonConsumableIds), ArrayList(subscribeIds))
        billingClient!!.startConnection(setupHandler!!)
        return this
    }

    fun logState(message: String) {
        if (logEvents) Logger.log(Logger.tag, message)
    }

    // Reconnects with exponential backoff, capped at 2^6 seconds
    fun retrySetup() {
        // The delay doubles with each attempt up to 64 s: the first retry waits 2 s, the second 4
        // s, and the sixth and every later one 64 s.
        val delaySeconds = Math.pow(2.0, Math.min(6.0, (++retryAttempts).toDouble())).toLong()
        Handler(Looper.getMainLooper()).postDelayed({
            setupHandler?.let { billingClient?.startConnection(it) }
        }, delaySeconds * 1000)
    }

    /**
     * Fetches the products of one list, the in-app or the subscription ids, then (restore-on-start)
     * the owned purchases of that type. productType is the caller's label; the Play type of the
     * ids is known from the configured lists.
     */
    fun fetchProducts(productType: String, productIds: List<String>) {
        // Logs the label joined with the list's text, such as label[a, b].
        logState(productType + productIds)
        // True only if every id is a configured subscription. [c] gives SUBS, while [a, c] or [a]
        // gives INAPP for the whole query.
        val subscription = subscribeIds.containsAll(productIds)
        val products = productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(playType(subscription)).build()
        }
        billingClient?.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Each detail gets its kind from the configured lists, by product id.
                onProductsFetched(subscription, details.map { ProductInfo(skuProductTypeOf(it.productId), it) })
            } else {
                reportError(BillingResponse(ErrorType.BILLING_ERROR, result))
            }
            // Runs after success and failure alike, and restores only the type just queried.
            if (restoreOnStart) restorePurchases(subscription)
        }
    }

    fun launchPurchaseFlow(activity: Activity, productId: String) = launchFlow(activity, productId)

    fun launchSubscriptionFlow(activity: Activity, productId: String) = launchFlow(activity, productId)

    private fun launchFlow(activity: Activity, productId: String) {
        val client = billingClient
        // subscriptionSkus holds every fetched product of both types, so any fetched id is found
        // here; an id not yet fetched reports PRODUCT_NOT_EXIST.
        val info = BillingTracker.subscriptionSkus.firstOrNull { it.product == productId }
        // Readiness is checked before the lookup, so a missing client is reported ahead of a
        // missing product.
        if (client == null || !isConnected) {
            reportError(BillingResponse(ErrorType.CLIENT_NOT_READY, "Billing client is not ready", 999999))
        } else if (info == null) {
            reportError(BillingResponse(ErrorType.PRODUCT_NOT_EXIST, "Product not found: $productId", 999999))
        } else {
            val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(info.productDetails)
            // Only products with subscription offers get an offer token, and it is always the
            // first offer's.
            info.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
            val result = client.launchBillingFlow(
                activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
            )
            // This result covers only the launch; the purchase's outcome arrives in
            // onPurchasesUpdated.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                reportError(BillingResponse(ErrorType.ERROR, result))
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Runs for every result and before the error check, so the loading dialog closes on
        // failure too.
        AdSdkManager.postDismissLoadingDialog()
        // An OK result with a null list is also treated as an error, and a user cancel is told
        // apart from other failures.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            val canceled = billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED
            reportError(BillingResponse(if (canceled) ErrorType.USER_CANCELED else ErrorType.ERROR, billingResult))
            return
        }
        // Purchases that fail the signature check are dropped after isSignatureValid has reported
        // them. Without auto-acknowledge, the rest are reported as successes at once, neither
        // consumed nor acknowledged.
        purchases.filter { isSignatureValid(it) }.map { purchaseInfoOf(it) }.forEach {
            if (autoAcknowledge) settle(it) else onPurchaseSettled(it)
        }
    }

    private fun restorePurchases(subscription: Boolean) {
        val params = QueryPurchasesParams.newBuilder().setProductType(playType(subscription)).build()
        billingClient?.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                reportError(BillingResponse(ErrorType.BILLING_ERROR, result))
            } else {
                // Restored purchases are filtered by signature the same way, then handed on with
                // the type just queried.
                onPurchasedProductsFetched(
                    if (subscription) ProductType.SUBS else ProductType.INAPP,
                    purchases.filter { isSignatureValid(it) }.map { purchaseInfoOf(it) }
                )
            }
        }
    }

    // Both flags set (AdSdkManager sets the flag of an empty list) -> every product goes to the app
    private fun onProductsFetched(subscription: Boolean, products: List<ProductInfo>) {
        val inAppKey = StringDecryptor.decrypt("7FA50F4E06CDEEE8AEA7F56D8C69846F", "AAF2A30045437A4F90DD17CE917B289E")
        val subscriptionKey = StringDecryptor.decrypt("EBCB81982FBDE43A247F2CD6300C2F07", "5FCE894C359E81B3318AACE13479F935")
        // Replaces entries by product id: refetching [a] swaps the old a for the new one and keeps
        // b and c.
        BillingTracker.subscriptionSkus.removeAll { old -> products.any { it.product == old.product } }
        BillingTracker.subscriptionSkus.addAll(products)
        BillingTracker.initStatus[if (subscription) subscriptionKey else inAppKey] = true
        // The app gets the list only once both types have been fetched. After the in-app fetch
        // alone it waits, after the subscription fetch it gets everything, and every later fetch
        // calls it again.
        if (true == BillingTracker.initStatus[inAppKey] && true == BillingTracker.initStatus[subscriptionKey]) {
            AdSdkManager.callBack?.onProductsFetched(BillingTracker.subscriptionSkus)
        }
    }

    // Only acknowledged purchases count as owned; unacknowledged ones are settled (auto-acknowledge)
    private fun onPurchasedProductsFetched(type: ProductType, purchases: List<PurchaseInfo>) {
        (if (type == ProductType.SUBS) BillingTracker.inAppSkus else BillingTracker.skuList).clear()
        purchases.filter { it.isAcknowledged }.forEach { markOwned(it) }
        // The app gets all restored purchases, unacknowledged ones included, before they are
        // settled.
        AdSdkManager.callBack?.onPurchasedProductsFetched(type, purchases)
        // Settling each unacknowledged purchase marks it owned and reports a success once Play
        // confirms.
        if (autoAcknowledge) purchases.filter { !it.isAcknowledged }.forEach { settle(it) }
    }

    private fun settle(info: PurchaseInfo) {
        // Without a client, nothing is settled and nothing is reported.
        val client = billingClient ?: return
        // Consumables are consumed so they can be bought again, and every other kind is
        // acknowledged. Either way, a failure is reported instead of settled.
        if (info.skuProductType == SkuProductType.CONSUMABLE) {
            client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(info.purchaseToken).build()) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) onPurchaseSettled(info)
                else reportError(BillingResponse(ErrorType.CONSUME_ERROR, result))
            }
        } else {
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(info.purchaseToken).build()) { result ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) onPurchaseSettled(info)
                else reportError(BillingResponse(ErrorType.ACKNOWLEDGE_ERROR, result))
            }
        }
    }

    private fun onPurchaseSettled(info: PurchaseInfo) {
        logState(info.originalJson)
        // Consumables are not marked owned here, but the app and BillingTracker still hear of each
        // one.
        if (info.skuProductType != SkuProductType.CONSUMABLE) markOwned(info)
        AdSdkManager.callBack?.onPurchaseSuccess(info)
        BillingTracker.reportPurchase(info)
    }

    // Subscriptions go to BillingTracker.inAppSkus; in-app purchases to skuList, with the owned flag
    private fun markOwned(info: PurchaseInfo) {
        if (info.skuProductType == SkuProductType.SUBSCRIPTION) {
            // Removing before adding keeps one entry per product id in each list.
            BillingTracker.inAppSkus.removeAll { it.product == info.product }
            BillingTracker.inAppSkus.add(info)
        } else {
            // Persists the owned flag under the decrypt result followed by the product id.
            PrefStore.getInstance().putBoolean2(true, StringDecryptor.decrypt("", "") + info.product)
            BillingTracker.skuList.removeAll { it.product == info.product }
            BillingTracker.skuList.add(info)
        }
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        if (licenseKey.isNullOrEmpty()) return true
        val valid = try {
            // Any exception while decoding the key or verifying counts as invalid.
            RsaVerifier.verifySignature(RsaVerifier.decodePublicKey(licenseKey), purchase.originalJson, purchase.signature)
        } catch (e: Exception) {
            false
        }
        if (!valid) {
            // The error is reported here, so callers only have to drop the purchase.
            reportError(BillingResponse(ErrorType.ERROR, "Purchase signature not verified: " + purchase.products, 999999))
        }
        return valid
    }

    private fun purchaseInfoOf(purchase: Purchase): PurchaseInfo {
        // Only the first product id is used for the kind and the details.
        val productId = purchase.products[0]
        return PurchaseInfo(
            skuProductTypeOf(productId), BillingTracker.subscriptionSkus.firstOrNull { it.product == productId }, purchase
        )
    }

    /**
     * Order matters: an id listed as both consumable and subscription counts as CONSUMABLE, and an
     * id in no list counts as NON_CONSUMABLE.
     */
    private fun skuProductTypeOf(productId: String) = when (productId) {
        in consumableIds -> SkuProductType.CONSUMABLE
        in subscribeIds -> SkuProductType.SUBSCRIPTION
        else -> SkuProductType.NON_CONSUMABLE
    }

    private fun playType(subscription: Boolean) =
        if (subscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    private fun reportError(response: BillingResponse) {
        logState(response.toString())
        // Every error is logged when logEvents is on. It is forwarded, with this listener, to the
        // static BillingErrorHandler only after setErrorHandler has been called.
        if (errorHandler != null) BillingErrorHandler.handleBillingResponse(this, response)
    }
}
