/*
 * Maps a progress filter value with the shared FilterValueMapper and passes the result to w on a
 * p_2 target. canApply and applyTo use the same type test, so the two stay in step.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.p_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Uses p_2 from package e, not the GPUImageLookupFilter that IntensityProgressHandler uses. Mapped
 * progress values go to w, and anything else is ignored.
 */
public final class ContrastProgressHandler implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Both metadata arguments must be non-null or the intrinsic check throws; target may be
        // null and is then skipped by instanceof.
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // The mapped value has already been computed even when this test fails and nothing is
            // written.
            if (target instanceof p_2) {
                ((p_2) target).w(computeProgressValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter target) {
        // A true result here means applyTo will call w for any progress value.
        return target instanceof p_2;
    }

}
