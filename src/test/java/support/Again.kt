package support

import ad.splash.AdSdkManager
import app.log.AnalyticsHelper
import app.log.DeviceIdHolder
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import org.cocos2dx.javascript.Constants

/**
 * The tests of one class share the SDK's static state (one JVM, one sandbox): with Start.sdk's own
 * reset, this forgets what the previous test's start left in analytics, attribution and the GAID.
 */
object Again {
    fun forget() {
        AdSdkManager.apply { pendingAdjustCallback = false; timer?.cancel() }
        TDAnalytics.reset()
        AnalyticsHelper.sdkInstance = null
        DeviceIdHolder.deviceId = null
        Adjust.reset()
        Constants.isOrganic = true
    }
}
