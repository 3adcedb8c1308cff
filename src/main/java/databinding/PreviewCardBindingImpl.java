package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.drip.BR;
import app.drip.ViewIds;
import background.item.NoneBackgroundItemViewState;

public class PreviewCardBindingImpl extends PreviewCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 must match the casts of containerItem and imagePreview in the
        // three-argument constructor; slot 0 is the card and slot 1 is layoutContainer.
        sViewsWithIds.put(ViewIds.containerItem, 2);
        sViewsWithIds.put(ViewIds.imageViewPreview, 3);
    }


    // variables

    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.

    public long dirtyFlags = -1L;

    public PreviewCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, one for each view cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PreviewCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (AppCompatImageView) bindings[3]);

        this.cardView.setTag(null);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(NoneBackgroundItemViewState item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item; invalidateAll() sets 0x2, and executeBindings() tests both through 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a concurrent setItem is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoneBackgroundItemViewState item = mItem;
        int visibility = 0;
        // Runs when the item changed (0x1) or after invalidateAll() (0x2); with a null item the container gets
        // visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                visibility = item.getContainerVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutContainer.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
