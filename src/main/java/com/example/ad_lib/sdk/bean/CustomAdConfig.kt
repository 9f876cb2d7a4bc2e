/*
 * Holds one custom ad's text, image and video URLs, deep link, package name, privacy URL, rating,
 * weight and a device memory range. Its toString writes every field in declared order, each
 * followed by a piece returned from StringDecryptor.decrypt.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

//自定义广告
data class CustomAdConfig(
    // 描述
    var adDescription: String,
    // 标题
    var adTitle: String,
    // 应用图标
    var appIconUrl: String,
    // 放应用名称
    var appName: String,
    // 背景图片
    var backgroundUrl: String,
    // 指定图片
    var bannerUrl: String,
    // 点击链接
    var deepLink: String,
    // 包名
    var packName: String,
    // 隐私政策链接
    var privacyUrl: String,
    // 评分
    var rating: Float,
    // 视频链接
    var videoUrl: String,
    // 权重
    var weight: Double,
    // 设备内存最小值
    var minRam: Double,
    // 设备内存最大值
    var maxRam: Double,
) {
    /**
     * Overrides the data-class toString, so the text comes from the decrypted pieces rather than
     * generated field labels; changing the field order means changing this method too.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecryptor.decrypt("", ""))
            append(adDescription).append(StringDecryptor.decrypt("", ""))
            append(adTitle).append(StringDecryptor.decrypt("", ""))
            append(appIconUrl).append(StringDecryptor.decrypt("", ""))
            append(appName).append(StringDecryptor.decrypt("", ""))
            append(backgroundUrl).append(StringDecryptor.decrypt("", ""))
            append(bannerUrl).append(StringDecryptor.decrypt("", ""))
            append(deepLink).append(StringDecryptor.decrypt("", ""))
            append(packName).append(StringDecryptor.decrypt("", ""))
            append(privacyUrl).append(StringDecryptor.decrypt("", ""))
            // Numeric fields use the standard number text, so a rating of 4.5f appears as "4.5".
            append(rating).append(StringDecryptor.decrypt("", ""))
            append(videoUrl).append(StringDecryptor.decrypt("", ""))
            append(weight).append(StringDecryptor.decrypt("", ""))
            append(minRam).append(StringDecryptor.decrypt("", ""))
            // The last field is closed with a literal ')' instead of a decrypted piece.
            append(maxRam).append(')')
        }
    }
}
