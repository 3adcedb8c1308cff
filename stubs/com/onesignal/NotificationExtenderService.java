// Stand-in for the OneSignal 3.x NotificationExtenderService, which is not served here. No push service
// runs, so nothing calls onNotificationProcessing but the app's own code.
package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class NotificationExtenderService extends Service {

    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) throws Exception;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
