/*
 * Sets up the application at startup. Unless the split check ends startup early, it initializes
 * Firebase, analytics, the app-open ad, the security provider, image loading, subscriptions, the
 * purchase cover and the sticker keyboard, then push notifications on most devices, and it calls
 * super.onCreate last. As the ad gate, it always allows ads.
 */
package com.elvalia.pipcamera;

import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.elvalia.adlib.AdAppOpen;
import com.onesignal.OneSignal;

import app.ads.AdGate;
import app.notification.NotificationOpenHandler;
import app.setup.AnalyticsInitializer;
import app.setup.PurchaseFeatureInitializer;
import app.setup.StickerKeyboardInitializer;
import app.setup.SubscriptionInitializer;
import e.i.picasso.PicassoProvider;

public class MyCustomApplication extends MultiDexApplication implements AdGate {

    @Override
    public boolean shouldShowAd() {
        return true;
    }

    @Override
    public void onCreate() {

        // Skip the rest of the setup when this check returns true
        if (com.google.android.play.core.missingsplits.MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return;
        }

        // Firebase is initialized before the analytics and ad setup that follow.
        com.google.firebase.FirebaseApp.initializeApp(this);
        AnalyticsInitializer.initAnalytics(this);
        new AdAppOpen(this);

        try {
            // Failures to update the security provider are only printed, and startup continues.
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }

        PicassoProvider.initialize(this);
        SubscriptionInitializer.initSubscriptions(this);

        PurchaseFeatureInitializer.showPurchaseCover(this);
        StickerKeyboardInitializer.initStickerKeyboard(this);


        String manufacturer = Build.MANUFACTURER;

        // Push notifications are skipped on LAVA and vivo devices, and the manufacturer is matched
        // in any letter case.
        if (!manufacturer.toUpperCase().equals("LAVA") && !manufacturer.toLowerCase().equals("vivo")) {
            OneSignal.Builder builder = OneSignal.startInit(this);
            // Notifications are shown as in-app alerts while the app is in focus, and the device
            // is unsubscribed when notifications are disabled; notification taps go to
            // NotificationOpenHandler.
            builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.InAppAlert);

            builder.unsubscribeWhenNotificationsAreDisabled(true);

            builder.setNotificationOpenedHandler(new NotificationOpenHandler(this));
            builder.init();
        }

        super.onCreate();
    }
}
