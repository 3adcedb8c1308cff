/*
 * Holds the ShareItemViewState that a row binding displays, with a getter and an abstract setter
 * whose implementation must also schedule the rebind that copies the state to the views.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources5.ShareItemViewState;

public abstract class ItemBindingBase extends ViewDataBinding {
    public ShareItemViewState itemInfo;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemInfo(@Nullable ShareItemViewState itemInfo);

    public ShareItemViewState getItemInfo() {
        return itemInfo;
    }
}
