package app.drip.background;

import android.app.Application;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import d.p.a0;
import d.p.y;

import app.drip.segmentation.rx.SegmentationRunner;

import h.o.c.h_2;

public final class DripViewModelFactory extends a0.a {

  public final SegmentationRunner segmentationLoader;
  public final DeepLinkResult.DripDeepLinkData deepLinkData;
  public final Application application;

  public DripViewModelFactory(SegmentationRunner segmentationLoader, DeepLinkResult.DripDeepLinkData deepLinkData, Application application) {
    super(application);
    h_2.f(segmentationLoader, "segmentationLoader");
    h_2.f(deepLinkData, "deepLinkData");
    h_2.f(application, "app");
    this.segmentationLoader = segmentationLoader;
    this.deepLinkData = deepLinkData;
    this.application = application;
  }

  @Override
  public <T extends y> T create(Class<T> modelClass) {
    h_2.f(modelClass, "modelClass");
    // A request for d.p.a or any subtype of it gets a new DripBackgroundViewModel built from the
    // stored arguments; any other class goes to the superclass.
    if (d.p.a.class.isAssignableFrom(modelClass)) {
      return (T) new DripBackgroundViewModel(segmentationLoader, deepLinkData, application);
    }
    return super.create(modelClass);
  }
}
