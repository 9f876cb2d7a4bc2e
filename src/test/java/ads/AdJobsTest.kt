/*
 * Checks the ad entry points AppActivity gives the game, started through Start with no ad network
 * key so nothing ever loads. Each test asserts the JavaScript lines sent to the game, which
 * Start.sent records in order.
 */
package ads

import ad.splash.AdSdkManager
import com.applovin.sdk.AppLovinSdk
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Start

/** The ad jobs as the game calls them through AppActivity, behind the start. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {
    /**
     * The exact scripts the game receives when a rewarded or an interstitial show fails.
     */
    private val videoError = "window.videoError();"
    private val insetVideoFail = "window.insetVideoFail();"

    @After
    fun clear() {
        // isRemoveAds is a static flag, so it is cleared after each test to keep it from carrying
        // into the next.
        Constants.isRemoveAds = false
    }

    // With no ad network app key the network never starts, so no unit is ever ready
    private fun gameWithoutNetwork() = Start.game(Start.config().copy(isAppKey = ""))

    @Test
    fun nothingReadyFailsRewardedAndInterstitialToTheGame() {
        gameWithoutNetwork()
        AppActivity.showVideo("")
        AppActivity.showVideo("") // within the debounce: dropped
        AppActivity.showFullVideo("")
        Start.idle()
        // Two scripts in all, one per kind, so the second showVideo added nothing.
        assertEquals(listOf(videoError, insetVideoFail), Start.sent.takeLast(2))
        assertEquals(2, Start.sent.size)
    }

    @Test
    fun removedAdsBlockInterstitialsAndBannersButNotRewarded() {
        gameWithoutNetwork()
        Constants.isRemoveAds = true
        AppActivity.showInsert("")
        AppActivity.showInsertBanner(1, true)
        AppActivity.showBanner()
        AppActivity.showVideo("")
        Start.idle()
        // Only rewarded still tries and fails. The interstitial and banner calls send nothing and
        // never stamp lastInterstitialTime.
        assertEquals(listOf(videoError), Start.sent)
        assertEquals(0L, AdSdkManager.lastInterstitialTime)
    }

    @Test
    fun debugAdViewOpensTheMediationDebugger() {
        gameWithoutNetwork()
        AppActivity.debugAdView()
        // The open is counted by AppLovinSdk.getMediationDebuggerOpenCount.
        assertEquals(1, AppLovinSdk.getMediationDebuggerOpenCount())
    }
}
