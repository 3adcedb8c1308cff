package app.sticker.collection

import android.content.Context
import app.keyboard.collection.item.CollectionNotDownloadedItem
import app.sticker.collection2.StickerCollectionRepository
import app.sticker.resource.Resource
import app.sticker.resource.StringFilter
import app.sticker.util.country.CountryCodeProvider
import f.a.a
import f.a.b
import f.a.b0.f_2
import f.a.d_2
import f.a.e_2
import f.a.n_2
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import net.elvalia.stickerkeyboardlib.data.StickerCollection
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata
import net.elvalia.stickerkeyboardlib.data.db.collection.DataReliabilityChecker
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences

class StickerCollectionCleaner(
    private val context: Context,
    private val stickerCollectionRepository: StickerCollectionRepository,
    private val stickerKeyboardPreferences: StickerKeyboardPreferences,
    private val reliabilityChecker: DataReliabilityChecker) {

  companion object {
    val cacheDuration = TimeUnit.DAYS.toMillis(30)
  }

  fun clearUnreliableCollections(
      collectionMetadataList: List<CollectionMetadata>): a {
    return a.h(ReliabilityCheckSubscriber(collectionMetadataList))
  }

  fun onCollectionNotDownloaded(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
    stickerCollectionRepository.downloadCollection(collectionNotDownloadedItem.collectionEntity)
  }

  fun loadCollections(
      collectionMetadataList: List<CollectionMetadata>): n_2<List<Resource<StickerCollection>>> {
    // Update times and the country code are read on each call, not when the predicate is built, so
    // preference changes made before a call are seen.
    val predicate = object : StringFilter {
      override fun accept(id: String?): Boolean {
        // A null id is always accepted.
        return if (id == null) {
          true
        } else {
          // Throws if the id is not numeric or if no metadata entry has that id.
          val collectionMetaData = collectionMetadataList.first { it.collectionId == id.toInt() }
          collectionMetaData.shouldRemove()
        }
      }
    }

    return clearUnreliableCollections(collectionMetadataList).e(
        stickerCollectionRepository.getStickerCollections(collectionMetadataList, predicate))
  }

  inner class ReliabilityCheckSubscriber(private val metadataList: List<CollectionMetadata>) :
      d_2 {

    override fun subscribe(emitter: b) {
      val deletionCompletable = ArrayList<a>()

      for (metadata in metadataList) {
        val checkReliabilityAndCleanIfNeededCompletable: a =
            reliabilityChecker.isCollectionReliable(metadata.collectionId).h(
                ClearUpdateTimeMapper(metadata))

        deletionCompletable.add(checkReliabilityAndCleanIfNeededCompletable)
      }

      a.g(deletionCompletable).o(EmitterCompleteAction(emitter))
    }

    inner class ClearUpdateTimeMapper(private val metadata: CollectionMetadata) :
        f_2<Boolean, e_2> {
      override fun apply(isReliable: Boolean): e_2 {
        return if (isReliable) {
          a.f()
        } else {
          // This runs as soon as apply is called, so the update time is cleared whatever happens
          // to the value returned below.
          stickerKeyboardPreferences.clearCollectionUpdateTime(metadata.collectionId)

          stickerCollectionRepository.removeStickerCollection(metadata.collectionId)
        }
      }
    }
  }

  class EmitterCompleteAction(private val emitter: b) : f.a.b0.a {
    override fun run() {
      emitter.b()
    }
  }

  /**
   * Checks the cleaning conditions for specific collection.
   */
  private fun CollectionMetadata.shouldRemove(): Boolean {
    // True only when the collection is outdated and either has no exclusive countries or lists the
    // current one; collections exclusive to other countries are never selected.
    return if (isCollectionOutdated(this)) {
      isAvailable(this)
    } else false
  }

  /**
   * Collection is outdated if its last update was more than [cacheDuration] ago.
   */
  private fun isCollectionOutdated(metaData: CollectionMetadata): Boolean {
    val collectionId = metaData.collectionId

    val collectionUpdateTime = stickerKeyboardPreferences.getCollectionUpdateTime(
        collectionId)

    val currentTimestamp = System.currentTimeMillis()
    // Strictly more than 30 days: an update 31 days ago is outdated, one exactly 30 days ago is
    // not.
    val isTimeToClean = currentTimestamp - collectionUpdateTime > cacheDuration

    return isTimeToClean
  }

  private fun isAvailable(metaData: CollectionMetadata) =
      isInLocalCountry(metaData) || hasNoExclusiveCountries(metaData)

  private fun hasNoExclusiveCountries(it: CollectionMetadata) =
      it.exclusiveCountryCodes.isNullOrEmpty()

  private fun isInLocalCountry(metaData: CollectionMetadata): Boolean {
    val currentCountry = CountryCodeProvider.getCountryCode(context)
    // A null exclusive list gives false here; hasNoExclusiveCountries covers that case.
    return metaData.exclusiveCountryCodes?.any {
      // Case-insensitive, so "US" matches "us".
      currentCountry.toLowerCase() == it.toLowerCase()
    } ?: false
  }
}
