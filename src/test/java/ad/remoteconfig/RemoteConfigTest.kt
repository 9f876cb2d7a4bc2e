/*
 * Tests the remote app-info config flow under Robolectric, with a MockWebServer standing in for
 * the config endpoint. Each test starts the SDK against it, and a dynamic proxy records every
 * callback the SDK makes to the game into a queue the assertions read from. The config loader's
 * lists and the ad manager's timestamps live in shared objects, so they are reset before every
 * test. The cases cover a good answer, an unreachable server, a 500 status with its retry, and
 * malformed config text.
 */
package ad.remoteconfig

import ad.splash.AdSdkManager
import android.app.Activity
import android.content.Context
import android.os.Looper
import app.log.PrefStore
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.ironsource.mediationsdk.IronSource
import network.NetworkMonitor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import support.Start
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS

@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    private val server = MockWebServer()
    private val calls = LinkedBlockingQueue<String>()
    /**
     * Each call is recorded as its method name plus its arguments, all joined by colons. A Boolean
     * and a String therefore give "onBMSConfigCallBack:true:{...}", and an empty first argument
     * leaves two colons together, as in "onInterstitialShowFail::2".
     */
    private val recorder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { _, m, args ->
        calls += m.name + ":" + args.orEmpty().joinToString(":"); null
    } as WCommercialSDKCallBack

    @Before
    fun reset() {
        // These objects keep their values from one test to the next, so a list filled by an
        // earlier test would make the null and equality checks meaningless.
        AppConfigLoader.apply { firstIds = null; secondIds = null; thirdIds = null; retryIds = null; lastText = null; debugEnabled = false }
        AdSdkManager.apply { lastInterstitialTime = 0; lastRewardShowTime = 0 }
    }

    // Starts the SDK with the request pointed at the local server; its start sends the app-info request
    private fun start(url: String = server.url("/app_info").toString()) = Start.sdk(Start.config().apply { requestConfig.url = url })

    /**
     * Waits up to 10 s for each recorded call and drops any whose name doesn't match. If a poll
     * times out it returns null, which ends the sequence, and first then throws.
     */
    private fun reported(name: String) = generateSequence { calls.poll(10, SECONDS) }.first { it.startsWith(name) }

    @Test
    fun answerFillsTheListsReportsItAndIsSentAgainWhenTheNetworkReturns() {
        // The server holds its reply until the recorder is installed, so the config callback
        // cannot fire before anyone is listening.
        val registered = CountDownLatch(1) // the answer waits for the game's callback
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setBody("""{"":{"":[2,0,3,0]}}""").also { registered.await(10, SECONDS) }
        }
        // Marks the splash flow as waiting for the rules; the arrival of the answer is expected to
        // clear this flag, which is checked further down.
        SplashManager.waitingForConfig = true
        SplashManager.lastRequestTime = System.currentTimeMillis()
        start()
        AdSdkManager.callBack = recorder
        registered.countDown()
        assertEquals("""onBMSConfigCallBack:true:{"":[2,0,3,0]}""", reported("onBMSConfigCallBack"))
        assertEquals("/app_info", server.takeRequest().path)
        // All four lists are filled from the same array in the answer.
        listOf(AppConfigLoader.firstIds, AppConfigLoader.secondIds, AppConfigLoader.thirdIds, AppConfigLoader.retryIds)
            .forEach { assertEquals(listOf(2, 0, 3, 0), it) }
        // The splash flow waiting for the rules runs with them; the launch counter the start wrote under
        // the hidden prefs key would be read as its Boolean flag, so the test clears it first
        PrefStore.getInstance().preferences.edit().clear().commit()
        Start.idle()
        assertFalse(SplashManager.waitingForConfig)

        // Signalling a returning network through the single registered callback should trigger a
        // second app-info request; single() fails if zero or several callbacks are registered.
        shadowOf(NetworkMonitor.connectivityManager).networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(1))
        assertEquals("/app_info", server.takeRequest(10, SECONDS)!!.path)
        server.shutdown()
    }

    @Test
    fun serverDownReportsTheAssetOnRegistrationAndTheAdJobsFillTheirListsFromIt() {
        val url = server.url("/app_info").toString()
        // The URL is kept but the server is stopped, so the request at start fails to connect.
        server.shutdown()
        start(url)
        val until = System.currentTimeMillis() + 10_000
        // Polls every 5 ms, for at most 10 s, until debugEnabled is set, and uses that as the sign
        // that the start has handled the failure.
        while (!AppConfigLoader.debugEnabled && System.currentTimeMillis() < until) Thread.sleep(5)
        IronSource.failNextLoad(IronSource.AD_UNIT.BANNER) // as Start.game: the hidden prefs key's launch counter
        val activity = Start.serving(Robolectric.buildActivity(Activity::class.java).setup().get(), Context.ACTIVITY_SERVICE)
        WCommercialSDK.registerSDKCallBack(activity, recorder)
        // On registration the failure is reported together with the fallback content; trim removes
        // any trailing whitespace from that text.
        assertEquals("onBMSConfigCallBack:false:" + """{"":[1,0,0,0]}""", reported("onBMSConfigCallBack").trim())
        // Registration alone does not fill the lists; they are filled only once the ad calls below
        // run.
        assertNull(AppConfigLoader.firstIds)
        AdSdkManager.showRewardVideo()
        AdSdkManager.showInterstitialAd()
        Start.idle()
        listOf(AppConfigLoader.firstIds, AppConfigLoader.secondIds, AppConfigLoader.thirdIds)
            .forEach { assertEquals(listOf(1, 0, 0, 0), it) }
    }

    @Test
    fun anErrorStatusIsReportedAsAFailureAndSentAgainAfterTheBackOff() {
        val registered = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(500).also { registered.await(10, SECONDS) }
        }
        start()
        AdSdkManager.callBack = recorder
        registered.countDown()
        assertEquals("onBMSConfigCallBack:false:" + """{"":[1,0,0,0]}""", reported("onBMSConfigCallBack").trim())
        server.takeRequest()
        // The answer's thread posts the retry after at most 2^6 s of back-off: idle until it is sent
        val again = generateSequence { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(64)); server.takeRequest(1, SECONDS) }
        assertEquals("/app_info", again.take(10).firstNotNullOf { it }.path)
        // Consumes the retry's own failure report.
        reported("onBMSConfigCallBack:false") // its answer too, before the next test's callback is set
        server.shutdown()
    }

    @Test
    fun emptyOrMalformedTextKeepsTheListAndAShortFrequencyListStopsInterstitials() {
        AppConfigLoader.parseFirstIds("""{"":[3,1]}""")
        // Each of these inputs is ignored, so the list keeps [3,1].
        listOf(null, "", "not json", """{"":"x"}""", """{"":[1,"a"]}""").forEach(AppConfigLoader::parseFirstIds)
        assertEquals(listOf(3, 1), AppConfigLoader.firstIds)

        AdSdkManager.apply { application = Start.app; callBack = recorder; interstitialEnabled = true }
        // A two-element frequency list makes the show call report a failure with an empty first
        // argument and 2, and the list stays as parsed.
        AppConfigLoader.parseSecondIds("""{"":[1,0]}""")
        AdSdkManager.showInterstitialAd()
        assertEquals("onInterstitialShowFail::2", reported("onInterstitialShowFail"))
        assertEquals(listOf(1, 0), AppConfigLoader.secondIds)
    }
}
