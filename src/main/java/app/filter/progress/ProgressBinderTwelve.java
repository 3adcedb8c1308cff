/*
 * Sets the intensity of a GPUImageEmbossFilter from a progress value. applyTo maps the
 * FilterValue.Progress through FilterValueMapper using the filter's metadata and calls
 * setIntensity; canApply tests for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderTwelve implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Values that are not progress values leave the filter unchanged.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageEmbossFilter) {
                ((GPUImageEmbossFilter) filter).setIntensity(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageEmbossFilter;
    }

}
