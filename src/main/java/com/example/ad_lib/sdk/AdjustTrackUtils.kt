/*
 * Sends an Adjust event and then logs it as JSON. When Adjust is not initialized, only a log line
 * is written, and the event is still sent.
 */
package com.example.ad_lib.sdk

import text.StringDecryptor

import ad.splash.AdSdkManager

import app.core.GsonHelper
import app.log.Logger

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object AdjustTrackUtils {

    fun trackEvent(event: AdjustEvent?) {
        if (!AdSdkManager.adjustInitialized){
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        }
        event?.let {
            Adjust.trackEvent(it)
            val str: String? = try {
                GsonHelper.toJson(event)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace() // 处理解析错误
                null
            }
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + str)
        }?: let {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        }
    }

}
