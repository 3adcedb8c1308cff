/*
 * Registered in FilterApplierRegistry, it matches filters of class u. For a FilterValue.Progress
 * it passes FilterValueMapper's result for the metadata to w, and other value kinds change
 * nothing.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.u;

import kotlin.jvm.internal.Intrinsics;

public final class SharpnessFloatApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof u;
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

        // The second instanceof protects the cast when applyTo is called without canApply; a null
        // filter is skipped.
        if (currentFilter instanceof u) {
            ((u) currentFilter).w(calculatedProgress);
        }
    }

}
