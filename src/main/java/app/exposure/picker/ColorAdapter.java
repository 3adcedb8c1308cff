/*
 * Swatch picker over a fixed palette of color ints. The constructor copies colorPalette into
 * colorList, and ColorHolder.bindColor paints each row's view with its color. Selection is shown
 * by giving the item view selectedBackground. onBindViewHolder applies it to the row at
 * selectedPosition, while onClick moves it straight between visible views without notifying the
 * adapter. The listener receives the color and its position for each click that resolves to a row.
 */
package app.exposure.picker;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class ColorAdapter extends HolderAdapter<ColorAdapter.ColorHolder> implements View.OnClickListener {
    /**
     * Each entry is a packed color int as passed to setBackgroundColor. Its index is its row
     * position and the position reported to the listener. Some values occur twice, so the same
     * color can fill two rows.
     */
    public static int[] colorPalette = new int[] {
        -1, -11184811, -14474461, -15658735, -16119286, -16777216, -1057075, -148300, -24439,
        -23436, -1061448, -12373, -140875, -1057851, -1587561, -333899, -206475, -140435, -202621, -989039,
        -1250626, -103, -3813146, -5195834, -6115888, -6841686, -5394986, -1660713, -215851, -17191, -21812,
        -141340, -1075030, -25686, -2369582, -3291710, -6975092, -3323318, -3381658, -4432552, -44215, -172461,
        -164754, -37302, -1409443, -4954291, -5936817, -35528, -32951, -2255755, -32189, -6323856, -3304075,
        -2717095, -2184568, -350356, -17016, -23741, -18861, -7702179, -12472, -4540308, -131980, -131980, -3808380,
        -5051299, -7886485, -5708640, -14812908, -8978566, -9323400, -9589119, -6298945, -14898056, -13583729,
        -12202334, -12865393, -14888030, -15237011, -15368072, -14692661, -8856606, -8921625, -8332565, -12498356,
        -15098179, -14898743, -14832426, -6631701, -15054730, -15108910, -13931324, -14715394, -10651957, -9214275,
        -9157944, -8891991, -6454854, -7180626, -3300130, -7384931, -3971899, -295171, -232195, -7453307, -57906,
        -57906, -46896, -4176753, -9547424, -2276206, -48220, -629585, -568428, -1890965, -3524761, -2204285,
        -226900, -556895, -3655590, -1171379, -46740, -251833, -234363, -3456684
    };

    public List<Integer> colorList = new ArrayList<>();
    public RecyclerView recyclerView;

    public ColorSelectListener listener;
    /**
     * Defaults to 0, so the first swatch is highlighted on first bind.
     */
    public int selectedPosition;
    public View selectedView;
    public Drawable selectedBackground;

    public ColorAdapter(ColorSelectListener listener, Drawable selectedBackground) {
        this.listener = listener;
        this.selectedBackground = selectedBackground;

        populateColors();
    }

    public final void populateColors() {
        for (int i = 0; i < colorPalette.length; i++) {
            colorList.add(colorPalette[i]);
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(int color, int position);
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        holder.bindColor(colorList.get(position));

        if (selectedPosition == position) {
            holder.itemView.setBackground(selectedBackground);
        } else {
            holder.itemView.setBackground(null);
        }
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.exposure_color_recycler_view_item, null);
        ColorHolder holder = new ColorHolder(view);
        holder.setListener(listener);
        view.setOnClickListener(this);
        return holder;
    }

    /**
     * Changes only the field and drops selectedView. Visible rows keep their current backgrounds
     * until they are rebound.
     */
    public void setSelectedPosition(int position) {
        selectedView = null;
        this.selectedPosition  = position;
    }


    public static class ColorHolder extends RecyclerView.ViewHolder {

        public View colorView;
        public int color;

        public ColorHolder(View view) {
            super(view);

            colorView = view.findViewById(ResIds.image_view_color);
        }

        public void setListener(ColorSelectListener listener) {
        }

        /**
         * Keeps the color on the holder as well as painting it as the swatch view's background.
         */
        public void bindColor(int color) {
            this.color = color;
            colorView.setBackgroundColor(color);
        }
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        int position = recyclerView.getChildAdapterPosition(view);

        // An ignored click leaves the old highlight in place.
        if(position == RecyclerView.NO_POSITION) {
            return;
        }

        // The previous row is looked up by adapter position. If it has scrolled off screen there
        // is no holder, and onBindViewHolder clears its background when it is bound again.
        RecyclerView.ViewHolder selectedHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);
        if (selectedHolder != null && selectedHolder.itemView != null) {
            selectedHolder.itemView.setBackground(null);
        }

        // The listener runs before selectedPosition changes, so during the callback the field
        // still holds the old position.
        listener.onColorSelected(colorList.get(position), position);

        selectedPosition = position;

        // The new highlight is set on the clicked view directly rather than through a rebind.
        view.setBackground(selectedBackground);
        selectedView = view;
    }
}
