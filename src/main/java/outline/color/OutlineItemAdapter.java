/*
 * Shows a list of outline options in a RecyclerView, with each row an OutlineItemViewHolder bound
 * to one OutlineItemViewState from the adapter's own list. setItems replaces the whole list and
 * redraws every row. A click on a row hands that row's bound state to the listener unchanged.
 * Unlike the colour adapter, nothing is written into the state on click, and there is no partial
 * refresh path.
 */
package outline.color;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.ItemOutlineLoaderBinding;
import outline.data.OutlineItemViewState;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying outline options.
 */
public final class OutlineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled only by copying from setItems, so later changes to the caller's list are not seen
     * until setItems is called again.
     */
    public final ArrayList<OutlineItemViewState> items = new ArrayList<>();

    /**
     * Given to each holder when onCreateViewHolder creates it. Set it before rows are laid out,
     * because existing holders keep the listener they were built with.
     */
    public Function1<? super OutlineItemViewState, Unit> onItemClickListener;

    /**
     * Clears before adding, so an empty list empties the adapter and duplicate states become
     * separate rows. notifyDataSetChanged then rebinds every visible row.
     */
    public final void setItems(List<OutlineItemViewState> outlineItemViewStateList) {
        Intrinsics.checkNotNullParameter(outlineItemViewStateList, "outlineItemViewStateList");
        items.clear();
        items.addAll(outlineItemViewStateList);
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function1<? super OutlineItemViewState, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder comes from onCreateViewHolder below, so the cast holds for any view type.
        OutlineItemViewHolder viewHolder = (OutlineItemViewHolder) holder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemViewStateList[position]");
        viewHolder.bind((OutlineItemViewState) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passes the listener as it stands now; a null listener yields holders whose clicks do
        // nothing.
        return OutlineItemViewHolder.FACTORY.create(parent, onItemClickListener);
    }

    /**
     * View holder for an outline option.
     */
    public static final class OutlineItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemOutlineLoaderBinding binding;

        /**
         * Nullable; when it is null, clicks are ignored.
         */
        public final Function1<OutlineItemViewState, Unit> onItemClick;

        /**
         * Create holder object with binding and with listener
         *
         * @param binding:     < ItemOutlineLoaderBinding >
         * @param onItemClick: < Function1 < OutlineItemViewState, Unit > >
         */
        public OutlineItemViewHolder(
                ItemOutlineLoaderBinding binding,
                Function1<? super OutlineItemViewState, Unit> onItemClick
        ) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            //noinspection unchecked
            this.onItemClick = (Function1<OutlineItemViewState, Unit>) onItemClick;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // The model stays null until bind runs, so a click on a holder that was never
                    // bound does nothing.
                    OutlineItemViewState clickedViewState = binding.getModel();
                    if (clickedViewState != null) {
                        Function1 function = onItemClick;
                        if (function != null) {
                            Intrinsics.checkNotNullExpressionValue(clickedViewState, "it");
                            // The returned Unit is discarded; only the listener's side effect
                            // matters.
                            Unit unit = (Unit) function.invoke(clickedViewState);
                        }
                    }
                }
            });
        }

        public final void bind(OutlineItemViewState viewState) {
            Intrinsics.checkNotNullParameter(viewState, "viewState");

            binding.setModel(viewState);
            // Runs the binding immediately, so the row shows the new state before it is drawn.
            // This matters when a holder is recycled from another row.
            binding.executePendingBindings();
        }


        public static final class OutlineItemViewHolderFactory {

            public OutlineItemViewHolderFactory() {
            }

            public OutlineItemViewHolderFactory(DefaultConstructorMarker marker) {
                this();
            }

            public final OutlineItemAdapter.OutlineItemViewHolder create(ViewGroup parent, Function1<? super OutlineItemViewState, Unit> onItemClick) {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // The cast assumes that the item_outline layout binds to ItemOutlineLoaderBinding.
                ItemOutlineLoaderBinding binding = (ItemOutlineLoaderBinding) ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_outline);
                return new OutlineItemAdapter.OutlineItemViewHolder(binding, onItemClick);
            }
        }


        /**
         * A shared stateless factory; the null marker argument is ignored.
         */
        public static final OutlineItemViewHolder.OutlineItemViewHolderFactory FACTORY = new OutlineItemViewHolder.OutlineItemViewHolderFactory(null);

    }
}
