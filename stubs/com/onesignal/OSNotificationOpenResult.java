// Stand-in for the OneSignal 3.x open result, which is not served here.
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;
}
