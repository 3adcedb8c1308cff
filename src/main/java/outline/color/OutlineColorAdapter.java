/*
 * Shows the outline colour swatches in a RecyclerView. It keeps its own copy of the item states
 * and hands each bound holder one of them. setItems rebinds every row, while updateItems swaps the
 * list but redraws only the newly and previously selected rows. Each holder sends its clicks to
 * the listener that was current when the holder was created.
 */
package outline.color;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying color options for outline.
 */
public final class OutlineColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<OutlineColorItemViewState> items = new ArrayList<>();

    /**
     * Read only in onCreateViewHolder, so holders created before this is set keep the earlier,
     * possibly null, listener.
     */
    public Function1<? super OutlineColorItemViewState, Unit> onItemClickListener;

    public final void setOnItemClickListener(Function1<? super OutlineColorItemViewState, Unit> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Pass -1 for an index that needs no redraw. For example, moving the selection from 5 to 3
     * calls notifyItemChanged(3) and then notifyItemChanged(5). Other rows keep their old bindings
     * even if their states differ in the new list.
     */
    public final void updateItems(List<OutlineColorItemViewState> outlineColorItemViewStateList, int newSelectedIndex, int oldSelectedIndex) {
        Intrinsics.checkNotNullParameter(outlineColorItemViewStateList, "outlineColorItemViewStateList");
        items.clear();
        items.addAll(outlineColorItemViewStateList);
        if (newSelectedIndex != -1) {
            notifyItemChanged(newSelectedIndex);
        }
        if (oldSelectedIndex != -1) {
            notifyItemChanged(oldSelectedIndex);
        }

    }

    /**
     * Use this when many rows change; it rebinds every visible row.
     */
    public final void setItems(List<OutlineColorItemViewState> outlineColorItemViewStateList) {
        Intrinsics.checkNotNullParameter(outlineColorItemViewStateList, "outlineColorItemViewStateList");
        items.clear();
        items.addAll(outlineColorItemViewStateList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Every holder comes from onCreateViewHolder below, so this cast holds.
        OutlineColorViewHolder viewHolder = (OutlineColorViewHolder) holder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "itemViewStateList[position]");
        viewHolder.bind((OutlineColorItemViewState) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return OutlineColorViewHolder.FACTORY.create(parent, onItemClickListener);
    }
}
