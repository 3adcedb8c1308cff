/*
 * Abstract base for the binding of the spiral "none" item. Its constructor receives the card, the
 * preview and item containers and the preview image, already found by a subclass, and keeps them
 * as final fields. getViewState reads the viewState field, while storing a state and rebinding are
 * left to the subclass, as CardItemBindingImpl does.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.spiral.selection.NoneSpiralItemViewState;

/**
 * Holds the views of the spiral "none" item and the NoneSpiralItemViewState shown in them.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final FrameLayout previewContainer;
    public final FrameLayout itemContainer;
    public final AppCompatImageView previewImage;
    public NoneSpiralItemViewState viewState;

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardRoot
            , FrameLayout previewContainer
            , FrameLayout itemContainer
            , AppCompatImageView previewImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.previewContainer = previewContainer;
        this.itemContainer = itemContainer;
        this.previewImage = previewImage;
    }

    public abstract void setViewState(NoneSpiralItemViewState viewState);

    public NoneSpiralItemViewState getViewState() {
        return viewState;
    }
}
