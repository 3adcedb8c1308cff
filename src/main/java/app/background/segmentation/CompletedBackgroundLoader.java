/*
 * Maps each segmentation result from the runner into a CompletedState for the given item. The
 * result passes through unchanged, so the state's flags follow whatever subtype the runner
 * emitted.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.Observable;

import segmentation.runner.SegmentationRunner;

public final class CompletedBackgroundLoader {

  public final SegmentationRunner segmentationLoader;

  public CompletedBackgroundLoader(@NonNull SegmentationRunner segmentationLoader) {
    this.segmentationLoader = segmentationLoader;
  }

  @NonNull
  public Observable<BackgroundResultState.CompletedState> observe(@NonNull BackgroundItem backgroundItem) {
    return segmentationLoader.getResults()
        .map(new CompletedStateMapper<>(backgroundItem));
  }
}
