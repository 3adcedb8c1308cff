/*
 * Declares the views and item variable of a preview card: the card, an item container, a layout
 * container and a preview image, with a NoneBackgroundItemViewState held in mItem. Subclasses
 * implement setItem; getItem returns the last stored item, which is null until one is set.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import background.item.NoneBackgroundItemViewState;

public abstract class PreviewCardBinding extends ViewDataBinding {

    public NoneBackgroundItemViewState mItem;

    public final CardView cardView;

    public final FrameLayout containerItem;

    public final FrameLayout layoutContainer;

    public final AppCompatImageView imagePreview;

    public PreviewCardBinding(Object obj, View view, int i, CardView cardView, FrameLayout containerItem, FrameLayout layoutContainer, AppCompatImageView imagePreview) {
        super(obj, view, i);
        this.cardView = cardView;
        this.containerItem = containerItem;
        this.layoutContainer = layoutContainer;
        this.imagePreview = imagePreview;
    }

    public abstract void setItem(NoneBackgroundItemViewState item);

    public NoneBackgroundItemViewState getItem() {
        return mItem;
    }
}
