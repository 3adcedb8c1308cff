/*
 * Feeds NotificationHandler two received notifications whose extra data carries a
 * "sticker_keyboard_data" string. It checks that unparseable data is not handled and leaves the
 * stored service update time alone. It also checks that a silent sticker update is handled and
 * clears both the service time and the listed collection's time.
 */
package net.elvalia.stickerkeyboardlib.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sticker keyboard's push handler: a notification's sticker data clears the stored update times. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {

    /**
     * Builds only the payload's additionalData, holding the raw string under
     * "sticker_keyboard_data".
     */
    private static OSNotificationReceivedResult received(String stickerKeyboardData) throws Exception {
        OSNotificationReceivedResult result = new OSNotificationReceivedResult();
        result.payload = new OSNotificationPayload();
        result.payload.additionalData = new JSONObject().put("sticker_keyboard_data", stickerKeyboardData);
        return result;
    }

    @Test
    public void stickerDataClearsTheUpdateTimesAndSilentIsHandled() throws Exception {
        StickerKeyboardPreferences preferences = new StickerKeyboardPreferences(RuntimeEnvironment.getApplication());
        preferences.setServiceUpdateTime(1000L);
        preferences.setCollectionUpdateTime(7, 2000L);
        // setupService creates the service and calls its onCreate.
        NotificationHandler handler = Robolectric.setupService(NotificationHandler.class);

        // "not json" cannot be parsed: the handler returns false and the stored time stays 1000.
        assertFalse(handler.onNotificationProcessing(received("not json")));
        assertEquals(1000L, preferences.getServiceUpdateTime());

        // The update lists collection 7, so its stored 2000 drops to 0 along with the service
        // time.
        assertTrue(handler.onNotificationProcessing(received("{\"stickersUpdated\":true,\"updatedCollectionIds\":[7],\"silent\":true}")));
        assertEquals(0L, preferences.getServiceUpdateTime());
        assertEquals(0L, preferences.getCollectionUpdateTime(7));
    }
}
