/*
 * Turns a ViewPager into a story viewer's touch surface: taps are sorted into screen zones and up
 * or down swipes are recognised, each forwarding to an optional Kotlin callback, while a hold
 * callback reports press and release. The constructor computes the zones once from resource
 * dimensions and screen size. Every event that reaches onInterceptTouchEvent feeds both gesture
 * detectors before ViewPager's own logic decides interception, and dispatchTouchEvent reports the
 * release even when interception is skipped.
 */
package com.elvalia.homepagelib.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import app.drawable.PromoDimensions;
import app.ui.view.ViewExtensionsKt;

import com.elvalia.homepagelib.stories.OnSwipeListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SelectiveViewPager extends ViewPager {

    /**
     * Horizontal pixel band from 0 to the control width, inclusive at both ends, matched against
     * the raw X of a tap.
     */
    public final IntRange previousRange;

    /**
     * Starts at the same control width that ends previousRange, so a tap exactly on that boundary
     * matches previous, which is tested first.
     */
    public final IntRange nextRange;

    /**
     * Bottom strip of the screen, control height tall, matched against raw Y; because it is tested
     * before the X bands, a tap there navigates whatever its X.
     */
    public final IntRange navigateRange;

    /**
     * Tap detector to navigate stories within device areas.
     */
    public GestureDetectorCompat tapDetector;

    public final GestureDetector.SimpleOnGestureListener tapListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    if (e == null) return false;

                    // Raw coordinates are screen-relative, which fits ranges built from the screen
                    // size rather than from this view's bounds.
                    if (getNavigateRange().contains((int) e.getRawY())) {
                        Function0<Unit> onNavigateClicked = getOnNavigateClicked();
                        if (onNavigateClicked != null) {
                            onNavigateClicked.invoke();
                        }
                        // The tap counts as consumed even when no callback is set.
                        return true;
                    }

                    // With a control width of 100 px, a tap at raw X 100 lands here and one at 101
                    // falls through to nextRange.
                    if (getPreviousRange().contains((int) e.getRawX())) {
                        Function0<Unit> onPreviousClicked = getOnPreviousClicked();
                        if (onPreviousClicked != null) {
                            onPreviousClicked.invoke();
                        }
                        return true;
                    }

                    if (getNextRange().contains((int) e.getRawX())) {
                        Function0<Unit> onNextClicked = getOnNextClicked();
                        if (onNextClicked != null) {
                            onNextClicked.invoke();
                        }
                        return true;
                    }

                    // Taps outside every zone are left unconsumed.
                    return false;
                }
            };

    /**
     * Swipe detector for up-down swipe action.
     */
    public GestureDetectorCompat swipeDetector;

    public final OnSwipeListener swipeListener = new OnSwipeListener() {
        @Override
        public boolean onSwipe(OnSwipeListener.Direction direction) {
            if (direction == OnSwipeListener.Direction.up) {
                Function0<Unit> onSwipeUp = getOnSwipeUp();
                if (onSwipeUp != null) {
                    onSwipeUp.invoke();
                }
                return true;
            }

            if (direction == OnSwipeListener.Direction.down) {
                Function0<Unit> onSwipeDown = getOnSwipeDown();
                if (onSwipeDown != null) {
                    onSwipeDown.invoke();
                }
                return true;
            }

            // Any direction other than up or down is reported as not handled.
            return false;
        }
    };

    public Function0<Unit> onNextClicked;
    public Function0<Unit> onPreviousClicked;
    public Function0<Unit> onNavigateClicked;
    public Function0<Unit> onSwipeUp;
    public Function0<Unit> onSwipeDown;

    /**
     * Receives true when a press starts and false when it is lifted or cancelled; the wildcard
     * lets a listener typed over a supertype of Boolean be set.
     */
    public Function1<? super Boolean, Unit> onStoryHoldListener;


    public final IntRange getNavigateRange() {
        return navigateRange;
    }

    public final IntRange getNextRange() {
        return nextRange;
    }

    public final Function0<Unit> getOnNavigateClicked() {
        return onNavigateClicked;
    }

    public final Function0<Unit> getOnNextClicked() {
        return onNextClicked;
    }

    public final Function0<Unit> getOnPreviousClicked() {
        return onPreviousClicked;
    }

    public final Function1<Boolean, Unit> getOnStoryHoldListener() {
        return (Function1<Boolean, Unit>) onStoryHoldListener;
    }

    public final Function0<Unit> getOnSwipeDown() {
        return onSwipeDown;
    }

    public final Function0<Unit> getOnSwipeUp() {
        return onSwipeUp;
    }

    public final IntRange getPreviousRange() {
        return previousRange;
    }


    /**
     * Dimensions are truncated to whole pixels and the zones are computed once here; nothing later
     * recomputes them.
     */
    public SelectiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        previousRange = new IntRange(0,
            (int) context.getResources().getDimension(PromoDimensions.story_control_width));
        nextRange = new IntRange(
            (int) context.getResources().getDimension(PromoDimensions.story_control_width),
            ViewExtensionsKt.getScreenWidth());
        navigateRange = new IntRange(
            ViewExtensionsKt.getScreenHeight() - (int) context.getResources().getDimension(PromoDimensions.story_control_height),
            ViewExtensionsKt.getScreenHeight());
        // The listeners are field initializers, which run before this constructor body, so they
        // already exist when the detectors are built.
        tapDetector = new GestureDetectorCompat(context, tapListener);
        swipeDetector = new GestureDetectorCompat(context, swipeListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A lift or cancel reports hold = false here, since it may not reach interception.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (onStoryHoldListener != null) {
                onStoryHoldListener.invoke(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Both detectors see every event that reaches interception; their return values are
        // ignored, so a tap or swipe fires its callback without making the pager intercept.
        swipeDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);

        switch (event.getAction()) {
            // A press reports hold = true; the lift is reported in dispatchTouchEvent.
            case MotionEvent.ACTION_DOWN:
                if (onStoryHoldListener != null) {
                    onStoryHoldListener.invoke(true);
                }
                break;
        }

        // Interception for paging is left to ViewPager; once it intercepts a drag, later events of
        // that gesture go to onTouchEvent and no longer reach the detectors.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Passing null disables the callback, but the matching tap is still consumed.
     */
    public final void setOnNavigateClicked(Function0<Unit> callback) {
        onNavigateClicked = callback;
    }

    public final void setOnNextClicked(Function0<Unit> callback) {
        onNextClicked = callback;
    }

    public final void setOnPreviousClicked(Function0<Unit> callback) {
        onPreviousClicked = callback;
    }

    public final void setOnStoryHoldListener(Function1<? super Boolean, Unit> listener) {
        onStoryHoldListener = listener;
    }

    public final void setOnSwipeDown(Function0<Unit> callback) {
        onSwipeDown = callback;
    }

    public final void setOnSwipeUp(Function0<Unit> callback) {
        onSwipeUp = callback;
    }
}
