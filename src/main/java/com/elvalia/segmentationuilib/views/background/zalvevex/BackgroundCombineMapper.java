/*
 * Merges two background JSON responses into the flat item-and-category model built by
 * getBackgroundDataWrapper. combine fixes the step order: combineBackgroundResponses clears
 * premium flags when the set_items_free preference is on, tags items of the first response ASSET
 * and of the second REMOTE, and merges categories by id. The second response then dictates
 * category and item order. Items are flagged new against the ids stored in
 * BackgroundDataPreferences, and the result is flattened. Most steps change the inputs' own
 * category and item objects through setters instead of building copies.
 */
package com.elvalia.segmentationuilib.views.background.zalvevex;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.json.repository.mapper.CombineMapper;
import app.background.model.BackgroundCategoryDataInfo2;
import app.background.model.BackgroundDataWrapper2;
import app.background.model.BackgroundDataModel2;
import com.elvalia.japperlib.data.Status;
import com.elvalia.segmentationuilib.views.background.zalvevex.preferences.BackgroundDataPreferences;
import com.elvalia.segmentationuilib.views.main.model.Origin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundCombineMapper implements CombineMapper<BackgroundResponse, BackgroundDataWrapper2> {

    /**
     * Read once in the constructor, so changing the set_items_free preference later has no effect
     * on this instance.
     */
    private final boolean shouldSetProItemsToFree;
    private final BackgroundDataPreferences backgroundDataPreferences;
    private final Context appContext;

    public BackgroundCombineMapper(Context appContext) {
        this.appContext = appContext;
        this.backgroundDataPreferences = new BackgroundDataPreferences(appContext);
        // appContext must already be assigned here, because shouldMakeProItemsFree reads it.
        this.shouldSetProItemsToFree = shouldMakeProItemsFree();
    }

    /**
     * Changes both levels of the response in place. With the flag on, every category and every
     * background gets premium FALSE; with it off, each keeps its own value. The lists are rebuilt
     * from the same objects, a null categories or backgrounds list stays null, and a null response
     * is left alone.
     */
    private void applySetItemsFreeConfig(BackgroundResponse response) {
        if (response != null) {
            Iterable iterable = response.getCategories();
            ArrayList list = null;
            if (iterable != null) {
                Collection destinationWithPremiumConverted = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object item : iterable) {
                    BackgroundCategory category = (BackgroundCategory) item;
                    category.setPremium(shouldSetProItemsToFree ? Boolean.FALSE : category.getPremium());
                    destinationWithPremiumConverted.add(category);
                }
                list = (ArrayList) destinationWithPremiumConverted;
            }
            response.setCategories(list);
        }

        if (response != null) {
            Iterable iterable = response.getCategories();
            if (iterable != null) {
                for (Object element : iterable) {
                    BackgroundCategory category = (BackgroundCategory) element;

                    Iterable backgrounds = category.getBackgrounds();
                    ArrayList arrayList = null;
                    if (backgrounds != null) {
                        Collection destinationWithPremiumConverted = new ArrayList(CollectionsKt.collectionSizeOrDefault(backgrounds, 10));
                        for (Object item : backgrounds) {
                            BackgroundItem background = (BackgroundItem) item;
                            background.setPremium(shouldSetProItemsToFree ? Boolean.FALSE : background.getPremium());
                            destinationWithPremiumConverted.add(background);
                        }
                        arrayList = (ArrayList) destinationWithPremiumConverted;
                    }
                    category.setBackgrounds(arrayList);
                }
            }
        }
    }

    /**
     * Merges the two responses by category id and returns a new response whose categories are
     * objects taken from the inputs, each with its backgrounds list replaced. Category order is
     * first-response categories in their order, then categories found only in the second. Either
     * argument may be null.
     */
    private BackgroundResponse combineBackgroundResponses(BackgroundResponse firstBackgroundResponse, BackgroundResponse secondBackgroundResponse) {
        // Runs first, so the premium propagation at the end sees the already cleared category
        // flags; with set_items_free on, no category is TRUE there and items stay free.
        applySetItemsFreeConfig(firstBackgroundResponse);
        applySetItemsFreeConfig(secondBackgroundResponse);

        // Items from the first response are tagged ASSET and items from the second REMOTE;
        // getBackgroundDataWrapper later passes each item's origin into its BackgroundDataModel2.
        if (firstBackgroundResponse != null) {
            Iterable firstBackgroundCategories = firstBackgroundResponse.getCategories();

            if (firstBackgroundCategories != null) {
                Iterator firstBackgroundCategoryIterator = firstBackgroundCategories.iterator();
                while (firstBackgroundCategoryIterator.hasNext()) {
                    BackgroundCategory backgroundCategory = (BackgroundCategory) firstBackgroundCategoryIterator.next();
                    Iterable backgrounds = backgroundCategory.getBackgrounds();
                    if (backgrounds != null) {
                        Iterator backroundIterator = backgrounds.iterator();
                        while (backroundIterator.hasNext()) {
                            BackgroundItem backgroundItem = (BackgroundItem) backroundIterator.next();
                            backgroundItem.setOrigin(Origin.ASSET);
                        }
                    }
                }
            }
        }

        if (secondBackgroundResponse != null) {
            Iterable categories = secondBackgroundResponse.getCategories();
            if (categories != null) {
                Iterator categoryIterator = categories.iterator();
                while (categoryIterator.hasNext()) {
                    BackgroundCategory backgroundCategory = (BackgroundCategory) categoryIterator.next();
                    Iterable backgrounds = backgroundCategory.getBackgrounds();
                    if (backgrounds != null) {
                        Iterator backroundIterator = backgrounds.iterator();
                        while (backroundIterator.hasNext()) {
                            BackgroundItem backgroundItem = (BackgroundItem) backroundIterator.next();
                            backgroundItem.setOrigin(Origin.REMOTE);
                        }
                    }
                }
            }
        }

        // Keyed by category id. The LinkedHashMap keeps insertion order, which becomes the
        // category order of the merged result; a repeated id replaces the value but keeps its
        // first position.
        LinkedHashMap resultedCategoriesAndBackgrounds = new LinkedHashMap();

        if (firstBackgroundResponse != null) {
            Iterable categories = firstBackgroundResponse.getCategories();
            if (categories != null) {
                Iterator categoryIterator = categories.iterator();

                while (categoryIterator.hasNext()) {
                    BackgroundCategory backgroundCategory = (BackgroundCategory) categoryIterator.next();

                    Integer categoryId = backgroundCategory.getId();

                    List backgrounds = backgroundCategory.getBackgrounds();
                    // A null list is stored as empty, so the merge step treats it like a category
                    // with no items.
                    if (backgrounds == null) {
                        backgrounds = new ArrayList();
                    }

                    resultedCategoriesAndBackgrounds.put(categoryId, backgrounds);
                }
            }
        }

        if (secondBackgroundResponse != null) {
            Iterable categories = secondBackgroundResponse.getCategories();
            if (categories != null) {
                Iterator categoryIterator = categories.iterator();

                while (categoryIterator.hasNext()) {
                    BackgroundCategory destCategory = (BackgroundCategory) categoryIterator.next();

                    // Category present in both responses: the first response's list is the base.
                    if (resultedCategoriesAndBackgrounds.containsKey(destCategory.getId())) {
                        List destBackgrounds = (List) resultedCategoriesAndBackgrounds.get(destCategory.getId());
                        if (destBackgrounds == null) {
                            destBackgrounds = new ArrayList();
                        }

                        // Nothing to merge into, so the second response's list is used as it is,
                        // or an empty list if it is null.
                        if (destBackgrounds.isEmpty()) {
                            List destCategoryBackgrounds = destCategory.getBackgrounds();
                            if (destCategoryBackgrounds == null) {
                                destCategoryBackgrounds = new ArrayList();
                            }
                            resultedCategoriesAndBackgrounds.put(destCategory.getId(), destCategoryBackgrounds);
                        } else {
                            // keep the existing backgrounds and append the ones whose id is not present yet
                            List newItems = new ArrayList();
                            List resultBackgrounds = new ArrayList();
                            Iterable destCategoryBackgrounds = destCategory.getBackgrounds();
                            if (destCategoryBackgrounds != null) {
                                Iterator it = destCategoryBackgrounds.iterator();
                                while (it.hasNext()) {
                                    BackgroundItem destBackground = (BackgroundItem) it.next();

                                    boolean isNewAdded = false;
                                    Iterator destBackgroundsIterator = destBackgrounds.iterator();
                                    while (destBackgroundsIterator.hasNext()) {
                                        BackgroundItem backgroundFromList = (BackgroundItem) destBackgroundsIterator.next();
                                        // Intrinsics.areEqual treats two null ids as equal, so an
                                        // incoming item with a null id is dropped when the base
                                        // already has one. Example: base [a, b] and incoming [b,
                                        // c] give [a, b, c], keeping the first response's b with
                                        // its ASSET origin.
                                        if (Intrinsics.areEqual(destBackground.getBackgroundId(), (backgroundFromList.getBackgroundId()))) {
                                            isNewAdded = true;
                                        }
                                    }

                                    if (!isNewAdded) {
                                        newItems.add(destBackground);
                                    }
                                }
                            }

                            resultedCategoriesAndBackgrounds.put(destCategory.getId(), destCategory.getBackgrounds());

                            resultBackgrounds.addAll(destBackgrounds);
                            resultBackgrounds.addAll(newItems);

                            // The merged list is a new ArrayList, so appending does not touch
                            // either response's own list.
                            resultedCategoriesAndBackgrounds.put(destCategory.getId(), resultBackgrounds);
                        }
                    } else {
                        // Category only in the second response: appended after all first-response
                        // categories.
                        List backgrounds = destCategory.getBackgrounds();
                        if (backgrounds == null) {
                            backgrounds = new ArrayList();
                        }
                        resultedCategoriesAndBackgrounds.put(destCategory.getId(), backgrounds);
                    }
                }
            }
        }

        List availableCategories = new ArrayList();

        Iterator backgroundCategoryAndBackgroundItemIterator = resultedCategoriesAndBackgrounds.entrySet().iterator();
        while (backgroundCategoryAndBackgroundItemIterator.hasNext()) {
            Map.Entry backgroundCategoryAndBackgroundItemEntry = (Map.Entry) backgroundCategoryAndBackgroundItemIterator.next();
            // Keys are boxed category ids; they are unboxed to match against each response's
            // categories.
            int categoryId = ((Number) backgroundCategoryAndBackgroundItemEntry.getKey()).intValue();

            BackgroundCategory availableCategory = null;

            // Both scans keep the last match, and the second response is scanned after the first.
            // So when an id exists in both, the returned category object, with its name, titles
            // and premium flag, comes from the second response.
            if (firstBackgroundResponse != null) {
                Iterable firstResponseCategories = firstBackgroundResponse.getCategories();
                if (firstResponseCategories != null) {

                    Iterator firstResponseCategoriesIterator = firstResponseCategories.iterator();
                    while (firstResponseCategoriesIterator.hasNext()) {
                        BackgroundCategory firstResponseCategory = (BackgroundCategory) firstResponseCategoriesIterator.next();
                        if (firstResponseCategory.getId() == categoryId) {
                            availableCategory = firstResponseCategory;
                        }
                    }

                }
            }

            if (secondBackgroundResponse != null) {
                Iterable secondResponseCategories = secondBackgroundResponse.getCategories();
                if (secondResponseCategories != null) {

                    Iterator secondResponseCategoriesIterator = secondResponseCategories.iterator();
                    while (secondResponseCategoriesIterator.hasNext()) {
                        BackgroundCategory secondResponseCategory = (BackgroundCategory) secondResponseCategoriesIterator.next();
                        if (secondResponseCategory.getId() == categoryId) {
                            availableCategory = secondResponseCategory;
                        }
                    }

                }
            }

            if (availableCategory != null) {
                List backgroundsFromMap = (List) backgroundCategoryAndBackgroundItemEntry.getValue();
                // The chosen object gets the merged list, which also changes that category inside
                // its source response.
                availableCategory.setBackgrounds(backgroundsFromMap);
                availableCategories.add(availableCategory);
            }
        }

        Iterator availableCategoriesIterator = availableCategories.iterator();
        while (availableCategoriesIterator.hasNext()) {
            BackgroundCategory category = (BackgroundCategory) availableCategoriesIterator.next();

            // A premium category forces all its items premium, including items merged in from the
            // other response. Example: a free first-response item inside a category that is
            // premium in the second response becomes premium.
            if (Intrinsics.areEqual(category.getPremium(), Boolean.TRUE)) {
                Iterable backgrounds = category.getBackgrounds();
                if (backgrounds != null) {
                    Iterator backgroundsIterator = backgrounds.iterator();
                    while (backgroundsIterator.hasNext()) {
                        BackgroundItem backgroundItem = (BackgroundItem) backgroundsIterator.next();
                        backgroundItem.setPremium(Boolean.TRUE);
                    }
                }
            }
        }

        return new BackgroundResponse(0, availableCategories);
    }

    /**
     * Maps each category id, as a string, to that category's non-null background ids in list
     * order; the key order and each list's order later serve as sort keys. A null response gives
     * an empty map, and then both sorts leave the order unchanged.
     */
    private LinkedHashMap<String, List<String>> createBackgroundCategoryAndBackgroundLookup(BackgroundResponse promotedBackgroundResponse) {
        if (promotedBackgroundResponse == null) {
            return new LinkedHashMap();
        }

        LinkedHashMap categoryAndBackgrounds = new LinkedHashMap();

        Iterable backgroundResponseCategories = promotedBackgroundResponse.getCategories();
        if (backgroundResponseCategories != null) {
            Iterator backgroundResponseCategoriesIterator = backgroundResponseCategories.iterator();
            while (backgroundResponseCategoriesIterator.hasNext()) {
                BackgroundCategory category = (BackgroundCategory) backgroundResponseCategoriesIterator.next();

                List backgroundIdList = new ArrayList();

                Iterable backgrounds = category.getBackgrounds();
                if (backgrounds != null) {
                    Iterator it = backgrounds.iterator();
                    while (it.hasNext()) {
                        BackgroundItem backgroundItem = (BackgroundItem) it.next();
                        String backgroundId = backgroundItem.getBackgroundId();
                        if (backgroundId != null) {
                            backgroundIdList.add(backgroundId);
                        }
                    }
                }

                // String keys because CategoryIdComparator looks them up with String.valueOf of
                // the id. A repeated category id overwrites the earlier list but keeps the earlier
                // position.
                categoryAndBackgrounds.put(String.valueOf(category.getId()), backgroundIdList);
            }
        }

        return categoryAndBackgrounds;
    }

    /**
     * Collects every non-null background id in category and item order, duplicates included. The
     * response must not be null, since getCategories is called on it without a check.
     */
    private List<String> getAllItemIds(BackgroundResponse response) {
        List currentFetchedIds = new ArrayList();

        Iterable iterable = response.getCategories();
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                BackgroundCategory category = (BackgroundCategory) iterator.next();
                Iterable backgrounds = category.getBackgrounds();
                if (backgrounds != null) {
                    Iterator it = backgrounds.iterator();
                    while (it.hasNext()) {
                        BackgroundItem item = (BackgroundItem) it.next();
                        String id = item.getBackgroundId();
                        if (id != null) {
                            currentFetchedIds.add(id);
                        }
                    }
                }
            }
        }

        return currentFetchedIds;
    }

    /**
     * Flattens all items into one list and records, per category, the position of its first item,
     * counted in the selection list, where the none, custom and remove items take positions 0-2.
     * Example: categories with 3 and 2 items give start indexes 3 and 6. A
     * category with no items still gets an entry and shares its start with the next category.
     */
    private BackgroundDataWrapper2 getBackgroundDataWrapper(BackgroundResponse backgroundResponse) {
        List categoryItemList = new ArrayList();
        List categoryStartIndexList = new ArrayList();
        List categoryList = new ArrayList();

        int viewTypeCounter = 3;

        // A null categories list yields three empty lists.
        Iterable backgroundResponseCategories = backgroundResponse.getCategories();
        if (backgroundResponseCategories != null) {
            for (Iterator categoryIterator = backgroundResponseCategories.iterator(); categoryIterator.hasNext(); ) {
                BackgroundCategory backgroundCategory = (BackgroundCategory) categoryIterator.next();

                Iterable backgrounds = backgroundCategory.getBackgrounds();
                if (backgrounds != null) {
                    Iterator iterator = backgrounds.iterator();
                    while (iterator.hasNext()) {
                        BackgroundItem next = (BackgroundItem) iterator.next();
                        // Items are appended in category order, so each start index minus three is
                        // that category's offset in this list.
                        categoryItemList.add(new BackgroundDataModel2(next, next.getOrigin()));
                    }
                }

                BackgroundCategoryDataInfo2 category = new BackgroundCategoryDataInfo2(
                        backgroundCategory.getBackgroundCategoryTitleTranslates(),
                        backgroundCategory.getName(),
                        backgroundCategory.getId(),
                        backgroundCategory.getPremium()
                );

                categoryList.add(category);
                categoryStartIndexList.add(Integer.valueOf(viewTypeCounter));

                List backgrounds2 = backgroundCategory.getBackgrounds();
                viewTypeCounter = (backgrounds2 != null ? backgrounds2.size() : 0) + viewTypeCounter;
            }
        }

        return new BackgroundDataWrapper2(categoryItemList, categoryList, categoryStartIndexList);
    }

    /**
     * Sorts each category's backgrounds by the position of their id in that category's lookup
     * list, using a stable sort. An absent id gets index -1, so unlisted items move ahead of
     * listed ones and keep their own order. Example: lookup [c, a] and items [a, b, c] give
     * indexes 1, -1, 0, so the result is [b, c, a]. A category with no lookup entry gets an empty
     * list and keeps its order.
     */
    private BackgroundResponse reorderBackgroundsPromoted(BackgroundResponse cachedResponse, LinkedHashMap<String, List<String>> orderBackgroundIdsPromoted) {
        Iterable array = cachedResponse.getCategories();
        if (array != null) {
            Iterator it = array.iterator();
            while (it.hasNext()) {
                BackgroundCategory category = (BackgroundCategory) it.next();
                List currentIds = orderBackgroundIdsPromoted.get(String.valueOf(category.getId()));
                if (currentIds == null) {
                    currentIds = new ArrayList();
                }

                List backgrounds = category.getBackgrounds();

                // sortedWith returns a new list, which replaces the category's list; a null list
                // stays null.
                category.setBackgrounds(backgrounds != null ? CollectionsKt.sortedWith(backgrounds, new BackgroundIdComparator(currentIds)) : null);
            }
        }

        return cachedResponse;
    }

    /**
     * Category order follows the lookup's key order. Categories not in the lookup get index -1 and
     * come first, in their existing order. Example: keys "2", "1" and categories 1, 3, 2 give
     * indexes 1, -1, 0, so the order becomes 3, 2, 1.
     */
    private BackgroundResponse reorderCategoriesPromoted(BackgroundResponse cachedResponse, LinkedHashMap<String, List<String>> orderBackgroundIdsPromoted) {

        List resultCategories = cachedResponse.getCategories();
        if (resultCategories == null) {
            resultCategories = new ArrayList();
        }

        ArrayList orderCategoryIds = new ArrayList();

        Iterator backgroundCategoryAndBackgroundItemIterator = orderBackgroundIdsPromoted.entrySet().iterator();
        while (backgroundCategoryAndBackgroundItemIterator.hasNext()) {
            orderCategoryIds.add(((Map.Entry) backgroundCategoryAndBackgroundItemIterator.next()).getKey());
        }

        List sortedList = CollectionsKt.sortedWith(resultCategories, new CategoryIdComparator(orderCategoryIds));
        // Returns a new response; a null categories list becomes an empty one.
        return new BackgroundResponse(0, sortedList);
    }

    private boolean shouldMakeProItemsFree() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        // A missing preference reads as false, so premium flags are kept by default.
        return preferences.getBoolean("set_items_free", false);
    }

    /**
     * On the first load the current ids are only stored and nothing is flagged. On later loads
     * every item whose id was not stored last time is flagged new, then the stored ids are
     * replaced with the current ones, so the next load does not flag it again. Null ids are never
     * stored, so items with a null id are not flagged.
     */
    private BackgroundResponse updateNewItemsFlag(BackgroundResponse cachedResponse) {
        BackgroundResponse resultResponse = cachedResponse;

        if (!backgroundDataPreferences.isFetchedBefore()) {
            // data is loaded first time, no need to calculate new items
            // store all background ids from current cachedResponse for later new items calculation
            backgroundDataPreferences.setFetchedIds(getAllItemIds(cachedResponse));
        } else {
            // data is loaded several times we should update new items
            // get previously loaded fetch ids
            List fetchedIdsBeforeList = backgroundDataPreferences.getFetchedIds();

            // calculate new fetched ids
            Iterable iterable = resultResponse.getCategories();
            if (iterable != null) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    BackgroundCategory backgroundCategory = (BackgroundCategory) it.next();

                    Iterable backgrounds = backgroundCategory.getBackgrounds();
                    if (backgrounds != null) {
                        Iterator backgroundsIterator = backgrounds.iterator();
                        while (backgroundsIterator.hasNext()) {
                            BackgroundItem backgroundItem = (BackgroundItem) backgroundsIterator.next();
                            if (backgroundItem.getBackgroundId() != null
                                    && !CollectionsKt.contains(fetchedIdsBeforeList, backgroundItem.getBackgroundId())) {
                                backgroundItem.setNew(true);
                            }
                        }
                    }
                }
            }

            // set updated info for new items
            backgroundDataPreferences.setFetchedIds(getAllItemIds(resultResponse));
        }

        return resultResponse;
    }

    /**
     * The lookup is built after the merge. Flattening runs last because the start indexes depend
     * on the final category and item order.
     */
    @Override
    public BackgroundDataWrapper2 combine(BackgroundResponse promotedBackgroundResponse, BackgroundResponse localBackgroundResponse, Status status) {
        BackgroundResponse resultResponse = combineBackgroundResponses(promotedBackgroundResponse, localBackgroundResponse);

        // Built from the second argument after the merge has called setBackgrounds on category
        // objects taken from that response, so for those categories the id order is the merged
        // order. Categories present only in the first argument have no key here and sort first.
        LinkedHashMap orderBackgroundIdsPromoted = createBackgroundCategoryAndBackgroundLookup(localBackgroundResponse);

        resultResponse = reorderCategoriesPromoted(resultResponse, orderBackgroundIdsPromoted);
        resultResponse = reorderBackgroundsPromoted(resultResponse, orderBackgroundIdsPromoted);

        // Only when status.isNotLoading() are items flagged and stored ids replaced, so emissions
        // while loading do neither.
        if (status.isNotLoading()) {
            resultResponse = updateNewItemsFlag(resultResponse);
        }

        return getBackgroundDataWrapper(resultResponse);
    }
}
