/*
 * Creates RalleRixViewModel instances for a ViewModelProvider. It keeps the segmentation runner,
 * deep-link data and application so that each model it creates gets them through its constructor.
 * Requests for any class that RalleRixViewModel cannot be assigned to fall back to
 * AndroidViewModelFactory.
 */
package rallerix;

import android.app.Application;

import segmentation.runner.SegmentationRunner;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RalleRixViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    public final Application app;
    public final DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData;
    public final SegmentationRunner segmentationLoader;

    /**
     * All three arguments are required, and each is passed unchanged to every view model this
     * factory creates.
     */
    public RalleRixViewModelFactory(SegmentationRunner segmentationLoader, DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData, Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(segmentationLoader, "segmentationLoader");
        Intrinsics.checkNotNullParameter(segmentationDeepLinkData, "segmentationDeepLinkData");
        Intrinsics.checkNotNullParameter(app, "app");
        this.segmentationLoader = segmentationLoader;
        this.segmentationDeepLinkData = segmentationDeepLinkData;
        this.app = app;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any requested class that RalleRixViewModel is or extends gets a new RalleRixViewModel. All
        // other classes fall back to the superclass.
        if (!modelClass.isAssignableFrom(RalleRixViewModel.class)) {
            return super.create(modelClass);
        }
        RalleRixViewModel ralleRixViewModel = new RalleRixViewModel(this.segmentationLoader, this.segmentationDeepLinkData, this.app);
        // The unchecked cast holds because modelClass is RalleRixViewModel or one of its
        // supertypes.
        return (T) ralleRixViewModel;
    }
}
