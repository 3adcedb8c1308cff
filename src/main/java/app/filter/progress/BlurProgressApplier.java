package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import g.a.a.a.a.d.b;
import g.a.a.a.a.d.i_2;

import h.o.c.h_2;

/**
 * Applies to g.a.a.a.a.d.b filters. Its v receives the bar position mapped into the metadata
 * range.
 */
public final class BlurProgressApplier implements FilterApplier {
    @Override
    public boolean canApply(
            i_2 currentFilter
    ) {
        return currentFilter instanceof b;
    }

    @Override
    public void applyTo(
            i_2 currentFilter,
            FilterValue filterValue,
            FilterMetaDataModel filterMetaDataModel
    ) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        // Only Progress values are handled. Anything else leaves the filter as it is.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // The repeated instanceof keeps a direct call with another filter type from doing
        // anything.
        if (currentFilter instanceof b) {
            ((b) currentFilter).v(calculatedProgress);
        }
    }

}
