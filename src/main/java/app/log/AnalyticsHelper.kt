/*
 * Wraps the ThinkingData analytics SDK behind one enabled switch. init checks the config, builds a
 * TDConfig, starts the SDK, logs in with a stored device id and installs dynamic super properties.
 * Whether or not tracking turns on, init ends by calling AdSdkManager.initAdjust. The sdk getter
 * starts things lazily from AdSdkManager's loaded config the first time it is read, and it returns
 * null while enabled is false. Every track method checks enabled first, builds a JSONObject of
 * properties and sends it through sdk.
 */
package app.log

import android.app.Application
import android.text.TextUtils

import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import com.example.ad_lib.sdk.bean.SDKConfig
import com.example.ad_lib.sdk.bean.ThinkingConfig

import text.StringDecryptor
import ad.splash.AdSdkManager
import ad.remoteconfig.AppConfigLoader
import billing.BillingTracker

import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

object AnalyticsHelper {
    /**
     * Only init sets this; it becomes true once the config has both an app id and a server URL,
     * and every track method returns early while it is false.
     */
    var enabled = false

    var sdkInstance: ThinkingAnalyticsSDK? = null


    /**
     * Lazily initializes the SDK from the loaded config; null while tracking is disabled.
     */
    val sdk: ThinkingAnalyticsSDK?
        get() {
            if (sdkInstance == null) {
                val config: SDKConfig? = AdSdkManager.loadSdkConfig()
                // When the config or its thConfig is missing, nothing starts and sdkInstance stays
                // null, so the next read tries again.
                if (config != null && config.thConfig != null) {
                    init(AdSdkManager.application, config.thConfig)
                }
            }
            return if (!enabled) null
            else sdkInstance
        }


    /**
     * 初始化
     */
    fun init(application: Application, config: ThinkingConfig?) {
        // A missing config, app id or server URL turns tracking off, but Adjust is still started,
        // so that call runs on both paths.
        if (config == null || TextUtils.isEmpty(config.app_id) || TextUtils.isEmpty(config.server_url)) {
            enabled = false
            Logger.log(Logger.tag, (StringDecryptor.decrypt("", "")))
            AdSdkManager.initAdjust()
            return
        } else {
            enabled = true
        }
        val cfg = TDConfig.getInstance(
            application, config.app_id.trim(), config.server_url.trim()
        )

        cfg.setDefaultTimeZone(TimeZone.getTimeZone((StringDecryptor.decrypt("", ""))))
        cfg.setMode(TDConfig.ModeEnum.NORMAL)
        TDAnalytics.init(cfg)
        // The started instance is looked up by the config's name in the SDK's instance map.
        sdkInstance = TDAnalytics.sInstances[cfg.name]

        Logger.log(Logger.tag, (StringDecryptor.decrypt("", "")))

        if (enabled) {
            // SDK logging is on in debug builds or when the remote config's stateCode is 1.
            TDAnalytics.enableLog(AdSdkManager.debugLog || (AppConfigLoader.stateCode == 1))
        }

        TDAnalytics.calibrateTime(System.currentTimeMillis())

        if (enabled) {
            // A device id already held in DeviceIdHolder wins; otherwise the one saved in
            // preferences is used, and login is skipped when neither exists.
            if (TextUtils.isEmpty(DeviceIdHolder.deviceId)) {
                DeviceIdHolder.deviceId = PrefStore.getInstance()
                    .preferences
                    .getString((StringDecryptor.decrypt("", "")), null)
            }
            if (!TextUtils.isEmpty(DeviceIdHolder.deviceId)) {
                TDAnalytics.login(DeviceIdHolder.deviceId)
            }
        }

        TDAnalytics.enableThirdPartySharing(4)
        AdSdkManager.initAdjust()

        // The lambda runs when events are tracked, so the time zone name is read each time rather
        // than fixed at init.
        TDAnalytics.setDynamicSuperProperties { buildSuperProperties() }
    }

    /**
     * Dynamic super properties attached to every event (the default time zone's short name).
     */
    fun buildSuperProperties(): JSONObject {
        val properties = JSONObject()
        try {
            properties.put(
                (StringDecryptor.decrypt("", "")),
                TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            )
        } catch (JSONException: JSONException) {
            // A failed put is only printed, so the returned object may be empty.
            JSONException.printStackTrace()
        }
        return properties
    }

    /**
     * 上报事件 带一个额外的Number
     */
    fun trackEventWithValue(type: EventType, value: Int?) {
        if (!enabled) return
        val properties = JSONObject()
        try {
            // Only the enum constant with ordinal 5 is reported; every other type sends nothing,
            // and value may be null.
            if (type.ordinal == 5) {
                properties.put((StringDecryptor.decrypt("", "")), value)
                sdk?.track((StringDecryptor.decrypt("", "")), properties)
            }
        } catch (JSONException: JSONException) {
            JSONException.printStackTrace()
        }
    }

    /**
     * 上报事件
     */
    fun trackEvent(type: EventType, value: Int?) {
        if (!enabled) return
        val properties = JSONObject()
        try {
            // Uses the same ordinal-5 filter and property layout as trackEventWithValue.
            if (type.ordinal == 5) {
                properties.put((StringDecryptor.decrypt("", "")), value)
                sdk?.track((StringDecryptor.decrypt("", "")), properties)
            }
        } catch (JSONException: JSONException) {
            JSONException.printStackTrace()
        }
    }

    fun trackCustomEvent(
        orderId: String,
        productId: String,
        quantity: Int,
        price: Double,
        currency: String
    ) {
        if (!enabled) return
        val properties = JSONObject()
        try {
            properties.put((StringDecryptor.decrypt("", "")), orderId)
            properties.put((StringDecryptor.decrypt("", "")), productId)
            properties.put((StringDecryptor.decrypt("", "")), quantity)
            properties.put((StringDecryptor.decrypt("", "")), price)
            properties.put((StringDecryptor.decrypt("", "")), currency)
            val priceMap = BillingTracker.priceMap
            // Only orders recorded in BillingTracker.priceMap get the extra float price; a null
            // stored string puts null, and a non-numeric string throws NumberFormatException,
            // which this JSONException catch does not handle.
            if (priceMap.containsKey(orderId)) {
                val priceStr = priceMap[orderId]
                val priceVal =
                    if (priceStr != null) priceStr.toFloat() else null
                properties.put((StringDecryptor.decrypt("", "")), priceVal)
            }
        } catch (JSONException: JSONException) {
            JSONException.printStackTrace()
        }
        // The event is still sent after a failed put and carries whatever properties were added
        // before the failure.
        sdk?.track((StringDecryptor.decrypt("", "")), properties)
    }

}
