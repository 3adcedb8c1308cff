/*
 * One of the registry's appliers, it accepts filters of class e_2. It maps a FilterValue.Progress
 * into the metadata range with FilterValueMapper and hands the result to w; other kinds are
 * ignored.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class TintFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof e_2;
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

        // Re-tested so direct callers cannot trigger a failing cast; a null filter fails
        // instanceof and nothing is set.
        if (currentFilter instanceof e_2) {
            ((e_2) currentFilter).w(calculatedProgress);
        }
    }

}
