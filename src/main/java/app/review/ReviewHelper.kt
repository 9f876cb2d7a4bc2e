package app.review

import ad.splash.AdSdkManager
import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.AppLog
import util.StringDecoder
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

internal object ReviewHelper {

    fun onReviewFlowComplete(
        reviewManager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { flowTask ->
                // Called after the flow completes
                onReviewResult(flowTask)
            }
            flow.addOnFailureListener { e ->
                onReviewFlowFailed(activity, e)
            }
        }
    }

    fun requestReview(activity: Activity) {

        val reviewManager = ReviewManagerFactory.create(activity)
        val reviewInfoTask = reviewManager.requestReviewFlow()
        reviewInfoTask.addOnCompleteListener { task: Task<ReviewInfo> ->
            onReviewFlowComplete(reviewManager,activity,task)
        }
        reviewInfoTask.addOnFailureListener { e ->
            onReviewRequestFailed(activity, e)
        }

    }

    /**
     * Logs when the launched review flow completes successfully.
     */
    fun onReviewResult(task: Task<*>) {
        if (task.isSuccessful) {
            AppLog.log(StringDecoder.decode(
                "",
                ""
            ))
        }
    }

    /**
     * Logs a failed review flow and falls back to the intent below.
     */
    fun onReviewFlowFailed(activity: Activity, e: Exception) {
        AppLog.log(
            StringDecoder.decode(
                "",
                ""
            ) + e.localizedMessage
        )
        launchReviewFallback(activity)
    }
    fun launchReviewFallback(activity: Activity ) {
        // Fallback when the in-app review cannot be used
        AppLog.logWithTag(
            AppLog.defaultTag,
            StringDecoder.decode(
        "",
        ""
    ))
        try {
            val intent =
                Intent(StringDecoder.decode(
                    "",
                    ""
                ))
            intent.setData(Uri.parse(StringDecoder.decode(
                "",
                ""
            ) + activity.getPackageName()))

            intent.setPackage(StringDecoder.decode(
                "",
                ""
            ))
            activity.startActivity(intent)
        } catch (e: Exception) {
            AppLog.logWithTag( AppLog.defaultTag, StringDecoder.decode(
                    "",
                    ""
                ) + e.localizedMessage)
            AdSdkManager.callBack?.onReviewTriggerFail(StringDecoder.decode(
                "",
                ""
            ))
        }
    }

    fun onReviewRequestFailed(activity: Activity, e: Exception) {
        AppLog.log(
            StringDecoder.decode(
                "",
                ""
            ) + e.localizedMessage
        )
        launchReviewFallback(activity)
    }
}
