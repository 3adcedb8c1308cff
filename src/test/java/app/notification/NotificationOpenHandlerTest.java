/*
 * Builds a OneSignal open result by hand with the DRIP link in its additional data and passes it
 * to NotificationOpenHandler. The activity start it records is then launched as a real
 * MainActivity. After the main looper runs, the home screen must hold the link as pendingDeepLink
 * and show a PickerOptionsDialog with its confirm button visible.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.elvalia.deeplinklib.DeepLinks;
import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.dialogslib.pickeroptionsdialog.PickerOptionsDialog;
import com.elvalia.pipcamera.MainActivity;
import com.elvalia.pipcamera.R;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped push notification opens the home screen, which follows the notification's deep link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpenHandlerTest {

    @Test
    public void tappedNotificationOpensHomeOnItsDeepLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = new JSONObject().put("notificationDeepLink", DeepLinks.DRIP.getUri());

        new NotificationOpenHandler(app).notificationOpened(result);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The start comes from the Application rather than an activity, and Android needs
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Running the main looper lets the activity act on the intent's link before its fragments
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.pendingDeepLink instanceof DeepLinkResult.DripDeepLinkData);
        PickerOptionsDialog picker = null;
        // If several picker dialogs are present, the last one in the list is the one checked.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PickerOptionsDialog) {
                picker = (PickerOptionsDialog) fragment;
            }
        }
        assertNotNull(picker);
        // isShown is true only when the button and all its ancestors are visible and attached, so
        // a dialog that is not on screen fails here.
        assertTrue(picker.getDialog().findViewById(R.id.buttonConfirm).isShown());
    }
}
