/*
 * Binds a color picker item to an overlay cell: the item supplies an alpha for the root, a
 * background drawable and a selected-state drawable for the icon. setOverlayItem sets bit 0x1 and
 * requests a rebind; executeBindings clears the flags under the lock and, when either bit of 0x3
 * is set, reads the three values and applies them.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.lib.drip.BR;
import drip.colorpicker.ColorPickerItemViewState;

public class OverlayItemBindingImpl extends OverlayItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    public final RelativeLayout overlayRoot;

    public final View overlayBackground;

    public final AppCompatImageView overlayIcon;

    // variables

    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.
    public long dirtyFlags = -1L;

    public OverlayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, one for each view the second constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public OverlayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.overlayRoot = (RelativeLayout) bindings[0];
        this.overlayRoot.setTag(null);
        this.overlayBackground = (View) bindings[1];
        this.overlayBackground.setTag(null);
        this.overlayIcon = (AppCompatImageView) bindings[2];
        this.overlayIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOverlayItem(ColorPickerItemViewState overlayItem) {
        this.mOverlayItem = overlayItem;
        synchronized(this) {
            // Bit 0x1 marks the item; invalidateAll() sets 0x2, and executeBindings() tests both through 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overlayItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking the flags and resetting them in one locked step keeps a concurrent setOverlayItem
        // from being cleared before this pass or a later one sees it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float alpha = 0;
        Drawable backgroundDrawable = null;
        Drawable iconDrawable = null;
        ColorPickerItemViewState overlayItem = mOverlayItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves alpha at 0 and both drawables null, so the root becomes fully
            // transparent and both backgrounds are cleared.
            if (overlayItem != null) {
                // Both drawables need a Context, taken from the root view.
                backgroundDrawable = overlayItem.createDrawable(getRoot().getContext());
                alpha = overlayItem.getAlpha();
                iconDrawable = overlayItem.getSelectedDrawable(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // setAlpha exists only from HONEYCOMB (API 11) onward, so alpha is applied only when
            // getBuildSdkInt() reports that level or newer.
            if (ViewDataBinding.getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.overlayRoot.setAlpha(alpha);
            }
            ViewBindingAdapter.setBackground(this.overlayBackground, backgroundDrawable);
            // The selected drawable goes to the icon's background, not its image source.
            ViewBindingAdapter.setBackground(this.overlayIcon, iconDrawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until the first pass after construction, a setOverlayItem or an
            // invalidateAll().
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, which still passes the 0x3 test, so a full pass reads the
            // item again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
