package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.h0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderFifteen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Values other than Progress leave the filter unchanged.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof h0) {
                ((h0) filter).H(progressValue);
            }
        }

    }

    /**
     * Keep this h0 test equal to applyTo's so callers only route filters that receive the value.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof h0;
    }

}
