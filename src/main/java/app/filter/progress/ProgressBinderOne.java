package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.e.y;

public final class ProgressBinderOne implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only Progress values are mapped; any other value, or null, leaves the filter unchanged.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof y) {
                ((y) filter).w(progressValue);
            }
        }

    }

    /**
     * Must test the same type as applyTo; a null filter gives false.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof y;
    }

}
