package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.z;

public final class ProgressBinderThree implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            // The mapper runs for every Progress value, before the filter type is known.
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            if (filter instanceof z) {
                ((z) filter).A(progressValue);
            }
        }

    }

    /**
     * Keep in step with applyTo's check on z; a null filter returns false.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof z;
    }

}
