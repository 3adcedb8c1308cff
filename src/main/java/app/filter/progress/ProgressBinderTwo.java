/*
 * Passes a mapped progress value to filters of type h_2. applyTo converts a FilterValue.Progress
 * through FilterValueMapper, using the filter's metadata, and calls w; canApply reports whether a
 * filter is an h_2.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.h_2;

public final class ProgressBinderTwo implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // A filter of another type, or null, is skipped silently.
            if (filter instanceof h_2) {
                ((h_2) filter).w(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof h_2;
    }

}
