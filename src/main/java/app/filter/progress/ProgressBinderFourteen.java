/*
 * Passes a mapped progress value to filters of type m_2. applyTo converts a FilterValue.Progress
 * through FilterValueMapper, using the filter's metadata, and calls w with the result; canApply
 * checks for m_2.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.m_2;

public final class ProgressBinderFourteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // A filter of another type, or a null filter, fails this test and is skipped silently.
            if (filter instanceof m_2) {
                ((m_2) filter).w(progressValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof m_2;
    }

}
