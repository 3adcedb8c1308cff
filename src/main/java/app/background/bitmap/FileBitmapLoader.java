package app.background.bitmap;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;

public final class FileBitmapLoader {

    /**
     * Load file using background load result.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable for BackgroundLoadResult.
     */
    public Observable<Resource<BackgroundBitmapResult>> loadFile(BackgroundResultState.CombinedState backgroundLoadResult) {
        // Observable.create defers the work: every subscription runs subscribe again and decodes
        // the file again.
        Observable<Resource<BackgroundBitmapResult>> observable = Observable.create(
                new FileBitmapSubscriber(backgroundLoadResult)
        );

        return observable;
    }
}
