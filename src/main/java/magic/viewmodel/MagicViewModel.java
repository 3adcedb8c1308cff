/*
 * Turns style data and per-style processing results into LiveData for the screen that shows the
 * style list. The constructor subscribes to magicDataLoader's item stream; each Resource is turned
 * into a fresh list of item view states and posted to itemStates on the main thread. Selection is
 * a flag kept on those item view states. processBitmap marks an item selected and runs it through
 * downloadUseCase, posting each resulting MagicState to downloadState while keeping the current
 * dialog flag. setDialogShowing and onFilterResult rewrite that state through copy, and onCleared
 * disposes every subscription collected in one CompositeDisposable.
 */
package magic.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvalia.imagefilterlib.PresetFilterConfig;
import com.elvalia.magiclib.downloader.client.MagicDownloaderClient;
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem;
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse;
import com.elvalia.magiclib.ui.magic.MagicAdsConfig;

import app.ads.AdHelper;
import app.resource.Resource;
import app.filter.state.FilterFragmentResultData;
import magic.cache.MagicLoader;
import magic.cache.file.FileCache;
import magic.cache.state.MagicState;
import app.magic.MagicDataProvider;
import app.magic.json.market.MarketEntity;
import app.magic.toolbar.MagicAdsViewState;
import app.magic.toolbar.MagicFragmentViewState;
import app.magic.toolbar.MagicItemViewState;
import app.magic.toolbar.ToolbarViewState;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class MagicViewModel extends AndroidViewModel {

    public final Application application;
    public final CompositeDisposable disposables;
    /**
     * The selection lives inside the MagicItemViewState objects of this list, so markSelected
     * changes them in place and then reposts to notify observers.
     */
    public final MutableLiveData<MagicFragmentViewState> itemStates;
    public final MutableLiveData<ToolbarViewState> adsConfigState;
    /**
     * Only the Started, Ready and Error kinds of MagicState are handled when it is rewritten; any
     * other kind throws NoWhenBranchMatchedException.
     */
    public final MutableLiveData<MagicState> downloadState;
    public final MutableLiveData<MagicAdsViewState> adsConfigEvents;
    public final MagicDataProvider magicDataLoader;
    public final MagicDownloaderClient downloaderClient;
    public final FileCache downloadRepository;
    public final MagicLoader downloadUseCase;

    /**
     * Reset to the default config, with 15 as its fifth argument, on every processBitmap call and
     * whenever a filter result carries no config.
     */
    public PresetFilterConfig presetFilterConfig;
    public MagicAdsConfig magicAdsConfig;
    /**
     * Only read in toItemStates, so a change affects only lists built from later emissions, not
     * view states already posted.
     */
    public boolean adsEnabled;

    public MagicViewModel(Application app) {
        super(app);

        application = app;
        disposables = new CompositeDisposable();
        itemStates = new MutableLiveData<>();
        // Starts with a default config so that setAdsConfig always finds a value to copy rather
        // than posting null.
        adsConfigState = new MutableLiveData<>(new ToolbarViewState(new MagicAdsConfig(false, false, 3, null)));
        downloadState = new MutableLiveData<>();
        adsConfigEvents = new MutableLiveData<>();

        magicDataLoader = MagicDataProvider.companion.getInstance(app);
        downloaderClient = new MagicDownloaderClient(app);
        downloadRepository = new FileCache(app);
        downloadUseCase = new MagicLoader(downloaderClient, downloadRepository);

        presetFilterConfig = new PresetFilterConfig(null, null, null, null, 15, null);
        magicAdsConfig = new MagicAdsConfig(false, false, 3, null);
        adsEnabled = true;

        // Every emission replaces the whole list. An emission whose Resource has no data still
        // posts its status, with an empty list, and any earlier selection is lost because
        // toItemStates builds new unselected view states.
        Disposable disposable = magicDataLoader.observeMagicItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<MagicItemViewState> itemViewStateList = toItemStates(response);
                    MagicFragmentViewState
                            magicFragmentViewState = new MagicFragmentViewState(
                            response.getStatus(),
                            itemViewStateList
                    );

                    // setValue needs the main thread, which observeOn above provides.
                    itemStates.setValue(magicFragmentViewState);
                });

        disposables.add(disposable);
    }

    /**
     * Wraps each MagicItem unselected, with the current adsEnabled flag. A null response or null
     * item list gives an empty list; for example, a response with three items gives three view
     * states, all with selection false.
     */
    public final List<MagicItemViewState> toItemStates(Resource<MagicResponse> resource) {
        List<MagicItemViewState> itemStateList = new ArrayList<>();

        MagicResponse response = resource.getData();
        if (response != null) {
            List<MagicItem> itemList = response.getMagicItems();
            if (itemList != null) {
                for (MagicItem item : itemList) {
                    MagicItemViewState itemViewState = new MagicItemViewState(item, false, adsEnabled, null);
                    itemStateList.add(itemViewState);
                }
            }
        }

        return itemStateList;
    }

    public final PresetFilterConfig getPresetFilterConfig() {
        return presetFilterConfig;
    }

    public final LiveData<ToolbarViewState> getAdsConfigState() {
        return adsConfigState;
    }

    public final LiveData<MagicAdsViewState> getAdsConfigEvents() {
        return adsConfigEvents;
    }

    public final LiveData<MagicState> getDownloadStateLiveData() {
        return downloadState;
    }

    public final LiveData<MagicFragmentViewState> getItemStatesLiveData() {
        return itemStates;
    }

    public final MagicFragmentViewState getItemStatesValue() {
        return itemStates.getValue();
    }

    /**
     * Returns the first selected entry in list order, or null when no list has been posted yet or
     * nothing is selected.
     */
    public final MagicItemViewState getSelectedItem() {
        MagicFragmentViewState magicFragmentViewState = itemStates.getValue();
        if (magicFragmentViewState == null) return null;

        List<MagicItemViewState> itemViewStateList = magicFragmentViewState.getItemViewStates();
        for (MagicItemViewState viewState : itemViewStateList) {
            if (viewState.isSelectedState()) {
                return viewState;
            }
        }

        return null;
    }

    /**
     * Falls back to "unknown" when there is no selection or the selected item or its style id is
     * null.
     */
    public final String getSelectedStyleId() {
        MagicItemViewState selectedItem = getSelectedItem();
        if (selectedItem != null) {
            MagicItem selectedMagicItem = selectedItem.getMagicItem();
            if (selectedMagicItem != null) {
                String styleId = selectedMagicItem.getStyleId();
                if (styleId != null) {
                    return styleId;
                }
            }
        }

        return "unknown";
    }

    /**
     * Only a Ready state gives a path; it is looked up in the file cache by the item's style id,
     * and every other state, or no state, gives null.
     */
    public final String getDownloadedPath() {
        MagicState value = downloadState.getValue();
        if (value instanceof MagicState.Ready) {
            return downloadRepository.getCachedPath(((MagicState.Ready) value).getItem().getStyleId());
        }

        return null;
    }

    /**
     * Items are matched by style id. For example, with items A, B and C, selecting B sets their
     * flags to false, true and false. Because Objects.equals is used, items with a null style id
     * also match a selected item whose style id is null.
     */
    public final void markSelected(MagicItemViewState magicItemViewState) {
        MagicFragmentViewState value = getItemStatesValue();
        if (value != null) {
            List<MagicItemViewState> itemViewStateList = value.getItemViewStates();
            for (MagicItemViewState item : itemViewStateList) {
                boolean isSelected = Objects.equals(
                        item.getMagicItem().getStyleId(),
                        magicItemViewState.getMagicItem().getStyleId()
                );

                item.setSelected(isSelected);
            }

            // The reposted state is a copy of value built over the same list, now changed, so
            // observers are notified again.
            itemStates.setValue(MagicFragmentViewState.copy$default(value, null, value.getItemViewStates(), 1, null));
        }
    }

    /**
     * Does nothing when no item is selected.
     */
    public final void processSelected(Bitmap originalBitmap) {
        MagicItemViewState magicItemViewState = getSelectedItem();
        if (magicItemViewState != null) {
            processBitmap(
                    originalBitmap,
                    magicItemViewState
            );
        }
    }

    /**
     * Order matters: the filter config is reset and the item is marked selected before the loader
     * is cleared and the new observation starts, so getSelectedItem already returns this item
     * while its states arrive.
     */
    public final void processBitmap(Bitmap originalBitmap, MagicItemViewState magicItemViewState) {
        presetFilterConfig = new PresetFilterConfig(null, null, null, null, 15, null);

        markSelected(magicItemViewState);
        downloadUseCase.clearAll();

        CompositeDisposable disposables = this.disposables;
        Disposable disposable = downloadUseCase.observeMagicItem(
                originalBitmap,
                magicItemViewState.getMagicItem()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Carry the dialog flag of the current state over to the new state
                    MagicState newState = response;
                    // Without a current state, the response is posted as is. Otherwise only the
                    // dialog flag is taken over; the response keeps its other fields.
                    MagicState currentState = downloadState.getValue();
                    // When a current state exists, only its dialog flag is carried into the
                    // response. For example, if the current state shows the dialog and a Ready
                    // arrives with the flag false, the posted Ready has the flag true.
                    if (currentState != null) {
                        if (response instanceof MagicState.Error) {
                            newState = ((MagicState.Error) response).copy(response.getItem(), currentState.isDialogShowing(), ((MagicState.Error) response).getError());
                        } else if (response instanceof MagicState.Ready) {
                            newState = ((MagicState.Ready) response).copy(response.getItem(), currentState.isDialogShowing(), ((MagicState.Ready) response).getMagicCachedFilePath());
                        } else {
                            if (!(response instanceof MagicState.Started)) {
                                throw new NoWhenBranchMatchedException();
                            }

                            newState = ((MagicState.Started) response).copy(response.getItem(), currentState.isDialogShowing());
                        }
                    }

                    // The state is posted before the market bookkeeping below, so observers see
                    // Ready first.
                    downloadState.setValue(newState);
                    MagicItem item = magicItemViewState.getMagicItem();
                    // A market style is marked as downloaded on its first Ready. The in-memory
                    // flag is set at once, so later Ready states for the same item skip this
                    // block. The database insert runs on the io scheduler, and its errors are
                    // swallowed by the empty error handler.
                    if (response instanceof MagicState.Ready && item.isInMarket() && !item.isDownloaded()) {
                        // a market style counts as downloaded once it has been used
                        item.setDownloaded(true);
                        disposables.add(Completable.fromAction(() -> magicDataLoader.marketDao.insert(new MarketEntity(item.getStyleId())))
                                .subscribeOn(Schedulers.io()).subscribe(() -> { }, throwable -> { }));
                    }
                });

        disposables.add(disposable);
    }

    public final void setAdsEnabled(boolean adsEnabled) {
        this.adsEnabled = adsEnabled;
    }

    @Override
    protected void onCleared() {
        // Stops the item stream from the constructor, every processBitmap subscription and any
        // pending market insert.
        disposables.dispose();
        super.onCleared();
    }

    public final void setAdsConfig(MagicAdsConfig magicAdsConfig) {
        // A null config is replaced by the same default used at construction: both flags false,
        // with 3 as the third argument.
        if (magicAdsConfig == null) {
            magicAdsConfig = new MagicAdsConfig(false, false, 3, null);
        }

        this.magicAdsConfig = magicAdsConfig;
        // Every call posts a new event, even when the config equals the previous one. The toolbar
        // state is then copied with the new config.
        adsConfigEvents.setValue(new MagicAdsViewState(magicAdsConfig));

        ToolbarViewState state = adsConfigState.getValue();
        this.adsConfigState.setValue(state != null ? state.copy(this.magicAdsConfig) : null);
    }

    public final boolean shouldShowAds() {
        // Ads are shown only when the pro check is false and the current config enables the
        // banner.
        return !AdHelper.isProEnabled(getApplication()) && magicAdsConfig.isBannerEnabled();
    }

    /**
     * Rewrites only the dialog flag of the current state. When no state exists, null is posted
     * again.
     */
    public final void setDialogShowing(boolean isDialogShowing) {
        MagicState state = downloadState.getValue();
        MagicState newState = null;
        if (state != null) {
            if (state instanceof MagicState.Error) {
                newState = ((MagicState.Error) state).copy(state.getItem(), isDialogShowing, ((MagicState.Error) state).getError());
            } else if (state instanceof MagicState.Ready) {
                newState = ((MagicState.Ready) state).copy(state.getItem(), isDialogShowing, ((MagicState.Ready) state).getMagicCachedFilePath());
            } else {
                if (!(state instanceof MagicState.Started)) {
                    throw new NoWhenBranchMatchedException();
                }

                newState = ((MagicState.Started) state).copy(state.getItem(), isDialogShowing);
            }
        }

        downloadState.setValue(newState);
    }

    /**
     * A missing config resets to the default. The saved bitmap path is applied only when the
     * current state is Ready; otherwise downloadState is left unchanged.
     */
    public final void onFilterResult(FilterFragmentResultData filterFragmentResultData) {
        PresetFilterConfig config = filterFragmentResultData.getPresetFilterConfig();
        this.presetFilterConfig = (config == null)
                ? new PresetFilterConfig(null, null, null, null, 15, null)
                : config;

        MagicState value = downloadState.getValue();
        if (value != null && value instanceof MagicState.Ready) {
            // Item and dialog flag are kept from value; only the saved bitmap path changes.
            downloadState.setValue(
                    ((MagicState.Ready) value).copy(
                            value.getItem(),
                            value.isDialogShowing(),
                            filterFragmentResultData.getBitmapSavedPath()
                    )
            );
        }
    }
}
