package app.promote.fullscreen;

import j.a.a.f_2;

/**
 * Analytics for the promotion feature.
 */

public final class PromotionFeatureAnalytics {
    public static final PromotionFeatureAnalytics INSTANCE = new PromotionFeatureAnalytics();

    public final void trackPromoteClicked(int clickedPosition) {
        f_2 analytics = f_2.c;
        j.a.a.b.a event = new j.a.a.b.a();
        // The page index is sent as a decimal string under "clicked_index", so 2 becomes "2".
        event.a("clicked_index", String.valueOf(clickedPosition));
        analytics.b(event.c("promote_feature", "promote_clicked"));
    }

    public final void trackCancelClicked() {
        f_2.c.b(new j.a.a.b.a().c("promote_feature", "cancel_clicked"));
    }
}
