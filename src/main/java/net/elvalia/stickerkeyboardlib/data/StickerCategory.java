package net.elvalia.stickerkeyboardlib.data;

import java.util.List;

import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;

/**
 * One keyboard tab: its id, its place among the tabs and the collections it lists.
 */
public interface StickerCategory {

    int getCategoryId();

    int getCategoryIndex();

    List<CollectionMetadata> getCollectionMetadataList();
}
