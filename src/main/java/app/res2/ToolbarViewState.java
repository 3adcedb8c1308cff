/*
 * Toolbar state holding the selected item id, whether that item is premium, and the ads config.
 * Each visibility getter derives from isPremiumItemVisible, or from the ads config combined with
 * pro status from AdHelper. They return the Android values 0 (VISIBLE) and 8 (GONE).
 */
package app.res2;

import java.util.Objects;

import android.content.Context;

import com.elvalia.segmentationuilib.SegmentationAdsConfig;

import app.ads.AdHelper;

	public final class ToolbarViewState {


	public final String selectedItemId;
	public final boolean premium;
	public final SegmentationAdsConfig adsConfig;

	public ToolbarViewState( String selectedItemId,
							 boolean premium, SegmentationAdsConfig segmentationAdsConfig) {
		this.selectedItemId = selectedItemId;
		this.premium = premium;
		this.adsConfig = segmentationAdsConfig;
	}

	public  final String getSelectedItemId() {
		return this.selectedItemId;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof ToolbarViewState) {
				ToolbarViewState
				other = (ToolbarViewState)o;
				if(Objects.equals(this.selectedItemId, other.selectedItemId) && this.premium == other.premium && Objects.equals(this.adsConfig, other.adsConfig)) {
					return true;
				}

				return false;
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		String selectedItemId = this.selectedItemId;
		int result = (selectedItemId != null?selectedItemId.hashCode():0) * 31;
		byte premiumValue = (byte)(this.premium?1:0);
		byte premiumHash;
		if(this.premium) {
			premiumHash = 1;
		} else {
			premiumHash = premiumValue;
		}

		// Example: a null id with premium true and a null config gives (0 * 31 + 1) * 31 + 0 = 31.
		result = (result + premiumHash) * 31;
		SegmentationAdsConfig adsConfig = this.adsConfig;
		return result + (adsConfig != null?adsConfig.hashCode():0);
	}

	@Override
	public String toString() {
		return "ToolbarViewState(selectedItemId=" + this.selectedItemId + ", isSelectedItemPremium=" + this.premium + ", segmentationAdsConfig=" + this.adsConfig + ")";
	}

	/**
	 * True only when AdHelper says ads should show, the user is not pro, and the selected item is
	 * premium.
	 */
	public final boolean isPremiumItemVisible(Context context) {
		if(!AdHelper.shouldShowAd(context)) {
			return false;
		} else if(AdHelper.isProEnabled(context)) {
			return false;
		} else {
			return this.premium;
		}
	}

	public final int getNonPremiumVisibility(Context context) {
		// The opposite of getPremiumItemVisibility: GONE when the premium item shows, VISIBLE
		// otherwise.
		return this.isPremiumItemVisible(context)?8:0;
	}

	public final int getPremiumItemVisibility(Context context) {
		return this.isPremiumItemVisible(context)?0:8;
	}

	public final int getPremiumBadgeVisibility(Context context) {
		// Follows the premium item exactly, so the badge and the item show or hide together.
		return this.isPremiumItemVisible(context)?0:8;
	}

	public final int getAdsVisibility(Context context) {
		// For a non-pro user this reads adsConfig, so a null config throws NullPointerException. A
		// pro user gets GONE without the config being read.
		return !AdHelper.isProEnabled(context) && this.adsConfig.isAdsEnabled()?0:8;
	}
}
