package rallerix;

import android.app.Application;

import segmentation.runner.SegmentationRunner;

import com.elvalia.deeplinklib.model.DeepLinkResult;

import d.p.a0;
import d.p.y;

import h.o.c.h_2;

public final class RalleRixViewModelFactory extends a0.a {
    public final Application app;
    public final DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData;
    public final SegmentationRunner segmentationLoader;

    public RalleRixViewModelFactory(SegmentationRunner segmentationLoader, DeepLinkResult.SegmentationDeepLinkData segmentationDeepLinkData, Application app) {
        super(app);
        h_2.e(segmentationLoader, "segmentationLoader");
        h_2.e(segmentationDeepLinkData, "segmentationDeepLinkData");
        h_2.e(app, "app");
        this.segmentationLoader = segmentationLoader;
        this.segmentationDeepLinkData = segmentationDeepLinkData;
        this.app = app;
    }

    @Override
    public <T extends y> T create(Class<T> modelClass) {
        h_2.e(modelClass, "modelClass");
        // Any requested class that is d.p.a or extends it gets a new RalleRixViewModel. All
        // other classes fall back to the superclass.
        if (!d.p.a.class.isAssignableFrom(modelClass)) {
            return super.create(modelClass);
        }
        // Every call builds a fresh instance from the same runner, deep-link data and application.
        RalleRixViewModel ralleRixViewModel = new RalleRixViewModel(this.segmentationLoader, this.segmentationDeepLinkData, this.app);
        return (T) ralleRixViewModel;
    }
}
