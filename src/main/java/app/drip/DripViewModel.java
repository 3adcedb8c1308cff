/*
 * Keeps the drip screen's ads configuration, chosen segmentation type and a segmentation runner
 * across configuration changes, and publishes ads and toolbar state through LiveData.
 * updateAdsConfig replaces the config and pushes fresh states to both streams, while selectItem
 * pushes only a new toolbar state built with the current config. The banner and interstitial
 * checks read the config together with the app's ad-free flag, so a config update changes their
 * answers on the next call.
 */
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
import segmentation.runner.SegmentationRunner;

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
        // Starts from a default config so the ad checks work before updateAdsConfig is first
        // called; adsViewState holds no value until then.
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

    /**
     * Requires the current config's interstitial config to be non-null, since it is read without a
     * check.
     */
    public final int getInterstitialValue() {
        return adsConfig.getDripInterstitialAdsConfig().getInterstitialTimeout();
    }

    public final SegmentationRunner getRepository() {
        return repository;
    }

    public final LiveData<ToolbarViewState> getSelectionState() {
        return selectionState;
    }

    /**
     * Hands the bitmap to the runner's runSegmentation.
     */
    public final void saveBitmap(Bitmap bitmap) {
        repository.runSegmentation(bitmap);
    }

    public final void setSegmentationType(DripSegmentationType segmentationType) {
        this.segmentationType = segmentationType;
    }

    public final void updateAdsConfig(DripAdsConfig dripAdsConfig) {
        adsConfig = dripAdsConfig;
        // LiveData.setValue must run on the main thread; both streams get values built from the
        // same new config.
        adsViewState.setValue(new AdsViewState(dripAdsConfig));
        // The toolbar state is reset with an empty item id and false for the loaded flag.
        selectionState.setValue(new ToolbarViewState("", false, dripAdsConfig));
    }

    public final boolean shouldShowBanner() {
        boolean isAdsRemoved = AdHelper.isAdFree(app);
        // A banner shows only when ads are not removed and the config's showBanner is true.
        return !isAdsRemoved && adsConfig.getShowBanner();
    }

    public final boolean shouldShowInterstitial() {
        boolean isAdsRemoved = AdHelper.isAdFree(app);
        boolean showInterstitial = !isAdsRemoved && adsConfig.getDripInterstitialAdsConfig().getShowInterstitial();

        // A show limit of -1 always shows. A limit of 1 shows only when the shown count equals
        // lastShowedTimeInMillis. Any other limit shows nothing.
        if (showInterstitial) {
            if (adsConfig.getDripInterstitialAdsConfig().getShowLimit() == -1) {
                return true;
            } else if (adsConfig.getDripInterstitialAdsConfig().getShowLimit() == 1) {
                return AdInterstitial.shownCount == adsConfig.getDripInterstitialAdsConfig().getLastShowedTimeInMillis();
            }
            return false;
        } else {
            return false;
        }
    }

    public final void selectItem(String selectItemId, boolean interstitialAdLoaded) {
        // Carries the current adsConfig into the toolbar state, so a later updateAdsConfig
        // replaces this selection with the reset state.
        selectionState.setValue(new ToolbarViewState(selectItemId, interstitialAdLoaded, adsConfig));
    }
}
