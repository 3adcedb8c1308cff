/*
 * Sets the highlights of a GPUImageHighlightShadowFilter from a progress value. applyTo maps the
 * FilterValue.Progress via FilterValueMapper using the filter's metadata and calls setHighlights;
 * canApply tests for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderSeventeen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Only highlights change; this class never touches the shadows setting of the same
            // filter.
            if (filter instanceof GPUImageHighlightShadowFilter) {
                ((GPUImageHighlightShadowFilter) filter).setHighlights(progressValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageHighlightShadowFilter;
    }

}
