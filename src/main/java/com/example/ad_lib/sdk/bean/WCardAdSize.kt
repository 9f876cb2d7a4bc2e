/*
 * Pairs a width and height with a size name; the companion holds two shared presets.
 */
package com.example.ad_lib.sdk.bean

import text.StringDecryptor

class WCardAdSize(var width: Int, var height: Int, var sizeName: String) {
    companion object {
        val SIZE640X360: WCardAdSize =
            WCardAdSize(640, 360, StringDecryptor.decrypt("", ""))
        val SIZE300X250: WCardAdSize =
            WCardAdSize(300, 250, StringDecryptor.decrypt("", ""))
    }
}
