/*
 * One of the appliers that FilterApplierRegistry tries in turn. canApply selects the filter by its
 * class, and applyTo converts a FilterValue.Progress through FilterValueMapper before handing the
 * result to the filter.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageZoomBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies to GPUImageZoomBlurFilter filters. Its setBlurSize receives the bar position mapped into the metadata
 * range.
 */
public final class BlurProgressApplier implements FilterApplier {
    @Override
    public boolean canApply(
            GPUImageFilter currentFilter
    ) {
        return currentFilter instanceof GPUImageZoomBlurFilter;
    }

    @Override
    public void applyTo(
            GPUImageFilter currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        // Any FilterValue other than Progress is ignored, and the filter is left unchanged.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // Checked again because applyTo is public and can be called without canApply; a null or
        // other filter still costs the mapping but gets no setter call.
        if (currentFilter instanceof GPUImageZoomBlurFilter) {
            ((GPUImageZoomBlurFilter) currentFilter).setBlurSize(calculatedProgress);
        }
    }

}
