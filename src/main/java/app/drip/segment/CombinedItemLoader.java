/*
 * Pairs the segmentation runner's result stream with the download stream for one drip item, and
 * merges each latest pair into a combined result that carries both states. The download Flowable
 * is turned into an Observable so that both sources can be joined by combineLatest.
 */
package app.drip.segment;

import com.elvalia.imagedriplib.view.drip.zalvevex.DripItem;

import app.cache.file.FileBoxResponse;
import app.drip.fetch.DripDataDownloader;
import segmentation.runner.SegmentationResult;
import segmentation.runner.SegmentationRunner;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public final class CombinedItemLoader {

    public final SegmentationRunner segmentationLoader;
    public final DripDataDownloader dripDataDownloader;


    public CombinedItemLoader(SegmentationRunner segmentationLoader, DripDataDownloader dripDataDownloader) {

        this.segmentationLoader = segmentationLoader;
        this.dripDataDownloader = dripDataDownloader;


    }

    public Observable<DripResult.CombinedItem> load(DripItem dripItem) {


        // combineLatest emits nothing until both sources have emitted at least once. After that it
        // emits again whenever either source emits, reusing the other's latest value.
        return
                Observable.combineLatest(segmentationLoader.getResults(),
                        dripDataDownloader.download(dripItem).toObservable(),
                        new CombineFunction(dripItem)
                );
    }

    public final class CombineFunction implements BiFunction<SegmentationResult, FileBoxResponse, DripResult.CombinedItem> {

        public final DripItem dripItem;

        public CombineFunction(DripItem dripItem) {
            this.dripItem = dripItem;
        }

        @Override
        public DripResult.CombinedItem apply(SegmentationResult segmentationResult, FileBoxResponse fileBoxResponse) {
            return new DripResult.CombinedItem(dripItem, segmentationResult, fileBoxResponse);
        }
    }


}
