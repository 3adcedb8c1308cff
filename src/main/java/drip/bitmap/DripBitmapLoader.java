/*
 * Picks the loader that matches the kind of drip result and returns its stream of bitmap
 * resources. Segmented items are read from assets, combined items from downloaded files, and ready
 * items get an immediate empty success. The three loaders are created once in the constructor and
 * reused for every call.
 */
package drip.bitmap;

import android.content.Context;

import app.drip.DripResource;

import app.drip.segment.DripResult;
import app.drip.segment.DripResult.CombinedItem;
import app.drip.segment.DripResult.ReadyItem;
import app.drip.segment.DripResult.SegmentedItem;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class DripBitmapLoader {

    public final Context context;
    public final AssetBitmapLoader assetBitmapLoader;
    public final FileBitmapLoader fileBitmapLoader;
    public final ColorBackgroundLoader colorBackgroundLoader;

    /**
     * All three loaders are built eagerly. The asset loader resolves its asset manager here, so
     * the context must be usable at construction.
     */
    public DripBitmapLoader(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.assetBitmapLoader = new AssetBitmapLoader(context);
        this.fileBitmapLoader = new FileBitmapLoader(context);
        this.colorBackgroundLoader = new ColorBackgroundLoader();
    }

    public final Observable<DripResource<DripBitmapResult>> loadBitmap(DripResult dripResult) {
        // Dispatch is by runtime type, and the first matching check wins. A null result throws
        // IllegalArgumentException, and any other DripResult subtype throws
        // NoWhenBranchMatchedException; both are thrown at call time rather than through the
        // stream.
        if (dripResult instanceof SegmentedItem) return assetBitmapLoader.loadDripBitmap((SegmentedItem) dripResult);
        else if (dripResult instanceof CombinedItem) return fileBitmapLoader.loadFileBitmap((CombinedItem) dripResult);
        else if (dripResult instanceof ReadyItem) return colorBackgroundLoader.loadColorBackground((ReadyItem) dripResult);
        else if (dripResult == null) throw new IllegalArgumentException("Can not handle this background result. " + dripResult);
        else throw new NoWhenBranchMatchedException();
    }

}
