/*
 * Value for one share entry: display name, share target constant and icon drawable id.
 * ShareAppFinder and ShareItemsView build it, and it is bound to an item view and passed back to
 * the click callback; equality covers all three fields.
 */
package app.resources5;

import com.elvalia.imagesharelib.share.ShareItem;

import java.util.Objects;

public final class ShareItemViewState {

    public final String shareItemAppName;
    public final ShareItem shareItem;
    public final int shareItemIconDrawable;

    public ShareItemViewState(
            String shareItemAppName,
            ShareItem shareItem,
            int shareItemIconDrawable
    ) {
        this.shareItemAppName = shareItemAppName;
        this.shareItem = shareItem;
        this.shareItemIconDrawable = shareItemIconDrawable;
    }

    public final ShareItem getShareItem() {
        return shareItem;
    }

    public final String getShareItemAppName() {
        return shareItemAppName;
    }

    public final int getShareItemIconDrawable() {
        return shareItemIconDrawable;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShareItemViewState) {
                ShareItemViewState other = (ShareItemViewState) o;
                if (Objects.equals(shareItemAppName, other.shareItemAppName)
                        && Objects.equals(shareItem, other.shareItem)
                        && shareItemIconDrawable == other.shareItemIconDrawable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (name * 31 + item) * 31 + icon, with 0 for null fields. For example, field
        // hashes 1 and 2 with icon 3 give (31 + 2) * 31 + 3 = 1026.
        int result = (shareItemAppName != null ? shareItemAppName.hashCode() : 0) * 31;
        return (result + (shareItem != null ? shareItem.hashCode() : 0)) * 31 + shareItemIconDrawable;
    }

    @Override
    public String toString() {
        return "ShareItemViewState(shareItemAppName=" + shareItemAppName + ", shareItem=" + shareItem + ", shareItemIconDrawable=" + shareItemIconDrawable + ")";
    }
}
