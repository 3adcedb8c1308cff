/*
 * Binds one glitch list item by pushing a GlitchItemViewState into the thumbnail, loading bar,
 * lock icon, name text and selection mark. The state field optionModel is inherited from
 * OptionBinding. Setting it raises a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and writes every view from the current state, so all views
 * are refreshed together.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import e.i.u.x.view.ImageViewKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.filter.state.FilterStateCodes;
import app.glitch.state.GlitchItemViewState;

/**
 * Binding of item_glitch_list. A glitch thumbnail with its name, loading bar, lock and selection mark.
 * Dirty bits: 0x1 when the state is set, 0x2 for a full rebind.
 */
public class ItemGlitchListBinding extends OptionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    public final AppCompatImageView thumbnailImage;
    public final ProgressBar loadingBar;
    public final AppCompatImageView lockIcon;
    public final TextView nameText;
    public final View selectedIndicator;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so a
     * new binding still counts as pending.
     */
    public long dirtyFlags = -1;

    public ItemGlitchListBinding(DataBindingComponent bindingComponent, View view) {
        // The 6 is the number of array slots the next constructor reads, indices 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ItemGlitchListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.lockIcon = (AppCompatImageView) bindings[3];
        this.lockIcon.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.selectedIndicator = (View) bindings[5];
        this.selectedIndicator.setTag(null);
        setRootTag(view);
        // Schedules the first full bind. It does nothing visible until a state is set, because
        // executeBindings skips a null state.
        invalidateAll();
    }

    @Override
    public void setOptionModel(GlitchItemViewState optionModel) {
        this.optionModel = optionModel;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a bind
            // runs is not lost.
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of the property change first, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GlitchItemViewState optionModel = this.optionModel;
        // Masking with 0x3 catches both the state-set bit and the full-rebind bit. A fresh binding
        // given a state holds 0x2|0x1 = 0x3 and binds. A null state leaves the views untouched
        // rather than clearing them.
        if ((dirtyFlags & 0x3L) != 0 && optionModel != null) {
            ImageViewKt.loadImage(this.thumbnailImage, optionModel.getFilteredBitmapUri());
            this.loadingBar.setVisibility(optionModel.getLoadingVisibility());
            // The lock visibility needs a Context, taken from the root view.
            this.lockIcon.setVisibility(optionModel.getLockVisibility(getRoot().getContext()));
            this.nameText.setText(optionModel.getFilterName());
            this.nameText.setTextColor(optionModel.getForegroundColor());
            this.nameText.setBackgroundColor(optionModel.getBackgroundColor());
            this.selectedIndicator.setVisibility(optionModel.getSelectedVisibility());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any dirty bit is still set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1. Nothing is lost, because 0x2 alone
            // passes the 0x3 test and every view is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
