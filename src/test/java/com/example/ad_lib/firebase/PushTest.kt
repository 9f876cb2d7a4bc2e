/*
 * Checks MyFirebaseMessagingService and the token calls. A notification message becomes a posted
 * notification whose tap opens AppActivity, a data message runs MyWorker through WorkManager
 * without posting anything, and tokens reach the SDK callback. Each test starts the game, then
 * creates the service, and record swaps in a proxy callback that logs each call as its method name
 * followed by every argument.
 */
package com.example.ad_lib.firebase

import ad.splash.AdSdkManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkManager
import com.example.ad_lib.sdk.WCommercialSDK
import com.example.ad_lib.sdk.WCommercialSDKCallBack
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.cocos2dx.javascript.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import support.Again
import support.Start
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * Each entry is a method name plus its arguments joined as :value, in call order.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun fresh() = Again.forget()

    // The game started, then a push service; the service gets its NotificationManager under the
    // hidden name sendNotification looks it up by
    private fun service(): MyFirebaseMessagingService {
        Start.game()
        // Start.serving gives the service its NotificationManager under
        // Context.NOTIFICATION_SERVICE before the service is returned.
        return Start.serving(Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get(), Context.NOTIFICATION_SERVICE)
    }

    private fun record() {
        // Arguments are appended one by one, so a null argument reads as null.
        AdSdkManager.callBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WCommercialSDKCallBack::class.java)) { _, m, args ->
            calls += m.name + args.orEmpty().joinToString("") { ":$it" }; null
        } as WCommercialSDKCallBack
    }

    @Test
    fun aNotificationMessageBecomesANotificationThatOpensTheGame() {
        val service = service()
        // Title and body come from the message's notification part, and there is no data.
        service.onMessageReceived(RemoteMessage("sender", null, RemoteMessage.Notification("New levels", "Come and play")))
        // Exactly one notification is posted.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New levels", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Come and play", posted.extras.getString(Notification.EXTRA_TEXT))
        // Its content intent targets AppActivity by class name.
        assertEquals(AppActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun aDataMessageRunsMyWorker() {
        val service = service()
        // Data only, with no notification part.
        service.onMessageReceived(RemoteMessage("sender", mapOf("level" to "12"), null))
        // Lets WorkManager run the enqueued work.
        Start.idle()
        val work = WorkManager.finishedWork.single()
        assertEquals(MyWorker::class.java, work.workerClass)
        // The worker succeeds, and nothing is posted for a data message.
        assertEquals("Success", work.result.toString())
        assertTrue(shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun aNewOrRequestedTokenReachesTheGameAndAFailedRequestIsReported() {
        val service = service()
        record()
        // A new token is passed on to the callback as it arrives.
        service.onNewToken("token-1")
        // The token the next request returns; requests finish only when the looper idles.
        FirebaseMessaging.currentToken = "token-2"
        WCommercialSDK.requestFCMToken()
        Start.idle()
        // Makes the next token request fail with this message.
        FirebaseMessaging.tokenError = Exception("no network")
        WCommercialSDK.requestFCMToken()
        Start.idle()
        // Each callback carries success, token and error message: the two tokens with a null
        // error, then false with a null token and the exception message.
        assertEquals(listOf("onFCMTokenCallBack:true:token-1:null", "onFCMTokenCallBack:true:token-2:null", "onFCMTokenCallBack:false:null:no network"), calls)
    }
}
