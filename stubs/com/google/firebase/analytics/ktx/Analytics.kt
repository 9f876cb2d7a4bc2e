// Stand-in for Firebase Analytics' ktx extension (not the real library): `Firebase.analytics`
// gives the one in-memory FirebaseAnalytics of the process.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val analyticsInstance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = analyticsInstance
