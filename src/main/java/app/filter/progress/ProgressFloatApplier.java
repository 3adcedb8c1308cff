/*
 * Matches filters of type g.a.a.a.a.e.a and, given a FilterValue.Progress, passes
 * FilterValueMapper's value for the metadata to w. The registry calls applyTo whenever canApply
 * returns true.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof g.a.a.a.a.e.a;
    }

    @Override
    public void applyTo(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        // Non-Progress values are ignored, and the filter keeps its current setting.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // The repeated check keeps the cast valid when applyTo is called directly; a null filter
        // gets nothing.
        if (currentFilter instanceof g.a.a.a.a.e.a) {
            ((g.a.a.a.a.e.a) currentFilter).w(calculatedProgress);
        }
    }

}
