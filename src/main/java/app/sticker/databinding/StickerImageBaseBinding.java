/*
 * Base binding that keeps the image view handed in by a subclass and declares the ad tab view
 * model setter that each subclass implements.
 */
package app.sticker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.keyboard.tabs.TabItem;

/**
 * Base for the ad tab binding: the tab's icon view and its AdTabItem.
 */
public abstract class StickerImageBaseBinding extends ViewDataBinding {

    /**
     * This class never assigns the field; only subclasses can write it.
     */
    public TabItem.AdTabItem viewModel;

    public final AppCompatImageView imageView;

    public StickerImageBaseBinding(Object componentObject, View rootView, int localFieldCount, AppCompatImageView imageView) {
        super(componentObject, rootView, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(TabItem.AdTabItem adTabItem);
}
