/*
 * Exposes the collection page's sticker list and fast selection bar as public final fields, set
 * once in the constructor. Fragment code reads them straight off the binding, while the
 * ViewDataBinding base keeps the root view and the bound variables.
 */
package net.elvalia.stickerkeyboardlib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.fastselectionview.FastSelectionTabView;

/**
 * Binding of fragment_sticker_collection: the sticker grid and the fast selection bar above it.
 */
public abstract class StickerCollectionBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewStickerCollection;
    public final FastSelectionTabView viewFastTabSelection;

    protected StickerCollectionBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerViewStickerCollection, FastSelectionTabView viewFastTabSelection) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewStickerCollection = recyclerViewStickerCollection;
        this.viewFastTabSelection = viewFastTabSelection;
    }
}
