package com.example.ad_lib.sdk.bean

data class AdConfigBean (
    var name: String,//代表 第一-广告位名称
    var type: String,//代表 第二-广告类型:横屏插屏、竖屏插屏、banner、融合
    var business: String,//代表 第三-渠道ID
    var adPosition: String//代表 第四-广告位id
)
