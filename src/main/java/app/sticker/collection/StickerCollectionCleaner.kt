/*
 * Removes sticker collections whose stored data fails a reliability check, then loads collections
 * through the repository. loadCollections first runs clearUnreliableCollections, which checks the
 * collections one at a time. For each unreliable collection it clears the stored update time and
 * removes the collection. Only after that finishes is the repository query subscribed. The filter
 * given to the repository returns true for a null id. For any other id it returns true only when
 * that collection was last updated more than thirty days ago and is available in the device's
 * country.
 */
package app.sticker.collection

import android.content.Context
import app.keyboard.collection.item.CollectionNotDownloadedItem
import app.sticker.collection2.StickerCollectionRepository
import app.sticker.resource.Resource
import app.sticker.resource.StringFilter
import app.sticker.util.country.CountryCodeProvider
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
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
      collectionMetadataList: List<CollectionMetadata>): Completable {
    return Completable.create(ReliabilityCheckSubscriber(collectionMetadataList))
  }

  fun onCollectionNotDownloaded(collectionNotDownloadedItem: CollectionNotDownloadedItem) {
    stickerCollectionRepository.downloadCollection(collectionNotDownloadedItem.collectionEntity)
  }

  fun loadCollections(
      collectionMetadataList: List<CollectionMetadata>): Observable<List<Resource<StickerCollection>>> {
    val predicate = object : StringFilter {
      override fun accept(id: String?): Boolean {
        return if (id == null) {
          true
        } else {
          // first throws when no metadata entry has this id, and toInt throws for a non-numeric
          // id; either exception leaves accept uncaught.
          val collectionMetaData = collectionMetadataList.first { it.collectionId == id.toInt() }
          collectionMetaData.shouldRemove()
        }
      }
    }

    // getStickerCollections is called right away to build the observable, but andThen subscribes
    // to it only after every check completes; an error during cleaning skips the load and goes
    // downstream.
    return clearUnreliableCollections(collectionMetadataList).andThen(
        stickerCollectionRepository.getStickerCollections(collectionMetadataList, predicate))
  }

  inner class ReliabilityCheckSubscriber(private val metadataList: List<CollectionMetadata>) :
      CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
      val deletionCompletable = ArrayList<Completable>()

      for (metadata in metadataList) {
        val checkReliabilityAndCleanIfNeededCompletable: Completable =
            reliabilityChecker.isCollectionReliable(metadata.collectionId).flatMapCompletable(
                ClearUpdateTimeMapper(metadata))

        deletionCompletable.add(checkReliabilityAndCleanIfNeededCompletable)
      }

      // concat runs the checks one after another in list order and stops at the first error, which
      // is passed to the emitter; an empty list completes at once.
      Completable.concat(deletionCompletable).subscribe(EmitterCompleteAction(emitter),
          Consumer<Throwable> { error -> emitter.onError(error) })
    }

    inner class ClearUpdateTimeMapper(private val metadata: CollectionMetadata) :
        Function<Boolean, CompletableSource> {
      override fun apply(isReliable: Boolean): CompletableSource {
        return if (isReliable) {
          Completable.complete()
        } else {
          // The update time is cleared as soon as apply runs, before concat subscribes to the
          // returned removal.
          stickerKeyboardPreferences.clearCollectionUpdateTime(metadata.collectionId)

          stickerCollectionRepository.removeStickerCollection(metadata.collectionId)
        }
      }
    }
  }

  class EmitterCompleteAction(private val emitter: CompletableEmitter) : Action {
    override fun run() {
      emitter.onComplete()
    }
  }

  /**
   * Checks the cleaning conditions for specific collection.
   */
  private fun CollectionMetadata.shouldRemove(): Boolean {
    // Example: a collection updated 31 days ago with exclusive codes ["de"] is removed only on a
    // device whose country code is "DE" or "de". With null or empty codes it is removed in any
    // country.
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
    // The comparison is strict, so a collection exactly thirty days old is not yet outdated.
    val isTimeToClean = currentTimestamp - collectionUpdateTime > cacheDuration

    return isTimeToClean
  }

  private fun isAvailable(metaData: CollectionMetadata) =
      isInLocalCountry(metaData) || hasNoExclusiveCountries(metaData)

  private fun hasNoExclusiveCountries(it: CollectionMetadata) =
      it.exclusiveCountryCodes.isNullOrEmpty()

  private fun isInLocalCountry(metaData: CollectionMetadata): Boolean {
    val currentCountry = CountryCodeProvider.getCountryCode(context)
    // Null codes give false here, so availability then depends only on hasNoExclusiveCountries.
    return metaData.exclusiveCountryCodes?.any {
      // Both sides are lowercased, so country codes match regardless of case.
      currentCountry.lowercase() == it.lowercase()
    } ?: false
  }
}
