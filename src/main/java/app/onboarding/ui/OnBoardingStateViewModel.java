/*
 * Lets onboarding screens read and set whether onboarding is done, passing both calls to a
 * SubscriptionPreferences built from the application, so the flag lives there and not in the view
 * model.
 */
package app.onboarding.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.subscription.SubscriptionPreferences;

public final class OnBoardingStateViewModel extends AndroidViewModel {

    public final SubscriptionPreferences billingRepository;

    public OnBoardingStateViewModel(Application app) {
        super(app);
        billingRepository = new SubscriptionPreferences(app);
    }

    public final boolean isOnBoardingShown() {
        return billingRepository.isOnboarded();
    }

    public final void completeOnboarding() {
        billingRepository.setOnboarded();
    }
}
