/*
 * Declares the views and item variable of a card that shows an image background item: left and
 * right containers and a preview image, with the item kept in mItem and read back through
 * getItem(). Subclasses implement setItem to store the item and refresh the views.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import background.item.ImageBackgroundItemViewState;

public abstract class CardItemBinding extends ViewDataBinding {

    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;
    public final AppCompatImageView imagePreview;

    public ImageBackgroundItemViewState mItem;


    public CardItemBinding(Object obj, View view, int i,
                              CardView cardView, FrameLayout leftContainer, FrameLayout rightContainer, AppCompatImageView imagePreview) {
        super(obj, view, i);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.imagePreview = imagePreview;
    }

    public abstract void setItem(ImageBackgroundItemViewState item);

    public ImageBackgroundItemViewState getItem() {
        return mItem;
    }

}
