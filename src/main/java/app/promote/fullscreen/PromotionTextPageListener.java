package app.promote.fullscreen;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import h.o.c.h_2;

import java.util.List;

/**
 * Shows the promotion text of the selected page.
 */
public final class PromotionTextPageListener implements ViewPager.i_2 {
    public final List<String> textList;
    public final TextView textView;

    public PromotionTextPageListener(TextView textView, List<String> textList) {
        h_2.f(textView, "textView");
        h_2.f(textList, "textList");
        this.textView = textView;
        this.textList = textList;
    }

    @Override
    public void d(int state) {
    }

    /**
     * textList needs an entry for every page index, since a selected page beyond its size throws
     * IndexOutOfBoundsException. Scroll and state callbacks are ignored.
     */
    @Override
    public void e(int position) {
        textView.setText(textList.get(position));
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }
}
