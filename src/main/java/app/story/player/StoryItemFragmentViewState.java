/*
 * Wraps a single story's data for a story item screen and exposes its preview icon and name;
 * equality and hashing depend on the data alone.
 */
package app.story.player;

import com.elvalia.homepagelib.stories.detail.StoryData;

import kotlin.jvm.internal.Intrinsics;

/**
 * StoryItemFragmentViewState is view state for StoryItemFragment
 */
public final class StoryItemFragmentViewState {

  public final StoryData storyData;

  public final int getStoryId() {
    // Returns the story's preview icon value under this name, as the feed item state does.
    return storyData.getPreviewIcon();
  }

  public final String getStoryTitle() {
    return storyData.getStoryName();
  }

  public StoryItemFragmentViewState(StoryData storyData) {
    Intrinsics.checkNotNullParameter(storyData, "storyData");
    this.storyData = storyData;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof StoryItemFragmentViewState) {
        StoryItemFragmentViewState other = (StoryItemFragmentViewState) o;
        if (Intrinsics.areEqual(storyData, other.storyData)) {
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
    // A null data hashes to 0, although the constructor rejects null.
    return data != null ? data.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "StoryItemFragmentViewState(storyData=" + storyData + ")";
  }

}
