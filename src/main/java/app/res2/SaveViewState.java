/*
 * Wraps the save result resource and reports whether saving is still running, both as a flag and
 * as an Android visibility value for a progress view.
 */
package app.res2;

import java.util.Objects;

import app.segmentation.saver.BitmapSaveResult;

	public final class SaveViewState {

	public final Resource<BitmapSaveResult> resultResource;

	public SaveViewState(Resource<BitmapSaveResult> resultResource) {
		this.resultResource = resultResource;
	}

	public final int getVisibility() {
		// VISIBLE (0) while the resource is loading; GONE (8) when it is null, succeeded or
		// failed.
		return resultResource != null && resultResource.isLoading()?0:8;
	}

	public final boolean isLoading() {
		return resultResource != null && resultResource.isLoading();
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof SaveViewState) {
				SaveViewState
				other = (SaveViewState)o;
				if(Objects.equals(this.resultResource, other.resultResource)) {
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
		Resource<BitmapSaveResult> resource = this.resultResource;
		// A null resource hashes to 0.
		return resource != null?resource.hashCode():0;
	}

	@Override
	public String toString() {
		return "SegmentationSaveViewState(resultResource=" + this.resultResource + ")";
	}
}
