/*
 * Turns a list of story data into feed item states in the same order, giving each one the single
 * mode passed in.
 */
package app.story.player;

import com.elvalia.homepagelib.Mode;
import com.elvalia.homepagelib.stories.detail.StoryData;

import app.story.feed.StoryFeedItemViewState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * StoryItemMapper converts list of StoryData items to list of StoryFeedItemViewState items
 */
public final class StoryItemMapper {
  /**
   * Shared instance; the mapper holds no state.
   */
  public static final StoryItemMapper INSTANCE = new StoryItemMapper();

  public final List<StoryFeedItemViewState> mapToFeedItems(Mode mode, List<StoryData> storyDataList) {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(storyDataList, "storyDataList");

    ArrayList<StoryFeedItemViewState> feedItemViewStateList = new ArrayList<>();
    for(StoryData storyData : storyDataList) {
      // Every state shares the same mode object, and the result has one entry per input, so empty
      // input gives an empty list.
      feedItemViewStateList.add(new StoryFeedItemViewState(storyData, mode));
    }
    return feedItemViewStateList;
  }
}
