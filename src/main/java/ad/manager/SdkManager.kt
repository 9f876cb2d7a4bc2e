package ad.manager

import android.os.CountDownTimer
import com.adjust.sdk.Adjust

object SdkManager{

    class AdjustTimer : CountDownTimer(8000,1000) {

        override fun onFinish() {
            markAdjustTimedOut()
            if (Adjust.getAttribution() == null) {
                callBack?.onAdjustCallBack(false)
            } else {
                callBack?.onAdjustCallBack(true)
                sendAdjustAttribution()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            if (Adjust.getAttribution() != null) {
                cancelTimeout()
                callBack?.onAdjustCallBack(true)
                sendAdjustAttribution()
            }
        }
    }
}
