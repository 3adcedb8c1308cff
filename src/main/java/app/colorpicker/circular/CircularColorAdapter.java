/*
 * Backs a RecyclerView of round color swatches that shows one of three color sets: plain colors,
 * multi-color palettes, or two-color gradient pairs. Two mode flags choose the set. getItemCount,
 * onBindViewHolder and onClick all test the flags in the same order (single first, then gradient,
 * else palettes), so a bound position indexes the array being shown. The adapter is the click
 * listener of every row. A click moves the selection mark, stores selectedPosition and reports the
 * chosen colors to ColorSelectListener. setColorMode and setSelectedPosition change this shared
 * state and rebind every row.
 */
package app.colorpicker.circular;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.sketch.CircularColorView;

import app.ui.dimen.LayoutIds;
import app.ui.dimen.ViewIds;

@SuppressLint("InflateParams")
public class CircularColorAdapter extends RecyclerView.Adapter<CircularColorAdapter.ColorViewHolder> implements View.OnClickListener {

    /**
     * Set in onAttachedToRecyclerView; onClick uses it to turn a clicked view into an adapter
     * position and to find the previously marked row.
     */
    public RecyclerView recyclerView;

    /**
     * Receives the result of a click: hex strings for plain colors and palettes, or the two raw
     * ARGB ints of a gradient pair.
     */
    public interface ColorSelectListener {
        void onColorHexSelected(String colorHex);

        void onGradientSelected(int gradientColorFirst, int gradientColorSecond);
    }

    public CircularColorAdapter.ColorSelectListener listener;

    /**
     * Palette-mode data. bindPaletteColors draws a row with more than one color as a rainbow and a
     * one-color row as a plain fill; onClick reports a row as its colors joined by toHexList.
     */
    public static int[][] colorPalettes = {
            {Color.parseColor("#ffffff")},
            {Color.parseColor("#FAEFA5"), Color.parseColor("#E6C58F"), Color.parseColor("#FAB37D"), Color.parseColor("#E09082"), Color.parseColor("#FF9BEE")},
            {Color.parseColor("#A4FDE5"), Color.parseColor("#94E3B7"), Color.parseColor("#AFFABB"), Color.parseColor("#9FE394"), Color.parseColor("#D0FDA4")},
            {Color.parseColor("#818EFD"), Color.parseColor("#749DE3"), Color.parseColor("#8CD2FA"), Color.parseColor("#74D7E3"), Color.parseColor("#81FDE7")},
            {Color.parseColor("#FD839D"), Color.parseColor("#E376C4"), Color.parseColor("#ED8EFA"), Color.parseColor("#B976E3"), Color.parseColor("#AC83FD")},
            {Color.parseColor("#fdbf9c"), Color.parseColor("#d6f9d1"), Color.parseColor("#a7dbf7"), Color.parseColor("#e9a8f3")},
            {Color.parseColor("#a2a2a2")},
            {Color.parseColor("#606060")},
            {Color.parseColor("#000000")},
            {Color.parseColor("#e4b6f4")},
            {Color.parseColor("#eba6c2")},
            {Color.parseColor("#a3e3ec")},
            {Color.parseColor("#a3e6b1")},
            {Color.parseColor("#ffd95e")},
            {Color.parseColor("#edb05f")},
            {Color.parseColor("#e37372")},
            {Color.parseColor("#b491e1")},
            {Color.parseColor("#f49ccc")},
            {Color.parseColor("#5ecfed")},
            {Color.parseColor("#b9d05c")},
            {Color.parseColor("#ffe268")},
            {Color.parseColor("#f3ab49")},
            {Color.parseColor("#e96d6d")},
            {Color.parseColor("#c870eb")},
            {Color.parseColor("#ff99c1")},
            {Color.parseColor("#99ebff")},
            {Color.parseColor("#d2e82d")},
            {Color.parseColor("#fff035")},
            {Color.parseColor("#ffb758")},
            {Color.parseColor("#ff6565")},
            {Color.parseColor("#a76fec")},
            {Color.parseColor("#f961b4")},
            {Color.parseColor("#00c7fe")},
            {Color.parseColor("#b8da2e")},
            {Color.parseColor("#ffe303")},
            {Color.parseColor("#fe9f1f")},
            {Color.parseColor("#fe5454")},

    };

    /**
     * Single-color-mode data; onClick reports an entry as one "#RRGGBB" string with the alpha byte
     * dropped.
     */
    public static int singleColors[] = {
            Color.parseColor("#fe5454"),
            Color.parseColor("#fe9f1f"),
            Color.parseColor("#ffe303"),
            Color.parseColor("#b8da2e"),
            Color.parseColor("#00c7fe"),
            Color.parseColor("#f961b4"),
            Color.parseColor("#a76fec"),
            Color.parseColor("#ff6565"),
            Color.parseColor("#ffb758"),
            Color.parseColor("#fff035"),
            Color.parseColor("#d2e82d"),
            Color.parseColor("#99ebff"),
            Color.parseColor("#ff99c1"),
            Color.parseColor("#c870eb"),
            Color.parseColor("#e96d6d"),
            Color.parseColor("#f3ab49"),
            Color.parseColor("#ffe268"),
            Color.parseColor("#b9d05c"),
            Color.parseColor("#5ecfed"),
            Color.parseColor("#f49ccc"),
            Color.parseColor("#b491e1"),
            Color.parseColor("#e37372"),
            Color.parseColor("#edb05f"),
            Color.parseColor("#ffd95e"),
            Color.parseColor("#a3e6b1"),
            Color.parseColor("#a3e3ec"),
            Color.parseColor("#eba6c2"),
            Color.parseColor("#e4b6f4"),
            Color.parseColor("#000000"),
            Color.parseColor("#606060"),
            Color.parseColor("#a2a2a2"),
            Color.parseColor("#ffffff")
    };

    // Each entry holds the main color and the glitch color of an item.
    public static int[][] gradientColors = {
            {0xff00ffff, 0xffff00ff},
            {0xffff0000, 0xff0000ff},
            {0xffffff00, 0xff00ffff},
            {0xffff00ff, 0xffffff00},
            {0xff00ff00, 0xff0000ff},
            {Color.parseColor("#FE0000"), Color.parseColor("#00FFFF")},
            {Color.parseColor("#FFBC07"), Color.parseColor("#47E645")},
            {Color.parseColor("#00FF72"), Color.parseColor("#CA3DFF")},
            {Color.parseColor("#8000AD"), Color.parseColor("#EE961A")},
            {Color.parseColor("#9F114B"), Color.parseColor("#3A93CD")}
    };

    /**
     * -1 means no row is marked. onBindViewHolder compares each position against this value, so it
     * alone decides which swatch shows the tint after a rebind.
     */
    public int selectedPosition = -1;

    /**
     * Passed to setSelected for the marked row; unmarked rows get 0.
     */
    public int selectedTint;
    /**
     * If both flags are true, single-color mode wins in getItemCount, onBindViewHolder and
     * onClick.
     */
    public boolean singleColorMode = false;
    public boolean gradientMode = false;

    public CircularColorAdapter(CircularColorAdapter.ColorSelectListener listener, int selectedTint) {
        this.listener = listener;
        this.selectedTint = selectedTint;
    }

    /**
     * Joins colors as "#RRGGBB" strings with dashes, e.g. {0xFFFAEFA5, 0xFFE6C58F} gives
     * "#FAEFA5-#E6C58F". Masking with 0xFFFFFF drops the alpha byte so %06X prints exactly six
     * digits. Expects at least one color: with none there is no trailing dash, and
     * deleteCharAt(-1) throws.
     */
    public final String toHexList(int[] palettes) {
        StringBuilder result = new StringBuilder();

        for (int paletteColor : palettes) {
            result.append(String.format("#%06X", 0xFFFFFF & paletteColor)).append("-");
        }
        result.deleteCharAt(result.length() - 1);

        return result.toString();
    }

    @Override
    public void onBindViewHolder(CircularColorAdapter.ColorViewHolder holder, int position) {
        if (position < 0) return;
        if (singleColorMode) {
            holder.bindSingleColor(singleColors[position]);
        } else if (gradientMode) {
            // Gradient rows draw the first color of the pair as the main color and the second as
            // the glitch color.
            holder.bindSingleColor(gradientColors[position][0]);
            holder.bindGlitchColor(gradientColors[position][1]);
        } else holder.bindPaletteColors(colorPalettes[position]);
        // The mark is set on every bind because holders are recycled; without the else branch a
        // reused view would keep the tint of the row it showed before.
        if (selectedPosition == position) {
            holder.colorView.setSelected(true, selectedTint);
        } else {
            holder.colorView.setSelected(false, 0);
        }
    }

    @Override
    public CircularColorAdapter.ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int layoutIdForListItem = LayoutIds.circular_viewitem;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the root's layout params are not resolved against the RecyclerView;
        // the class-level SuppressLint silences the lint warning for this call.
        View view = inflater.inflate(layoutIdForListItem, null);
        CircularColorAdapter.ColorViewHolder row = new CircularColorAdapter.ColorViewHolder(view);

        row.bindListener(listener);

        // Every row shares this adapter as its listener, so onClick works out which row was hit
        // from the view itself.
        view.setOnClickListener(this);
        return row;
    }

    /**
     * Mind the argument order: the gradient flag comes first, then the single flag.
     * selectedPosition is kept, so the same index stays marked in the newly shown list.
     */
    public void setColorMode(boolean gradientMode, boolean singleColorMode) {
        this.singleColorMode = singleColorMode;
        this.gradientMode = gradientMode;
        notifyDataSetChanged();
    }

    /**
     * Pass -1 to clear the mark; every row is rebound so the old and new rows update together.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Must keep the same precedence as onBindViewHolder, or a bound position could index past
        // the end of the array it reads.
        if (singleColorMode) return singleColors.length;
        else if (gradientMode) return gradientColors.length;
        else return colorPalettes.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {
        // RecyclerView.NO_POSITION (-1) when the view is no longer tied to an adapter position;
        // the selection then becomes -1 and no listener call is made.
        int position = recyclerView.getChildAdapterPosition(v);

        // Clear the selection mark of the previously selected item, if it is still bound.
        RecyclerView.ViewHolder colorViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);

        if (colorViewHolder != null) {
            // Relies on the row layout having a RelativeLayout root whose first child is the
            // CircularColorView; ColorViewHolder finds the same view by id, so both lookups must
            // keep reaching it.
            RelativeLayout relativeLayout = (RelativeLayout) colorViewHolder.itemView;
            if (relativeLayout != null) {
                CircularColorView circularColorView = (CircularColorView) relativeLayout.getChildAt(0);
                circularColorView.setSelected(false, 0);
            }
        }

        // Stored before the position check, so a click without a position leaves no row marked
        // once the rebind runs.
        selectedPosition = position;

        CircularColorView circularColorView = (CircularColorView) ((RelativeLayout) v).getChildAt(0);
        circularColorView.setSelected(true, selectedTint);

        // The direct setSelected calls above update the old and new rows at once; the full rebind
        // then sets every row's mark from selectedPosition.
        notifyDataSetChanged();

        if (position != -1) {
            if (singleColorMode) {
                // For position 0 this sends "#FE5454".
                listener.onColorHexSelected(String.format("#%06X", 0xFFFFFF & singleColors[position]));
            } else if (gradientMode) {
                listener.onGradientSelected(gradientColors[position][0], gradientColors[position][1]);
            } else {
                // Palette rows go out as a dash-joined list, e.g. "#FFFFFF" for the one-color
                // first row.
                listener.onColorHexSelected(toHexList(colorPalettes[position]));
            }
        }
    }

    /**
     * Holds one swatch. The bind methods only forward colors to CircularColorView, and
     * onBindViewHolder picks which ones to call for the current mode.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public CircularColorView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(ViewIds.filter_image);
        }

        public void bindListener(final CircularColorAdapter.ColorSelectListener listener) {

        }

        public void bindSingleColor(int color) {
            colorView.setColor(color);
        }

        public void bindPaletteColors(int[] paletteColors) {
            // The array must not be empty, since the one-color branch reads paletteColors[0].
            if (paletteColors.length > 1) {
                colorView.setRainbowColor(paletteColors);
            } else {
                colorView.setColor(paletteColors[0]);
            }
        }

        public void bindGlitchColor(int color) {
            colorView.setGlitchColor(color);
        }
    }
}
