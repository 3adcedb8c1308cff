/*
 * A RecyclerView adapter over folder paths that shows each folder's icon file and reports
 * delete-button taps as row positions. Each bind lists the folder's files and decodes the first
 * whose name contains "icon". setItems swaps the list without notifying, so the caller must call a
 * notify method for the rows to change.
 */
package lib.patterns.helper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

/**
 * The downloaded patterns, one row a pattern folder: its icon and a delete button that reports the row's position.
 */
public class PatternDeleteAdapter extends RecyclerView.Adapter<PatternDeleteAdapter.ViewHolder> {

    public Context context;
    public ArrayList<String> items;
    public OnItemClickListener onItemClickListener;

    public PatternDeleteAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_delete, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // Only the delete button is clickable, not the whole row. The position is read at tap
        // time, and NO_POSITION or a missing listener drops the tap.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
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
        // Cleared first so a recycled holder does not keep another folder's icon when this folder
        // has none.
        holder.imageView.setImageBitmap(null);
        // listFiles gives null when the path is not a readable directory, which leaves the row
        // blank.
        File[] files = new File(items.get(position)).listFiles();
        if (files != null) {
            // listFiles has no set order, so when several names match, which one is shown is not
            // fixed.
            for (File file : files) {
                // the pattern's icon, as the detail screen reports it after extracting
                if (file.getName().contains("icon")) {
                    holder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public View deleteButton;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.pattern_delete_image_view);
            deleteButton = view.findViewById(R.id.pattern_delete_row_button);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
