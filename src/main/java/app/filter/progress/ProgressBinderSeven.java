package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.b0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderSeven implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Non-Progress and null values skip both the mapping and the setter call.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof b0) {
                ((b0) filter).w(progressValue);
            }
        }

    }

    /**
     * b0 is the type from package g.a.a.a.a.d; keep this test identical to applyTo's.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof b0;
    }

}
