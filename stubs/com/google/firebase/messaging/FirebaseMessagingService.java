// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not the real library): a plain
// Service base class; with no push server, a test delivers a message or a token by calling
// onMessageReceived / onNewToken on the service itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
