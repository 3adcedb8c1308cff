package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderSix implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Fully qualified because the parameter type already holds the simple name i_2 in this
            // file.
            if (filter instanceof g.a.a.a.a.e.i_2) {
                ((g.a.a.a.a.e.i_2) filter).w(progressValue);
            }
        }
    }

    /**
     * Both i_2 types appear here; only the one from package g.a.a.a.a.e is tested.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof g.a.a.a.a.e.i_2;
    }

}
