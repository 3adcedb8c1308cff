/*
 * Maps a progress filter value through FilterValueMapper and sets it as the distance of a
 * GPUImageHazeFilter target via setDistance. Other value kinds and other target types leave the
 * target untouched. canApply uses the same type test as applyTo.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetProgressHandler implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Non-null filterValue and model are required; target is allowed to be null and is then
        // skipped.
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // The mapping above runs regardless of the target's type.
            if (target instanceof GPUImageHazeFilter) {
                ((GPUImageHazeFilter) target).setDistance(computeProgressValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter target) {
        // Mirrors the guard in applyTo.
        return target instanceof GPUImageHazeFilter;
    }

}
