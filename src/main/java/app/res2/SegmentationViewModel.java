/*
 * Android view model for the segmentation screen that owns a segmentation runner, the current ads
 * configuration and the selected segmentation type. Bitmaps go straight to the runner, and isReady
 * reports whether the runner has succeeded. setAdsConfig and selectItem publish new toolbar and
 * ads states through LiveData. The ad checks combine the stored config with the pro status read
 * through AdHelper, always using whatever config was stored last.
 */
package app.res2;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvalia.adlib.AdInterstitial;
import com.elvalia.segmentationuilib.InterstitialAdsConfig;
import com.elvalia.segmentationuilib.SegmentationAdsConfig;
import com.elvalia.segmentationuilib.SegmentationType;

import app.ads.AdHelper;
import segmentation.runner.SegmentationRunner;

	public final class SegmentationViewModel extends AndroidViewModel {

	public final Application app;



	public final SegmentationRunner processor;
	/**
	 * Starts as the config built in the constructor. getInterstitialCount and canShowInterstitial
	 * throw NullPointerException whenever the current config holds no interstitial config.
	 */
	public SegmentationAdsConfig adsConfig;
	public final MutableLiveData<AdsViewState> resultLiveData;
	public final MutableLiveData<ToolbarViewState> toolbarLiveData;
	/**
	 * Null until setSegmentationType is called.
	 */
	public SegmentationType segmentationType;

	public final LiveData<AdsViewState> getResultLiveData() {
		return this.resultLiveData;
	}

	public final SegmentationType getSegmentationType() {
		return this.segmentationType;
	}

	/**
	 * Throws NullPointerException when the current ads config has no interstitial config.
	 */
	public final int getInterstitialCount() {
		InterstitialAdsConfig
		interstitialAdsConfig = this.adsConfig.getInterstitialAdsConfig();
		if(interstitialAdsConfig == null) {
			throw new NullPointerException();
		}
		return interstitialAdsConfig.getCount();
	}

	public final SegmentationRunner getProcessor() {
		return this.processor;
	}

	public SegmentationViewModel(Application app) {
		super(app);
		this.app = app;

		this.processor = new SegmentationRunner(app);
		// Mask 7 takes every default: banner on, an interstitial config allowed every time, no
		// no-ads button. setAdsConfig replaces it.
		this.adsConfig = new SegmentationAdsConfig(false, (InterstitialAdsConfig)null, false, 7, null);
		this.resultLiveData = new MutableLiveData<>();
		this.toolbarLiveData = new MutableLiveData<>();

	}

	public final LiveData<ToolbarViewState> getToolbarLiveData() {
		return this.toolbarLiveData;
	}

	public final boolean isReady() {
		return this.processor.isSuccessful();
	}

	public final void processBitmap( Bitmap bitmap) {
		this.processor.runSegmentation(bitmap);
	}

	public final void setSegmentationType( SegmentationType segmentationType) {
		this.segmentationType = segmentationType;
	}

	/**
	 * LiveData.setValue must be called on the main thread. The toolbar state is reset to an empty,
	 * non-premium selection that carries the new config.
	 */
	public final void setAdsConfig( SegmentationAdsConfig segmentationAdsConfig) {
		this.adsConfig = segmentationAdsConfig;
		this.resultLiveData.setValue(new AdsViewState(segmentationAdsConfig));
		this.toolbarLiveData.setValue(new ToolbarViewState("", false, segmentationAdsConfig));
	}

	public final boolean shouldShowAds() {
		// A pro user never sees ads, whatever the config says.
		return !AdHelper.isProEnabled(this.app) && this.adsConfig.isAdsEnabled();
	}

	// Mode -1 allows the interstitial every time; mode 1 only when the shown count matches the configured one.
	public final boolean canShowInterstitial() {
		// Pro users never get an interstitial. A disabled config, or any mode other than -1 and 1,
		// also returns false. For example, with mode 1 and a target count of 3, the result is true
		// only while AdInterstitial.shownCount is exactly 3.
		if(!AdHelper.isProEnabled(this.app)) {
			InterstitialAdsConfig
			interstitialAdsConfig = this.adsConfig.getInterstitialAdsConfig();
			if(interstitialAdsConfig == null) {
				throw new NullPointerException();
			}

			if(interstitialAdsConfig.isEnabled()) {
				interstitialAdsConfig = this.adsConfig.getInterstitialAdsConfig();
				if(interstitialAdsConfig == null) {
					throw new NullPointerException();
				}

				if(interstitialAdsConfig.getMode() != -1) {
					interstitialAdsConfig = this.adsConfig.getInterstitialAdsConfig();
					if(interstitialAdsConfig == null) {
						throw new NullPointerException();
					}

					if(interstitialAdsConfig.getMode() != 1) {
						return false;
					} else {
						long shownCount = AdInterstitial.shownCount;
						InterstitialAdsConfig
						config = this.adsConfig.getInterstitialAdsConfig();
						if(config == null) {
							throw new NullPointerException();
						}

						return shownCount == config.getTargetCount();
					}
				} else {
					return true;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final void selectItem( String selectedItemId, boolean isPremium) {
		// Keeps the current ads config so the new toolbar state stays in step with it.
		this.toolbarLiveData.setValue(new ToolbarViewState(selectedItemId, isPremium, this.adsConfig));
	}





}
