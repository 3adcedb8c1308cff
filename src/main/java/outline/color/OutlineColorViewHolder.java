package outline.color;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.ItemOutlineTabBinding;
import app.ui.util2.ViewGroupExtensionsKt;

import h.i_2;
import h.o.b.l_2;
import h.o.c.f_2;
import h.o.c.h_2;

/**
 * View holder for an outline color option.
 */
public final class OutlineColorViewHolder extends RecyclerView.ViewHolder {

    public final ItemOutlineTabBinding binding;

    public final l_2<OutlineColorItemViewState, i_2> onItemClick;

    /**
     * Creates holder for an outline color option.
     *
     * @param binding: binding.
     * @param onItemClick: item click listener.
     */
    public OutlineColorViewHolder(
            ItemOutlineTabBinding binding,
            l_2<? super OutlineColorItemViewState, i_2> onItemClick
    ) {
        super(binding.s());
        h_2.e(binding, "binding");
        this.binding = binding;

        //noinspection unchecked
        this.onItemClick = (l_2<OutlineColorItemViewState, i_2>) onItemClick;

        // On click, the holder first writes its adapter position into the bound model, then hands
        // that model to onItemClick.
        binding.s().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                OutlineColorItemViewState viewState = binding.getModel();
                if (viewState != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while layout changes
                    // are pending. That value is stored as is.
                    viewState.setSelectedIndex(getAdapterPosition());
                }

                // A null model means nothing has been bound yet, so no callback fires.
                OutlineColorItemViewState clickedViewState = binding.getModel();
                if (clickedViewState != null) {
                    l_2 function = onItemClick;
                    // With no listener, a click only updates selectedIndex.
                    if (function != null) {
                        h_2.d(clickedViewState, "it");
                        i_2 unit = (i_2) function.invoke(clickedViewState);
                    }
                }
            }
        });
    }

    public final void bind(OutlineColorItemViewState viewState) {
        h_2.e(viewState, "viewState");

        binding.setModel(viewState);
        binding.l();
    }

    public static final class OutlineColorViewHolderFactory {

        public OutlineColorViewHolderFactory() {
        }

        public OutlineColorViewHolderFactory(f_2 marker) {
            this();
        }

        /**
         * The inflated layout must yield an ItemOutlineTabBinding, or the cast throws
         * ClassCastException when the holder is created.
         */
        public final OutlineColorViewHolder create(ViewGroup parent, l_2<? super OutlineColorItemViewState, i_2> onItemClick) {
            h_2.e(parent, "parent");

            ItemOutlineTabBinding binding = (ItemOutlineTabBinding) ViewGroupExtensionsKt.inflateLayout(parent, LayoutIds.item_outline_color);
            return new OutlineColorViewHolder(binding, onItemClick);
        }
    }

    /**
     * One shared factory. It has no state, so sharing it across adapters is fine.
     */
    public static final OutlineColorViewHolder.OutlineColorViewHolderFactory FACTORY = new OutlineColorViewHolder.OutlineColorViewHolderFactory(null);
}
