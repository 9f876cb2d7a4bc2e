package ad.session

import ad.manager.AdCallbackAdapter
import ad.manager.AdManager
import ad.manager.SdkManager
import android.os.CountDownTimer
import app.core.AppLog
import app.core.TaskExecutor
import util.StringDecoder
import com.example.ad_lib.ad.SplashManager
import com.example.ad_lib.sdk.bean.AdConfigBean

class SplashController(val placementId: String, var scene: String, val config: AdConfigBean?) {

    var callback: Callback2? = null
    var adProvider: AdSession? = null
    var timedOut = false
    var loading = false
    var timer: CountDownTimer? = null
    var elapsed = 0.0


    fun isAdReady(): kotlin.Boolean {
        return adProvider?.isReady() == true
    }

    fun markTimedOut() {
        timedOut = true
    }

    fun startCountdownOnMain() {
        TaskExecutor.runOnMain { startCountdown() }
    }

    fun loadAd(callback2: AdCallbackAdapter, attemptLoad: kotlin.Boolean) {
        loading = attemptLoad
        callback = callback2
        val plate = config?.business
        val adNo = config?.adPosition
        if (plate == null) {
            if (attemptLoad) {
                callback2.onMessage(999999, StringDecoder.decode("", ""), scene)
            } else {
                callback2.onMessage(
                    999999,
                    StringDecoder.decode("", "")
                )
            }
            AppLog.log(StringDecoder.decode("", ""))
            return
        }
        val abcFactory = AdManager.getLoadedAdapters()[plate] as AdController?
        if (abcFactory == null) {
            if (attemptLoad) {
                callback2.onMessage(
                    999999,
                    StringDecoder.decode("", "") + plate,
                    scene
                )
            } else {
                callback2.onMessage(
                    999999,
                    StringDecoder.decode("", "") + plate
                )
            }
            AppLog.log(
                StringDecoder.decode(
                    "",
                    ""
                ) + plate
            )
            return
        }
        adProvider = abcFactory.getSessionByName(placementId)
        val wrapperForAdapter = AdCallbackRelay(plate, this, callback2)
        if (attemptLoad) {
            startCountdownOnMain()
        }
        adProvider?.load(adNo!!, wrapperForAdapter)
    }

    fun updateScene(scene2: String) {
        scene = scene2
        if (isAdReady()) {
            loading = false
            timer?.cancel()
            adProvider?.fail(scene2)
        } else {
            startCountdownOnMain()
            loading = true
            adProvider?.show()
        }
    }


    fun startCountdown() {
        timedOut = false
        timer?.cancel()
        // 10 秒超时计时
        timer = object : CountDownTimer(10000L, 1000L) {

            override fun onTick(millisUntilFinished: Long) {
            }

            // 超时：通知回调并关闭加载框
            override fun onFinish() {
                loading = false
                markTimedOut()
                callback?.onMessage(999999, StringDecoder.decode("", ""), scene)
                SdkManager.application
                SdkManager.dismissDialogOnUi()
                if (scene ==
                    StringDecoder.decode("", "")
                ) {
                    SplashManager.loadSplashById(true, StringDecoder.decode("", ""))
                }
            }
        }
        timer?.start()
    }

    fun cancelTimer() {
        timer?.cancel()
    }
}
