/*
 * Binds one spiral shape cell. setViewState stores the state, marks bit 0x1 and requests a rebind.
 * executeBindings then copies five visibilities and the percent text from the state onto the
 * cell's views. A full bind (0x2) takes the same path, so the views are always rewritten from
 * whatever state is currently set.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.spiral.selection.ShapeSpiralItemViewState;

/**
 * Binds a ShapeSpiralItemViewState onto item_shape_spiral: selection border, premium badge, load
 * progress, failure icon and new badge.
 */
public class SpiralItemBindingImpl extends SpiralItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the inner container and the preview image are found by id, as slots 6 and 7. Slots
        // 1 to 5 are resolved from binding tags and slot 0 is the root, which makes 8 slots in
        // all.
        sViewsWithIds.put(ViewIds.containerItem, 6);
        sViewsWithIds.put(ViewIds.imageViewPreview, 7);
    }

    public long mDirtyFlags = -1L;

    public SpiralItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SpiralItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the base constructor's parameter order: the id-mapped slots 6
        // and 7 are passed third and fourth.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[5]
        );
        // Clears the binding tags on the tag-resolved views. The two id-mapped views are left as
        // they are.
        this.cardRoot.setTag(null);
        this.previewFrame.setTag(null);
        this.premiumBadge.setTag(null);
        this.progressText.setTag(null);
        this.failedIcon.setTag(null);
        this.newBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewState(ShapeSpiralItemViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // The bit is OR-ed in, so a pending full bind 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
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
        ShapeSpiralItemViewState state = this.viewState;
        // Each visibility defaults to 0, which is View.VISIBLE, and the text defaults to null. So
        // if a bind runs with no state set, every view is shown and the progress text is emptied.
        int selectedVisibility = 0;
        int premiumVisibility = 0;
        int progressVisibility = 0;
        int failedVisibility = 0;
        int newVisibility = 0;
        String percentText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                selectedVisibility = state.getSelectedVisibility();
                // The premium badge is the only value that needs a Context, and it takes it from
                // the root view.
                premiumVisibility = state.getPremiumBadgeVisibility(getRoot().getContext());
                progressVisibility = state.getErrorVisibility();
                failedVisibility = state.getLoadedVisibility();
                newVisibility = state.getNewBadgeVisibility();
                percentText = state.getPercentText();
            }
            // These writes run whenever either dirty bit is set, whether or not a state exists.
            this.previewFrame.setVisibility(selectedVisibility);
            this.premiumBadge.setVisibility(premiumVisibility);
            this.progressText.setVisibility(progressVisibility);
            this.progressText.setText(percentText);
            this.failedIcon.setVisibility(failedVisibility);
            this.newBadge.setVisibility(newVisibility);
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
