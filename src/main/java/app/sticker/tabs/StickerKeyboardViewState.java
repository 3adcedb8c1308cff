/*
 * Turns a category resource into the keyboard's tab list, adding an ad tab for non-pro users, and
 * maps a tab position back to the collection ids that tab shows. The tab list is never stored:
 * buildTabs derives it from the three fields on every call. As long as the fields are unchanged,
 * getCollectionIds therefore sees the same positions as a pager filled from buildTabs.
 */
package app.sticker.tabs;

import app.sticker.resource.Resource;
import app.keyboard.tabs.TabItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;

public final class StickerKeyboardViewState {

    public final Resource<List<StickerCategory>> remoteStickerCategoryResource;
    /**
     * Category ids whose tabs show a new badge; buildTabs checks each category id against this
     * list with contains.
     */
    public List<Integer> newBadgeCategories;
    /**
     * When false, buildTabs adds exactly one ad tab to the list.
     */
    public boolean isUserPro;

    public StickerKeyboardViewState(Resource<List<StickerCategory>> remoteStickerCategoryResource,
            List<Integer> newBadgeCategories, boolean isUserPro) {
        this.remoteStickerCategoryResource = remoteStickerCategoryResource;
        this.newBadgeCategories = newBadgeCategories;
        this.isUserPro = isUserPro;
    }

    /**
     * Looks the position up in a freshly built tab list, so the position counts the ad tab too; a
     * position outside that list throws from get. An ad tab yields an empty list. Any other tab is
     * cast to a category tab, and its collection ids are copied in metadata order.
     */
    public final ArrayList<Integer> getCollectionIds(int position) {
        TabItem keyboardCategoryTab = buildTabs().get(position);

        if (keyboardCategoryTab instanceof TabItem.AdTabItem) {
            return new ArrayList<>();
        }

        TabItem.CategoryTabItem castedTab = (TabItem.CategoryTabItem) keyboardCategoryTab;

        switch (remoteStickerCategoryResource.getStatus()) {
            case SUCCESS: {
                StickerCategory stickerCategory = castedTab.getStickerCategory();
                int sizeOfCollections = stickerCategory.getCollectionMetadataList().size();
                ArrayList<Integer> tempArrayList = new ArrayList<>();
                for (int collectionIndex = 0; collectionIndex < sizeOfCollections; collectionIndex++) {
                    int collectionId =
                            stickerCategory.getCollectionMetadataList().get(collectionIndex).getCollectionId();
                    tempArrayList.add(collectionId);
                }
                return tempArrayList;
            }
            case ERROR:
            case LOADING:
                return new ArrayList<>();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds {@link TabItem}s according to category resource status.
     */
    public final List<TabItem> buildTabs() {
        switch (remoteStickerCategoryResource.getStatus()) {
            case SUCCESS: {
                ArrayList<TabItem> tempList = new ArrayList<>();

                for (StickerCategory stickerCategory : remoteStickerCategoryResource.getData()) {
                    boolean isNewBadgeVisible = newBadgeCategories.contains(stickerCategory.getCategoryId());
                    tempList.add(new TabItem.CategoryTabItem(stickerCategory, isNewBadgeVisible));
                }

                // The ad tab goes at index 4 when there are more than four categories, and
                // otherwise at the end. With 6 categories it sits between the fourth and fifth,
                // giving 7 tabs; with 4 it becomes the fifth tab; with 2 it becomes the third.
                if (!isUserPro) {
                    if (tempList.size() > 4) {
                        tempList.add(
                                4,
                                new TabItem.AdTabItem("https://cdn.example/stickerkeyboard/stickers/ic_ad_gif.gif"));
                    } else {
                        tempList.add(new TabItem.AdTabItem("https://cdn.example/stickerkeyboard/stickers/ic_ad_gif.gif"));
                    }
                }

                return tempList;
            }
            case ERROR:
            case LOADING:
                // While loading or after an error there are no tabs at all, not even the ad tab.
                return new ArrayList<>();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean isCategoryListEmpty() {
        List<StickerCategory> data = remoteStickerCategoryResource.getData();
        // A null data list counts as empty, the same as a list with no categories.
        return data != null ? data.isEmpty() : true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerKeyboardViewState)) {
            return false;
        }
        StickerKeyboardViewState that = (StickerKeyboardViewState) other;
        return Objects.equals(remoteStickerCategoryResource, that.remoteStickerCategoryResource)
                && Objects.equals(newBadgeCategories, that.newBadgeCategories)
                && isUserPro == that.isUserPro;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (resourceHash * 31 + badgeHash) * 31 + (pro ? 1 : 0), with null
        // fields counted as 0. It uses the same three fields as equals, so equal states always
        // hash alike.
        int result = (remoteStickerCategoryResource != null ? remoteStickerCategoryResource.hashCode() : 0) * 31;
        result = (result + (newBadgeCategories != null ? newBadgeCategories.hashCode() : 0)) * 31;
        return result + (isUserPro ? 1 : 0);
    }

    @Override
    public String toString() {
        return "StickerKeyboardViewState(remoteStickerCategoryResource=" + remoteStickerCategoryResource
                + ", newBadgeCategories=" + newBadgeCategories
                + ", isUserPro=" + isUserPro + ")";
    }
}
