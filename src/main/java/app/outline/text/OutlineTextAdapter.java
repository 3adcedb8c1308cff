/*
 * Feeds text-style row states to a RecyclerView, one OutlineTextViewHolder per position.
 * updateItems swaps the backing list and redraws only the previous and current selected rows,
 * while replaceItems swaps it and redraws all rows. Each holder captures itemClickListener when it
 * is created, so the listener has to be set first.
 */
package app.outline.text;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class OutlineTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<? super OutlineTextItemViewState, Unit> itemClickListener;
    public final ArrayList<OutlineTextItemViewState> itemViewStateList = new ArrayList<>();

    public final void setItemClickListener(Function1<? super OutlineTextItemViewState, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * An index of -1 skips that notification; with previous 3 and current 1, only rows 3 and 1 are
     * rebound, though the whole list was replaced.
     */
    public final void updateItems(List<OutlineTextItemViewState> outlineTextItemViewStateList, int previousSelectedItemIndex, int currentSelectedItemIndex) {
        this.itemViewStateList.clear();
        this.itemViewStateList.addAll(outlineTextItemViewStateList);
        if (previousSelectedItemIndex != -1) {
            this.notifyItemChanged(previousSelectedItemIndex);
        }

        if (currentSelectedItemIndex != -1) {
            this.notifyItemChanged(currentSelectedItemIndex);
        }

    }

    public final void replaceItems(List<OutlineTextItemViewState> outlineTextItemViewStateList) {
        this.itemViewStateList.clear();
        this.itemViewStateList.addAll(outlineTextItemViewStateList);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemViewStateList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only OutlineTextViewHolder, whatever
        // the viewType.
        OutlineTextViewHolder viewHolder = (OutlineTextViewHolder)holder;
        OutlineTextItemViewState viewState = this.itemViewStateList.get(position);
        viewHolder.bind(viewState);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return OutlineTextViewHolder.factory.create(parent, itemClickListener);
    }
}
