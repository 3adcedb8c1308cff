/*
 * Holds the playback progress of every item in one story as a list of current/total pairs, in
 * story item order. The factory builds the list from a story with one entry per item, each
 * starting at 0 of 5000. The controller then rewrites the current values in place on each tick, so
 * the same instance and its entries are mutated and handed to listeners again and again.
 */
package app.story.player;

import com.elvalia.homepagelib.stories.detail.StoryData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StoryDataProgress {
  /**
   * Kept as given, not copied; equality and hash follow the list's contents, so they change as
   * entries are mutated.
   */
  public final List<StoryItemProgress> progressList;
  public static final Factory factory = new Factory(null);

  /**
   *
   * Progress data class
   * It keeps progress information for each story
   */
  public static final class StoryItemProgress {
    /**
     * The controller writes its elapsed time here, counted in the same steps as the 5000 total.
     */
    public long currentProgress;
    public long totalProgress;

    public StoryItemProgress(long currentProgress, long totalProgress) {
      this.currentProgress = currentProgress;
      this.totalProgress = totalProgress;
    }

    // marks the item as fully played
    public final void resetProgress() {
      currentProgress = totalProgress;
    }

    public final long getCurrentProgress() {
      return currentProgress;
    }

    public final void setCurrentProgress(long currentProgress) {
      this.currentProgress = currentProgress;
    }

    @Override
    public boolean equals(Object o) {
      if (this != o) {
        if (o instanceof StoryItemProgress) {
          StoryItemProgress other = (StoryItemProgress) o;
          if (currentProgress == other.currentProgress && totalProgress == other.totalProgress) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Mixes the two longs as 31 times the current hash plus the total hash, so the value moves
      // with every progress update.
      return Long.hashCode(currentProgress) * 31 + Long.hashCode(totalProgress);
    }

    @Override
    public String toString() {
      return "StoryItemProgress(currentProgress=" + currentProgress + ", totalProgress=" + totalProgress + ")";
    }
  }

  public StoryDataProgress(List<StoryItemProgress> progressList) {
    Intrinsics.checkNotNullParameter(progressList, "progressList");

    this.progressList = progressList;
  }

  public final List<StoryItemProgress> getProgressList() {
    return progressList;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof StoryDataProgress) {
        StoryDataProgress other = (StoryDataProgress) o;
        if (Intrinsics.areEqual(progressList, other.progressList)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    List<StoryItemProgress> list = progressList;
    return list != null ? list.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "StoryDataProgress(progressList=" + progressList + ")";
  }

  /**
   *
   * Factory object to create StoryDataProgress instance
   */
  public static final class Factory {
    public final StoryDataProgress create(StoryData storyData) {
      Intrinsics.checkNotNullParameter(storyData, "storyData");
      ArrayList<StoryItemProgress> progressList = new ArrayList<>();

      // A story with no items yields an empty list.
      int itemCount = storyData.getStoryItemList().size();

      for(int index = 0; index < itemCount; ++index) {
        // Every item gets the same 5000 total whatever its content; for three items the list is
        // three entries of 0 of 5000.
        progressList.add(new StoryDataProgress.StoryItemProgress(0L, 5000L));
      }

      return new StoryDataProgress(progressList);
    }

    public Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
