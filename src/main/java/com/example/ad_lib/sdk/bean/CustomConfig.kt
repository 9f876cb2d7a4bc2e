/*
 * Pairs a privacy value with an optional list of custom ads, printed with the same decrypted-piece
 * pattern.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class CustomConfig(
    var adPrivacy: String,
    var adCustomList: List<CustomAdConfig>?
) {
    override fun toString(): String {
        return buildString {
            append(StringDecryptor.decrypt("", ""))
            append(adPrivacy).append(StringDecryptor.decrypt("", ""))
            // A null list appends "null"; otherwise each ad prints through its own toString.
            append(adCustomList).append(')')
        }
    }
}
