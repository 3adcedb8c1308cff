/*
 * Holds one ShapeDataWrapper as an immutable value whose equality, hash and text form depend only
 * on that wrapper. The view model publishes one after each shape-data emission, passing an empty
 * wrapper when the result carries no data.
 */
package rallerix;

import app.shape.model.ShapeDataWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class RalleRixCategoryViewState {
    public final ShapeDataWrapper shapeDataWrapper;

    public RalleRixCategoryViewState(ShapeDataWrapper shapeDataWrapper) {
        Intrinsics.checkNotNullParameter(shapeDataWrapper, "shapeDataWrapper");
        this.shapeDataWrapper = shapeDataWrapper;
    }

    public final ShapeDataWrapper getShapeDataWrapper() {
        return this.shapeDataWrapper;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another RalleRixViewState whose wrapper is equal by the wrapper's own
            // equals.
            return (obj instanceof RalleRixCategoryViewState) && Intrinsics.areEqual(this.shapeDataWrapper, ((RalleRixCategoryViewState) obj).shapeDataWrapper);
        }
        return true;
    }

    public int hashCode() {
        ShapeDataWrapper shapeDataWrapper2 = this.shapeDataWrapper;
        // The constructor rejects null, so the hash is the wrapper's own hash, and states with
        // equal wrappers hash alike.
        if (shapeDataWrapper2 != null) {
            return shapeDataWrapper2.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalleRixCategoryViewState(shapeDataWrapper=");
        sb.append(this.shapeDataWrapper);
        sb.append(")");
        return sb.toString();
    }
}
