/*
 * Maps a progress filter value through the shared FilterValueMapper and writes it with
 * setBrightness to a GPUImageBrightnessFilter. It uses the same filter type and setter as
 * BrightnessProgressHandler, so both accept the same targets. canApply matches the guard in
 * applyTo.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a mapped progress value to GPUImageBrightnessFilter targets through setBrightness. Any other kind of value or target is
 * ignored silently.
 */
public final class StrengthProgressHandler implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // A null filterValue or model makes the intrinsic check throw; target may be null and is
        // then skipped.
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // The mapped value is dropped when the target is of another type.
            if (target instanceof GPUImageBrightnessFilter) {
                ((GPUImageBrightnessFilter) target).setBrightness(computeProgressValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter target) {
        // True exactly when applyTo would write the brightness.
        return target instanceof GPUImageBrightnessFilter;
    }

}
