/*
 * Maps every segmentation result from the shared runner into a segmented item for the given drip,
 * so progress and status follow segmentation alone, with no download.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;

public final class SegmentOnlyLoader {

    public final SegmentationRunner segmentationLoader;

    public SegmentOnlyLoader(SegmentationRunner segmentationLoader) {
        this.segmentationLoader = segmentationLoader;
    }


    public Observable<DripResult.SegmentedItem> load(DripItem dripItem) {

        return segmentationLoader.getResults().map(new ResultMapper(dripItem));

    }

}
