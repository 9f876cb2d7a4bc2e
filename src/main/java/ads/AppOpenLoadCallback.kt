/*
 * Receives the result of an app-open ad load and stores the loaded ad and its load time on the
 * given AppOpenAdUnit. It reports success or failure, with the elapsed time, to an optional
 * AdListener. Each paid event from a loaded ad goes through trackPaidEvent, which logs revenue to
 * Firebase Analytics, keeps a running total in PrefStore and reports revenue to Adjust. Elapsed
 * time treats manager.durationMs as the load's start timestamp in milliseconds, so it must be set
 * before loading.
 */
package ads

import ad.state.AdListener
import ad.state.AdUnit
import app.log.PrefStore
import text.StringDecryptor

import android.os.Bundle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import java.util.Date

class AppOpenLoadCallback(
    val manager: AppOpenAdUnit,
    val listener: AdListener?
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        manager.appOpenAd = ad
        ad?.setOnPaidEventListener { adValue ->
            trackPaidEvent(manager, adValue)
        }
        manager.loadedAtMillis = Date().time
        if (listener != null) {
            // Elapsed time is the current milliseconds minus manager.durationMs, for example 1500
            // ms, which AdUnit.toSeconds converts before the listener receives it.
            val responseMs = System.currentTimeMillis() - manager.durationMs
            listener.onAdLoaded(manager, AdUnit.toSeconds(responseMs))
        }
    }

    /**
     * With no listener, a failure is dropped and the manager is left unchanged.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        if (listener != null) {
            val errCode = adError.code
            val errMsg = adError.message
            val responseMs = System.currentTimeMillis() - manager.durationMs
            listener.onAdError(errCode, errMsg, AdUnit.toSeconds(responseMs))
        }
    }

    companion object {
        @JvmStatic
        fun trackPaidEvent(manager: AppOpenAdUnit, value: AdValue) {
            val f = StringDecryptor.decrypt("", "")
            val adRevenue = value.valueMicros
            val i = StringDecryptor.decrypt("", "")
            val firebase = Firebase.analytics
            val params = Bundle()
            // valueMicros counts millionths of the currency unit, so 25000 micros becomes 0.025.
            val revenueUsd = adRevenue.toDouble() / 1000000.0
            params.putDouble(StringDecryptor.decrypt("", ""), revenueUsd)
            params.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            // Maps the SDK's integer precision type to a label, and any value outside 0 to 3 takes
            // the else label.
            val precision = when (value.precisionType) {
                0 -> StringDecryptor.decrypt("", "")
                1 -> StringDecryptor.decrypt("", "")
                2 -> StringDecryptor.decrypt("", "")
                3 -> StringDecryptor.decrypt("", "")
                else -> StringDecryptor.decrypt("", "") }
            params.putString(StringDecryptor.decrypt("", ""), precision)
            firebase.logEvent(StringDecryptor.decrypt("", ""), params)
            // Total accumulation
            val store = PrefStore.getInstance()
            val storedTotal = store.preferences.getFloat(StringDecryptor.decrypt("", ""), 0f)
            val newTotal = storedTotal + revenueUsd.toFloat()
            // Small revenues build up in preferences until the sum reaches 0.01, for example 0.004
            // + 0.007 = 0.011. Then one total event is logged and the stored total is reset to
            // zero.
            if (newTotal >= 0.01f) {
                val totalParams = Bundle()
                totalParams.putDouble(StringDecryptor.decrypt("", ""), newTotal.toDouble())
                totalParams.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                firebase.logEvent(StringDecryptor.decrypt("", ""), totalParams)
                PrefStore.getInstance().putFloat2(0f, StringDecryptor.decrypt("", ""))
            } else {
                PrefStore.getInstance().putFloat2(newTotal, StringDecryptor.decrypt("", ""))
            }
            // Adjust ad revenue
            val adapter = manager.appOpenAd?.responseInfo?.loadedAdapterResponseInfo
            val adjust = AdjustAdRevenue(StringDecryptor.decrypt("", ""))
            adjust.setRevenue(adRevenue.toDouble() / 1000000.0, value.currencyCode)
            // Uses a fixed network name when the adapter info or its source name is null.
            val network = adapter?.adSourceName ?: StringDecryptor.decrypt("", "")
            adjust.setAdRevenueNetwork(network)
            Adjust.trackAdRevenue(adjust)
        }
    }
}
