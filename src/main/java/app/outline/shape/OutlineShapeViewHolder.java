/*
 * Wraps one inflated shape row and its data binding. bind pushes a row state into the binding; a
 * click on the row root writes the holder's current adapter position into the bound state, then
 * passes that state to the listener given at construction. Holders are made through the static
 * factory, which inflates the row layout.
 */
package app.outline.shape;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.ImageItemBinding;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OutlineShapeViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;
    public final Function1<OutlineShapeItemViewState, Unit> listener;
    public static final OutlineShapeViewHolder.OutlineShapeViewHolderFactory factory;

    public final void bind(OutlineShapeItemViewState viewState) {
        this.binding.setItemModel(viewState);
        // Applies the new model right away instead of on the next frame, so a recycled row does
        // not briefly show the previous item's state.
        this.binding.executePendingBindings();
    }

    static {
        factory = new OutlineShapeViewHolder.OutlineShapeViewHolderFactory((DefaultConstructorMarker)null);
    }

    public OutlineShapeViewHolder(ImageItemBinding binding, Function1<? super OutlineShapeItemViewState, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = (Function1<OutlineShapeItemViewState, Unit>)listener;
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Before the first bind the model is null, so the click does nothing.
                OutlineShapeItemViewState itemModel = OutlineShapeViewHolder.this.binding.getItemModel();
                if (itemModel != null) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the position
                    // cannot be resolved, and that -1 is stored as is.
                    itemModel.setCurrentSelectedItemIndex(OutlineShapeViewHolder.this.getAdapterPosition());
                }

                OutlineShapeItemViewState clickedItem = OutlineShapeViewHolder.this.binding.getItemModel();
                if (clickedItem != null) {
                    Function1<OutlineShapeItemViewState, Unit> clickListener = OutlineShapeViewHolder.this.listener;
                    // With a null listener the click only does the index write above.
                    if (clickListener != null) {
                        clickListener.invoke(clickedItem);
                    }
                }

            }
        });
    }

    public static final class OutlineShapeViewHolderFactory {
        public final OutlineShapeViewHolder create(ViewGroup parent, Function1<? super OutlineShapeItemViewState, Unit> listener) {
            ImageItemBinding binding = (ImageItemBinding)ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_outline_shape);
            return new OutlineShapeViewHolder(binding, listener);
        }

        public OutlineShapeViewHolderFactory() {
        }

        public OutlineShapeViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
