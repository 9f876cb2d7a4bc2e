/*
 * Gives tests one way to bring the program up. sdk() clears the static state that AdSdkManager,
 * PrefStore, the JS bridge record, the process lifecycle owner and the device id keep between
 * tests. It then sets the config, starts the SDK and waits for its background writes. game() runs
 * sdk(), builds AppActivity, gives it the system service it looks up, drives it to resumed and
 * drains the main looper, while config() and sent let tests read the shipped config and what the
 * game was told.
 */
package support

import ad.splash.AdSdkManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.TaskExecutor
import app.log.DeviceIdHolder
import app.log.PrefStore
import app.core.GsonHelper
import com.example.ad_lib.sdk.bean.SDKConfig
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.ironsource.mediationsdk.IronSource
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import text.StringDecryptor

/**
 * The program's start, begun behind the places where it stops (README, "Where the start stops"):
 * the test sets AdSdkManager.sdkConfig itself, so loadSdkConfig and its FoolTools check don't run;
 * the SDK starts at AdSdkManager.init, past WCommercialSDK.init's main-process check, with the
 * app's hidden service name serving NetworkMonitor's ConnectivityManager and the activity's serving
 * registerSDKCallBack's ActivityManager; the start's first banner load is told to fail, since its
 * impression reads the launch counter's Int as the revenue Float under the same hidden prefs key.
 */
object Start {
    val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Read on every access, so it holds what the bridge evaluated since the last sdk() cleared the
     * record.
     */
    val sent: List<String> get() = Cocos2dxJavascriptJavaBridge.evaluated()

    /**
     * Runs the tasks that are due on the main looper, so work posted there, such as a WorkManager
     * request, takes effect.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The shipped SDK config asset, opened by its hidden name as loadSdkConfig opens it. */
    fun config(): SDKConfig = GsonHelper.fromJson(
        app.assets.open("95E2D62516643624109BA47D694A29748F23009ACAC6AC94").bufferedReader().readText(),
        SDKConfig::class.java
    )

    /** Starts the SDK afresh (a test class's methods share one JVM). */
    fun sdk(config: SDKConfig = config()) {
        // Each field goes back to its unset value before init, because the previous test's start
        // left its values in the same static objects.
        AdSdkManager.initialized = false
        AdSdkManager.interstitialEnabled = false
        AdSdkManager.callBack = null
        AdSdkManager.loadingDialog = null
        AdSdkManager.lastRewardShowTime = 0
        AdSdkManager.lastInterstitialTime = 0
        PrefStore.instances.clear()
        Cocos2dxJavascriptJavaBridge.clearEvaluated()
        // This unregisters the old owner's activity callbacks, so the next get() attaches a fresh
        // owner to this test's application.
        ProcessLifecycleOwner.resetForTest()
        DeviceIdHolder.deviceId = null
        AdSdkManager.sdkConfig = config
        // As on a device, the GAID fetch (its stand-in locks its class) answers after init
        synchronized(AdvertisingIdClient::class.java) { AdSdkManager.init(serving(app, Context.CONNECTIVITY_SERVICE)) }
        // The launch report and the GAID fetch write the prefs off the main thread: wait for them
        val pool = TaskExecutor.pool
        // The loop polls every 5 ms until the pool has no active or queued task and the device id
        // is set, or until 5 seconds have passed. After a timeout the test goes on with whatever
        // was written by then.
        val until = System.currentTimeMillis() + 5_000
        while ((pool.activeCount > 0 || pool.queue.isNotEmpty() || DeviceIdHolder.deviceId == null) &&
            System.currentTimeMillis() < until) Thread.sleep(5)
        Thread.sleep(20)
    }

    /** The SDK, then AppActivity created, started and resumed. */
    fun game(config: SDKConfig = config()): ActivityController<AppActivity> {
        sdk(config)
        IronSource.failNextLoad(IronSource.AD_UNIT.BANNER)
        val game = Robolectric.buildActivity(AppActivity::class.java)
        // The service is set before setup(), because setup() drives the activity through create,
        // start and resume, where the lookup happens.
        serving(game.get(), Context.ACTIVITY_SERVICE)
        game.setup()
        // This runs what those lifecycle steps posted to the main looper.
        idle()
        return game
    }

    /** Gives [context] the service its calls need under the hidden name they look it up by. */
    fun <T : ContextWrapper> serving(context: T, service: String): T = context.also {
        // The object registered on the base context's ContextImpl shadow is the one
        // getSystemService(service) returns, so a lookup under the hidden name gets the real
        // service. The context passed in is returned as it is.
        Shadow.extract<ShadowContextImpl>(it.baseContext)
            .setSystemService(StringDecryptor.decrypt("", ""), it.getSystemService(service))
    }
}
