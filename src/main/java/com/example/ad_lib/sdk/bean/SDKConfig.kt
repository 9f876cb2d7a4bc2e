/*
 * Groups the SDK settings: a key string, RequestConfig, AjConfig, an optional ThinkingConfig,
 * GpConfig and a nullable string list named fool.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class SDKConfig(
    var isAppKey: String,
    var requestConfig: RequestConfig,
    var ajConfig: AjConfig,
    var thConfig: ThinkingConfig?,
    var gpConfig: GpConfig,
    var fool: MutableList<String>?
) {
    override fun toString(): String {
        // Nested configs print through their own toString, so the text includes GpConfig's product
        // lists and RequestConfig's app_name but not its url; a null thConfig or fool prints as
        // "null".
        return "${StringDecryptor.decrypt("", "")}${isAppKey}${StringDecryptor.decrypt("", "")}${requestConfig}" +
                "${StringDecryptor.decrypt("", "")}${ajConfig}" +
                "${StringDecryptor.decrypt("", "")}${thConfig}" +
                "${StringDecryptor.decrypt("", "")}${gpConfig}" +
                "${StringDecryptor.decrypt("", "")}${fool}${')'}"
    }
}
