/*
 * Shows or hides a view. Hiding uses INVISIBLE, so the view keeps its space in the layout.
 */
package e.i.u.x.util;

import android.view.View;

public final class ViewVisibilityKt {

    public static final void makeInvisible(View $this$invisible) {
        $this$invisible.setVisibility(View.INVISIBLE);
    }

    public static final void makeVisible(View $this$visible) {
        $this$visible.setVisibility(View.VISIBLE);
    }
}
