/*
 * Abstract view holder for one spiral shape cell. It exposes the cell's views as final fields plus
 * the view state bound to them. Subclasses store a new state through setViewState and schedule a
 * rebind, and getViewState returns the stored reference.
 */
package app.segmentation.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.spiral.selection.ShapeSpiralItemViewState;

/**
 * Holds the views of a spiral shape item (item_shape_spiral) and the ShapeSpiralItemViewState
 * shown in them.
 */
public abstract class SpiralItemBinding extends ViewDataBinding {

    public final CardView cardRoot;
    public final FrameLayout previewFrame;
    public final FrameLayout containerItem;
    public final AppCompatImageView previewImage;
    public final AppCompatTextView premiumBadge;
    public final AppCompatTextView progressText;
    public final AppCompatImageView failedIcon;
    public final View newBadge;
    /**
     * The field is public and mutable. The subclass setter is what assigns it and triggers the
     * rebind that pushes it into the views.
     */
    public ShapeSpiralItemViewState viewState;

    /**
     * Stores each resolved view. localFieldCount goes on to ViewDataBinding.
     */
    public SpiralItemBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardRoot
            , FrameLayout previewFrame
            , FrameLayout containerItem
            , AppCompatImageView previewImage
            , AppCompatTextView premiumBadge
            , AppCompatTextView progressText
            , AppCompatImageView failedIcon
            , View newBadge
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoot = cardRoot;
        this.previewFrame = previewFrame;
        this.containerItem = containerItem;
        this.previewImage = previewImage;
        this.premiumBadge = premiumBadge;
        this.progressText = progressText;
        this.failedIcon = failedIcon;
        this.newBadge = newBadge;
    }

    /**
     * Implementations must store the state and request a rebind so that the views follow it.
     */
    public abstract void setViewState(ShapeSpiralItemViewState viewState);

    public ShapeSpiralItemViewState getViewState() {
        return viewState;
    }
}
