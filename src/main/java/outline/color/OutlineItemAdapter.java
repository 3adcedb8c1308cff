package outline.color;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.ItemOutlineLoaderBinding;
import outline.data.OutlineItemViewState;
import app.ui.util2.ViewGroupExtensionsKt;

import h.i_2;
import h.o.b.l_2;
import h.o.c.f_2;
import h.o.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying outline options.
 */
public final class OutlineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps its own copy of the list. Changes to the caller's list show only after
     * another setItems.
     */
    public final ArrayList<OutlineItemViewState> items = new ArrayList<>();

    public l_2<? super OutlineItemViewState, i_2> onItemClickListener;

    public final void setItems(List<OutlineItemViewState> outlineItemViewStateList) {
        h_2.e(outlineItemViewStateList, "outlineItemViewStateList");
        items.clear();
        items.addAll(outlineItemViewStateList);
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(l_2<? super OutlineItemViewState, i_2> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h_2.e(holder, "holder");
        // Holders only come from OutlineItemViewHolder.FACTORY, so this cast matches
        // onCreateViewHolder.
        OutlineItemViewHolder viewHolder = (OutlineItemViewHolder) holder;
        Object obj = items.get(position);
        h_2.d(obj, "itemViewStateList[position]");
        viewHolder.bind((OutlineItemViewState) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.e(parent, "parent");
        // The listener is captured per holder at creation. setOnItemClickListener after holders
        // exist does not reach them, so set it before items are laid out.
        return OutlineItemViewHolder.FACTORY.create(parent, onItemClickListener);
    }

    /**
     * View holder for an outline option.
     */
    public static final class OutlineItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemOutlineLoaderBinding binding;

        public final l_2<OutlineItemViewState, i_2> onItemClick;

        /**
         * Create holder object with binding and with listener
         *
         * @param binding:     < ItemOutlineLoaderBinding >
         * @param onItemClick: < l_2 < OutlineItemViewState, i_2 > >
         */
        public OutlineItemViewHolder(
                ItemOutlineLoaderBinding binding,
                l_2<? super OutlineItemViewState, i_2> onItemClick
        ) {
            super(binding.s());
            h_2.e(binding, "binding");
            this.binding = binding;

            //noinspection unchecked
            this.onItemClick = (l_2<OutlineItemViewState, i_2>) onItemClick;
            // A click passes the bound model to onItemClick. Nothing happens before the first bind
            // or without a listener. Unlike the color holder, no selection index is written here.
            binding.s().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    OutlineItemViewState clickedViewState = binding.getModel();
                    if (clickedViewState != null) {
                        l_2 function = onItemClick;
                        if (function != null) {
                            h_2.d(clickedViewState, "it");
                            i_2 unit = (i_2) function.invoke(clickedViewState);
                        }
                    }
                }
            });
        }

        public final void bind(OutlineItemViewState viewState) {
            h_2.e(viewState, "viewState");

            binding.setModel(viewState);
            binding.l();
        }


        public static final class OutlineItemViewHolderFactory {

            public OutlineItemViewHolderFactory() {
            }

            /**
             * The marker is ignored; this only delegates to the no-argument constructor.
             */
            public OutlineItemViewHolderFactory(f_2 marker) {
                this();
            }

            public final OutlineItemAdapter.OutlineItemViewHolder create(ViewGroup parent, l_2<? super OutlineItemViewState, i_2> onItemClick) {
                h_2.e(parent, "parent");

                // The inflated layout must yield an ItemOutlineLoaderBinding, or the cast throws
                // ClassCastException when the holder is created.
                ItemOutlineLoaderBinding binding = (ItemOutlineLoaderBinding) ViewGroupExtensionsKt.inflateLayout(parent, LayoutIds.item_outline);
                return new OutlineItemAdapter.OutlineItemViewHolder(binding, onItemClick);
            }
        }


        /**
         * One shared, stateless factory, so every adapter instance can use it.
         */
        public static final OutlineItemViewHolder.OutlineItemViewHolderFactory FACTORY = new OutlineItemViewHolder.OutlineItemViewHolderFactory(null);

    }
}
