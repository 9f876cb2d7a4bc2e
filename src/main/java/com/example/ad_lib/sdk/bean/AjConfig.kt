package com.example.ad_lib.sdk.bean

/**
 * adjust打点数据配置
 */
data class AjConfig (var token :String, var key:List<Long>?)
