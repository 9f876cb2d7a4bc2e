package com.example.ad_lib.sdk.bean

import strings.StringDecryptor

data class RequestConfig(
    var app_name: String
) {
    override fun toString(): String {
        return "${StringDecryptor.decrypt("", "")}${app_name}${')'}"
    }
}
