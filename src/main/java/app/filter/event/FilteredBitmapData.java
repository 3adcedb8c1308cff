/*
 * Holds one filter id and the Uri of its preview image, compared by value. The constructor rejects
 * null for both fields, and in this code Uri.EMPTY marks a preview that is not ready or could not
 * be made. equals and hashCode both use the two fields, so two entries for the same filter with
 * different Uris are not equal.
 */
package app.filter.event;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredBitmapData {

    public final String filterId;
    public final Uri filteredBitmapUri;

    public FilteredBitmapData(String filterId, Uri filteredBitmapUri) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        Intrinsics.checkNotNullParameter(filteredBitmapUri, "filteredBitmapUri");
        this.filterId = filterId;
        this.filteredBitmapUri = filteredBitmapUri;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final Uri getFilteredBitmapUri() {
        return this.filteredBitmapUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilteredBitmapData) {
                FilteredBitmapData other = (FilteredBitmapData) o;
                if (Intrinsics.areEqual(this.filterId, other.filterId) && Intrinsics.areEqual(this.filteredBitmapUri, other.filteredBitmapUri)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.filterId;
        // The result is 31 * hash(filterId) + hash(uri), built from the same two fields that
        // equals compares.
        int result = (id != null ? id.hashCode() : 0) * 31;
        Uri uri = this.filteredBitmapUri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilteredBitmapData(filterId=" + this.filterId + ", filteredBitmapUri=" + this.filteredBitmapUri + ")";
    }
}
