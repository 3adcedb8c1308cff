package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.a0;
import g.a.a.a.a.d.i_2;

public final class ProgressBinderFive implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // Any value that is not Progress is skipped, leaving the filter as it was.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof a0) {
                ((a0) filter).w(progressValue);
            }
        }

    }

    /**
     * a0 is imported from package g.a.a.a.a.d, so the import decides which a0 this binder matches.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof a0;
    }

}
