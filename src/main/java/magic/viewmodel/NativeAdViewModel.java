/*
 * Holds at most one native ad dialog reference, which callers set and read, and drops it in
 * clearNativeAd and when the ViewModel is cleared.
 */
package magic.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvalia.adlib.AdNativeDialog;

public final class NativeAdViewModel extends AndroidViewModel {

    public AdNativeDialog nativeAdDialog;

    public NativeAdViewModel(Application app) {
        super(app);
    }

    public final void clearNativeAd() {
        nativeAdDialog = null;
    }

    public final AdNativeDialog getNativeAd() {
        return nativeAdDialog;
    }

    public final void setNativeAd(AdNativeDialog adNative) {
        nativeAdDialog = adNative;
    }

    @Override
    public void onCleared() {
        clearNativeAd();

        super.onCleared();
    }
}
