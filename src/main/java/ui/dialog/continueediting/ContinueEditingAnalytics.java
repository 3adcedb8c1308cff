package ui.dialog.continueediting;

import analytics.lib.events.EventLogger;
import analytics.lib.events.builder.EventBuilder;

import com.elvalia.dialogslib.continueediting.EditAction;

/**
 * All dialog clicks share one parameter key and differ only by value.
 */
public final class ContinueEditingAnalytics {

    public static final ContinueEditingAnalytics INSTANCE = new ContinueEditingAnalytics();

    private static final String ANALYTICS_TAG = "continue_dialog";

    public final void logContinueClick() {
        EventLogger.INSTANCE.log(new EventBuilder().addParam(ANALYTICS_TAG, "continue"));
    }

    /**
     * The value is the enum's toString, so renaming a constant changes what gets logged.
     */
    public final void logEditActionClick(EditAction editAction) {
        EventLogger.INSTANCE.log(new EventBuilder().addParam(ANALYTICS_TAG, editAction.toString()));
    }

    /**
     * Save logs the dialog event and also a separate app-wide save event.
     */
    public final void logSaveClick() {
        EventLogger logger = EventLogger.INSTANCE;
        logger.log(new EventBuilder().addParam(ANALYTICS_TAG, "save"));
        logger.log(new EventBuilder().setName("app_level_save"));
    }

}
