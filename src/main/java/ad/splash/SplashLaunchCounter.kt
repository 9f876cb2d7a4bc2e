/*
 * Waits 300 ms, reads a launch counter from PrefStore, adds one, logs and stores it, then starts
 * the splash flow.
 */
package ad.splash

import app.log.Logger
import app.log.PrefStore

import com.example.ad_lib.ad.SplashManager

import kotlinx.coroutines.delay

import text.StringDecryptor

suspend fun runSplashLaunchCounter() {
    delay(300)
    val currentCount = PrefStore.getInstance().preferences.getInt(StringDecryptor.derivedStringXor("", ""), 0) + 1
    val message = StringDecryptor.derivedStringXor("", "") + currentCount
    Logger.log(Logger.tag, message)
    val prefStore = PrefStore.getInstance()

    // The count builds up only if this key matches the one read above; both come from separate
    // StringDecryptor calls.
    val countKey = StringDecryptor.derivedStringXor("",
        "")
    prefStore.putInt2(currentCount, countKey)
    SplashManager.startSplashFlow()
}
