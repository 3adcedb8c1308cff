/*
 * applyTo computes the mirrored value first. Then, only for a vignette target, it sets centre,
 * colour, start and end on every call, so any earlier values of these four on the target are
 * replaced. canApply tests the same type as applyTo.
 */
package app.filter.progress;

import android.graphics.PointF;

import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterApplier;
import filter.apply.FilterValueMapper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets up a GPUImageVignetteFilter target from a progress value: a fixed centre at (0.5, 0.5), a three-element zero
 * array, and the mirrored value along with twice that value.
 */
public final class RadialProgressHandler implements FilterApplier {

    @Override
    public void applyTo(GPUImageFilter target, FilterValue filterValue, FilterMetaDataModel filterMetaDataModel) {
        Intrinsics.checkNotNullParameter(filterValue, "filterValue");
        Intrinsics.checkNotNullParameter(filterMetaDataModel, "filterMetaDataModel");
        if (filterValue instanceof FilterValue.Progress) {
            // Mirror the mapped value within the model's range; the maximum itself becomes 1
            float invertedValue = filterMetaDataModel.getMaxValue() - (FilterValueMapper.instance.computeProgressValue(filterMetaDataModel, (FilterValue.Progress) filterValue) - filterMetaDataModel.getMinValue());
            // Example: with min 0, max 1 and a mapped 0.25, the mirrored value is 1 - (0.25 - 0) =
            // 0.75, giving start 0.75 and end 1.5. The test is exact float equality, and a mapped
            // value equal to the minimum gives max - 0 = max. With min 0 and max 2, a mapped 0
            // gives 2, which is replaced by 1.
            if (invertedValue == filterMetaDataModel.getMaxValue()) {
                invertedValue = 1.0f;
            }
            // A new PointF and array are built on each call rather than kept in fields.
            PointF center = new PointF(0.5f, 0.5f);
            float[] floatArray = {0.0f, 0.0f, 0.0f};
            if (target instanceof GPUImageVignetteFilter) {
                GPUImageVignetteFilter radialTarget = (GPUImageVignetteFilter) target;
                radialTarget.setVignetteCenter(center);
                radialTarget.setVignetteColor(floatArray);
                radialTarget.setVignetteStart(invertedValue);
                // The end is taken after any replacement, so the maximum case yields start 1 and
                // end 2.
                radialTarget.setVignetteEnd(2.0f * invertedValue);
            }
        }
    }

    @Override
    public boolean canApply(GPUImageFilter target) {
        // True exactly when applyTo would configure the vignette.
        return target instanceof GPUImageVignetteFilter;
    }

}
