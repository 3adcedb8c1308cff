/*
 * Merges a bundled asset shape response and a remote one into a single ShapeDataWrapper. combine
 * first runs combineShapeResponses, which may clear premium flags, tags each shape's origin and
 * merges categories and shapes by id. It then builds a lookup of category and shape ids from the
 * remote response only, sorts categories and shapes by it, and marks shapes as new through
 * ShapeDataPreferences when status is not loading. Last, it flattens everything into lists. Many
 * steps change the Category and Shape objects of the input responses in place instead of copying
 * them.
 */
package com.elvalia.segmentationuilib.views.spiral.zalvevex;

import android.content.Context;
import android.preference.PreferenceManager;

import com.elvalia.japperlib.data.Status;
import com.elvalia.segmentationuilib.views.main.model.Origin;
import com.elvalia.segmentationuilib.views.spiral.zalvevex.preferences.ShapeDataPreferences;

import app.shape.model.ShapeCategoryData;
import app.shape.model.ShapeDataModel;
import app.shape.model.ShapeDataWrapper;

import com.app.json.repository.mapper.CombineMapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShapeCombineMapper implements CombineMapper<ShapeResponse, ShapeDataWrapper> {

    private final Context appContext;
    private final ShapeDataPreferences shapeDataPreferences;
    /**
     * Read only once, in the constructor, so a later change to the preference takes effect only in
     * a new mapper.
     */
    private final boolean shouldSetProItemsToFree;

    public ShapeCombineMapper(Context appContext) {
        this.appContext = appContext;
        this.shapeDataPreferences = new ShapeDataPreferences(appContext);
        this.shouldSetProItemsToFree = shouldMakeProItemsFree();
    }

    @Override
    public ShapeDataWrapper combine(
            ShapeResponse assetResponse,
            ShapeResponse remoteResponse,
            Status status) {

        ShapeResponse combinedResponse = combineShapeResponses(assetResponse, remoteResponse);

        // The lookup comes from the remote response alone; with a null remote it is empty, every
        // index is -1, and the stable sorts below keep the merged order.
        LinkedHashMap<String, List<String>> lookup = createCategoryAndShapeLookup(remoteResponse);

        // Example: asset categories [2, 5] and remote [5, 2] merge as [2, 5], since asset ids are
        // inserted first; sorting by remote positions 5→0 and 2→1 gives [5, 2].
        combinedResponse = reorderCategoriesPromoted(combinedResponse, lookup);
        combinedResponse = reorderShapesPromoted(combinedResponse, lookup);

        // Ids are recorded and new flags set only when status is not loading, so interim results
        // do not overwrite the stored ids.
        combinedResponse = status.isNotLoading() ? updateNewItemsFlag(combinedResponse) : combinedResponse;

        ShapeDataWrapper shapeDataWrapper = getShapeDataWrapper(combinedResponse);

        return shapeDataWrapper;
    }

    /**
     * Asset items have priority on merge, and we will show asset items before remote items.
     * If corresponding asset does not exists which has same shape id as proposed remote item,
     * we add it to the end of the list.
     */
    private ShapeResponse combineShapeResponses(ShapeResponse assetResponse, ShapeResponse remoteResponse) {

        // Premium flags are cleared before merging so the propagation from premium categories
        // further down finds nothing to copy when the free setting is on.
        applySetItemsFreeConfig(assetResponse);
        applySetItemsFreeConfig(remoteResponse);

        // Set the origin of each item
        if (assetResponse != null) {
            if (assetResponse.getCategories() != null) {
                for (Category category : assetResponse.getCategories()) {
                    if (category.getShapes() != null) {
                        for (Shape shape : category.getShapes()) {
                            shape.setOrigin(Origin.ASSET);
                        }
                    }
                }
            }
        }

        // Origins are set here, before merging, so shapes kept from either side carry the tag of
        // the response they came from.
        if (remoteResponse != null) {
            if (remoteResponse.getCategories() != null) {
                for (Category category : remoteResponse.getCategories()) {
                    if (category.getShapes() != null) {
                        for (Shape shape : category.getShapes()) {
                            shape.setOrigin(Origin.REMOTE);
                        }
                    }
                }
            }
        }

        // A LinkedHashMap keeps each key at its first insertion: asset categories stay in asset
        // order, then remote-only categories follow in remote order, and a later put on an
        // existing key does not move it.
        LinkedHashMap<Integer, List<Shape>> responseCategoryToShapesMap = new LinkedHashMap<>();

        if (assetResponse != null) {
            if (assetResponse.getCategories() != null) {
                for (Category category : assetResponse.getCategories()) {
                    // If asset ids repeat, the last category's shapes win, but the key keeps its
                    // first position.
                    responseCategoryToShapesMap.put(category.getId(),
                            category.getShapes() != null ? category.getShapes() : new ArrayList<>()
                    );
                }
            }
        }

        if (remoteResponse != null) {
            if (remoteResponse.getCategories() != null) {
                for (Category remoteCategory : remoteResponse.getCategories()) {
                    if (responseCategoryToShapesMap.containsKey(remoteCategory.getId())) {
                        List<Shape> shapesInAssetCategory =
                                responseCategoryToShapesMap.get(remoteCategory.getId()) != null
                                        ? responseCategoryToShapesMap.get(remoteCategory.getId())
                                        : new ArrayList<>();
                        // An asset category with no shapes simply takes the remote category's
                        // shapes as they are.
                        if (shapesInAssetCategory.isEmpty()) {
                            responseCategoryToShapesMap.put(remoteCategory.getId(),
                                    remoteCategory.getShapes() != null ? remoteCategory.getShapes() : new ArrayList<>());
                        } else {
                            // Result is every asset shape in asset order, then each remote shape
                            // whose id matches no asset shape. Example: asset [a, b] and remote
                            // [b, c] give [a, b, c], where b is the asset object tagged ASSET.
                            List<Shape> nonAssetShapesInRemoteCategory = new ArrayList<>();
                            List<Shape> orderedShapesForTheCategory = new ArrayList<>();

                            if (remoteCategory.getShapes() != null) {
                                for (Shape remoteShape : remoteCategory.getShapes()) {
                                    boolean isShapeWithSameIdExistsInAssetCategory = false;
                                    for (Shape assetShape : shapesInAssetCategory) {
                                        // areEqual treats two null ids as equal, so a remote shape
                                        // with a null id is dropped when some asset shape also has
                                        // a null id.
                                        if (Intrinsics.areEqual(remoteShape.getShapeId(), assetShape.getShapeId())) {
                                            isShapeWithSameIdExistsInAssetCategory = true;
                                        }
                                    }
                                    if (!isShapeWithSameIdExistsInAssetCategory) {
                                        nonAssetShapesInRemoteCategory.add(remoteShape);
                                    }
                                }
                            }
                            responseCategoryToShapesMap.put(remoteCategory.getId(),
                                    remoteCategory.getShapes() != null ? remoteCategory.getShapes() : new ArrayList<>());
                            orderedShapesForTheCategory.addAll(shapesInAssetCategory);
                            orderedShapesForTheCategory.addAll(nonAssetShapesInRemoteCategory);
                            responseCategoryToShapesMap.put(remoteCategory.getId(), orderedShapesForTheCategory);
                        }
                    } else {
                        // Categories only in the remote response are appended with their own
                        // shapes.
                        responseCategoryToShapesMap.put(remoteCategory.getId(),
                                remoteCategory.getShapes() != null ? remoteCategory.getShapes() : new ArrayList<>());
                    }
                }
            }
        }

        // For each merged id the last matching Category object is kept, and remote is scanned
        // after asset, so remote name, premium and translations win over asset ones; its shape
        // list is then replaced by the merged list.
        List<Category> categories = new ArrayList<>();
        for (Map.Entry<Integer, List<Shape>> entry : responseCategoryToShapesMap.entrySet()) {
            int categoryId = entry.getKey();
            Category selectedCategory = null;
            if (assetResponse != null) {
                if (assetResponse.getCategories() != null) {
                    for (Category category : assetResponse.getCategories()) {
                        if (category.getId() == categoryId) {
                            selectedCategory = category;
                        }
                    }
                }
            }
            if (remoteResponse != null) {
                if (remoteResponse.getCategories() != null) {
                    for (Category category : remoteResponse.getCategories()) {
                        if (category.getId() == categoryId) {
                            selectedCategory = category;
                        }
                    }
                }
            }
            if (selectedCategory != null) {
                selectedCategory.setShapes(entry.getValue());
                categories.add(selectedCategory);
            }
        }

        // A category marked premium forces each of its shapes to premium, after any free setting
        // has already cleared category flags.
        for (Category category : categories) {
            if (Intrinsics.areEqual(category.getPremium(), Boolean.TRUE)) {
                if (category.getShapes() != null) {
                    for (Shape shape : category.getShapes()) {
                        shape.setPremium(Boolean.TRUE);
                    }
                }
            }
        }
        return new ShapeResponse(0, categories);
    }

    /**
     * Sorts the categories by their position in the remote lookup.
     * Categories that are not in the lookup come first.
     */
    private ShapeResponse reorderCategoriesPromoted(
            ShapeResponse response,
            LinkedHashMap<String, List<String>> lookup) {
        // Lookup keys are category ids as strings, matching the String.valueOf used in
        // CategoryIdComparator.
        List<Category> categories = response.getCategories() != null ? response.getCategories() : new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (Map.Entry<String, List<String>> it : lookup.entrySet()) {
            ids.add(it.getKey());
        }
        CategoryIdComparator<Category> comparator = new CategoryIdComparator<>(ids);
        // sortedWith returns a new sorted list and is stable, so categories with equal indexes,
        // such as all those missing from the lookup, keep their merged order.
        categories = CollectionsKt.sortedWith(categories, comparator);

        return new ShapeResponse(0, categories);
    }

    /**
     * Within their categories, shapes are sorted by their position in the remote lookup;
     * shapes that are not in it come first.
     */
    private ShapeResponse reorderShapesPromoted(
            ShapeResponse shapeResponse,
            LinkedHashMap<String, List<String>> lookup) {

        if (shapeResponse.getCategories() != null) {
            for (Category category : shapeResponse.getCategories()) {
                // A category missing from the lookup gets an empty id list, so all its shapes tie
                // at -1 and keep their order.
                List<String> ids = lookup.get(String.valueOf(category.getId())) != null
                        ? lookup.get(String.valueOf(category.getId()))
                        : new ArrayList<>();
                if (category.getShapes() != null) {
                    // Asset-only shapes have no lookup index and come first. Example: lookup [c,
                    // b] and shapes [a, b, c] give indexes -1, 1, 0, sorted to [a, c, b].
                    List<Shape> orderedShapesWithPromotion = CollectionsKt.sortedWith(category.getShapes(),
                            new ShapeIdComparator<>(ids)
                    );
                    category.setShapes(orderedShapesWithPromotion);
                }
            }
        }
        return shapeResponse;
    }

    /**
     * Creates a lookup map
     * Key is category id
     * Value is shapes' ids list
     */
    private LinkedHashMap<String, List<String>> createCategoryAndShapeLookup(ShapeResponse shapeResponse) {
        if (shapeResponse == null) {
            return new LinkedHashMap<>();
        } else {
            LinkedHashMap<String, List<String>> linkedHashMap = new LinkedHashMap<>();

            if (shapeResponse.getCategories() != null) {
                int index = 0;
                for (Object item : shapeResponse.getCategories()) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    Category category = (Category) item;

                    List<String> shapeIds = new ArrayList<>();

                    if (category.getShapes() != null) {
                        for (Shape shape : category.getShapes()) {
                            // Null ids are left out, so shapes without an id get -1 in
                            // ShapeIdComparator and sort first.
                            if (shape.getShapeId() != null) {
                                shapeIds.add(shape.getShapeId());
                            }
                        }
                    }

                    // If remote category ids repeat, the later id list replaces the earlier one
                    // while the key keeps its first position.
                    linkedHashMap.put(String.valueOf(category.getId()), shapeIds);
                    index = nextIndex;
                }
            }

            return linkedHashMap;
        }
    }

    /**
     * True if `set_items_free` key is set to true in shared preferences
     */
    private boolean shouldMakeProItemsFree() {
        // Reads a boolean from the app's default SharedPreferences; a missing key counts as false.
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean("set_items_free", false);
    }

    /**
     * Converts shape response to data wrapper
     */
    private ShapeDataWrapper getShapeDataWrapper(ShapeResponse response) {
        ArrayList<ShapeDataModel> shapes = new ArrayList<>();
        ArrayList<Integer> categoryStartIndexes = new ArrayList<>();
        ArrayList<ShapeCategoryData> shapeCategories = new ArrayList<>();
        // Counting starts at 1, so each start index is one more than the position of the
        // category's first shape in shapes. Example: categories with 3 and 2 shapes give start
        // indexes [1, 4], while their shapes sit at positions 0–2 and 3–4.
        int totalShapeCount = 1;

        if (response.getCategories() != null) {
            int index = 0;
            for (Object item : response.getCategories()) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                Category category = (Category) item;

                if (category.getShapes() != null) {
                    for (Shape shape : category.getShapes()) {
                        // Each model keeps the origin tag set during the merge, so the wrapper can
                        // tell asset shapes from remote ones.
                        shapes.add(new ShapeDataModel(shape, shape.getOrigin()));
                    }
                }

                shapeCategories.add(new ShapeCategoryData(
                        category.getShapeCategoryTitleTranslates(),
                        category.getName(),
                        category.getId(),
                        category.getPremium()
                ));

                /* Save indexes of the categories in combine shape data list*/
                categoryStartIndexes.add(totalShapeCount);

                // A category with no shapes adds 0, so the next category gets the same start
                // index.
                totalShapeCount += category.getShapes() != null ? category.getShapes().size() : 0;
                index = nextIndex;
            }
        }

        return new ShapeDataWrapper(shapes, shapeCategories, categoryStartIndexes);
    }

    /**
     * Sets "is new" flags appropriately.
     * First, if we have never fetched any items, we will fetch them and save their ids so that we can
     * distinguish already fetched ones.
     * After that if data fetches another item which is not exists in previous fetch, we will mark it with "new" tag
     */
    private ShapeResponse updateNewItemsFlag(ShapeResponse response) {
        // The first run only records ids and flags nothing. Later runs flag every shape whose id
        // was not recorded last time. A null id is never recorded, so such a shape is not
        // flagged.
        if (shapeDataPreferences.isFetchedBefore()) {
            List<String> fetchedIds = shapeDataPreferences.getFetchedIds();
            if (response.getCategories() != null) {
                for (Category category : response.getCategories()) {
                    if (category.getShapes() != null) {
                        for (Shape shape : category.getShapes()) {
                            // contains is a linear scan, so this check costs shapes times stored
                            // ids.
                            if (shape.getShapeId() != null && !CollectionsKt.contains(fetchedIds, shape.getShapeId())) {
                                shape.setNew(true);
                            }
                        }
                    }
                }
            }
            // The stored ids are replaced with the current ones, so a shape is flagged new only on
            // the first pass after it appears. If the response has no ids at all, the save is
            // skipped and the old list stays.
            shapeDataPreferences.setFetchedIds(getAllItemIds(response));
            return response;
        } else {
            shapeDataPreferences.setFetchedIds(getAllItemIds(response));
            return response;
        }
    }

    /**
     * Returns the ids of all shapes in all categories
     */
    private List<String> getAllItemIds(ShapeResponse response) {
        // Ids are collected in category and shape order, and duplicates are kept.
        List<String> ids = new ArrayList<>();
        if (response.getCategories() != null) {
            for (Category category : response.getCategories()) {
                if (category.getShapes() != null) {
                    for (Shape shape : category.getShapes()) {
                        if (shape.getShapeId() != null) {
                            ids.add(shape.getShapeId());
                        }
                    }
                }
            }
        }
        return ids;
    }

    /**
     * Sets premium items to free
     */
    private void applySetItemsFreeConfig(ShapeResponse response) {
        Boolean bool = Boolean.FALSE;
        if (response != null) {
            List<Category> categories;
            if (response.getCategories() != null) {
                // The list is rebuilt from the same Category objects, and a null category list
                // stays null.
                categories = new ArrayList<>();
                for (Category category : response.getCategories()) {
                    // With the setting off, each category keeps its own premium value.
                    category.setPremium(this.shouldSetProItemsToFree ? bool : category.getPremium());
                    categories.add(category);
                }
            } else {
                categories = null;
            }
            response.setCategories(categories);
        }

        if (response != null) {
            if (response.getCategories() != null) {
                for (Category category : response.getCategories()) {
                    if (category.getShapes() != null) {
                        List<Shape> shapes = new ArrayList<>();
                        for (Shape shape : category.getShapes()) {
                            shape.setPremium(this.shouldSetProItemsToFree ? bool : shape.getPremium());
                            shapes.add(shape);
                        }
                        // The shape list is replaced by a new list holding the same Shape objects,
                        // now with premium cleared when the setting is on.
                        category.setShapes(shapes);
                    } else {
                        category.setShapes(null);
                    }
                }
            }
        }
    }
}
