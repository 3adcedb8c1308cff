package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.x;

import h.o.c.h_2;

/**
 * Applies to g.a.a.a.a.d.x filters, which take an int through v.
 */
public final class ProgressIntApplier implements FilterApplier {
    @Override
    public boolean canApply(
            i_2 currentFilter
    ) {
        return currentFilter instanceof x;
    }

    @Override
    public void applyTo(
            i_2 currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        // Non-progress values are ignored and nothing is set.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // The int cast truncates toward zero, so the mapped value -50.7 becomes -50 and 2.9
        // becomes 2.
        if (currentFilter instanceof x) {
            ((x) currentFilter).v((int) calculatedProgress);
        }
    }

}
