/*
 * An abstract data-binding base for the none-drip menu item. It keeps three of its views and a
 * NoneDripItemViewState, with an abstract setter for that state.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import zenlania.viewstate.NoneDripItemViewState;

/**
 * Base for the "no drip" menu item; the cardView argument is not stored, and menuCard is a
 * FrameLayout.
 */
public abstract class ItemNoneDripBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getViewState; null until assigned.
     */
    public NoneDripItemViewState mViewState;

    public final FrameLayout menuCard;

    public final FrameLayout menuContainer;

    public final AppCompatImageView menuIcon;

    public ItemNoneDripBinding(Object obj, View view, int i,
                               CardView cardView, FrameLayout menuCard,
                               FrameLayout menuContainer, AppCompatImageView menuIcon) {
        super(obj, view, i);
        this.menuCard = menuCard;
        this.menuContainer = menuContainer;
        this.menuIcon = menuIcon;
    }

    /**
     * Implemented by subclasses; this class gives no default.
     */
    public abstract void setViewState(NoneDripItemViewState viewState);

    public NoneDripItemViewState getViewState() {
        return mViewState;
    }
}
