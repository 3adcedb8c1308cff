/*
 * Binding that shows an OnBoardingItemFragmentViewState in an image, a subtitle and a title.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later swaps the flags for zero under the lock. If either bit was set, it reads the image
 * resource and both texts from the view model and pushes them to the three views.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resource.ids.MagicConstants;
import app.onboarding.ui.OnBoardingItemFragmentViewState;
import ui.view.ImageViewExt;

public class ProductItemBindingImpl extends ProductItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the view model changed and bit value 2 means everything must be redrawn;
     * the mask 3 in executeBindings tests both at once.
     */
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;
    public final AppCompatImageView mboundView1;
    public final AppCompatTextView mboundView3;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the image, 2 the label and 3 the subtitle;
        // sViewsWithIds is null, so all four are found by their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (AppCompatImageView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView3 = (AppCompatTextView)bindings[3];
        this.mboundView3.setTag((Object)null);
        this.textViewLabel.setTag((Object)null);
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
    public void setViewModel(OnBoardingItemFragmentViewState viewModel) {
        this.viewModel = viewModel;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock, so an update cannot slip in between that read and the clear.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(MagicConstants.onBoardingItemViewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int viewModelImageRes = 0;
        OnBoardingItemFragmentViewState viewModel = this.viewModel;
        String viewModelSubtitleText = null;
        String viewModelTitleText = null;
        // Example: after setViewModel alone the flags are 1, and 1 & 3 is 1, so the values are
        // read; with a null view model the defaults stay, so the image receives 0 and both texts
        // are set to null.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelImageRes = viewModel.getImageRes();
            Context contextGetRootContext0 = this.getRoot().getContext();
            Context contextGetRootContext1 = this.getRoot().getContext();
            viewModelSubtitleText = viewModel.getSubtitleText(contextGetRootContext0);
            viewModelTitleText = viewModel.getTitleText(contextGetRootContext1);
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageViewExt.setImageResourceSafe(this.mboundView1, viewModelImageRes);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSubtitleText);
            TextViewBindingAdapter.setText(this.textViewLabel, viewModelTitleText);
        }

    }

    static {
        sViewsWithIds = null;
    }
}
