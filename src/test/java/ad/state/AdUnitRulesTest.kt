/*
 * Exercises the ad unit and slot rules under Robolectric: an AdEventTracker tied to an
 * AdSlotState, the slot's ten-second wait for a show, the RewardedVideoAd callbacks, and the
 * banner placed in the activity's content view. A recording AdListener turns each callback into a
 * short string in events, so each test asserts the exact order of callbacks. Time moves only when
 * idleFor advances the paused main looper, so delays and timeouts are measured in whole
 * milliseconds of looper time. Tests that need an activity get one from activity, which also hands
 * it to AdSdkManager and starts IronSource for one unit.
 */
package ad.state

import ad.splash.AdSdkManager
import ad.splash.SplashAdRouter
import ads.callback.IronSourceAdsManager
import ads.callback.RewardedVideoAd
import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.SoftReference
import java.lang.reflect.Proxy
import java.time.Duration
import ad.splash.AdState as AdConfig

/** The rules the ad jobs rest on, on the units and the slot that drives them. */
@RunWith(RobolectricTestRunner::class)
class AdUnitRulesTest {
    /**
     * Shared by every test in the class, but JUnit builds a new instance per test, so the list
     * starts empty each time.
     */
    private val events = mutableListOf<String>()
    /**
     * Each string names what the callback means in these tests: onAdClosed marks a request and
     * onAdSkipped a granted reward. The show error carries its type and ad error so the timeout
     * case can be matched exactly.
     */
    private val listener = object : AdListener {
        override fun onAdClosed() { events += "request" }
        override fun onAdLoaded(adUnit: AdUnit?, adEcpm: Float?) { events += "loaded" }
        override fun onAdError(type: Int?, msgError: String?, adEcpm: Float?) { events += "loadError" }
        override fun onAdShowError(type: Int?, msgError: String?, adError: String?) { events += "showError:$type:$adError" }
        override fun onAdShowSuccess(adType: String?) { events += "shown" }
        override fun onAdClicked(adType: String?) { events += "click" }
        override fun onAdSkipped(adType: String?) { events += "rewarded" }
        override fun onAdDismissed(completed: Boolean, adType: String?) { events += "closed:$completed" }
    }

    /**
     * Runs every main-looper task due within ms of paused time; idleFor(0) runs only what is
     * already due, which the tests use to let posted callbacks land.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Before
    fun setUp() {
        // Gives AdSdkManager the Robolectric application before any unit or slot is built in a
        // test.
        AdSdkManager.application = RuntimeEnvironment.getApplication()
    }

    /**
     * Builds a resumed Activity and makes it AdSdkManager's current activity through a
     * SoftReference. It then initialises IronSource for the one unit under test, and the idle lets
     * posted init work finish before the caller loads.
     */
    private fun activity(unit: IronSource.AD_UNIT): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        AdSdkManager.currentActivity = SoftReference(activity)
        IronSource.init(activity, "key", {}, unit)
        idleFor(0)
        return activity
    }

    @Test
    fun failedLoadTellsAWaitingShowThenRetriesWithBackOffCappedAtSixtyFourSeconds() {
        val failures = mutableListOf<String?>()
        // The proxy implements every WCommercialSDKCallBack method, returns null, and records only
        // the first argument of onInterstitialShowFail.
        AdSdkManager.callBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { _, m, a ->
            if (m.name == "onInterstitialShowFail") failures += a[0] as String?
            null
        } as WCommercialSDKCallBack
        // The back-off is measured by when the next show call arrives after each error.
        var shows = 0
        // Never ready and loads nothing, so every retry ends only where the test drives the next
        // error by hand.
        val unit = object : AdUnit() {
            override fun load(adId: String?, listener: AdListener?) {}
            override fun show() { shows++ }
            override fun isReady() = false
            override fun onRetry(adType: String) {}
        }
        // Setting loading to true makes the slot look as if a show is waiting on this load, which
        // the first error must report and clear.
        val slot = AdSlotState("interstitial", "", null).apply { adUnit = unit; loading = true }
        val tracker = AdEventTracker("network", slot, null)
        // Each of eight errors is followed by stepping one second at a time until show is called,
        // and the step count is the delay in seconds. The delays double from 2 and stop at 64: 2,
        // 4, 8, 16, 32, 64, then 64 twice more.
        val delays = (1..8).map {
            tracker.onAdError(1, "no fill", null)
            val before = shows
            (1..64).first { idleFor(1000); shows > before }
        }
        // Only the first error reaches onInterstitialShowFail, because that error cleared loading;
        // later errors only retry.
        assertEquals(listOf("no fill"), failures)
        assertFalse(slot.loading)
        assertEquals(listOf(2, 4, 8, 16, 32, 64, 64, 64), delays)
        // A successful load resets the attempt counter, so the next failure starts again from the
        // shortest delay.
        tracker.onAdLoaded(unit, 1f)
        assertEquals(0.0, slot.retryAttempts, 0.0)
    }

    @Test
    fun aShowNotReadyWithinTenSecondsFails() {
        // The slot is never given a unit, so switchAdType can only wait for one to become ready.
        val slot = AdSlotState("interstitial", "level_end", null).apply { listener = this@AdUnitRulesTest.listener }
        slot.switchAdType("level_end")
        // At 9,999 ms nothing is reported; one more millisecond reaches the ten-second limit, and
        // the slot reports show error type 999999 with the placement name as adError.
        idleFor(9_999)
        assertTrue(events.isEmpty())
        idleFor(1)
        assertEquals(listOf("showError:999999:level_end"), events)
        assertFalse(slot.loading)
    }

    @Test
    fun rewardedReportsTheRewardAndACloseWithoutRewardComesLaterAsUnfinished() {
        // RewardedVideoAd is driven through IronSource in rewarded-video mode, and onRetry is what
        // shows it in this test.
        activity(IronSource.AD_UNIT.REWARDED_VIDEO)
        val unit = RewardedVideoAd()
        unit.load("placement", listener)
        idleFor(0)
        unit.onRetry("level_end")
        idleFor(0)
        // A full watch is request, load, show, reward, then a close with completed set to true.
        assertEquals(listOf("request", "loaded", "shown", "rewarded", "closed:true"), events)
        events.clear()
        unit.load("placement", listener)
        idleFor(0)
        // The next rewarded ad closes without granting a reward.
        IronSource.closeNextRewardedWithoutReward()
        unit.onRetry("level_end")
        // The close without a reward is held back: nothing past shown has arrived at 299 ms, and
        // closed:false arrives at 300 ms.
        idleFor(299)
        assertEquals(listOf("request", "loaded", "shown"), events)
        idleFor(1)
        assertEquals("closed:false", events.last())
    }

    @Test
    fun bannerIsAddedAtTheBottomOnceShowingIsOnAndRemovingItReportsTheClose() {
        // The activity's content view, whose children are searched for the banner layout.
        val content = activity(IronSource.AD_UNIT.BANNER).findViewById<ViewGroup>(android.R.id.content)!!
        fun banners() = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<IronSourceBannerLayout>()
        // AdConfig is ad.splash.AdState imported under another name; its initialized flag and
        // count are set before the banner is built.
        AdConfig.initialized = true
        AdConfig.count = 0
        val unit = IronSourceAdsManager.createBanner()
        unit.load("placement", listener)
        idleFor(0)
        // The single banner sits in a FrameLayout with bottom gravity, and loading it reported
        // request, loaded and shown.
        assertEquals(Gravity.BOTTOM, (banners().single().layoutParams as FrameLayout.LayoutParams).gravity)
        assertEquals(listOf("request", "loaded", "shown"), events)
        // The banner unit is placed in SplashAdRouter.activeAds before AdConfig.removeBanner runs.
        // Afterwards the layout is gone from the content view and closed:false is the last event.
        SplashAdRouter.activeAds[""] = AdSlotState("", "", null).apply { adUnit = unit }
        AdConfig.removeBanner()
        idleFor(0)
        assertTrue(banners().isEmpty())
        assertEquals("closed:false", events.last())
    }
}
