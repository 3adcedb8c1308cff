package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.k_2;
import g.a.a.a.a.d.l_2;
import g.a.a.a.a.d.m_2;

public final class ProgressBinderEighteen implements FilterApplier {

    @Override
    public void applyTo(i_2 filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Checks run in order and stop at the first match, so each call invokes v through at
            // most one cast.
            if (filter instanceof k_2) {
                ((k_2) filter).v(progressValue);
            } else if (filter instanceof l_2) {
                ((l_2) filter).v(progressValue);
            } else if (filter instanceof m_2) {
                ((m_2) filter).v(progressValue);
            }
        }

    }

    /**
     * Must list the same three types as applyTo; adding one here alone would accept filters that
     * then receive nothing.
     */
    @Override
    public boolean canApply(i_2 filter) {
        return filter instanceof k_2 ||
                filter instanceof l_2 ||
                filter instanceof m_2;
    }

}
