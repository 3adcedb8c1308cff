/*
 * Pairs a Shape with the Origin it came from and works out which editing mode the shape allows.
 * The nested Factory creates an empty model, which uses the library's empty shape and Origin.NONE.
 */
package app.shape.model;

import com.elvalia.segmentationuilib.views.main.model.Origin;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;
import com.elvalia.segmentationuilib.views.spiral.selection.EditableMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShapeDataModel {
    public static final Factory factory = new Factory(null);
    public final Shape shape;
    public final Origin origin;

    /**
     * Reached through the static factory field; the constructor that takes a marker only delegates
     * to the no-arg one.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new model, not a shared constant.
         */
        public final ShapeDataModel createEmpty() {
            return new ShapeDataModel(Shape.Companion.empty(), Origin.NONE);
        }
    }

    public ShapeDataModel(Shape shape, Origin origin) {
        // Both arguments must be non-null, or construction throws before any field is set.
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.shape = shape;
        this.origin = origin;
    }

    /**
     * Colored shapes allow color editing; every other shape gets EditableMode.NONE.
     */
    public final EditableMode resolveEditableMode() {
        return this.shape.getColored() ? EditableMode.EDIT_COLOR : EditableMode.NONE;
    }

    public final Origin getOrigin() {
        return this.origin;
    }

    public final Shape getShape() {
        return this.shape;
    }
}
