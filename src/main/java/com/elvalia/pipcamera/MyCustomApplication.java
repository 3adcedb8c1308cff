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

/**
 * shouldShowAd always returns true.
 */
public class MyCustomApplication extends MultiDexApplication implements AdGate {

    @Override
    public boolean shouldShowAd() {
        return true;
    }

    @Override
    public void onCreate() {

        // Skip the rest of the setup when this check returns true
        if (e.f.b.d.a.g.b.a(this).a()) {
            // Returning here also skips super.onCreate(), which otherwise runs last.
            return;
        }

        e.f.d.c_2.m(this);
        AnalyticsInitializer.initAnalytics(this);
        new AdAppOpen(this);

        try {
            e.f.b.b.j.a.a(this);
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

        // Push notifications are not set up on LAVA or vivo devices. Both checks ignore case.
        if (!manufacturer.toUpperCase().equals("LAVA") && !manufacturer.toLowerCase().equals("vivo")) {
            OneSignal.o_2 builder = OneSignal.o1(this);
            builder.a(OneSignal.OSInFocusDisplayOption.InAppAlert);

            builder.d(true);

            builder.c(new NotificationOpenHandler(this));
            builder.b();
        }

        // Called only after all of the setup above has run.
        super.onCreate();
    }
}
