/*
 * Converts categories received from the remote service into database entities, one entity per
 * category, in input order. Every field passes straight through except the available app types and
 * the ABGroup list. Those become new empty lists when absent, so the entity never receives null
 * for them.
 */
package app.sticker.category;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity;
import net.elvalia.stickerkeyboardlib.data.remote.model.RemoteStickerCategory;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteCategoryMapper {

    /**
     * Walks the input with an iterator and maps each element through the shared instance. An empty
     * input yields an empty list.
     */
    public final List<StickerCategoryEntity> mapAll(List<RemoteStickerCategory> stickerCategoryList) {
        Intrinsics.checkParameterIsNotNull(stickerCategoryList, "stickerCategoryList");
        List<StickerCategoryEntity> stickerCategoryEntityList = (List) (new ArrayList());
        Collection categories = (Collection) stickerCategoryList;
        Iterator iterator = categories.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            RemoteStickerCategory category = (RemoteStickerCategory) item;

            stickerCategoryEntityList.add(INSTANCE.mapCategory(category));
        }

        return (List) stickerCategoryEntityList;
    }

    public final StickerCategoryEntity mapCategory(RemoteStickerCategory stickerCategory) {
        Intrinsics.checkParameterIsNotNull(stickerCategory, "stickerCategory");
        int categoryId = stickerCategory.getCategoryId();
        List<CollectionMetadata> collectionMetadataList = stickerCategory.getCollectionMetadataList();
        String categoryName = stickerCategory.getCategoryName();
        String iconUrl = stickerCategory.getIconUrl();
        int categoryIndex = stickerCategory.getCategoryIndex();
        String displayType = stickerCategory.getDisplayType();
        int spanCount = stickerCategory.getSpanCount();
        List availableAppTypes = stickerCategory.getAvailableAppTypes();
        Object appTypes = availableAppTypes;
        // A null app type list is swapped for an empty one. The ABGroup list below gets the same
        // treatment.
        if (availableAppTypes == null) {
            appTypes = new ArrayList();
        }

        List abGroup = stickerCategory.getABGroup();
        Object groups = abGroup;
        if (abGroup == null) {
            groups = new ArrayList();
        }

        // Groups are passed before app types, following the entity's parameter order rather than
        // the getter order above.
        return new StickerCategoryEntity(categoryId, collectionMetadataList, categoryName, iconUrl, categoryIndex, displayType, spanCount, (List) groups, (List) appTypes);
    }

    public static final RemoteCategoryMapper INSTANCE = new RemoteCategoryMapper();
}
