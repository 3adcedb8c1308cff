/*
 * Builds a review schedule counted in days from remote config values, which are fetched once when
 * the scheduler is constructed; defaults apply when no config is available.
 */
package app.resources5;

import com.elvalia.reviewlib.TimeUnit;
import app.config.RemoteConfig;
import app.review.ReviewSchedule;

public final class ReviewScheduler {

    public ReviewScheduler() {
        // Any exception here is ignored, so getReviewSchedule falls back to defaults.
        try {
            remoteConfig = RemoteConfig.getInstance();
            if (remoteConfig != null) {
                remoteConfig.fetch();
            }
        } catch (Exception e) {
        }
    }

    public RemoteConfig remoteConfig;

    public final ReviewSchedule getReviewSchedule() {

        // one day unless the remote config sets a non-zero period
        long period = 1;
        if (remoteConfig != null) {
            long value = remoteConfig.getLong("review_time_period");
            if (value != 0) {
                period = value;
            }
        }

        // Without a config, the schedule does not wait for the first period.
        return new ReviewSchedule(TimeUnit.DAY, period, remoteConfig != null && remoteConfig.getBoolean("wait_for_first_period"));
    }
}
