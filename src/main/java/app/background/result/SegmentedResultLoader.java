/*
 * Maps each segmentation emission to a SegmentedResult for one background item. The output follows
 * the runner's progress, success and failure one for one and ends when the runner's stream ends.
 */
package app.background.result;

import androidx.annotation.NonNull;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

/**
 * SegmentedResult Loader
 */
public final class SegmentedResultLoader {

  public final SegmentationRunner segmentationLoader;

  public SegmentedResultLoader(@NonNull SegmentationRunner segmentationLoader) {
    Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
    this.segmentationLoader = segmentationLoader;
  }

  @NonNull
  public Observable<BackgroundResult.SegmentedResult> load(@NonNull BackgroundItem backgroundItem) {
    Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");

    // A fresh mapper binds this call's item. The asset bitmap loader later reads the background
    // URL from these results.
    Observable<BackgroundResult.SegmentedResult> observable =
        segmentationLoader.getResults().map(new SegmentedResultMapper(backgroundItem));
    Intrinsics.checkExpressionValueIsNotNull(
        observable,
        "segmentationLoader.getSe\u2026ult(backgroundItem, it) }"
    );

    return observable;
  }
}
