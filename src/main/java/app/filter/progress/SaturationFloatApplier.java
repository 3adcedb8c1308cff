/*
 * Part of FilterApplierRegistry's list, it accepts filters of class d_2. A FilterValue.Progress is
 * turned into a metadata-range value by FilterValueMapper and passed to w; other kinds return
 * early.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.d_2;

import kotlin.jvm.internal.Intrinsics;

public final class SaturationFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof d_2;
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

        // Checked again so a direct call with a different or null filter skips the cast instead of
        // failing.
        if (currentFilter instanceof d_2) {
            ((d_2) currentFilter).w(calculatedProgress);
        }
    }

}
