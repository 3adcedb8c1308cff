/*
 * Base view model that gathers RxJava subscriptions in one composite and disposes them all when
 * the view model is cleared.
 */
package app.sticker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public DisposableViewModel(Application application) {
        super(application);
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public void onCleared() {
        super.onCleared();

        // The check avoids disposing twice; once the composite is disposed, anything added to it
        // is disposed immediately.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
