/*
 * Sets the fractional pixel width of a GPUImageHalftoneFilter from a progress value. applyTo maps
 * the FilterValue.Progress through FilterValueMapper with the filter's metadata and calls
 * setFractionalWidthOfAPixel; canApply checks for the same type.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;

public final class ProgressBinderThree implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // A null filter or one of another type is skipped without error.
            if (filter instanceof GPUImageHalftoneFilter) {
                ((GPUImageHalftoneFilter) filter).setFractionalWidthOfAPixel(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof GPUImageHalftoneFilter;
    }

}
