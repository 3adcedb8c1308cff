/*
 * Abstract data binding for a category tab icon view. It holds the tab's view model, its image
 * view and one further view that subclasses update.
 */
package app.sticker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.keyboard.tabs.TabItem;

public abstract class StickerBaseBinding extends ViewDataBinding {

    public TabItem.CategoryTabItem viewModel;

    public final AppCompatImageView imageView;
    public final View rootView;

    /**
     * The last view argument is kept as rootView, separate from the root view handed to the parent
     * binding.
     */
    public StickerBaseBinding(Object componentObject, View rootView, int localFieldCount, AppCompatImageView imageView, View rootViewView) {
        super(componentObject, rootView, localFieldCount);
        this.imageView = imageView;
        this.rootView = rootViewView;
    }

    public abstract void setViewModel(TabItem.CategoryTabItem categoryTabItem);

}
