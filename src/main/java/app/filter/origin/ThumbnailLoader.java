/*
 * Builds a GPUImage filter for a filter model by checking the model's runtime type in a fixed
 * order. For lookup, multiply, screen and three-input models it also reads a texture bitmap, and
 * for tone-curve models a curve file, from the model's origin. loadFilter wraps createItem in an
 * Observable that does the work on subscription and reports a RuntimeException as an error
 * Resource. open and close swallow IOException. A file that is absent or can't be read therefore
 * leaves the filter as constructed, without its extra input, instead of failing the load.
 */
package app.filter.origin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BrightnessFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BulgeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.CGAColorsFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ContrastFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.CrossHatchFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ExposureFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.GrayScaleFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HalfToneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HighlightFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HueFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.LookUpFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.LuminanceFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.MultiplyFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.NegativeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.Origin;
import com.elvalia.filterdatalib.zalvevex.model.PixellationFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.PosterizeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.RelievoFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SaturationFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ScreenFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SepiaToneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ShadowFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SharpenFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SketchOneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SobelEdgeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SwirlFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ThreeInputFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ToneCurveFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ToonFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.VignetteFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.WhiteBalanceFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ZoomBlurFilterModel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import app.filter.state.Resource;
import io.reactivex.Observable;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;

/**
 * Makes the GPUImage filter of a catalogue model. File-based models read their file from the assets (ASSET origin)
 * or from the downloaded copy (REMOTE origin). Models whose shader is one of the maker's absent custom filters get a
 * plain pass-through GPUImageFilter.
 */
public final class ThumbnailLoader {

    /**
     * The application context, kept only so open can reach the assets of ASSET-origin models.
     */
    public final Context context;

    public ThumbnailLoader(Context context) {
        // Keeping the application context rather than the caller's means a loader held for a long
        // time doesn't keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Nothing runs until subscription, and there is no subscribeOn here, so file reading and
     * decoding happen on whatever thread the subscriber chooses. Each subscription emits one
     * Resource and completes.
     */
    public final Observable<Resource<GPUImageFilter>> loadFilter(final BaseFilterModel model) {
        return Observable.fromCallable(new Callable<Resource<GPUImageFilter>>() {
            @Override
            public Resource<GPUImageFilter> call() {
                try {
                    // createItem runs again on every subscription, so each subscriber gets a new
                    // filter and its own decoded bitmap.
                    return Resource.Companion.success(createItem(model));
                } catch (RuntimeException e) {
                    // The error Resource carries no filter, only the exception. IOExceptions never
                    // reach this point because open and close catch them.
                    return Resource.Companion.error(null, e);
                }
            }
        });
    }

    /**
     * The first matching instanceof wins. A model matching no branch, including a null model,
     * falls through to the plain GPUImageFilter without touching the model. The file-backed
     * branches call model.getOrigin(), so only they depend on the origin.
     */
    public final GPUImageFilter createItem(BaseFilterModel model) {
        if (model instanceof LookUpFilterModel) {
            LookUpFilterModel lookUp = (LookUpFilterModel) model;
            // The lookup filter needs the LUT image as its second texture. Without it the filter
            // is returned with no texture set.
            return withTexture(new GPUImageLookupFilter(), model.getOrigin(), lookUp.getFilterLutPath(), lookUp.getFilterLutFilePath());
        } else if (model instanceof ToneCurveFilterModel) {
            ToneCurveFilterModel toneCurve = (ToneCurveFilterModel) model;
            GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
            // A null stream (no path, or a file that can't be opened) skips the curve, so the
            // tone-curve filter keeps its constructed curve.
            InputStream curve = open(model.getOrigin(), toneCurve.getFilterCurvePath(), toneCurve.getFilterCurveFilePath());
            if (curve != null) {
                try {
                    // If parsing throws a RuntimeException, the finally still closes the stream
                    // and loadFilter turns the exception into an error Resource.
                    filter.setFromCurveFileInputStream(curve);
                } finally {
                    // The stream is closed here because setFromCurveFileInputStream is handed an
                    // open stream it doesn't own.
                    close(curve);
                }
            }
            return filter;
        } else if (model instanceof MultiplyFilterModel) {
            MultiplyFilterModel multiply = (MultiplyFilterModel) model;
            return withTexture(new GPUImageMultiplyBlendFilter(), model.getOrigin(), multiply.getFilterMultiplyPath(), multiply.getFilterMultiplyFilePath());
        } else if (model instanceof ScreenFilterModel) {
            ScreenFilterModel screen = (ScreenFilterModel) model;
            return withTexture(new GPUImageScreenBlendFilter(), model.getOrigin(), screen.getFilterScreenPath(), screen.getFilterScreenFilePath());
        } else if (model instanceof ThreeInputFilterModel) {
            ThreeInputFilterModel threeInput = (ThreeInputFilterModel) model;
            // The group runs its filters in the order added, so the front image is blended over
            // the result of the back one. Swapping the two addFilter lines would swap the layers.
            // If either file is missing, that blend step stays in the group without its texture.
            GPUImageFilterGroup group = new GPUImageFilterGroup();
            group.addFilter(withTexture(new GPUImageNormalBlendFilter(), model.getOrigin(), threeInput.getBackInputPath(), threeInput.getBackInputFilePath()));
            group.addFilter(withTexture(new GPUImageNormalBlendFilter(), model.getOrigin(), threeInput.getFrontInputPath(), threeInput.getFrontInputFilePath()));
            return group;
        } else if (model instanceof SepiaToneFilterModel) {
            // The parameterless branches build each library filter with its defaults. No value
            // from the model is applied here, so intensity has to be set by the caller after
            // creation.
            return new GPUImageSepiaToneFilter();
        } else if (model instanceof GrayScaleFilterModel) {
            return new GPUImageGrayscaleFilter();
        } else if (model instanceof NegativeFilterModel) {
            return new GPUImageColorInvertFilter();
        } else if (model instanceof SobelEdgeFilterModel) {
            return new GPUImageSobelEdgeDetectionFilter();
        } else if (model instanceof LuminanceFilterModel) {
            return new GPUImageLuminanceThresholdFilter();
        } else if (model instanceof CrossHatchFilterModel) {
            return new GPUImageCrosshatchFilter();
        } else if (model instanceof HalfToneFilterModel) {
            return new GPUImageHalftoneFilter();
        } else if (model instanceof ZoomBlurFilterModel) {
            return new GPUImageZoomBlurFilter();
        } else if (model instanceof SwirlFilterModel) {
            return new GPUImageSwirlFilter();
        } else if (model instanceof BulgeFilterModel) {
            return new GPUImageBulgeDistortionFilter();
        } else if (model instanceof PixellationFilterModel) {
            return new GPUImagePixelationFilter();
        } else if (model instanceof RelievoFilterModel) {
            return new GPUImageEmbossFilter();
        } else if (model instanceof CGAColorsFilterModel) {
            return new GPUImageCGAColorspaceFilter();
        } else if (model instanceof PosterizeFilterModel) {
            return new GPUImagePosterizeFilter();
        } else if (model instanceof SketchOneFilterModel) {
            return new GPUImageSketchFilter();
        } else if (model instanceof ToonFilterModel) {
            return new GPUImageToonFilter();
        } else if (model instanceof BrightnessFilterModel) {
            return new GPUImageBrightnessFilter();
        } else if (model instanceof ContrastFilterModel) {
            return new GPUImageContrastFilter();
        } else if (model instanceof ExposureFilterModel) {
            return new GPUImageExposureFilter();
        } else if (model instanceof WhiteBalanceFilterModel) {
            return new GPUImageWhiteBalanceFilter();
        } else if (model instanceof SaturationFilterModel) {
            return new GPUImageSaturationFilter();
        } else if (model instanceof HighlightFilterModel) {
            return new GPUImageHighlightShadowFilter();
        } else if (model instanceof ShadowFilterModel) {
            // Shadow models get the gamma filter, and highlight models above get the
            // highlight/shadow filter. These two mappings are not parallel.
            return new GPUImageGammaFilter();
        } else if (model instanceof HueFilterModel) {
            return new GPUImageHueFilter();
        } else if (model instanceof VignetteFilterModel) {
            return new GPUImageVignetteFilter();
        } else if (model instanceof SharpenFilterModel) {
            return new GPUImageSharpenFilter();
        }
        // Reached for any model type not listed above.
        return new GPUImageFilter();
    }

    /**
     * Returns the same filter instance it was given, so callers can pass a freshly constructed
     * filter inline. The bitmap is set only when the stream opens and decodes.
     */
    private GPUImageTwoInputFilter withTexture(GPUImageTwoInputFilter filter, Origin origin, String path, String filePath) {
        InputStream in = open(origin, path, filePath);
        if (in != null) {
            try {
                // decodeStream gives null for data that isn't a decodable image rather than
                // throwing, hence the check below.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    filter.setBitmap(bitmap);
                }
            } finally {
                // The finally closes the stream even when decoding throws, so a bad file doesn't
                // leak a file handle.
                close(in);
            }
        }
        return filter;
    }

    /**
     * An ASSET model's file is the asset at path; a REMOTE model's file is its downloaded copy (null until loaded).
     */
    private InputStream open(Origin origin, String path, String filePath) {
        try {
            if (origin == Origin.ASSET) {
                // A null asset path returns null here instead of letting AssetManager.open fail.
                return path == null ? null : context.getAssets().open(path);
            }
            // Every origin other than ASSET, including a null origin, takes this file-path branch.
            return filePath == null ? null : new FileInputStream(filePath);
        } catch (IOException e) {
            // A missing asset or a FileNotFoundException becomes null, which both callers treat as
            // "no input".
            return null;
        }
    }

    /**
     * Callers pass only non-null streams. A close failure is ignored because the data has already
     * been read.
     */
    private static void close(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
