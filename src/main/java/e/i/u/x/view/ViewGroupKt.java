/*
 * Sets a view group's width and height, either in pixels or as layout-param constants. The view
 * must already have layout params, and reassigning them requests a new layout.
 */
package e.i.u.x.view;

import android.view.ViewGroup;

public final class ViewGroupKt {

    public static final void setSize(ViewGroup viewGroup,int width,int height) {
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        viewGroup.setLayoutParams(layoutParams);
    }
}
