/*
 * Passes a mapped progress value to filters of type l_2. applyTo converts a FilterValue.Progress
 * through the shared FilterValueMapper instance, using the filter's metadata, and hands the result
 * to w; canApply reports whether a filter has that type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.l_2;

public final class ProgressBinderEight implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any other FilterValue kind, including null, makes the call a no-op.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof l_2) {
                ((l_2) filter).w(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof l_2;
    }

}
