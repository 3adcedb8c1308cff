/*
 * Abstract base for the binding of the outline shape item. The subclass constructor hands in the
 * container and preview image it found, and they are kept as final fields. The itemModel field
 * backs getItemModel, while storing a model and rebinding are left to the subclass's setItemModel.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.outline.shape.OutlineShapeItemViewState;

/**
 * Holds the views of an outline shape item (item_outline_shape) and the OutlineShapeItemViewState shown in them.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final AppCompatImageView previewImage;
    public OutlineShapeItemViewState itemModel;

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , AppCompatImageView previewImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.previewImage = previewImage;
    }

    public abstract void setItemModel(OutlineShapeItemViewState itemModel);

    public OutlineShapeItemViewState getItemModel() {
        return itemModel;
    }
}
