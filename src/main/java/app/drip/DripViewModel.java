package app.drip;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvalia.adlib.AdInterstitial;
import com.elvalia.imagedriplib.DripAdsConfig;
import com.elvalia.imagedriplib.DripSegmentationType;

import app.ads.AdHelper;
import app.drip.segmentation.rx.SegmentationRunner;

/**
 * updateAdsConfig and selectItem use LiveData.setValue, so they must run on the main thread.
 */
public final class DripViewModel extends AndroidViewModel {

    public DripSegmentationType segmentationType;

    public final Application app;

    public final SegmentationRunner repository;

    public DripAdsConfig adsConfig;

    public final MutableLiveData<AdsViewState> adsViewState;

    public final MutableLiveData<ToolbarViewState> selectionState;

    public DripViewModel(Application app) {
        super(app);
        this.app = app;
        repository = new SegmentationRunner(app);
        // Starting config, used until updateAdsConfig replaces it.
        adsConfig = new DripAdsConfig(false, null, false, 7, null);
        adsViewState = new MutableLiveData<>();
        selectionState = new MutableLiveData<>();
    }

    public final LiveData<AdsViewState> getAdsViewState() {
        return adsViewState;
    }

    public final DripSegmentationType getSegmentationType() {
        return segmentationType;
    }

    public final int getInterstitialValue() {
        return adsConfig.a().a();
    }

    public final SegmentationRunner getRepository() {
        return repository;
    }

    public final LiveData<ToolbarViewState> getSelectionState() {
        return selectionState;
    }

    public final void saveBitmap(Bitmap bitmap) {
        repository.f(bitmap);
    }

    public final void setSegmentationType(DripSegmentationType segmentationType) {
        this.segmentationType = segmentationType;
    }

    public final void updateAdsConfig(DripAdsConfig dripAdsConfig) {
        adsConfig = dripAdsConfig;
        adsViewState.setValue(new AdsViewState(dripAdsConfig));
        // Resets the selection to an empty id with no interstitial loaded, carrying the new
        // config.
        selectionState.setValue(new ToolbarViewState("", false, dripAdsConfig));
    }

    public final boolean shouldShowBanner() {
        boolean isAdsRemoved = AdHelper.isAdsRemoved(app);
        // A banner shows only when ads are not removed and the config's b() is true.
        return !isAdsRemoved && adsConfig.b();
    }

    public final boolean shouldShowInterstitial() {
        boolean isAdsRemoved = AdHelper.isAdsRemoved(app);
        boolean showInterstitial = !isAdsRemoved && adsConfig.a().c();

        // d() == -1 always shows. d() == 1 shows only when AdInterstitial.a equals b(). Any other
        // d() value shows nothing.
        if (showInterstitial) {
            if (adsConfig.a().d() == -1) {
                return true;
            } else if (adsConfig.a().d() == 1) {
                return AdInterstitial.a == adsConfig.a().b();
            }
            return false;
        } else {
            return false;
        }
    }

    public final void selectItem(String selectItemId, boolean interstitialAdLoaded) {
        // Uses the current adsConfig, so a later updateAdsConfig replaces this state.
        selectionState.setValue(new ToolbarViewState(selectItemId, interstitialAdLoaded, adsConfig));
    }
}
