/*
 * Holds one catalogue category as parsed from the assets file; every field is fixed except
 * categoryIndex, which a setter may change after parsing.
 */
package net.elvalia.stickerkeyboardlib.data.asset.model;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * A category bundled with the app: its tab icon is a drawable resource.
 */
public final class AssetStickerCategory implements StickerCategory {

    private final int categoryId;
    /**
     * Not final, because setCategoryIndex lets a caller reposition the tab after the catalogue has
     * been read.
     */
    private int categoryIndex;
    /**
     * A drawable id from Resources.getIdentifier, or 0 when the catalogue's icon name matches no
     * drawable.
     */
    private final int iconRes;
    /**
     * AssetCatalogue supplies "grid" and 4 when the file omits displayType or spanCount.
     */
    private final String displayType;
    private final int spanCount;
    private final List<CollectionMetadata> collectionMetadataList;

    public AssetStickerCategory(int categoryId, int categoryIndex, int iconRes, String displayType, int spanCount,
            List<CollectionMetadata> collectionMetadataList) {
        this.categoryId = categoryId;
        this.categoryIndex = categoryIndex;
        this.iconRes = iconRes;
        this.displayType = displayType;
        this.spanCount = spanCount;
        // The list is kept and returned as given, so a change any holder makes to it shows through
        // getCollectionMetadataList.
        this.collectionMetadataList = collectionMetadataList;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public int getCategoryIndex() {
        return categoryIndex;
    }

    public final void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getDisplayType() {
        return displayType;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    @Override
    public List<CollectionMetadata> getCollectionMetadataList() {
        return collectionMetadataList;
    }
}
