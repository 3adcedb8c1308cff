/*
 * Holds one inflated outline text row. The static factory inflates the row layout and passes in
 * the click listener; bind sets the row state on the binding and flushes it at once. Clicking the
 * row root stores the current adapter position in the bound state, then hands that same state
 * object to the listener.
 */
package app.outline.text;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.segmentation.databinding.TextItemBinding;
import app.ui.util2.ViewGroupExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OutlineTextViewHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;
    public final Function1<OutlineTextItemViewState, Unit> listener;
    public static final OutlineTextViewHolder.OutlineTextViewHolderFactory factory;

    public final void bind(OutlineTextItemViewState viewState) {
        this.binding.setTextModel(viewState);
        // Flushing now keeps a recycled row from showing the last item's style for a frame.
        this.binding.executePendingBindings();
    }

    static {
        factory = new OutlineTextViewHolder.OutlineTextViewHolderFactory((DefaultConstructorMarker)null);
    }

    public OutlineTextViewHolder(TextItemBinding binding, Function1<? super OutlineTextItemViewState, Unit> listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = (Function1<OutlineTextItemViewState, Unit>)listener;
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Before the first bind the model is null, so the click does nothing.
                OutlineTextItemViewState textModel = OutlineTextViewHolder.this.binding.getTextModel();
                if (textModel != null) {
                    // The position is read at click time rather than bind time, and is -1 when
                    // RecyclerView cannot resolve it.
                    textModel.setCurrentSelectedItemIndex(OutlineTextViewHolder.this.getAdapterPosition());
                }

                OutlineTextItemViewState clickedItem = OutlineTextViewHolder.this.binding.getTextModel();
                if (clickedItem != null) {
                    Function1<OutlineTextItemViewState, Unit> clickListener = OutlineTextViewHolder.this.listener;
                    if (clickListener != null) {
                        // The listener gets the same object the row is bound to, not a copy.
                        clickListener.invoke(clickedItem);
                    }
                }

            }
        });
    }

    public static final class OutlineTextViewHolderFactory {
        public final OutlineTextViewHolder create(ViewGroup parent, Function1<? super OutlineTextItemViewState, Unit> listener) {
            TextItemBinding binding = (TextItemBinding)ViewGroupExtensionsKt.inflateAdapterItem(parent, LayoutIds.item_outline_text);
            return new OutlineTextViewHolder(binding, listener);
        }

        public OutlineTextViewHolderFactory() {
        }

        /**
         * Only delegates to the no-argument constructor; the marker is unused.
         */
        public OutlineTextViewHolderFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
