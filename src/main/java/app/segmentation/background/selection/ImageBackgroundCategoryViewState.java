/*
 * Holds one BackgroundDataWrapper2 in a final field, and its equality, hash code and text form all
 * come from that single field.
 */
package app.segmentation.background.selection;

import androidx.annotation.NonNull;

import app.background.model.BackgroundDataWrapper2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBackgroundCategoryViewState {

    //region Constructor

    public ImageBackgroundCategoryViewState(BackgroundDataWrapper2 backgroundDataWrapper) {
        this.backgroundDataWrapper = backgroundDataWrapper;
    }

    //endregion

    //region Fields

    public final BackgroundDataWrapper2 backgroundDataWrapper;

    //endregion

    //region Methods

    public final BackgroundDataWrapper2 getBackgroundDataWrapper() {
        return backgroundDataWrapper;
    }

    //endregion

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise equality needs the same class and wrappers
        // that are equal under Intrinsics.areEqual, which treats two nulls as equal.
        if (this != obj) {
            if ((obj instanceof ImageBackgroundCategoryViewState)
                    && Intrinsics.areEqual(backgroundDataWrapper, ((ImageBackgroundCategoryViewState) obj).backgroundDataWrapper)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        BackgroundDataWrapper2 wrapper = this.backgroundDataWrapper;
        // A null wrapper hashes to 0, which matches equals, under which two states with null
        // wrappers are equal.
        return wrapper != null ? wrapper.hashCode() : 0;
    }

    @Override
    @NonNull
    public String toString() {
        return "ImageBackgroundCategoryViewState(backgroundDataWrapper=" + this.backgroundDataWrapper + ")";
    }
}
