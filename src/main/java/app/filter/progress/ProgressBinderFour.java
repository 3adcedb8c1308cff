/*
 * Sets the exposure of a GPUImageExposureFilter from a progress value. applyTo converts the
 * FilterValue.Progress with FilterValueMapper and the filter's metadata and calls setExposure;
 * canApply checks for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderFour implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only FilterValue.Progress is handled; any other value kind leaves exposure unchanged.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageExposureFilter) {
                ((GPUImageExposureFilter) filter).setExposure(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageExposureFilter;
    }

}
