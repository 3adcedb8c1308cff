/*
 * Holds the starting view state for a segmentation screen: a tab configuration and the selected
 * segmentation type, compared by value. supportsType checks whether a given type is in the tab
 * configuration's list of types, so the two fields can be checked against each other.
 */
package app.res2;

import java.util.Objects;

import com.elvalia.segmentationuilib.SegmentationTabConfig;
import com.elvalia.segmentationuilib.SegmentationType;

	public final class InitialViewState {

	public final SegmentationTabConfig tabConfig;
	public final SegmentationType segmentationType;

	public InitialViewState(SegmentationTabConfig segmentationTabConfig, SegmentationType segmentationType) {
		this.tabConfig = segmentationTabConfig;
		this.segmentationType = segmentationType;
	}

	public  SegmentationType getSegmentationType() {
		return this.segmentationType;
	}

	/**
	 * Needs a non-null tabConfig; a null one throws NullPointerException here.
	 */
	public boolean supportsType(SegmentationType segmentationType) {
		return this.tabConfig.getSegmentationTypes().contains(segmentationType);
	}


	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof InitialViewState) {
				InitialViewState other = (InitialViewState)o;
				if(Objects.equals(this.tabConfig, other.tabConfig) && Objects.equals(this.segmentationType, other.segmentationType)) {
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
		SegmentationTabConfig tabConfig = this.tabConfig;
		// Combines the fields as h(tabConfig) * 31 + h(segmentationType), with a null field
		// counting as 0, so equal states always give the same hash.
		int result = (tabConfig != null?tabConfig.hashCode():0) * 31;
		SegmentationType segmentationType = this.segmentationType;
		return result + (segmentationType != null?segmentationType.hashCode():0);
	}

	@Override
	public String toString() {
		return "SegmentationFragmentInitialViewState(segmentationTabConfig=" + this.tabConfig + ", segmentationType=" + this.segmentationType + ")";
	}
}
