package app.ui.view;

import androidx.viewpager.widget.ViewPager;

import h.i_2;

public final class ViewPagerExtensionsKt {

    public static final void next(ViewPager $this$next, h.o.b.a<i_2> onEnd) {
        int currentItem = $this$next.getCurrentItem();
        d.e0.a.a adapter = $this$next.getAdapter();
        int pageCount = adapter != null ? adapter.getCount() : 0;
        // On the last page onEnd runs instead of moving. With no adapter the last index is -1, so
        // this never matches.
        if (currentItem == pageCount - 1) {
            onEnd.invoke();
        } else {
            $this$next.setCurrentItem($this$next.getCurrentItem() + 1, true);
        }
    }

    public static final void previous(ViewPager $this$previous, h.o.b.a<i_2> onEnd) {
        // On the first page onEnd runs instead of moving back.
        if ($this$previous.getCurrentItem() == 0) {
            onEnd.invoke();
        } else {
          $this$previous.setCurrentItem($this$previous.getCurrentItem() - 1, true);
        }
    }
}
