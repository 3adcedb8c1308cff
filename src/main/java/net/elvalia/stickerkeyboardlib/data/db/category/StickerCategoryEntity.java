/*
 * Immutable holder for one stored category row, matching the table's columns field for field; it
 * is both what replaceCategories writes and what findCategories builds. It keeps Object's identity
 * equality, so two reads of the same row are not equal.
 */
package net.elvalia.stickerkeyboardlib.data.db.category;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * A category fetched from the sticker service, as the database keeps it (table {@code sticker_categories}).
 */
public final class StickerCategoryEntity implements StickerCategory {

    private final int categoryId;
    /**
     * Stored as JSON text, and read back as an empty list rather than null.
     */
    private final List<CollectionMetadata> collectionMetadataList;
    private final String categoryName;
    private final String iconUrl;
    /**
     * Stored rows are read back in ascending order of this value.
     */
    private final int categoryIndex;
    private final String displayType;
    private final int spanCount;
    /**
     * These and availableAppTypes are kept as JSON string lists; a read never yields null for
     * them, though the constructor accepts null.
     */
    private final List<String> abGroups;
    private final List<String> availableAppTypes;

    public StickerCategoryEntity(int categoryId, List<CollectionMetadata> collectionMetadataList, String categoryName,
            String iconUrl, int categoryIndex, String displayType, int spanCount, List<String> abGroups,
            List<String> availableAppTypes) {
        this.categoryId = categoryId;
        this.collectionMetadataList = collectionMetadataList;
        this.categoryName = categoryName;
        this.iconUrl = iconUrl;
        this.categoryIndex = categoryIndex;
        this.displayType = displayType;
        this.spanCount = spanCount;
        this.abGroups = abGroups;
        // Lists are kept and returned as given, not copied.
        this.availableAppTypes = availableAppTypes;
    }

    @Override
    public int getCategoryId() {
        return categoryId;
    }

    @Override
    public List<CollectionMetadata> getCollectionMetadataList() {
        return collectionMetadataList;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    @Override
    public int getCategoryIndex() {
        return categoryIndex;
    }

    public final String getDisplayType() {
        return displayType;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final List<String> getAbGroups() {
        return abGroups;
    }

    public final List<String> getAvailableAppTypes() {
        return availableAppTypes;
    }
}
