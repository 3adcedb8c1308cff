/*
 * Binds an AdjustItemViewState to a list row: the icon resource and tint, the title text and its
 * color, and the divider's visibility all come from the model. setItemModel sets bit 0x1 and
 * invalidateAll sets 0x2; executeBindings clears both under the lock and, when either was set,
 * rewrites all five values together.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.filter.state.FilterStateCodes;
import adjust.filter.viewmodel.AdjustItemViewState;

import e.i.u.x.view.ImageViewKt;

public class ItemBindingImpl extends ItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all four slots of the mapped array are views with bound
     * values, so each gets its tag cleared.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final View dividerView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public long dirtyFlags = -1;

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleText.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItemModel(AdjustItemViewState itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FilterStateCodes.stateSeventeen);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the same lock the setter takes means a model set during this pass
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        AdjustItemViewState itemModel = this.itemModel;

        // These defaults are what a null model produces: icon resource 0, tint 0, a null title,
        // text color 0, and divider visibility 0, which is View.VISIBLE.
        int itemModelEffectColor = 0;
        String itemModelDName = null;
        int imageColor = 0;
        int textColor = 0;
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (itemModel != null) {


                // itemModelEffectColor holds the icon's drawable resource id, which
                // setImageResource receives below.
                itemModelEffectColor = itemModel.getIconDrawableRes();

                imageColor = itemModel.getTintColor(getRoot().getContext());
                itemModelDName = itemModel.getAdjustText(getRoot().getContext());
                textColor = itemModel.getSelectionColor(getRoot().getContext());
                dividerVisibility = itemModel.getProgressVisibility();
            }

            // Every view is rewritten on each pass that has a set bit, even when only one model
            // value changed.
            this.dividerView.setVisibility(dividerVisibility);

            ImageViewKt.setImageResource(this.iconView, itemModelEffectColor);
            ImageViewKt.setTint(this.iconView, imageColor);

            TextViewBindingAdapter.setText(this.titleText, itemModelDName);
            this.titleText.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
