package ad.session

import app.ads.AdMobManager
import app.ads.ironsource.IronSourceAdapter
import util.StringDecoder

/** Resolves the concrete AdController for a given ad type string. */
class AdTypeResolver {
    fun forType(adType: String): AdController? = when (adType) {
        StringDecoder.decode("", "") -> IronSourceAdapter
        StringDecoder.decode("", "") -> AdMobManager
        else -> null
    }
}
