/*
 * Gives all four corners of a shapeable image view the same size. It copies the view's current
 * shape model into a builder, so the model's other settings are kept, then sets the rebuilt model
 * back.
 */
package com.app.common.bindingadapter;

import com.google.android.material.imageview.ShapeableImageView;

import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeableImageViewKt {
    public static final void setCornerRadius(ShapeableImageView shapeableImageView, float radius) {
        Intrinsics.checkParameterIsNotNull(shapeableImageView, "shapeableImageView");
        ShapeAppearanceModel.Builder builder = shapeableImageView.getShapeAppearanceModel().toBuilder();
        builder.setAllCornerSizes(radius);
        shapeableImageView.setShapeAppearanceModel(builder.build());
    }
}
