/*
 * Sets a TextView to the string at the selected page's index each time the ViewPager selects a
 * page. All scroll callbacks are ignored.
 */
package app.promote.fullscreen;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows the promotion text of the selected page.
 */
public final class PromotionTextPageListener implements ViewPager.OnPageChangeListener {
    public final List<String> textList;
    public final TextView textView;

    public PromotionTextPageListener(TextView textView, List<String> textList) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(textList, "textList");
        this.textView = textView;
        this.textList = textList;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // textList needs at least as many entries as the pager has pages, or get throws for the
        // later positions.
        textView.setText(textList.get(position));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
