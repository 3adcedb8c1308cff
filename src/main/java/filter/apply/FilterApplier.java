package filter.apply;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import g.a.a.a.a.d.i_2;

/**
 * The registry calls applyTo only after canApply returns true for the same filter.
 */
public interface FilterApplier {
    boolean canApply(i_2 currentFilter);

    void applyTo(i_2 currentFilter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel);
}
