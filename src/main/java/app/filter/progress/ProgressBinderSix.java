package app.filter.progress;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;
import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class ProgressBinderSix implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter filter, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        if (filterValue instanceof FilterValue.Progress) {
            float progressValue = FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue);
            // Fully qualified because the parameter type already holds the simple name GPUImageFilter in this
            // file.
            if (filter instanceof g.a.a.a.a.e.i_2) {
                ((g.a.a.a.a.e.i_2) filter).w(progressValue);
            }
        }
    }

    /**
     * Both GPUImageFilter types appear here; only the one from package g.a.a.a.a.e is tested.
     */
    @Override
    public boolean canApply(GPUImageFilter filter) {
        return filter instanceof g.a.a.a.a.e.i_2;
    }

}
