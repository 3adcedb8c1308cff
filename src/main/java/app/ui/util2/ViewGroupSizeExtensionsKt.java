/*
 * Sets a ViewGroup's width and height in pixels by editing its existing layout params.
 */
package app.ui.util2;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupSizeExtensionsKt {
    public static final void setSize(ViewGroup viewGroup, int widthPixel, int heightPixel) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The view must already have layout params, for example from being inflated with a parent.
        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
        layoutParams.height = heightPixel;
        layoutParams.width = widthPixel;
        // Setting the params again makes the view request a new layout with the new size.
        viewGroup.setLayoutParams(layoutParams);
    }
}
