/*
 * Binds one outline colour state to an inflated item view and reports clicks on that view. On a
 * click, the handler first writes the holder's current adapter position into the bound state's
 * selectedIndex. It then passes that same state to the callback, so the receiver learns which row
 * was tapped. Holders are built through the shared FACTORY, which the adapter calls with its
 * current click listener.
 */
package outline.color;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.ItemOutlineTabBinding;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * View holder for an outline color option.
 */
public final class OutlineColorViewHolder extends RecyclerView.ViewHolder {

    public final ItemOutlineTabBinding binding;

    /**
     * May be null; a click then only updates selectedIndex and calls nothing.
     */
    public final Function1<OutlineColorItemViewState, Unit> onItemClick;

    /**
     * Creates holder for an outline color option.
     *
     * @param binding: binding.
     * @param onItemClick: item click listener.
     */
    public OutlineColorViewHolder(
            ItemOutlineTabBinding binding,
            Function1<? super OutlineColorItemViewState, Unit> onItemClick
    ) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;

        //noinspection unchecked
        this.onItemClick = (Function1<OutlineColorItemViewState, Unit>) onItemClick;

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                OutlineColorItemViewState viewState = binding.getModel();
                if (viewState != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has
                    // no position, for example while it is being removed, so the stored index can
                    // be -1.
                    viewState.setSelectedIndex(getAdapterPosition());
                }

                // Still null if bind has not run yet, in which case the click is ignored.
                OutlineColorItemViewState clickedViewState = binding.getModel();
                if (clickedViewState != null) {
                    // Uses the constructor argument, so a listener set on the adapter later does
                    // not reach this holder.
                    Function1 function = onItemClick;
                    if (function != null) {
                        Intrinsics.checkNotNullExpressionValue(clickedViewState, "it");
                        Unit unit = (Unit) function.invoke(clickedViewState);
                    }
                }
            }
        });
    }

    public final void bind(OutlineColorItemViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");

        binding.setModel(viewState);
        // Applies the new model to the views at once rather than on the next frame, so a recycled
        // holder does not briefly show the previous row's colour.
        binding.executePendingBindings();
    }

    public static final class OutlineColorViewHolderFactory {

        public OutlineColorViewHolderFactory() {
        }

        public OutlineColorViewHolderFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final OutlineColorViewHolder create(ViewGroup parent, Function1<? super OutlineColorItemViewState, Unit> onItemClick) {
            Intrinsics.checkNotNullParameter(parent, "parent");

            // The cast assumes that the item_outline_color layout binds to ItemOutlineTabBinding.
            ItemOutlineTabBinding binding = (ItemOutlineTabBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_outline_color);
            return new OutlineColorViewHolder(binding, onItemClick);
        }
    }

    /**
     * One stateless factory shared by every adapter that creates these holders.
     */
    public static final OutlineColorViewHolder.OutlineColorViewHolderFactory FACTORY = new OutlineColorViewHolder.OutlineColorViewHolderFactory(null);
}
