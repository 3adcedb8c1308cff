package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.c_2;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderFour implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only Progress values reach the mapper; others, including null, change nothing.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof c_2) {
                ((c_2) filter).x(progressValue);
            }
        }

    }

    /**
     * Same type test as applyTo, so a true result means x will receive the value.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof c_2;
    }

}
