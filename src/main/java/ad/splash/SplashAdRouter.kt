/*
 * Routes ad requests by type string. SplashManager handles one type, and every other type gets an
 * AdSlotState in activeAds, which loadAd builds from the matching AdState config and provider. The
 * first use of the object starts a repeating 45-second main-handler timer. Each tick calls
 * checkPendingAds, which preloads a slot when its config exists, its provider is initialised and
 * no slot is active yet. onAdEvent and sendToAd switch placement on existing slots, isAdReady asks
 * the slot's unit, and trackAd sends placement codes to ThinkingAnalytics for some business types.
 */
package ad.splash

import ad.manager.AdTypeCodes
import ad.state.AdEventTracker
import ad.state.AdSlotState
import ad.state.AdUnit
import app.log.AdCallbacks
import app.log.AnalyticsHelper
import app.log.Logger
import app.core.TaskExecutor
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.example.ad_lib.ad.SplashManager
import org.json.JSONException
import org.json.JSONObject
import text.StringDecryptor

object SplashAdRouter {

    /**
     * Keyed by ad type. loadAd stores an entry whenever a config exists, even when no unit was
     * created, so the containsKey checks in checkPendingAds then skip that type.
     */
    val activeAds = mutableMapOf<String, AdSlotState>()

    /**
     * Runs when the object is first accessed, so the timer loop starts on the first use of any
     * member.
     */
    init {
        scheduleTimeout()
    }

    /**
     * Each of the five blocks loads one type in preload mode (isImmediate false). It does so only
     * when the type's config is present, no slot for it exists yet, and the provider registered
     * under the config's business reports isInitialized.
     */
    fun checkPendingAds() {
        val configs = AdState.adConfigs
        // Because loadAd stores a slot even on failure, this path attempts each type at most once
        // while its entry stays in activeAds.
        if (configs.containsKey(StringDecryptor.decrypt("","")) && !activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val cfg = configs[StringDecryptor.decrypt("","")]
            val providers = AdState.providers
            if (providers.containsKey(cfg?.business)) {
                val provider = providers[cfg?.business]
                if (provider?.isInitialized() == true) {
                    loadAd(false, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
                }
            }
        }
        if (configs.containsKey(StringDecryptor.decrypt("","")) && !activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val cfg = configs[StringDecryptor.decrypt("","")]
            val providers = AdState.providers
            if (providers.containsKey(cfg?.business)) {
                val provider = providers[cfg?.business]
                if (provider?.isInitialized() == true) {
                    loadAd(false, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
                }
            }
        }
        if (configs.containsKey(StringDecryptor.decrypt("","")) && !activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val cfg = configs[StringDecryptor.decrypt("","")]
            val providers = AdState.providers
            if (providers.containsKey(cfg?.business)) {
                val provider = providers[cfg?.business]
                if (provider?.isInitialized() == true) {
                    loadAd(false, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
                }
            }
        }
        if (configs.containsKey(StringDecryptor.decrypt("","")) && !activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val cfg = configs[StringDecryptor.decrypt("","")]
            val providers = AdState.providers
            if (providers.containsKey(cfg?.business)) {
                val provider = providers[cfg?.business]
                if (provider?.isInitialized() == true) {
                    loadAd(false, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
                }
            }
        }
        if (configs.containsKey(StringDecryptor.decrypt("","")) && !activeAds.containsKey(StringDecryptor.decrypt("",""))) {
            val cfg = configs[StringDecryptor.decrypt("","")]
            val providers = AdState.providers
            if (providers.containsKey(cfg?.business)) {
                val provider = providers[cfg?.business]
                if (provider?.isInitialized() == true) {
                    loadAd(false, StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))
                }
            }
        }
    }

    /**
     * Posts one callback 45,000 ms later, and onTimeout re-arms it, so after the first call this
     * repeats indefinitely. Each extra direct call starts another independent loop.
     */
    fun scheduleTimeout() {
        TaskExecutor.mainHandler.postDelayed({
            onTimeout()
        }, 45_000L)
    }

    /**
     * Re-arming last means the next tick comes a full 45 s after this tick's preload work
     * finishes.
     */
    fun onTimeout() {
        val targetType = StringDecryptor.decrypt("","")
        Logger.log(Logger.tag, targetType)
        checkPendingAds()
        scheduleTimeout()
    }

    /**
     * One type goes to SplashManager.setSource with false. Other types only switch placement on an
     * existing slot, and nothing happens when no slot exists, unlike onAdEvent.
     */
    fun sendToAd(type: String, placement: String) {
        if (type == StringDecryptor.decrypt("","")) {
            SplashManager.setSource(false, placement)
        } else {
            val activeAd = activeAds[type]
            activeAd?.switchAdType(placement)
        }
    }

    /**
     * Returns true only when the relevant unit exists and reports isReady. An unknown type, a slot
     * with a null unit, or a null appOpenAd all give false.
     */
    fun isAdReady(type: String): Boolean {
        if (StringDecryptor.decrypt("","") == type) {
            val unit = SplashManager.appOpenAd
            if (unit != null && unit.isReady()) {
                return true
            }
        } else {
            if (activeAds.containsKey(type)) {
                val unit = activeAds[type]?.adUnit
                if (unit != null && unit.isReady()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Like sendToAd, except a type with no slot is loaded at once with loadAd(true, ...), which
     * also schedules the slot's retry.
     */
    fun onAdEvent(type: String, placement: String) {
        if (type == StringDecryptor.decrypt("","")) {
            SplashManager.setSource(false, placement)
            return
        }
        if (activeAds.containsKey(type)) {
            activeAds[type]?.switchAdType(placement)
        } else {
            loadAd(true, type, placement)
        }
    }

    /**
     * JvmOverloads generates Java overloads for the defaulted price, revenueType and eventMessage,
     * which the body never reads. A null businessType returns at once. Otherwise the first when
     * branch whose decrypted string equals businessType runs.
     */
    @JvmStatic
    @JvmOverloads
    fun trackAd(
        businessType: String?, placement: String,
        _event: AdCallbacks, price: Float? = null, revenueType: Int? = null,
        eventMessage: String = StringDecryptor.decrypt("","")
    ) {
        if (businessType == null) return
        when (businessType) {
            StringDecryptor.decrypt("","") -> {
                val placementCode = AdTypeCodes.codeOf(placement)
                if (AnalyticsHelper.enabled) {
                    val properties = JSONObject()
                    try {
                        // only the event entry at ordinal 5 is reported
                        if (_event.ordinal == 5) {
                            properties.put(StringDecryptor.decrypt("",""), placementCode)
                            // Initialises analytics lazily on the first reported event. With no
                            // thConfig the init is skipped, and a still-null sdkInstance makes the
                            // track call below do nothing.
                            if (AnalyticsHelper.sdkInstance == null) {
                                val thConfig = AdSdkManager.sdkConfig?.thConfig
                                if (thConfig != null) {
                                    AnalyticsHelper.init(AdSdkManager.application, thConfig)
                                }
                            }
                            // enabled is read again after the possible init, and a null sdk turns
                            // the track call into a no-op.
                            val sdk: ThinkingAnalyticsSDK? = if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance else null
                            sdk?.track(StringDecryptor.decrypt("",""), properties)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            StringDecryptor.decrypt("","") -> {
                AdTypeCodes.codeOf(placement)
            }

            // Same reporting path as the first branch, reached for a different business type.
            StringDecryptor.decrypt("","") -> {
                val placementCode = AdTypeCodes.codeOf(placement)
                if (AnalyticsHelper.enabled) {
                    val properties = JSONObject()
                    try {
                        // only the event entry at ordinal 5 is reported
                        if (_event.ordinal == 5) {
                            properties.put(StringDecryptor.decrypt("",""), placementCode)
                            if (AnalyticsHelper.sdkInstance == null) {
                                val thConfig = AdSdkManager.sdkConfig?.thConfig
                                if (thConfig != null) {
                                    AnalyticsHelper.init(AdSdkManager.application, thConfig)
                                }
                            }
                            val sdk: ThinkingAnalyticsSDK? = if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance else null
                            sdk?.track(StringDecryptor.decrypt("",""), properties)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            StringDecryptor.decrypt("","") -> {
                AdTypeCodes.codeOf(placement)
            }

            StringDecryptor.decrypt("","") -> {}
        }
    }

    /**
     * Builds a new AdSlotState for adType, sets an AdEventBridge as its listener, picks a unit
     * from the business provider by placement, and starts loading it. isImmediate decides whether
     * failures are sent as show errors (with the placement) or as load errors. A missing config is
     * only logged and stores nothing.
     */
    fun loadAd(isImmediate: Boolean, adType: String, placement: String) {
        val eventTracker = AdEventBridge(adType)
        val config = AdState.adConfigs[adType]
        if (config != null) {
            val adSlot = AdSlotState(adType, placement, config)
            // True for on-demand requests from onAdEvent, false for timer preloads.
            adSlot.loading = isImmediate
            adSlot.listener = eventTracker

            val provider: AdUnit?
            val platform = adSlot.config?.business
            // Both failure paths report code 999999, then fall through and store the slot with a
            // null adUnit.
            if (platform == null) {
                if (isImmediate) {
                    eventTracker.onAdShowError(999999, StringDecryptor.decrypt("",""), adSlot.placement)
                } else {
                    eventTracker.onAdError(999999, StringDecryptor.decrypt("",""))
                }
                Logger.log(Logger.tag, StringDecryptor.decrypt("",""))
            } else {
                val posId = adSlot.config?.adPosition
                val _provider = AdState.providers[platform]
                if (_provider == null) {
                    if (isImmediate) {
                        eventTracker.onAdShowError(999999, StringDecryptor.decrypt("","") + platform, adSlot.placement)
                    } else {
                        eventTracker.onAdError(999999, StringDecryptor.decrypt("","") + platform)
                    }
                    Logger.log(Logger.tag, StringDecryptor.decrypt("","") + platform)
                } else {
                    // Six placement strings are matched. Three create a unit that is loaded below,
                    // and three only call a prepare method and leave the unit null. An unmatched
                    // placement also leaves it null.
                    when (adSlot.placement) {
                        StringDecryptor.decrypt("","") -> {
                            provider = _provider.createBanner()
                        }

                        StringDecryptor.decrypt("","") -> {
                            _provider.prepareBanner()
                            provider = null
                        }

                        StringDecryptor.decrypt("","") -> {
                            provider = _provider.createInterstitial()
                        }

                        StringDecryptor.decrypt("","") -> {
                            _provider.prepareInterstitial()
                            provider = null
                        }

                        StringDecryptor.decrypt("","") -> {
                            provider = _provider.createRewardVideo()
                        }

                        StringDecryptor.decrypt("","") -> {
                            _provider.prepareRewardVideo()
                            provider = null
                        }

                        else -> {
                            provider = null
                        }
                    }
                    adSlot.adUnit = provider
                    // Passed to load as the callback that ties the platform, the slot and the
                    // bridge together.
                    val loader = AdEventTracker(platform, adSlot, eventTracker)
                    if (isImmediate) {
                        // Only immediate requests get a retry, scheduled before load starts.
                        adSlot.scheduleRetry()
                    }
                    // With a null unit the call is skipped. With a unit and a null adPosition, !!
                    // throws here and the slot is never stored.
                    adSlot.adUnit?.load(posId!!, loader)
                }
            }
            // Replaces any earlier slot for adType, and nothing here detaches or releases the old
            // slot's unit.
            activeAds[adType] = adSlot
        } else {
            Logger.log(Logger.tag, StringDecryptor.decrypt("",""))
        }
    }
}
