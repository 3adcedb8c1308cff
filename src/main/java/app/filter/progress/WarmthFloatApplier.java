/*
 * Accepted by FilterApplierRegistry when the filter is of class w. A FilterValue.Progress is
 * mapped through FilterValueMapper and passed to that filter's method, which is also named w;
 * other kinds return early.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.w;

import kotlin.jvm.internal.Intrinsics;

public final class WarmthFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof w;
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

        // Checked again so a direct call with another filter skips the cast; a null filter is
        // skipped too.
        if (currentFilter instanceof w) {
            ((w) currentFilter).w(calculatedProgress);
        }
    }

}
