/*
 * Pairs a result bitmap with the path it was saved to, compared by value over both fields. The
 * no-argument constructor leaves both fields null.
 */
package app.res2;

import java.util.Objects;

import android.graphics.Bitmap;

	public final class ResultData {

	public final Bitmap bitmap;
	public final String bitmapSavedPath;

	public ResultData() {
		this(null, null);
	}

	public ResultData(Bitmap bitmap, String bitmapSavedPath) {
		this.bitmap = bitmap;
		this.bitmapSavedPath = bitmapSavedPath;
	}

	public final String getBitmapSavedPath() {
		return this.bitmapSavedPath;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ResultData) {
				ResultData other = (ResultData)o;
				// Objects.equals treats two null fields as equal, so two default instances are
				// equal.
				if(Objects.equals(this.bitmap, other.bitmap) && Objects.equals(this.bitmapSavedPath, other.bitmapSavedPath)) {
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
		Bitmap bitmap = this.bitmap;
		// The hash is h(bitmap) * 31 + h(path), with null counting as 0; for example, both fields
		// null gives 0.
		int result = (bitmap != null?bitmap.hashCode():0) * 31;
		String savedPath = this.bitmapSavedPath;
		return result + (savedPath != null?savedPath.hashCode():0);
	}

	@Override
	public String toString() {
		return "SegmentationFragmentResultData(bitmap=" + this.bitmap + ", bitmapSavedPath=" + this.bitmapSavedPath + ")";
	}
}
