/*
 * Sets the intensity of a GPUImageColorMatrixFilter from a progress value. applyTo maps the
 * FilterValue.Progress through FilterValueMapper with the filter's metadata and calls
 * setIntensity; canApply checks for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderTen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Subclasses of GPUImageColorMatrixFilter also pass this test, and canApply accepts
            // them too.
            if (filter instanceof GPUImageColorMatrixFilter) {
                ((GPUImageColorMatrixFilter) filter).setIntensity(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageColorMatrixFilter;
    }

}
