/*
 * Shows a list of PipEntity icons in a RecyclerView and keeps one row highlighted. A click on a
 * row finds its adapter position through the RecyclerView captured in onAttachedToRecyclerView,
 * then calls select. select redraws the old and new rows and notifies the listener. setListener
 * must be called before any click or select, because select calls the listener directly.
 */
package app.pip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.pipcameralib.PipEntity;

import java.util.ArrayList;

/**
 * Adapter class for recycler view
 */
public class PipAdapter extends RecyclerView.Adapter<PipAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first row is drawn as selected before any click happens.
     */
    public int selectedPosition = 0;

    public RecyclerView recyclerView;
    public ArrayList<PipEntity> entities;

    public OnItemSelectedListener listener;

    public PipAdapter(ArrayList<PipEntity> entities){
        this.entities = entities;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(ViewIds.pip_recycle_image_view);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position comes from the recyclerView field, which is set only once this
                    // adapter has been attached to a RecyclerView.
                    int pos = recyclerView.getChildAdapterPosition(view);
                    // Clicks report isFromSdCard as stored on the clicked entity.
                    select(pos, entities.get(pos).isFromSdCard);
                }
            });
        }
    }

    @NonNull
    @Override
    public PipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view =  LayoutInflater.from(parent.getContext()).inflate(PipLayouts.pip_recycler_view_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PipAdapter.ViewHolder holder, int position) {
        // Entities flagged isFromSdCard supply iconBitmap. All other entities are drawn from
        // iconId as a resource.
        if(entities.get(position).isFromSdCard)
            holder.imageView.setImageBitmap(entities.get(position).iconBitmap);
        else
            holder.imageView.setImageResource(entities.get(position).iconId);

        holder.itemView.setSelected(selectedPosition == position);

    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
    }

    public void setListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

    public void select(int position, boolean isFromSdCard){
        // The old row is refreshed first so that rebinding clears its selected state. The new row
        // is then refreshed so onBindViewHolder marks it. If position equals the current
        // selection, the same row is simply refreshed twice.
        notifyItemChanged(selectedPosition);
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        listener.onItemSelected(selectedPosition, isFromSdCard);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, boolean isFromSdCard);
    }
}
