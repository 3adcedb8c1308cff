/*
 * Builds the pipeline that loads the filter catalogue as a FilterResponse. The constructor first
 * creates a file store from the application context. It then builds a Gson that can rebuild
 * concrete filter model subclasses from a type label, and a cache that uses that store and that
 * Gson. Last it builds a request naming a bundled asset JSON, a remote JSON and a
 * FilterResponseCombiner mapper. getFilters hands that request to the cache and returns its
 * Observable, so every call reuses the same cache, store, Gson and request created once per
 * repository.
 */
package app.filter.merge;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.elvalia.filterdatalib.zalvevex.model.AberrationFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BadTvOneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BadTvThreeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BadTvTwoFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BillboardFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BlowoutFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BrightnessFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BrokenGlassFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.BulgeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.CGAColorsFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ChromaBWFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ChromaTwoFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ColorTintFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ContrastFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.CrossHatchFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.EstheticFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ExposureFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;
import com.elvalia.filterdatalib.zalvevex.model.GlitchFilterOneModel;
import com.elvalia.filterdatalib.zalvevex.model.GlitchFilterThreeModel;
import com.elvalia.filterdatalib.zalvevex.model.GlitchFilterTwoModel;
import com.elvalia.filterdatalib.zalvevex.model.GradientFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.GrayScaleFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HalfToneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HighlightFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HorizontalFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.HueFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.LookUpFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.LuminanceFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.MoneyFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.MonitorFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.MultiplyFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.NegativeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.OrangeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.PixellationFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.PosterizeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.RadialFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.RainFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.RedPaperFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.RelievoFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SaturationFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ScanLineFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ScreenFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SepiaToneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ShadowFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SharpenFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SketchOneFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SketchThreeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SketchTwoFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SobelEdgeFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.SwirlFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ThreeInputFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ToneCurveFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ToonFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.TriangleFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.VerticalFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.VignetteFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.WhiteBalanceFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.ZoomBlurFilterModel;
import com.elvalia.filterdatalib.util.RuntimeTypeAdapterFactory;

import app.cache.file.FileBox;
import app.cache.FilterCacheProvider;

import io.reactivex.Observable;

import zalvevex.cache.ZalvevexCache;
import zalvevex.cache.ZalvevexRequest;
import zalvevex.result.Result2;

public final class FilterRepository {

    /**
     * Describes where the filter JSON comes from and how it is mapped. It is built last in the
     * constructor and passed unchanged to cache.load on every getFilters call.
     */
    public final ZalvevexRequest<FilterResponse, FilterResponse> request;
    /**
     * Loader that runs request. It is given store and gson through its builder, so both must
     * already be assigned when it is built.
     */
    public final ZalvevexCache cache;
    /**
     * File store handed to the cache builder. It is created from the application context, not from
     * the context passed in.
     */
    public final FileBox store;
    /**
     * Gson with the polymorphic filter adapter registered. The cache receives this same instance,
     * so filter models it parses are resolved through createTypeAdapterFactory.
     */
    public final Gson gson;

    /**
     * The order of steps matters: store and gson are assigned before the cache builder reads them,
     * and request is built last. A null context throws NullPointerException at the first
     * getApplicationContext call, after context has already been assigned.
     */
    public FilterRepository(Context context) {
        this.context = context;
        // Uses the application context, so the store does not hold a reference to a short-lived
        // component such as an Activity.
        this.store = FilterCacheProvider.instance.createDailyCache(context.getApplicationContext());

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Without this registration, fields typed as BaseFilterModel would not be resolved to
        // their concrete subclasses when JSON is parsed.
        gsonBuilder.registerTypeAdapterFactory(createTypeAdapterFactory());
        this.gson = gsonBuilder.create();

        ZalvevexCache.CacheBuilder cacheBuilder = new ZalvevexCache.CacheBuilder(context.getApplicationContext());
        cacheBuilder.withFileBox(store);
        cacheBuilder.withGson(gson);
        // build() is called only after both withFileBox and withGson, so the resulting cache has
        // both the store and the polymorphic Gson.
        cache = cacheBuilder.build();

        // FilterResponse.class sets the type that the fetched JSON is parsed into before the
        // mapper runs.
        ZalvevexRequest.Builder requestBuilder = new ZalvevexRequest.Builder<>(FilterResponse.class);
        requestBuilder.setAssetJsonPath("filter_v2.json");//bundled filter response asset json
        requestBuilder.setRemoteJsonPath("https://cdn.example/imagefilterdata/filter_v2.json");//remote filter response json url cdn
        requestBuilder.setMapper(new FilterResponseCombiner());
        request = requestBuilder.build();
    }

    // Resolves each filter model by its simple class name stored in "filterDataType"
    public final TypeAdapterFactory createTypeAdapterFactory() {
        // Dispatch keys on the "filterDataType" field of each BaseFilterModel object. For example,
        // an object with "filterDataType": "SepiaToneFilterModel" is read as a
        // SepiaToneFilterModel, using that class's own fields.
        RuntimeTypeAdapterFactory factory = RuntimeTypeAdapterFactory.of(
                BaseFilterModel.class, "filterDataType", true);
        // Each label is taken from getSimpleName at run time. Renaming a model class, or any build
        // step that renames classes, therefore changes its label, and JSON that carries the old
        // name no longer matches it. Adding a new filter type needs both its class and a
        // registerSubtype line here.
        factory.registerSubtype(LookUpFilterModel.class, LookUpFilterModel.class.getSimpleName());
        factory.registerSubtype(ToneCurveFilterModel.class, ToneCurveFilterModel.class.getSimpleName());
        factory.registerSubtype(SepiaToneFilterModel.class, SepiaToneFilterModel.class.getSimpleName());
        factory.registerSubtype(GrayScaleFilterModel.class, GrayScaleFilterModel.class.getSimpleName());
        factory.registerSubtype(GlitchFilterOneModel.class, GlitchFilterOneModel.class.getSimpleName());
        factory.registerSubtype(GlitchFilterTwoModel.class, GlitchFilterTwoModel.class.getSimpleName());
        factory.registerSubtype(GlitchFilterThreeModel.class, GlitchFilterThreeModel.class.getSimpleName());
        factory.registerSubtype(AberrationFilterModel.class, AberrationFilterModel.class.getSimpleName());
        factory.registerSubtype(ChromaTwoFilterModel.class, ChromaTwoFilterModel.class.getSimpleName());
        factory.registerSubtype(ChromaBWFilterModel.class, ChromaBWFilterModel.class.getSimpleName());
        factory.registerSubtype(MonitorFilterModel.class, MonitorFilterModel.class.getSimpleName());
        factory.registerSubtype(SobelEdgeFilterModel.class, SobelEdgeFilterModel.class.getSimpleName());
        factory.registerSubtype(LuminanceFilterModel.class, LuminanceFilterModel.class.getSimpleName());
        factory.registerSubtype(CrossHatchFilterModel.class, CrossHatchFilterModel.class.getSimpleName());
        factory.registerSubtype(HalfToneFilterModel.class, HalfToneFilterModel.class.getSimpleName());
        factory.registerSubtype(MoneyFilterModel.class, MoneyFilterModel.class.getSimpleName());
        factory.registerSubtype(ZoomBlurFilterModel.class, ZoomBlurFilterModel.class.getSimpleName());
        factory.registerSubtype(SwirlFilterModel.class, SwirlFilterModel.class.getSimpleName());
        factory.registerSubtype(BulgeFilterModel.class, BulgeFilterModel.class.getSimpleName());
        factory.registerSubtype(PixellationFilterModel.class, PixellationFilterModel.class.getSimpleName());
        factory.registerSubtype(BadTvOneFilterModel.class, BadTvOneFilterModel.class.getSimpleName());
        factory.registerSubtype(BadTvTwoFilterModel.class, BadTvTwoFilterModel.class.getSimpleName());
        factory.registerSubtype(BadTvThreeFilterModel.class, BadTvThreeFilterModel.class.getSimpleName());
        factory.registerSubtype(ScanLineFilterModel.class, ScanLineFilterModel.class.getSimpleName());
        factory.registerSubtype(BlowoutFilterModel.class, BlowoutFilterModel.class.getSimpleName());
        factory.registerSubtype(BrokenGlassFilterModel.class, BrokenGlassFilterModel.class.getSimpleName());
        factory.registerSubtype(ColorTintFilterModel.class, ColorTintFilterModel.class.getSimpleName());
        factory.registerSubtype(EstheticFilterModel.class, EstheticFilterModel.class.getSimpleName());
        factory.registerSubtype(HorizontalFilterModel.class, HorizontalFilterModel.class.getSimpleName());
        factory.registerSubtype(VerticalFilterModel.class, VerticalFilterModel.class.getSimpleName());
        factory.registerSubtype(NegativeFilterModel.class, NegativeFilterModel.class.getSimpleName());
        factory.registerSubtype(RadialFilterModel.class, RadialFilterModel.class.getSimpleName());
        factory.registerSubtype(TriangleFilterModel.class, TriangleFilterModel.class.getSimpleName());
        factory.registerSubtype(RelievoFilterModel.class, RelievoFilterModel.class.getSimpleName());
        factory.registerSubtype(OrangeFilterModel.class, OrangeFilterModel.class.getSimpleName());
        factory.registerSubtype(CGAColorsFilterModel.class, CGAColorsFilterModel.class.getSimpleName());
        factory.registerSubtype(RedPaperFilterModel.class, RedPaperFilterModel.class.getSimpleName());
        factory.registerSubtype(GradientFilterModel.class, GradientFilterModel.class.getSimpleName());
        factory.registerSubtype(RainFilterModel.class, RainFilterModel.class.getSimpleName());
        factory.registerSubtype(BillboardFilterModel.class, BillboardFilterModel.class.getSimpleName());
        factory.registerSubtype(PosterizeFilterModel.class, PosterizeFilterModel.class.getSimpleName());
        factory.registerSubtype(SketchOneFilterModel.class, SketchOneFilterModel.class.getSimpleName());
        factory.registerSubtype(SketchTwoFilterModel.class, SketchTwoFilterModel.class.getSimpleName());
        factory.registerSubtype(SketchThreeFilterModel.class, SketchThreeFilterModel.class.getSimpleName());
        factory.registerSubtype(ToonFilterModel.class, ToonFilterModel.class.getSimpleName());
        factory.registerSubtype(MultiplyFilterModel.class, MultiplyFilterModel.class.getSimpleName());
        factory.registerSubtype(ScreenFilterModel.class, ScreenFilterModel.class.getSimpleName());
        factory.registerSubtype(ThreeInputFilterModel.class, ThreeInputFilterModel.class.getSimpleName());
        factory.registerSubtype(BrightnessFilterModel.class, BrightnessFilterModel.class.getSimpleName());
        factory.registerSubtype(ContrastFilterModel.class, ContrastFilterModel.class.getSimpleName());
        factory.registerSubtype(WhiteBalanceFilterModel.class, WhiteBalanceFilterModel.class.getSimpleName());
        factory.registerSubtype(SaturationFilterModel.class, SaturationFilterModel.class.getSimpleName());
        factory.registerSubtype(HueFilterModel.class, HueFilterModel.class.getSimpleName());
        factory.registerSubtype(VignetteFilterModel.class, VignetteFilterModel.class.getSimpleName());
        factory.registerSubtype(SharpenFilterModel.class, SharpenFilterModel.class.getSimpleName());
        factory.registerSubtype(HighlightFilterModel.class, HighlightFilterModel.class.getSimpleName());
        factory.registerSubtype(ShadowFilterModel.class, ShadowFilterModel.class.getSimpleName());
        factory.registerSubtype(ExposureFilterModel.class, ExposureFilterModel.class.getSimpleName());
        // Each call builds a new factory. The constructor calls this method once and registers the
        // result with the Gson builder.
        return factory;
    }


    /**
     * Assigned first in the constructor even though it is declared here. It keeps the context
     * exactly as passed, unlike the store and cache builders, which receive the application
     * context.
     */
    public final Context context;

    /**
     * Does no work of its own: all loading, caching and mapping happen inside cache.load. Each
     * call hands the same request object to load again.
     */
    public final Observable<Result2<FilterResponse>> getFilters() {
        return cache.load(request);
    }
}
