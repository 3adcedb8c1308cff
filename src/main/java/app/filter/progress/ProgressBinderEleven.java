/*
 * Sets the angle of a GPUImageSwirlFilter from a progress value. applyTo maps the
 * FilterValue.Progress with FilterValueMapper and the filter's metadata, then calls setAngle;
 * canApply tests for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderEleven implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            // The result goes to setAngle unchanged, so any conversion of range happens inside
            // computeProgressValue.
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof GPUImageSwirlFilter) {
                ((GPUImageSwirlFilter) filter).setAngle(progressValue);
            }
        }

    }

    /**
     * Returns false for null and for any type other than GPUImageSwirlFilter, mirroring applyTo.
     */
    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageSwirlFilter;
    }

}
