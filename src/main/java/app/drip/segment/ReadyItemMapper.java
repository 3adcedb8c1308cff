/*
 * Binds one drip item and wraps each segmentation result it is given into a ready item, letting
 * the ready-item loader map the runner's result stream.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import segmentation.runner.SegmentationResult;

import io.reactivex.functions.Function;

public final class ReadyItemMapper implements Function<SegmentationResult, DripResult.ReadyItem> {

    private final DripItem dripItem;

    public ReadyItemMapper(DripItem dripItem) {
        this.dripItem = dripItem;
    }

    @Override
    public DripResult.ReadyItem apply(SegmentationResult segmentationResult) {
        return new DripResult.ReadyItem(dripItem, segmentationResult);
    }

}
