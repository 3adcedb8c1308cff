/*
 * Binds a preview item that shows an ImageBackgroundItemViewState. The constructor maps eleven
 * views, passes four to the superclass, keeps seven in its own fields and schedules an initial
 * pass. setOutlineItem stores the state, sets bit 0x1 and asks for a rebind. executeBindings then
 * reads eight values from the state (tint, percent text, icon resource and several visibilities)
 * and writes them to the views in one block. The flag word uses 0x1 for a new item and 0x2 for a
 * full refresh, and it is read and written only under the instance lock.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res2.BindingVariables;
import app.res2.ViewIds;
import app.background.selection2.ImageBackgroundItemViewState;
import app.ui.util2.ImageViewExtensionsKt;
import app.ui.util2.ProgressBarExtensionsKt;

public class ItemOutlinePreviewBinding extends OutlineItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout containerRoot;
    public final View mboundView1;
    public final AppCompatImageView mboundView2;
    public final RelativeLayout mboundView3;
    public final ProgressBar mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatImageView mboundView7;
    public long mDirtyFlags = -1L;

    static {
        // These three ids take slots 8 to 10, while slots 0 to 7 come from tags in the layout.
        // Together they fill the eleven entries requested from mapBindings.
        sViewsWithIds.put(ViewIds.cardViewRoot, 8);
        sViewsWithIds.put(ViewIds.containerItem, 9);
        sViewsWithIds.put(ViewIds.imageViewPreview, 10);
    }

    public ItemOutlinePreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 8, 9, 6 and 10 go to the superclass constructor. Slots 0 to 5 and 7 are kept in fields
     * here, and each has its binding tag cleared after the cast.
     */
    public ItemOutlinePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[6]
                , (AppCompatImageView) bindings[10]
        );
        this.outlineFrame.setTag(null);
        this.containerRoot = (RelativeLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores the binding on the root view so it can be found again from that view.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOutlineItem(ImageBackgroundItemViewState outlineItem) {
        this.outlineItem = outlineItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered callbacks are notified under the id BindingVariables.viewState, not under a
        // separate id for this setter.
        notifyPropertyChanged(BindingVariables.viewState);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Every local starts at 0 or null. With a null item, every visibility becomes 0
        // (View.VISIBLE), the text is set to null, and the tint and image resource receive 0.
        String percentText = null;
        ImageBackgroundItemViewState viewState = this.outlineItem;
        int mboundView7Cons2 = 0;
        int isRetouchToolCons6 = 0;
        int logoVisibleCons7 = 0;
        int fadingAnimationLogoDisappearViewMViewAnimationCons8 = 0;
        int isProcessingVisibleCons9 = 0;
        int isPotraitVisibleCons10 = 0;
        int visibilityInternalCons11 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewState != null) {
                // Both of the context-taking getters use the root view's context. The one tint
                // value feeds both the status icon and the progress bar's indeterminate tint.
                isRetouchToolCons6 = viewState.getIconTint(this.getRoot().getContext());
                percentText = viewState.getPercentText();
                logoVisibleCons7 = viewState.getPremiumVisibility(this.getRoot().getContext());
                fadingAnimationLogoDisappearViewMViewAnimationCons8 = viewState.getSuccessVisibility();
                isProcessingVisibleCons9 = viewState.getFailedIconRes();
                isPotraitVisibleCons10 = viewState.getPremiumBadgeVisibility();
                // Local names do not match their sources. The getNewBadgeVisibility value ends up
                // on mboundView1, the getPremiumVisibility value on mboundView7, and the
                // getFailedIconRes value as mboundView2's image. Follow the assignments, not the
                // names, when rerouting a value.
                mboundView7Cons2 = viewState.getNewBadgeVisibility();
                visibilityInternalCons11 = viewState.getVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All nine writes run whenever bit 0x1 or 0x2 is set. Nothing compares old and new
            // values, so every pass rewrites every view.
            this.outlineFrame.setVisibility(visibilityInternalCons11);
            this.mboundView1.setVisibility(mboundView7Cons2);
            this.mboundView2.setVisibility(fadingAnimationLogoDisappearViewMViewAnimationCons8);
            // mboundView2 receives its visibility, then its tint, then its image resource.
            ImageViewExtensionsKt.setTint(this.mboundView2, isRetouchToolCons6);
            ImageViewExtensionsKt.setImageRes(this.mboundView2, isProcessingVisibleCons9);
            this.mboundView3.setVisibility(isPotraitVisibleCons10);
            ProgressBarExtensionsKt.setIndeterminateTint(this.mboundView4, isRetouchToolCons6);
            TextViewBindingAdapter.setText(this.mboundView5, percentText);
            this.mboundView7.setVisibility(logoVisibleCons7);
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
        // Overwrites rather than ORs, so a pending 0x1 is dropped. The 0x2 that replaces it passes
        // the same 0x3 test and rebinds all views.
        requestRebind();
    }
}
