package outline.color;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import h.i_2;
import h.o.b.l_2;
import h.o.c.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying color options for outline.
 */
public final class OutlineColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<OutlineColorItemViewState> items = new ArrayList<>();

    public l_2<? super OutlineColorItemViewState, i_2> onItemClickListener;

    public final void setOnItemClickListener(l_2<? super OutlineColorItemViewState, i_2> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list but notifies only the two given positions. Other rows keep their old bound
     * data, so the new list must differ only at those indices. -1 skips a notification.
     */
    public final void updateItems(List<OutlineColorItemViewState> outlineColorItemViewStateList, int newSelectedIndex, int oldSelectedIndex) {
        h_2.e(outlineColorItemViewStateList, "outlineColorItemViewStateList");
        items.clear();
        items.addAll(outlineColorItemViewStateList);
        if (newSelectedIndex != -1) {
            notifyItemChanged(newSelectedIndex);
        }
        if (oldSelectedIndex != -1) {
            notifyItemChanged(oldSelectedIndex);
        }

    }

    public final void setItems(List<OutlineColorItemViewState> outlineColorItemViewStateList) {
        h_2.e(outlineColorItemViewStateList, "outlineColorItemViewStateList");
        items.clear();
        items.addAll(outlineColorItemViewStateList);
        // Full refresh: every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        h_2.e(holder, "holder");
        // Every holder comes from OutlineColorViewHolder.FACTORY, so this cast matches
        // onCreateViewHolder.
        OutlineColorViewHolder viewHolder = (OutlineColorViewHolder) holder;
        Object obj = items.get(position);
        h_2.d(obj, "itemViewStateList[position]");
        viewHolder.bind((OutlineColorItemViewState) obj);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        h_2.e(parent, "parent");
        // The listener is captured at holder creation. Set it before the first layout, because
        // later calls do not reach existing holders.
        return OutlineColorViewHolder.FACTORY.create(parent, onItemClickListener);
    }
}
