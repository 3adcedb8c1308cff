package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.c0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderNine implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Nothing happens unless the value is Progress; null falls through too.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof c0) {
                ((c0) filter).v(progressValue);
            }
        }

    }

    /**
     * Keep equal to applyTo's c0 test so callers never route a filter this binder would ignore.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof c0;
    }

}
