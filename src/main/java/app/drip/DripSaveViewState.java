/*
 * Maps a save operation's resource state to the visibility of a save indicator.
 */
package app.drip;

import android.view.View;

import java.util.Objects;

import app.drip.save.SaveResult;

public final class DripSaveViewState {

    public final DripResource<SaveResult> resultResource;

    public DripSaveViewState(DripResource<SaveResult> resultResource) {
        this.resultResource = resultResource;
    }

    /**
     * VISIBLE only while the resource is loading; a null resource, success or error all give GONE,
     * so the indicator hides as soon as the save finishes either way.
     */
    public final int getSaveVisibility() {
        return resultResource != null && resultResource.isLoading() ? View.VISIBLE : View.GONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DripSaveViewState) {
            DripSaveViewState other = (DripSaveViewState) o;
            return Objects.equals(resultResource, other.resultResource);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return resultResource != null ? resultResource.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DripSaveViewState(resultResource=" + resultResource + ")";
    }
}
