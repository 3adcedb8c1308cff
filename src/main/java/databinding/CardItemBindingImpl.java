/*
 * Binds an ImageBackgroundItemViewState to a card's views. setItem stores the item, sets bit 0x1
 * in dirtyFlags and requests a rebind; executeBindings then takes and clears the flags under the
 * lock, reads every value from the item once and pushes them into the title, icon, tint, divider,
 * badge, premium container and right container. invalidateAll forces the same full pass through
 * bit 0x2. dirtyFlags is shared between the setter and the binding pass, so every read and write
 * of it is inside synchronized(this).
 */
package databinding;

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

import app.lib.drip.BR;
import app.drip.ViewIds;
import background.item.ImageBackgroundItemViewState;
import ui.view.ImageViewExt;
import ui.view.ProgressBarExt;

public class CardItemBindingImpl extends CardItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 8, 9 and 10 of the bindings
     * array, above slots 0 to 7 that the second constructor reads for bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardViewRoot, 8);
        sViewsWithIds.put(ViewIds.containerItem, 9);
        sViewsWithIds.put(ViewIds.imageViewPreview, 10);
    }

    // views
    public final RelativeLayout cardRoot;

    public final View divider;

    public final AppCompatImageView imageIcon;

    public final RelativeLayout containerPremium;

    public final ProgressBar progressBar;

    public final AppCompatTextView textTitle;

    public final AppCompatImageView badgeIcon;

    // variables
    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of slots, 0 through 10, that the second constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is rightContainer, the only base-class view that executeBindings() updates, so it is the only
        // one whose tag is cleared.
        super(bindingComponent, root, 0, (CardView)bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[6], (AppCompatImageView) bindings[10]);

        this.rightContainer.setTag(null);
        this.cardRoot = (RelativeLayout)bindings[0];
        this.cardRoot.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.imageIcon = (AppCompatImageView) bindings[2];
        this.imageIcon.setTag(null);
        this.containerPremium = (RelativeLayout)bindings[3];
        this.containerPremium.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.textTitle = (AppCompatTextView) bindings[5];
        this.textTitle.setTag(null);
        this.badgeIcon = (AppCompatImageView) bindings[7];
        this.badgeIcon.setTag(null);
        // invalidateAll() is called only after every view field is assigned; its shown code resets dirtyFlags
        // to 0x2 before calling requestRebind().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(ImageBackgroundItemViewState item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item and invalidateAll() uses 0x2; executeBindings() reacts to either through the mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItem arriving during this
        // pass leaves a fresh bit that hasPendingBindings() still reports, instead of being wiped.
        long dirtyFlags  = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = null;
        ImageBackgroundItemViewState item = mItem;
        int visibilityDivider = 0;
        int imageResId = 0;
        int visibilityBadge = 0;
        int visibilityImageIcon = 0;
        int visibilityContainerPremium = 0;
        int visibilityRightContainer = 0;
        int imageTint = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local keeps its default: label null and all ints 0, so each
            // visibility becomes 0 (View.VISIBLE), and the tint and resource id passed on are 0.
            if (item != null) {
                label = item.getLabel();

                // Only the badge visibility needs a Context, taken from the root view.
                visibilityBadge = item.getBadgeVisibility(getRoot().getContext());
                visibilityImageIcon = item.getIconVisibility();
                imageResId = item.getIconResId();
                visibilityContainerPremium = item.getPremiumContainerVisibility();
                visibilityDivider = item.getDividerVisibility();
                imageTint = item.getTintColor();
                visibilityRightContainer = item.getContainerVisibility();
            }
        }

        // Both branches test the same mask, so the values computed above are applied in the same
        // pass, and no view is touched when neither bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightContainer.setVisibility(visibilityRightContainer);
            this.divider.setVisibility(visibilityDivider);
            this.imageIcon.setVisibility(visibilityImageIcon);
            // The tint is set before the image resource, and the same tint value colors the
            // progress bar below.
            ImageViewExt.setImageTint(imageIcon, imageTint);
            ImageViewExt.setImageResourceSafe(imageIcon, imageResId);
            this.containerPremium.setVisibility(visibilityContainerPremium);
            ProgressBarExt.setIndeterminateTint(progressBar, imageTint);
            TextViewBindingAdapter.setText(textTitle, label);
            this.badgeIcon.setVisibility(visibilityBadge);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes the 0x3
            // mask and triggers the full update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
