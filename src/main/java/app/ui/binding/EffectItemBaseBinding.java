/*
 * Declares the views shared by effect item bindings (a thumbnail image, a name label and a badge
 * label) and the current MagicItemViewState. Subclasses implement setEffectItem. In
 * EffectItemBinding it stores the state in mEffectItem and schedules the views to be refreshed
 * from it, and getEffectItem reads that field back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.magic.toolbar.MagicItemViewState;

public abstract class EffectItemBaseBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnailView;
    public final TextView nameView;
    public final TextView badgeView;
    public MagicItemViewState mEffectItem;

    public EffectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView thumbnailView, TextView nameView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.nameView = nameView;
        this.badgeView = badgeView;
    }

    public MagicItemViewState getEffectItem() {
        return this.mEffectItem;
    }

    public abstract void setEffectItem(MagicItemViewState magicItemViewState);
}
