/*
 * Declares the abstract binding for one promote item row. It holds the icon, container and title
 * views that a subclass passes in, plus the current EditActionItemViewState. A subclass's setItem
 * stores that state and turns it into a rebind, and getItem returns whatever was last stored.
 */
package app.promote.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ui.dialog.continueediting.EditActionItemViewState;

public abstract class PromoteItemBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final LinearLayout container;
    public final AppCompatTextView titleTextView;
    public EditActionItemViewState mItem;

    public PromoteItemBinding(Object root, View rootView, int localFieldCount, AppCompatImageView icon, LinearLayout container, AppCompatTextView titleTextView) {
        super(root, rootView, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleTextView = titleTextView;
    }

    public EditActionItemViewState getItem() {
        return mItem;
    }

    public abstract void setItem(EditActionItemViewState item);
}
