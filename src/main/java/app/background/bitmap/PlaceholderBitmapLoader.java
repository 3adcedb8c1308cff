package app.background.bitmap;

import android.content.Context;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;

/**
 * Placeholder loader for backgrounds.
 */
public final class PlaceholderBitmapLoader {

    /**
     * @param context Context, not kept.
     */
    public PlaceholderBitmapLoader(Context context) {
    }

    /**
     * On placeholder selections do not load anything. Return a placeholder item without bitmap.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable for BackgroundLoadResult.
     */
    public Observable<Resource<BackgroundBitmapResult>> loadPlaceholder(BackgroundResultState.SegmentedBackgroundState backgroundLoadResult) {
        // The segmentation result in the state is not read; one success with a placeholder item
        // and null bitmap is emitted, with no loading state first.
        return Observable.just(
                Resource.FACTORY.success(
                        new BackgroundBitmapResult(
                                new BackgroundBitmapItem.PlaceholderBitmapItem(null, null)
                        )
                )
        );
    }
}
