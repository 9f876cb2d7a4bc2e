// Stand-in for Play In-App Review's ReviewManager (not the real library): no Play Store; a review
// request succeeds unless a test makes the next one fail, and each launched flow is counted.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

/**
 * A class with test hooks here; in Play Core, ReviewManager is an interface, and requestReviewFlow
 * asks the Play Store for a ReviewInfo.
 */
public class ReviewManager {

    /** Test hook: when true, the next requestReviewFlow() fails (then this resets to false). */
    public static volatile boolean failNextRequest;

    /** Test hook: how many review flows were launched (a test may reset it). */
    public static volatile int launchCount;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        Task<ReviewInfo> task = new Task<>();
        if (failNextRequest) {
            failNextRequest = false;
            task.setException(new Exception("Review request failed (ReviewManager.failNextRequest)"));
        } else {
            task.setResult(new ReviewInfo());
        }
        return task;
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        Task<Void> task = new Task<>();
        if (activity == null || reviewInfo == null) {
            task.setException(new IllegalArgumentException("launchReviewFlow needs an activity and a ReviewInfo"));
            return task;
        }
        synchronized (ReviewManager.class) {
            launchCount++;
        }
        task.setResult(null);
        return task;
    }
}
