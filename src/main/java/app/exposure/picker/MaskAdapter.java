/*
 * Recycler adapter showing mask icons, with one row marked by selectedBackground. onBindViewHolder
 * loads each icon URL through Picasso with a progress placeholder and sets the background for the
 * row at selectedIndex. A click first goes through resolvePosition, which moves the background
 * between views at once. onClick then updates selectedIndex, rebinds the old and new rows and
 * passes the mask's URL to the listener.
 */
package app.exposure.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.file.FileBox;
import e.i.picasso.PicassoProvider;
import com.squareup.picasso.RequestCreator;
import com.elvalia.double_exposure.Mask;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class MaskAdapter extends HolderAdapter<MaskAdapter.MaskHolder> implements View.OnClickListener {

    public List<Mask> masks = new ArrayList<>();
    public RecyclerView recyclerView;

    public FileBox requestManager;

    public MaskSelectListener listener;
    public int selectedIndex;
    public Drawable selectedBackground;

    public MaskAdapter(Context context, List<Mask> masks, MaskSelectListener listener, Drawable selectedBackground, int defaultSelection) {
        this.masks.addAll(masks);
        this.listener = listener;
        this.selectedBackground = selectedBackground;
        // defaultSelection is the row highlighted before any click. It reaches the listener only
        // through selectItem or a click.
        this.selectedIndex = defaultSelection;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public interface MaskSelectListener {
        void onMaskSelected(String maskPath);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(MaskHolder holder, int position) {
        holder.maskView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // A row whose mask is null loads no icon, so a reused holder keeps its previous image; its
        // background is still updated.
        if(masks != null && masks.size() > position && masks.get(position) != null) {
            holder.loadIcon(masks.get(position).getIcon_url());
        }

        if(selectedIndex == position) {
            holder.itemView.setBackground(selectedBackground);
        } else {
            holder.itemView.setBackground(null);
        }
    }

    @Override
    public MaskHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.exposure_mask_recycler_view_item, null);
        MaskHolder holder = new MaskHolder(view);

        view.setOnClickListener(this);
        return holder;
    }

    // Returns the clicked item's position and moves the selection background onto it
    public final int resolvePosition(View v) {
        int position = recyclerView.getChildAdapterPosition(v);
        // A click that no longer maps to a row returns before any background changes, so the old
        // highlight stays.
        if (position == RecyclerView.NO_POSITION) {
            return position;
        }

        RecyclerView.ViewHolder selectedHolder = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
        if (selectedHolder != null && selectedHolder.itemView != null) {
            selectedHolder.itemView.setBackground(null);
        }

        // Setting the background here gives instant feedback; the notifyItemChanged calls in
        // onClick then rebind both rows to match selectedIndex.
        v.setBackground(selectedBackground);

        return position;
    }

    public class MaskHolder extends RecyclerView.ViewHolder {

        public ImageView maskView;

        public MaskHolder(View view) {
            super(view);
            maskView = (ImageView) view.findViewById(ResIds.image_view_mask);
        }

        public void loadIcon(String url) {

            // Picasso shows the placeholder drawable in maskView until the icon has loaded into
            // that view.
            RequestCreator request = PicassoProvider.getPicasso().load(url);
            request.placeholder(Drawables.progress_anim);
            request.into(maskView);
        }
    }

    public void setRequestManager(FileBox requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public int getItemCount() {
        return masks.size();
    }

    /**
     * Rebinds every row and reports the mask URL even when index equals the current selection.
     * index must lie within masks.
     */
    public void selectItem(int index) {
        selectedIndex = index;
        notifyDataSetChanged();

        listener.onMaskSelected(masks.get(index).getUrl());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        int position = resolvePosition(v);

        // Reselecting the highlighted row, or a click with no position, ends here with no listener
        // call.
        if (selectedIndex == position || position == RecyclerView.NO_POSITION) return;

        // The old and new positions are both rebound, so onBindViewHolder clears one background
        // and applies the other according to the updated selectedIndex.
        notifyItemChanged(selectedIndex);

        selectedIndex = position;
        notifyItemChanged(selectedIndex);

        listener.onMaskSelected(masks.get(position).getUrl());
    }

}
