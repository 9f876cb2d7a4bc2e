/*
 * Drives SplashManager.startSplashFlow through three rule lists and checks whether the app-open ad
 * waits, stays unloaded, or loads without showing.
 */
package ad.splash

import ad.remoteconfig.AppConfigLoader
import android.os.Looper
import app.log.PrefStore
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.SplashIdBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app-open (splash) rules SplashManager.startSplashFlow reads from the remote config. */
@RunWith(RobolectricTestRunner::class)
class SplashRulesTest {
    @Test
    fun rulesDecideWhetherTheAppOpenAdLoadsAndWhetherItShows() {
        // Sets the application and one splash unit so the flow has an id to load.
        AdSdkManager.application = RuntimeEnvironment.getApplication()
        AppConfigLoader.pendingIds = mutableListOf(SplashIdBean(1f, "splash-unit"))
        SplashManager.startSplashFlow() // no rules yet: waits for the config
        assertTrue(SplashManager.waitingForConfig)
        // With four zeros, the flow returns without creating an app-open ad.
        AppConfigLoader.retryIds = mutableListOf(0, 0, 0, 0) // switched off
        SplashManager.startSplashFlow()
        assertNull(SplashManager.appOpenAd)
        AppConfigLoader.retryIds = mutableListOf(1, 2, 0, 0) // the first launches only preload
        SplashManager.startSplashFlow()
        // Runs the main-looper tasks the flow posted, so the load finishes before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SplashManager.waitingForConfig)
        assertTrue(SplashManager.appOpenAd!!.isReady())
        // With these rules the ad is loaded but not set to show on ready.
        assertFalse(SplashManager.showOnReady)
        assertEquals(1, PrefStore.getInstance().preferences.getInt("", 0)) // the rotation over the ids moved on
    }
}
