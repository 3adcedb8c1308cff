/*
 * Runs the full-screen promotion's five-second countdown and publishes each step as a
 * PromotionFeatureFullScreenViewState through LiveData. The state starts as COUNTING with 5 before
 * any timer runs. startCountDown then updates it on each tick and switches it to SKIPPABLE with 0
 * when the timer finishes, and onCleared cancels the timer.
 */
package app.promote.fullscreen;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;

import com.elvalia.dialogslib.promotefeaturefull.PromotionShowingState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PromotionViewModel extends ViewModel {
    public final MutableLiveData<PromotionFeatureFullScreenViewState> state;
    public CountDownTimer countDownTimer;

    public PromotionViewModel() {
        super();
        this.state = new MutableLiveData<PromotionFeatureFullScreenViewState>();
        this.state.setValue(new PromotionFeatureFullScreenViewState(PromotionShowingState.COUNTING, (int) 5L));
    }

    public final LiveData<PromotionFeatureFullScreenViewState> getState() {
        return this.state;
    }

    public final void startCountDown() {
        // setValue must run on the main thread, and the timer calls back on the thread that
        // created it, so startCountDown has to be called on the main thread.
        this.countDownTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onFinish() {
                PromotionViewModel.this.state.setValue(new PromotionFeatureFullScreenViewState(PromotionShowingState.SKIPPABLE, 0));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the remaining time up. For example, 4300 ms left gives 4 + 1 = 5
                // and 300 ms gives 0 + 1 = 1, so 0 never appears while counting.
                PromotionViewModel.this.state.setValue(new PromotionFeatureFullScreenViewState(PromotionShowingState.COUNTING, (int) (millisUntilFinished / 1000) + 1));
            }
        };

        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.start();
        }
    }

    @Override
    public void onCleared() {
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (!(countDownTimer2 == null || countDownTimer2 == null)) {
            countDownTimer2.cancel();
        }
        super.onCleared();
    }
}
