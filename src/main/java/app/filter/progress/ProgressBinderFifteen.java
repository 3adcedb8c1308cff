/*
 * Drives the threshold of a GPUImageToonFilter from a progress value. applyTo maps the
 * FilterValue.Progress through FilterValueMapper using the filter's metadata and calls
 * setThreshold; canApply selects the same filter type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderFifteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Values that are not progress values, and filters of other types, pass through without a
        // change or an exception.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageToonFilter) {
                ((GPUImageToonFilter) filter).setThreshold(progressValue);
            }
        }

    }

    /**
     * Keep this GPUImageToonFilter test equal to applyTo's so callers only route filters that receive the value.
     */
    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageToonFilter;
    }

}
