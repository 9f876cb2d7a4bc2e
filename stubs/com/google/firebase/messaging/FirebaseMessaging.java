// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not the real library): no push server;
// the token is made once per process (a random UUID) unless a test sets it or makes it fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * Here the token is a random UUID made in the process; the library's getToken gets a registration
 * token from Firebase Cloud Messaging.
 */
public class FirebaseMessaging {

    /** The process's token; made on the first getToken() unless a test sets it first (test hook). */
    public static volatile String currentToken;

    /** Test hook: while set, getToken() fails with this exception. */
    public static volatile Exception tokenError;

    public Task<String> getToken() {
        Task<String> task = new Task<>();
        Exception error = tokenError;
        if (error != null) {
            task.setException(error);
            return task;
        }
        synchronized (FirebaseMessaging.class) {
            if (currentToken == null) {
                currentToken = UUID.randomUUID().toString();
            }
        }
        task.setResult(currentToken);
        return task;
    }
}
