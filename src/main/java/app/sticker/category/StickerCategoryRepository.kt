/*
 * Builds the keyboard's category stream and, when asked, refreshes the stored categories in the
 * background. getStickerCategories may start refreshCategories, which fetches, maps, filters and
 * saves remote categories through the local data source. It then returns the combined bundled and
 * stored lists, each reordered by primaryFirst. The refresh and the returned stream share nothing
 * but the local data source, so fresh data reaches callers through that source's own emissions.
 */
package app.sticker.category

import android.annotation.SuppressLint
import android.app.Application
import app.sticker.apptype.StickerAppTypeChecker
import app.sticker.config.RemoteConfigManager
import app.sticker.resource.Resource
import app.sticker.resource.StringFilter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import net.elvalia.stickerkeyboardlib.StickerKeyboard
import net.elvalia.stickerkeyboardlib.data.StickerCategory
import net.elvalia.stickerkeyboardlib.data.asset.category.AssetCategoryDataSource
import net.elvalia.stickerkeyboardlib.data.db.category.LocalCategoryDataSource
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences
import net.elvalia.stickerkeyboardlib.data.remote.StickerService
import net.elvalia.stickerkeyboardlib.data.remote.category.RemoteCategoryDataSource

/**
 * The keyboard's categories: the bundled ones merged with those last fetched from the sticker service (see
 * CategoryMerger), the primary category from remote config first. When the filter accepts the service's url, the
 * categories are fetched again and stored, and the stored ones are emitted anew.
 */
class StickerCategoryRepository(
    private val application: Application,
    private val assetCategoryDataSource: AssetCategoryDataSource,
    private val remoteCategoryDataSource: RemoteCategoryDataSource,
    private val localCategoryDataSource: LocalCategoryDataSource,
    private val stickerKeyboardPreferences: StickerKeyboardPreferences,
    private val remoteConfigManager: RemoteConfigManager
) {

    fun getStickerCategories(refreshFilter: StringFilter): Observable<Resource<List<StickerCategory>>> {
        // The filter decides on each call whether to refresh. The refresh starts before the stream
        // is built and is not tied to its subscription, so disposing the returned observable does
        // not stop it.
        if (refreshFilter.accept(StickerService.BASE_URL)) {
            refreshCategories()
        }
        // The first item is always a loading resource with no data, and each combined list then
        // becomes a success. An error becomes one error resource, and the stream completes after
        // it.
        return CategoryMerger.factory.combine(
            assetCategoryDataSource.getStickerCategories(application),
            localCategoryDataSource.getStickerCategories()
        )
            .map { Resource.INSTANCE.success(primaryFirst(it)) }
            .onErrorReturn { Resource.INSTANCE.error<List<StickerCategory>>(null, it) }
            .startWith(Resource.INSTANCE.loading<List<StickerCategory>>(null))
    }

    @SuppressLint("CheckResult")
    private fun refreshCategories() {
        // Runs on the io scheduler. Categories whose available app types do not contain this app's
        // type are dropped before the save.
        remoteCategoryDataSource.fetchCategories()
            .map { remote ->
                RemoteCategoryMapper.INSTANCE.mapAll(remote)
                    .filter { StickerAppTypeChecker.containsAppType(it.availableAppTypes) }
            }
            .flatMapCompletable { localCategoryDataSource.saveCategories(it) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The update time is written only after the save completes. A failed fetch or save
                // goes to the error reporter and leaves the time unchanged.
                stickerKeyboardPreferences.setServiceUpdateTime(System.currentTimeMillis())
            }, {
                StickerKeyboard.reportError(it)
            })
    }

    private fun primaryFirst(categories: List<StickerCategory>): List<StickerCategory> {
        // Example: ids 3, 7, 9 with primary 7 give 7, 3, 9. A null config id, or no matching
        // category, returns the list as it is. Removal is by identity, so another entry with the
        // same id keeps its place.
        val primaryCategoryId = remoteConfigManager.primaryCategoryId ?: return categories
        val primary = categories.firstOrNull { it.categoryId == primaryCategoryId } ?: return categories
        return listOf(primary) + categories.filter { it !== primary }
    }
}
