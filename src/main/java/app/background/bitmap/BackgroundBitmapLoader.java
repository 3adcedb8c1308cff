/*
 * Sends a background result state to the loader that matches its subclass, so callers get one
 * stream shape of loading, success or error resources whatever the bitmap's source. All five
 * loaders are built once in the constructor and reused on every call.
 */
package app.background.bitmap;

import android.content.Context;

import app.background.segmentation.BackgroundResultState;

import app.res2.Resource;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

/**
 * Background result loader.
 */
public final class BackgroundBitmapLoader {

    public final Context context;

    public final AssetBitmapLoader assetLoader;

    public final FileBitmapLoader fileLoader;

    public final EmptyBitmapLoader emptyLoader;

    public final PlaceholderBitmapLoader placeholderLoader;

    public final CustomBitmapLoader customLoader;

    /**
     * @param context Context.
     */
    public BackgroundBitmapLoader(Context context) {
        this.context = context;
        // Only the asset loader keeps the context, using it for the asset manager; the placeholder
        // loader accepts it but does not store it.
        assetLoader = new AssetBitmapLoader(context);
        fileLoader = new FileBitmapLoader();
        emptyLoader = new EmptyBitmapLoader();
        placeholderLoader = new PlaceholderBitmapLoader(context);
        customLoader = new CustomBitmapLoader();
    }

    /**
     * Load background using background result.
     *
     * @param backgroundLoadResult Background load result.
     * @return Observable that notifies us about loading progress.
     */
    public final Observable<Resource<BackgroundBitmapResult>> loadResult(
            BackgroundResultState backgroundLoadResult
    ) {

        // Mapping: completed reads an asset, combined decodes a downloaded file, in progress
        // yields an empty item without a bitmap, segmented yields a placeholder without a bitmap,
        // and failed wraps the custom bitmap of the background item.
        if (backgroundLoadResult instanceof BackgroundResultState.CompletedState) {
            return assetLoader.loadBackground((BackgroundResultState.CompletedState) backgroundLoadResult);
        } else if (backgroundLoadResult instanceof BackgroundResultState.CombinedState) {
            return fileLoader.loadFile((BackgroundResultState.CombinedState) backgroundLoadResult);
        } else if (backgroundLoadResult instanceof BackgroundResultState.InProgressState) {
            return emptyLoader.loadEmpty((BackgroundResultState.InProgressState) backgroundLoadResult);
        } else if (backgroundLoadResult instanceof BackgroundResultState.SegmentedBackgroundState) {
            return placeholderLoader.loadPlaceholder((BackgroundResultState.SegmentedBackgroundState) backgroundLoadResult);
        } else if (backgroundLoadResult instanceof BackgroundResultState.FailedState) {
            return customLoader.loadCustom((BackgroundResultState.FailedState) backgroundLoadResult);
        } else if (backgroundLoadResult == null) {
            throw new IllegalArgumentException("Can not handle this background result. " + backgroundLoadResult);
        }
        // Reached only by a non-null subclass that none of the branches covers.
        throw new NoWhenBranchMatchedException();
    }
}
