// Stand-in for Firebase's ktx entry point (not the real library): the object that the
// `Firebase.analytics` and `Firebase.messaging` extension properties hang on.
package com.google.firebase.ktx

object Firebase
