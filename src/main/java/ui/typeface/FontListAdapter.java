/*
 * Shows one grid row per font that loads. The constructor asks FontCache for each asset file name
 * and keeps only the non-null typefaces, and getCount and getView work from that list rather than
 * from ArrayAdapter's own items. Positions therefore index the loaded fonts, not the input array,
 * so a failed file shifts every later font up by one.
 */
package ui.typeface;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.drip.resources.LayoutIds;
import app.drip.ViewIds;

public class FontListAdapter extends ArrayAdapter<ClipData.Item> {

    public ArrayList<Typeface> typefaces = new ArrayList<Typeface>();


    public FontListAdapter(Context context, int resID, String[] items) {
        super(context, resID);

        // Font files that fail to load are skipped.
        for (String fileName : items) {
            Typeface typeface = FontCache.loadTypeface(context, fileName);
            if (typeface != null) {
                typefaces.add(typeface);
            }
        }
    }


    @Override
    public int getCount() {
        return typefaces.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(LayoutIds.row_grid, parent, false);
        }

        TextView title = (TextView) convertView.findViewById(ViewIds.item_text);
        // Only the typeface is set for each row; the text stays as the inflated layout or the
        // recycled view left it.
        title.setTypeface(typefaces.get(position));
        return convertView;
    }
}
