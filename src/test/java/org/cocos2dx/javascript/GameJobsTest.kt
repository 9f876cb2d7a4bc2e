/*
 * Tests the game-facing jobs AppActivity and WCommercialSDK carry out besides ads and billing:
 * vibration, sharing, in-app review, the advertising id, ThinkingData events and user properties,
 * Adjust events, and pausing IronSource with the activity. Each test starts from Again.forget and
 * a fresh game through Start. It then reads the shadowed Android services or the recording
 * analytics and attribution objects, and scripts sent back to the game come from Start.sent.
 */
package org.cocos2dx.javascript

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.VibratorManager
import cn.thinkingdata.analytics.TDAnalytics
import com.adjust.sdk.Adjust
import com.facebook.CallbackManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.review.ReviewManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.ironsource.mediationsdk.IronSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Again
import support.Start

@RunWith(RobolectricTestRunner::class)
class GameJobsTest {
    @Before
    fun fresh() = Again.forget()

    @Test
    fun vibrationRunsOnTheDeviceVibrator() {
        Start.game()
        // VibratorHelper looks the VibratorManager up by a hidden name: the app gets it under that name
        val vibrator = Start.serving(Start.app, Context.VIBRATOR_MANAGER_SERVICE).getSystemService(VibratorManager::class.java)!!.defaultVibrator
        AppActivity.vibrate(120)
        // A single duration vibrates for that many milliseconds.
        assertEquals(120L, shadowOf(vibrator).milliseconds)
        WCommercialSDK.vibrate(longArrayOf(0, 50, 100), 1)
        // A pattern is passed through as given, with its repeat index of 1.
        assertEquals(listOf(0L, 50L, 100L), shadowOf(vibrator).pattern.toList())
        assertEquals(1, shadowOf(vibrator).repeat)
        WCommercialSDK.vibrateCancel()
        assertTrue(shadowOf(vibrator).isCancelled)
    }

    @Test
    fun shareTellsTheGameTheFacebookOutcomeAndFallsBackToTheSystemShare() {
        // share returns the whole Start.sent list, so the first call checks it holds only the
        // success script, and later calls check the last entry.
        val game = shadowOf(Start.game().get())
        fun share(resultCode: Int, data: Intent?): List<String> {
            // Each share starts an activity for a result, and the result is fed back to the game
            // activity.
            AppActivity.share("Play with me", "https://example.com/game")
            game.receiveResult(game.nextStartedActivityForResult.intent, resultCode, data)
            Start.idle()
            return Start.sent
        }
        assertEquals(listOf("window.shareSuc();"), share(Activity.RESULT_OK, null))
        // A cancelled Facebook share tells the game the share failed.
        assertEquals("window.shareFail();", share(Activity.RESULT_CANCELED, null).last())
        // A failed Facebook share opens the system share instead; its result counts as shared
        share(Activity.RESULT_OK, Intent().putExtra(CallbackManager.EXTRA_ERROR_MESSAGE, "no app"))
        val system = game.nextStartedActivityForResult
        // The system share is started for a result with request code 999999, and even a cancelled
        // result is reported as shared.
        assertEquals(999999, system.requestCode)
        game.receiveResult(system.intent, Activity.RESULT_CANCELED, null)
        Start.idle()
        assertEquals("window.shareSuc();", Start.sent.last())
    }

    @Test
    fun reviewLaunchesTheReviewFlowOrOpensTheStorePage() {
        val game = shadowOf(Start.game().get())
        // launchCount is a running total, so only the change is checked.
        val launched = ReviewManager.launchCount
        AppActivity.requestReview()
        Start.idle()
        assertEquals(launched + 1, ReviewManager.launchCount)
        // With the next review request failing, onCommentBtn launches no review flow and instead
        // opens an activity whose data is the app's package name.
        ReviewManager.failNextRequest = true
        AppActivity.onCommentBtn()
        Start.idle()
        assertEquals(launched + 1, ReviewManager.launchCount)
        assertEquals(Start.app.packageName, game.nextStartedActivity.data.toString())
    }

    @Test
    fun gaidIsFetchedAtTheStartAndGivenToTheGameAndTheAnalyticsUser() {
        // An advertising id known before start is fetched and passed on.
        AdvertisingIdClient.setAdvertisingId("38400000-8cf0-11bd-b23e-10b96e40000d")
        Start.game()
        assertEquals("38400000-8cf0-11bd-b23e-10b96e40000d", AppActivity.getGAID())
        // getUserId_2 returns the same id, and analytics events carry it as their account id.
        assertEquals(AppActivity.getGAID(), AppActivity.getUserId_2())
        AppActivity.sendMsg("start")
        assertEquals(AppActivity.getGAID(), AppActivity.TAInstance.events.last().accountId)
    }

    @Test
    fun sendMsgTracksAnEventNamedByTheKeyWithoutSpaces() {
        Start.game()
        // The key loses its spaces to form the event name, and the JSON text becomes the event
        // properties; a call without JSON gives properties with no level.
        AppActivity.sendMsg("level start", "{\"level\":3}")
        AppActivity.sendMsg("win now")
        val (start, win) = AppActivity.TAInstance.events.takeLast(2)
        assertEquals("levelstart", start.name)
        assertEquals(3, start.properties.getInt("level"))
        assertEquals("winnow", win.name)
        assertFalse(win.properties.has("level"))
    }

    @Test
    fun setUserPropertiesAppliesTheFourOperationsAndIgnoresAnyOther() {
        Start.game()
        // Five operations are tried, and user_delete is not one of the four applied, so only four
        // user operations are recorded.
        for (op in listOf("user_set", "user_setOnce", "user_add", "user_unset", "user_delete")) {
            AppActivity.setUserProperties(op, "{\"coins\":5}")
        }
        val ops = AppActivity.TAInstance.userOperations.takeLast(4)
        assertEquals(listOf("user_set", "user_setOnce", "user_add", "user_unset"), ops.map { it.type })
        assertTrue(ops.all { it.properties.getInt("coins") == 5 })
    }

    @Test
    fun adjustEventTracksTheEventToken() {
        Start.game()
        AppActivity.adjustEvent("abc123")
        assertEquals("abc123", Adjust.trackedEvents.last().eventToken)
    }

    @Test
    fun aConfigWithoutThinkingDataTurnsAnalyticsOffButKeepsAdjust() {
        // Without thConfig, TAInstance stays null and the analytics calls create no TDAnalytics
        // instance, while Adjust still tracks.
        Start.game(Start.config().apply { thConfig = null })
        assertNull(AppActivity.TAInstance)
        AppActivity.sendMsg("level start", "{\"level\":3}")
        AppActivity.setUserProperties("user_set", "{\"coins\":5}")
        assertTrue(TDAnalytics.sInstances.isEmpty())
        AppActivity.adjustEvent("abc123")
        // single holds only if exactly one Adjust event was tracked.
        assertEquals("abc123", Adjust.trackedEvents.single().eventToken)
    }

    @Test
    fun pauseAndResumeReachIronSource() {
        val game = Start.game()
        // Pausing the game activity pauses IronSource, and resuming it resumes IronSource.
        game.pause()
        assertTrue(IronSource.isPaused())
        game.resume()
        assertFalse(IronSource.isPaused())
    }
}
