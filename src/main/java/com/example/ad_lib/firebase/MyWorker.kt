/*
 * A background job scheduled once for each incoming data message: it only writes a debug log and
 * returns success, so WorkManager never retries it.
 */
package com.example.ad_lib.firebase

import text.StringDecryptor

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        Log.d(TAG, StringDecryptor.decrypt("", ""))
        return Result.success()
    }

    companion object {
        @JvmField
        val TAG = StringDecryptor.decrypt("", "")
    }

}
