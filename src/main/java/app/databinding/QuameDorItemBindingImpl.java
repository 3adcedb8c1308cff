/*
 * Binding that reflects a QuameDorViewState's countdown in the item layout. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the flags together with the view model under one lock. It then reads the counting state,
 * countdown text and two visibilities and applies them to the container, title text and icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.ids.MagicConstants;
import app.resource.ids.ViewIds;
import quamedor.QuameDorViewState;

public class QuameDorItemBindingImpl extends QuameDorItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatTextView textViewTitle;
    public final AppCompatImageView imageViewIcon;

    public QuameDorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root and 1 to 3 are the container, title and icon found by binding
        // tags, while 4 to 8 are the views whose ids are listed in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public QuameDorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds, for example cardViewActionButton is slot 5
        // in both places; a mismatch makes a cast fail or binds the wrong view.
        super(bindingComponent, root, 0, (CardView)bindings[5], (AppCompatImageView)bindings[4], (RelativeLayout)bindings[6], (RelativeLayout)bindings[1], (FrameLayout)bindings[8], (AppCompatTextView)bindings[7]);
        this.mDirtyFlags = -1L;
        this.layoutContainer.setTag((Object)null);
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.textViewTitle = (AppCompatTextView)bindings[2];
        this.textViewTitle.setTag((Object)null);
        this.imageViewIcon = (AppCompatImageView)bindings[3];
        this.imageViewIcon.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(QuameDorViewState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(MagicConstants.quameDorViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        QuameDorViewState viewModel = null;
        int viewModelCountingVisibility = 0;
        long dirtyFlags = 0L;
        boolean viewModelIsCounting = false;
        int viewModelSkipVisibility = 0;
        String viewModelCountDownText = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            // Taking the view model inside the same lock as the flags ties the values rendered to
            // the change that set those flags.
            viewModel = this.viewModel;
        }

        // With a null view model the defaults apply: the container is not clickable, the title
        // text is null, and both visibilities are 0, which equals View.VISIBLE, so the title and
        // icon stay shown.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelIsCounting = viewModel.isCounting();
            viewModelCountDownText = viewModel.getCountDownText();
            viewModelCountingVisibility = viewModel.getCountingVisibility();
            viewModelSkipVisibility = viewModel.getSkipVisibility();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Clickable is true only while the view model reports counting.
            this.layoutContainer.setClickable(viewModelIsCounting);
            TextViewBindingAdapter.setText(this.textViewTitle, viewModelCountDownText);
            this.textViewTitle.setVisibility(viewModelSkipVisibility);
            this.imageViewIcon.setVisibility(viewModelCountingVisibility);
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageViewQuameDor, 4);
        sViewsWithIds.put(ViewIds.cardViewActionButton, 5);
        sViewsWithIds.put(ViewIds.layoutActionButton, 6);
        sViewsWithIds.put(ViewIds.textViewAction, 7);
        sViewsWithIds.put(ViewIds.purchasableProductFragmentContainer, 8);
    }
}
