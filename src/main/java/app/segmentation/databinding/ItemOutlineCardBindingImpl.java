/*
 * Concrete binding for the card item. The constructor maps the inflated layout into a view array,
 * hands four entries to the base class and forces a first binding pass. setModel marks bit 0x1 in
 * mDirtyFlags and asks for a rebind, and executeBindings copies the model's visibility onto
 * previewFrame. invalidateAll, hasPendingBindings, the setter and the binding pass all share the
 * one flag word. Each of them touches it only under the instance lock, because the setter may run
 * on a different thread from the pass.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.background.selection2.BackgroundItemViewState;
import app.background.selection2.NoneBackgroundItemViewState;

public class ItemOutlineCardBindingImpl extends ItemOutlineCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings collects the views with these ids, plus the tagged ones. Each value is the slot
     * that view gets in the bindings array, so it must stay below the count of 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 means a new model, and bit 0x2 means a full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll narrows the word to 0x2.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(ViewIds.containerItem, 2);
        sViewsWithIds.put(ViewIds.imageViewPreview, 3);
    }


    public ItemOutlineCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The indices must agree with sViewsWithIds and the layout tags. Slot 1 is passed as
     * previewFrame and slot 2 as containerItem, so swapping either id changes which frame gets its
     * visibility bound.
     */
    public ItemOutlineCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views, freeing the tag slot for
        // other code.
        this.cardRoot.setTag(null);
        this.previewFrame.setTag(null);
        setRootTag(root);
        // Sets the flags and schedules a pass, so the views are bound even if setModel is never
        // called. In that case previewFrame gets 0.
        invalidateAll();
    }

    @Override
    public void setModel(NoneBackgroundItemViewState model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setModel that arrives after the
        // copy sets its bit again and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BackgroundItemViewState viewState = this.model;
        int isRetouchToolCons6 = 0;

        // Either bit triggers the read. For example, 0x2 from construction plus 0x1 from setModel
        // gives 0x3, and 0x3 & 0x3 is non-zero. A null model keeps the visibility at 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewState != null) {
                isRetouchToolCons6 = viewState.getVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.previewFrame.setVisibility(isRetouchToolCons6);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
