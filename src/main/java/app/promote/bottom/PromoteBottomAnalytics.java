package app.promote.bottom;

import j.a.a.f_2;

/**
 * Analytics class for promote bottom events.
 */

public final class PromoteBottomAnalytics {
    /**
     * Stateless singleton. Both events use the category "promote_feature_bottom" and differ only
     * in the action.
     */
    public static final PromoteBottomAnalytics INSTANCE = new PromoteBottomAnalytics();

    public final void trackShown() {
        f_2.c.b(new j.a.a.b.a().c("promote_feature_bottom", "shown"));
    }

    public final void trackClicked() {
        f_2.c.b(new j.a.a.b.a().c("promote_feature_bottom", "clicked"));
    }
}
