package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderSeventeen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Non-Progress and null values fall through without any setter call.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof i0) {
                ((i0) filter).x(progressValue);
            }
        }
    }

    /**
     * Must test the same type as applyTo; null gives false.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof i0;
    }

}
