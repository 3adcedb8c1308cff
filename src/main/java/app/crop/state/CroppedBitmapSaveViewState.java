/*
 * Maps the save status of a cropped bitmap to the visibility of a view, showing it only while
 * saving is in progress, with value-based equality on that single status.
 */
package app.crop.state;

import android.view.View;

import com.elvalia.croppylib.data.SaveStatus;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class CroppedBitmapSaveViewState {
    public final SaveStatus saveStatus;

    public CroppedBitmapSaveViewState(SaveStatus saveStatus) {
        this.saveStatus = saveStatus;
    }

    /**
     * NONE and DONE both hide the view; a status outside the three listed throws, and a null
     * status makes the switch throw NullPointerException.
     */
    public final int getVisibility() {
        switch (saveStatus) {
            case NONE:
            case DONE:
                return View.GONE;
            case PROCESSING:
                return View.VISIBLE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CroppedBitmapSaveViewState) {
                CroppedBitmapSaveViewState other = (CroppedBitmapSaveViewState) o;
                if (Objects.equals(saveStatus, other.saveStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return saveStatus != null ? saveStatus.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CroppedBitmapSaveViewState(saveStatus=" + saveStatus + ")";
    }
}
