/*
 * Spiral item state for an entry that carries no shape-specific display logic, with the same five
 * values as the base class. It keeps its own copies of those values and overrides every getter and
 * setter to use them. The base class's fields get the same starting values through super, but the
 * setters here never update them, so read state only through the getters. Equality and hashing use
 * the current selection and load result, which both change.
 */
package app.spiral.selection;

import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import app.shape.model.ShapeDataModel;
import app.spiral.shape.data.ShapeResult;

import kotlin.jvm.internal.Intrinsics;

public final class NoneSpiralItemViewState extends SpiralItemViewState {

    /**
     * Mirrors the base field of the same name; the overridden getters return this copy, not the
     * base one.
     */
    public final ShapeDataModel shapeDataModel;

    /**
     * May be null before a load result exists; the constructor does not check it.
     */
    public ShapeResult shapeLoadResult;

    public boolean selected;

    public final EditableMode editableMode;

    public final SpiralItemViewConfiguration spiralItemViewConfiguration;

    public NoneSpiralItemViewState(ShapeDataModel shapeDataModel, ShapeResult shapeResult, boolean selected, EditableMode editableMode, SpiralItemViewConfiguration spiralItemViewConfiguration) {
        // The base constructor runs first, so it receives the arguments before the null checks
        // below can reject them.
        super(shapeDataModel, shapeResult, selected, editableMode, spiralItemViewConfiguration, null);
        // The load result is the only reference left unchecked; it stays nullable.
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
     * Only another instance of this exact class can match, so a ShapeSpiralItemViewState with the
     * same values is not equal. All five values are read through the getters.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NoneSpiralItemViewState) {
                NoneSpiralItemViewState noneSpiralItemViewState = (NoneSpiralItemViewState) o;
                if (Intrinsics.areEqual(getShapeDataModel(), noneSpiralItemViewState.getShapeDataModel()) && Intrinsics.areEqual(getShapeLoadResult(), noneSpiralItemViewState.getShapeLoadResult()) && isSelected() == noneSpiralItemViewState.isSelected() && Intrinsics.areEqual(getEditableMode(), noneSpiralItemViewState.getEditableMode()) && Intrinsics.areEqual(getSpiralItemViewConfiguration(), noneSpiralItemViewState.getSpiralItemViewConfiguration())) {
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
     * Uses the factor 31 and counts the selection flag as 1 or 0. Example: if every object hash
     * were 0 and the item were selected, the result would be ((0 + 1) * 31 + 0) * 31 + 0 = 961.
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
     * Selection feeds equals and hashCode, so changing it on an instance already stored as a hash
     * key or set member leaves it hard to find.
     */
    @Override // app.spiral.selection.SpiralItemViewState
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The load result also feeds equals and hashCode, so the same caution applies as for
     * selection.
     */
    @Override // app.spiral.selection.SpiralItemViewState
    public void setShapeLoadResult(ShapeResult shapeResult) {
        this.shapeLoadResult = shapeResult;
    }

    @Override
    public String toString() {
        return "NoneSpiralItemViewState(shapeDataModel=" + getShapeDataModel() + ", shapeLoadResult=" + getShapeLoadResult() + ", isSelected=" + isSelected() + ", editableMode=" + getEditableMode() + ", spiralItemViewConfiguration=" + getSpiralItemViewConfiguration() + ")";
    }
}
