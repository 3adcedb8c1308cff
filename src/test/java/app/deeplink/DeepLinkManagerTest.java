/*
 * Exercises DeepLinkManager.getDefault() on every URI that DeepLinks defines, on foreign and
 * unknown links, and on a link passed in an intent extra. Resolution maps each link to a
 * DeepLinkResult subclass. The segmentation links share one class that records a tab and a motion
 * flag. handleIntent reads the notificationDeepLink extra, reports the result to a callback and
 * removes the extra. The test runs the main looper before reading what the callback collected.
 */
package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvalia.deeplinklib.DeepLinks;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.deeplinklib.model.segmentation.DeepLinkSegmentationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkManagerTest {

    private final DeepLinkManager manager = DeepLinkManager.getDefault();

    @Test
    public void everyDeepLinkResolvesToItsResult() {
        // EnumMap keeps one expected class per link; a link added to DeepLinks without an entry
        // here makes get return null and the loop fail on that link's name.
        Map<DeepLinks, Class<?>> expected = new EnumMap<>(DeepLinks.class);
        expected.put(DeepLinks.SPIRAL, DeepLinkResult.SegmentationDeepLinkData.class);
        expected.put(DeepLinks.BACKGROUND, DeepLinkResult.SegmentationDeepLinkData.class);
        // Spiral, background, motion and blur all resolve to the same segmentation class; the next
        // test tells two of them apart by their fields.
        expected.put(DeepLinks.MOTION, DeepLinkResult.SegmentationDeepLinkData.class);
        expected.put(DeepLinks.BLUR, DeepLinkResult.SegmentationDeepLinkData.class);
        expected.put(DeepLinks.DRIP, DeepLinkResult.DripDeepLinkData.class);
        expected.put(DeepLinks.LIGHT_FX, DeepLinkResult.LightFxDeepLinkData.class);
        expected.put(DeepLinks.FILTER, DeepLinkResult.FilterDeepLinkData.class);
        expected.put(DeepLinks.PORTRAIT, DeepLinkResult.PortraitDeepLinkData.class);
        expected.put(DeepLinks.COLLAGE, DeepLinkResult.CollageDeepLinkData.class);
        expected.put(DeepLinks.EDIT, DeepLinkResult.EditDeepLinkData.class);
        expected.put(DeepLinks.SHAPE, DeepLinkResult.ShapeDeepLinkData.class);
        expected.put(DeepLinks.MIRROR, DeepLinkResult.MirrorDeepLinkData.class);
        expected.put(DeepLinks.SKETCH, DeepLinkResult.SketchDeepLinkData.class);
        expected.put(DeepLinks.STICKER, DeepLinkResult.StickerDeepLinkData.class);
        expected.put(DeepLinks.TEXT, DeepLinkResult.TextDeepLinkData.class);
        expected.put(DeepLinks.CROP, DeepLinkResult.CropDeepLinkData.class);
        expected.put(DeepLinks.CONTRAST, DeepLinkResult.ContrastDeepLinkData.class);
        expected.put(DeepLinks.MAGIC, DeepLinkResult.MagicDeepLinkData.class);
        expected.put(DeepLinks.PIP, DeepLinkResult.PIPDeepLinkData.class);
        expected.put(DeepLinks.DOUBLE_EXPOSURE, DeepLinkResult.DoubleExposureDeepLinkData.class);
        expected.put(DeepLinks.SCRAP_BOOK, DeepLinkResult.ScrapBookDeepLinkData.class);
        expected.put(DeepLinks.SQUARE, DeepLinkResult.SquareDeepLinkData.class);

        for (DeepLinks link : DeepLinks.values()) {
            DeepLinkResult result = manager.resolveDeepLink(link.getUri());
            // The enum name as message identifies which link resolved to the wrong class.
            assertEquals(link.name(), expected.get(link), result.getClass());
        }
    }

    @Test
    public void segmentationLinksCarryTheirTabAndFlags() {
        DeepLinkResult.SegmentationDeepLinkData background =
                (DeepLinkResult.SegmentationDeepLinkData) manager.resolveDeepLink(DeepLinks.BACKGROUND.getUri());
        DeepLinkResult.SegmentationDeepLinkData motion =
                (DeepLinkResult.SegmentationDeepLinkData) manager.resolveDeepLink(DeepLinks.MOTION.getUri());

        assertEquals(DeepLinkSegmentationType.BACKGROUND, background.tab);
        // The background link leaves the motion flag null rather than false, while the motion link
        // sets it to Boolean.TRUE.
        assertNull(background.getHasMotion());
        assertEquals(Boolean.TRUE, motion.getHasMotion());
    }

    @Test
    public void linksOfAnotherHostOrPathAreNotTheApps() {
        // A host the manager does not own gives null, while the app's own host with an unknown
        // path gives UndefinedDeepLinkData, so callers can tell the two cases apart.
        assertNull(manager.resolveDeepLink("https://elsewhere.example/drip"));
        assertTrue(manager.resolveDeepLink("https://deeplink.example/unknown") instanceof DeepLinkResult.UndefinedDeepLinkData);
    }

    @Test
    public void notificationLinkIsResolvedOnceAndRemovedFromTheIntent() {
        Intent intent = new Intent().putExtra("notificationDeepLink", DeepLinks.COLLAGE.getUri());
        List<DeepLinkResult> results = new ArrayList<>();

        manager.handleIntent(intent, result -> {
            results.add(result);
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // The second call gets the same intent; with the extra already removed by the first call,
        // it must add nothing.
        manager.handleIntent(intent, result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        // assertSame requires the shared DEFAULT instance itself, not an equal copy.
        assertSame(DeepLinkResult.CollageDeepLinkData.DEFAULT, results.get(0));
        assertFalse(intent.hasExtra("notificationDeepLink"));
    }
}
