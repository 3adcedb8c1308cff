/*
 * Abstract binding that keeps final references to a CardView, two FrameLayouts and an image view,
 * and holds a CustomBackgroundItemViewState variable. A subclass implements setPreviewItem to
 * store the state and schedule a rebind. getPreviewItem returns the stored value, which is null
 * until the first set.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.background.selection2.CustomBackgroundItemViewState;

public abstract class PreviewItemBinding extends ViewDataBinding {

    public final CardView previewCard;

    public final FrameLayout itemContainer;

    public final FrameLayout contentContainer;

    public final AppCompatImageView previewImage;
    /**
     * Written by the subclass setter. The field is public, but a direct write does not set the
     * dirty flag, so no rebind follows it.
     */
    public CustomBackgroundItemViewState previewItem;

    public PreviewItemBinding(Object _bindingComponent, View _root,
                              int _localFieldCount,
                              CardView previewCard, FrameLayout itemContainer, FrameLayout contentContainer, AppCompatImageView previewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewCard = previewCard;
        this.itemContainer = itemContainer;
        this.contentContainer = contentContainer;
        this.previewImage = previewImage;
    }

    public abstract void setPreviewItem(CustomBackgroundItemViewState previewItem);

    public CustomBackgroundItemViewState getPreviewItem() {
        return previewItem;
    }
}
