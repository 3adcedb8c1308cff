/*
 * Asks the repository for sticker categories and decides whether they are stale. The time since
 * the stored service update is compared with a fourteen-day window, and the result is wrapped in a
 * filter that gives the same answer for every URL it is asked about.
 */
package app.sticker.collection

import app.sticker.category.StickerCategoryRepository
import app.sticker.config.RemoteConfigManager
import app.sticker.resource.Resource
import app.sticker.resource.StringFilter
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import net.elvalia.stickerkeyboardlib.data.StickerCategory
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences

class StickerCategoryLoader(
    private val stickerCategoryRepository: StickerCategoryRepository,
    private val stickerKeyboardPreferences: StickerKeyboardPreferences,
    remoteConfigController: RemoteConfigManager
) {

  companion object {
    val cacheDuration = TimeUnit.DAYS.toMillis(14)
  }

  fun loadStickerCategories(): Observable<Resource<List<StickerCategory>>> {
    val serviceUpdateTime = stickerKeyboardPreferences.getServiceUpdateTime()
    val cacheThreshold = System.currentTimeMillis() - serviceUpdateTime
    // The comparison is strict, so data exactly fourteen days old still counts as fresh.
    val isStale = cacheThreshold > cacheDuration

    val staleFlagPredicate = StaleFlagPredicate(isStale)

    return stickerCategoryRepository.getStickerCategories(staleFlagPredicate)
  }

  class StaleFlagPredicate(private val stale: Boolean) : StringFilter {
    /**
     * The URL is ignored, so every request the repository checks gets the same stale flag.
     */
    override fun accept(url: String?): Boolean {
      return stale
    }
  }
}
