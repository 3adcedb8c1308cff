/*
 * Builds file-box background results by pairing the segmentation stream with the download stream
 * for one background item. combineLatest emits nothing until both sources have emitted at least
 * once. After that, each emission from either side produces a new FileBoxResult combined with the
 * latest value from the other side.
 */
package app.background.result;

import androidx.annotation.NonNull;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import background.download.BackgroundFileLoader;

import app.cache.file.FileBoxResponse;

import segmentation.runner.SegmentationResult;

import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Background FileBoxResult Loader
 */
public final class FileBoxResultLoader {

  public final SegmentationRunner segmentationLoader;

  public final BackgroundFileLoader backgroundsDataDownloader;

  public FileBoxResultLoader(@NonNull SegmentationRunner segmentationLoader,
      @NonNull BackgroundFileLoader backgroundsDataDownloader) {
    Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
    Intrinsics.checkParameterIsNotNull(backgroundsDataDownloader, "backgroundsDataDownloader");
    this.segmentationLoader = segmentationLoader;
    this.backgroundsDataDownloader = backgroundsDataDownloader;
  }

  @NonNull
  public Observable<BackgroundResult.FileBoxResult> load(@NonNull BackgroundItem backgroundItem) {
    Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");

    // The download for this item is requested through loadBackgroundFile and converted to an
    // Observable so it can be combined. An error from either source ends the combined stream.
    Observable<BackgroundResult.FileBoxResult> observable = Observable.combineLatest(
        this.segmentationLoader.getResults(),
        this.backgroundsDataDownloader.loadBackgroundFile(backgroundItem).toObservable(),
        new ResultCombiner(backgroundItem)
    );
    Intrinsics.checkExpressionValueIsNotNull(observable,
        "Observable.combineLatest\u2026backgroundItem)\n        )");
    return observable;
  }

  /**
   * Non-static inner class, so each instance also holds a reference to the enclosing loader. It
   * uses only its own background item to build a FileBoxResult from each pair.
   */
  public final class ResultCombiner
      implements BiFunction<SegmentationResult, FileBoxResponse, BackgroundResult.FileBoxResult> {

    public final BackgroundItem backgroundItem;

    public ResultCombiner(@NonNull BackgroundItem backgroundItem) {
      Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");
      this.backgroundItem = backgroundItem;
    }

    @NotNull
    @Override
    public final BackgroundResult.FileBoxResult apply(@NonNull SegmentationResult segmentationResult,
        @NonNull FileBoxResponse fileBoxResponse) {
      Intrinsics.checkParameterIsNotNull(segmentationResult, "segmentationResult");
      Intrinsics.checkParameterIsNotNull(fileBoxResponse, "fileBoxResponse");
      return new BackgroundResult.FileBoxResult(this.backgroundItem, segmentationResult, fileBoxResponse);
    }
  }


}
