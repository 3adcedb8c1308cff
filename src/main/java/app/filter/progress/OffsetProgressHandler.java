package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.s;
import h.o.c.h_2;

/**
 * Uses s from package d, not the package e type that TintProgressHandler uses. Mapped progress
 * values go to A, and anything else is ignored.
 */
public final class OffsetProgressHandler implements FilterApplier {

    @Override
    public void applyTo(i_2 target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        // Values that are not progress values reach no setter, so the target keeps its current
        // state.
        if (filterValue instanceof FilterValue.Progress) {
            float computeProgressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (target instanceof s) {
                ((s) target).A(computeProgressValue);
            }
        }
    }

    /**
     * This must check the same package d type that applyTo casts to.
     */
    @Override
    public boolean canApply(i_2 target) {
        return target instanceof s;
    }

}
