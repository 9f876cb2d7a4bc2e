// Stand-in for Play In-App Review's ReviewInfo (not the real library): the token a successful
// review request hands to launchReviewFlow.
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
