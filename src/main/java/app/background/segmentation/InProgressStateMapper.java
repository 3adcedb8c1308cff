/*
 * Function that InProgressBackgroundLoader uses to wrap one segmentation result in an
 * InProgressState for the item fixed at construction. It keeps no other state, so one instance can
 * map any number of results.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.functions.Function;

import segmentation.runner.SegmentationResult;

public final class InProgressStateMapper<T, R>
    implements Function<SegmentationResult, BackgroundResultState.InProgressState> {

  public final BackgroundItem backgroundItem;

  public InProgressStateMapper(@NonNull BackgroundItem backgroundItem) {
    this.backgroundItem = backgroundItem;
  }

  @NonNull
  @Override
  public BackgroundResultState.InProgressState apply(@NonNull SegmentationResult it) {
    return new BackgroundResultState.InProgressState(backgroundItem, it);
  }
}
