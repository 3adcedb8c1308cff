/*
 * Sets the cross-hatch spacing of a GPUImageCrosshatchFilter from a progress value. applyTo maps
 * the FilterValue.Progress through FilterValueMapper with the filter's metadata and calls
 * setCrossHatchSpacing; canApply tests for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;

public final class ProgressBinderTwentyTwo implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Only the spacing is set; this class never touches the filter's line width.
            if (filter instanceof GPUImageCrosshatchFilter) {
                ((GPUImageCrosshatchFilter) filter).setCrossHatchSpacing(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageCrosshatchFilter;
    }

}
