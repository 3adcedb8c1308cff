package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.e0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderEleven implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only Progress values are mapped and passed on; everything else is ignored.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof e0) {
                ((e0) filter).A(progressValue);
            }
        }

    }

    /**
     * Returns false for null and for any type other than e0, mirroring applyTo.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof e0;
    }

}
