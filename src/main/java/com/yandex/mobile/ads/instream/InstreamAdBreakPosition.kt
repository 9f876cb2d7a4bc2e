/*
 * Places an ad break by a value whose meaning its Type chooses.
 */
package com.yandex.mobile.ads.instream

class InstreamAdBreakPosition(val positionType: Type, val value: Long) {
    enum class Type {
        PERCENTS,
        MILLISECONDS,
        POSITION
    }
}
