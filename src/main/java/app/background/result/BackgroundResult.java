/*
 * Models the state of preparing a background as three variants that share a background item. The
 * default variant is always complete, one variant follows a segmentation run, and one follows both
 * segmentation and a file-box download. Each variant derives a progress value and the ready,
 * failed and pending flags from the results it holds. The flags are computed independently, so
 * they are not guaranteed to be mutually exclusive.
 */
package app.background.result;

import androidx.annotation.NonNull;

import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundItem;

import app.cache.file.FileBoxResponse;

import segmentation.runner.SegmentationResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actual background result state
 */
public abstract class BackgroundResult {

  @NonNull public final BackgroundItem backgroundItem;

  /**
   * The base class does not store the segmentation result. Subclasses that need it keep their own
   * field.
   */
  public BackgroundResult(
      @NonNull BackgroundItem backgroundItem,
      @NonNull SegmentationResult segmentationResult
  ) {

    this.backgroundItem = backgroundItem;
  }

  /**
   * Background item
   */
  @NonNull
  public abstract BackgroundItem getBackgroundItem();

  public abstract float getProgress();

  public abstract boolean isReady();

  public abstract boolean isFailed();

  public abstract boolean isPending();

  /**
   * Default background result without segmentation
   */
  public static final class DefaultResult extends BackgroundResult {

    /**
     * Shadows the base field with the same value; getBackgroundItem reads this one.
     */
    @NonNull public final BackgroundItem backgroundItem;

    /**
     * The segmentation result is required and checked for null but not kept, so this result never
     * reflects the segmentation state.
     */
    public DefaultResult(
        @NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult
    ) {
      super(backgroundItem, segmentationResult);
      Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");
      Intrinsics.checkParameterIsNotNull(segmentationResult, "segmentationResult");
      this.backgroundItem = backgroundItem;
    }

    @NonNull
    @Override
    public BackgroundItem getBackgroundItem() {
      return this.backgroundItem;
    }

    /**
     * Always complete: progress is 100, it is ready, and it is never failed or pending.
     */
    @Override
    public float getProgress() {
      return 100.0F;
    }

    @Override
    public boolean isReady() {
      return true;
    }

    @Override
    public boolean isFailed() {
      return false;
    }

    @Override
    public boolean isPending() {
      return false;
    }
  }

  /**
   * Concrete segmentation result
   */
  public static final class SegmentedResult extends BackgroundResult {

    @NonNull public final BackgroundItem backgroundItem;

    @NonNull public final SegmentationResult segmentationResult;

    public SegmentedResult(
        @NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult
    ) {
      super(backgroundItem, segmentationResult);

      Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");
      Intrinsics.checkParameterIsNotNull(segmentationResult, "segmentationResult");
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
    }

    @NonNull
    @Override
    public BackgroundItem getBackgroundItem() {
      return this.backgroundItem;
    }

    /**
     * Progress values pass through unchanged, so their scale is whatever
     * SegmentationResult.Progress reports. Success maps to 100, Failure maps to 0, and any other
     * subtype throws NoWhenBranchMatchedException.
     */
    @Override
    public float getProgress() {
      float segmentationProgress;
      if (this.getSegmentationResult() instanceof SegmentationResult.Progress) {
        segmentationProgress = ((SegmentationResult.Progress) this.getSegmentationResult()).getProgress();
      } else if (this.getSegmentationResult() instanceof SegmentationResult.Success) {
        segmentationProgress = 100.0F;
      } else {
        if (!(this.getSegmentationResult() instanceof SegmentationResult.Failure)) {
          throw new NoWhenBranchMatchedException();
        }
        segmentationProgress = 0.0F;
      }

      return segmentationProgress;

    }

    /**
     * For Progress, Success or Failure, exactly one of the three flags is true. Any other subtype
     * makes all three false.
     */
    @Override
    public boolean isReady() {
      return this.getSegmentationResult() instanceof SegmentationResult.Success;
    }

    @Override
    public boolean isFailed() {
      return this.getSegmentationResult() instanceof SegmentationResult.Failure;
    }

    @Override
    public boolean isPending() {
      return this.getSegmentationResult() instanceof SegmentationResult.Progress;
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return this.segmentationResult;
    }

  }

  /**
   * Is loaded from file box
   */
  public static final class FileBoxResult extends BackgroundResult {

    @NonNull public final BackgroundItem backgroundItem;

    @NonNull public final SegmentationResult segmentationResult;

    @NonNull
    public final FileBoxResponse fileBoxResponse;

    public FileBoxResult(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult,
        @NonNull FileBoxResponse fileBoxResponse) {
      super(backgroundItem, segmentationResult);
      Intrinsics.checkParameterIsNotNull(backgroundItem, "backgroundItem");
      Intrinsics.checkParameterIsNotNull(segmentationResult, "segmentationResult");
      Intrinsics.checkParameterIsNotNull(fileBoxResponse, "fileBoxMultiResponse");
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
      this.fileBoxResponse = fileBoxResponse;
    }

    @NonNull
    @Override
    public BackgroundItem getBackgroundItem() {
      return this.backgroundItem;
    }

    /**
     * Averages segmentation progress and download progress with equal weight. Download progress is
     * treated as a fraction, scaled by 100 and truncated to an int, so 0.456 becomes 45. With
     * segmentation Success this gives (100 + 45) / 2 = 72.5.
     */
    @Override
    public float getProgress() {
      float segmentationProgress;
      if (this.getSegmentationResult() instanceof SegmentationResult.Progress) {
        segmentationProgress = ((SegmentationResult.Progress) this.getSegmentationResult()).getProgress();
      } else if (this.getSegmentationResult() instanceof SegmentationResult.Success) {
        segmentationProgress = 100.0F;
      } else {
        if (!(this.getSegmentationResult() instanceof SegmentationResult.Failure)) {
          throw new NoWhenBranchMatchedException();
        }
        segmentationProgress = 0.0F;
      }

      float fileBoxProgress;
      if (this.fileBoxResponse instanceof FileBoxResponse.FileBoxDownloading) {
        int percent = (int)(((FileBoxResponse.FileBoxDownloading)this.fileBoxResponse).getProgress() * 100.0F);
        fileBoxProgress = percent;
      } else if (this.fileBoxResponse instanceof FileBoxResponse.Complete) {
        fileBoxProgress = 100.0F;
      } else {
        if (!(this.fileBoxResponse instanceof FileBoxResponse.Error)) {
          throw new NoWhenBranchMatchedException();
        }

        fileBoxProgress = 0.0F;
      }


      // An error in either source counts as 0, so a failed download after finished segmentation
      // reports 50.
      return (segmentationProgress + fileBoxProgress) / 2;
    }

    /**
     * Ready needs both sources complete, but failed or pending needs only one. So a result can be
     * failed and pending at once, for example when segmentation failed while the download is still
     * running.
     */
    @Override
    public boolean isReady() {
      return getSegmentationResult() instanceof SegmentationResult.Success
          && this.fileBoxResponse instanceof FileBoxResponse.Complete;
    }

    @Override
    public boolean isFailed() {
      return getSegmentationResult() instanceof SegmentationResult.Failure
          || this.fileBoxResponse instanceof FileBoxResponse.Error;
    }

    @Override
    public boolean isPending() {
      return this.getSegmentationResult() instanceof SegmentationResult.Progress
          || this.fileBoxResponse instanceof FileBoxResponse.FileBoxDownloading;
    }


    @NonNull
    public final FileBoxResponse getFileBoxResponse() {
      return this.fileBoxResponse;
    }


    @NonNull
    public SegmentationResult getSegmentationResult() {
      return this.segmentationResult;
    }

  }
}
