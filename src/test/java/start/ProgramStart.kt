/*
 * Runs the start twice and prints what each run reached. First it runs only the manifest's
 * Application: it attaches the app to Robolectric's base context, calls onCreate and reports
 * either that it returned or where it threw. Then it runs Start.game, which begins past those
 * stops, and prints the SDK state, analytics, ad key, products, online config and the messages
 * evaluated into the game.
 */
package start

import ad.splash.AdSdkManager
import android.content.Context
import android.content.ContextWrapper
import com.example.ad_lib.sdk.WCommercialSDK
import com.ironsource.mediationsdk.IronSource
import org.cocos2dx.javascript.App
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.Constants
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import support.Start

/**
 * The README's start command (not part of the test suite): starts the program in Robolectric as
 * its manifest does and prints what happened, then the same start behind the places it stops.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        println("== The Application (org.cocos2dx.javascript.App, as the manifest names it)")
        val app = App()
        // An Application has no base context until attachBaseContext runs, and that method is
        // protected, so reflection hands the fresh App the base context of Robolectric's
        // application before onCreate.
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, RuntimeEnvironment.getApplication().baseContext)
        // Throwable is caught, not only Exception, so an Error raised during the start is printed
        // and the second run still happens.
        try {
            app.onCreate()
            println("App.onCreate returned; SDK started: ${AdSdkManager.initialized}")
        } catch (e: Throwable) {
            println("App.onCreate stopped: $e")
            // Frames are innermost first, so the trace stops at the first frame of this package
            // and leaves out this test and the runner's frames below it.
            e.stackTrace.takeWhile { !it.className.startsWith("start.") }.forEach { println("    at $it") }
            println("AppActivity is not created: the program stops here (README, \"Where the start stops\").")
        }
        println()
        println("== Behind the stops, as the tests begin: the SDK, then AppActivity created, started and resumed")
        Start.game()
        println("SDK started: ${AdSdkManager.initialized}; game callback registered: ${AdSdkManager.callBack != null}")
        println("version ${Constants.Version}; analytics: ${AppActivity.TAInstance != null}; ad network key: ${IronSource.getAppKey()}")
        println("products for the game: ${AppActivity.getProductListJsonStr()}")
        println("online config (remote or asset fallback): ${WCommercialSDK.getOnlineConfig()}")
        println("sent to the game: ${Start.sent}")
    }
}
