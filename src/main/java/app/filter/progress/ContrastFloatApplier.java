/*
 * Registered with FilterApplierRegistry, it matches filters of class c_2. For a
 * FilterValue.Progress it passes the value FilterValueMapper computes from the metadata to w, and
 * other value kinds leave the filter untouched.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class ContrastFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof c_2;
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

        // The cast is guarded again because applyTo is public; instanceof is false for a null
        // filter, so nothing is set in that case.
        if (currentFilter instanceof c_2) {
            ((c_2) currentFilter).w(calculatedProgress);
        }
    }

}
