package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.w;
import h.o.c.h_2;

/**
 * Sends a mapped progress value to w targets through v. Any other kind of value or target is
 * ignored silently.
 */
public final class SharpnessProgressHandler implements FilterApplier {

    @Override
    public void applyTo(i_2 target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        // Values that are not progress values reach no setter, so the target keeps its current
        // state.
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (target instanceof w) {
                ((w) target).v(computeProgressValue);
            }
        }
    }

    /**
     * This must check the same type that applyTo casts to, so change both together.
     */
    @Override
    public boolean canApply(i_2 target) {
        return target instanceof w;
    }

}
