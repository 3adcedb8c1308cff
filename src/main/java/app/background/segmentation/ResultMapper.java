/*
 * Pairs each segmentation result with the background item given at construction, giving a
 * segmented background state; SegmentationRepository uses it as the map step of the runner's
 * result stream.
 */
package app.background.segmentation;

import com.elvalia.segmentationuilib.views.background.zalvevex.BackgroundItem;

import io.reactivex.functions.Function;

import segmentation.runner.SegmentationResult;

/**
 * Segmentation result mapper.
 */
public final class ResultMapper implements Function<SegmentationResult, BackgroundResultState.SegmentedBackgroundState> {

    public final BackgroundItem backgroundItem;

    /**
     * @param backgroundItem Background item.
     */
    public ResultMapper(BackgroundItem backgroundItem) {
        this.backgroundItem = backgroundItem;
    }

    @Override
    public final BackgroundResultState.SegmentedBackgroundState apply(SegmentationResult it) {
        // The same item goes with every result the stream emits.
        return new BackgroundResultState.SegmentedBackgroundState(backgroundItem, it);
    }
}
