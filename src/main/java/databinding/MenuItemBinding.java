/*
 * Declares the views and item variable of a menu entry: an outer frame, an inner container and an
 * icon, with a ZenlaNiaItemViewState kept in mItem. Subclasses implement setItem and getItem
 * returns the stored item. Views are kept by parameter position, so the two FrameLayouts must be
 * passed in order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import zenlania.viewstate.ZenlaNiaItemViewState;

public abstract class MenuItemBinding extends ViewDataBinding {

    public ZenlaNiaItemViewState mItem;

    public final FrameLayout menuCard;

    public final FrameLayout menuContainer;

    public final AppCompatImageView menuIcon;


    public MenuItemBinding(Object obj, View view, int i,
                              CardView cardView, FrameLayout menuCard,
                              FrameLayout menuContainer, AppCompatImageView menuIcon) {
        super(obj, view, i);
        this.menuCard = menuCard;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
    }

    public abstract void setItem(ZenlaNiaItemViewState item);

    public ZenlaNiaItemViewState getItem() {
        return mItem;
    }

}
