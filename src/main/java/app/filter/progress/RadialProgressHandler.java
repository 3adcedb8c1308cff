package app.filter.progress;

import android.graphics.PointF;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import g.a.a.a.a.d.i_2;
import g.a.a.a.a.d.k0;
import h.o.c.h_2;

/**
 * Sets up a k0 target from a progress value: a fixed centre at (0.5, 0.5), a three-element zero
 * array, and the mirrored value along with twice that value.
 */
public final class RadialProgressHandler implements FilterApplier {

    @Override
    public void applyTo(i_2 target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        h_2.e(filterValue, "filterValue");
        h_2.e(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            // Mirror the mapped value within the model's range; the maximum itself becomes 1
            float invertedValue = filterMetaDataModel.getMaxValue() - (FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue) - filterMetaDataModel.getMinValue());
            if (invertedValue == filterMetaDataModel.getMaxValue()) {
                invertedValue = 1.0f;
            }
            // A new point and a new array are built on every call, so no state is shared between
            // targets.
            PointF center = new PointF(0.5f, 0.5f);
            float[] floatArray = {0.0f, 0.0f, 0.0f};
            if (target instanceof k0) {
                k0 radialTarget = (k0) target;
                radialTarget.v(center);
                radialTarget.w(floatArray);
                radialTarget.y(invertedValue);
                radialTarget.x(2.0f * invertedValue);
            }
        }
    }

    /**
     * This must stay in step with the k0 check inside applyTo.
     */
    @Override
    public boolean canApply(i_2 target) {
        return target instanceof k0;
    }

}
