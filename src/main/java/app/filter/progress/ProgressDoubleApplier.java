package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.y;

import h.o.c.h_2;

/**
 * Applies to g.a.a.a.a.d.y filters. Its v receives the mapped float value.
 */
public final class ProgressDoubleApplier implements FilterApplier {
    @Override
    public boolean canApply(
            i_2 currentFilter
    ) {
        return currentFilter instanceof y;
    }

    @Override
    public void applyTo(
            i_2 currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        // Non-progress values return early without touching the filter.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // Rechecked here so applyTo ignores filters that are not y.
        if (currentFilter instanceof y) {
            ((y) currentFilter).v(calculatedProgress);
        }
    }

}
