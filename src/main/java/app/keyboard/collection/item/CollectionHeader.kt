package app.keyboard.collection.item

/**
 * The header row above a collection's stickers: its name and whether it is premium.
 */
data class CollectionHeader(val collectionName: String, val isPremium: Boolean = false) {

    fun hasCollectionName() = collectionName.isNotEmpty()

    companion object {
        /** A header without a name (never shown). */
        fun create() = CollectionHeader("")
    }
}
