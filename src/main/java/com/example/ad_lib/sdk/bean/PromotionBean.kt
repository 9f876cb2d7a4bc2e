/*
 * Pairs a Double weight with a packName string.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class PromotionBean(
    var weight: Double,
    var packName: String
) {
    override fun toString(): String {
        // A StringDecryptor.decrypt result precedes weight and packName, and ')' closes the text.
        return "${StringDecryptor.decrypt("", "")}${weight}${StringDecryptor.decrypt("", "")}${packName}${')'}"
    }
}
