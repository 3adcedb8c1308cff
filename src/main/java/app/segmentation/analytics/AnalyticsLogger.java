/*
 * Turns segmentation-screen actions into tracking events. Every method first rejects a null
 * argument through Kotlin's Intrinsics check. It then builds an AnalyticsEvent from a fixed event
 * name, with the argument as its value, and passes it to the shared EventTracker. Only
 * logSaveEvent takes a composite argument, which it splits into several events.
 */
package app.segmentation.analytics;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;
import analytics.event.EventTracker;

/**
 * Stateless singleton. Each method builds one event per value under a fixed event name and hands
 * it to EventTracker.INSTANCE.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    /**
     * Category names are sent exactly as given; no trimming or case change happens here.
     */
    public final void logBackgroundCategoryClick(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("background_category_clicked", categoryName));
    }

    public final void logBackgroundItemClick(String backgroundId) {
        Intrinsics.checkNotNullParameter(backgroundId, "backgroundId");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("background_item_clicked", backgroundId));
    }

    public final void logSaveEvent(SaveAnalyticEventData saveAnalyticEventData) {
        Intrinsics.checkNotNullParameter(saveAnalyticEventData, "saveAnalyticEventData");
        // Emits seven separate events in the order below, one per field, and fetches the tracker
        // once to reuse it. A failed null check above stops the method before any of them is sent.
        EventTracker analytics = EventTracker.INSTANCE;
        analytics.track(new AnalyticsEvent.Builder().build("save_spiral", saveAnalyticEventData.getSpiralId()));
        analytics.track(new AnalyticsEvent.Builder().build("save_background", saveAnalyticEventData.getBackgroundId()));
        // The five int settings go out as decimal text via String.valueOf, so a blur level of 12
        // becomes the value "12" and a negative level keeps its minus sign.
        analytics.track(new AnalyticsEvent.Builder().build("save_blur_level", String.valueOf(saveAnalyticEventData.getBlurLevel())));
        analytics.track(new AnalyticsEvent.Builder().build("save_spiral_saturation", String.valueOf(saveAnalyticEventData.getSpiralSaturation())));
        analytics.track(new AnalyticsEvent.Builder().build("save_background_saturation", String.valueOf(saveAnalyticEventData.getBackgroundSaturation())));
        analytics.track(new AnalyticsEvent.Builder().build("save_motion_density", String.valueOf(saveAnalyticEventData.getMotionDensity())));
        analytics.track(new AnalyticsEvent.Builder().build("save_motion_alpha", String.valueOf(saveAnalyticEventData.getMotionAlpha())));
    }

    public final void logSegmentationTabClick(String tabName) {
        Intrinsics.checkNotNullParameter(tabName, "tabName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("segmentation_tab_clicked", tabName));
    }

    public final void logSpiralCategoryClick(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("spiral_category_clicked", categoryName));
    }

    public final void logSpiralItemClick(String spiralId) {
        Intrinsics.checkNotNullParameter(spiralId, "spiralId");
        EventTracker.INSTANCE.track(new AnalyticsEvent.Builder().build("spiral_item_clicked", spiralId));
    }
}
