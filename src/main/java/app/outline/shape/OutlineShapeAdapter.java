/*
 * Keeps the list of shape row states for a RecyclerView and binds each position to an
 * OutlineShapeViewHolder. Callers swap in a new list either with updateItems, which redraws only
 * the previous and current selected rows, or with replaceItems, which redraws every row. The click
 * listener must be set before holders are built, since each holder keeps the listener it was given
 * at creation.
 */
package app.outline.shape;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class OutlineShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function1<? super OutlineShapeItemViewState, Unit> itemClickListener;
    public final ArrayList<OutlineShapeItemViewState> itemViewStateList = new ArrayList<>();

    public final void setItemClickListener(Function1<? super OutlineShapeItemViewState, Unit> listener) {
        this.itemClickListener = listener;
    }

    /**
     * An index of -1 skips that notification; with previous 0 and current 2, only rows 0 and 2 are
     * rebound, and other rows keep their old binding until they are rebound.
     */
    public final void updateItems(List<OutlineShapeItemViewState> outlineShapeItemViewStateList, int previousSelectedItemIndex, int currentSelectedItemIndex) {
        this.itemViewStateList.clear();
        this.itemViewStateList.addAll(outlineShapeItemViewStateList);
        if (previousSelectedItemIndex != -1) {
            this.notifyItemChanged(previousSelectedItemIndex);
        }

        if (currentSelectedItemIndex != -1) {
            this.notifyItemChanged(currentSelectedItemIndex);
        }

    }

    public final void replaceItems(List<OutlineShapeItemViewState> outlineShapeItemViewStateList) {
        this.itemViewStateList.clear();
        this.itemViewStateList.addAll(outlineShapeItemViewStateList);
        // Rebinds every row, which covers a new list of a different length or order.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemViewStateList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutlineShapeViewHolder viewHolder = (OutlineShapeViewHolder)holder;
        OutlineShapeItemViewState viewState = this.itemViewStateList.get(position);
        viewHolder.bind(viewState);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read here, so a listener set later reaches only holders created after
        // that.
        return OutlineShapeViewHolder.factory.create(parent, itemClickListener);
    }
}
