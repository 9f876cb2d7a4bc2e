/*
 * Checks how Adjust attribution sets AppActivity's organic flag in three cases: attribution
 * arriving during play, attribution known before the game starts, and attribution coming after the
 * eight-second wait. paid has a campaign and a creative, and once it is delivered getIsOrganic
 * reads false. Again.forget runs before each test.
 */
package org.cocos2dx.javascript

import ad.splash.AdSdkManager
import android.content.Context
import android.os.Looper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Again
import support.Start
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    private val paid = AdjustAttribution().apply { campaign = "fb_spring"; creative = "video_a" }

    @Before
    fun fresh() = Again.forget()

    @Test
    fun attributionArrivingWhileTheGamePlaysSetsIsOrganicAndTheAnalyticsUser() {
        Start.game()
        // Organic until attribution arrives.
        assertTrue(AppActivity.getIsOrganic())
        Adjust.setAttribution(paid)
        Start.idle()
        assertFalse(AppActivity.getIsOrganic())
        // The attribution is also set once on the analytics user, with the campaign among its
        // properties.
        val set = AppActivity.TAInstance.userOperations.last()
        assertEquals("user_setOnce", set.type)
        assertTrue(set.properties.toString().contains("fb_spring"))
    }

    @Test
    fun attributionKnownBeforeTheGameRegisteredIsDeliveredOnRegistration() {
        // Set before any game exists, then delivered when the game starts.
        Adjust.setAttribution(paid)
        Start.game()
        assertFalse(AppActivity.getIsOrganic())
    }

    @Test
    fun noAttributionWithinEightSecondsLeavesIsOrganicAndALaterOneIsIgnored() {
        // Only the SDK is started; the game activity is built by hand below.
        Start.sdk()
        IronSource.failNextLoad(IronSource.AD_UNIT.BANNER)
        // Created only: a started activity brings the app to the foreground, and the splash counter
        // run 300 ms later reads its Int under the hidden prefs key as a Boolean
        val game = Robolectric.buildActivity(AppActivity::class.java)
        // The activity gets its ActivityManager under Context.ACTIVITY_SERVICE before create runs.
        Start.serving(game.get(), Context.ACTIVITY_SERVICE)
        game.create()
        // Eight seconds of main-looper time pass with no attribution, which sets adjustTimedOut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertTrue(AdSdkManager.adjustTimedOut)
        Adjust.setAttribution(paid)
        Start.idle()
        // After the timeout the later attribution is ignored and the game stays organic.
        assertTrue(AppActivity.getIsOrganic())
    }
}
