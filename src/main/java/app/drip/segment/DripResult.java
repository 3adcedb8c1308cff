/*
 * Models the state of one drip item as it is segmented and optionally downloaded, in three
 * variants: an always-finished item, a segmentation-only item, and an item that combines
 * segmentation with a download. Each variant answers progress and the success, failure and
 * in-progress checks from the results it stores. The combined variant merges both inputs, so a
 * failure on either side counts as failure. Loaders in this package build these by mapping or
 * combining result streams.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import app.cache.file.FileBoxResponse;
import segmentation.runner.SegmentationResult;

import kotlin.NoWhenBranchMatchedException;

public abstract class DripResult {

    /**
     * The base class keeps the item and the segmentation result, but each subclass also stores its
     * own copies, and its getters read those instead.
     */
    public final DripItem dripItem;
    public final SegmentationResult segmentationResult;

    public DripResult(DripItem dripItem, SegmentationResult segmentationResult) {
        this.dripItem = dripItem;
        this.segmentationResult = segmentationResult;
    }


    public abstract DripItem getDripItem();

    /**
     * Progress is on a 0 to 100 scale, as the fixed values 0 and 100 returned by the subclasses
     * show.
     */
    public abstract float getProgress();

    public abstract SegmentationResult getSegmentationResult();

    public abstract boolean isSegmentationSuccess();

    public abstract boolean isSegmentationFailed();

    public abstract boolean isSegmentationInProgress();


    /**
     * Item that needs no further work; it is always reported as finished and successful.
     */
    public static final class ReadyItem extends DripResult {


        public final DripItem drip;
        public final SegmentationResult segmentResult;


        public ReadyItem(DripItem dripItem, SegmentationResult segmentationResult) {
            super(dripItem, segmentationResult);
            this.drip = dripItem;
            this.segmentResult = segmentationResult;
        }


        @Override
        public DripItem getDripItem() {
            return drip;
        }

        @Override
        public float getProgress() {
            return 100f;
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentResult;
        }

        /**
         * Reported as successful whatever the stored segmentation result is, even a failure or one
         * still in progress.
         */
        @Override
        public boolean isSegmentationSuccess() {
            return true;
        }

        @Override
        public boolean isSegmentationFailed() {
            return false;
        }

        @Override
        public boolean isSegmentationInProgress() {
            return false;
        }
    }

    /**
     * Instance used when a DripItem gets segmented & downloaded at the same time.
     * Result can be segmentation/download error, segmentation/download result or in progress (1 or more inner steps in progress);
     * the progress is the average of the segmentation and download progress.
     */
    public static final class CombinedItem extends DripResult {
        /**
         * These fields hold what the getters return; the inherited fields receive the same values
         * through the super call.
         */
        public final DripItem drip;
        public final SegmentationResult segmentResult;
        public final FileBoxResponse downloadResponse;

        public CombinedItem(DripItem dripItem, SegmentationResult segmentationResult, FileBoxResponse fileBoxResponse) {
            super(dripItem, segmentationResult);
            this.drip = dripItem;
            this.segmentResult = segmentationResult;
            this.downloadResponse = fileBoxResponse;
        }

        @Override
        public DripItem getDripItem() {
            return drip;
        }

        /**
         * Averages the two sides equally. A segmentation progress of 40 with a download progress
         * of 0.6 gives (40 + 60) / 2 = 50, and a failed segmentation with a completed download
         * also gives (0 + 100) / 2 = 50.
         */
        @Override
        public float getProgress() {
            float segmentProgress;
            if (getSegmentationResult() instanceof SegmentationResult.Progress) {
                segmentProgress = ((SegmentationResult.Progress) getSegmentationResult()).getProgress();
            } else if (getSegmentationResult() instanceof SegmentationResult.Success) {
                segmentProgress = 100f;
            } else if (getSegmentationResult() instanceof SegmentationResult.Failure) {
                segmentProgress = 0f;
            } else {
                // Reached only if the segmentation result is none of the three known kinds, and
                // then the call throws instead of returning a value.
                throw new NoWhenBranchMatchedException();
            }

            float downloadProgress;
            if (downloadResponse instanceof FileBoxResponse.FileBoxDownloading) {
                // The download progress is multiplied by 100 and truncated to a whole number
                // before widening back to float, so 0.456 becomes 45, not 45.6.
                downloadProgress = (int) (((FileBoxResponse.FileBoxDownloading) downloadResponse).getProgress() * 100);
            } else if (downloadResponse instanceof FileBoxResponse.Complete) {
                downloadProgress = 100f;
            } else if (downloadResponse instanceof FileBoxResponse.Error) {
                downloadProgress = 0f;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return ((segmentProgress + downloadProgress) / 2);
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentResult;
        }


        public final FileBoxResponse getDownloadResponse() {
            return downloadResponse;
        }


        /**
         * Success needs both sides finished: segmentation succeeded and the download is complete.
         */
        @Override
        public boolean isSegmentationSuccess() {
            return getSegmentationResult() instanceof SegmentationResult.Success && downloadResponse instanceof FileBoxResponse.Complete;
        }

        /**
         * Failure on either side marks the whole item failed, so this check and the in-progress
         * check can both be true at once, for example a failed download while segmentation is
         * still in progress.
         */
        @Override
        public boolean isSegmentationFailed() {
            return (getSegmentationResult() instanceof SegmentationResult.Failure
                    || downloadResponse instanceof FileBoxResponse.Error);
        }

        @Override
        public boolean isSegmentationInProgress() {
            return (getSegmentationResult() instanceof SegmentationResult.Progress
                    || downloadResponse instanceof FileBoxResponse.FileBoxDownloading);
        }


    }

    /**
     * Result of the segmentation alone for a DripItem.
     */

    public static final class SegmentedItem extends DripResult {


        public final DripItem drip;
        public final SegmentationResult segmentResult;

        public SegmentedItem(DripItem dripItem, SegmentationResult segmentationResult) {
            super(dripItem, segmentationResult);
            this.drip = dripItem;
            this.segmentResult = segmentationResult;
        }

        @Override
        public DripItem getDripItem() {
            return drip;
        }

        /**
         * Uses the same mapping as the segmentation half of the combined item, without averaging;
         * an unknown result kind throws.
         */
        @Override
        public float getProgress() {

            if (getSegmentationResult() instanceof SegmentationResult.Progress) {
                return ((SegmentationResult.Progress) getSegmentationResult()).getProgress();
            } else if (getSegmentationResult() instanceof SegmentationResult.Success) {
                return 100f;
            } else if (getSegmentationResult() instanceof SegmentationResult.Failure) {
                return 0f;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        @Override
        public SegmentationResult getSegmentationResult() {
            return segmentResult;
        }

        @Override
        public boolean isSegmentationSuccess() {
            return getSegmentationResult() instanceof SegmentationResult.Success;
        }

        @Override
        public boolean isSegmentationFailed() {
            return getSegmentationResult() instanceof SegmentationResult.Failure;
        }

        @Override
        public boolean isSegmentationInProgress() {
            return getSegmentationResult() instanceof SegmentationResult.Progress;
        }
    }

}
