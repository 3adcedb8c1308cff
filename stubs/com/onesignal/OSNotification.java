// Stand-in for the OneSignal 3.x notification, which is not served here.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;
    public boolean isAppInFocus;
}
