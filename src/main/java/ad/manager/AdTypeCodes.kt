package ad.manager

import util.StringDecoder

object AdTypeCodes {
    val adType4 = StringDecoder.decode("", "")
    val adType2 = StringDecoder.decode("", "")
    val adType3 = StringDecoder.decode("", "")

    fun nameOf(type: Int): String = when(type) {
        1 -> adType1
        2 -> adType2
        3 -> adType3
        4 -> adType4
        5 -> adType5
        6 -> adType6
        else -> adType1
    }

    @JvmStatic
    fun codeOf(adType: String): Int = when(adType) {
        adType1 -> 1
        adType2 -> 2
        adType3 -> 3
        adType4 -> 4
        adType5 -> 5
        adType6 -> 6
        else -> 0
    }

    init {
        StringDecoder.decode("", "")
    }

    val adType1 = StringDecoder.decode("", "")
    val adType5 = StringDecoder.decode("", "")
    val adType6 = StringDecoder.decode("", "")
}
