/*
 * Gives BackgroundSelectionViewModel the runner, deep link data and application its constructor
 * needs, which the default factory cannot supply. Requests for other model classes go to
 * AndroidViewModelFactory.
 */
package app.segmentation.background.selection;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import segmentation.runner.SegmentationRunner;

public final class BackgroundViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

  /**
   * These three values are kept only to be handed to each new BackgroundSelectionViewModel that
   * create builds.
   */
  public final SegmentationRunner segmentationLoader;
  public final DeepLinkResult.SegmentationDeepLinkData deepLinkData;
  public final Application application;

  public BackgroundViewModelFactory(@NonNull SegmentationRunner segmentationLoader,
      @NonNull DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData,
      @NonNull Application application) {
    super(application);

    this.segmentationLoader = segmentationLoader;
    this.deepLinkData = segmentationDeepLinkData;
    this.application = application;
  }

  /**
   * Only classes that BackgroundSelectionViewModel is or extends get a BackgroundSelectionViewModel built from the
   * runner, deep link data and application. Any other class goes to the default AndroidViewModelFactory.
   */
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    if (modelClass.isAssignableFrom(BackgroundSelectionViewModel.class)) {
      // The cast is unchecked, but it holds because the test above guarantees that a
      // BackgroundSelectionViewModel is an instance of modelClass.
      return (T) new BackgroundSelectionViewModel(segmentationLoader, deepLinkData, application);
    }
    return super.create(modelClass);
  }
}
