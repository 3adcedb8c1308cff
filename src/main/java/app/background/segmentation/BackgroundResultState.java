/*
 * Wraps a segmentation result for one background item in states that report whether it is
 * completed, in progress or failed, plus a progress figure. Each subclass stores the item and the
 * result it was built with. It answers every query by testing the result's subtype: Success,
 * Progress or Failure. CombinedState also holds a file download response and merges both sources,
 * completing only when both are done and averaging their progress. The loaders and mappers in this
 * package build these states from observable result streams.
 */
package app.background.segmentation;

import androidx.annotation.NonNull;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import kotlin.NoWhenBranchMatchedException;

import segmentation.runner.SegmentationResult;
import segmentation.runner.SegmentationResult.Failure;
import segmentation.runner.SegmentationResult.Progress;
import segmentation.runner.SegmentationResult.Success;

import app.cache.file.FileBoxResponse;
import app.cache.file.FileBoxResponse.FileBoxDownloading;

/**
 * Every field in the base and in its subclasses is final and set once in a constructor.
 */
public abstract class BackgroundResultState {

  /**
   * Holds the same BackgroundItem each subclass also keeps in its own backgroundItem field,
   * because every subclass passes that item to this constructor.
   */
  public final BackgroundItem item;

  /**
   * Only the item is kept here; each subclass stores the result in its own field.
   */
  public BackgroundResultState(BackgroundItem backgroundItem, SegmentationResult segmentationResult) {
    item = backgroundItem;
  }

  public abstract BackgroundItem getBackgroundItem();

  public abstract boolean isCompleted();

  public abstract boolean isInProgress();

  public abstract boolean isFailed();

  /**
   * In every subclass a Success counts as 100, a Failure as 0 and a Progress as its own
   * getProgress value; CombinedState averages this figure with the file download figure.
   */
  public abstract float getProgress();

  /**
   * Its flags and progress come from the result's subtype alone, not from the class name: a
   * FailedState holding a Success reports isCompleted true, isFailed false and progress 100.
   */
  public static final class FailedState extends BackgroundResultState {

    public final BackgroundItem backgroundItem;
    public final SegmentationResult segmentationResult;

    public FailedState(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult) {
      super(backgroundItem, segmentationResult);
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
    }

    @Override
    public BackgroundItem getBackgroundItem() {
      return backgroundItem;
    }

    @Override
    public boolean isCompleted() {
      // For the three known subtypes exactly one of isCompleted, isInProgress and isFailed is
      // true; any other subtype makes all three false.
      return segmentationResult instanceof Success;
    }

    @Override
    public boolean isInProgress() {
      return segmentationResult instanceof Progress;
    }

    @Override
    public boolean isFailed() {
      return segmentationResult instanceof Failure;
    }

    @Override
    public float getProgress() {
      if (segmentationResult instanceof Progress) {
        return ((Progress) segmentationResult).getProgress();
      } else if (segmentationResult instanceof Success) {
        return 100F;
      } else if (segmentationResult instanceof Failure) {
        return 0F;
      } else {
        // Reached for a result that is none of the three subtypes; null also lands here, because
        // instanceof is false for null.
        throw new NoWhenBranchMatchedException();
      }
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return segmentationResult;
    }
  }

  /**
   * Follows the same rules as FailedState: an InProgressState holding a Failure reports isFailed
   * true and progress 0.
   */
  public static final class InProgressState extends BackgroundResultState {

    public final BackgroundItem backgroundItem;
    public final SegmentationResult segmentationResult;

    public InProgressState(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult) {
      super(backgroundItem, segmentationResult);
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
    }

    @Override
    public BackgroundItem getBackgroundItem() {
      return backgroundItem;
    }

    @Override
    public boolean isCompleted() {
      return segmentationResult instanceof Success;
    }

    @Override
    public boolean isInProgress() {
      return segmentationResult instanceof Progress;
    }

    @Override
    public boolean isFailed() {
      return segmentationResult instanceof Failure;
    }

    @Override
    public float getProgress() {
      if (segmentationResult instanceof Progress) {
        return ((Progress) segmentationResult).getProgress();
      } else if (segmentationResult instanceof Success) {
        return 100F;
      } else if (segmentationResult instanceof Failure) {
        return 0F;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return segmentationResult;
    }
  }

  /**
   * Follows the same subtype-driven rules as FailedState; a CompletedState holding a Progress
   * reports isInProgress true and passes that progress through unchanged.
   */
  public static final class CompletedState extends BackgroundResultState {

    public final BackgroundItem backgroundItem;
    public final SegmentationResult segmentationResult;

    public CompletedState(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult) {
      super(backgroundItem, segmentationResult);
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
    }

    @Override
    public BackgroundItem getBackgroundItem() {
      return backgroundItem;
    }

    @Override
    public boolean isCompleted() {
      return segmentationResult instanceof Success;
    }

    @Override
    public boolean isInProgress() {
      return segmentationResult instanceof Progress;
    }

    @Override
    public boolean isFailed() {
      return segmentationResult instanceof Failure;
    }

    @Override
    public float getProgress() {
      if (segmentationResult instanceof Progress) {
        return ((Progress) segmentationResult).getProgress();
      } else if (segmentationResult instanceof Success) {
        return 100F;
      } else if (segmentationResult instanceof Failure) {
        return 0F;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return segmentationResult;
    }
  }

  /**
   * Merges a segmentation result with a file download response for the same item; the two parts
   * carry equal weight in getProgress and are tested together by the three flags.
   */
  public static final class CombinedState extends BackgroundResultState {

    public final BackgroundItem backgroundItem;
    public final SegmentationResult segmentationResult;
    public final FileBoxResponse fileBoxResponse;

    public CombinedState(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult,
        @NonNull FileBoxResponse fileBoxMultiResponse) {
      super(backgroundItem, segmentationResult);
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
      this.fileBoxResponse = fileBoxMultiResponse;
    }

    @Override
    public BackgroundItem getBackgroundItem() {
      return backgroundItem;
    }

    @Override
    public boolean isCompleted() {
      // Completed only when both parts are done; a finished segmentation with a download still
      // running is not completed.
      return segmentationResult instanceof Success
          && fileBoxResponse instanceof FileBoxResponse.Complete;
    }

    @Override
    public boolean isInProgress() {
      // Either part still running is enough, so this can be true at the same time as isFailed, for
      // example a Progress result paired with a FileBoxResponse.Error.
      return segmentationResult instanceof Progress
          || fileBoxResponse instanceof FileBoxDownloading;
    }

    @Override
    public boolean isFailed() {
      // Either part failing marks the whole state failed, even when the other part has succeeded.
      return segmentationResult instanceof Failure
          || fileBoxResponse instanceof FileBoxResponse.Error;
    }

    @Override
    public float getProgress() {
      // Uses the same segmentation mapping as the other states; an unknown or null result throws
      // before the download part is examined.
      final float segmentationProgress;
      if (segmentationResult instanceof Progress) {
        segmentationProgress = ((Progress) segmentationResult).getProgress();
      } else if (segmentationResult instanceof Success) {
        segmentationProgress = 100F;
      } else if (segmentationResult instanceof Failure) {
        segmentationProgress = 0F;
      } else {
        throw new NoWhenBranchMatchedException();
      }

      final float fileBoxProgress;
      if (fileBoxResponse instanceof FileBoxDownloading) {
        float realProgress = ((FileBoxDownloading) fileBoxResponse).getProgress();
        // The download value is multiplied by 100 and cast to int, so it is truncated to a whole
        // number: 0.456 becomes 45.6 and then 45.
        fileBoxProgress = (int) (realProgress * 100F);
      } else if (fileBoxResponse instanceof FileBoxResponse.Complete) {
        fileBoxProgress = 100F;
      } else if (fileBoxResponse instanceof FileBoxResponse.Error) {
        fileBoxProgress = 0F;
      } else {
        // Any other response subtype, or null, throws here.
        throw new NoWhenBranchMatchedException();
      }

      // This is an equal-weight average: a Success (100) with a download at 0.456 (45) gives (100
      // + 45) / 2 = 72.5, and a Failure (0) with a FileBoxResponse.Error (0) gives 0.
      return (segmentationProgress + fileBoxProgress) / 2;
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return segmentationResult;
    }

    @NonNull
    public final FileBoxResponse getFileBoxResponse() {
      return fileBoxResponse;
    }
  }

  /**
   * Follows the same subtype-driven rules as FailedState and adds nothing to them.
   */
  public static final class SegmentedBackgroundState extends BackgroundResultState {

    public final BackgroundItem backgroundItem;
    public final SegmentationResult segmentationResult;

    public SegmentedBackgroundState(@NonNull BackgroundItem backgroundItem,
        @NonNull SegmentationResult segmentationResult) {
      super(backgroundItem, segmentationResult);
      this.backgroundItem = backgroundItem;
      this.segmentationResult = segmentationResult;
    }

    @Override
    public BackgroundItem getBackgroundItem() {
      return backgroundItem;
    }

    @Override
    public boolean isCompleted() {
      return segmentationResult instanceof Success;
    }

    @Override
    public boolean isInProgress() {
      return segmentationResult instanceof Progress;
    }

    @Override
    public boolean isFailed() {
      return segmentationResult instanceof Failure;
    }

    @Override
    public float getProgress() {
      if (segmentationResult instanceof Progress) {
        return ((Progress) segmentationResult).getProgress();
      } else if (segmentationResult instanceof Success) {
        return 100F;
      } else if (segmentationResult instanceof Failure) {
        return 0F;
      } else {
        throw new NoWhenBranchMatchedException();
      }
    }

    @NonNull
    public SegmentationResult getSegmentationResult() {
      return segmentationResult;
    }
  }
}
