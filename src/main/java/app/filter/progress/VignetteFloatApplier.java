package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;

import g.a.a.a.a.d.i_2;
import g.a.a.a.a.e.x;

import h.o.c.h_2;

/**
 * Applies to g.a.a.a.a.e.x filters, not the d.x class handled by ProgressIntApplier. It passes w
 * the mapped float unchanged.
 */
public final class VignetteFloatApplier implements FilterApplier {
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
        // Non-progress values are ignored.
        if (!(filterValue instanceof FilterValue.Progress)) return;


        float calculatedProgress = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);

        // Rechecked so applyTo does nothing for filters outside e.x.
        if (currentFilter instanceof x) {
            ((x) currentFilter).w(calculatedProgress);
        }
    }

}
