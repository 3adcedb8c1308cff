package app.background.bitmap;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;

public final class CustomBitmapLoader {

    /**
     * On custom selections do not load anything. Return given bitmap.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable for BackgroundLoadResult.
     */
    public Observable<Resource<BackgroundBitmapResult>> loadCustom(BackgroundResultState.FailedState backgroundLoadResult) {
        // Emits one success at once, with no loading state first and nothing decoded; the id is
        // null.
        return Observable.just(
                Resource.FACTORY.success(
                        new BackgroundBitmapResult(
                                new BackgroundBitmapItem.CustomBitmapItem(null, backgroundLoadResult.getBackgroundItem().getCustomBitmap())
                        )
                )
        );
    }
}
