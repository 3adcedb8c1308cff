/*
 * Binds a NoneSpiralItemViewState onto the spiral none item. setViewState stores the state, sets
 * dirty bit 0x1, reports the viewState variable as changed and requests a rebind. executeBindings
 * then copies the state's selected visibility onto the preview container. The constructor maps
 * four views, clears the tags of the two found by tag and calls invalidateAll, which sets bit 0x2
 * so the first pass runs even without a state.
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
import app.spiral.selection.NoneSpiralItemViewState;

/**
 * Binds a NoneSpiralItemViewState onto item_shape_none. Only the selection border's frame depends
 * on the state.
 */
public class CardItemBindingImpl extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the item container in slot 2 and the preview image in slot 3 are looked up by id;
        // the card in slot 0 and the preview container in slot 1 are found by their binding tags.
        sViewsWithIds.put(ViewIds.containerItem, 2);
        sViewsWithIds.put(ViewIds.imageViewPreview, 3);
    }

    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[3]
        );
        this.cardRoot.setTag(null);
        this.previewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewState(NoneSpiralItemViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports BindingVariables.viewState, id 11, to the registered property-change callbacks
        // before the rebind is requested.
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoneSpiralItemViewState state = this.viewState;
        // With no state, the default 0 is used, which equals View.VISIBLE, so a pass before
        // setViewState shows the preview container.
        int selectedVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                selectedVisibility = state.getSelectedVisibility();
            }
            // Runs whenever bit 0x1 or 0x2 is set, whether or not a state is present.
            this.previewContainer.setVisibility(selectedVisibility);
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
