package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.e.l_2;

public final class ProgressBinderEight implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        // The value is mapped with the metadata before the type test, for any Progress input.
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof l_2) {
                ((l_2) filter).w(progressValue);
            }
        }

    }

    /**
     * Matches only l_2 from package g.a.a.a.a.e; a null filter gives false.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof l_2;
    }

}
