package app.core

import android.app.Application
import android.text.TextUtils
import util.StringDecoder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AdIdCache {
    private var adId: String? = null

    fun getAdId(): String? {
        return adId
    }

    fun loadAdId(): String? {
        if (TextUtils.isEmpty(adId)) {
            val prefs = PrefsStore.getInstance()
            adId = prefs.getPreferences()
                .getString(StringDecoder.decode("", ""), null)
        }
        return adId
    }

    fun setAdId(value: String?) {
        adId = value
    }

    fun fetchAdId(application: Application) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            var info: AdvertisingIdClient.Info? = null
            try {
                info = AdvertisingIdClient.getAdvertisingIdInfo(application)
            } catch (e: IOException) {
                AppLog.log(StringDecoder.decode("", ""))
            } catch (e: GooglePlayServicesNotAvailableException) {
                AppLog.log(StringDecoder.decode("", ""))
            } catch (e: Exception) {
                AppLog.log(StringDecoder.decode("", "") + e)
            }

            if (info != null) {
                adId = info.getId()
                AppLog.log(StringDecoder.decode("", "") + adId + StringDecoder.decode(
                            "", ""))
                if (!TextUtils.isEmpty(adId)) {
                    PrefsStore.getInstance()
                        .setString(StringDecoder.decode("", ""), adId)
                }
                AnalyticsTracker.restoreLogin()
            }
        }
    }
}
