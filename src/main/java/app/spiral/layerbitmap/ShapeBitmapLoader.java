/*
 * Runs the bitmap decoding in subscribe, which Observable.create calls once per subscriber. Each
 * subscription first emits a loading result, then decodes one bitmap per layer, then emits success
 * or error followed by completion. A layer that cannot be resolved still adds an item with a null
 * bitmap, so the item count follows the layer count.
 */
package app.spiral.layerbitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvalia.segmentationuilib.views.main.model.Origin;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.Layer;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.Shape;

import app.cache.file.CurveFileResult;
import app.res2.Resource;
import app.spiral.shape.data.ShapeResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes the layer bitmaps of a loaded shape: asset layers from the app's assets, remote layers
 * from the files the FileBox downloaded. A null or "none" shape gives an empty layer list.
 */
public final class ShapeBitmapLoader {

    /**
     * Holds the application context rather than the context that was passed in.
     */
    public final Context appContext;
    public final AssetManager assets;

    public ShapeBitmapLoader(Context context) {
        this.appContext = context.getApplicationContext();
        this.assets = appContext.getAssets();
    }

    public final Observable<Resource<LayerBitmapResult>> loadShapes(final ShapeResult shapeResult) {
        return Observable.create(new ObservableOnSubscribe<Resource<LayerBitmapResult>>() {
            @Override
            public void subscribe(ObservableEmitter<Resource<LayerBitmapResult>> emitter) {
                // The loading, success and error results all wrap this same list instance.
                List<LayerBitmapResult.LayerBitmapItem> items = new ArrayList<>();
                emitter.onNext(Resource.FACTORY.loading(new LayerBitmapResult(items)));
                try {
                    Shape shape = shapeResult == null ? null : shapeResult.getShape();
                    if (shape != null && shape.getLayers() != null) {
                        for (Layer layer : shape.getLayers()) {
                            Bitmap bitmap = decodeLayer(shapeResult, shape, layer);
                            // Every item takes the shape-wide colored flag, whatever its layer.
                            items.add(new LayerBitmapResult.LayerBitmapItem(layer.getLayerOrder(), bitmap, shape.getColored()));
                        }
                    }
                    emitter.onNext(Resource.FACTORY.success(new LayerBitmapResult(items)));
                } catch (Exception e) {
                    // Any exception, such as a missing asset, ends the loop. The items decoded up
                    // to that point go out with the error.
                    emitter.onNext(Resource.FACTORY.error(new LayerBitmapResult(items), e));
                }
                emitter.onComplete();
            }
        });
    }

    /**
     * Returns null when the layer has no path. For a remote shape it decodes the first downloaded
     * file whose request URL equals the layer path and whose file path is set, and returns null if
     * no file matches. Other layers are read as assets, and the stream is closed whether or not
     * decoding succeeds.
     */
    private Bitmap decodeLayer(ShapeResult shapeResult, Shape shape, Layer layer) throws Exception {
        String layerPath = layer.getLayerPath();
        if (layerPath == null) {
            return null;
        }
        if (shape.getOrigin() == Origin.REMOTE) {
            // A remote shape whose result carries no file box response yields no bitmap.
            if (!(shapeResult instanceof ShapeResult.ShapeWithFileBoxResult)) {
                return null;
            }
            ShapeResult.ShapeWithFileBoxResult fileBoxResult = (ShapeResult.ShapeWithFileBoxResult) shapeResult;
            for (CurveFileResult fileResult : fileBoxResult.fileBoxMultiResponse.getResults()) {
                if (layerPath.equals(fileResult.getRequest().getUrl()) && fileResult.getRequest().getFilePath() != null) {
                    return BitmapFactory.decodeFile(fileResult.getRequest().getFilePath());
                }
            }
            return null;
        }
        InputStream inputStream = assets.open(layerPath);
        try {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            inputStream.close();
        }
    }
}
