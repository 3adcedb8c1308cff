/*
 * Merges a bundled (asset) background catalogue with a remote one into a flat item list plus
 * per-category header data. combine first clears premium flags if configured, tags each item with
 * its origin, and merges the two responses category by category. It then sorts categories and
 * items to follow the remote response's order and, once loading has finished, marks items whose
 * ids were not saved by the previous run as new. Finally it flattens the result. The category and
 * item objects of both inputs are changed in place and reused in the output.
 */
package com.elvalia.imagedriplib.view.background.zalvevex;

import android.content.Context;
import android.preference.PreferenceManager;

import com.elvalia.imagedriplib.view.background.zalvevex.preferences.BackgroundDataPreferences;
import com.elvalia.imagedriplib.view.background.model.BackgroundCategoryDataInfo;
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel;
import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper;
import com.elvalia.imagedriplib.view.main.model.Origin;
import com.elvalia.japperlib.data.Status;

import com.app.json.repository.mapper.CombineMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class BackgroundCombineMapper implements CombineMapper<BackgroundResponse, BackgroundDataWrapper> {
    private final Context appContext;
    private final BackgroundDataPreferences backgroundDataPreferences;
    /**
     * Read once in the constructor, so a later change to the preference has no effect on this
     * mapper instance.
     */
    private final boolean shouldSetProItemsToFree;

    public BackgroundCombineMapper(Context appContext) {
        this.appContext = appContext;
        backgroundDataPreferences = new BackgroundDataPreferences(appContext);
        shouldSetProItemsToFree = shouldMakeProItemsFree();
    }

    private boolean shouldMakeProItemsFree() {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("set_items_free", false);
    }

    /**
     * A null response is left as is. When the flag is off, each premium value is written back
     * unchanged. The category and item lists are replaced by new ArrayLists holding the same
     * objects, and null lists stay null.
     */
    private void applySetItemsFreeConfig(BackgroundResponse backgroundResponse) {
        // if pro items will be specified as free
        // set all wrapped category items as free
        if (backgroundResponse != null) {
            List<BackgroundCategory> categories = backgroundResponse.getCategories();
            ArrayList<BackgroundCategory> mappedCategories;
            if (categories != null) {
                mappedCategories = new ArrayList<>(categories.size());
                for (BackgroundCategory category : categories) {
                    category.setPremium(shouldSetProItemsToFree ? Boolean.FALSE : category.getPremium());
                    mappedCategories.add(category);
                }
            } else {
                mappedCategories = null;
            }
            backgroundResponse.setCategories(mappedCategories);
        }

        if (backgroundResponse != null) {
            List<BackgroundCategory> categories = backgroundResponse.getCategories();
            if (categories != null) {
                for (BackgroundCategory backgroundCategory : categories) {
                    List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                    ArrayList<BackgroundItem> mappedBackgrounds;
                    if (backgrounds != null) {
                        mappedBackgrounds = new ArrayList<>(backgrounds.size());
                        for (BackgroundItem backgroundItem : backgrounds) {
                            backgroundItem.setPremium(shouldSetProItemsToFree ? Boolean.FALSE : backgroundItem.getPremium());
                            mappedBackgrounds.add(backgroundItem);
                        }
                    } else {
                        mappedBackgrounds = null;
                    }
                    backgroundCategory.setBackgrounds(mappedBackgrounds);
                }
            }
        }
    }

    /**
     * Combines asset and remote background responses per background item.
     */
    private BackgroundResponse combineBackgroundResponses(BackgroundResponse assetResponse, BackgroundResponse remoteResponse) {
        // apply set items free configuration
        applySetItemsFreeConfig(assetResponse);
        // Runs on both inputs before merging, so a category cleared here is no longer premium when
        // the category-to-item pass near the end runs.
        applySetItemsFreeConfig(remoteResponse);

        if (assetResponse != null) {
            List<BackgroundCategory> categories = assetResponse.getCategories();
            if (categories != null) {
                for (BackgroundCategory backgroundCategory : categories) {
                    List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                    if (backgrounds != null) {
                        for (BackgroundItem backgroundItem : backgrounds) {
                            // The origin is set before the lists are mixed, so each item still
                            // records its source after it ends up in a merged category.
                            backgroundItem.setOrigin(Origin.ASSET);
                        }
                    }
                }
            }
        }

        if (remoteResponse != null) {
            List<BackgroundCategory> categories = remoteResponse.getCategories();
            if (categories != null) {
                for (BackgroundCategory backgroundCategory : categories) {
                    List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                    if (backgrounds != null) {
                        for (BackgroundItem backgroundItem : backgrounds) {
                            backgroundItem.setOrigin(Origin.REMOTE);
                        }
                    }
                }
            }
        }
        // Keyed by category id. The LinkedHashMap keeps the asset categories in their order and
        // adds remote-only categories after them. If an id repeats, the last list wins, but the
        // key keeps its first position.
        LinkedHashMap<Integer, List<BackgroundItem>> categoryListMap = new LinkedHashMap<>();

        if (assetResponse != null) {
            List<BackgroundCategory> categories = assetResponse.getCategories();
            if (categories != null) {
                for (BackgroundCategory category : categories) {
                    List<BackgroundItem> backgrounds = category.getBackgrounds();
                    if (backgrounds == null) {
                        backgrounds = new ArrayList<>();
                    }
                    categoryListMap.put(category.getId(), backgrounds);
                }
            }
        }
        if (remoteResponse != null) {
            List<BackgroundCategory> categories = remoteResponse.getCategories();
            if (categories != null) {
                for (BackgroundCategory remoteBackgroundCategory : categories) {
                    // There are three cases: the id exists only remotely, so the remote list is
                    // used; the id exists in the asset with an empty list, so the remote list
                    // replaces it; or the asset list has items, so remote items with unseen ids
                    // are appended to it.
                    if (categoryListMap.containsKey(remoteBackgroundCategory.getId())) {
                        List<BackgroundItem> base = categoryListMap.get(remoteBackgroundCategory.getId());
                        if (base == null) {
                            base = new ArrayList<>();
                        }
                        if (base.isEmpty()) {
                            List<BackgroundItem> remoteBackgrounds = remoteBackgroundCategory.getBackgrounds();
                            if (remoteBackgrounds == null) {
                                remoteBackgrounds = new ArrayList<>();
                            }
                            categoryListMap.put(remoteBackgroundCategory.getId(), remoteBackgrounds);
                        } else {
                            List<BackgroundItem> basePool = base;
                            ArrayList<BackgroundItem> newItems = new ArrayList<>();
                            ArrayList<BackgroundItem> resultItems = new ArrayList<>();
                            List<BackgroundItem> remoteItems = remoteBackgroundCategory.getBackgrounds();
                            if (remoteItems != null) {
                                for (BackgroundItem backgroundItem : remoteItems) {
                                    boolean isNew = true;
                                    // Ids are compared with Objects.equals, so two items with null
                                    // ids count as the same item and the remote one is dropped.
                                    for (BackgroundItem baseItem : basePool) {
                                        if (Objects.equals(backgroundItem.getBackgroundId(), baseItem.getBackgroundId())) {
                                            isNew = false;
                                        }
                                    }
                                    if (isNew) {
                                        newItems.add(backgroundItem);
                                    }
                                }
                            }
                            List<BackgroundItem> remoteBackgrounds = remoteBackgroundCategory.getBackgrounds();
                            if (remoteBackgrounds == null) {
                                remoteBackgrounds = new ArrayList<>();
                            }
                            categoryListMap.put(remoteBackgroundCategory.getId(), remoteBackgrounds);
                            // existing items keep their place, remote-only items are appended
                            resultItems.addAll(basePool);
                            resultItems.addAll(newItems);
                            categoryListMap.put(remoteBackgroundCategory.getId(), resultItems);
                        }
                    } else {
                        List<BackgroundItem> remoteBackgrounds = remoteBackgroundCategory.getBackgrounds();
                        if (remoteBackgrounds == null) {
                            remoteBackgrounds = new ArrayList<>();
                        }
                        categoryListMap.put(remoteBackgroundCategory.getId(), remoteBackgrounds);
                    }
                }
            }
        }

        ArrayList<BackgroundCategory> finalCategoryList = new ArrayList<>();
        // For each merged id, the remote category object replaces the asset one when both exist,
        // because the remote list is scanned second. Within one list, the last category with a
        // matching id is used.
        for (Map.Entry<Integer, List<BackgroundItem>> item : categoryListMap.entrySet()) {
            int key = item.getKey();
            BackgroundCategory selectedCategory = null;
            if (assetResponse != null) {
                List<BackgroundCategory> categories = assetResponse.getCategories();
                if (categories != null) {
                    for (BackgroundCategory category : categories) {
                        if (category.getId() == key) {
                            selectedCategory = category;
                        }
                    }
                }
            }
            if (remoteResponse != null) {
                List<BackgroundCategory> categories = remoteResponse.getCategories();
                if (categories != null) {
                    for (BackgroundCategory category : categories) {
                        if (category.getId() == key) {
                            selectedCategory = category;
                        }
                    }
                }
            }
            // The category object gets the merged item list. The map's keys come from these same
            // category lists, so a matching object is found for each entry.
            if (selectedCategory != null) {
                selectedCategory.setBackgrounds(item.getValue());
                finalCategoryList.add(selectedCategory);
            }
        }

        // Making items premium if category is premium.
        for (BackgroundCategory backgroundCategory : finalCategoryList) {
            // Boolean.TRUE.equals treats a null premium value as not premium, so only categories
            // explicitly marked true force their items to premium.
            if (Boolean.TRUE.equals(backgroundCategory.getPremium())) {
                List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    for (BackgroundItem backgroundItem : backgrounds) {
                        backgroundItem.setPremium(Boolean.TRUE);
                    }
                }
            }
        }
        // Wraps the merged categories in a new response. The category objects come from the
        // inputs.
        return new BackgroundResponse(0, finalCategoryList);
    }

    /**
     * Creates background category lookup
     */
    private LinkedHashMap<String, List<String>> createBackgroundCategoryAndBackgroundLookup(
            BackgroundResponse backgroundResponse) {

        // if background response null return default empty hash map.
        if (backgroundResponse == null) {
            // With an empty lookup, every index lookup in the reorder methods returns -1. All
            // comparisons are then equal, and the stable sort leaves the order unchanged.
            return new LinkedHashMap<>();
        }

        LinkedHashMap<String, List<String>> categoryAndBackgroundLookup = new LinkedHashMap<>();

        // save the order of backgrounds in given categories
        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories != null) {
            for (BackgroundCategory backgroundCategory : categories) {
                ArrayList<String> backgroundIds = new ArrayList<>();
                List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    for (BackgroundItem background : backgrounds) {
                        String backgroundId = background.getBackgroundId();
                        if (backgroundId != null) {
                            backgroundIds.add(backgroundId);
                        }
                    }
                }
                // The key is the integer id as a String. The reorder methods build their keys with
                // String.valueOf in the same way, so the two must match.
                categoryAndBackgroundLookup.put(String.valueOf(backgroundCategory.getId()), backgroundIds);
            }
        }

        return categoryAndBackgroundLookup;
    }

    /**
     * Gets all background ids from the response
     */
    private List<String> getAllItemIds(BackgroundResponse backgroundResponse) {
        // Expects a non-null response. Null ids are skipped and duplicate ids are kept.
        ArrayList<String> backgroundIds = new ArrayList<>();
        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories != null) {
            for (BackgroundCategory backgroundCategory : categories) {
                List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    for (BackgroundItem background : backgrounds) {
                        String backgroundId = background.getBackgroundId();
                        if (backgroundId != null) {
                            backgroundIds.add(backgroundId);
                        }
                    }
                }
            }
        }
        return backgroundIds;
    }

    /**
     * Reorders categories of given response using categoryAndBackgroundLookup
     */
    private BackgroundResponse reorderCategoriesPromoted(
            BackgroundResponse backgroundResponse,
            LinkedHashMap<String, List<String>> categoryAndBackgroundLookup) {

        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories == null) {
            categories = new ArrayList<>();
        }
        ArrayList<String> categoryIds = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : categoryAndBackgroundLookup.entrySet()) {
            categoryIds.add(entry.getKey());
        }
        // A category missing from the lookup gets index -1 and so sorts before all listed ones.
        // Collections.sort is stable, so such categories keep their relative order. For example,
        // lookup keys ["7", "3"] and combined categories [3, 5, 7] give indexes 1, -1 and 0, which
        // sort to [5, 7, 3].
        Comparator<BackgroundCategory> byCategoryOrder = (first, second) -> Integer.compare(
                categoryIds.indexOf(String.valueOf(first.getId())),
                categoryIds.indexOf(String.valueOf(second.getId())));
        ArrayList<BackgroundCategory> sortedCategories = new ArrayList<>(categories);
        Collections.sort(sortedCategories, byCategoryOrder);

        // Only the list is new. It is a sorted copy holding the same category objects.
        return new BackgroundResponse(0, sortedCategories);
    }

    /**
     * Reorders backgrounds of given response using categoryAndBackgroundLookup
     */
    private BackgroundResponse reorderBackgroundsPromoted(
            BackgroundResponse backgroundResponse,
            LinkedHashMap<String, List<String>> categoryAndBackgroundLookup) {

        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories != null) {
            for (BackgroundCategory backgroundCategory : categories) {
                // A category with no lookup entry sorts against an empty list, so its items keep
                // their order.
                List<String> lookupIds = categoryAndBackgroundLookup.get(String.valueOf(backgroundCategory.getId()));
                if (lookupIds == null) {
                    lookupIds = new ArrayList<>();
                }
                final List<String> backgroundIds = lookupIds;

                List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    // The same -1 rule applies here: asset-only items missing from the remote list
                    // move to the front of their category. For example, remote order [x, y] and
                    // merged items [a, x, y] stay [a, x, y], and [y, x, a] becomes [a, x, y].
                    Comparator<BackgroundItem> byBackgroundOrder = (first, second) -> Integer.compare(
                            backgroundIds.indexOf(first.getBackgroundId()),
                            backgroundIds.indexOf(second.getBackgroundId()));
                    ArrayList<BackgroundItem> sortedBackgrounds = new ArrayList<>(backgrounds);
                    Collections.sort(sortedBackgrounds, byBackgroundOrder);
                    backgroundCategory.setBackgrounds(sortedBackgrounds);
                } else {
                    // A null item list stays null. getBackgroundDataWrapper copes with that case.
                    backgroundCategory.setBackgrounds(null);
                }
            }
        }

        return backgroundResponse;
    }

    /**
     * Converts backgroundResponse to {@link BackgroundDataWrapper}
     */
    private BackgroundDataWrapper getBackgroundDataWrapper(BackgroundResponse backgroundResponse) {

        // Items from all categories go into one flat list. Each category adds one info entry and
        // one header index, which mark where its items begin.
        ArrayList<BackgroundDataModel> backgrounds = new ArrayList<>();
        ArrayList<Integer> categoryHeaderIndexes = new ArrayList<>();
        ArrayList<BackgroundCategoryDataInfo> categoryInfo = new ArrayList<>();

        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories != null) {
            // Header indexes start at 1 and advance by each category's item count. For example,
            // categories with 3 and 2 items give indexes [1, 4].
            int nextCategoryHeaderIndex = 1;

            for (BackgroundCategory backgroundCategory : categories) {
                List<BackgroundItem> categoryBackgrounds = backgroundCategory.getBackgrounds();
                if (categoryBackgrounds != null) {
                    for (BackgroundItem background : categoryBackgrounds) {
                        backgrounds.add(new BackgroundDataModel(background, background.getOrigin()));
                    }
                }

                categoryInfo.add(new BackgroundCategoryDataInfo(
                        backgroundCategory.getBackgroundCategoryTitleTranslates(),
                        backgroundCategory.getName(),
                        backgroundCategory.getId(),
                        backgroundCategory.getPremium()));

                categoryHeaderIndexes.add(nextCategoryHeaderIndex);
                List<BackgroundItem> countedBackgrounds = backgroundCategory.getBackgrounds();
                // A null or empty category adds 0, so it still gets an info entry but shares its
                // header index with the next category.
                nextCategoryHeaderIndex += countedBackgrounds != null ? countedBackgrounds.size() : 0;
            }
        }

        return new BackgroundDataWrapper(backgrounds, categoryInfo, categoryHeaderIndexes);
    }

    /**
     * Marks items that were not fetched before as new
     * and stores the ids of all fetched items.
     */
    private BackgroundResponse updateNewItemsFlag(BackgroundResponse backgroundResponse) {

        // if not fetched before store all items id without checking for isNew tag.
        if (!backgroundDataPreferences.isFetchedBefore()) {
            // On the first run, no item is marked new. Only the ids are saved as the baseline for
            // later runs.
            backgroundDataPreferences.setFetchedIds(getAllItemIds(backgroundResponse));
            return backgroundResponse;
        }

        // if fetched before check new ids and mark them.
        List<String> previousIds = backgroundDataPreferences.getFetchedIds();

        List<BackgroundCategory> categories = backgroundResponse.getCategories();
        if (categories != null) {
            for (BackgroundCategory backgroundCategory : categories) {
                List<BackgroundItem> backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    for (BackgroundItem background : backgrounds) {
                        // Items without an id cannot be stored, so they are not marked new.
                        if (background.getBackgroundId() != null
                                && !previousIds.contains(background.getBackgroundId())) {
                            // mark new if not in previous ids
                            background.setNew(true);
                        }
                    }
                }
            }
        }

        // The saved ids are replaced with the current ones, so on each run an id is compared only
        // with the ids saved by the previous run.
        backgroundDataPreferences.setFetchedIds(getAllItemIds(backgroundResponse));
        return backgroundResponse;
    }

    /**
     * The primary response is merged as the asset side and the secondary as the remote side.
     * Origin tags and the "remote category wins" rule follow this order of arguments.
     */
    @Override
    public BackgroundDataWrapper combine(BackgroundResponse primaryResponse, BackgroundResponse secondaryResponse,
            Status status) {

        // combines background data at item basis using origin info.
        BackgroundResponse combinedResponse = combineBackgroundResponses(primaryResponse, secondaryResponse);

        // category and background order follows the remote response
        LinkedHashMap<String, List<String>> categoryAndBackgroundLookup =
                createBackgroundCategoryAndBackgroundLookup(secondaryResponse);

        // reorder the categories, then the backgrounds in each category
        BackgroundResponse reorderedResponse = reorderBackgroundsPromoted(
                reorderCategoriesPromoted(combinedResponse, categoryAndBackgroundLookup),
                categoryAndBackgroundLookup);

        BackgroundResponse backgroundResponse = reorderedResponse;

        // The new-item pass reads and overwrites the saved ids, so it is skipped while status
        // reports loading. In that case, items are not marked new in that result.
        if (status.isNotLoading()) {
            // mark items not seen in previous loads as new and save ids of loaded items.
            backgroundResponse = updateNewItemsFlag(reorderedResponse);
        }

        // The last step flattens the categories and items into the data wrapper.
        return getBackgroundDataWrapper(backgroundResponse);
    }
}
