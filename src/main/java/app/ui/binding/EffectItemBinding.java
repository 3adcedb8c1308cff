/*
 * Binds one MagicItemViewState to an effect list item. The setter stores the state and marks it
 * dirty, and executeBindings then copies the label, icon path, icon resource, badge visibility and
 * content visibility onto the views. A long bit mask tracks pending work: bit 1 means the item
 * changed and bit 2 means invalidateAll asked for a full refresh. Flags are read and cleared under
 * the object's lock. A setter call that lands after the clear sets its bit again and is picked up
 * by the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.AttrIds;
import app.imaging.loader.ImageLoaderUtils;
import app.magic.toolbar.MagicItemViewState;

public class EffectItemBinding extends EffectItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView rootCard;
    public final RelativeLayout contentLayout;
    public final AppCompatImageView iconView;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2 at once.
     */
    public long dirtyFlags = -1L;

    public EffectItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // Six slots are collected from the root. sIncludes and sViewsWithIds are both null, so no
        // included layouts or ID-only views are mapped.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    public EffectItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot order is 0 root card, 1 thumbnail, 2 content layout, 3 icon, 4 badge, 5 name; the
        // three shared views are handed to the base constructor.
        super(_bindingComponent, _root, 0, (AppCompatImageView) _bindings[1], (TextView) _bindings[5], (TextView) _bindings[4]);
        this.thumbnailView.setTag(null);
        this.nameView.setTag(null);
        this.rootCard = (CardView) _bindings[0];
        this.rootCard.setTag(null);
        this.contentLayout = (RelativeLayout) _bindings[2];
        this.contentLayout.setTag(null);
        this.iconView = (AppCompatImageView) _bindings[3];
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(_root);
        // Schedules a first full bind so the views reflect the item even before setEffectItem is
        // called.
        invalidateAll();
    }

    @Override
    public void setEffectItem(MagicItemViewState effectItem) {
        this.mEffectItem = effectItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(AttrIds.effectItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MagicItemViewState magicItemViewState = this.mEffectItem;
        String iconPath = null;
        int contentVisibility = 0;
        int iconRes;
        String name;
        int badgeVisibility;
        // Mask 3 covers both the item bit and the full-refresh bit. Example: construction leaves
        // 2, setEffectItem makes it 3, and this pass resets it to 0 and applies the item.
        if ((dirtyFlags2 & 3) != 0 && magicItemViewState != null) {
            badgeVisibility = magicItemViewState.getLockIconVisibility(getRoot().getContext());
            iconPath = magicItemViewState.getIconPath();
            contentVisibility = magicItemViewState.getSelectedVisibility();
            iconRes = magicItemViewState.getIconResource();
            name = magicItemViewState.getLabel();
        } else {
            name = null;
            badgeVisibility = 0;
            iconRes = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageLoaderUtils.showLoadingImage(this.thumbnailView, iconPath);
            TextViewBindingAdapter.setText(this.nameView, name);
            this.contentLayout.setVisibility(contentVisibility);
            ImageLoaderUtils.setImageResourceById(this.iconView, iconRes);
            this.badgeView.setVisibility(badgeVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

}
