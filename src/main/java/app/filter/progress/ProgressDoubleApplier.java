/*
 * Used by FilterApplierRegistry like the other appliers: canApply picks the filter by class, and
 * applyTo maps a FilterValue.Progress through FilterValueMapper and the filter's metadata before
 * setting it.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies to GPUImageVibranceFilter filters. Its setVibrance receives the mapped float value.
 */
public final class ProgressDoubleApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof GPUImageVibranceFilter;
    }

    @Override
    public void applyTo(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        // Other FilterValue kinds return without touching the filter.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        // The value falls in the metadata range; in BIDIRECTIONAL mode the bar's midpoint yields
        // the metadata default.
        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // Guards the cast for direct callers; a null filter fails instanceof and is skipped.
        if (currentFilter instanceof GPUImageVibranceFilter) {
            ((GPUImageVibranceFilter) currentFilter).setVibrance(calculatedProgress);
        }
    }

}
