/*
 * Sets the mix amount of three GPUImage blend filters (mix, alpha and dissolve blend) from a
 * progress value. applyTo maps the FilterValue.Progress through FilterValueMapper with the
 * filter's metadata, then calls the matching setMix. canApply accepts the same three types, so a
 * filter that passes the check also receives the value.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMixBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter;

public final class ProgressBinderEighteen implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Values that are not progress values leave the filter untouched.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // The checks run in order and at most one setMix call is made; a filter that matches
            // none of the three, or a null filter, is ignored.
            if (filter instanceof GPUImageMixBlendFilter) {
                ((GPUImageMixBlendFilter) filter).setMix(progressValue);
            } else if (filter instanceof GPUImageAlphaBlendFilter) {
                ((GPUImageAlphaBlendFilter) filter).setMix(progressValue);
            } else if (filter instanceof GPUImageDissolveBlendFilter) {
                ((GPUImageDissolveBlendFilter) filter).setMix(progressValue);
            }
        }

    }

    @Override
    public boolean canApply(GPUImageFilter filter) {
        // Keep this list equal to the branches in applyTo, or a filter could be accepted and never
        // get a value.
        return filter instanceof GPUImageMixBlendFilter ||
                filter instanceof GPUImageAlphaBlendFilter ||
                filter instanceof GPUImageDissolveBlendFilter;
    }

}
