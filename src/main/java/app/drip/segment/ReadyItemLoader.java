/*
 * Maps every segmentation result from the shared runner into a ready item for the given drip,
 * which always reports itself finished and successful whatever the result says.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;

public final class ReadyItemLoader {

    public final SegmentationRunner segmentationLoader;

    public ReadyItemLoader(SegmentationRunner segmentationLoader) {
        this.segmentationLoader = segmentationLoader;
    }

    public Observable<DripResult.ReadyItem> load(DripItem dripItem) {

        return segmentationLoader.getResults().map(new ReadyItemMapper(dripItem));

    }


}
