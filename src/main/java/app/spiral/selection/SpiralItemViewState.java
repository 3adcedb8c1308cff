/*
 * Abstract base for spiral item states. It holds the shape model, load result, selection flag,
 * editing mode and view configuration. Its derived values (origin, selection visibility and icon
 * tint) read through the getters that can be overridden, so they use whichever fields a subclass
 * keeps. Subclasses call the constructor that takes a marker, which passes straight through to the
 * five-argument one.
 */
package app.spiral.selection;

import com.elvalia.segmentationuilib.views.main.model.Origin;
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import app.shape.model.ShapeDataModel;
import app.spiral.shape.data.ShapeResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SpiralItemViewState {

    public final ShapeDataModel shapeDataModel;

    /**
     * Nullable and mutable, like the selection flag, through its setter.
     */
    public ShapeResult shapeLoadResult;

    public boolean selected;

    public final EditableMode editableMode;

    public final SpiralItemViewConfiguration spiralItemViewConfiguration;

    /**
     * Subclasses pass null for the marker; it only selects this overload and is not used.
     */
    public SpiralItemViewState(ShapeDataModel shapeDataModel, ShapeResult shapeResult, boolean selected, EditableMode editableMode, SpiralItemViewConfiguration spiralItemViewConfiguration, DefaultConstructorMarker marker) {
        this(shapeDataModel, shapeResult, selected, editableMode, spiralItemViewConfiguration);
    }

    public EditableMode getEditableMode() {
        return this.editableMode;
    }

    /**
     * Goes through getShapeDataModel so the subclass's copy is used; a null model would throw
     * here.
     */
    public final Origin getOrigin() {
        return getShapeDataModel().getOrigin();
    }

    /**
     * Returns Android's visible value 0 when selected and gone value 8 otherwise.
     */
    public final int getSelectedVisibility() {
        return isSelected() ? 0 : 8;
    }

    public ShapeDataModel getShapeDataModel() {
        return this.shapeDataModel;
    }

    public ShapeResult getShapeLoadResult() {
        return this.shapeLoadResult;
    }

    public SpiralItemViewConfiguration getSpiralItemViewConfiguration() {
        return this.spiralItemViewConfiguration;
    }

    /**
     * Reads the tint from the configuration returned by the getter that can be overridden.
     */
    public final int getIconTint() {
        return getSpiralItemViewConfiguration().getIconTint();
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShapeLoadResult(ShapeResult shapeResult) {
        this.shapeLoadResult = shapeResult;
    }

    /**
     * Performs no null checks; the subclasses check their arguments only after this runs.
     */
    public SpiralItemViewState(ShapeDataModel shapeDataModel, ShapeResult shapeResult, boolean selected, EditableMode editableMode, SpiralItemViewConfiguration spiralItemViewConfiguration) {
        this.shapeDataModel = shapeDataModel;
        this.shapeLoadResult = shapeResult;
        this.selected = selected;
        this.editableMode = editableMode;
        this.spiralItemViewConfiguration = spiralItemViewConfiguration;
    }
}
