/*
 * Function that FailedBackgroundLoader uses to wrap one segmentation result in a FailedState for
 * the item fixed at construction. It keeps no other state, so one instance can map any number of
 * results.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.functions.Function;

import segmentation.runner.SegmentationResult;

public final class FailedStateMapper<T, R>
    implements Function<SegmentationResult, BackgroundResultState.FailedState> {

  public final BackgroundItem backgroundItem;

  public FailedStateMapper(@NonNull BackgroundItem backgroundItem) {
    this.backgroundItem = backgroundItem;
  }

  @NonNull
  @Override
  public BackgroundResultState.FailedState apply(@NonNull SegmentationResult it) {
    return new BackgroundResultState.FailedState(backgroundItem, it);
  }
}
