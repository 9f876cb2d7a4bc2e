package ad.manager

import ad.session.SplashController
import app.core.AdEventType
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import com.example.ad_lib.ad.SplashManager

object AdDisplayManager {

    val activeAds = mutableMapOf<String, SplashController>()

    init {
        scheduleNextCheck()
    }

    // Re-runs the pending-ad check every 45 seconds
    fun scheduleNextCheck() {
        TaskExecutor.mainHandler.postDelayed(::runPeriodicCheck, 45000L)
    }

    fun runPeriodicCheck() {
        AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        showPendingAds()
        scheduleNextCheck()
    }

    fun showPendingAds() {
        val currentConfigs = AdManager.adConfigs
        if (currentConfigs.containsKey(StringDecoder.decode("", "")) && !activeAds.containsKey(StringDecoder.decode("", ""))) {
            val config = currentConfigs[StringDecoder.decode("", "")]
            val adapter = AdManager.loadedAdapters[config?.business]
            if (adapter != null && adapter.isLoaded()) {
                createAd(false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
        if (currentConfigs.containsKey(StringDecoder.decode("", "")) && !activeAds.containsKey(StringDecoder.decode("", ""))) {
            val config = currentConfigs[StringDecoder.decode("", "")]
            val adapter = AdManager.loadedAdapters[config?.business]
            if (adapter != null && adapter.isLoaded()) {
                createAd(false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
        if (currentConfigs.containsKey(StringDecoder.decode("", "")) && !activeAds.containsKey(StringDecoder.decode("", ""))) {
            val config = currentConfigs[StringDecoder.decode("", "")]
            val adapter = AdManager.loadedAdapters[config?.business]
            if (adapter != null && adapter.isLoaded()) {
                createAd(false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
        if (currentConfigs.containsKey(StringDecoder.decode("", "")) && !activeAds.containsKey(StringDecoder.decode("", ""))) {
            val config = currentConfigs[StringDecoder.decode("", "")]
            val adapter = AdManager.loadedAdapters[config?.business]
            if (adapter != null && adapter.isLoaded()) {
                createAd(false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
        if (currentConfigs.containsKey(StringDecoder.decode("", "")) && !activeAds.containsKey(StringDecoder.decode("", ""))) {
            val config = currentConfigs[StringDecoder.decode("", "")]
            val adapter = AdManager.loadedAdapters[config?.business]
            if (adapter?.isLoaded() == true) {
                createAd(false, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    fun sendToAd(type: String, id: String) {
        if (type == StringDecoder.decode("", "")) {
            SplashManager.reloadSplashWithId(id)
        } else {
            activeAds[type]?.setScene(id)
        }
    }

    fun isAdReady(type: String): Boolean {
        return if (StringDecoder.decode("", "") == type) {
            SplashManager.isSplashReady()
        } else {
            activeAds[type]?.isAdReady() == true
        }
    }

    fun notifyAd(type: String, id: String) {
        if (type == StringDecoder.decode("", "")) {
            SplashManager.reloadSplashWithId(id)
        } else if (activeAds.containsKey(type)) {
            activeAds[type]?.setScene(id)
        } else {
            createAd(true, type, id)
        }
    }

    fun createAd(triggerConsumed: Boolean, key: String, id: String) {
        val adapter = AdCallbackAdapter(key)
        val cfg = AdManager.adConfigs[key]
        if (cfg != null) {
            val ctrl = SplashController(key, id, cfg)
            ctrl.loadAd(adapter, triggerConsumed)
            activeAds[key] = ctrl
        } else {
            AppLog.logWithTag(AppLog.defaultTag, StringDecoder.decode("", ""))
        }
    }

    @JvmStatic
    @JvmOverloads
    fun performAction(action: String?, scene: String, callbackName: AdEventType, count: Float? = null, countEvent: Int? = null, customValue: String? = StringDecoder.decode("", "")) {
        when(action) {
            StringDecoder.decode("", "") -> AnalyticsTracker.trackTypedCount(callbackName, AdTypeCodes.codeOf(scene))
            StringDecoder.decode("", "") -> {
                AdTypeCodes.codeOf(scene)
                AnalyticsTracker.checkEventType(callbackName)
            }
            StringDecoder.decode("", "") -> AnalyticsTracker.trackTypedEventWithValue(callbackName, AdTypeCodes.codeOf(scene))
            StringDecoder.decode("", "") -> {
                AdTypeCodes.codeOf(scene)
                AnalyticsTracker.validateEventType(callbackName)
            }
            StringDecoder.decode("", "") -> AnalyticsTracker.checkEventTypeStrict(callbackName)
        }
    }
}
