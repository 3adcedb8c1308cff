/*
 * Supplies one fragment per keyboard tab to a pager. Ad tabs get a native ad fragment; category
 * tabs get a collection fragment built from the category's id, collection metadata, display type
 * and span count. setTabs replaces the list and notifies the pager. Because getItemPosition
 * reports every existing page as gone, each replacement recreates all pages from the new list
 * rather than keeping old fragments by position.
 */
package app.sticker.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.keyboard.tabs.TabItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity;
import net.elvalia.stickerkeyboardlib.ui.keyboard.ads.StickerNativeAdFragment;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionFragment;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.model.CollectionFragmentArguments;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The adapter's own list: setTabs copies the given elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    public final ArrayList<TabItem> tabs = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public final void setTabs(List<? extends TabItem> keyboardCategoryTabList) {
        tabs.clear();
        tabs.addAll(keyboardCategoryTabList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes tabs including ad tabs, at the places the caller's list put them.
        TabItem keyboardCategoryTab = tabs.get(position);
        if (keyboardCategoryTab instanceof TabItem.AdTabItem) {
            return new StickerNativeAdFragment();
        }
        if (!(keyboardCategoryTab instanceof TabItem.CategoryTabItem)) {
            throw new NoWhenBranchMatchedException();
        }

        StickerCategory stickerCategory = ((TabItem.CategoryTabItem) keyboardCategoryTab).getStickerCategory();

        CollectionFragmentArguments collectionFragmentArguments;
        // Display type and span count come only from the concrete category classes, so the
        // category is matched against the database entity and asset types; any other
        // implementation throws IllegalStateException.
        if (stickerCategory instanceof StickerCategoryEntity) {
            StickerCategoryEntity entity = (StickerCategoryEntity) stickerCategory;
            collectionFragmentArguments = new CollectionFragmentArguments(
                    stickerCategory.getCategoryId(),
                    stickerCategory.getCollectionMetadataList(),
                    entity.getDisplayType(),
                    entity.getSpanCount());
        } else if (stickerCategory instanceof AssetStickerCategory) {
            AssetStickerCategory assetCategory = (AssetStickerCategory) stickerCategory;
            collectionFragmentArguments = new CollectionFragmentArguments(
                    stickerCategory.getCategoryId(),
                    assetCategory.getCollectionMetadataList(),
                    assetCategory.getDisplayType(),
                    assetCategory.getSpanCount());
        } else {
            throw new IllegalStateException("No category type matched");
        }

        return StickerCollectionFragment.Companion.newInstance(collectionFragmentArguments);
    }

    @Override
    public int getItemPosition(Object objectValue) {
        return POSITION_NONE;
    }
}
