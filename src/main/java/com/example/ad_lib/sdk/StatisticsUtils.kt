/*
 * Forwards analytics events and user properties to the ThinkingData SDK held by AnalyticsHelper.
 * Every method first initializes that SDK lazily: when no instance exists, it loads the SDK config
 * from AdSdkManager and initializes with its thConfig. If the config or thConfig is missing, the
 * instance stays null and the call does nothing or returns an empty string. Even with an instance,
 * nothing is sent while AnalyticsHelper.enabled is false. The level methods all build a single
 * level property shifted by 100000 and track it under a fixed event name.
 */
package com.example.ad_lib.sdk

import text.StringDecryptor

import ad.splash.AdSdkManager

import app.log.AnalyticsHelper

import cn.thinkingdata.analytics.ThinkingAnalyticsSDK

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

object StatisticsUtils {


    /**
     * Returns null both when no instance could be created and when AnalyticsHelper.enabled is
     * false, even if an instance already exists.
     */
    fun getThinkingAnalyticsSDK(): ThinkingAnalyticsSDK? {
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let {
                AnalyticsHelper.init(AdSdkManager.application, it)
            }
        }
        return if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance
    }

    /**
     * Formats the date with the SDK's getTimeString, and returns an empty string rather than null
     * when the SDK is absent or disabled.
     */
    fun getTimeByDate(date: Date): String {
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let {
                AnalyticsHelper.init(AdSdkManager.application, it)
            }
        }
        return (if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance)?.getTimeString(date) ?: ""
    }

    /**
     * Treats timeMillis as milliseconds since the epoch, so 1000 means one second after it, then
     * formats it the same way as getTimeByDate.
     */
    fun getTimeByTimeMillis(timeMillis: Long): String {
        val date = Date(timeMillis)
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let {
                AnalyticsHelper.init(AdSdkManager.application, it)
            }
        }
        return (if (!AnalyticsHelper.enabled) null else AnalyticsHelper.sdkInstance)?.getTimeString(date)  ?: ""
    }

    /**
     * Parsing comes first, so a malformed jsonStr throws JSONException before any initialization,
     * and the event is dropped with only a stack trace.
     */
    fun trackEvent(name: String, jsonStr: String) {
        try {
            val properties = JSONObject(jsonStr)
            if (AnalyticsHelper.sdkInstance == null) {
                val config = AdSdkManager.loadSdkConfig()
                config?.thConfig?.let { thConfig ->
                    AnalyticsHelper.init(AdSdkManager.application, thConfig)
                }
            }
            if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(name, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The level is stored plus 100000, so level 7 is sent as 100007; a level above Int.MAX_VALUE -
     * 100000 wraps around to a negative number.
     */
    fun trackLevelEnter(level: Int) {
        val prop = JSONObject()
        // If put fails, prop stays empty and the event is still tracked, just without the level
        // property.
        try {
            prop.put(StringDecryptor.decrypt("", ""), (level + 100000))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 从配置获取初始化信息
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }

        // 发送事件
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps and offset as trackLevelEnter, so level 0 is sent as 100000.
     */
    fun trackLevelFail(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps as trackLevelEnter, so level 12 is sent as 100012.
     */
    fun trackLevelProp(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps as trackLevelEnter, so level 3 is sent as 100003.
     */
    fun trackLevelRetry(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps as trackLevelEnter, so level 50 is sent as 100050.
     */
    fun trackLevelRevive(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps as trackLevelEnter, so level 1 is sent as 100001.
     */
    fun trackLevelStart(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * Uses the same steps as trackLevelEnter, so level 99 is sent as 100099.
     */
    fun trackLevelWin(level: Int) {
        val prop = JSONObject()
        try {
            prop.put(StringDecryptor.decrypt("", ""), level + 100000)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(StringDecryptor.decrypt("", ""), prop)
    }

    /**
     * user_setOnce only sets properties the user does not already have, so repeated calls cannot
     * overwrite earlier values. Malformed JSON drops the whole call before initialization.
     */
    fun trackUserProperty(jsonStr: String) {
        try {
            val properties = JSONObject(jsonStr)
            if (AnalyticsHelper.sdkInstance == null) {
                val config = AdSdkManager.loadSdkConfig()
                config?.thConfig?.let { thConfig ->
                    AnalyticsHelper.init(AdSdkManager.application, thConfig)
                }
            }
            if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.user_setOnce(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the overload that takes jsonStr, no parsing can fail here, so the event is attempted
     * with an empty property object.
     */
    fun trackEvent(name: String) {
        val properties = JSONObject()
        if (AnalyticsHelper.sdkInstance == null) {
            val config = AdSdkManager.loadSdkConfig()
            config?.thConfig?.let { thConfig ->
                AnalyticsHelper.init(AdSdkManager.application, thConfig)
            }
        }
        if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.track(name, properties)
    }

    /**
     * Applies the same set-once rule as the string overload, but skips the parsing step because
     * the caller supplies a built object.
     */
    fun trackUserProperty(properties: JSONObject){
        try {
            if (AnalyticsHelper.sdkInstance == null) {
                val config = AdSdkManager.loadSdkConfig()
                config?.thConfig?.let { thConfig ->
                    AnalyticsHelper.init(AdSdkManager.application, thConfig)
                }
            }
            if (AnalyticsHelper.enabled) AnalyticsHelper.sdkInstance?.user_setOnce(properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
