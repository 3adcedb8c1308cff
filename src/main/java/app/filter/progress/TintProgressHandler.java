/*
 * Maps a progress filter value through the shared FilterValueMapper using the metadata model and
 * passes it to w on a target of type s. canApply is declared first, but applyTo does not depend on
 * it and repeats the same type test.
 */
package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import g.a.a.a.a.e.s;
import kotlin.jvm.internal.Intrinsics;

public final class TintProgressHandler implements FilterApplier {

    @Override
    public boolean canApply(GPUImageFilter target) {
        // Same test as the guard in applyTo.
        return target instanceof s;
    }

    @Override
    public void applyTo(GPUImageFilter target, FilterValue filterValue,
                        FilterMetaDataModel filterMetaDataModel) {
        // A null filterValue or model throws here; a null target is simply skipped.
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Mapping above has run even if this test fails.
            if (target instanceof s) {
                ((s) target).w(computeProgressValue);
            }
        }
    }
}
