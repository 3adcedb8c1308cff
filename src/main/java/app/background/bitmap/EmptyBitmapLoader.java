package app.background.bitmap;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;

public final class EmptyBitmapLoader {

    /**
     * On empty selections do not load anything. Return an empty item without bitmap.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable for BackgroundLoadResult.
     */
    public Observable<Resource<BackgroundBitmapResult>> loadEmpty(
            BackgroundResultState.InProgressState backgroundLoadResult
    ) {
        // Emits one success with no loading state first; id and bitmap are both null, so getBitmap
        // returns null.
        return Observable.just(
                Resource.FACTORY.success(
                        new BackgroundBitmapResult(
                                new BackgroundBitmapItem.EmptyBitmapItem(null, null)
                        )
                )
        );
    }
}
