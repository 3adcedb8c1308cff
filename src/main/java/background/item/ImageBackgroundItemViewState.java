package background.item;

import android.content.Context;

import app.ads.AdHelper;
import app.background.result.BackgroundResult;

import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel;

/**
 * A background image row: its load progress, failure icon, "new" mark and premium lock.
 */
public final class ImageBackgroundItemViewState extends BackgroundItemViewState {

    public ImageBackgroundItemViewState(BackgroundDataModel backgroundDataModel, BackgroundResult backgroundLoadResult,
                                        boolean isSelected, BackgroundItemViewConfiguration configuration) {
        super(backgroundDataModel, backgroundLoadResult, isSelected, configuration);
    }

    /**
     * Load progress as "%NN" while a load result exists, otherwise empty.
     */
    public final String getLabel() {
        BackgroundResult result = getBackgroundLoadResult();
        return result != null && result.isPending() ? "%" + (int) result.getProgress() : "";
    }

    /**
     * The premium badge shows while the background is locked for this user.
     */
    public final int getBadgeVisibility(Context context) {
        return isPremiumBackground(context) ? 0 : 8;
    }

    public final boolean isPremiumBackground(Context context) {
        if (AdHelper.isProEnabled(context)) {
            return false;
        }
        Boolean premium = getBackgroundDataModel().getBackground().getPremium();
        return premium != null ? premium : false;
    }

    /**
     * The failure icon shows when the last load failed.
     */
    public final int getIconVisibility() {
        BackgroundResult result = getBackgroundLoadResult();
        return result != null && result.isFailed() ? 0 : 8;
    }

    public final int getIconResId() {
        return getConfiguration().getFailedIconRes();
    }

    /**
     * The status layer shows while the selected row loads or after a failure.
     */
    public final int getPremiumContainerVisibility() {
        BackgroundResult result = getBackgroundLoadResult();
        boolean loading = result != null && result.isPending() && isSelected();
        return loading || getIconVisibility() == 0 ? 0 : 8;
    }

    /**
     * The "new" mark shows for backgrounds not seen yet.
     */
    public final int getDividerVisibility() {
        return getBackgroundDataModel().getBackground().isNew() ? 0 : 8;
    }

    public final int getTintColor() {
        return getConfiguration().getIconTint();
    }

    @Override
    public String toString() {
        return "ImageBackgroundItemViewState(backgroundDataModel=" + getBackgroundDataModel() + ", isSelected=" + isSelected() + ")";
    }
}
