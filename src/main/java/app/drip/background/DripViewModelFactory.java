/*
 * Supplies DripBackgroundViewModel with the segmentation runner, deep-link data and application,
 * all held from construction, since that view model's constructor needs more than the Application
 * the default factory passes; other classes use the default creation.
 */
package app.drip.background;

import android.app.Application;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import segmentation.runner.SegmentationRunner;

import kotlin.jvm.internal.Intrinsics;

public final class DripViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

  public final SegmentationRunner segmentationLoader;
  public final DeepLinkResult.DripDeepLinkData deepLinkData;
  public final Application application;

  public DripViewModelFactory(SegmentationRunner segmentationLoader, DeepLinkResult.DripDeepLinkData deepLinkData, Application application) {
    super(application);
    Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
    Intrinsics.checkParameterIsNotNull(deepLinkData, "deepLinkData");
    Intrinsics.checkParameterIsNotNull(application, "app");
    this.segmentationLoader = segmentationLoader;
    this.deepLinkData = deepLinkData;
    this.application = application;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
    // A request for a class that DripBackgroundViewModel is or extends gets a new DripBackgroundViewModel built
    // from the stored arguments; any other class goes to the superclass.
    if (modelClass.isAssignableFrom(DripBackgroundViewModel.class)) {
      // The unchecked cast holds because modelClass is assignable from DripBackgroundViewModel;
      // each call builds a new instance, and reuse across calls is left to the ViewModelProvider.
      return (T) new DripBackgroundViewModel(segmentationLoader, deepLinkData, application);
    }
    return super.create(modelClass);
  }
}
