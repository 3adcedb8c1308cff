/*
 * Driven by FilterApplierRegistry, it matches one filter class. For a FilterValue.Progress it maps
 * the bar through FilterValueMapper into the metadata range, then narrows the result to an int.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies to GPUImagePosterizeFilter filters, which take an int through setColorLevels.
 */
public final class ProgressIntApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof GPUImagePosterizeFilter;
    }

    @Override
    public void applyTo(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        // Other value kinds leave the filter unchanged.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // The (int) cast truncates toward zero: a mapped 3.9 gives 3 levels, -0.5 gives 0 and NaN
        // gives 0. Values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        if (currentFilter instanceof GPUImagePosterizeFilter) {
            ((GPUImagePosterizeFilter) currentFilter).setColorLevels((int) calculatedProgress);
        }
    }

}
