/*
 * Gives a view group a rounded, solid background built in code. The corner radius comes from a
 * dimension resource, and the fill comes from a color resource id resolved against the group's own
 * Context.
 */
package ui.dialog.basic;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.ui.dialog.R;

public final class BasicDialogStyles {

    public static final void setRoundedBackground(ViewGroup viewGroup, int colorRes) {
        GradientDrawable shape = new GradientDrawable();
        Context context = viewGroup.getContext();
        shape.setCornerRadius(context.getResources().getDimension(R.dimen.radius_action_button));
        shape.setColor(ContextCompat.getColor(viewGroup.getContext(), colorRes));
        viewGroup.setBackground(shape);
    }

}
