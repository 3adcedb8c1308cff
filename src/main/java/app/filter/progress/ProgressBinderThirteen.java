/*
 * Sets the line size of a GPUImageSobelEdgeDetectionFilter from a progress value. applyTo maps the
 * FilterValue.Progress through FilterValueMapper, using the filter's metadata, and calls
 * setLineSize; canApply selects the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderThirteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            // The mapped value is computed before the filter type is checked and goes to
            // setLineSize unchanged.
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageSobelEdgeDetectionFilter) {
                ((GPUImageSobelEdgeDetectionFilter) filter).setLineSize(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageSobelEdgeDetectionFilter;
    }

}
