/*
 * Sets up the app's ad, attribution, analytics, billing and messaging services once at startup,
 * then decides whether and through which network an interstitial or rewarded ad is shown. `init`
 * loads a JSON asset into `sdkConfig`, and the rest of the object reads that config: the billing
 * listener, the analytics switch and the Adjust token. Ad requests go through a chain. A public
 * entry point with an 800 ms debounce checks counters from `AppConfigLoader`, shows a loading
 * dialog, then walks an ordered list of ad ids on the main thread. That walk uses `SplashAdRouter`
 * and `AdState.providers`. Results and failures go back to the host through the `callBack` field,
 * which should be set before ads or Adjust attribution are requested.
 */
package ad.splash

import ad.manager.AdTypeCodes
import ad.manager.SdkManager
import ad.remoteconfig.AppConfigLoader
import ads.MobileAdsManager
import ads.callback.IronSourceAdsManager
import app.log.AdCallbacks
import app.log.AdvertisingIdTask
import app.log.AnalyticsHelper
import app.core.GsonHelper
import app.log.Logger
import app.core.TaskExecutor
import app.log.PrefStore
import billing.BillingErrorHandler
import billing.BillingTracker
import billing.PurchaseListener
import com.example.ad_lib.R
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.FoolTools
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.example.ad_lib.sdk.bean.SDKConfig
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.JsonSyntaxException
import review.ReviewHelper
import text.StringDecryptor
import network.NetworkMonitor
import dialog.LoadingDialog
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds process-wide mutable state in a singleton, with no locking. Most ad and dialog work is
 * posted to the main thread through `TaskExecutor.runOnMain`, while the launch report runs on a
 * pool thread.
 */
object AdSdkManager {

    /**
     * Assigned in `init`; any other member that reads it before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var application: Application
    /**
     * Host callback for Adjust, ad failure and FCM results. Every use goes through `?.`, so a null
     * value silently drops those notifications.
     */
    @JvmField
    var callBack: WCommercialSDKCallBack? = null
    /**
     * Set before the config is read, so a second `init` call returns at once even if the first one
     * found no config.
     */
    var initialized = false
    var sdkConfig: SDKConfig? = null
    var debugLog = false
    /**
     * Set by `initAdjust` once the Adjust SDK is started, whether or not attribution was already
     * available.
     */
    var adjustInitialized = false
    /**
     * True when attribution was present in `initAdjust` but no callback was set yet to receive it.
     */
    var pendingAdjustCallback = false
    /**
     * Cleared whenever a new Adjust timer starts; while it is false, `onAdjustAttributionChanged`
     * still notifies the callback.
     */
    var adjustTimedOut = false
    /**
     * Timestamp in milliseconds of the last interstitial request that passed the 800 ms debounce.
     */
    var lastInterstitialTime = 0L
    /**
     * Gates interstitial requests, refreshes and also rewarded video requests.
     */
    var interstitialEnabled = false
    var timer: CountDownTimer? = null
    /**
     * A single dialog instance that is reused across requests once created.
     */
    var loadingDialog: LoadingDialog? = null
    var lastRewardShowTime = 0L
    var foolPackages: ArrayList<String>? = null
    /**
     * The activity is held softly, so it may be cleared by the collector; dialog code then does
     * nothing.
     */
    var currentActivity: SoftReference<Activity> = SoftReference(null)
    /**
     * Stored by `scheduleIntent`; nothing in this object reads it back.
     */
    var pendingIntent: Intent? = null

    /**
     * The order matters: the config must be loaded before the analytics, billing and Adjust
     * settings are read. `loadSdkConfig` can throw `IllegalArgumentException` from its package
     * check, which propagates out of this method after `initialized` is already true.
     */
    fun init(app: Application) {
        if (initialized) return
        val t0 = System.currentTimeMillis()
        initialized = true
        application = app
        // The advertising id lookup runs off the main thread and is not awaited, so the steps
        // below proceed without it.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            AdvertisingIdTask(application).run()
        }
        loadSdkConfig()
        // With no config, the method logs and stops here: network monitoring, ads, billing and the
        // launch report are all skipped.
        sdkConfig ?: run {
            Logger.log(Logger.tag, StringDecryptor.decrypt("9AD32300E1EBF640CFEADA0EC68D3305", "0A0A39ACB4AFB71F"))
            return
        }

        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "3C089CAA394E8CDE6482F4D42DD01333",
                "523A24BEC06941F35E195A4A4A3813C6"
            ) + application.getString(R.string.wonder_os_google_version)
        )
        NetworkMonitor.register()
        // This null check always passes after the early return above; analytics is set up only
        // from the config's `thConfig` section.
        if (sdkConfig != null) {
            AnalyticsHelper.init(application, sdkConfig!!.thConfig)
            if (AnalyticsHelper.enabled) {
                TDAnalytics.enableAutoTrack(34)
            }
        }

        MobileAdsManager.initializeSdk(application)
        // `SplashManager` is attached to the whole-process lifecycle, so it sees app foreground
        // and background transitions rather than single activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(SplashManager)

        // Captures the existing billing listener before a possible replacement below; the value is
        // not used later in this method.
        val listener = BillingTracker.listener
        val gp = sdkConfig?.gpConfig
        if (gp == null) {
            Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("49B426CEB79A00E7AFEC20E0445E8D03", "9CB23704207E2B2417CEB6A7D575CC42"))
        } else if (!BillingTracker.initialized){
            if (!gp.isNeedPurchase) {
                Logger.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("6DFD4473B99B3E6AD77A54FA6820FBBD", "6AB0F6ACB87B1434F99D0C9357BFEDF1"))
            } else {
                // Each product list is trimmed per id. Its dollar price goes into `priceMap` keyed
                // by `productId` as given, so a duplicate id keeps the last price seen.
                val consumableIds = arrayListOf<String>()
                gp.consumableIds?.forEach { produceBean ->
                    BillingTracker.priceMap[produceBean.productId] = produceBean.dollar_price.trim()
                    consumableIds.add(produceBean.productId.trim())
                }

                val nonConsumableIds = arrayListOf<String>()
                gp.nonConsumableIds?.forEach { produceBean ->
                    BillingTracker.priceMap[produceBean.productId] = produceBean.dollar_price.trim()
                    nonConsumableIds.add(produceBean.productId.trim())
                }
                // When there are no one-time products at all, that status entry is marked true up
                // front, since no purchase query will be built for it.
                if (consumableIds.isEmpty() && nonConsumableIds.isEmpty()) {
                    BillingTracker.initStatus[StringDecryptor.decrypt("7F5DA6AC7CD33B9A93E2AB2CAA28B501", "AAF2A30045437A4F90DD17CE917B289E")] = true
                }

                val subscribeIds = arrayListOf<String>()
                gp.subscribeIds?.forEach { produceBean ->
                    BillingTracker.priceMap[produceBean.productId] = produceBean.dollar_price.trim()
                    subscribeIds.add(produceBean.productId.trim())
                }
                // When there are no subscription ids, that status entry is likewise marked true up
                // front.
                if (subscribeIds.isEmpty()) {
                    BillingTracker.initStatus[StringDecryptor.decrypt("EBCB81982FBDE43A247F2CD6300C2F07", "5FCE894C359E81B3318AACE13479F935")] = true
                }

                // The builder is configured to acknowledge purchases automatically and to restore
                // owned purchases on start, with event logging on.
                BillingTracker.listener = (
                    PurchaseListener(application,  gp.license_key?.trim())
                        .setConsumableIds(consumableIds)
                        .setNonConsumableIds(nonConsumableIds)
                        .setSubscribeIds(subscribeIds)
                        .setAutoAcknowledge(true)
                        .setRestoreOnStart(true)
                        .setLogEvents(true)
                        .build()
                )
                // The error handler receives only the non-consumable ids.
                BillingTracker.listener!!.setErrorHandler(BillingErrorHandler(nonConsumableIds))
                BillingTracker.initialized = true
            }
        }
        // The launch report runs on the shared pool, so the preference writes and the network
        // request do not block `init`.
        TaskExecutor.pool.execute { reportLaunchEvent() }
    }

    /**
     * Returns the cached config if one is already parsed. Otherwise it reads the asset, parses it,
     * and builds `foolPackages` from fixed entries plus the config's `fool` list. It then requires
     * at least one entry to pass `FoolTools.isFool`. A parse failure leaves `sdkConfig` null, so
     * the next call repeats all of this work.
     */
    fun loadSdkConfig(): SDKConfig? {
        if (sdkConfig == null) {
            val sb = StringBuilder()
            // On an `IOException` the partial or empty text read so far is still handed to the
            // JSON parser below.
            try {
                val inputStream = application.resources.assets.open(
                    StringDecryptor.decrypt("95E2D62516643624109BA47D694A29748F23009ACAC6AC94","B0116F24D9255CB72D661AD7DCE0D587")
                )
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var line: String?
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    sb.append(line)
                }
                bufferedReader.close()
                inputStreamReader.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Only `JsonSyntaxException` is caught; parsing yields null in that case and the
            // package check below still runs.
            sdkConfig = try {
                GsonHelper.fromJson(sb.toString(), SDKConfig::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
            // The list is rebuilt from scratch on every uncached call, so config entries never
            // pile up across calls.
            foolPackages = arrayListOf<String>()
            foolPackages?.add(StringDecryptor.decrypt("8CED4BC24122B7EA28B3F2C1511CE20C", "30F82EB2F2D7171FDA0E389BCE39CE0B"))
            foolPackages?.add(StringDecryptor.decrypt("A94749D7C2A6D4C16FE8A8708D95D7D6", "D1F3C8026EC68BEEC1807E6D4417AF46"))
            foolPackages?.add(StringDecryptor.decrypt("EEB439D3E32F93C320D5A14E292D06B3", "21D0E7BC01E0CB1BD62E2C2F90E791D8"))
            foolPackages?.add(StringDecryptor.decrypt("E877DB604D7A80649A4C3D497A7661A5", "42D0284C231C9FEC7BE6BD48EE297315"))
            foolPackages?.add(StringDecryptor.decrypt("599B90E22E7E62CDFA10DE2DAAEBA2F8", "5193840965F0EFFF0A66DE7BE1558EDC"))
            foolPackages?.add(StringDecryptor.decrypt("56A2A059A2E6ACB230EE65BCB78D2842", "DB0385D9093F7A169D2B8CA28D78C6C8"))
            foolPackages?.add(StringDecryptor.decrypt("836BA81DE2147DFEE0880D01B0A85287", "671E8B6B605C922D26F49F9D34914393"))
            foolPackages?.add(StringDecryptor.decrypt("9134558738EEEC7A14F07C19A4BA0A83", "5DE64921AF85C3A813D58802858FBE4C"))
            // Config entries are trimmed, and blank ones or ones already in the list are skipped.
            // For example, config entries " x " and "x" add a single "x".
            sdkConfig?.fool?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { str ->
                        if (!TextUtils.isEmpty(str)) {
                            if (foolPackages?.contains(str.trim()) == false) {
                                foolPackages?.add(str.trim())
                            }
                        }
                    }
                }
            }
            //没有任何一项检测通过则抛出异常
            this.foolPackages?.let {
                var isFool = false
                for (pkg in it) {
                    if (FoolTools.isFool(application, pkg.trim())) {
                        isFool = true
                        break
                    }
                }
                // With no passing entry, an exception is thrown out of this method and out of
                // `init`.
                if (!isFool) {
                    throw IllegalArgumentException(StringDecryptor.decrypt("321BCBDE8853570557E9B45B9DA4FF80", "4674E3C949D16AF8131351F6F32243F1"))
                } else {
                    Logger.log(Logger.tag,
                        StringDecryptor.decrypt(
                            "ABEAC0C8B9DE3C5D22BD267CE6A05DF1",
                            "4F4616E9809089366229D64ACB795479"
                        )
                    )
                }
            }
        }
        return sdkConfig
    }

    /**
     * Logs immediately, then defers the review request to the main thread so it can be called from
     * any thread.
     */
    fun onActivityShown(activity: Activity) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("58CBA4AA294E3483BE7F2C344C41DA77", "9E282EAF9B0C9939689A7DEA71346EC9")
        )
        TaskExecutor.runOnMain { dispatchActivityShown(activity) }
    }

    fun dispatchActivityShown(activity: Activity) {
        ReviewHelper.requestReview(activity)
    }

    /**
     * Writes 0 to two preference keys; `putInt2` takes the value first and the key second. The
     * first key is the one `showInterstitialAd` reads its load count from, and `appKeyPrefix` is
     * the launch count compared against `maxLaunch`. After resetting both, it asks
     * `AppConfigLoader` to send the app info request.
     */
    fun reportLaunchEvent() {
        val prefs = PrefStore.getInstance()
        prefs.putInt2(0, StringDecryptor.decrypt("0F26AD6D677612E9DC4B66C700542A86","570D58461BD08F99EC8CCAF0CE65F1C7"))
        prefs.putInt2(0, PrefStore.appKeyPrefix)
        Logger.log(Logger.tag,StringDecryptor.decrypt("6DAA46EC6E0808DBC87E82ED8E3CE39C","3D246BC466F75520FAEEAA63DB28545B"))
        AppConfigLoader.sendAppInfoRequest()
    }

    /**
     * Does nothing when the config has no Adjust section. Attribution is read right after
     * `Adjust.onCreate`. If it is missing, a timer is started and the attribution listener takes
     * over. If it is present, the callback is told at once, or `pendingAdjustCallback` is set when
     * no callback exists yet.
     */
    fun initAdjust() {
        sdkConfig?.ajConfig?.let {
            val config = AdjustConfig(
                application, it.token.trim(), StringDecryptor.decrypt("32DDF48C8EF250A791E1400F20766E53","8579A86FB19FF66B")
            )
            // Full Adjust logging only when `debugLog` is set; otherwise logging is suppressed.
            config.setLogLevel(if (debugLog) LogLevel.DEBUG else LogLevel.SUPRESS)
            config.setOnAttributionChangedListener(this@AdSdkManager::onAdjustAttributionChanged)

            Adjust.onCreate(config)
            val attribution = Adjust.getAttribution()
            Logger.log(Logger.tag, StringDecryptor.decrypt("488683488D816C13DF1006EEEA5DEA2A","7FEEB0B21D6870CB") + attribution)
            adjustInitialized = true
            if (attribution == null) {
                postStartAdjustTimer()
            } else if(callBack != null){
                pendingAdjustCallback = false
                callBack?.onAdjustCallBack(true)
                reportUserAttribution()
            } else {
                pendingAdjustCallback = true
            }
            // The lifecycle callbacks are registered on every call that has an Adjust config, so
            // calling this twice registers two instances.
            application.registerActivityLifecycleCallbacks(AdjustActivityCallbacks())
        }
    }

    /**
     * Posts to the main thread because a `CountDownTimer` is created and started there.
     */
    fun postStartAdjustTimer() {
        TaskExecutor.runOnMain { startAdjustTimer() }
    }

    fun startAdjustTimer() {
        // Cancelling the previous timer first keeps at most one Adjust timer running; the
        // timed-out flag is cleared after the new one starts.
        timer?.cancel()
        timer = SdkManager.AdjustTimer()
        timer?.start()
        adjustTimedOut = false
    }

    /**
     * Returns true only when a running process has this pid and its name equals the package name.
     * Secondary processes use a suffixed name and fail that test, and a null process list yields
     * false.
     */
    fun isMainProcess(context: Context): Boolean {
        val intProcessId = android.os.Process.myPid()
        val activityManager = context.getSystemService(StringDecryptor.decrypt("", "")) as ActivityManager
        val listOfActivities = activityManager.runningAppProcesses ?: return false
        for (appProcess in listOfActivities) {
            if (appProcess.pid == intProcessId && context.getPackageName() == appProcess.processName) {
                return true
            }
        }
        return false
    }

    /**
     * Stops any pending timer first. The callback and the deferred splash flow run only if the
     * timer had not already expired. The attribution report below runs in both cases.
     */
    fun onAdjustAttributionChanged(attribution: AdjustAttribution?) {
        timer?.cancel()
        if (!adjustTimedOut) {
            callBack?.onAdjustCallBack(true)

            // The fallback flag is cleared before starting the splash flow, so the flow is resumed
            // at most once per pending request.
            if (SplashManager.fallbackPending) {
                SplashManager.fallbackPending = false
                SplashManager.startSplashFlow()
            }
        }
        reportUserAttribution()

        Logger.log(Logger.tag, StringDecryptor.decrypt("2940B5C2C59165E04554793FAE94F56B","1846B145DA7327815E4DF301F1E74871") + attribution)
    }

    /**
     * Reads campaign, creative and the Adjust `adid` first. It then returns early if analytics is
     * off or the dispatched flag is already stored, so user attributes are set once per install.
     * The flag is written inside the `try`, after the JSON fields.
     */
    fun reportUserAttribution() {
        val campaign = adjustCampaign
        val creative = adjustCreative
        var adgroup = ""
        Adjust.getAttribution()?.let {
            // The value stored as the ad group comes from the attribution's `adid` field; an empty
            // value is left out of the JSON below.
            adgroup = it.adid ?: ""
        }
        if (!AnalyticsHelper.enabled) return
        val dispatched = PrefStore.getInstance().getBoolean2(StringDecryptor.decrypt("4D8530A4C61BCD94E6AD5A6F2C57A1B9","440E8912B6A4C405F16CF2A56856FC98"))
        if (dispatched) return
        val attribute = JSONObject()
        try {
            attribute.put(StringDecryptor.decrypt("2DBD1DF3D3E1C937CCC60D9BB4DE00C1","8FAB1FDF1C95DF77394C9E3D31170032"), campaign)
            attribute.put(StringDecryptor.decrypt("8F062535E7127BCE95E7FED671917A6F","F35DF6EB558C7064E3BBD69146BCE8AA"), creative)
            if (!TextUtils.isEmpty(adgroup)) {
                attribute.put(StringDecryptor.decrypt("FFF8B6A64DB06D956602B7B7554CD5C9","1DD77727F51C68E091BADB027E5DE5D9"), adgroup)
            }
            attribute.put(StringDecryptor.decrypt("A9628ADDD537826D68611CB747BB87A8","597D7E0D481658ECCDD1B828B651F619"), StringDecryptor.decrypt("9940B15D8CF0D59B4BA8D0B60EB3A8FE","7EDDB7C4AB589014BC7A04BAB09E2498"))
            PrefStore.getInstance().putBoolean2(true, StringDecryptor.decrypt("4D8530A4C61BCD94E6AD5A6F2C57A1B9","440E8912B6A4C405F16CF2A56856FC98"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Runs even if a JSON error stopped filling the object partway, in which case the
        // dispatched flag may not have been stored.
        AnalyticsHelper.sdk?.user_setOnce(attribute)
    }

    /**
     * Returns the same fixed fallback string when there is no attribution or its campaign is
     * empty.
     */
    val adjustCampaign: String
        get() {
            val attribution = Adjust.getAttribution()
            if (attribution == null) {
                Logger.log(Logger.tag,StringDecryptor.decrypt("9B5AD10991AAE497A8681E4F5AE14253","27E277D64CAC106DB35E808FCBDC123A"))
                return StringDecryptor.decrypt("D6F80E627273A46BCBA0F39ABD35711D","20BE87F3C4776186623041F21383C99C")
            }
            val campaign = attribution.campaign
            return if (TextUtils.isEmpty(campaign)) {
                StringDecryptor.decrypt("D6F80E627273A46BCBA0F39ABD35711D","20BE87F3C4776186623041F21383C99C")
            } else {
                campaign
            }
        }

    /**
     * Returns a fixed fallback when there is no attribution or no creative. Otherwise it returns
     * the part after the last delimiter; if the delimiter is absent, the whole creative comes
     * back.
     */
    val adjustCreative: String
        get() {
            val attribution = Adjust.getAttribution()
            if (attribution == null) {
                Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
                return StringDecryptor.decrypt("ED7CDA4B25E4C6A510098A3443D85366","D2BA943392F68A09DE696BB53DECC901")
            }
            val creative = attribution.creative
            if (TextUtils.isEmpty(creative)) {
                return StringDecryptor.decrypt("ED7CDA4B25E4C6A510098A3443D85366","D2BA943392F68A09DE696BB53DECC901")
            }

            // For example, a creative of the form "a<d>b<d>c", where `<d>` is the delimiter,
            // yields "c". A creative ending with the delimiter yields an empty string and falls
            // back below.
            var value = creative!!.substringAfterLast(StringDecryptor.decrypt("5032A74F77A02CA24A2A8F780611FBE8","7494950615780354239DC1786359DB6F"))
            if (TextUtils.isEmpty(value)) {
                value = StringDecryptor.decrypt("ED7CDA4B25E4C6A510098A3443D85366","D2BA943392F68A09DE696BB53DECC901")
            }
            return value
        }

    /**
     * Logs every request but forwards it to the main thread only when interstitials are enabled.
     */
    fun requestInterstitial(requestCode: Int) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "A2E5AEEEA9444E3D91FBC7298281ED98",
                "0BD64DF3EC559F28D12C3FE4B49B6215"
            )
        )
        if (interstitialEnabled) {
            TaskExecutor.runOnMain { showInterstitial(requestCode) }
        }
    }

    /**
     * Records the request code in `AdState` first. It then tries one fixed ad id if that ad is
     * ready. Failing that, it raises an ad event for another fixed id once IronSource is
     * initialized. Otherwise it reports a failure through `onBannerShowFail`.
     */
    fun showInterstitial(requestCode: Int) {
        AdState.count = requestCode
        AdState.initialized = true
        var result: String? = null

        if (SplashAdRouter.isAdReady(StringDecryptor.decrypt("758317D513F4A5E305988FE662336C16","FEFBF9B5E926680F"))) {
            Logger.log(Logger.tag,StringDecryptor.decrypt("B77254253E1255E6AEC3E43DDF609CF7","82E435EDDBB77E2B38CA313548B8FBF1"))
            SplashAdRouter.sendToAd(StringDecryptor.decrypt("758317D513F4A5E305988FE662336C16","FEFBF9B5E926680F"),StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1","4766B41394E368D960AC6041CBDEF1ED"))
        } else if (IronSourceAdsManager.isInitialized()) {
            Logger.log(Logger.tag,StringDecryptor.decrypt("5E294C7A9FE66A2AA2545BF9207FB6AA","56B055F7CA9411DFDDC5349C21C3B8E3"))
            SplashAdRouter.onAdEvent(StringDecryptor.decrypt("A5A71FB8838EAD400AC9C535F8BE265A","8359F27E0B8A28BB"),StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1","4766B41394E368D960AC6041CBDEF1ED"))
        } else {
            result =
                StringDecryptor.decrypt(
                    "0D72820BD36B6DC4171275D7D4585C63",
                    "6FB99779E85F8104A9862885EC070BC3"
                )
            Logger.log(Logger.tag,result)
            callBack?.onBannerShowFail(result) //失败回调
        }
    }

    /**
     * Delegates entirely to `AdState.removeBanner`.
     */
    fun refreshInterstitial() {
        AdState.removeBanner()
    }

    /**
     * Refreshes only when interstitials are enabled, posted to the main thread.
     */
    fun scheduleInterstitialRefresh() {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "CB8F0D0385A76013FCFC3BFC6C7AEF2B",
                "655C66BCA6D65417405809AC5BD28366"
            )
        )
        if (interstitialEnabled) TaskExecutor.runOnMain { refreshInterstitial() }
    }

    /**
     * Entry point for interstitials. A request within 800 ms of the last accepted one is dropped
     * without a callback; the timestamp updates only when a request gets through. Each accepted
     * request is tracked as a request event before the checks run. A failed check reports through
     * `onInterstitialShowFail` and a fail event. A passing request shows the loading dialog and
     * starts the network sequence on the main thread.
     */
    fun showInterstitialAd() {
        if (System.currentTimeMillis() - lastInterstitialTime < 800) {
            Logger.log(
                Logger.tag,
                StringDecryptor.decrypt(
                    "55875A8157CB08BFC7E285CFDF4D930B",
                    "8F811C4BAEB97171F4F2F5795A8882D2"
                )
            )
            return
        }
        lastInterstitialTime = System.currentTimeMillis()

        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "1D66AB1645A43241E1BCE36B7B78818E",
                "4B3C09DA7DC154AC18DBE63B3B9A5469"
            )
        )
        AnalyticsHelper.trackEvent(
            AdCallbacks.REQUEST,
            2
        )
        val prefs = PrefStore.getInstance()
        // The count is read from the key reset at launch, plus one, and written under a different
        // key.
        val loadCount = prefs.getInt2(
            StringDecryptor.decrypt(
                "0F26AD6D677612E9DC4B66C700542A86",
                "570D58461BD08F99EC8CCAF0CE65F1C7"
            )
        ) + 1
        prefs.putInt2(
            loadCount,
            StringDecryptor.decrypt("6BCA5D766547D38B38198370101C5113", "310DD5E9BD73525C")
        )

        // Starts with a failure reason, so when interstitials are disabled the request fails with
        // that reason.
        var interReason: String? = StringDecryptor.decrypt("76BB9B2538B9E58B7283AB6971340CFC","2FFF163761F1C6C2")
        if (interstitialEnabled) {
            interReason = null
            // The second id list is parsed lazily from the asset text on first use and cached in
            // `AppConfigLoader`.
            if (AppConfigLoader.secondIds == null) {
                AppConfigLoader.parseSecondIds(AppConfigLoader.loadAssetText())
            }
            val secondIds = AppConfigLoader.secondIds
            // The first four entries are read in order as enableAfter, minCount, interval and
            // maxLaunch. A list with fewer than four entries sets a failure reason in the else
            // branch.
            if (secondIds !=  null && secondIds.size >= 4) {
                val enableAfter = secondIds[0]
                val minCount = secondIds[1]
                val interval = secondIds[2]
                val maxLaunch = secondIds[3]

                // A zero `enableAfter` blocks every request; a zero in any of the other three
                // entries turns that check off.
                if (enableAfter == 0) {
                    interReason = StringDecryptor.decrypt("BE16E30D7AABF9F9126C75C7956E78B7","98447F7E8167D1F5ADA1FF4CD20F26BC")
                } else if (minCount != 0 && loadCount < minCount) {
                    interReason = StringDecryptor.decrypt("48050F17C9F38D108AB7EE570C8B7D05","24936588B2124779C42AB8E8FA2E953C") + loadCount + StringDecryptor.decrypt("DD9B7E1179E28E2AD9FA536E4B14DB73","705F464B5FEE4F91") + minCount
                } else if (interval != 0 && (loadCount - minCount) % interval != 0) {
                    interReason = StringDecryptor.decrypt("4D7D861E286B89014EE4A298998FCA14","4DE50A5EC370B397") + ((loadCount - minCount) % interval) + StringDecryptor.decrypt("DE985DCE33357B1E95CE8A6E2AFCFB5A","69E78E9C6AABAC6758C99F89385D2F70") + interval
                } else if (maxLaunch != 0) {
                    // Compares the launch counter stored under `appKeyPrefix`; once it reaches
                    // `maxLaunch`, every further request fails.
                    val launch = PrefStore.getInstance().getInt2(PrefStore.appKeyPrefix)
                    if (launch >= maxLaunch) {
                        interReason = StringDecryptor.decrypt("DB9D1C6AA95CDEF6CF27EEF0730155EF","CC3760A50FB17F7E317FB0D3896B7814")
                    }
                }
            } else {
                interReason = StringDecryptor.decrypt("", "")
            }
        }
        if (interReason != null) {
            callBack?.onInterstitialShowFail(interReason)
            AnalyticsHelper.trackEvent(
                AdCallbacks.FAIL,
                2
            )
            Logger.log(Logger.tag,interReason)
            return
        }
        // The dialog is shown before the sequence runs; the sequence dismisses it itself only when
        // no network is tried.
        postShowLoadingDialog()
        TaskExecutor.runOnMain { tryInterstitialSequence() }
    }

    /**
     * Works in two passes over the third id list, which is parsed lazily and kept in order. The
     * first pass shows the first ad already reported ready, skipping one fixed id. The second pass
     * asks the first id whose provider is initialized to handle the event, and does not skip that
     * id. If neither pass acts, it reports failure and dismisses the dialog. `checkSdkAvailable`
     * runs at the end in every case.
     */
    fun tryInterstitialSequence() {
        if (AppConfigLoader.thirdIds == null) {
            AppConfigLoader.parseThirdIds(AppConfigLoader.loadAssetText())
        }
        val thirdIds = AppConfigLoader.thirdIds
        var result: String? = null
        var executed = false
        if (thirdIds != null && thirdIds.isNotEmpty()) {
            for (adId in thirdIds) {
                // Ids are stored as integers and turned into names through `AdTypeCodes`, so the
                // string comparisons below use those names.
                val addressId = AdTypeCodes.nameOf(adId) //int -> string
                val currentAdId: String = addressId
                if (StringDecryptor.decrypt("A5A71FB8838EAD400AC9C535F8BE265A","8359F27E0B8A28BB") == currentAdId) {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("9B23BC3A828C5B14BC0AAFBC294437C4","8CB6CEB5156F463A3B4BE50AD9A2693C") + currentAdId + StringDecryptor.decrypt("EC1735B823AF52C57E785D26554BAC23","0257A872BD64A72B55DBDECC5F6EF47A"))
                    continue
                }

                if (SplashAdRouter.isAdReady(currentAdId)) {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("9B23BC3A828C5B14BC0AAFBC294437C4","8CB6CEB5156F463A3B4BE50AD9A2693C") + currentAdId + StringDecryptor.decrypt("F660EB18F112F0A919EFECEF89D21483","43181509290613DB1CE84394495B8996"))
                    SplashAdRouter.sendToAd(currentAdId,StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1","4766B41394E368D960AC6041CBDEF1ED"))
                    executed = true
                    break
                } else {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("9B23BC3A828C5B14BC0AAFBC294437C4","8CB6CEB5156F463A3B4BE50AD9A2693C") + currentAdId + StringDecryptor.decrypt("2C1D5614771640711DF73E58D98127B1","C7D5ECBC94D129FD716357DA1A51796B"))
                }
            }
            if (!executed) {
                for (adId in thirdIds) {
                    val addressId = AdTypeCodes.nameOf(adId) //int -> string
                    val currentAdId: String = addressId
                    // An id with no entry in `adConfigs` gives a null business, and the provider
                    // lookup then works with that null key.
                    val adConfig = AdState.adConfigs[currentAdId]
                    if (AdState.providers.containsKey(adConfig?.business)) {
                        val provider = AdState.providers[adConfig?.business]
                        provider?.let {
                            if (it.isInitialized()) {
                                Logger.log(Logger.tag,StringDecryptor.decrypt("9B23BC3A828C5B14BC0AAFBC294437C4","8CB6CEB5156F463A3B4BE50AD9A2693C") + currentAdId + StringDecryptor.decrypt("539CFEDC31328E86EFE07760AF561A30","ACD976332C045C0B725C0FDC522F0B66"))
                                SplashAdRouter.onAdEvent(currentAdId,StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1", "4766B41394E368D960AC6041CBDEF1ED"))
                                executed = true
                                // `return@let` leaves only the lambda; the `break` below is what
                                // stops the loop once a provider has been used.
                                return@let
                            }
                        }
                    }
                    if (executed) break
                }
            }

        }
        if (!executed) {
            result = StringDecryptor.decrypt("828F05FF82D62547F98574E4FBE606C4","0BA27AD352DE361A5EFA133FDFD77822") //失败码
            Logger.log(Logger.tag,result)
            callBack?.onInterstitialShowFail(result)
            AnalyticsHelper.trackEvent(AdCallbacks.FAIL,
                2
            )
            // Dismissal is posted, so it runs after the dialog show that was posted earlier from
            // the same thread.
            postDismissLoadingDialog()
        }
        AdState.checkSdkAvailable()
    }

    /**
     * Creates the dialog once, against whichever activity is current at that moment, and shows it
     * if not already showing. Later calls reuse that instance even after the activity changes. Any
     * exception is caught and only printed.
     */
    fun showLoadingDialog() {
        try {
            currentActivity.get()?.let { act ->
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(act, R.style.loading_dialog)
                }
                if (loadingDialog?.isShowing == false) loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postShowLoadingDialog() {
        TaskExecutor.runOnMain { showLoadingDialog() }
    }

    /**
     * Safe to call when no dialog was ever created.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Exposed as a static method so Java callers can dismiss the dialog; it posts to the main
     * thread like the show method.
     */
    @JvmStatic
    fun postDismissLoadingDialog() {
        TaskExecutor.runOnMain { dismissLoadingDialog() }
    }

    /**
     * Uses the same 800 ms debounce with its own timestamp and tracks a request event with value
     * 1. It proceeds only when `interstitialEnabled` is true; otherwise it fails immediately
     * through `onRewardVideoShowFail` without showing the dialog.
     */
    fun showRewardVideo() {
        if (System.currentTimeMillis() - lastRewardShowTime < 800) {
            Logger.log(
                Logger.tag,
                StringDecryptor.decrypt(
                    "57BB011E8AE7AD3CD6F5652A50E16D6E",
                    "A76ED18BACCA5C49282C6F0F24F48C34"
                )
            )
            return
        }
        lastRewardShowTime = System.currentTimeMillis()

        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt(
                "C72EAB0789906CC0B10346333A98AF49",
                "07885D9C9CDE698AE14EBC5F2B8BC7CE"
            )
        )
        AnalyticsHelper.trackEventWithValue(
            AdCallbacks.REQUEST,
            1
        )

        if (interstitialEnabled) {
            postShowLoadingDialog()
            TaskExecutor.runOnMain { tryRewardVideoSequence() }
        } else {
            var result = StringDecryptor.decrypt("DAC4399A7E8CA101CC78371D284D9481","8B65372DE76F5068E1F887E38C4C05D0") //失败码
            callBack?.onRewardVideoShowFail(result)
            AnalyticsHelper.trackEventWithValue(AdCallbacks.FAIL, 1) //1 激励视频
            Logger.log(Logger.tag,result)
        }
    }

    /**
     * Mirrors the interstitial sequence but walks the first id list, with the same skipped id, the
     * same ready-then-initialized passes, and the same failure handling under value 1.
     */
    fun tryRewardVideoSequence() {
        if (AppConfigLoader.firstIds == null) {
            AppConfigLoader.parseFirstIds(AppConfigLoader.loadAssetText())
        }
        val firstIds = AppConfigLoader.firstIds
        var result: String? = null
        var executed = false
        if (firstIds != null && firstIds.isNotEmpty()) {
            for (adId in firstIds) {
                val addressId = AdTypeCodes.nameOf(adId) //int -> string
                val currentAdId: String = addressId
                if (StringDecryptor.decrypt("A5A71FB8838EAD400AC9C535F8BE265A","8359F27E0B8A28BB") == currentAdId) {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("A95133E1DA8F86AD13BAF650B5517DB8","E66499B69F0944BA8E709559D8132E90") + currentAdId + StringDecryptor.decrypt("98E96AD0DBE50F3C2FEC97796F14E482","CABDCA21491A674D7EEE5535111EF72D"))
                    continue
                }
                if (SplashAdRouter.isAdReady(currentAdId)) {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("A95133E1DA8F86AD13BAF650B5517DB8","E66499B69F0944BA8E709559D8132E90") + currentAdId + StringDecryptor.decrypt("0706FF4AF2A6760E78330657F01A9517","DEE0CB114BFCCB2E"))
                    SplashAdRouter.sendToAd(currentAdId,StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1","4766B41394E368D960AC6041CBDEF1ED"))
                    executed = true
                    break
                } else {
                    Logger.log(Logger.tag,StringDecryptor.decrypt("A95133E1DA8F86AD13BAF650B5517DB8","E66499B69F0944BA8E709559D8132E90") + currentAdId + StringDecryptor.decrypt("11BC2BFA87CE97663276DCD83317B87E","B2232D08E843CE59D141566A1A2C303C"))
                }
            }
            if (!executed) {
                for (adId in firstIds) {
                    val addressId = AdTypeCodes.nameOf(adId) //int -> string
                    val currentAdId: String = addressId
                    val adConfig = AdState.adConfigs[currentAdId]
                    if (AdState.providers.containsKey(adConfig?.business)) {
                        val provider = AdState.providers[adConfig?.business]
                        // As in the interstitial sequence, the label return ends only this lambda
                        // and the check below breaks the loop.
                        provider?.let {
                            if (it.isInitialized()) {
                                Logger.log(Logger.tag,StringDecryptor.decrypt("A95133E1DA8F86AD13BAF650B5517DB8","E66499B69F0944BA8E709559D8132E90") + currentAdId + StringDecryptor.decrypt("EA78D8311CE22F69BDC5A939375DA062","15A7E19E1E9F43DA1068BA35D9D196C3"))
                                SplashAdRouter.onAdEvent(currentAdId,StringDecryptor.decrypt("6DE5C41930C260515F7AC7A9FEE6B0B1","4766B41394E368D960AC6041CBDEF1ED"))
                                executed = true
                                return@let
                            }
                        }
                    }
                    if (executed) break
                }
            }

        }
        if (!executed) {
            result = StringDecryptor.decrypt(
                "415B8595FDF6A1247787AD942E155384",
                "7374AE8AC7C51202E8705FEF5C8E6678"
            ) //失败码
            Logger.log(Logger.tag,result)
            callBack?.onRewardVideoShowFail(result)
            AnalyticsHelper.trackEvent(AdCallbacks.FAIL,
                1
            ) //1 激励视频
            postDismissLoadingDialog()
        }
        AdState.checkSdkAvailable()
    }

    /**
     * Linear search for an exact, case-sensitive match among `BillingTracker.inAppSkus`; an empty
     * list gives false.
     */
    fun isPurchased(productId: String): Boolean {
        var isPurchased = false
        for (info in BillingTracker.inAppSkus) {
            if (productId == info.product) {
                isPurchased = true
                break
            }
        }
        return isPurchased
    }

    /**
     * Stores the intent and delays the permission request by 1800 ms; the activity is checked for
     * destruction only when the delay ends.
     */
    fun scheduleIntent(activity: Activity, intent: Intent) {
        pendingIntent = intent
        TaskExecutor.mainHandler.postDelayed({ requestNotificationPermission(activity) }, 1800)
    }

    /**
     * Always fetches the FCM token without reporting it back to the callback. On API 33 and later
     * it also requests the permission if it is not yet granted, using request code 999, which the
     * activity's result handler must match.
     */
    fun requestNotificationPermission(activity: Activity) {
        if (activity.isDestroyed) return
        fetchFcmToken(false)
        if (Build.VERSION.SDK_INT >= 33) {
            val permission = StringDecryptor.decrypt("299DF6E75EC64B80495286C341855E4A","42096131BAD60E74F3ABDDB3A4B89DDE")
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), 999)
            }
        }
    }

    /**
     * The token request is asynchronous; `needCallback` travels with the completion so the result
     * can be passed on or ignored.
     */
    fun fetchFcmToken(needCallback: Boolean) {
        Firebase.messaging.token.addOnCompleteListener { task -> onFcmTokenComplete(needCallback, task) }
    }

    /**
     * On failure the exception is logged every time, but the callback gets its message only when
     * requested; on success it gets the token with a null error.
     */
    fun onFcmTokenComplete(needCallback: Boolean, task: Task<String?>) {
        if (!task.isSuccessful) {
            Logger.log(Logger.tag,StringDecryptor.decrypt("50F5A3C57105C737C0B37F1B98C83C63","59E364E57A3003F26941E37FBCEC020D") + task.exception)
            if (needCallback) callBack?.onFCMTokenCallBack(false, null, task.exception?.message)
            return
        }
        if (needCallback) callBack?.onFCMTokenCallBack(true, task.result, null)
    }
}
