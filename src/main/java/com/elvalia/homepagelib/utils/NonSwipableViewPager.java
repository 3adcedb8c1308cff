/*
 * ViewPager whose touch handling is switched by one flag. While swipingEnabled is false, both
 * touch callbacks return false without reaching ViewPager, so drags never page.
 */
package com.elvalia.homepagelib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that the user can swipe only while swiping is enabled; setCurrentItem works either way.
 */
public class NonSwipableViewPager extends ViewPager {
    private boolean swipingEnabled = true;

    public NonSwipableViewPager(Context context) {
        super(context);
    }

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }

    public boolean isSwipingEnabled() {
        return swipingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When disabled, the short-circuit skips super, so the pager never takes a gesture away
        // from its children.
        return swipingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here also means the pager does not consume the gesture stream.
        return swipingEnabled && super.onTouchEvent(event);
    }
}
