/*
 * Supplies a grid of square color swatches. The constructor builds a fixed palette list once,
 * getCount and getItem read from it, and getView paints each cell from it. Cell 0 is drawn as a
 * "no color" marker, and every later cell shows its palette entry as a background. Each cell's
 * view id is set to its position, so a click handler can recover the index.
 */
package ui.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.drip.resources.DimenRes;
import app.drawable2.DrawableIds;

public class ColorGridAdapter extends BaseAdapter {

    public Context context;
    public int columnWidth;

    public List<Integer> colors =  new ArrayList<Integer>();


    /**
     * The list holds initColor at index 0, then six hue ramps of 16 colors each, then 24 grays,
     * 121 entries in all; the cell size comes from a dimension resource.
     */
    public ColorGridAdapter(Context context, int initColor) {
        this.context = context;
        colors.add(initColor);
        Resources r = context.getResources();
        columnWidth = (int) r.getDimension(DimenRes.colorGridColumnWidth);

        // Hue ramps around the color wheel, followed by a grayscale ramp.
        int valueToAdd = 16;

        int green = 0;

        // Rising ramps stop at 240 (0, 16, ..., 240) and falling ramps stop at 15 (255, 239, ...,
        // 15), so each loop adds exactly 16 colors.
        while ( green <= 255 ) {
            colors.add(Color.rgb(255, green, 0));
            green += valueToAdd;
        }

        int red = 255;

        while ( red >= 0 ) {
            colors.add(Color.rgb(red, 255, 0));
            red -= valueToAdd;
        }

        int blue = 0;

        while ( blue <= 255 ){
            colors.add(Color.rgb(0, 255, blue));
            blue += valueToAdd;
        }

        green = 255;

        while ( green >= 0 ){
            colors.add(Color.rgb(0, green, 255));
            green -= valueToAdd;
        }

        red = 0;

        while ( red <= 255 ){
            colors.add(Color.rgb(red, 0, 255));
            red += valueToAdd;
        }

        blue = 255;

        while ( blue >= 0 ){
            colors.add(Color.rgb(255, 0, blue));
            blue -= valueToAdd;
        }


        // The grays run 255, 244, ..., 2, giving 24 shades; pure black is never reached.
        for (int bw = 255; bw >= 0; bw -= 11) colors.add(Color.rgb(bw, bw, bw));

    }

    @Override
    public Integer getItem(int i) {
        return colors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(columnWidth, columnWidth));
        } else {
            // A recycled view keeps the size it was given when it was created, so only new views
            // need layout params.
            imageView = (ImageView) convertView;
        }

        // The first cell stands for "no color".
        if (position == 0){
            imageView.setImageResource(DrawableIds.color_none);
            imageView.setBackgroundColor(Color.TRANSPARENT);
        }else {
            imageView.setImageResource(android.R.color.transparent);
            imageView.setBackgroundColor(colors.get(position));
        }
        imageView.setId(position);
        return imageView;
    }
}
