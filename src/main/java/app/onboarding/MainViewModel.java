/*
 * Gives the main screen a subscription check that reads the pro flag through AdHelper, and keeps a
 * SubscriptionPreferences built from the application.
 */
package app.onboarding;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.ads.AdHelper;
import app.subscription.SubscriptionPreferences;

public final class MainViewModel extends AndroidViewModel {

    public final SubscriptionPreferences billingRepository;

    public MainViewModel(Application app) {
        super(app);
        billingRepository = new SubscriptionPreferences(app);
    }

    public final boolean getHasSubscribed() {
        // The pro flag is the app's record of a subscription.
        return AdHelper.isProEnabled(getApplication());
    }
}
