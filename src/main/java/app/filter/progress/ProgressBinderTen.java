package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.f_2;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderTen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any value that is not Progress leaves the filter untouched.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof f_2) {
                ((f_2) filter).v(progressValue);
            }
        }

    }

    /**
     * Mirrors applyTo's check; if the two drift apart, a matching filter could get no value.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof f_2;
    }

}
