/*
 * Drives AppActivity.showFullVideo through the interstitial gate with four frequency numbers
 * placed in AppConfigLoader.secondIds, then reads what the game was sent. gate resets the
 * last-show time, remembers how many scripts were already sent, and returns only the new ones, so
 * each call in the test is judged on its own.
 */
package ads

import ad.remoteconfig.AppConfigLoader
import ad.splash.AdSdkManager
import app.log.PrefStore
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.Start

/** The four interstitial frequency numbers, as AdSdkManager.showInterstitialAd reads them. */
@RunWith(RobolectricTestRunner::class)
class InterstitialGateTest {
    /**
     * A refusal reaches the game as this one script, while a passed gate sends nothing.
     */
    private val refused = listOf("window.insetVideoFail();")

    private fun gate(vararg numbers: Int): List<String> {
        AppConfigLoader.secondIds = numbers.toList()
        AdSdkManager.lastInterstitialTime = 0 // past the 800 ms debounce, which reads the wall clock
        val before = Start.sent.size
        AppActivity.showFullVideo("")
        Start.idle()
        return Start.sent.drop(before)
    }

    @Test
    fun frequencyNumbersGateTheInterstitial() {
        Start.game()
        assertEquals(refused, gate(0, 0, 0, 0)) // switched off
        assertEquals(refused, gate(1, 2, 0, 0)) // the first request of the launch, two needed
        assertEquals(refused, gate(1, 0, 2, 0)) // not on the interval
        // Records one shown ad under PrefStore.appKeyPrefix, which the fourth number is then
        // checked against.
        PrefStore.getInstance().putInt2(1, PrefStore.appKeyPrefix) // one ad shown this launch
        assertEquals(refused, gate(1, 0, 0, 1))
        // Past the gate the splash router reads the hidden "" prefs key as a Boolean, where the
        // launch counter above is an Int: cleared so the gate's outcome shows
        PrefStore.getInstance().preferences.edit().clear().commit()
        // With every number passing, no failure script is sent.
        assertEquals(emptyList<String>(), gate(1, 1, 1, 2))
    }
}
