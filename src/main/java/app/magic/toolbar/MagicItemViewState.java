/*
 * Wraps one magic item with mutable selection and edit flags and a downloader state, and derives
 * the values a list row shows. Label and icon path come from the item. Lock visibility and locked
 * status come from pro status and the item's available type. The flags pick which icon to draw.
 * isSelected can change after construction through setSelected, and it takes part in equals and
 * hashCode.
 */
package app.magic.toolbar;

import android.content.Context;

import com.elvalia.magiclib.magiclibdata.data.model.AvailableType;
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;

import app.ads.AdHelper;
import app.resources3.DrawableResources;
import magic.cache.state.MagicState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MagicItemViewState {

    public final MagicItem magicItem;
    /**
     * This flag is mutable yet included in equals and hashCode, so changing it while the object
     * sits in a hash-based collection leaves it in the wrong bucket.
     */
    public boolean isSelected;
    public boolean filterEditEnabled;

    public final MagicState magicDownloaderState;

    public final MagicItem getMagicItem() {
        return this.magicItem;
    }

    public final String getLabel() {
        return this.magicItem.getLabel();
    }

    public final String getIconPath() {
        return this.magicItem.getIconPath();
    }

    public final boolean isFilterEditEnabled() {
        return this.filterEditEnabled;
    }


    /**
     * Pro users get 8 (View.GONE). Otherwise only FREE items hide the lock with 8, and every other
     * available type shows it with 0 (View.VISIBLE).
     */
    public final int getLockIconVisibility(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int visibility;
        if (AdHelper.isProEnabled(context)) {
            visibility = 8;
        } else if (AdHelper.isProEnabled(context)) {
            visibility = 8;
        } else {
            AvailableType availableType = this.magicItem.getAvailableType();

            switch (availableType) {
                case FREE:
                    visibility = 8;
                    break;
                default:
                    visibility = 0;
            }
        }

        return visibility;
    }

    /**
     * True exactly when getLockIconVisibility would return 0: the user is not pro and the item is
     * not FREE.
     */
    public final boolean isLocked(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (AdHelper.isProEnabled(context) || AdHelper.isProEnabled(context)) {
            return false;
        }
        switch (this.magicItem.getAvailableType()) {
            case FREE:
                return false;
            default:
                return true;
        }
    }

    /**
     * Returns 0 (View.VISIBLE) when selected and 8 (View.GONE) otherwise.
     */
    public final int getSelectedVisibility() {
        int visibility;
        if (isSelected) {
            visibility = 0;
        } else {
            if (isSelected) {
                throw new NoWhenBranchMatchedException();
            }

            visibility = 8;
        }

        return visibility;
    }

    /**
     * Edit-enabled items get the adjust drawable. All others get the check-circle drawable.
     */
    public final int getIconResource() {
        int iconResource;
        if (filterEditEnabled) {
            iconResource = DrawableResources.ic_adjust;
        } else {
            if (filterEditEnabled) {
                throw new NoWhenBranchMatchedException();
            }

            iconResource = DrawableResources.ic_check_circle_24px;
        }

        return iconResource;
    }

    public final boolean isSelectedState() {
        return this.isSelected;
    }

    /**
     * Changes the value read by equals, hashCode and both selection visibility getters.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MagicItemViewState) {
                MagicItemViewState that = (MagicItemViewState) other;
                if (Intrinsics.areEqual(this.magicItem, that.magicItem) && this.isSelected == that.isSelected && this.filterEditEnabled == that.filterEditEnabled && Intrinsics.areEqual(this.magicDownloaderState, that.magicDownloaderState)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        MagicItem item = this.magicItem;
        // Hash is ((h(item) * 31 + sel) * 31 + edit) * 31 + h(state), where each flag counts as 1
        // or 0 and a null state counts as 0.
        int result = ((item != null ? item.hashCode() : 0) * 31 + (isSelected ? 1 : 0)) * 31 + (this.filterEditEnabled ? 1 : 0);
        MagicState state = this.magicDownloaderState;
        return result * 31 + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MagicItemViewState(magicItem=" + this.magicItem + ", isSelected=" + isSelected + ", filterEditEnabled=" + this.filterEditEnabled + ", magicDownloaderState=" + this.magicDownloaderState + ")";
    }

    /**
     * Only magicItem is null-checked. magicDownloaderState may be null.
     */
    public MagicItemViewState(MagicItem magicItem, boolean isSelected, boolean filterEditEnabled, MagicState magicDownloaderState) {
        Intrinsics.checkNotNullParameter(magicItem, "magicItem");
        this.magicItem = magicItem;
        this.isSelected = isSelected;
        this.filterEditEnabled = filterEditEnabled;
        this.magicDownloaderState = magicDownloaderState;
    }

}
