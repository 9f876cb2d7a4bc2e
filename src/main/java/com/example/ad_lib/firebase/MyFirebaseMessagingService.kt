/*
 * Receives Firebase Cloud Messaging callbacks and routes each payload. Data payloads schedule a
 * background MyWorker run through WorkManager. Notification payloads are posted as a system
 * notification. New registration tokens are passed to the callback held by AdSdkManager.
 * AdSdkManager is the shared state here: it supplies both the intent a notification tap opens and
 * the token callback.
 */
package com.example.ad_lib.firebase

import text.StringDecryptor

import ad.splash.AdSdkManager

import app.log.Logger

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.example.ad_lib.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * A message that carries both data and a notification runs both branches, so it schedules work
     * and also posts a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + remoteMessage.from)
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + remoteMessage.from)
            // Data 消息处理
            handleDataMessage(remoteMessage)
        }
        val notification = remoteMessage.notification
        if (notification != null) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + remoteMessage.from)
            sendNotification(notification)
        }

    }

    /**
     * Each data message enqueues one new MyWorker run, and the request carries no input data.
     */
    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        // 使用 WorkManager 执行后台任务
        val workRequest = OneTimeWorkRequestBuilder<MyWorker>().build()

        WorkManager.getInstance(this)
            .beginWith(workRequest)
            .enqueue()
    }



    private fun sendNotification(notification: RemoteMessage.Notification) {
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
        // When AdSdkManager holds an intent, FLAG_ACTIVITY_CLEAR_TOP is added to that shared
        // object itself, which is then wrapped as the tap action; otherwise the notification has
        // no tap action.
        AdSdkManager.pendingIntent?.let {
            pendingIntent ->
            pendingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // 创建新的 PendingIntent
            val pendingIntentWithFlags = PendingIntent.getActivity(
                this,
                0,
                pendingIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            notificationBuilder.setContentIntent(pendingIntentWithFlags)
        }

        val notificationManager =
            getSystemService(StringDecryptor.decrypt("", "")) as NotificationManager

        val channel = NotificationChannel(
            channelId, StringDecryptor.decrypt("", ""), NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel whose id already exists keeps that channel's current importance, and
        // the fixed id 0 makes each new notification replace the previous one.
        notificationManager.createNotificationChannel(channel)
        notificationManager.notify(0, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        Logger.log(Logger.tag, StringDecryptor.decrypt("", "") + token)
        // An empty token is only logged, and the call is skipped silently when AdSdkManager holds
        // no callback.
        if (!TextUtils.isEmpty(token)) {
            AdSdkManager.callBack?.onFCMTokenCallBack(true, token, null)
        }
    }

    companion object {
        init {
            // 类加载时调用一次，结果未使用
            StringDecryptor.decrypt("", "")
        }
    }

}
