/*
 * Builds a stream of CombinedState values for one background item. It pairs the runner's
 * segmentation results with the file request for that item, and each pair is wrapped by the inner
 * zipper.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import app.background.file.BackgroundFileRequester;

import app.cache.file.FileBoxResponse;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import segmentation.runner.SegmentationResult;
import segmentation.runner.SegmentationRunner;

public final class CombinedBackgroundLoader {

  public final SegmentationRunner segmentationLoader;
  public final BackgroundFileRequester backgroundsDataDownloader;

  public CombinedBackgroundLoader(@NonNull SegmentationRunner segmentationLoader,
      @NonNull BackgroundFileRequester backgroundsDataDownloader) {
    this.segmentationLoader = segmentationLoader;
    this.backgroundsDataDownloader = backgroundsDataDownloader;
  }

  @NonNull
  public Observable<BackgroundResultState.CombinedState> observe(@NonNull BackgroundItem backgroundItem) {
    // combineLatest emits nothing until both sources have emitted at least once. After that it
    // emits on every new value from either source, reusing the other source's latest value. An
    // error from either source ends the combined stream.
    return Observable.combineLatest(
        segmentationLoader.getResults(),
        backgroundsDataDownloader.requestFiles(backgroundItem)
            .toObservable(),
        new CombinedStateZipper(backgroundItem));
  }

  /**
   * Wraps each pair in a CombinedState for the item captured at construction; each observe call
   * creates a new zipper.
   */
  public final class CombinedStateZipper
      implements
      BiFunction<SegmentationResult, FileBoxResponse, BackgroundResultState.CombinedState> {

    public final BackgroundItem backgroundItem;

    public CombinedStateZipper(@NonNull BackgroundItem backgroundItem) {
      this.backgroundItem = backgroundItem;
    }

    @NonNull
    @Override
    public BackgroundResultState.CombinedState apply(@NonNull SegmentationResult segmentationResult,
        @NonNull FileBoxResponse fileBoxResponse) {
      return new BackgroundResultState.CombinedState(
          backgroundItem,
          segmentationResult,
          fileBoxResponse);
    }
  }
}
