/*
 * Holds one LiveData state made of an aspect ratio and a crop rectangle, seeded in the constructor
 * with ASPECT_FREE and null. Observers read it through getAspectRatioState, while getAspectRatio
 * reads the current value once and substitutes ASPECT_FREE for a missing one. Each setter reads
 * the current state, builds the next one through its with-method, and writes it back with
 * setValue, so every observer is notified of each change. LiveData requires setValue to run on the
 * main thread, so every setter here must be called from it.
 */
package app.crop;

import android.graphics.RectF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.crop.state.CropFragmentViewState;

import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AspectRatioViewModel extends ViewModel {
    public final MutableLiveData<CropFragmentViewState> aspectRatioState;

    public AspectRatioViewModel() {
        MutableLiveData<CropFragmentViewState> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue(new CropFragmentViewState(AspectRatio.ASPECT_FREE, null));
        Unit unit = Unit.INSTANCE;
        this.aspectRatioState = mutableLiveData;
    }

    public final LiveData<CropFragmentViewState> getAspectRatioState() {
        return this.aspectRatioState;
    }

    public final AspectRatio getAspectRatio() {
        AspectRatio aspectRatio;
        CropFragmentViewState value = this.aspectRatioState.getValue();
        // Returns ASPECT_FREE when there is no state or the state holds no ratio, so callers never
        // receive null from this getter.
        return (value == null || (aspectRatio = value.getAspectRatio()) == null) ? AspectRatio.ASPECT_FREE : aspectRatio;
    }

    public final void setAspectRatio(AspectRatio aspectRatio) {
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        MutableLiveData<CropFragmentViewState> mutableLiveData = this.aspectRatioState;
        CropFragmentViewState value = mutableLiveData.getValue();
        // If the current state is null, null is written back and no new state is built. The
        // constructor's seed keeps the state non-null unless null is written directly through the
        // public field.
        mutableLiveData.setValue(value != null ? value.withAspectRatio(aspectRatio) : null);
    }

    public final void updateCropRect(RectF cropRect) {
        Intrinsics.checkNotNullParameter(cropRect, "cropRect");
        MutableLiveData<CropFragmentViewState> mutableLiveData = this.aspectRatioState;
        CropFragmentViewState value = mutableLiveData.getValue();
        // The state's aspect ratio is carried over by withCropRect, so moving the rectangle does
        // not reset the chosen ratio.
        mutableLiveData.setValue(value != null ? value.withCropRect(cropRect) : null);
    }
}
