/*
 * Pairs one story's data with a display mode for a feed row and exposes the story's preview icon,
 * its name and a color resolved from the mode; equality and hashing cover both fields.
 */
package app.story.feed;

import android.content.Context;

import com.elvalia.homepagelib.Mode;
import com.elvalia.homepagelib.stories.detail.StoryData;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class StoryFeedItemViewState {
    public final StoryData storyData;

    /**
     * Not final, yet equals and hashCode use it, so changing it on an instance already stored in a
     * hash set changes that instance's hash.
     */
    public Mode mode;

    public final int getStoryId() {
        return this.storyData.getPreviewIcon();
    }

    public final String getStoryTitle() {
        return this.storyData.getStoryName();
    }

    public final int getBackgroundColor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The mode's text color value is used as a color resource id and resolved to an actual
        // color through the given context.
        return ContextCompat.getColor(context, this.mode.getTextColor());
    }

    public StoryFeedItemViewState(StoryData storyData, Mode mode) {
        Intrinsics.checkNotNullParameter(storyData, "storyData");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.storyData = storyData;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StoryFeedItemViewState) {
                StoryFeedItemViewState other = (StoryFeedItemViewState) o;
                if (Intrinsics.areEqual(storyData, other.storyData) && Intrinsics.areEqual(mode, other.mode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        StoryData data = this.storyData;
        // Combines as 31 times the data hash plus the mode hash, using 0 for a null field.
        int result = (data != null ? data.hashCode() : 0) * 31;
        Mode currentMode = mode;
        return result + (currentMode != null ? currentMode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StoryFeedItemViewState(storyData=" + storyData + ", mode=" + mode + ")";
    }

}
