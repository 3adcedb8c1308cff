/*
 * Gives the view model provider a ZenlaNiaViewModel built from a segmentation runner, deep link
 * data and the application. The factory keeps these three from its constructor and passes the same
 * values to every view model it creates.
 */
package app.drip.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import segmentation.runner.SegmentationRunner;

import kotlin.jvm.internal.Intrinsics;

public final class ZenlaNiaViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Kept unchanged from construction and passed to each new view model.
     */
    public final DeepLinkResult.DripDeepLinkData deepLinkData;
    public final Application app;
    public final SegmentationRunner segmentationLoader;

    public ZenlaNiaViewModelFactory(SegmentationRunner segmentationLoader, DeepLinkResult.DripDeepLinkData deepLinkData, Application app) {
        super(app);
        Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
        Intrinsics.checkParameterIsNotNull(deepLinkData, "deepLinkData");
        Intrinsics.checkParameterIsNotNull(app, "app");
        this.segmentationLoader = segmentationLoader;
        this.deepLinkData = deepLinkData;
        this.app = app;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkParameterIsNotNull(cls, "modelClass");
        // A requested class that ZenlaNiaViewModel is or extends gets a ZenlaNiaViewModel. Other
        // classes fall back to the default Application-constructor creation.
        if (cls.isAssignableFrom(ZenlaNiaViewModel.class)) {
            // The unchecked cast holds because the requested class accepts a ZenlaNiaViewModel.
            return (T) new ZenlaNiaViewModel(this.segmentationLoader, this.deepLinkData, this.app);
        }
        return super.create(cls);
    }
}
