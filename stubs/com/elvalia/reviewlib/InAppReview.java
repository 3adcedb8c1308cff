// Stand-in for the absent in-app review library (com.elvalia.reviewlib): no review flow exists here, so a
// request shows nothing and grants nothing; the listener is kept for the caller.
package com.elvalia.reviewlib;

import android.app.Activity;

import app.review.ReviewSchedule;

public final class InAppReview {

    public interface ReviewResultListener {
        void onReviewResult(ReviewResult reviewResult);
    }

    public final Activity activity;
    public ReviewSchedule lastSchedule;
    public ReviewResultListener reviewResultListener;

    public InAppReview(Activity activity) {
        this.activity = activity;
    }

    public void requestReview(ReviewSchedule reviewSchedule) {
        lastSchedule = reviewSchedule;
    }

    public void setReviewResultListener(ReviewResultListener listener) {
        reviewResultListener = listener;
    }
}
