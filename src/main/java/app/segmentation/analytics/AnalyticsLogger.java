package app.segmentation.analytics;

import h.o.c.h_2;

import j.a.a.f_2;

/**
 * Stateless singleton. Each method builds one event per value under a fixed event name and hands
 * it to f_2.c.
 */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    public final void logBackgroundCategoryClick(String categoryName) {
        h_2.e(categoryName, "categoryName");
        f_2.c.b(new j.a.a.b.a().c("background_category_clicked", categoryName));
    }

    public final void logBackgroundItemClick(String backgroundId) {
        h_2.e(backgroundId, "backgroundId");
        f_2.c.b(new j.a.a.b.a().c("background_item_clicked", backgroundId));
    }

    /**
     * Logs seven separate events rather than one combined event. The ints are sent as decimal
     * strings, so a blur level of 12 becomes "12".
     */
    public final void logSaveEvent(SaveAnalyticEventData saveAnalyticEventData) {
        h_2.e(saveAnalyticEventData, "saveAnalyticEventData");
        f_2 analytics = f_2.c;
        // The event names are fixed literals. Changing one produces a differently named event.
        analytics.b(new j.a.a.b.a().c("save_spiral", saveAnalyticEventData.getSpiralId()));
        analytics.b(new j.a.a.b.a().c("save_background", saveAnalyticEventData.getBackgroundId()));
        analytics.b(new j.a.a.b.a().c("save_blur_level", String.valueOf(saveAnalyticEventData.getBlurLevel())));
        analytics.b(new j.a.a.b.a().c("save_spiral_saturation", String.valueOf(saveAnalyticEventData.getSpiralSaturation())));
        analytics.b(new j.a.a.b.a().c("save_background_saturation", String.valueOf(saveAnalyticEventData.getBackgroundSaturation())));
        analytics.b(new j.a.a.b.a().c("save_motion_density", String.valueOf(saveAnalyticEventData.getMotionDensity())));
        analytics.b(new j.a.a.b.a().c("save_motion_alpha", String.valueOf(saveAnalyticEventData.getMotionAlpha())));
    }

    public final void logSegmentationTabClick(String tabName) {
        h_2.e(tabName, "tabName");
        f_2.c.b(new j.a.a.b.a().c("segmentation_tab_clicked", tabName));
    }

    public final void logSpiralCategoryClick(String categoryName) {
        h_2.e(categoryName, "categoryName");
        f_2.c.b(new j.a.a.b.a().c("spiral_category_clicked", categoryName));
    }

    public final void logSpiralItemClick(String spiralId) {
        h_2.e(spiralId, "spiralId");
        f_2.c.b(new j.a.a.b.a().c("spiral_item_clicked", spiralId));
    }
}
