/*
 * Holds a share screen config and derives view visibility values and a resource id from it,
 * combining config flags with ad and pro checks from AdHelper. The config is the only state. copy
 * builds a new instance instead of changing this one, and equality, hash and the string form all
 * rest on that field.
 */
package app.resources5;

import android.content.Context;
import android.view.View;

import app.ads.AdHelper;

import com.elvalia.imagesharelib.ShareFragmentConfig;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ShareFragmentViewState {

    public final ShareFragmentConfig shareFragmentConfig;

    public ShareFragmentViewState(ShareFragmentConfig shareFragmentConfig) {
        this.shareFragmentConfig = shareFragmentConfig;
    }

    public static ShareFragmentViewState copy$default(
            ShareFragmentViewState state,
            ShareFragmentConfig shareFragmentConfig,
            int mask,
            Object unused
    ) {
        // When bit 1 of mask is set, this state's own config is kept and the argument is ignored;
        // when the bit is clear, the argument is used.
        return state.copy((mask & 1) != 0 ? state.shareFragmentConfig : shareFragmentConfig);
    }

    public final ShareFragmentViewState copy(ShareFragmentConfig shareFragmentConfig) {
        return new ShareFragmentViewState(shareFragmentConfig);
    }

    public final int getShareVisibility(Context context) {
        // Pro users never see the share ad area, whatever the config says. Otherwise the config's
        // native-ad flag picks VISIBLE or GONE.
        if (AdHelper.isProEnabled(context)) {
            return View.GONE;
        }
        boolean showNativeAd = shareFragmentConfig.getShowNativeAd();
        if (showNativeAd) {
            return View.VISIBLE;
        } else if (!showNativeAd) {
            return View.GONE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final int getProCount() {
        ShareFragmentConfig.ProConfig proConfig = shareFragmentConfig.getProConfig();
        // Returns the pro config's card image resource id, or 0 when the config has no pro
        // section.
        return proConfig != null ? proConfig.getProCardImageRes() : 0;
    }

    public final int getProVisibility(Context context) {
        // The checks run in order: ads off gives GONE, pro enabled gives GONE, and only after both
        // a present pro config gives VISIBLE.
        if (!AdHelper.shouldShowAd(context)) {
            return View.GONE;
        }
        if (AdHelper.isProEnabled(context)) {
            return View.GONE;
        }
        if (shareFragmentConfig.getProConfig() != null) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShareFragmentViewState) {
                ShareFragmentViewState other = (ShareFragmentViewState) o;
                if (Objects.equals(shareFragmentConfig, other.shareFragmentConfig)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return shareFragmentConfig != null ? shareFragmentConfig.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShareFragmentViewState(shareFragmentConfig=" + shareFragmentConfig + ")";
    }
}
