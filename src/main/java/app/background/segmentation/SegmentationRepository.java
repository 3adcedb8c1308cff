package app.background.segmentation;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.Observable;

import segmentation.runner.SegmentationRunner;

/**
 * Segmentation result repository.
 * Listen segmentation results.
 */
public final class SegmentationRepository {

    public final SegmentationRunner segmentationLoader;

    /**
     * @param segmentationLoader Segmentation loader.
     */
    public SegmentationRepository(SegmentationRunner segmentationLoader) {
        this.segmentationLoader = segmentationLoader;
    }

    /**
     * Load segmentation result and map it to BackgroundResultState.
     * @param backgroundItem Background item.
     * @return Observable for BackgroundResultState.
     */
    public Observable<BackgroundResultState.SegmentedBackgroundState> loadSegmentationResult(BackgroundItem backgroundItem) {
        // Every result the runner emits becomes one SegmentedBackgroundState paired with the given
        // item; errors and completion from getResults pass through unchanged.
        return segmentationLoader
                .getResults()
                .map(new ResultMapper(backgroundItem));
    }
}
