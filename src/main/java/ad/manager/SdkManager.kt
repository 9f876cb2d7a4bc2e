package ad.manager

import ad.splash.AdSdkManager
import android.os.CountDownTimer
import com.adjust.sdk.Adjust

object SdkManager{

    class AdjustTimer : CountDownTimer(8000,1000) {

        override fun onFinish() {
            AdSdkManager.adjustTimedOut = true
            if (Adjust.getAttribution() == null) {
                AdSdkManager.callBack?.onAdjustCallBack(false)
            } else {
                AdSdkManager.callBack?.onAdjustCallBack(true)
                AdSdkManager.reportUserAttribution()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (Adjust.getAttribution() != null) {
                AdSdkManager.timer?.cancel()
                AdSdkManager.callBack?.onAdjustCallBack(true)
                AdSdkManager.reportUserAttribution()
            }
        }
    }
}
