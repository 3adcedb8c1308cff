/*
 * Maps each segmentation result from the runner into a FailedState for the given item. The result
 * passes through unchanged, so the state's flags follow whatever subtype the runner emitted.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.Observable;

import segmentation.runner.SegmentationRunner;

public final class FailedBackgroundLoader {

  public final SegmentationRunner segmentationLoader;

  public FailedBackgroundLoader(@NonNull SegmentationRunner segmentationLoader) {
    this.segmentationLoader = segmentationLoader;
  }

  @NonNull
  public Observable<BackgroundResultState.FailedState> observe(@NonNull BackgroundItem backgroundItem) {
    return segmentationLoader.getResults()
        .map(new FailedStateMapper<>(backgroundItem));
  }
}
