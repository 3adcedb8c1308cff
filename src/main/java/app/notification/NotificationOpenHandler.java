package app.notification;

import android.content.Context;
import android.content.Intent;

import com.elvalia.pipcamera.MainActivity;
import com.onesignal.OneSignal;

import e.k.t0;

import h.o.c.h_2;

import org.json.JSONObject;

/**
 * Opens {@link MainActivity} when a notification is tapped and passes the
 * notification's deep link along as an intent extra.
 */
public final class NotificationOpenHandler implements OneSignal.w {
  /**
   * Application context used to start the activity. Without an Activity context the launch needs
   * FLAG_ACTIVITY_NEW_TASK, which is set below.
   */
  public final Context context;

  public NotificationOpenHandler(Context appContext) {
    h_2.e(appContext, "appContext");
    this.context = appContext;
  }

  @Override public void a(t0 result) {
    try {
      h_2.e(result, "result");
      Intent intent = new Intent(context, MainActivity.class);
      // REORDER_TO_FRONT brings a running MainActivity forward instead of stacking a second copy.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

      // This may be null. In that case the activity still opens, just without the extra.
      final JSONObject data = result.a.a.e;

      if (data != null && data.has("notificationDeepLink")) {
        // This key must match the one DeepLinkManager reads from intent extras.
        intent.putExtra("notificationDeepLink", data.getString("notificationDeepLink"));
      }

      context.startActivity(intent);
    } catch (Throwable throwable) {
      // JSON errors are not swallowed or wrapped. Even checked ones leave a() unchanged.
      throw rethrow(throwable);
    }
  }

  // Rethrows any throwable unchecked, so checked JSON errors propagate unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
