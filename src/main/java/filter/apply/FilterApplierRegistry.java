/*
 * Holds the ordered list of FilterApplier objects from app.filter.progress and runs a filter
 * update through it. applyAll checks its two value arguments for null once. It then asks each
 * applier in list order whether it accepts the current GPUImage filter and, if so, lets it apply
 * the value. Nothing stops the loop after a match, so several appliers can act on one filter, and
 * a filter no applier accepts is left as it was. The list is built once, when the class
 * initializes, and shared by all callers through the static field.
 */
package filter.apply;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import app.filter.progress.BlurProgressApplier;
import app.filter.progress.BrightnessProgressHandler;
import app.filter.progress.ContrastFloatApplier;
import app.filter.progress.ContrastProgressHandler;
import app.filter.progress.GrainFloatApplier;
import app.filter.progress.HueProgressHandler;
import app.filter.progress.IntensityProgressHandler;
import app.filter.progress.InvertedFloatApplier;
import app.filter.progress.OffsetProgressHandler;
import app.filter.progress.ProgressBinderEight;
import app.filter.progress.ProgressBinderEighteen;
import app.filter.progress.ProgressBinderEleven;
import app.filter.progress.ProgressBinderFifteen;
import app.filter.progress.ProgressBinderFive;
import app.filter.progress.ProgressBinderFour;
import app.filter.progress.ProgressBinderFourteen;
import app.filter.progress.ProgressBinderNine;
import app.filter.progress.ProgressBinderNineteen;
import app.filter.progress.ProgressBinderOne;
import app.filter.progress.ProgressBinderSeven;
import app.filter.progress.ProgressBinderSeventeen;
import app.filter.progress.ProgressBinderSix;
import app.filter.progress.ProgressBinderSixteen;
import app.filter.progress.ProgressBinderTen;
import app.filter.progress.ProgressBinderThirteen;
import app.filter.progress.ProgressBinderThree;
import app.filter.progress.ProgressBinderTwelve;
import app.filter.progress.ProgressBinderTwenty;
import app.filter.progress.ProgressBinderTwentyOne;
import app.filter.progress.ProgressBinderTwentyTwo;
import app.filter.progress.ProgressBinderTwo;
import app.filter.progress.ProgressDoubleApplier;
import app.filter.progress.ProgressFloatApplier;
import app.filter.progress.ProgressIntApplier;
import app.filter.progress.RadialProgressHandler;
import app.filter.progress.RadiusProgressHandler;
import app.filter.progress.SaturationFloatApplier;
import app.filter.progress.SaturationProgressHandler;
import app.filter.progress.ScaleProgressHandler;
import app.filter.progress.SharpnessFloatApplier;
import app.filter.progress.SharpnessProgressHandler;
import app.filter.progress.StrengthProgressHandler;
import app.filter.progress.TintFloatApplier;
import app.filter.progress.TintProgressHandler;
import app.filter.progress.VignetteFloatApplier;
import app.filter.progress.WarmthFloatApplier;
import app.filter.progress.WeightProgressHandler;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FilterApplierRegistry {

    /**
     * Stateless singleton; applyAll reads only the static list.
     */
    public static final FilterApplierRegistry instance = new FilterApplierRegistry();

    /**
     * Filled in the static initializer below; list position sets the order in which applyAll
     * consults the appliers.
     */
    public static final ArrayList<FilterApplier> appliers;

    static {
        // Forty-seven entries follow, one per class. Reordering them changes which setter runs
        // last when more than one canApply accepts the same filter.
        ArrayList<FilterApplier> tempList = new ArrayList<>();
        tempList.add(new ProgressBinderFifteen());
        tempList.add(new ProgressBinderFive());
        tempList.add(new ProgressBinderEighteen());
        tempList.add(new BlurProgressApplier());
        tempList.add(new StrengthProgressHandler());
        tempList.add(new ProgressBinderTen());
        tempList.add(new ProgressDoubleApplier());
        tempList.add(new SaturationProgressHandler());
        tempList.add(new RadialProgressHandler());
        tempList.add(new SharpnessProgressHandler());
        tempList.add(new ProgressBinderEleven());
        tempList.add(new InvertedFloatApplier());
        tempList.add(new ProgressIntApplier());
        tempList.add(new RadiusProgressHandler());
        tempList.add(new ProgressBinderTwelve());
        tempList.add(new WeightProgressHandler());
        tempList.add(new ProgressBinderNine());
        tempList.add(new ProgressBinderTwenty());
        tempList.add(new ProgressBinderSix());
        tempList.add(new ProgressBinderTwentyTwo());
        tempList.add(new ProgressBinderThirteen());
        tempList.add(new ProgressBinderFour());
        tempList.add(new ProgressBinderSeventeen());
        tempList.add(new HueProgressHandler());
        tempList.add(new IntensityProgressHandler());
        tempList.add(new ProgressBinderSeven());
        tempList.add(new ProgressBinderSixteen());
        tempList.add(new BrightnessProgressHandler());
        tempList.add(new ScaleProgressHandler());
        tempList.add(new ProgressBinderThree());
        tempList.add(new ProgressFloatApplier());
        tempList.add(new TintFloatApplier());
        tempList.add(new ContrastFloatApplier());
        tempList.add(new SaturationFloatApplier());
        tempList.add(new GrainFloatApplier());
        tempList.add(new ProgressBinderTwo());
        tempList.add(new ProgressBinderEight());
        tempList.add(new ProgressBinderFourteen());
        tempList.add(new ContrastProgressHandler());
        tempList.add(new TintProgressHandler());
        tempList.add(new SharpnessFloatApplier());
        tempList.add(new WarmthFloatApplier());
        tempList.add(new VignetteFloatApplier());
        tempList.add(new ProgressBinderOne());
        tempList.add(new ProgressBinderNineteen());
        tempList.add(new ProgressBinderTwentyOne());
        tempList.add(new OffsetProgressHandler());
        appliers = tempList;
    }

    /**
     * currentFilter is not null-checked here. Appliers whose canApply is an instanceof test return
     * false for null, so they skip a null filter.
     */
    public void applyAll(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        // Both checks run before the loop, so a null value fails even when no applier would match,
        // and the appliers' identical checks never fail when called from here.
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");

        for (FilterApplier applier : appliers) {
            // Every entry is asked, not just those up to the first match. For example,
            // ProgressIntApplier accepts a GPUImagePosterizeFilter, and any other entry that also
            // accepts it runs as well, in list order.
            if (applier.canApply(currentFilter)) {
                // The same three arguments reach each accepting applier, so a change one applier
                // makes to the filter is already in place when a later one runs.
                applier.applyTo(currentFilter, filterValue, filterMetaDataModel);
            }
        }
    }
}
