/*
 * Tests WCommercialSDK's public calls: Facebook login through LoginManager and GraphRequest, a
 * failed remote config handed over when the game registers, the splash-disable switch and the log
 * switch. game starts the full game and installs a proxy recorder, so each callback lands in calls
 * as its method name followed by its arguments. login starts the Facebook login, checks the
 * request code, and feeds the result back to the activity before idling.
 */
package com.example.ad_lib.sdk

import ad.remoteconfig.AppConfigLoader
import ad.splash.AdSdkManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.log.Logger
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.FaceBookInfo
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.ironsource.mediationsdk.IronSource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import support.Again
import support.Start
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class WCommercialSDKTest {
    /**
     * The call log in order, one string per callback.
     */
    private val calls = mutableListOf<String>()
    private val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { _, m, args ->
        calls += m.name + args.orEmpty().joinToString("") { ":$it" }; null
    } as WCommercialSDKCallBack

    @Before
    fun fresh() = Again.forget()

    // The game, then its callbacks recorded
    private fun game() = shadowOf(Start.game().get()).also { AdSdkManager.callBack = recorder }

    private fun login(game: org.robolectric.shadows.ShadowActivity, resultCode: Int, data: Intent) {
        WCommercialSDK.loginFB()
        // The login activity the SDK started for a result; its request code must be
        // LoginManager's.
        val started = game.nextStartedActivityForResult
        assertEquals(LoginManager.REQUEST_CODE, started.requestCode)
        // The result goes back to the same activity, as Android delivers it when the login screen
        // closes.
        game.receiveResult(started.intent, resultCode, data)
        Start.idle()
    }

    @Test
    fun facebookLoginReportsTheProfileAndKeepsIt() {
        // The Graph stand-in answers the fields under the hidden name the code reads each of them by ("")
        GraphRequest.profiles["42"] = JSONObject("""{"":{"":{"":"small"}}}""")
        // The second lookup is keyed by the text the first one returns, and it yields the large
        // value.
        GraphRequest.profiles["""{"":{"":"small"}}"""] = JSONObject("""{"":{"":"large"}}""")
        login(game(), Activity.RESULT_OK, Intent().putExtra(LoginManager.EXTRA_USER_ID, "42"))
        // The expected profile, compared through its string form in the callback and through
        // equals against getFaceBookInfo.
        val info = FaceBookInfo("""{"":{"":"small"}}""", """{"":{"":"small"}}""", "large")
        assertEquals(listOf("onFbSuccess:$info"), calls)
        assertEquals(info, WCommercialSDK.getFaceBookInfo())
    }

    @Test
    fun facebookLoginReportsACancelOrAnError() {
        val game = game()
        login(game, Activity.RESULT_CANCELED, Intent())
        // A cancelled result is reported as onFbCancel, and an error message in the result data as
        // onFbError with that message.
        login(game, Activity.RESULT_OK, Intent().putExtra(CallbackManager.EXTRA_ERROR_MESSAGE, "denied"))
        assertEquals(listOf("onFbCancel", "onFbError:denied"), calls)
    }

    @Test
    fun aConfigRequestThatFailedBeforeTheGameRegisteredIsHandedOverOnRegistration() {
        // Resets the loader statics so debugEnabled can only turn on through this test's request.
        AppConfigLoader.apply { debugEnabled = false; requestInFlight = false; lastText = null }
        // The config URL cannot be reached, so the request fails.
        Start.sdk(Start.config().apply { requestConfig.url = "http://localhost:1/app_info" })
        // Polls every 5 ms, at most 1000 times, until debugEnabled turns on; after that the
        // remaining rounds no longer sleep.
        repeat(1000) { if (!AppConfigLoader.debugEnabled) Thread.sleep(5) } // the request fails off the main thread
        // The next banner load fails.
        IronSource.failNextLoad(IronSource.AD_UNIT.BANNER)
        // A bare activity becomes the host, given an ActivityManager under
        // Context.ACTIVITY_SERVICE.
        val host = Start.serving(Robolectric.buildActivity(Activity::class.java).create().get(), Context.ACTIVITY_SERVICE)
        WCommercialSDK.registerSDKCallBack(host, recorder)
        val asset = Start.app.assets.open("app_config.json").bufferedReader().readText()
        // The first callback after registration is the config failure, carrying the bundled
        // app_config.json text.
        assertEquals("onBMSConfigCallBack:false:$asset", calls.first())
    }

    @Test
    fun aDisabledSplashAdSkipsTheSplashFlow() {
        Start.game()
        WCommercialSDK.setSplashAdDisable(true)
        assertTrue(WCommercialSDK.isSplashAdDisable())
        // waitingForConfig starts false and must stay false, because with the splash ad disabled
        // startSplashFlow does not begin waiting.
        SplashManager.waitingForConfig = false
        SplashManager.startSplashFlow()
        assertFalse(SplashManager.waitingForConfig)
        WCommercialSDK.setSplashAdDisable(false)
        assertFalse(WCommercialSDK.isSplashAdDisable())
    }

    @Test
    fun setOpenLogTurnsTheSdkLogOnAndOff() {
        Start.game()
        WCommercialSDK.setOpenLog(false)
        // Cleared so only logs written by hideBannerAd are counted under Logger.tag.
        ShadowLog.clear()
        WCommercialSDK.hideBannerAd()
        // With the log off, hideBannerAd writes nothing under the tag; once it is turned on, the
        // same call writes.
        assertTrue(ShadowLog.getLogsForTag(Logger.tag).isEmpty())
        WCommercialSDK.setOpenLog(true)
        WCommercialSDK.hideBannerAd()
        assertFalse(ShadowLog.getLogsForTag(Logger.tag).isEmpty())
    }
}
