/*
 * Passes a mapped progress value to filters of type a0. applyTo converts a FilterValue.Progress
 * through FilterValueMapper, using the filter's metadata, and calls w; canApply reports whether a
 * filter is an a0.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.a0;

public final class ProgressBinderNineteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any value that is not a progress value, null included, does nothing.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof a0) {
                ((a0) filter).w(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof a0;
    }

}
