package app.notification;

import android.content.Context;
import android.content.Intent;

import com.elvalia.pipcamera.MainActivity;
import com.onesignal.OneSignal;

import com.onesignal.OSNotificationOpenResult;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Opens {@link MainActivity} when a notification is tapped and passes the
 * notification's deep link along as an intent extra.
 */
public final class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {
  /**
   * Application context used to start the activity. Without an Activity context the launch needs
   * FLAG_ACTIVITY_NEW_TASK, which is set below.
   */
  public final Context context;

  public NotificationOpenHandler(Context appContext) {
    Intrinsics.checkNotNullParameter(appContext, "appContext");
    this.context = appContext;
  }

  @Override public void notificationOpened(OSNotificationOpenResult result) {
    try {
      Intrinsics.checkNotNullParameter(result, "result");
      Intent intent = new Intent(context, MainActivity.class);
      // REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a second copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

      // This may be null. In that case the activity still opens, just without the extra.
      final JSONObject data = result.notification.payload.additionalData;

      if (data != null && data.has("notificationDeepLink")) {
        // This key must match the one DeepLinkManager reads from intent extras.
        intent.putExtra("notificationDeepLink", data.getString("notificationDeepLink"));
      }

      context.startActivity(intent);
    } catch (Throwable throwable) {
      // JSON errors are not swallowed or wrapped. Even checked ones leave notificationOpened() unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchecked, so checked JSON errors propagate unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
