/*
 * Holds a channel name and its appKey, which defaults to an empty string.
 */
package com.example.ad_lib.sdk.bean

data class BusinessBean (
    var name: String,//渠道名称
    var appKey: String = ""//渠道Id
)
