/*
 * Matches filters of class v and, for a FilterValue.Progress, passes a mirrored form of
 * FilterValueMapper's result to x. Other value kinds leave the filter as it was.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.v;

import kotlin.jvm.internal.Intrinsics;

public final class InvertedFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof v;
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

        // Reflects the mapped value across the middle of the range as max + min - value: with min
        // 0, max 1 and a mapped 0.3 this gives 0.7, so min turns into max and max into min.
        float inverted = filterMetaDataModel.getMaxValue() - (calculatedProgress - filterMetaDataModel.getMinValue());

        // Guards the cast for direct callers; a null filter is skipped.
        if (currentFilter instanceof v) {
            ((v) currentFilter).x(inverted);
        }
    }

}
