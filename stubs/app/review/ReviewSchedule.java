// Stand-in for the absent in-app review library: when a review may be asked for (period in units, and whether the
// first period must pass first).
package app.review;

import com.elvalia.reviewlib.TimeUnit;

public final class ReviewSchedule {

    public final TimeUnit timeUnit;
    public final long period;
    public final boolean waitForFirstPeriod;

    public ReviewSchedule(TimeUnit timeUnit, long period, boolean waitForFirstPeriod) {
        this.timeUnit = timeUnit;
        this.period = period;
        this.waitForFirstPeriod = waitForFirstPeriod;
    }

    @Override
    public String toString() {
        return "ReviewSchedule(timeUnit=" + timeUnit + ", period=" + period + ", waitForFirstPeriod=" + waitForFirstPeriod + ")";
    }
}
