/*
 * Recolors a button while a ViewPager is swiped, blending between the colors assigned to
 * neighboring pages. Only onPageScrolled does anything. It gets a color from interpolateColor and
 * sets a new rounded GradientDrawable as the button background, so the color follows the swipe
 * instead of jumping when a page is selected.
 */
package app.promote.fullscreen;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.resources4.DimenRes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Changes the button color gradually with the swipe.
 * [colors] are the colors we want to change gradually.
 */

public final class ButtonColorAnimator implements ViewPager.OnPageChangeListener {
    public final com.google.android.material.animation.ArgbEvaluatorCompat argbEvaluator;
    /**
     * Holds one color per page, indexed by page position.
     */
    public final List<Integer> colors;
    public final View buttonView;

    public ButtonColorAnimator(View buttonView, List<Integer> mColors) {
        Intrinsics.checkNotNullParameter(buttonView, "buttonView");
        Intrinsics.checkNotNullParameter(mColors, "mColors");
        this.buttonView = buttonView;
        this.colors = mColors;
        this.argbEvaluator = new com.google.android.material.animation.ArgbEvaluatorCompat();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int interpolatedColor = interpolateColor(position, positionOffset);
        // A new drawable is built on every scroll callback. Its corner radius comes from
        // radiusPromotionButton, so the rounded shape survives each background replacement.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(interpolatedColor);
        Context context = buttonView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "buttonView.context");
        gradientDrawable.setCornerRadius(context.getResources().getDimension(DimenRes.radiusPromotionButton));
        buttonView.setBackground(gradientDrawable);
    }

    public final int interpolateColor(int position, float positionOffset) {
        // The last page has no next color, so its own color is returned without blending.
        if (position == colors.size() - 1) {
            return colors.get(position);
        }
        int startColor = colors.get(position).intValue();
        int endColor = colors.get(position + 1).intValue();
        // positionOffset runs from 0 toward 1 between a page and the next one. An offset of 0
        // gives the page's own color, and offsets near 1 approach the next page's color.
        Integer evaluate = argbEvaluator.evaluate(positionOffset, Integer.valueOf(startColor), Integer.valueOf(endColor));
        Intrinsics.checkNotNullExpressionValue(evaluate, "argbEvaluator.evaluate(p…et, startColor, endColor)");
        return evaluate;
    }
}
