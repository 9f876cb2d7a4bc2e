/*
 * Fetches the Google advertising ID and stores it in DeviceIdHolder. A non-empty ID is also saved
 * in PrefStore. When analytics is enabled, run logs TDAnalytics in under that ID, falling back to
 * the stored value. Everything runs synchronously and getAdvertisingIdInfo blocks, so the caller
 * picks the thread.
 */
package app.log

import android.content.Context
import android.text.TextUtils
import cn.thinkingdata.analytics.TDAnalytics
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import java.io.IOException
import text.StringDecryptor

class AdvertisingIdTask(private val context: Context) {
    fun run() {
        var idInfo: AdvertisingIdClient.Info? = null
        // Each failure is logged and leaves idInfo null, so nothing below runs.
        try {
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
        } catch (e: IOException) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        } catch (e: GooglePlayServicesNotAvailableException) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        } catch (e: Exception) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + e)
        }

        if (idInfo != null) {
            DeviceIdHolder.deviceId = idInfo.id
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + DeviceIdHolder.deviceId + StringDecryptor.decrypt("", ""))
            if (!TextUtils.isEmpty(DeviceIdHolder.deviceId)) {
                PrefStore.getInstance().putString2(StringDecryptor.decrypt("", ""), DeviceIdHolder.deviceId)
            }

            if (AnalyticsHelper.enabled) {
                // Reached only when the lookup succeeded but returned an empty id; then the saved
                // value is used.
                if (TextUtils.isEmpty(DeviceIdHolder.deviceId)) {
                    DeviceIdHolder.deviceId = PrefStore.getInstance().preferences.getString(StringDecryptor.decrypt("", ""), null)
                }
                val id = DeviceIdHolder.deviceId
                if (!TextUtils.isEmpty(id)) {
                    // Only called with a non-empty id, from the lookup or from preferences.
                    TDAnalytics.login(id)
                }
            }
        }
    }
}
