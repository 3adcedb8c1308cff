/*
 * Moves a ViewPager one page with smooth scrolling, calling onEnd instead of moving when it is
 * already on the last or the first page.
 */
package app.ui.view;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewPagerExtensionsKt {

    public static final void next(ViewPager $this$next, Function0<Unit> onEnd) {
        int currentItem = $this$next.getCurrentItem();
        androidx.viewpager.widget.PagerAdapter adapter = $this$next.getAdapter();
        // With no adapter pageCount is 0, so the last-page test compares against -1, never
        // matches, and the pager is asked to advance.
        int pageCount = adapter != null ? adapter.getCount() : 0;
        if (currentItem == pageCount - 1) {
            onEnd.invoke();
        } else {
            $this$next.setCurrentItem($this$next.getCurrentItem() + 1, true);
        }
    }

    public static final void previous(ViewPager $this$previous, Function0<Unit> onEnd) {
        if ($this$previous.getCurrentItem() == 0) {
            onEnd.invoke();
        } else {
          $this$previous.setCurrentItem($this$previous.getCurrentItem() - 1, true);
        }
    }
}
