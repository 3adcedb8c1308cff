/*
 * Turns each segmentation emission into a DefaultResult for one background item, so the output
 * emits once per segmentation result and ends with the runner's stream. DefaultResult does not
 * keep the segmentation state and always reports ready.
 */
package app.background.result;

import androidx.annotation.NonNull;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default background result loader
 */
public final class DefaultResultLoader {

  public final SegmentationRunner segmentationLoader;

  public DefaultResultLoader(@NonNull SegmentationRunner segmentationLoader) {
    Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
    this.segmentationLoader = segmentationLoader;
  }

  @NonNull
  public Observable<BackgroundResult.DefaultResult> load(@NonNull BackgroundItem backgroundItem) {
    Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");

    // A mapper is created per call, which binds the given item to every mapped result.
    Observable<BackgroundResult.DefaultResult> observable =
        segmentationLoader.getResults().map(new DefaultResultMapper(backgroundItem));
    Intrinsics.checkExpressionValueIsNotNull(
        observable,
        "segmentationLoader.getSe\u2026ult(backgroundItem, it) }"
    );

    return observable;
  }
}
