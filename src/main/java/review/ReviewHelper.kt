/*
 * Runs the Play in-app review flow and falls back to a store page. requestReview asks
 * ReviewManager for a ReviewInfo. On success, onReviewRequestDone launches the review flow, and
 * onReviewTaskDone logs when that flow completes successfully. A failure at either step is logged
 * and sent to openStorePage, which starts an intent built from decrypted strings and the app's
 * package name. If that activity can't be started, it reports to AdSdkManager.callBack.
 */
package review

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import ad.splash.AdSdkManager
import app.log.Logger
import text.StringDecryptor

object ReviewHelper {
    fun onReviewRequestDone(reviewManager: ReviewManager, activity: Activity, task: Task<ReviewInfo>) {
        // An unsuccessful request stops here; the failure listener added in requestReview handles
        // it.
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // When the flow fails, both listeners run: onReviewTaskDone ignores the unsuccessful
            // task, and onReviewFailed opens the store page.
            flow.addOnCompleteListener { innerTask -> onReviewTaskDone(innerTask) }
            flow.addOnFailureListener { e -> onReviewFailed(activity, e) }
        }
    }

    fun requestReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task -> onReviewRequestDone(reviewManager, activity, task) }
        request.addOnFailureListener { e -> onRequestFailed(activity, e) }
    }

    fun onReviewTaskDone(task: Task<Void?>) {
        if (task.isSuccessful) {
            Logger.log(Logger.tag, StringDecryptor.decrypt("", ""))
        }
    }

    fun onReviewFailed(activity: Activity, e: Exception) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("", "") + e.localizedMessage
        )
        openStorePage(activity)
    }

    fun openStorePage(activity: Activity) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("", "")
        )
        try {
            val intent = Intent(StringDecryptor.decrypt("", ""))
            // The URI is a decrypted prefix with the activity's package name appended.
            intent.data = Uri.parse(StringDecryptor.decrypt("", "") + activity.packageName)
            intent.setPackage(StringDecryptor.decrypt("", ""))
            activity.startActivity(intent)
        } catch (throwable: Exception) {
            Logger.log(
                Logger.tag,
                StringDecryptor.decrypt("", "") + throwable.localizedMessage
            )
            AdSdkManager.callBack?.onReviewTriggerFail(StringDecryptor.decrypt("", ""))
        }
    }

    fun onRequestFailed(activity: Activity, e: Exception) {
        Logger.log(
            Logger.tag,
            StringDecryptor.decrypt("", "") + e.localizedMessage
        )
        openStorePage(activity)
    }
}
