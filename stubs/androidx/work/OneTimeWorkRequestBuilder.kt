// Stand-in for androidx.work's OneTimeWorkRequestBuilder<W>() (not the real library): a builder
// for a one-time request that runs the Worker class W.
package androidx.work

inline fun <reified W : Worker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
