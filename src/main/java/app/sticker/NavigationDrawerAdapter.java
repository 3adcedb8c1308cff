/*
 * Binds a list of NavigationDrawerItem entries to rows of the navigation list, inflating each row
 * once and reusing it through a ViewHolder stored as the row's tag. Each row shows an icon taken
 * from a resource id or loaded by Picasso from a URL, a title chosen by the device language, and a
 * badge when the item is new.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.drip.resources.R;
import app.drawable2.DrawableIds;

import com.elvalia.sticker.NavigationDrawerItem;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

/** Adapter for the list view of images in the navigation list. */
public class NavigationDrawerAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<NavigationDrawerItem> items;

    public NavigationDrawerAdapter(Context context, ArrayList<NavigationDrawerItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<NavigationDrawerItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View recycledView, ViewGroup viewGroup) {
        ViewHolder holder;

        // A null recycledView means there is no row to reuse, so one is inflated, its child views
        // are cached in a ViewHolder, and the holder is stored as the tag; the cast requires
        // context to be an Activity.
        if (recycledView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            recycledView = inflater.inflate(R.layout.sticker_nav_list_item, viewGroup, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) recycledView.findViewById(R.id.nav_list_text);
            holder.iconView = (ImageView) recycledView.findViewById(R.id.nav_list_image);
            holder.badgeView = (ImageView) recycledView.findViewById(R.id.nav_list_new_badge);
            recycledView.setTag(holder);
        } else {
            holder = (ViewHolder) recycledView.getTag();
        }
        Log.e("NavigationDrawerAdapter", String.valueOf(items.get(i).iconUrl==null));
        // A null iconUrl selects the local resource; otherwise Picasso loads the URL, showing the
        // placeholder meanwhile and the error drawable on failure, sized to fit the view and
        // tagged with the context.
        if(items.get(i).iconUrl == null) {
            holder.iconView.setImageResource(items.get(i).resId);
        }else{
            Log.e("NavigationDrawerAdapter", items.get(i).iconUrl);
            RequestCreator r = Picasso.get().load(items.get(i).iconUrl);
            r.placeholder(DrawableIds.placeholder);
            r.error(DrawableIds.error);
            r.fit();
            r.tag(context);
            r.into(holder.iconView);
        }
        // If reading the default language throws, defaultLocale stays null and null is passed to
        // getName.
        String defaultLocale = null;
        try {
            defaultLocale = Locale.getDefault().getLanguage();
        }
        catch(Exception ex) {
        }
        holder.titleView.setText(items.get(i).getName(defaultLocale));
        // Both branches set visibility because a reused row may still show the previous item's
        // badge; INVISIBLE keeps the badge's space in the layout.
        if (items.get(i).isNew) {
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.INVISIBLE);
        }
        return recycledView;
    }

    public static class ViewHolder {
        public TextView titleView;
        public ImageView iconView;
        public ImageView badgeView;
    }
}
