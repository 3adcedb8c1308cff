/*
 * Abstract binding that keeps final references to two FrameLayouts and an image view. It also
 * holds a mutable ImageBackgroundItemViewState that a subclass stores through setOutlineItem and
 * that getOutlineItem reads back.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.background.selection2.ImageBackgroundItemViewState;

public abstract class OutlineItemBinding extends ViewDataBinding {

    public final FrameLayout outlineContainer;

    public final FrameLayout outlineFrame;

    public final AppCompatImageView outlinePreview;
    /**
     * Holds whatever setOutlineItem last stored; it is null until then, because the constructor
     * never assigns it.
     */
    public ImageBackgroundItemViewState outlineItem;

    public OutlineItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              CardView outLineItemPreview, FrameLayout containerItem, FrameLayout imageViewPreview, AppCompatImageView imageViewPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter names differ from the field names: containerItem becomes outlineContainer,
        // imageViewPreview becomes outlineFrame and imageViewPhoto becomes outlinePreview.
        this.outlineContainer = containerItem;
        this.outlineFrame = imageViewPreview;
        this.outlinePreview = imageViewPhoto;
    }

    public abstract void setOutlineItem(ImageBackgroundItemViewState outlineItem);

    public ImageBackgroundItemViewState getOutlineItem() {
        return outlineItem;
    }
}
