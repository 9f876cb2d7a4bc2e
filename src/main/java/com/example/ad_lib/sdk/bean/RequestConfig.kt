/*
 * Holds an app_name and a url.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class RequestConfig(
    var app_name: String,
    var url: String
) {
    override fun toString(): String {
        // Only app_name is printed; url never appears in this text.
        return "${StringDecryptor.decrypt("", "")}${app_name}${')'}"
    }
}
