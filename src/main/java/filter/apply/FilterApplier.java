/*
 * The contract each registry entry meets: canApply tells FilterApplierRegistry whether applyTo
 * should run for the given filter.
 */
package filter.apply;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public interface FilterApplier {
    boolean canApply(GPUImageFilter currentFilter);

    void applyTo(GPUImageFilter currentFilter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel);
}
