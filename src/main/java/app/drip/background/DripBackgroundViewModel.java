/*
 * Loads background data off the main thread, turns it into a list of item view states with a None
 * entry at index 0, and publishes the list, the categories, the current selection and newly ready
 * items through LiveData. Selecting an item marks it in the shared list, publishes a
 * BackgroundListItemInfo and starts one of three result loaders, chosen by the item's origin. Each
 * result is written into the matching item and the list is republished. Selection and result
 * handling read the current view state, which throws until the first load has delivered, so that
 * load must come first. All subscriptions sit in one CompositeDisposable, which onCleared
 * disposes.
 */
package app.drip.background;

import kotlin.collections.CollectionsKt;
import android.app.Application;

import androidx.lifecycle.LiveData;

import com.elvalia.deeplinklib.model.DeepLinkResult;
import com.elvalia.imagedriplib.view.background.zalvevex.BackgroundDataLoader;
import com.elvalia.imagedriplib.view.background.model.BackgroundDataModel;
import com.elvalia.imagedriplib.view.background.model.BackgroundDataWrapper;
import com.elvalia.japperlib.data.Status;

import androidx.lifecycle.MutableLiveData;

import app.cache.file.FileBox;
import app.drip.ColorRes;
import background.download.BackgroundFileLoader;
import app.drip.filebox.FileBoxFactory;
import background.item.BackgroundItemViewConfiguration;
import background.item.BackgroundItemViewState;
import background.item.BackgroundSelectionMode;
import background.item.ImageBackgroundItemViewState;
import background.item.NoneBackgroundItemViewState;
import background.list.BackgroundItemHolder;
import background.list.BackgroundListItemInfo;
import app.background.result.BackgroundResult;
import app.background.result.DefaultResultLoader;
import app.background.result.FileBoxResultLoader;
import app.background.result.SegmentedResultLoader;
import segmentation.runner.SegmentationRunner;
import zalvevex.cache.ZalvevexCache;
import zalvevex.result.Result2;
import e.i.picasso.PicassoProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DripBackgroundViewModel extends androidx.lifecycle.AndroidViewModel {

  /**
   * File box used by the background file loader and Picasso; destroyed in onCleared.
   */
  public final FileBox imageStorage;
  /**
   * File box given to the network cache built in the constructor.
   */
  public final FileBox remoteStorage;
  public final ZalvevexCache networkClient;

  public final BackgroundDataLoader backgroundDataLoader;
  public final BackgroundFileLoader backgroundRepository;

  public final SegmentedResultLoader assetSegmentationUseCase;
  public final FileBoxResultLoader remoteSegmentationUseCase;
  public final DefaultResultLoader noneSegmentationUseCase;
  public final io.reactivex.disposables.CompositeDisposable disposables;

  /**
   * Index into the current item list of the selected item, where 0 is the None entry; -1 means
   * nothing is selected yet.
   */
  public int selectedPosition;

  public final MutableLiveData<ImageBackgroundViewState> viewStateLiveData;
  public final LiveData<ImageBackgroundViewState> getViewStateLiveData() {
    return viewStateLiveData;
  }

  public final MutableLiveData<BackgroundCategoryViewState> categoryViewStateLiveData;
  public final LiveData<BackgroundCategoryViewState> getCategoryViewStateLiveData() {
    return categoryViewStateLiveData;
  }

  public final MutableLiveData<BackgroundListItemInfo> selectionLiveData;
  public final LiveData<BackgroundListItemInfo> getSelectionLiveData() {
    return selectionLiveData;
  }

  public final MutableLiveData<BackgroundItemHolder> newItemLiveData;
  public final LiveData<BackgroundItemHolder> getNewItemLiveData() {
    return newItemLiveData;
  }

  /**
   * Style passed to every item view state that buildViewState creates.
   */
  public BackgroundItemViewConfiguration backgroundStyle;
  public final BackgroundItemViewConfiguration getBackgroundStyle() {
    return backgroundStyle;
  }

  public DripBackgroundViewModel(
      SegmentationRunner segmentationLoader,
      DeepLinkResult.DripDeepLinkData dripDeepLinkData,
      Application app) {
    super(app);
    Intrinsics.checkParameterIsNotNull(segmentationLoader, "segmentationLoader");
    Intrinsics.checkParameterIsNotNull(dripDeepLinkData, "dripDeepLinkData");
    Intrinsics.checkParameterIsNotNull(app, "app");

    this.imageStorage = FileBoxFactory.INSTANCE.createWeeklyFileBox(app);
    this.remoteStorage = FileBoxFactory.INSTANCE.createDailyFileBox(app);
    ZalvevexCache.CacheBuilder cacheBuilder = new ZalvevexCache.CacheBuilder(app);
    cacheBuilder.withFileBox(remoteStorage);
    networkClient = cacheBuilder.build();

    backgroundDataLoader = new BackgroundDataLoader(networkClient, app.getApplicationContext());
    backgroundRepository = new BackgroundFileLoader(imageStorage);

    assetSegmentationUseCase = new SegmentedResultLoader(segmentationLoader);
    remoteSegmentationUseCase = new FileBoxResultLoader(segmentationLoader, backgroundRepository);
    noneSegmentationUseCase = new DefaultResultLoader(segmentationLoader);


    disposables = new io.reactivex.disposables.CompositeDisposable();
    viewStateLiveData = new MutableLiveData<>();
    categoryViewStateLiveData = new MutableLiveData<>();
    selectionLiveData = new MutableLiveData<>();
    newItemLiveData = new MutableLiveData<>();

    // Starting at -1 makes the first successful load select index 0.
    selectedPosition = -1;
    BackgroundSelectionMode.SizedSelectionMode selectionMode = new BackgroundSelectionMode.SizedSelectionMode(
        androidx.core.content.ContextCompat.getColor(app.getApplicationContext(), ColorRes.color_blue), 0, 2, null);
    backgroundStyle = new BackgroundItemViewConfiguration(
        0, 0, 0, 0, selectionMode,  0, 47, null);

    // Picasso is set up with the same file box as the background file loader and with an error
    // listener that does nothing.
    PicassoProvider.initializeWithOptions(app, imageStorage, e.i.picasso.NoOpErrorListener.instance);

    // Data is loaded on the io scheduler and handled on the main thread, which LiveData.setValue
    // requires.
    disposables.add(
            backgroundDataLoader
                    .loadBackgroundData()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                            new io.reactivex.functions.Consumer<Result2<BackgroundDataWrapper>>() {
                                        @Override
                                        public final void accept(Result2<BackgroundDataWrapper> result) {
                                            //Build and update backgrounds
                                            ImageBackgroundViewState viewState =
                                                    buildViewState(result);
                                            // The new state must be published before any selection
                                            // below, because selectBackground and
                                            // selectDeepLinkBackground read it back through
                                            // getCurrentViewState.
                                            viewStateLiveData.setValue(viewState);

                                            //Build and update categories
                                            BackgroundDataWrapper data = result.getData();
                                            // Without data, as on a failed load, an empty wrapper
                                            // is used, since BackgroundCategoryViewState rejects
                                            // null.
                                            if (data == null) {
                                                data = BackgroundDataWrapper.Companion.empty();
                                            }

                                            categoryViewStateLiveData.setValue(
                                                    new BackgroundCategoryViewState(data)
                                            );

                                            // On success, index 0 is selected first when no
                                            // selection within the new list exists;
                                            // buildViewState always puts the None item there. A
                                            // deep-link match at another index then replaces that
                                            // selection.
                                            if (result.isSuccess()) {
                                                // Example: a previous selection at 3 in a new list
                                                // of 5 is kept with no reload, because
                                                // buildViewState already marked index 3; with -1, or
                                                // with a list of 3, index 0 is selected through
                                                // selectBackground.
                                                if (selectedPosition < 0 || selectedPosition >= viewState.getBackgroundItems().size()) {
                                                    selectBackgroundDefaults$default(DripBackgroundViewModel.this,
                                                            0,
                                                            CollectionsKt.first(viewState.getBackgroundItems()),
                                                            false,
                                                            4, (Object) null);
                                                }
                                                // Runs on every successful emission; it changes
                                                // nothing when the deep-link id is absent, unmatched
                                                // or already selected.
                                                DripBackgroundViewModel.this.selectDeepLinkBackground(dripDeepLinkData);
                                            }

                                        }
                                    }

                    )
    );
  }

  /**
   * Applies the default for fromDeeplink: bit 4 of mask forces it to false, otherwise the given
   * value goes to selectBackground unchanged.
   */
  public static void selectBackgroundDefaults$default(
      DripBackgroundViewModel viewModel,
      int position, BackgroundItemViewState itemViewState, boolean fromDeeplink, int mask, Object marker) {
    if ((mask & 4) != 0) {
      fromDeeplink = false;
    }

    viewModel.selectBackground(position, itemViewState, fromDeeplink);
  }

  /**
   * Builds a fresh list every time: the None item with an empty data model, then one image item
   * per data model in wrapper order; a null wrapper or null model list leaves only the None item.
   * Each item is then marked selected only if its index equals selectedPosition, e.g.
   * selectedPosition 2 marks the second image item. The state carries -1 as changed position and
   * the result's status.
   */
  public final ImageBackgroundViewState buildViewState(Result2<BackgroundDataWrapper> result) {
    List<BackgroundItemViewState> backgroundItems = new ArrayList<>();
    backgroundItems.add(
        new NoneBackgroundItemViewState(BackgroundDataModel.Companion.empty(), null, false,
            backgroundStyle));

    BackgroundDataWrapper wrapper = result.getData();
    Iterable items;
    if (wrapper != null) {
      items = wrapper.getBackgroundDataModelList();
      if (items != null) {
        for (BackgroundDataModel backgroundDataModel : (Iterable<BackgroundDataModel>) items) {
          backgroundItems.add(new ImageBackgroundItemViewState(backgroundDataModel, null, false,
                  backgroundStyle));
        }
      }
    }

    items = backgroundItems;
    int idx = 0;
    for (Object item : items) {
      // Guards against the index wrapping past Integer.MAX_VALUE.
      if (idx < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      ((BackgroundItemViewState) item).setSelected(idx == selectedPosition);
      ++idx;
    }

    //Backgrounds
    return new ImageBackgroundViewState(-1, backgroundItems, result.getStatus());
  }

  /**
   * Returns a new state holding the same changed position, status and list instance as the
   * published value (mask 7 keeps all three), so item changes made through it also alter the
   * published list. Throws a NullPointerException before the first view state is set.
   */
  public final ImageBackgroundViewState getCurrentViewState() {
    ImageBackgroundViewState value = viewStateLiveData.getValue();
    if (value == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      return ImageBackgroundViewState.copyDefaults$default(
          value, 0, (List) null, (Status) null,
          7, (Object) null);
    }
  }

  /**
   * Does nothing when the deep link has no background id; otherwise scans the items in order and
   * selects the first whose background id equals it, compared null-safely, with fromDeeplink true.
   */
  public final void selectDeepLinkBackground(DeepLinkResult.DripDeepLinkData dripDeepLinkData) {
    if (dripDeepLinkData.getBackgroundId() != null) {
      ImageBackgroundViewState viewState = getCurrentViewState();
      int position = 0;
      Iterator iter = viewState.getBackgroundItems().iterator();

      int selectedPosition = -1;
      while (true) {
        if (!iter.hasNext()) {
          break;
        } else if (Intrinsics.areEqual(
            ((BackgroundItemViewState) iter.next()).getBackgroundDataModel().getBackground().getBackgroundId(),
            dripDeepLinkData.getBackgroundId())) {
          selectedPosition = position;
          break;
        }
        ++position;
      }

      // getOrNull yields null for -1, so an unmatched id never reaches selectBackground.
      BackgroundItemViewState foundItem = CollectionsKt.getOrNull(viewState.getBackgroundItems(), selectedPosition);

      if (selectedPosition != -1 && foundItem != null) {
         selectBackground(selectedPosition, foundItem, true);
      }
    }
  }

  /**
   * Reports whether the last published selection is premium; false before any selection has been
   * published.
   */
  public final boolean isSelectionChanged() {
    BackgroundListItemInfo value = selectionLiveData.getValue();
    return value != null ? value.isSelectedPremium() : false;
  }

  /**
   * Disposing first stops pending load callbacks from reaching LiveData after the view model is
   * cleared; then the image file box is destroyed and the network cache reset.
   */
  @Override
  public void onCleared() {
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }

    imageStorage.destroy();
    networkClient.reset();
    super.onCleared();
  }

  /**
   * Loads the asset background through its segmentation loader on the io scheduler and hands the
   * result to updateSegmentation on the main thread.
   */
  public final void loadAssetBackground(ImageBackgroundItemViewState itemViewState) {
    disposables.add(assetSegmentationUseCase
            .load(itemViewState.getBackgroundDataModel().getBackground())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                    new io.reactivex.functions.Consumer<BackgroundResult.SegmentedResult>() {
                      @Override
                      public final void accept(BackgroundResult.SegmentedResult it) {
                        updateSegmentation(it);
                      }
                    }
            )
    );
  }

  /**
   * Same flow as loadAssetBackground, using the loader for the None item.
   */
  public final void loadNoneBackground(NoneBackgroundItemViewState itemViewState) {
    disposables.add(noneSegmentationUseCase
            .load(itemViewState.getBackgroundDataModel().getBackground())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                    new io.reactivex.functions.Consumer<BackgroundResult.DefaultResult>() {
                      @Override
                      public final void accept(BackgroundResult.DefaultResult it) {
                        updateSegmentation(it);
                      }
                    }
            )
    );
  }

  /**
   * Same flow, using the loader built with the background file loader, for remote items.
   */
  public final void loadRemoteBackground(ImageBackgroundItemViewState itemViewState) {
    disposables.add(remoteSegmentationUseCase
            .load(itemViewState.getBackgroundDataModel().getBackground())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new io.reactivex.functions.Consumer<BackgroundResult.FileBoxResult>() {
              @Override
              public final void accept(BackgroundResult.FileBoxResult it) {
                updateSegmentation(it);
              }
            })
    );
  }

  /**
   * Stores the result on every item whose background id equals the result's, mutating the shared
   * list, and records the last matching index. A new view state with that index as changed
   * position (-1 if none matched) and the same list is then published, so it names the item that
   * changed.
   */
  public final void updateSegmentation(BackgroundResult result) {
    ImageBackgroundViewState viewState = getCurrentViewState();
    int changedPosition = -1;
    int idx = 0;

    for (Object itemObject : viewState.getBackgroundItems()) {
      if (idx < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }

      BackgroundItemViewState itemViewState = (BackgroundItemViewState) itemObject;

      if (Intrinsics.areEqual(itemViewState.getBackgroundDataModel().getBackground().getBackgroundId(),
              result.getBackgroundItem().getBackgroundId())) {
        itemViewState.setBackgroundLoadResult(result);
        changedPosition = idx;
      }

      ++idx;
    }

    viewStateLiveData.setValue(new ImageBackgroundViewState(
            changedPosition,
            viewState.getBackgroundItems(),
            viewState.getStatus()
    ));
    // A ready result goes to newItemLiveData only when it belongs to the currently selected item;
    // results for items the user has since left only update the list.
    if (result.isReady() && changedPosition == selectedPosition) {
      newItemLiveData.setValue(
              new BackgroundItemHolder(viewState.getBackgroundItems().get(changedPosition)));
    }
  }

  /**
   * Reselecting the current position does nothing, so no load restarts. Selection is updated
   * before the load starts, so the result's position is later compared with the new
   * selectedPosition. Each origin's item is cast to the type its loader takes; any other origin
   * only changes the selection.
   */
  public final void selectBackground(int position, BackgroundItemViewState backgroundItemViewState, boolean fromDeeplink) {
    Intrinsics.checkParameterIsNotNull(backgroundItemViewState, "backgroundItemViewState");
    if (position != this.selectedPosition) {
      updateSelectedPosition(position, fromDeeplink);
      switch (backgroundItemViewState.getOrigin()) {
        case NONE:
          loadNoneBackground((NoneBackgroundItemViewState) backgroundItemViewState);
          break;
        case ASSET:
          loadAssetBackground((ImageBackgroundItemViewState) backgroundItemViewState);
          break;
        case REMOTE:
          loadRemoteBackground((ImageBackgroundItemViewState) backgroundItemViewState);
          break;
        default:
          break;
      }
    }
  }

  /**
   * Marks only the given index as selected and clears the new flag on its background, then
   * publishes the view state with the previous and new positions; e.g. moving from 0 to 3
   * publishes prev 0, new 3 and the fromDeeplink flag.
   */
  public final void updateSelectedPosition(int position, boolean fromDeeplink) {
    int prevPosition = selectedPosition;
    selectedPosition = position;

    ImageBackgroundViewState viewState = getCurrentViewState();
    int idx = 0;

    for (Object itemObject : viewState.getBackgroundItems()) {
      if (idx < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      BackgroundItemViewState itemViewState = (BackgroundItemViewState) itemObject;

      itemViewState.setSelected(idx == position);
      if (idx == position) {
        itemViewState.getBackgroundDataModel().getBackground().setNew(false);
      }
      ++idx;
    }

    selectionLiveData.setValue(
        new BackgroundListItemInfo(viewState, prevPosition, selectedPosition, fromDeeplink));
  }

}
