/*
 * Replaces the children of a LinearLayout with one inflated item_pro_dialog row per string,
 * setting each row's textViewProItem text in list order.
 */
package app.promote.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources4.LayoutIds;
import app.promote.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Fills the container with one text item per pro item.
 */
public final class ProItemsPopulator {

    /**
     * Inflates item Views and adds Them to the LinearLayout
     */
    public static final void populateProItems(LinearLayout proItemContainer, List<String> proItemList) {
        Intrinsics.checkNotNullParameter(proItemContainer, "proItemContainer");
        Intrinsics.checkNotNullParameter(proItemList, "proItemList");
        // Clearing first means a repeat call replaces the rows instead of adding to them. An empty
        // list leaves the container empty.
        proItemContainer.removeAllViews();

        for (String pList : proItemList) {
            // With the container as parent and attachToRoot false, the row gets the container's
            // layout params but is not attached yet. The addView call below attaches it.
            View inflatedView = LayoutInflater.from(proItemContainer.getContext()).inflate(LayoutIds.item_pro_dialog, proItemContainer, false);
            View findViewById = inflatedView.findViewById(ViewIds.textViewProItem);
            Intrinsics.checkNotNullExpressionValue(findViewById, "inflatedView.findViewByI…ew>(R.id.textViewProItem)");
            ((TextView) findViewById).setText(pList);

            proItemContainer.addView(inflatedView);
        }
        proItemContainer.requestLayout();
    }
}
