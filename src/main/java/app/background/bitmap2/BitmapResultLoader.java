/*
 * Picks the bitmap loader that matches the kind of background result and returns that loader's
 * Observable unchanged. Segmented results load from assets, file-box results load from downloaded
 * files, and default results get an immediate empty success. All three loaders are built once in
 * the constructor from the same context.
 */
package app.background.bitmap2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.background.result.BackgroundResult;

import app.drip.DripResource;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loader for bitmap result
 */
public final class BitmapResultLoader {

  public final Context context;

  public final BitmapAssetLoader assetLoader;

  public final FileBitmapLoader fileLoader;

  public final EmptyBitmapLoader emptyLoader;

  public BitmapResultLoader(@NonNull Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
    this.assetLoader = new BitmapAssetLoader(this.context);
    this.fileLoader = new FileBitmapLoader(this.context);
    this.emptyLoader = new EmptyBitmapLoader();
  }

  @NonNull
  public final Observable<DripResource<BackgroundBitmapResult>> load(
      @Nullable BackgroundResult backgroundLoadResult) {
    Observable<DripResource<BackgroundBitmapResult>> observable;
    // The three subclasses are distinct, so the order of these checks does not change the outcome.
    // Null fails every instanceof check and falls through to the last branch.
    if(backgroundLoadResult instanceof BackgroundResult.SegmentedResult) {
      observable = this.assetLoader.loadAsset((BackgroundResult.SegmentedResult)backgroundLoadResult);
    } else if(backgroundLoadResult instanceof BackgroundResult.FileBoxResult) {
      observable = this.fileLoader.loadFile((BackgroundResult.FileBoxResult)backgroundLoadResult);
    } else {
      if(!(backgroundLoadResult instanceof BackgroundResult.DefaultResult)) {
        // Null gets an IllegalArgumentException with its value in the message. Any other
        // BackgroundResult subclass gets a NoWhenBranchMatchedException.
        if(backgroundLoadResult == null) {
          throw new IllegalArgumentException("Can not handle this background result. " + backgroundLoadResult);
        }
        throw new NoWhenBranchMatchedException();
      }

      observable = this.emptyLoader.load((BackgroundResult.DefaultResult)backgroundLoadResult);
    }

    return observable;

  }
}
