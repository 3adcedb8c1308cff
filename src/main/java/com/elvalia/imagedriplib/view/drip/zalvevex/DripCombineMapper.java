/*
 * Turns a drip response bundled as an asset and one fetched remotely into a flat display wrapper.
 * combine merges the two by category id, stamps each item's origin and premium flag, then sorts
 * categories and drips by the remote response's order. When status.isNotLoading() is true, it
 * flags items whose ids were missing from the stored id list and saves the current ids. It then
 * flattens the categories into one item list, a header per category and each category's start
 * index. Where both sources share a category id, the remote category's title, name and premium
 * flag are used, and asset items stay ahead of remote-only ones.
 */
package com.elvalia.imagedriplib.view.drip.zalvevex;

import android.content.Context;
import android.preference.PreferenceManager;

import com.elvalia.imagedriplib.view.drip.zalvevex.preferences.DripDataPreferences;
import com.elvalia.imagedriplib.view.drip.model.DripCategoryDataInfo;
import com.elvalia.imagedriplib.view.drip.model.DripDataModel;
import com.elvalia.imagedriplib.view.drip.model.DripDataWrapper;
import com.elvalia.imagedriplib.view.main.model.Origin;
import com.elvalia.japperlib.data.Status;

import com.app.json.repository.mapper.CombineMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DripCombineMapper implements CombineMapper<DripResponse, DripDataWrapper> {

    private final Context appContext;

    /**
     * Holds the item ids saved by the previous combine; it is read and replaced in
     * updateNewItemsFlag.
     */
    private final DripDataPreferences dripDataPreferences;

    /**
     * Read once in the constructor, so changing the preference later has no effect on an existing
     * mapper.
     */
    private final boolean shouldSetProItemsToFree;

    public DripCombineMapper(Context appContext) {
        this.appContext = appContext;
        dripDataPreferences = new DripDataPreferences(appContext);
        // Must run after appContext is assigned, because shouldMakeProItemsFree reads the
        // preferences through it.
        shouldSetProItemsToFree = shouldMakeProItemsFree();
    }

    // Marks every category and item as free when the "set_items_free" preference is on.
    private final void applySetItemsFreeConfig(DripResponse dripResponse) {
        // A null response or a null category or item list is left as it is. With the flag off,
        // each premium value, null included, is written back unchanged.
        if (dripResponse != null) {
            List<DripCategory> categories = dripResponse.getCategories();
            ArrayList<DripCategory> updatedCategories;
            if (categories != null) {
                updatedCategories = new ArrayList<>(categories.size());
                for (DripCategory category : categories) {
                    category.setPremium(this.shouldSetProItemsToFree ? Boolean.FALSE : category.getPremium());
                    updatedCategories.add(category);
                }
            } else {
                updatedCategories = null;
            }
            dripResponse.setCategories(updatedCategories);
        }
        // The item pass walks the rebuilt category list, whose elements are the same category
        // objects handled in the first pass.
        if (dripResponse != null) {
            List<DripCategory> categories = dripResponse.getCategories();
            if (categories != null) {
                for (DripCategory category : categories) {
                    List<DripItem> drips = category.getDrips();
                    ArrayList<DripItem> updatedDrips;
                    if (drips != null) {
                        updatedDrips = new ArrayList<>(drips.size());
                        for (DripItem item : drips) {
                            item.setPremium(this.shouldSetProItemsToFree ? Boolean.FALSE : item.getPremium());
                            updatedDrips.add(item);
                        }
                    } else {
                        updatedDrips = null;
                    }
                    category.setDrips(updatedDrips);
                }
            }
        }
    }

    // Merges asset and remote categories; remote drips missing from the asset category are appended to it.
    private final DripResponse combineDripResponses(DripResponse dripResponse, DripResponse dripResponse2) {
        // Normalizes both sources before merging. With the flag on, every category ends up FALSE,
        // so the premium-category pass at the end changes nothing.
        this.applySetItemsFreeConfig(dripResponse);
        this.applySetItemsFreeConfig(dripResponse2);
        // The first argument is treated as the asset side and the second as the remote side.
        // Origins are stamped before the lists are mixed, so each item keeps its source.
        if (dripResponse != null) {
            List<DripCategory> categories = dripResponse.getCategories();
            if (categories != null) {
                for (DripCategory category : categories) {
                    List<DripItem> drips = category.getDrips();
                    if (drips != null) {
                        for (DripItem item : drips) {
                            item.setOrigin(Origin.ASSET);
                        }
                    }
                }
            }
        }
        if (dripResponse2 != null) {
            List<DripCategory> categories = dripResponse2.getCategories();
            if (categories != null) {
                for (DripCategory category : categories) {
                    List<DripItem> drips = category.getDrips();
                    if (drips != null) {
                        for (DripItem item : drips) {
                            item.setOrigin(Origin.REMOTE);
                        }
                    }
                }
            }
        }
        // Keyed by category id in insertion order. Asset categories come first, then remote-only
        // ones in remote order. Putting an existing id again keeps its position but replaces its
        // list.
        LinkedHashMap<Integer, List<DripItem>> categoryListMap = new LinkedHashMap<>();
        if (dripResponse != null) {
            List<DripCategory> categories = dripResponse.getCategories();
            if (categories != null) {
                for (DripCategory category : categories) {
                    Integer categoryId = category.getId();
                    List<DripItem> drips = category.getDrips();
                    if (drips == null) {
                        drips = new ArrayList<>();
                    }
                    categoryListMap.put(categoryId, drips);
                }
            }
        }
        if (dripResponse2 != null) {
            List<DripCategory> categories = dripResponse2.getCategories();
            if (categories != null) {
                for (DripCategory category : categories) {
                    // For an id present in both sources, an empty asset list is replaced wholesale
                    // by the remote list. Otherwise only the remote items whose dripId matches no
                    // asset item are added.
                    if (categoryListMap.containsKey(category.getId())) {
                        List<DripItem> assetDrips = categoryListMap.get(category.getId());
                        if (assetDrips == null) {
                            assetDrips = new ArrayList<>();
                        }
                        if (assetDrips.isEmpty()) {
                            Integer categoryId = category.getId();
                            List<DripItem> drips = category.getDrips();
                            if (drips == null) {
                                drips = new ArrayList<>();
                            }
                            categoryListMap.put(categoryId, drips);
                            continue;
                        }
                        // Worked case: asset [a,b] and remote [b,c] give newDrips [c] and merged
                        // [a,b,c]. The asset copy of b is kept, so it stays Origin.ASSET.
                        ArrayList<DripItem> newDrips = new ArrayList<>();
                        ArrayList<DripItem> mergedDrips = new ArrayList<>();
                        List<DripItem> remoteDrips = category.getDrips();
                        if (remoteDrips != null) {
                            for (DripItem item : remoteDrips) {
                                boolean exists = false;
                                for (DripItem assetItem : assetDrips) {
                                    // Objects.equals also matches two null ids, so a remote item
                                    // without an id is skipped when the asset list already holds
                                    // an item without an id.
                                    if (Objects.equals(item.getDripId(), assetItem.getDripId())) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    newDrips.add(item);
                                }
                            }
                        }
                        Integer categoryId = category.getId();
                        List<DripItem> drips = category.getDrips();
                        if (drips == null) {
                            drips = new ArrayList<>();
                        }
                        categoryListMap.put(categoryId, drips);
                        mergedDrips.addAll(assetDrips);
                        mergedDrips.addAll(newDrips);
                        categoryListMap.put(category.getId(), mergedDrips);
                        continue;
                    }
                    // A category found only on the remote side is added with its remote list as it
                    // is.
                    Integer categoryId = category.getId();
                    List<DripItem> drips = category.getDrips();
                    if (drips == null) {
                        drips = new ArrayList<>();
                    }
                    categoryListMap.put(categoryId, drips);
                }
            }
        }
        // Turns the map back into category objects. The remote scan runs second and overwrites any
        // asset match, so the remote category wins for a shared id. Within one response, the last
        // category with that id wins.
        ArrayList<DripCategory> combinedCategories = new ArrayList<>();
        for (Map.Entry<Integer, List<DripItem>> entry : categoryListMap.entrySet()) {
            int categoryId = entry.getKey().intValue();
            DripCategory matchedCategory = null;
            if (dripResponse != null) {
                List<DripCategory> categories = dripResponse.getCategories();
                if (categories != null) {
                    for (DripCategory category : categories) {
                        if (category.getId() == categoryId) {
                            matchedCategory = category;
                        }
                    }
                }
            }
            if (dripResponse2 != null) {
                List<DripCategory> categories = dripResponse2.getCategories();
                if (categories != null) {
                    for (DripCategory category : categories) {
                        if (category.getId() == categoryId) {
                            matchedCategory = category;
                        }
                    }
                }
            }
            // Map entries with no matching category are dropped. Each kept category is given the
            // merged list for its id.
            if (matchedCategory != null) {
                matchedCategory.setDrips(entry.getValue());
                combinedCategories.add(matchedCategory);
            }
        }
        // Items of a premium category are premium too.
        for (DripCategory category : combinedCategories) {
            if (Boolean.TRUE.equals(category.getPremium())) {
                List<DripItem> drips = category.getDrips();
                if (drips != null) {
                    for (DripItem item : drips) {
                        item.setPremium(Boolean.TRUE);
                    }
                }
            }
        }
        return new DripResponse(0, combinedCategories);
    }

    /**
     * Maps each category id, as a string, to its non-null drip ids in list order. combine calls it
     * with the remote response, so this records the remote ordering used by both sorts. A null
     * response gives an empty map.
     */
    private final LinkedHashMap<String, List<String>> createDripCategoryAndDripLookup(DripResponse dripResponse) {
        if (dripResponse == null) {
            return new LinkedHashMap<>();
        }
        LinkedHashMap<String, List<String>> categoryAndDripLookup = new LinkedHashMap<>();
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories != null) {
            for (DripCategory category : categories) {
                ArrayList<String> dripIds = new ArrayList<>();
                List<DripItem> drips = category.getDrips();
                if (drips != null) {
                    for (DripItem item : drips) {
                        String dripId = item.getDripId();
                        if (dripId != null) {
                            dripIds.add(dripId);
                        }
                    }
                }
                categoryAndDripLookup.put(String.valueOf(category.getId()), dripIds);
            }
        }
        return categoryAndDripLookup;
    }

    /**
     * Collects every non-null drip id across all categories in order, duplicates included. The
     * response must not be null.
     */
    private final List<String> getAllItemIds(DripResponse dripResponse) {
        ArrayList<String> listId = new ArrayList<>();
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories != null) {
            for (DripCategory category : categories) {
                List<DripItem> drips = category.getDrips();
                if (drips != null) {
                    for (DripItem item : drips) {
                        String dripId = item.getDripId();
                        if (dripId != null) {
                            listId.add(dripId);
                        }
                    }
                }
            }
        }
        return listId;
    }

    /**
     * Builds three lists that stay aligned by category: every category adds exactly one header and
     * one start index, even when it has no items. Its items go to the flat data list in order.
     */
    private final DripDataWrapper getDripDataWrapper(DripResponse dripResponse) {
        ArrayList<DripDataModel> dataList = new ArrayList<>();
        ArrayList<Integer> indexes = new ArrayList<>();
        ArrayList<DripCategoryDataInfo> groupList = new ArrayList<>();
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories != null) {
            // Position of the first item of each category in the flat list.
            int index = 1;
            // Because counting starts at 1, categories of 3 and 2 items get indexes 1 and 4, each
            // one above that category's 0-based position in dataList.
            for (DripCategory category : categories) {
                List<DripItem> drips = category.getDrips();
                if (drips != null) {
                    for (DripItem item : drips) {
                        dataList.add(new DripDataModel(item, item.getOrigin()));
                    }
                }
                groupList.add(new DripCategoryDataInfo(category.getDripCategoryTitleTranslates(), category.getName(),
                        category.getId(), category.getPremium()));
                indexes.add(Integer.valueOf(index));
                List<DripItem> categoryDrips = category.getDrips();
                // A null item list adds nothing, so the next category starts at the same index.
                index += categoryDrips != null ? categoryDrips.size() : 0;
            }
        }
        return new DripDataWrapper(dataList, groupList, indexes);
    }

    // Orders categories as they appear in the remote lookup.
    private final DripResponse reorderCategoriesPromoted(DripResponse dripResponse, LinkedHashMap<String, List<String>> categoryAndDripLookup) {
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories == null) {
            categories = new ArrayList<>();
        }
        ArrayList<String> categoryIds = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : categoryAndDripLookup.entrySet()) {
            categoryIds.add(entry.getKey());
        }
        List<DripCategory> sortedCategories = new ArrayList<>(categories);
        // Ids absent from the remote lookup get indexOf -1 and sort ahead of all listed ones.
        // Collections.sort is stable, so asset-only categories come first in their merged order.
        Collections.sort(sortedCategories, (first, second) -> Integer.compare(
                categoryIds.indexOf(String.valueOf(first.getId())),
                categoryIds.indexOf(String.valueOf(second.getId()))));
        return new DripResponse(0, sortedCategories);
    }

    // Orders the drips of each category as they appear in the remote lookup.
    private final DripResponse reorderDripsPromoted(DripResponse dripResponse, LinkedHashMap<String, List<String>> categoryAndDripLookup) {
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories != null) {
            for (DripCategory category : categories) {
                List<String> lookup = categoryAndDripLookup.get(String.valueOf(category.getId()));
                // A category missing from the lookup gets an empty list, so all of its drips
                // compare equal and keep their order.
                List<String> dripIds = lookup != null ? lookup : new ArrayList<>();
                List<DripItem> drips = category.getDrips();
                List<DripItem> sortedDrips = null;
                if (drips != null) {
                    sortedDrips = new ArrayList<>(drips);
                    // Unlisted ids again get -1 and move to the front while keeping their relative
                    // order; for example, [a,x,c] against lookup [c,a] becomes [x,c,a].
                    Collections.sort(sortedDrips, (first, second) -> Integer.compare(
                            dripIds.indexOf(first.getDripId()),
                            dripIds.indexOf(second.getDripId())));
                }
                // A sorted copy replaces the list rather than reordering the original list object.
                category.setDrips(sortedDrips);
            }
        }
        return dripResponse;
    }

    private final boolean shouldMakeProItemsFree() {
        // Reads the default shared preferences and yields false when the key has never been set.
        return PreferenceManager.getDefaultSharedPreferences(this.appContext).getBoolean("set_items_free", false);
    }

    // Flags items whose ids were not among the previously fetched ones.
    private final DripResponse updateNewItemsFlag(DripResponse dripResponse) {
        // On the first run nothing is flagged; the current ids are only saved as the baseline for
        // later comparisons.
        if (!this.dripDataPreferences.isFetchedBefore()) {
            this.dripDataPreferences.setFetchedIds(this.getAllItemIds(dripResponse));
            return dripResponse;
        }
        List<String> fetchedIds = this.dripDataPreferences.getFetchedIds();
        List<DripCategory> categories = dripResponse.getCategories();
        if (categories != null) {
            for (DripCategory category : categories) {
                List<DripItem> drips = category.getDrips();
                if (drips != null) {
                    for (DripItem item : drips) {
                        // Items without an id cannot be stored, so they are not marked new.
                        if (item.getDripId() != null && !fetchedIds.contains(item.getDripId())) {
                            item.setNew(true);
                        }
                    }
                }
            }
        }
        // The stored ids are replaced with the current set, so the next check compares against
        // this load rather than an older one.
        this.dripDataPreferences.setFetchedIds(this.getAllItemIds(dripResponse));
        return dripResponse;
    }

    /**
     * Runs the whole pipeline: merge, build the order lookup from the remote response, sort
     * categories and then drips, and flatten.
     */
    @Override
    public DripDataWrapper combine(DripResponse dripResponse, DripResponse dripResponse2, Status status) {
        DripResponse dripResponse3 = this.combineDripResponses(dripResponse, dripResponse2);
        LinkedHashMap<String, List<String>> categoryAndDripLookup = this.createDripCategoryAndDripLookup(dripResponse2);
        DripResponse combinedDrip = this.reorderDripsPromoted(this.reorderCategoriesPromoted(dripResponse3, categoryAndDripLookup), categoryAndDripLookup);
        // New-item flags and the stored id list change only when status.isNotLoading() returns
        // true. Otherwise the sorted data is flattened without touching them.
        return this.getDripDataWrapper(status.isNotLoading() ? this.updateNewItemsFlag(combinedDrip) : combinedDrip);
    }
}
