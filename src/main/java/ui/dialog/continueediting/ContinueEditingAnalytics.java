/*
 * Sends continue-editing dialog click events through the shared analytics instance. Each event
 * carries the same parameter key with a value naming the choice.
 */
package ui.dialog.continueediting;

import net.stats.analytics.Analytics;
import net.stats.analytics.event.AnalyticsEvent;

import com.elvalia.dialogslib.continueediting.EditAction;

public final class ContinueEditingAnalytics {

    public static final ContinueEditingAnalytics INSTANCE = new ContinueEditingAnalytics();

    private static final String ANALYTICS_TAG = "continue_dialog";

    public final void logContinueClick() {
        Analytics.instance.sendEvent(new AnalyticsEvent().addParam(ANALYTICS_TAG, "continue"));
    }

    public final void logEditActionClick(EditAction editAction) {
        // The value is the action's toString(), so it follows the enum's string form.
        Analytics.instance.sendEvent(new AnalyticsEvent().addParam(ANALYTICS_TAG, editAction.toString()));
    }

    public final void logSaveClick() {
        Analytics logger = Analytics.instance;
        logger.sendEvent(new AnalyticsEvent().addParam(ANALYTICS_TAG, "save"));
        // Saving also sends a second event that has its own name.
        logger.sendEvent(new AnalyticsEvent().setName("app_level_save"));
    }

}
