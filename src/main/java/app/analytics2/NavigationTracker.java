/*
 * Turns home screen actions into analytics events: each public method picks an event name and a
 * single string value, builds an AnalyticsEvent from them and passes it to the shared EventLogger
 * instance. The tracker holds no state, so its single instance can be called in any order. The
 * story navigation method maps the concrete type of a deep link result to a short label, with
 * extra checks for segmentation links.
 */
package app.analytics2;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.DeepLinkResult.CollageDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.DripDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.EditDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.FilterDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.LightFxDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.MagicDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.MirrorDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.PortraitDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.SegmentationDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.ShapeDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.SketchDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.StickerDeepLinkData;
import com.elvalia.deeplinklib.model.DeepLinkResult.TextDeepLinkData;

import kotlin.jvm.internal.Intrinsics;

import analytics.event.AnalyticsEvent;
import app.analytics2.EventLogger;

public final class NavigationTracker {
    /**
     * Shared stateless instance; callers use this rather than creating trackers.
     */
    public static final NavigationTracker instance = new NavigationTracker();

    public final void trackHomeButtonClick(String buttonName) {
        Intrinsics.checkNotNullParameter(buttonName, "buttonName");
        // The button name is sent unchanged as the event value under home_button_clicked; a null
        // name fails the check above with an exception before anything is logged.
        AnalyticsEvent eventLog = new AnalyticsEvent.Builder().build("home_button_clicked", buttonName);
        EventLogger.instance.log(eventLog);
    }

    public final void trackPromoAppClick(String promotedAppName) {
        Intrinsics.checkNotNullParameter(promotedAppName, "promotedAppName");
        AnalyticsEvent eventLog = new AnalyticsEvent.Builder().build("home_promo_app", promotedAppName);
        EventLogger.instance.log(eventLog);
    }

    public final void trackMenuSelected() {
        // Takes no input, so the event always carries the fixed value story.
        AnalyticsEvent eventLog = new AnalyticsEvent.Builder().build("select_menu", "story");
        EventLogger.instance.log(eventLog);
    }

    /**
     * Logs story_navigate with a label for the deep link type; the first matching instanceof check
     * wins, and null or any type not listed falls through to unknown, since instanceof is false
     * for null.
     */
    public final void trackStoryNavigate(DeepLinkResult deepLinkResult) {
        String filterId;
        Boolean bool = Boolean.TRUE;
        String str = "motion";
        String str2 = "blur";
        String str3 = "spiral";
        String str4 = "filter";
        String str5 = "background";
        String str6 = "unknown";
        // True only when the background id is null or empty, so a false value means a background
        // is present.
        boolean z = false;
        if (deepLinkResult instanceof SegmentationDeepLinkData) {
            SegmentationDeepLinkData segmentationDeepLinkData = (SegmentationDeepLinkData) deepLinkResult;
            CharSequence backgroundId2 = segmentationDeepLinkData.getBackgroundId();
            if (backgroundId2 == null || backgroundId2.length() == 0) {
                z = true;
            }
            // A present background wins over everything; otherwise motion is checked before blur,
            // and spiral is the fallback. Example: empty background id, hasMotion false and
            // hasBlur true gives blur. The flags are compared with Boolean.TRUE, so a null flag
            // counts as false.
            if (!z) {
                filterId = str5;
            } else if (Intrinsics.areEqual(segmentationDeepLinkData.getHasMotion(), bool)) {
                filterId = str;
            } else if (Intrinsics.areEqual(segmentationDeepLinkData.getHasBlur(), bool)) {
                filterId = str2;
            } else {
                filterId = str3;
            }
        } else if (deepLinkResult instanceof StickerDeepLinkData) {
            filterId = "sticker";
        } else if (deepLinkResult instanceof DripDeepLinkData) {
            filterId = "drip";
        } else if (deepLinkResult instanceof ShapeDeepLinkData) {
            filterId = "shape";
        } else if (deepLinkResult instanceof CollageDeepLinkData) {
            filterId = "collage";
        } else if (deepLinkResult instanceof EditDeepLinkData) {
            filterId = "edit";
        } else if (deepLinkResult instanceof MirrorDeepLinkData) {
            filterId = "mirror";
        } else if (deepLinkResult instanceof PortraitDeepLinkData) {
            filterId = "portrait";
        } else if (deepLinkResult instanceof FilterDeepLinkData) {
            filterId = str4;
        } else if (deepLinkResult instanceof SketchDeepLinkData) {
            filterId = "sketch";
        } else if (deepLinkResult instanceof MagicDeepLinkData) {
            filterId = "magic";
        } else if (deepLinkResult instanceof LightFxDeepLinkData) {
            filterId = "light_fx";
        } else if (deepLinkResult instanceof TextDeepLinkData) {
            filterId = "text";
        } else {
            filterId = str6;
        }
        AnalyticsEvent eventLog = new AnalyticsEvent.Builder().build("story_navigate", filterId);
        EventLogger.instance.log(eventLog);
    }
}
