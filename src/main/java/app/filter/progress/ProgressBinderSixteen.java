/*
 * Sets the gamma of a GPUImageGammaFilter from a progress value. applyTo maps the
 * FilterValue.Progress through FilterValueMapper with the filter's metadata and calls setGamma;
 * canApply reports whether a filter has that type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderSixteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any value kind other than FilterValue.Progress leaves gamma as it was.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageGammaFilter) {
                ((GPUImageGammaFilter) filter).setGamma(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageGammaFilter;
    }

}
