package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.f0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderThirteen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Non-Progress values, and null, are skipped without calling the mapper.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof f0) {
                ((f0) filter).v(progressValue);
            }
        }

    }

    /**
     * Same f0 test as applyTo; a null filter yields false.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof f0;
    }

}
