package app.filter.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import adjust.filter.viewmodel.AdjustItemViewState;

/**
 * Binding for an adjust item row; every bound value comes from itemModel.
 */
public abstract class ItemBinding extends ViewDataBinding {


    // Protected, as in generated bindings: Kotlin's `binding.itemModel = ...` then calls setItemModel,
    // which marks the views for rebinding. A public field would take the write and leave the views as they were.
    protected AdjustItemViewState itemModel;

    public ItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setItemModel(AdjustItemViewState itemModel);

    public AdjustItemViewState getItemModel() {
        return itemModel;
    }


}
