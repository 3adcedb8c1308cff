/*
 * Merges bundled asset categories with locally stored categories into one list ordered by category
 * index, and wires that merge into an RxJava stream. A local category whose id matches an asset
 * category appends its collection metadata to that asset category and gives it its index.
 * Unmatched local categories join the list as they are. The asset category objects are changed in
 * place, so each merger remembers their original metadata counts and trims back to them on every
 * emission before merging again.
 */
package app.sticker.category;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.asset.model.AssetStickerCategory;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * Serves as the combiner of combineLatest, so apply runs again whenever either source emits.
 */
public final class CategoryMerger implements BiFunction {

    // Metadata count each asset category had before any local metadata was folded into it
    private final Map<AssetStickerCategory, Integer> baseMetadataSize = new IdentityHashMap<>();

    @Override
    public Object apply(Object assetList, Object localList) {
        // Raw-typed entry point that combineLatest calls. It casts both arguments to List and
        // delegates to the typed overload.
        return apply((List) assetList, (List) localList);
    }

    // Local categories that match an asset category are folded into it; the rest are appended, then all are sorted by index
    public List<StickerCategory> apply(List<AssetStickerCategory> assetStickerCategoryList, List<StickerCategoryEntity> localStickerCategoryList) {
        Intrinsics.checkParameterIsNotNull(assetStickerCategoryList, "assetStickerCategoryList");
        Intrinsics.checkParameterIsNotNull(localStickerCategoryList, "localStickerCategoryList");
        List<StickerCategory> sorted = new ArrayList<StickerCategory>();

        // Ids of local categories that found an asset match, so the second pass below can skip
        // them.
        List<Integer> duplicateCategoryList = new ArrayList<>();

        // Drop local metadata folded in by an earlier emission before folding in the current one
        for (AssetStickerCategory assetStickerCategory : assetStickerCategoryList) {
            List<?> metadata = assetStickerCategory.getCollectionMetadataList();
            Integer baseSize = baseMetadataSize.get(assetStickerCategory);
            // The first sighting of an asset object records its count. Later sightings cut the
            // list back to that count, e.g. base 3 with 5 entries clears positions 3 and 4. The
            // map is keyed by identity, so fresh asset objects start a new record.
            if (baseSize == null) baseMetadataSize.put(assetStickerCategory, metadata.size());
            else metadata.subList(baseSize, metadata.size()).clear();
        }

        for (StickerCategoryEntity localStickerCategory : localStickerCategoryList) {
            for (AssetStickerCategory assetStickerCategory : assetStickerCategoryList) {
                // Every asset category is checked. Several local entities sharing one matching id
                // all append to the same asset category, and the last one sets its index.
                if (assetStickerCategory.getCategoryId() == localStickerCategory.getCategoryId()) {
                    duplicateCategoryList.add(localStickerCategory.getCategoryId());
                    assetStickerCategory.getCollectionMetadataList().addAll(localStickerCategory.getCollectionMetadataList());
                    assetStickerCategory.setCategoryIndex(localStickerCategory.getCategoryIndex());
                }
            }
        }

        // Assets go in first. Since Kotlin's sortedWith is stable, assets stay ahead of local
        // categories that have an equal index.
        sorted.addAll(assetStickerCategoryList);

        for (StickerCategoryEntity localStickerCategory : localStickerCategoryList) {
            if (duplicateCategoryList.contains(localStickerCategory.getCategoryId())) continue;
            sorted.add(localStickerCategory);
        }

        // Returns a new sorted list. Example: asset id 1 (index 0) and id 2 (index 4) plus local
        // id 1 (index 5) and id 3 (index 2) give id 3, id 2, then the merged id 1.
        return CollectionsKt.sortedWith(sorted, CategoryIndexComparator.INSTANCE);
    }

    public static final CategoryMerger.ObservableFactory factory = new ObservableFactory(null);

    public static final class ObservableFactory {

        public final Observable<List<StickerCategory>> combine(Observable<List<AssetStickerCategory>> assetCategoryObservable, Observable<List<StickerCategoryEntity>> localCategoryObservable) {
            Intrinsics.checkParameterIsNotNull(assetCategoryObservable, "assetCategoryObservable");
            Intrinsics.checkParameterIsNotNull(localCategoryObservable, "localCategoryObservable");
            // Each call creates a new merger, so every combined stream keeps its own record of
            // original metadata sizes. Nothing is emitted until both sources have emitted at least
            // once.
            Observable observable = Observable.combineLatest(assetCategoryObservable, localCategoryObservable, new CategoryMerger());
            // Throws if combineLatest returned null.
            Intrinsics.checkExpressionValueIsNotNull(observable, "Observable\n             \u2026r()\n                    )");
            return observable;
        }

        public ObservableFactory() {
        }

        public ObservableFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
