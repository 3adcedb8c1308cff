/*
 * Loads sticker categories once at construction, publishes each emitted resource as a tab view
 * state, and tracks the selected tab so that collections under a newly chosen tab are recorded as
 * seen. The constructor wires the database, remote service, preferences and three category data
 * sources into a repository and loader. It then subscribes on an IO thread and delivers on the
 * main thread. Each emission is paired with badge ids computed from the seen flags in preferences,
 * plus the pro flag read at start.
 */
package app.sticker.tabs;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.AdHelper;
import app.sticker.collection.StickerCategoryLoader;
import app.sticker.resource.Resource;
import app.sticker.category.StickerCategoryRepository;
import app.sticker.config.RemoteConfigManager;
import app.sticker.util.view.RxExtensionsKt;
import app.sticker.viewmodel.DisposableViewModel;

import com.elvalia.adlib.AdNative;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import net.elvalia.stickerkeyboardlib.data.StickerCategory;
import net.elvalia.stickerkeyboardlib.data.asset.category.AssetCategoryDataSource;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.db.category.LocalCategoryDataSource;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;
import net.elvalia.stickerkeyboardlib.data.remote.ServiceProvider;
import net.elvalia.stickerkeyboardlib.data.remote.StickerService;
import net.elvalia.stickerkeyboardlib.data.remote.category.RemoteCategoryDataSource;

public final class StickerTabsViewModel extends DisposableViewModel {

    /**
     * Held only for callers through getNativeAd and setNativeAd; nothing in this class reads it.
     */
    public AdNative nativeAd;

    public final StickerKeyboardDatabase database;

    public final RemoteConfigManager networkChecker;

    public final StickerService stickerService;

    public final StickerKeyboardPreferences preferences;
    public final AssetCategoryDataSource assetCategoryDataSource;
    public final RemoteCategoryDataSource remoteCategoryDataSource;
    public final LocalCategoryDataSource localCategoryDataSource;

    /**
     * -1 means no tab has been selected yet; selectTab treats that as the first selection.
     */
    public int selectedPosition;

    /**
     * Read once at construction and passed into every view state emitted afterwards.
     */
    public final boolean userPro;

    public final StickerCategoryRepository stickerCategoryRepository;

    public final StickerCategoryLoader stickerCategoryUsecase;

    public final MutableLiveData<StickerKeyboardViewState> categoryViewStateLiveData;
    public final MutableLiveData<Integer> selectedTabLiveData;

    public StickerTabsViewModel(Application application) {
        super(application);
        database = DBServiceLocator.INSTANCE.getDatabase(getApplication());
        networkChecker = new RemoteConfigManager();
        stickerService = ServiceProvider.INSTANCE.getStickerService();
        preferences = new StickerKeyboardPreferences(application);
        assetCategoryDataSource = new AssetCategoryDataSource();
        remoteCategoryDataSource = new RemoteCategoryDataSource(stickerService);
        localCategoryDataSource = new LocalCategoryDataSource(database.getStickerCategoryDao());
        selectedPosition = -1;
        userPro = AdHelper.isProEnabled(application);
        stickerCategoryRepository = new StickerCategoryRepository(
                application,
                assetCategoryDataSource,
                remoteCategoryDataSource,
                localCategoryDataSource,
                preferences,
                networkChecker);
        stickerCategoryUsecase = new StickerCategoryLoader(stickerCategoryRepository, preferences, networkChecker);
        categoryViewStateLiveData = new MutableLiveData<>();
        selectedTabLiveData = new MutableLiveData<>();

        // The subscription joins the inherited disposables, so onCleared disposes it. Every
        // emitted resource, including loading and error ones, replaces the current view state.
        RxExtensionsKt.plusAssign(getDisposables(), stickerCategoryUsecase.loadStickerCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> categoryViewStateLiveData.setValue(new StickerKeyboardViewState(
                        it,
                        computeNewBadgeCategories(it),
                        userPro))));
    }

    public final AdNative getNativeAd() {
        return nativeAd;
    }

    /**
     * A category is badged when any of its collections is flagged new and that collection is not
     * marked seen in preferences. For example, category 7 with one new seen collection and one new
     * unseen collection yields [7]. Only a SUCCESS resource produces ids; any other status gives
     * an empty list.
     */
    public final List<Integer> computeNewBadgeCategories(Resource<List<StickerCategory>> remoteStickerCategoryResource) {
        switch (remoteStickerCategoryResource.getStatus()) {
            case SUCCESS: {
                ArrayList<Integer> tempList = new ArrayList<>();

                for (StickerCategory stickerCategory : remoteStickerCategoryResource.getData()) {
                    int categoryId = stickerCategory.getCategoryId();

                    boolean containsUnSeen = false;
                    for (CollectionMetadata collectionMetadata : stickerCategory.getCollectionMetadataList()) {
                        if (collectionMetadata.isNew() && !isCollectionSeen(collectionMetadata.getCollectionId())) {
                            containsUnSeen = true;
                        }
                    }

                    if (containsUnSeen) {
                        tempList.add(categoryId);
                    }
                }

                return tempList;
            }
            case ERROR:
            case LOADING:
                return new ArrayList<>();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final LiveData<Integer> getSelectedTabLiveData() {
        return selectedTabLiveData;
    }

    public final LiveData<StickerKeyboardViewState> getCategoryViewStateLiveData() {
        return categoryViewStateLiveData;
    }

    public final boolean isCollectionSeen(int collectionId) {
        return preferences.isNewCollectionSeen(collectionId);
    }

    public final void setNativeAd(AdNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Marks the collections of the newly selected tab as seen and publishes the previously selected position.
     */
    public final void selectTab(int position) {
        // Reselecting the current position does nothing, so repeated callbacks for one tab neither
        // mark collections nor republish.
        if (selectedPosition == position) {
            return;
        }

        // On the first selection the position is only recorded. Later, the new position's
        // collections are marked seen, if a view state exists, and the old position is published.
        // For example, selecting 0 then 2 stores 0 the first time; the second call marks tab 2's
        // collections, publishes 0, and stores 2.
        if (selectedPosition != -1) {
            StickerKeyboardViewState categoryViewState = categoryViewStateLiveData.getValue();
            if (categoryViewState != null) {
                // The position counts the ad tab, as in the view state's built list, so selecting
                // the ad tab marks nothing.
                for (Integer collectionId : categoryViewState.getCollectionIds(position)) {
                    markCollectionSeen(collectionId);
                }
            }

            selectedTabLiveData.setValue(selectedPosition);
        }

        selectedPosition = position;
    }

    /**
     * Writes the flag that isCollectionSeen reads; badge ids in the current view state stay as
     * they were until the loader emits again.
     */
    public final void markCollectionSeen(int collectionId) {
        preferences.setNewCollectionSeen(collectionId);
    }
}
