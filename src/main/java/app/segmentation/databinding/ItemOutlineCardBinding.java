/*
 * Abstract binding for a card item: a subclass constructor passes in four views, and a subclass
 * setter stores a NoneBackgroundItemViewState in model and binds it. Callers reach the views
 * through the final fields. getModel returns whatever was last stored, which is null until a
 * setter has run.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.background.selection2.NoneBackgroundItemViewState;

public abstract class ItemOutlineCardBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final FrameLayout containerItem;
    public final FrameLayout previewFrame;
    public final AppCompatImageView imagePreview;
    /**
     * Public and writable, but only the subclass setter also marks the binding dirty. Assigning
     * this field directly leaves the views unchanged until some other rebind happens.
     */
    public NoneBackgroundItemViewState model;

    public ItemOutlineCardBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardRoot
            , FrameLayout containerItem
            , FrameLayout previewFrame
            , AppCompatImageView imagePreview
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.containerItem = containerItem;
        this.previewFrame = previewFrame;
        this.imagePreview = imagePreview;
    }

    /**
     * Implementations store the value in model, flag it and schedule a rebind.
     */
    public abstract void setModel(NoneBackgroundItemViewState model);

    public NoneBackgroundItemViewState getModel() {
        return model;
    }
}
