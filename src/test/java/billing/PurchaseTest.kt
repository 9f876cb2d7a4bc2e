/*
 * Tests the billing path end to end. GpConfig lists one consumable, one non-consumable and one
 * subscription, and Start brings up either the game or the SDK with a recording callback.
 * BillingClient is scripted to complete, cancel or report owned purchases. Results are read both
 * from the scripts sent to the game and from AppActivity's ownership and VIP queries, and reset
 * clears every static that carries state across tests.
 */
package billing

import ad.splash.AdSdkManager
import android.app.Application
import android.os.Looper
import app.log.PrefStore
import com.android.billingclient.api.BillingClient
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.AjConfig
import com.example.ad_lib.sdk.bean.GpConfig
import com.example.ad_lib.sdk.bean.ProduceBean
import com.example.ad_lib.sdk.bean.RequestConfig
import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.models.PurchaseInfo
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.Constants
import org.cocos2dx.javascript.Utils
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import support.Start

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseTest {
    /**
     * Getters, so each use reads the current looper shadow and the current list of evaluated
     * scripts.
     */
    private val main get() = shadowOf(Looper.getMainLooper())
    private val sent get() = Cocos2dxJavascriptJavaBridge.evaluated()

    @Before
    fun reset() {
        // Drops cached PrefStore instances so purchases stored by an earlier test are not read
        // back.
        PrefStore.instances.clear()
        AdSdkManager.initialized = false
        AdSdkManager.interstitialEnabled = false
        AdSdkManager.callBack = null
        BillingTracker.initialized = false
        BillingTracker.currentProduct = null
        // The three product lists and initStatus are shared collections, so they are cleared in
        // place.
        listOf(BillingTracker.skuList, BillingTracker.inAppSkus, BillingTracker.subscriptionSkus).forEach { it.clear() }
        BillingTracker.initStatus.clear()
        // Drops any purchases or scripted outcomes BillingClient holds from an earlier test.
        BillingClient.reset()
        Constants.isVip = false
        Constants.isRemoveAds = false
        Cocos2dxJavascriptJavaBridge.clearEvaluated()
    }

    // The start behind FoolTools (the test sets sdkConfig), then the game's activity or a recording callback
    private fun start(licenseKey: String? = null, callBack: WCommercialSDKCallBack? = null) {
        // GpConfig takes a flag, the licence key, then the consumable, non-consumable and
        // subscription lists as ProduceBean id and price pairs.
        val gp = GpConfig(
            true, licenseKey, mutableListOf(ProduceBean("small_st", "0.99")),
            mutableListOf(ProduceBean("remove_ads", "1.99")), mutableListOf(ProduceBean("7_day_vip", "2.99")), null
        )
        // The config URL points to localhost port 1, so the remote config request cannot succeed.
        val config = SDKConfig("app-key", RequestConfig("puzzle", "http://localhost:1/config"), AjConfig("token", null), null, gp, null)
        // Without a callback the full game starts and purchases reach it as scripts. With one,
        // only the SDK starts and the recorder receives the callbacks instead.
        if (callBack == null) Start.game(config) else { Start.sdk(config); AdSdkManager.callBack = callBack }
        // Lets the work queued by the start finish, including the owned-purchase query.
        main.idle()
    }

    // Records each purchase callback with what remove_ads and 7_day_vip read as at that moment
    private fun recorder(seen: MutableList<String>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)
    ) { _, method, args ->
        if (method.name.startsWith("onPurchase")) seen += "${method.name}:${(args[0] as? PurchaseInfo)?.product ?: args[0]}:" +
                "${WCommercialSDK.isNonConsumablePurchased("remove_ads")}:${WCommercialSDK.isSubscribeValid("7_day_vip")}"
        // Every callback returns null. Only methods starting with onPurchase are recorded, with
        // the product taken from a PurchaseInfo argument or else the raw first argument, followed
        // by whether remove_ads and 7_day_vip count as owned at that moment.
        null
    } as WCommercialSDKCallBack

    @Test
    fun completedPurchaseReachesTheGameAndRemoveAdsIsOwned() {
        start()
        // Scripts sent during start are cleared so only the purchase's own result is compared.
        Cocos2dxJavascriptJavaBridge.clearEvaluated()
        // The next purchase flow for remove_ads finishes successfully.
        BillingClient.completeNextPurchase("remove_ads")
        AppActivity.buyRemoveADs()
        main.idle()
        assertEquals(listOf("window.remove_ads_suc();"), sent)
        // checkOrder then reports remove_ads as bought, and restoring it sets
        // Constants.isRemoveAds.
        assertTrue(AppActivity.checkOrder("remove_ads"))
        AppActivity.restoreRemoveADs()
        assertTrue(Constants.isRemoveAds)
    }

    @Test
    fun cancelledOrUnknownProductFails() {
        start()
        Cocos2dxJavascriptJavaBridge.clearEvaluated()
        AppActivity.buyRemoveADs() // the stand-in was not told to complete it: the user cancels
        main.idle()
        AppActivity.purchase("special_pack") // not in the config
        main.idle()
        // Failures reach the game named by product, in call order.
        assertEquals(listOf("window.remove_ads_fail();", "window.special_pack_fail();"), sent)
        assertFalse(AppActivity.checkOrder("remove_ads"))
    }

    @Test
    fun subscriptionMakesVip() {
        start()
        BillingClient.completeNextPurchase("7_day_vip")
        AppActivity.subscribe("7_day_vip")
        main.idle()
        // A completed subscription makes the player VIP and the subscription valid.
        assertTrue(AppActivity.getIsVip())
        assertTrue(AppActivity.checkIsSubscribeValid("7_day_vip"))
    }

    @Test
    fun startListsProductsAndRestoresOwnedPurchases() {
        // Both products are owned and acknowledged before start, so the start restores them.
        BillingClient.recordOwnedPurchase(BillingClient.ProductType.INAPP, "remove_ads", true)
        BillingClient.recordOwnedPurchase(BillingClient.ProductType.SUBS, "7_day_vip", true)
        start()
        val json = AppActivity.getProductListJsonStr()
        // The product list JSON holds a productId entry for each configured product of all three
        // kinds; the JSON is also the failure message.
        listOf("small_st", "remove_ads", "7_day_vip").forEach { assertTrue(json, json.contains("\"productId\":\"$it\"")) }
        // A restored remove_ads is announced to the game as a success script too.
        assertTrue(sent.contains("window.remove_ads_suc();"))
        assertTrue(Constants.isRemoveAds)
        assertTrue(AppActivity.getIsVip())
    }

    @Test
    fun unacknowledgedPurchasesCountOnlyOnceAcknowledged() {
        // The products are owned but not acknowledged, so the fetch reports them as not owned, and
        // each counts only after its own onPurchaseSuccess.
        BillingClient.recordOwnedPurchase(BillingClient.ProductType.INAPP, "remove_ads", false)
        BillingClient.recordOwnedPurchase(BillingClient.ProductType.SUBS, "7_day_vip", false)
        val seen = mutableListOf<String>()
        start(callBack = recorder(seen))
        // Both fetches come first with neither product counted. Then remove_ads succeeds and is
        // owned, then 7_day_vip succeeds and both are owned.
        assertEquals(
            listOf(
                "onPurchasedProductsFetched:INAPP:false:false", "onPurchasedProductsFetched:SUBS:false:false",
                "onPurchaseSuccess:remove_ads:true:false", "onPurchaseSuccess:7_day_vip:true:true"
            ), seen
        )
    }

    @Test
    fun unverifiableSignatureIsRefused() {
        BillingClient.recordOwnedPurchase(BillingClient.ProductType.SUBS, "7_day_vip", true)
        // A licence key is given, and the purchase signatures from BillingClient do not verify
        // against it.
        start(licenseKey = "bGljZW5jZQ==")
        Cocos2dxJavascriptJavaBridge.clearEvaluated()
        BillingClient.completeNextPurchase("remove_ads")
        AppActivity.buyRemoveADs()
        main.idle()
        // The new purchase fails, remove_ads is not owned, and the owned subscription is not
        // restored into VIP either.
        assertEquals(listOf("window.remove_ads_fail();"), sent)
        assertFalse(AppActivity.checkOrder("remove_ads"))
        assertFalse(AppActivity.getIsVip())
    }

    @Test
    fun callbackListsAreIndexAlignedWithProductIds() {
        // For each id in Constants.ProductIdList, result code 1 sends a success script and 0 a
        // failure script.
        Constants.ProductIdList.forEach { id ->
            Utils.checkIsEqualsByProductIdList(id, 1)
            Utils.checkIsEqualsByProductIdList(id, 0)
            main.idle()
            val (success, failure) = sent.takeLast(2)
            // The script name may order the id's parts differently, so the parts are compared
            // sorted.
            val name = success.removePrefix("window.").removeSuffix("_suc();") // 3_day_vip -> day_vip_3
            assertEquals(id.split("_").sorted(), name.split("_").sorted())
            assertEquals("window.${name}_fail();", failure)
        }
        // An id not in the list sends nothing, which leaves exactly two scripts per listed id.
        Utils.checkIsEqualsByProductIdList("unknown_pack", 1)
        main.idle()
        assertEquals(Constants.ProductIdList.size * 2, sent.size)
    }
}
