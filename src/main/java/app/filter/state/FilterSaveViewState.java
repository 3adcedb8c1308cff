/*
 * Holds the possibly null Resource for a bitmap save and maps it to a progress visibility.
 * Equality and hashing follow the resource, with null treated as 0 for the hash.
 */
package app.filter.state;

import app.save.BitmapSaveResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * FilterSaveViewState Class.
 */
public final class FilterSaveViewState {

    public final Resource<BitmapSaveResult> resultResource;

    public FilterSaveViewState(Resource<BitmapSaveResult> resultResource) {
        this.resultResource = resultResource;
    }

    /**
     * Returns View.VISIBLE (0) only while the resource reports loading. A null resource or any
     * other status gives View.GONE (8).
     */
    public final int getVisibility() {
        boolean loading;
        Resource<BitmapSaveResult> resource = this.resultResource;
        if (resource == null || !resource.isLoading()) {
            loading = false;
        } else {
            loading = true;
        }
        if (loading) {
            return 0;
        }
        return 8;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterSaveViewState) {
                FilterSaveViewState filterSaveViewState = (FilterSaveViewState) obj;
                if (Intrinsics.areEqual(this.resultResource, filterSaveViewState.resultResource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Resource<BitmapSaveResult> resource = this.resultResource;
        if (resource != null) {
            return resource.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "FilterSaveViewState(resultResource=" + this.resultResource + ")";
    }
}
