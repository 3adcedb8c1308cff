/*
 * Decides whether a segmentation progress indicator shows, from the latest segmentation result and
 * the segmentation type it belongs to. The Factory's default state has both fields null, which
 * getVisibility turns into GONE.
 */
package app.drip;

import android.view.View;

import com.elvalia.imagedriplib.DripSegmentationType;

import java.util.Objects;

import segmentation.runner.SegmentationResult;

public final class SegmentationLoadingViewState {

    public static final Factory FACTORY = new Factory();

    public final SegmentationResult segmentationResult;
    public final DripSegmentationType segmentationType;

    public SegmentationLoadingViewState(SegmentationResult segmentationResult,
                                        DripSegmentationType segmentationType) {
        this.segmentationResult = segmentationResult;
        this.segmentationType = segmentationType;
    }

    public final int getVisibility() {
        // Visible only while the result is a Progress result. null and every other result type give
        // GONE.
        return segmentationResult instanceof SegmentationResult.Progress ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SegmentationLoadingViewState) {
            SegmentationLoadingViewState other = (SegmentationLoadingViewState) o;
            return Objects.equals(segmentationResult, other.segmentationResult)
                    && Objects.equals(segmentationType, other.segmentationType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash is resultHash * 31 + typeHash with nulls counting as 0, matching the two fields
        // equals compares; the default state hashes to 0 * 31 + 0 = 0.
        int result = (segmentationResult != null ? segmentationResult.hashCode() : 0) * 31;
        return result + (segmentationType != null ? segmentationType.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SegmentationLoadingViewState(segmentationResult=" + segmentationResult + ", segmentationType=" + segmentationType + ")";
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * Returns a new instance on each call rather than a shared one; all such defaults are
         * equal to each other under equals.
         */
        public final SegmentationLoadingViewState createDefault() {
            return new SegmentationLoadingViewState(null, null);
        }
    }
}
