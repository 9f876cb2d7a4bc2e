// Stand-in for Firebase Cloud Messaging's ktx extension (not the real library): `Firebase.messaging`
// gives the one FirebaseMessaging of the process.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

private val messagingInstance = FirebaseMessaging()

val Firebase.messaging: FirebaseMessaging
    get() = messagingInstance
