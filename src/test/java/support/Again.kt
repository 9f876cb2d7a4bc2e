/*
 * Clears what one start leaves in attribution and analytics: AdSdkManager's pending attribution
 * flag, its running timer, the ThinkingData instances, AnalyticsHelper's instance, Adjust's state
 * and the organic flag.
 */
package support

import ad.splash.AdSdkManager
import app.log.AnalyticsHelper
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import org.cocos2dx.javascript.Constants

/**
 * The tests of one class share the SDK's static state (one JVM, one sandbox): with Start.sdk's own
 * reset, this forgets what the previous test's start left in analytics and attribution.
 */
object Again {
    fun forget() {
        AdSdkManager.apply { pendingAdjustCallback = false; timer?.cancel() }
        TDAnalytics.reset()
        AnalyticsHelper.sdkInstance = null
        Adjust.reset()
        Constants.isOrganic = true
    }
}
