/*
 * Holds purchase settings: a need-purchase flag, a nullable license key, three nullable lists of
 * ProduceBean entries (consumable, non-consumable, subscription) and a nullable event key.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class GpConfig(
    var isNeedPurchase: Boolean,
    var license_key: String?,
    var consumableIds: MutableList<ProduceBean>?,
    var nonConsumableIds: MutableList<ProduceBean>?,
    var subscribeIds: MutableList<ProduceBean>?,
    var adjust_event_key: String?
) {
    override fun toString(): String {
        // Each field value follows a StringDecryptor.decrypt result, and a ')' closes the text; a
        // null field prints as "null", and each list prints its elements through
        // ProduceBean.toString.
        return "${StringDecryptor.decrypt("", "")}${isNeedPurchase}${StringDecryptor.decrypt("", "")}${license_key}" +
                "${StringDecryptor.decrypt("", "")}${consumableIds}" +
                "${StringDecryptor.decrypt("", "")}${nonConsumableIds}" +
                "${StringDecryptor.decrypt("", "")}${subscribeIds}" +
                "${StringDecryptor.decrypt("", "")}${adjust_event_key}${')'}"
    }
}
