/*
 * Disables touch paging: both touch handlers return false, so the pager neither intercepts touches
 * from its children nor consumes them itself.
 */
package com.elvalia.imagefilterlib.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public final class NonSwipeViewPager extends ViewPager {
	public NonSwipeViewPager( Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}
}
