/*
 * Fills one promote item row from an EditActionItemViewState. setItem and invalidateAll each set a
 * bit in mDirtyFlags under the object lock and then ask for a rebind. executeBindings reads and
 * clears those bits, then writes the icon and the title text. hasPendingBindings reports whether
 * any bit is still set.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.promote.BR;
import ui.dialog.continueediting.EditActionItemViewState;
import app.ui.util.ImageViewKt;

public class PromoteItemBindingImpl extends PromoteItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = null;
    }

    // long to keep all dirty flags
    public long mDirtyFlags = -1;

    @Override
    public void setItem(EditActionItemViewState item) {
        this.mItem = item;
        // This lock pairs with the read-and-clear in executeBindings, so a bit set while a binding
        // pass runs is kept for the next pass.
        synchronized (this) {
            // marks the item as changed
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public PromoteItemBindingImpl(DataBindingComponent root, View rootView) {
        // Maps three views from the inflated layout, which the next constructor casts in this
        // order: index 0 is the container, 1 the icon and 2 the title.
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public PromoteItemBindingImpl(DataBindingComponent root, View rootView, Object[] list) {
        super(root, rootView, 0
                // imageView
                , (AppCompatImageView) list[1]
                // linearLayout
                , (LinearLayout) list[0]
                // textView
                , (AppCompatTextView) list[2]
        );

        // init views
        this.icon.setTag(null);
        this.container.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(rootView);

        // Runs after the views are assigned, so the first pass binds them even before setItem is
        // called. It replaces the initial -1 with the single bit 0x2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        EditActionItemViewState item = mItem;
        int actionItemIconRes = 0;
        String actionItemText = null;

        // Mask 3 takes bit 0x1 from setItem and bit 0x2 from invalidateAll. Either bit alone
        // triggers a full rebind of both views.
        long dirtyFlags1 = dirtyFlags & 3L;
        if (dirtyFlags1 != 0) {
            // With a null item, the icon resource stays 0 and the text stays null, and these
            // defaults are still written to the views below.
            if (item != null) {
                actionItemIconRes = item.getActionItemIconRes();
                actionItemText = item.getActionItemText(getRoot().getContext());
            }
        }
        if ((dirtyFlags1) != 0) {
            ImageViewKt.setImageResource(this.icon, actionItemIconRes);
            TextViewBindingAdapter.setText(this.titleTextView, actionItemText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
