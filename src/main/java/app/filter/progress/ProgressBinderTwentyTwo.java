package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.n_2;

public final class ProgressBinderTwentyTwo implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only Progress values are mapped; other values leave the filter untouched.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof n_2) {
                ((n_2) filter).v(progressValue);
            }
        }

    }

    /**
     * Mirrors applyTo's n_2 test so a true result always means the value is set.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof n_2;
    }

}
