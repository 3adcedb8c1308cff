/*
 * Passes a mapped progress value to filters of type b0. applyTo converts a FilterValue.Progress
 * with FilterValueMapper and the filter's metadata and calls w; canApply checks for b0.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.b0;

public final class ProgressBinderTwentyOne implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any value kind other than a progress value makes the call a no-op.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof b0) {
                ((b0) filter).w(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof b0;
    }

}
