/*
 * A RecyclerView adapter that shows one Picasso-loaded image per url, passing each url through
 * LocalServer.resolve. Rows have no click handling.
 */
package lib.patterns.helper;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import localserver.LocalServer;

/**
 * The preview grid of one pattern: one image a url (none while the urls are null).
 */
public class PatternDetailAdapter extends RecyclerView.Adapter<PatternDetailAdapter.ViewHolder> {

    public Context context;
    public String[] urls;

    public PatternDetailAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
        // Replaces the whole array and redraws every row; a null array shows none.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pattern_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // urls[position] is read directly; getItemCount bounds position to the array length.
        Picasso.get().load(Uri.parse(LocalServer.resolve(urls[position]))).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.pattern_detail_grid_image_view);
        }
    }
}
