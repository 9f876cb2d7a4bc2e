/*
 * Ten second timeout for a slot's pending show, ticking every second with no work per tick.
 */
package ad.state

import ad.splash.AdSdkManager
import android.os.CountDownTimer
import com.example.ad_lib.ad.SplashManager
import text.StringDecryptor

class RetryCountdown(val slot: AdSlotState) : CountDownTimer(10 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    /**
     * On expiry loading ends, timerFinished stops a later onAdLoaded from retrying, and the slot's
     * listener gets code 999999.
     */
    override fun onFinish() {
        slot.loading = false
        slot.timerFinished = true
        slot.listener?.onAdShowError(999999, StringDecryptor.decrypt("", ""), slot.adType)
        AdSdkManager.dismissLoadingDialog()
        if (slot.adType == StringDecryptor.decrypt("", "")) {
            SplashManager.setSource(true, StringDecryptor.decrypt("", ""))
        }
    }
}
