/*
 * Tells whether a loading indicator shows while segmentation runs, based on the latest runner
 * result and the chosen segmentation type. getVisibility turns that pair into an Android
 * visibility value. Factory.empty gives the idle state, with both fields null.
 */
package app.res2;

import java.util.Objects;

import com.elvalia.segmentationuilib.SegmentationType;

import segmentation.runner.SegmentationResult;

	public final class LoadingViewState {

	public static final Factory FACTORY = new Factory();

	public final SegmentationResult segmentationResult;
	public final SegmentationType segmentationType;

	public LoadingViewState(SegmentationResult segmentationResult, SegmentationType segmentationType) {
		this.segmentationResult = segmentationResult;
		this.segmentationType = segmentationType;
	}

	/**
	 * Returns View.VISIBLE (0) only when the result is a Progress and the type is non-null and
	 * needs a mask or segmentation. Every other case, including the empty state, returns View.GONE
	 * (8).
	 */
	public final int getVisibility() {

		if(this.segmentationResult instanceof SegmentationResult.Progress) {
			if(segmentationType != null && segmentationType.requiresMask()) {
				return 0;
			}

				if(segmentationType != null && segmentationType.requiresSegmentation()) {
					return 0;
				}

		}

		return 8;
	}


	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof LoadingViewState) {
				LoadingViewState other = (LoadingViewState)o;
				if(Objects.equals(this.segmentationResult, other.segmentationResult) && Objects.equals(this.segmentationType, other.segmentationType)) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		SegmentationResult segmentationResult = this.segmentationResult;
		// Uses the same 31-based combination as the other view states; null fields hash as 0.
		int result = (segmentationResult != null?segmentationResult.hashCode():0) * 31;
		SegmentationType segmentationType = this.segmentationType;
		return result + (segmentationType != null?segmentationType.hashCode():0);
	}

	@Override
	public String toString() {
		return "SegmentationLoadingViewState(segmentationResult=" + this.segmentationResult + ", segmentationType=" + this.segmentationType + ")";
	}


	public  static final class Factory {

		public Factory() {
		}
		/**
		 * For this state getVisibility returns 8, because a null result is never a Progress.
		 */
		public final LoadingViewState empty() {
			return new LoadingViewState((SegmentationResult)null, (SegmentationType)null);

		}
	}
}
