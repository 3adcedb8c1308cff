/*
 * Binds a CustomBackgroundItemViewState to a preview card. mapBindings finds eight views; the
 * constructor keeps four of them itself and clears their tags. executeBindings reads the tint, the
 * visibilities, the icon resource and the percent text from the state and pushes them to the
 * views. setPreviewItem stores the state, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. Both bits lead to the same full update, so every pass rewrites all bound
 * views.
 */
package app.segmentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res2.BindingVariables;
import app.editor.segmentation.R;
import app.background.selection2.CustomBackgroundItemViewState;
import app.ui.util2.ImageViewExtensionsKt;
import app.ui.util2.ProgressBarExtensionsKt;

public class PreviewItemBindingImpl extends PreviewItemBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-only views take slots 6 and 7 of the eight-slot array; slots 0 to 5 are views found by
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerItem, 6);
        sViewsWithIds.put(R.id.imageViewPreview, 7);
    }

    // Bit 0x1 marks a changed item; 0x2 requests the initial full bind.
    public long mDirtyFlags = -1;
    /**
     * Views bound only here: the thumbnail from slot 1, the layout from slot 2, the progress bar
     * from slot 3 and the text view from slot 4.
     */
    public final AppCompatImageView thumbnailImage;
    public final RelativeLayout previewLayout;
    public final ProgressBar loadingBar;
    public final AppCompatTextView nameText;

    public PreviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the root card from slot 0, the item container from slot 6, the
        // content container from slot 5 and the image from slot 7.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.FrameLayout) bindings[6], (android.widget.FrameLayout) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        );
        this.previewCard.setTag(null);
        this.contentContainer.setTag(null);
        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.previewLayout = (android.widget.RelativeLayout) bindings[2];
        this.previewLayout.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[3];
        this.loadingBar.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        // Requests the first bind. Bit 0x2 makes executeBindings update every view, even if no
        // item has been set yet.
        invalidateAll();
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

    @Override
    public void setPreviewItem(CustomBackgroundItemViewState previewItem) {
        // The field is written before the flag is set and the rebind is requested, so the bind
        // pass that follows reads the new item.
        this.previewItem = previewItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks registered on this binding about the variable;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.previewItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the item is null: every int stays 0, which as a
        // visibility is View.VISIBLE, and the text stays null.
        int previewItemTintColor = 0;
        CustomBackgroundItemViewState previewItem = this.previewItem;
        int previewItemPremiumBadgeVisibility = 0;
        int previewItemSuccessVisibility = 0;
        java.lang.String previewItemPercentText = null;
        int previewItemContentVisibility = 0;
        int previewItemFailedIconRes = 0;

        // 0x3 covers both the item bit and the full-bind bit. With a null item, the defaults above
        // pass straight through to the views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (previewItem != null) {
                previewItemTintColor = previewItem.getIconTint(getRoot().getContext());

                previewItemPremiumBadgeVisibility = previewItem.getPremiumBadgeVisibility();

                previewItemPercentText = previewItem.getPercentText();

                previewItemSuccessVisibility = previewItem.getSuccessVisibility();

                previewItemFailedIconRes = previewItem.getFailedIconRes();

                previewItemContentVisibility = previewItem.getVisibility();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // For example, an item whose getVisibility returns View.GONE (8) hides the content
            // container, while a null item leaves it at 0, VISIBLE.
            this.contentContainer.setVisibility(previewItemContentVisibility);

            this.thumbnailImage.setVisibility(previewItemSuccessVisibility);

            // The same tint colour goes to the thumbnail here and, further down, to the progress
            // bar's indeterminate drawable.
            ImageViewExtensionsKt.setTint(this.thumbnailImage, previewItemTintColor);

            ImageViewExtensionsKt.setImageRes(this.thumbnailImage, previewItemFailedIconRes);

            this.previewLayout.setVisibility(previewItemPremiumBadgeVisibility);

            ProgressBarExtensionsKt.setIndeterminateTint(this.loadingBar, previewItemTintColor);
            TextViewBindingAdapter.setText(this.nameText, previewItemPercentText);
        }
    }
}
