/*
 * Abstract binding for a loader item: it exposes the loaderContainer frame and an
 * OutlineItemViewState model. A subclass setter stores and binds the model, and getModel returns
 * the stored value, or null before any set.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import outline.data.OutlineItemViewState;

public abstract class ItemOutlineLoaderBinding extends ViewDataBinding {

    public final FrameLayout loaderContainer;
    public OutlineItemViewState model;

    public ItemOutlineLoaderBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout loaderContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loaderContainer = loaderContainer;
    }

    public abstract void setModel(OutlineItemViewState model);

    public OutlineItemViewState getModel() {
        return model;
    }
}
