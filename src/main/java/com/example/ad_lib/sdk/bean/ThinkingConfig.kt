/*
 * Holds an app id and server URL; toString joins them with decrypted text pieces.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

data class ThinkingConfig(var app_id: String, var server_url: String) {
    override fun toString(): String {
        return StringDecryptor.decrypt("", "") + app_id +
            StringDecryptor.decrypt("", "") + server_url + ")"
    }
}
