/*
 * Binds one drip item and wraps each segmentation result it is given into a segmented item,
 * letting the segment-only loader map the runner's result stream.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import segmentation.runner.SegmentationResult;

import io.reactivex.functions.Function;

public final class ResultMapper implements Function<SegmentationResult, DripResult.SegmentedItem> {

    private final DripItem dripItem;

    public ResultMapper(DripItem dripItem) {
        this.dripItem = dripItem;
    }

    @Override
    public DripResult.SegmentedItem apply(SegmentationResult segmentationResult) {
        return new DripResult.SegmentedItem(dripItem, segmentationResult);
    }

}
