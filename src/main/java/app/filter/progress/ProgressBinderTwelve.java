package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.g_2;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderTwelve implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Mapping happens only for Progress values; other values change nothing.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof g_2) {
                ((g_2) filter).v(progressValue);
            }
        }

    }

    /**
     * Must stay the same test as applyTo so a true result always leads to a v call.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof g_2;
    }

}
