/*
 * Carries one category from the service's categories list, filled by Gson from JSON keys that
 * match the field names. It has no constructor or setters, so a key missing from the JSON leaves
 * its field at the Java default, 0 or null. Its collection metadata entries give the ids that
 * RemoteCollectionDataSource turns into collection fetches.
 */
package net.elvalia.stickerkeyboardlib.data.remote.model;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * A category as the sticker service sends it (read by Gson; fields named as in the service's JSON).
 */
public final class RemoteStickerCategory {

    private int categoryId;
    private List<CollectionMetadata> collectionMetadataList;
    private String categoryName;
    private String iconUrl;
    private int categoryIndex;
    private String displayType;
    /**
     * 0 when the JSON has no spanCount.
     */
    private int spanCount;
    private List<String> availableAppTypes;
    /**
     * Gson matches the JSON key abGroup to this field; the getter's name getABGroup does not
     * affect parsing.
     */
    private List<String> abGroup;

    public final int getCategoryId() {
        return categoryId;
    }

    public final List<CollectionMetadata> getCollectionMetadataList() {
        return collectionMetadataList;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final int getCategoryIndex() {
        return categoryIndex;
    }

    public final String getDisplayType() {
        return displayType;
    }

    public final int getSpanCount() {
        return spanCount;
    }

    public final List<String> getAvailableAppTypes() {
        return availableAppTypes;
    }

    public final List<String> getABGroup() {
        return abGroup;
    }
}
