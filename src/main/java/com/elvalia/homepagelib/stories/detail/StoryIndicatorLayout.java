/*
 * Shows one horizontal progress bar per story item and fills the bars from playback progress.
 * rebuildIndicators must run first for a StoryData: it clears the row and adds one equally wide
 * child per item. updateProgress then walks the progress list and sets the bar in the child at the
 * same index.
 */
package com.elvalia.homepagelib.stories.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;
import app.databinding2.ProgressBarBinding;
import app.story.player.StoryDataProgress;
import app.ui.view.ViewExtensionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StoryIndicatorLayout extends LinearLayout {
    public StoryIndicatorLayout(Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge replaces both attrs and defStyleAttr with null
        // and 0.
        this(context, null, 0, 6, null);
    }

    public StoryIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public StoryIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setOrientation(LinearLayout.HORIZONTAL);
    }

    // Kotlin default-arguments bridge constructor
    public StoryIndicatorLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void rebuildIndicators(StoryData storyData) {
        Intrinsics.checkNotNullParameter(storyData, "storyData");
        // Clearing first keeps the child count equal to the item count when this runs again.
        removeAllViews();
        for (StoryItem item : storyData.getStoryItemList()) {
            ProgressBarBinding indicatorView = (ProgressBarBinding) ViewExtensionsKt.inflateCustomView(this, LayoutIds.view_item_story_indicator, false);
            // Width 0, height WRAP_CONTENT (-2) and weight 1 give every bar an equal share of the
            // row's width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            View root = indicatorView.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "indicatorView.root");
            root.setLayoutParams(layoutParams);
            addView(indicatorView.getRoot());
            ProgressBar progressBar = indicatorView.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "indicatorView.progressBar");
            // A max of 100 makes the value set by updateProgress a percentage.
            progressBar.setMax(100);
        }
        requestLayout();
    }

    public final void updateProgress(StoryDataProgress storyDataProgress) {
        Intrinsics.checkNotNullParameter(storyDataProgress, "storyDataProgress");
        int index = 0;
        for (Object obj : storyDataProgress.getProgressList()) {
            // index goes negative only after int overflow, which the Kotlin helper reports by
            // throwing.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StoryDataProgress.StoryItemProgress itemProgress = (StoryDataProgress.StoryItemProgress) obj;
            // Needs a child at this index, so the progress list must not be longer than the item
            // list the indicators were built from.
            ProgressBar progressBar = (ProgressBar) getChildAt(index).findViewById(ViewIds.progressBar);
            // Scales progress against 5000: 2500 gives 50 and 5000 gives 100; larger values exceed
            // the max and the bar clamps them to 100.
            progressBar.setProgress((int) ((itemProgress.getCurrentProgress() * 100) / 5000L));
            index++;
        }
    }
}
