/*
 * Binds a PromotionFeatureFullScreenViewState onto the full-screen promotion. setViewState sets
 * bit 0x1 and requests a rebind, and executeBindings then writes the countdown text and the
 * visibilities of the countdown and the skip button. The pager, the action layout and its text
 * view are exposed as fields, but this class writes no state value to them, so callers fill them
 * directly. The constructor's invalidateAll sets bit 0x2, so the first pass is scheduled at once.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvalia.dialogslib.R;

import app.promote.fullscreen.PromotionFeatureFullScreenViewState;

/**
 * Binding of dialog_promote_feature_full: the promotion pages, the action button with its text, the
 * countdown and the skip button that replaces it.
 */
public class DialogPromoteFeatureFullBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerPromotion, 1);
        sViewsWithIds.put(R.id.layoutActionButton, 2);
        sViewsWithIds.put(R.id.textViewAction, 3);
        // Slot 4, the countdown text, is not in this table; it and the root in slot 0 are matched
        // by their binding tags.
        sViewsWithIds.put(R.id.buttonSkip, 5);
    }

    public final View mboundView0;
    public final ViewPager viewPagerPromotion;
    public final View layoutActionButton;
    public final TextView textViewAction;
    public final TextView mboundView4;
    public final View buttonSkip;
    public PromotionFeatureFullScreenViewState viewState;
    /** 0x1: view state changed, 0x2: everything. */
    public long mDirtyFlags = -1;

    public DialogPromoteFeatureFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogPromoteFeatureFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPagerPromotion = (ViewPager) bindings[1];
        this.layoutActionButton = (View) bindings[2];
        this.textViewAction = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.buttonSkip = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public PromotionFeatureFullScreenViewState getViewState() {
        return viewState;
    }

    public void setViewState(PromotionFeatureFullScreenViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PromotionFeatureFullScreenViewState viewState = this.viewState;
        // A null state skips the pass and leaves the countdown and the skip button as they were.
        if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
            TextViewBindingAdapter.setText(mboundView4, viewState.getCountDownSecondText());
            // Both visibilities come from the state, so whether the countdown or the skip button
            // shows is decided there, not here.
            mboundView4.setVisibility(viewState.getCountingVisibility());
            buttonSkip.setVisibility(viewState.getSkipVisibility());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, because 0x2 already makes the next pass write every bound
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
