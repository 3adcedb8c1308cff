/*
 * Listed in FilterApplierRegistry, it accepts filters of class g_2. A FilterValue.Progress is
 * mapped through FilterValueMapper into the metadata range and passed to w; any other value kind
 * returns early.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class GrainFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof g_2;
    }

    @Override
    public void applyTo(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // Re-tested so a direct call with another filter type cannot fail the cast; a null filter
        // fails instanceof and is skipped.
        if (currentFilter instanceof g_2) {
            ((g_2) currentFilter).w(calculatedProgress);
        }
    }

}
