/*
 * A RecyclerView adapter that shows a list of PatternInfo and reports taps as row positions to an
 * OnItemClickListener. Each row shows the pattern's name and a preview loaded by Picasso. setData
 * swaps the list and redraws every row, and a null list shows no rows.
 */
package common.image.pattern;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import localserver.LocalServer;

/**
 * The online patterns, one row each: preview image and name. A tap reports the row's position.
 */
public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.ViewHolder> {

    public Context context;
    public ArrayList<PatternInfo> items;
    public OnItemClickListener onItemClickListener;

    public PatternAdapter(Context context, ArrayList<PatternInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setData(ArrayList<PatternInfo> items) {
        this.items = items;
        // Needed because the list is replaced, not edited in place; the constructor sets items
        // without notifying.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_online, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Set once per holder. The position is read at tap time, so a recycled holder reports its
        // current row. Taps during a pending layout change (NO_POSITION) or with no listener are
        // dropped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatternInfo info = items.get(position);
        holder.nameView.setText(info.name);
        // imageUrl is passed through LocalServer.resolve before being parsed as a Uri for Picasso.
        Picasso.get().load(Uri.parse(LocalServer.resolve(info.imageUrl))).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.pattern_online_image_view);
            nameView = view.findViewById(R.id.text_view_name_pattern_detail);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
