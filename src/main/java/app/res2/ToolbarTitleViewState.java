/*
 * Turns the selected segmentation type into the toolbar title, looked up from the app's string
 * resources through a Context. The state is compared by value on that type.
 */
package app.res2;

import java.util.Objects;

import android.content.Context;

import com.elvalia.segmentationuilib.SegmentationType;

import kotlin.NoWhenBranchMatchedException;

	public final class ToolbarTitleViewState {

	public final SegmentationType segmentationType;

	public ToolbarTitleViewState(SegmentationType segmentationType) {
		this.segmentationType = segmentationType;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ToolbarTitleViewState) {
				ToolbarTitleViewState
				other = (ToolbarTitleViewState)o;
				if(Objects.equals(this.segmentationType, other.segmentationType)) {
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
		SegmentationType segmentationType = this.segmentationType;
		// A null type hashes to 0.
		return segmentationType != null?segmentationType.hashCode():0;
	}

	@Override
	public String toString() {
		return "SegmentationToolbarTitleViewState(segmentationType=" + this.segmentationType + ")";
	}

	/**
	 * Only five types have titles. Any other constant throws NoWhenBranchMatchedException, and a
	 * null type makes the enum switch throw NullPointerException, so the type must be non-null and
	 * one of the five.
	 */
	public final String getTitle( Context context) {
		String title;
		switch(
		segmentationType
		) {
			case BACKGROUND:
			title = context.getString(R.string.collage_lib_footer_button_background);
			break;
			case BLUR:
			title = context.getString(R.string.collage_lib_footer_button_blur);
			break;

			case SPIRAL:
			title = context.getString(R.string.spiral_title);
			break;
			case OUTLINE:
			title = context.getString(R.string.tab_outline);
			break;
			case MOTION:
			title = context.getString(R.string.tab_motion);
			break;
			default:
			throw new NoWhenBranchMatchedException();

		}




		return title;
	}


}
