/*
 * Binds the selectable item card. The constructor maps eight views, passes four to the base class,
 * keeps the icon, progress container, progress bar and title here, and schedules the first pass.
 * setModel sets bit 0x1 and requests a rebind. executeBindings reads six values from the state and
 * writes them to previewFrame, the icon, the progress views and the title. The shared flag word is
 * always read and written under the instance lock.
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
import app.background.selection2.RemoveBackgroundItemViewState;
import app.ui.util2.ImageViewExtensionsKt;
import app.ui.util2.ProgressBarExtensionsKt;

public class ItemOutlineSelectBindingImpl extends ItemOutlineSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout progressContainer;
    public final ProgressBar progressBar;
    public final AppCompatTextView titleText;
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 1 in the constructor.
     */
    public final AppCompatImageView iconImage;

    static {
        // These two ids take slots 6 and 7, and slots 0 to 5 come from layout tags, for the eight
        // entries mapBindings builds.
        sViewsWithIds.put(ViewIds.containerItem, 6);
        sViewsWithIds.put(ViewIds.imageViewPreview, 7);
    }

    public ItemOutlineSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 becomes cardRoot, slot 5 previewFrame, slot 6 containerItem and slot 7 imagePreview.
     * Slots 1 to 4 are assigned below. Changing a slot in sViewsWithIds without updating these
     * casts fails with a ClassCastException on the next inflation.
     */
    public ItemOutlineSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (FrameLayout) bindings[6]
                , (FrameLayout) bindings[5]
                , (AppCompatImageView) bindings[7]
        );
        this.cardRoot.setTag(null);
        this.previewFrame.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[1];
        this.iconImage.setTag(null);
        this.progressContainer = (RelativeLayout) bindings[2];
        this.progressContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(RemoveBackgroundItemViewState model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        RemoveBackgroundItemViewState viewState = this.model;
        // All values default to 0 or null. A null state therefore shows every bound view
        // (visibility 0), sets the title text to null, and passes 0 as tint and image resource.
        int isRetouchToolCons6 = 0;
        int isRetouchToolCons61 = 0;
        String percentText = null;
        int logoVisibleCons7 = 0;
        int isPremiumCons8 = 0;
        int visibilityInternalCons9 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewState != null) {
                // This single tint is applied to both the icon image and the progress bar.
                isRetouchToolCons6 = viewState.getIconTint(this.getRoot().getContext());
                // Value-to-view mapping: getRemoveVisibility goes to progressContainer and
                // getLoadResultVisibility to iconImage. getItemWidth is passed as iconImage's
                // image resource, and getVisibility goes to previewFrame.
                isRetouchToolCons61 = viewState.getRemoveVisibility();
                percentText = viewState.getPercentText();
                logoVisibleCons7 = viewState.getLoadResultVisibility();
                isPremiumCons8 = viewState.getItemWidth();
                visibilityInternalCons9 = viewState.getVisibility();
            }
        }

        // The whole block runs whenever either dirty bit is set, with no per-value change check.
        if ((dirtyFlags & 0x3L) != 0) {
            this.previewFrame.setVisibility(visibilityInternalCons9);
            this.iconImage.setVisibility(logoVisibleCons7);
            ImageViewExtensionsKt.setTint(this.iconImage, isRetouchToolCons6);
            ImageViewExtensionsKt.setImageRes(this.iconImage, isPremiumCons8);
            this.progressContainer.setVisibility(isRetouchToolCons61);
            ProgressBarExtensionsKt.setIndeterminateTint(this.progressBar, isRetouchToolCons6);
            TextViewBindingAdapter.setText(this.titleText, percentText);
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
        // Like the constructor, this replaces the flags with 0x2 and schedules a pass that
        // rewrites every bound view.
        requestRebind();
    }
}
