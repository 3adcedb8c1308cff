/*
 * Abstract binding for a tab item: it holds a divider view, a container frame and an
 * OutlineColorItemViewState model. A subclass must implement setModel to store and bind the model.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import outline.color.OutlineColorItemViewState;

public abstract class ItemOutlineTabBinding extends ViewDataBinding {


    public final View dividerView;
    public final FrameLayout container;

    public ItemOutlineTabBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.container = container;
    }
    /**
     * Declared after the constructor but still a plain field; it stays null until setModel or a
     * direct write.
     */
    public OutlineColorItemViewState model;

    public abstract void setModel(OutlineColorItemViewState model);

    public OutlineColorItemViewState getModel() {
        return model;
    }
}
