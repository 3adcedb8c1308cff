/*
 * Spiral item state for a real shape entry. It keeps its own copies of the base class's five
 * values, overrides the getters and setters to use them, and adds helpers that turn the load
 * result, selection, shape flags and purchase state into Android View visibility values (0
 * visible, 8 gone) and display text. Each helper reads the current state when called, so call it
 * again after setSelected or setShapeLoadResult to get an up-to-date value.
 */
package app.spiral.selection;

import android.content.Context;

import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.ads.AdHelper;
import app.shape.model.ShapeDataModel;
import app.spiral.shape.data.ShapeResult;

public final class ShapeSpiralItemViewState extends SpiralItemViewState {

    /**
     * Mirrors the base field; the base copy is not updated by the setters here.
     */
    public final ShapeDataModel shapeDataModel;

    /**
     * Nullable; the display helpers below treat null as no result yet.
     */
    public ShapeResult shapeLoadResult;

    public boolean selected;

    public final EditableMode editableMode;

    public final SpiralItemViewConfiguration spiralItemViewConfiguration;

    public ShapeSpiralItemViewState(ShapeDataModel shapeDataModel, ShapeResult shapeResult, boolean selected, EditableMode editableMode, SpiralItemViewConfiguration spiralItemViewConfiguration) {
        // The base constructor receives the arguments before the null checks that follow.
        super(shapeDataModel, shapeResult, selected, editableMode, spiralItemViewConfiguration, null);
        Intrinsics.checkNotNullParameter(shapeDataModel, "shapeDataModel");
        Intrinsics.checkNotNullParameter(editableMode, "editableMode");
        Intrinsics.checkNotNullParameter(spiralItemViewConfiguration, "spiralItemViewConfiguration");
        this.shapeDataModel = shapeDataModel;
        this.shapeLoadResult = shapeResult;
        this.selected = selected;
        this.editableMode = editableMode;
        this.spiralItemViewConfiguration = spiralItemViewConfiguration;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public EditableMode getEditableMode() {
        return this.editableMode;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public ShapeDataModel getShapeDataModel() {
        return this.shapeDataModel;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public ShapeResult getShapeLoadResult() {
        return this.shapeLoadResult;
    }

    /**
     * Matches only another instance of this exact class, with all five values equal through their
     * getters.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShapeSpiralItemViewState) {
                ShapeSpiralItemViewState shapeSpiralItemViewState = (ShapeSpiralItemViewState) o;
                if (Intrinsics.areEqual(getShapeDataModel(), shapeSpiralItemViewState.getShapeDataModel()) && Intrinsics.areEqual(getShapeLoadResult(), shapeSpiralItemViewState.getShapeLoadResult()) && isSelected() == shapeSpiralItemViewState.isSelected() && Intrinsics.areEqual(getEditableMode(), shapeSpiralItemViewState.getEditableMode()) && Intrinsics.areEqual(getSpiralItemViewConfiguration(), shapeSpiralItemViewState.getSpiralItemViewConfiguration())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public SpiralItemViewConfiguration getSpiralItemViewConfiguration() {
        return this.spiralItemViewConfiguration;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Same scheme as the sibling state class: factor 31, selection counted as 1 or 0, and 0 for
     * any null.
     */
    @Override
    public int hashCode() {
        ShapeDataModel shapeDataModel = getShapeDataModel();
        int configurationHash = 0;
        int hashCode = (shapeDataModel != null ? shapeDataModel.hashCode() : 0) * 31;
        ShapeResult shapeLoadResult = getShapeLoadResult();
        int withLoadResult = (hashCode + (shapeLoadResult != null ? shapeLoadResult.hashCode() : 0)) * 31;
        boolean isSelected = isSelected();
        if (isSelected) {
            isSelected = true;
        }
        int withSelected = (withLoadResult + (isSelected ? 1 : 0)) * 31;
        EditableMode editableMode = getEditableMode();
        int withEditableMode = (withSelected + (editableMode != null ? editableMode.hashCode() : 0)) * 31;
        SpiralItemViewConfiguration spiralItemViewConfiguration = getSpiralItemViewConfiguration();
        if (spiralItemViewConfiguration != null) {
            configurationHash = spiralItemViewConfiguration.hashCode();
        }
        return withEditableMode + configurationHash;
    }

    /**
     * Changes a value used by equals, hashCode and the visibility helpers.
     */
    @Override // app.spiral.selection.SpiralItemViewState
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override // app.spiral.selection.SpiralItemViewState
    public void setShapeLoadResult(ShapeResult shapeResult) {
        this.shapeLoadResult = shapeResult;
    }

    /**
     * Reads the icon from the configuration, which the constructor guarantees is non-null.
     */
    public final int getFailedIconRes() {
        return getSpiralItemViewConfiguration().getFailedIconRes();
    }

    /**
     * Visible only when a result exists and reports failure; a null result or any result that has
     * not failed gives 8.
     */
    public final int getLoadedVisibility() {
        ShapeResult shapeLoadResult = getShapeLoadResult();
        return (shapeLoadResult == null || !shapeLoadResult.isFailed()) ? 8 : 0;
    }

    /**
     * Adds the percent sign before the progress, which is cut to an int. Example: progress 42.7
     * gives "%42", and a null result gives "%null".
     */
    public final String getPercentText() {
        StringBuilder sb = new StringBuilder();
        sb.append("%");
        ShapeResult shapeLoadResult = getShapeLoadResult();
        sb.append(String.valueOf(shapeLoadResult != null ? Integer.valueOf((int) shapeLoadResult.getProgress()) : null));
        return sb.toString();
    }

    /**
     * Shows the indicator only while loading is in progress, and only when the result is a
     * ShapeWithFileBoxResult or the item is selected. Example: a selected item with a null result
     * still gives 8, because nothing is in progress.
     */
    public final int getErrorVisibility() {
        boolean z;
        if (getShapeLoadResult() instanceof ShapeResult.ShapeWithFileBoxResult) {
            z = true;
        } else {
            z = isSelected();
        }
        if (z) {
            ShapeResult shapeLoadResult = getShapeLoadResult();
            z = false;
            if (shapeLoadResult != null && shapeLoadResult.isInProgress()) {
                z = true;
            }
            return z ? 0 : 8;
        }
        return 8;
    }

    /**
     * Visible for shapes flagged as new, gone otherwise.
     */
    public final int getNewBadgeVisibility() {
        boolean isNew = getShapeDataModel().getShape().isNew();
        if (isNew) {
            return 0;
        }
        if (isNew) {
            throw new NoWhenBranchMatchedException();
        }
        return 8;
    }

    /**
     * Visible exactly when isPremiumLocked returns true for the same context.
     */
    public final int getPremiumBadgeVisibility(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        boolean isPremiumLocked = isPremiumLocked(context);
        if (isPremiumLocked) {
            return 0;
        }
        if (isPremiumLocked) {
            throw new NoWhenBranchMatchedException();
        }
        return 8;
    }

    /**
     * Locked only when ads should be shown, the pro feature is off and the shape's premium flag is
     * true. The ad check comes first, so isProEnabled is never called when ads are off. A null
     * premium flag counts as unlocked. The context is not null-checked here.
     */
    public final boolean isPremiumLocked(Context context) {
        boolean purchased;
        if (!AdHelper.shouldShowAd(context)) {
            return false;
        }
        purchased = AdHelper.isProEnabled(context);
        if (purchased) {
            return false;
        }
        Boolean premium = getShapeDataModel().getShape().getPremium();
        if (premium != null) {
            return premium.booleanValue();
        }
        return false;
    }

    @Override
    public String toString() {
        return "ShapeSpiralItemViewState(shapeDataModel=" + getShapeDataModel() + ", shapeLoadResult=" + getShapeLoadResult() + ", isSelected=" + isSelected() + ", editableMode=" + getEditableMode() + ", spiralItemViewConfiguration=" + getSpiralItemViewConfiguration() + ")";
    }
}
