/*
 * Checks, in one Robolectric test, what Start.game leaves behind once the SDK has started and
 * AppActivity has been created, started and resumed: a game callback registered with AdSdkManager,
 * the version constant, an analytics instance on AppActivity, the ad network's app key,
 * IronSourceAdsManager initialized, and that same manager registered among AdState's providers.
 */
package org.cocos2dx.javascript

import ad.splash.AdSdkManager
import ad.splash.AdState
import ads.callback.IronSourceAdsManager
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Start

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startRegistersTheGameWithTheSdk() {
        Start.game()
        assertNotNull(AdSdkManager.callBack)
        assertEquals("1.0.1.0", Constants.Version)
        assertNotNull(AppActivity.TAInstance)
        assertEquals("YOUR_APP_KEY", IronSource.getAppKey())
        assertTrue(IronSourceAdsManager.isInitialized())
        assertSame(IronSourceAdsManager, AdState.providers[""])
    }
}
