package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.h_2;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderSixteen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Only Progress values are mapped; others, or null, do nothing.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof h_2) {
                ((h_2) filter).v(progressValue);
            }
        }

    }

    /**
     * h_2 here comes from package g.a.a.a.a.d, so the import decides which filters match.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof h_2;
    }

}
