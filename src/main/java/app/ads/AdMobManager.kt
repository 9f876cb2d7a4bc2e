package app.ads

import ad.manager.AdDisplayManager
import ad.session.AdController
import ad.session.AdSession
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.core.AnalyticsTracker
import app.core.AppLog
import app.core.PrivacyConsent
import util.StringDecoder
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AdMobManager : AdController() {

    @JvmField
    var initialized = false

    override fun load(activity: Activity, adId: String) { initialize(activity) }
    override fun isLoaded() = initialized

    fun initialize(context: Context) {
        if (!initialized) {
            MobileAds.initialize(context, ::onInitializationComplete)
        }
    }

    fun onInitializationComplete(status: InitializationStatus) {
        initialized = true
        AppLog.log(StringDecoder.decode("" , ""))

        val ads = AdDisplayManager.getActiveAds()

        AdDisplayManager.showPendingAds()

        AnalyticsTracker.checkName(StringDecoder.decode("" , ""))
    }

    fun logAdRevenue(value: AdValue) {
        val firebaseAnalytics = Firebase.analytics
        val bundle = Bundle()
        val microsValue = value.valueMicros.toDouble() / 1000000
        bundle.putDouble(StringDecoder.decode("" , ""), microsValue)
        bundle.putString(StringDecoder.decode("" , ""), StringDecoder.decode("" , ""))
        bundle.putString(StringDecoder.decode("" , ""), when (value.precisionType) {
                AdValue.PrecisionType.UNKNOWN -> StringDecoder.decode("" , "")
                AdValue.PrecisionType.ESTIMATED -> StringDecoder.decode("" , "")
                AdValue.PrecisionType.PUBLISHER_PROVIDED -> StringDecoder.decode("" , "")
                AdValue.PrecisionType.PRECISE -> StringDecoder.decode("" , "")
                else -> StringDecoder.decode("" , "")
            }
        )
        firebaseAnalytics.logEvent(StringDecoder.decode("" , ""), bundle)

        // Revenue is accumulated and only reported once the running total reaches the threshold
        val prefs = PrivacyConsent.getInstance()
        val currentTotal = prefs.getFloat(StringDecoder.decode("" , ""))
        val newTotal = currentTotal + microsValue.toFloat()

        if (newTotal >= 0.01f) {
            val bundle2 = Bundle()
            bundle2.putDouble(StringDecoder.decode("" , ""), newTotal.toDouble())
            bundle2.putString(StringDecoder.decode("" , ""), StringDecoder.decode("" , ""))
            firebaseAnalytics.logEvent(StringDecoder.decode("" , ""), bundle2)
            PrivacyConsent.getInstance().setFloat(0.0f, StringDecoder.decode("" , ""))
        } else {
            PrivacyConsent.getInstance().setFloat(newTotal, StringDecoder.decode("" , ""))
        }
    }

    override fun interstitialSession(): AdSession? = null

    override fun pause() {}

    override fun rewardedSession(): AdSession? = null

    override fun resume() {}

    override fun destroy() {}

    override fun appOpenSession(): AdSession? = null
}
