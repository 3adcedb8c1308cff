/*
 * Decides whether a trial-promotion screen should appear and holds its view state.
 * shouldShowQuameDor passes only when the app is not ad-free, billing's getSkuCount is not -1, and
 * the show interval has elapsed since the time stored by markShown. The time gate moves forward
 * only when markShown is called, so the screen's caller must invoke it after showing. viewState
 * starts SKIPPABLE with a zero countdown.
 */
package quamedor;

import android.app.Application;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdHelper;
import app.billing.BillingManager;

import com.elvalia.billinguilib.fragment.promote.QuameDorShowingState;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuameDorViewModel extends AndroidViewModel {
    @NotNull
    public final MutableLiveData<QuameDorViewState> viewState;
    @NotNull
    public final QuameDorPrefs prefs;
    @Nullable
    public CountDownTimer countDownTimer;
    @NotNull
    public final BillingManager billing;

    public QuameDorViewModel(@NotNull Application application) {
        super(application);
        MutableLiveData<QuameDorViewState> liveData = new MutableLiveData<>();
        // Observers get an initial SKIPPABLE state with count 0 before anything else is posted.
        liveData.setValue(new QuameDorViewState(QuameDorShowingState.SKIPPABLE, 0));
        this.viewState = liveData;
        this.billing = BillingManager.Companion.getInstance(application);
        Application app = getApplication();
        this.prefs = new QuameDorPrefs(app);
    }

    public final int getSubscriptionType() {
        return this.billing.getSkuCount();
    }

    @NotNull
    public final LiveData<QuameDorViewState> getViewState() {
        return this.viewState;
    }

    public final boolean hasActiveSubscription() {
        // A count of -1 is the only value treated as having no active subscription.
        if (this.billing.getSkuCount() != -1) {
            return true;
        }
        return false;
    }

    // Show interval is stored in hours
    public final boolean isShowIntervalElapsed() {
        long lastSeenTime = this.prefs.getLastSeenTime();
        long elapsedMillis = System.currentTimeMillis() - lastSeenTime;
        int showInterval = this.prefs.getShowInterval();
        // Example: the default interval 2 is 7,200,000 ms. With no saved time (0), elapsed is the
        // current epoch time, so the check passes. Exactly the interval does not count; elapsed
        // must be strictly greater.
        if (elapsedMillis > TimeUnit.HOURS.toMillis((long) showInterval)) {
            return true;
        }
        return false;
    }

    public final void markShown() {
        this.prefs.saveLastSeenTime();
    }

    public final boolean shouldShowQuameDor() {
        boolean shouldShow;
        Application app = getApplication();
        // Short-circuits left to right, so the interval is checked only after the ad-free and
        // subscription checks pass.
        if (AdHelper.isAdFree(app) || !hasActiveSubscription() || !isShowIntervalElapsed()) {
            shouldShow = false;
        } else {
            shouldShow = true;
        }
        return shouldShow;
    }

    @Override
    public void onCleared() {
        CountDownTimer timer = this.countDownTimer;
        // Cancels any running timer so it stops ticking once the view model is cleared.
        if (timer != null && timer != null) {
            timer.cancel();
        }
        super.onCleared();
    }
}
