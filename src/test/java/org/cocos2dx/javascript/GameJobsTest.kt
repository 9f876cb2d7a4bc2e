package org.cocos2dx.javascript

import ad.splash.AdSdkManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.os.VibratorManager
import app.log.DeviceIdHolder
import app.log.PrefStore
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.facebook.CallbackManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.play.core.review.ReviewManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Start

@RunWith(RobolectricTestRunner::class)
class GameJobsTest {
    @Before
    fun fresh() {
        AdSdkManager.initialized = false
        AdSdkManager.interstitialEnabled = false
        AdSdkManager.callBack = null
        PrefStore.instances.clear()
        ProcessLifecycleOwner.resetForTest()
    }

    @Test
    fun vibrate() {
        Start.game()
        val vm = Start.serving(Start.app, Context.VIBRATOR_MANAGER_SERVICE).getSystemService(VibratorManager::class.java)
        AppActivity.vibrate(120)
        assertEquals(120L, shadowOf(vm!!.defaultVibrator).milliseconds)
    }

    @Test
    fun share() {
        val game = Start.game()
        AppActivity.share("Play with me", "https://example.com/game")
        val started = shadowOf(game.get()).nextStartedActivityForResult
        println("STARTED " + started.intent + " " + started.requestCode)
        shadowOf(game.get()).receiveResult(started.intent, Activity.RESULT_OK, null)
        Start.idle()
        println("SENT " + Start.sent)
    }

    @Test
    fun gaid() {
        AdvertisingIdClient.setAdvertisingId("gaid-1")
        Start.game()
        while (DeviceIdHolder.deviceId == null) Thread.sleep(10)
        println("GAID " + AppActivity.getGAID() + " " + AppActivity.getUserId_2())
    }

    @Test
    fun analytics() {
        Start.game()
        AppActivity.sendMsg("level start", "{\"level\":3}")
        AppActivity.sendMsg("win now")
        println("EV " + AppActivity.TAInstance.events)
        for (op in listOf("user_set", "user_setOnce", "user_add", "user_unset", "user_del")) AppActivity.setUserProperties(op, "{\"coins\":5}")
        println("OPS " + AppActivity.TAInstance.userOperations)
        AppActivity.adjustEvent("abc123")
        println("ADJ " + Adjust.trackedEvents.map { it.eventToken })
    }

    @Test
    fun review() {
        val game = Start.game()
        AppActivity.requestReview()
        Start.idle()
        println("REVIEW " + ReviewManager.launchCount)
        ReviewManager.failNextRequest = true
        AppActivity.onCommentBtn()
        Start.idle()
        println("REVIEW2 " + shadowOf(game.get()).nextStartedActivity)
    }
}
