/*
 * Turns the repository's overlay responses into a list view state and keeps that state in a
 * BehaviorSubject that the view observes as a Flowable. Each list starts with one ViewItemState
 * row, followed by one FilterItemViewState per filter model. Later calls change those rows in
 * place and re-emit the same list, paired with an update event that names the affected index.
 * selectedIndex records the row picked last; it is read to build the next move or toggle event and
 * only then overwritten. Preview bitmaps and per-filter model updates arrive on io threads and are
 * observed on the main thread before they touch the state.
 */
package app.overlay.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ext.RxExtensionsKt;
import app.lib.filter.FilterRepository;
import app.filter.merge.FilterState.Idle;
import overlay.state.FilterItemViewState;
import overlay.state.OverlayItemState;
import overlay.state.OverlayListViewState;
import overlay.state.ViewItemState;
import overlay.event.OverlayListUpdateEvent.Clear;
import overlay.event.OverlayListUpdateEvent.ItemClicked;
import overlay.event.OverlayListUpdateEvent.ItemDeleted;
import overlay.event.OverlayListUpdateEvent.ItemFocused;
import overlay.event.OverlayListUpdateEvent.ItemMoved;
import overlay.event.OverlayListUpdateEvent.ItemSelected;
import overlay.event.OverlayListUpdateEvent.ItemToggled;
import overlay.event.OverlayListUpdateEvent.Show;
import app.filter.preview.PreviewManager;
import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import filter.apply.FilterValueMapper;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.PresetFilter;
import com.elvalia.imagefilterlib.ui.FilterValue;

import hu.akarnokd.rxjava2.schedulers.SharedScheduler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayListPresenter {
  public final Context context;
  public final FilterRepository imageFilterDataProvider;
  public final PreviewManager filterPreviewDataControl;

  /**
   * Holds the latest list state. New subscribers get it immediately, and getOverlayListState reads
   * it synchronously.
   */
  public final BehaviorSubject<OverlayListViewState> overlayItemViewStateSubject;
  public final CompositeDisposable disposables = new CompositeDisposable();

  /**
   * Zero-based position of the selected row in the current list, or -1 before any selection or
   * when selectItem finds no matching id.
   */
  public int selectedIndex = -1;
  /**
   * Wraps the io scheduler so that every getFilterObservable subscription made in
   * applyItemSelection shares one worker; release shuts it down.
   */
  public final SharedScheduler scheduler = new SharedScheduler(Schedulers.io());

  public OverlayListPresenter(Context context, FilterRepository imageFilterDataProvider) {
    this.context = context;
    this.imageFilterDataProvider = imageFilterDataProvider;
    this.filterPreviewDataControl = new PreviewManager(context);
    this.overlayItemViewStateSubject = BehaviorSubject.create();

    // While loading an empty list is shown, otherwise the received overlays
    Disposable disposable = imageFilterDataProvider.getFilterResponses()
        .map(OverlayResponseMapper.instance)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
          // Any status other than LOADING, errors included, falls to the default branch and
          // rebuilds the list from whatever data the response carries.
          switch (response.getStatus()) {
            case LOADING:
              emitEmptyState();
              break;
            default:
              // Null data becomes an empty list, so the emitted state still holds the leading
              // ViewItemState row.
              updateOverlayItems(response.getData() != null ? response.getData() : new ArrayList<>());
              break;
          }
        });

    // Tracked so that release disposes the repository subscription.
    RxExtensionsKt.addDisposable(disposables, disposable);
  }

  /**
   * Once the composite is disposed, any subscription added to it later is disposed at once, so the
   * presenter cannot be reused after this call.
   */
  public void release() {
    disposables.dispose();
    scheduler.shutdown();
  }

  /**
   * Before the first emission this returns a fresh empty state. After that it returns the live
   * list that the other methods mutate in place.
   */
  public OverlayListViewState getOverlayListState() {
    OverlayListViewState state = overlayItemViewStateSubject.getValue();
    return state != null ? state : OverlayListViewState.Companion.createEmpty();
  }

  /**
   * BUFFER keeps every emitted state for a slow consumer instead of dropping any. This matters
   * because consecutive emissions carry different update events for the same list.
   */
  public Flowable<OverlayListViewState> getOverlayListStateObservable() {
    return overlayItemViewStateSubject.toFlowable(BackpressureStrategy.BUFFER);
  }

  /**
   * Picks the value kind from the metadata range. Equal min and max give a single value of 0. Any
   * other range gives a progress value, computed by FilterValueMapper from the metadata and a
   * fresh default Progress, paired with 0.
   */
  public FilterValue createFilterValue(BaseFilterModel model) {
    FilterMetaDataModel metaData = model.getFilterMetaData();

    //single value filter
    if (metaData.getMinValue() == metaData.getMaxValue()) {
      return new FilterValue.Single(0f);
    }
    //progress value filter
    else {
      FilterValue.Progress progressModel = new FilterValue.Progress();
      float progressValue = FilterValueMapper.instance
          .computeProgressFromValue(metaData, progressModel);
      return new FilterValue.Progress(progressValue, 0f);
    }
  }

  public void updateOverlayItems(List<? extends BaseFilterModel> response) {
    List<OverlayItemState> overlayItems = new ArrayList<>();
    // Index 0 is always the ViewItemState row, so the model at response position i lands at list
    // index i + 1. For example, three models give a four-row list.
    overlayItems.add(new ViewItemState(false));
    for (BaseFilterModel item : response) {
      // The current and default values are built the same way, so every row starts at its default.
      FilterValue filterValue = createFilterValue(item);
      FilterValue defaultValue = createFilterValue(item);
      // Previews start empty; updatePreview fills them in once loadFilterPreviews produces
      // bitmaps.
      Uri preview = Uri.EMPTY;
      overlayItems.add(new FilterItemViewState(item, filterValue, defaultValue, preview, false));
    }
    // Every full rebuild is paired with the Clear event.
    overlayItemViewStateSubject.onNext(
        new OverlayListViewState(overlayItems, Clear.instance));
  }

  /**
   * Used while loading. It pairs an empty list, without even the ViewItemState row, with a Show
   * event.
   */
  public void emitEmptyState() {
    overlayItemViewStateSubject.onNext(
        new OverlayListViewState(new ArrayList<>(), Show.instance));
  }

  /**
   * Looks up the row with the preset's filter id and overwrites its value only when the preset
   * carries one. It then selects the row through applyItemSelection, passing false as the move
   * flag. A preset whose id is not listed changes nothing.
   */
  public void applyPresetFilter(PresetFilter filter) {
    if (filter == null) {
      return;
    }
    FilterItemViewState item = (FilterItemViewState) getOverlayListState().getOverlayItemViewStateList()
        .stream()
        .filter(itemState -> itemState instanceof FilterItemViewState)
        .filter(itemState -> Intrinsics.areEqual(((FilterItemViewState) itemState).getOverlayModel()
            .getFilterId(), filter.getFilterId()))
        .findFirst()
        .orElse(null);
    if (item != null) {
      FilterValue filterValue = filter.getFilterValue();
      if (filterValue != null) {
        item.setFilterValue(filterValue);
      }
      applyItemSelection(item, false);
    }
  }

  /**
   * Previews are requested for every filter row currently listed, in list order, skipping the
   * ViewItemState row. Each resulting event is handled by updatePreview on the main thread.
   */
  public void loadFilterPreviews(Bitmap bitmap) {
    List<BaseFilterModel> imagePreviewList =
        getOverlayListState().getOverlayItemViewStateList().stream()
        .filter(itemState -> itemState instanceof FilterItemViewState)
        .map(itemState -> ((FilterItemViewState) itemState).getOverlayModel())
        .collect(Collectors.toList());

    RxExtensionsKt.addDisposable(disposables, filterPreviewDataControl
        .applyFilters(bitmap, imagePreviewList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::updatePreview));
  }

  /**
   * Finds the row by filter id; when none matches, indexOf(null) yields -1 because the list built
   * here holds no nulls. A matching row has its model replaced in place, and the list is
   * re-emitted with ItemFocused for that index.
   */
  public void updateFilterModel(BaseFilterModel model) {
    int targetIndex = getOverlayListState().getOverlayItemViewStateList().indexOf(
        getOverlayListState().getOverlayItemViewStateList()
            .stream()
            .filter(itemState -> itemState instanceof FilterItemViewState)
            .filter(itemState -> Intrinsics.areEqual(((FilterItemViewState) itemState).getOverlayModel()
                .getFilterId(), model.getFilterId()))
            .findFirst()
            .orElse(null));
    if (targetIndex != -1) {
      OverlayItemState filterViewItem =
          getOverlayListState().getOverlayItemViewStateList().get(targetIndex);
      if (filterViewItem instanceof FilterItemViewState) {
        ((FilterItemViewState) filterViewItem).setOverlayModel(model);
      }
    }

    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(), new ItemFocused(
        targetIndex)));

    // A second ItemToggled event follows only when the model reports the Idle loading state and
    // its row is the selected one. For example, selected row 2 receiving an idle model for that
    // filter emits ItemFocused(2) and then ItemToggled(2).
    if (Intrinsics.areEqual(model.getFilterLoadingState(), Idle.INSTANCE)
        && targetIndex == selectedIndex) {
      overlayItemViewStateSubject.onNext(new OverlayListViewState(
          getOverlayListState().getOverlayItemViewStateList(),
          new ItemToggled(targetIndex)));
    }
  }

  /**
   * Shows only ViewItemState rows and hides the rest, then emits a move from the old selection to
   * the view row and a toggle on it. With the list from updateOverlayItems the view row is index
   * 0, so a selection at 3 gives ItemMoved(3, 0, true) and then ItemToggled(0).
   */
  public void clearSelection() {
    int viewIndex = -1;

    int index = 0;
    for (Object item : getOverlayListState().getOverlayItemViewStateList()) {
      // Incremented before use, so index - 1 is the zero-based position of the current row.
      index++;

      OverlayItemState itemState = (OverlayItemState) item;
      if (itemState instanceof ViewItemState) {
        itemState.setVisible(true);
        viewIndex = index - 1;
      } else {
        itemState.setVisible(false);
      }
    }

    //Move Selection to View Item
    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(), new ItemMoved(
        selectedIndex, viewIndex, true)));

    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(),
        new ItemToggled(viewIndex)));

    // Assigned only after both emissions, so ItemMoved still carries the previous index.
    selectedIndex = viewIndex;
  }

  /**
   * Copies the incoming value onto the row with the same filter id and re-emits the list with
   * ItemSelected. With no match nothing is copied and the event carries -1.
   */
  public void syncItemValue(FilterItemViewState overlayItemViewState) {
    int targetIndex = getOverlayListState().getOverlayItemViewStateList().indexOf(
        getOverlayListState().getOverlayItemViewStateList()
            .stream()
            .filter(itemState -> itemState instanceof FilterItemViewState)
            .filter(itemState -> Intrinsics.areEqual(((FilterItemViewState) itemState).getOverlayModel()
                .getFilterId(), overlayItemViewState.getOverlayModel().getFilterId()))
            .findFirst()
            .orElse(null));

    if (targetIndex != -1) {
      OverlayItemState filterViewItem =
          getOverlayListState().getOverlayItemViewStateList().get(targetIndex);
      if (filterViewItem instanceof FilterItemViewState) {
        ((FilterItemViewState) filterViewItem).setFilterValue(
            overlayItemViewState.getFilterValue());
      }
    }

    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(),
        new ItemSelected(targetIndex, true)));
  }

  /**
   * The event carries the stored selectedIndex, not a position looked up from the argument.
   */
  public void emitSelectedIndex(FilterItemViewState itemState) {
    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(),
        new ItemClicked(selectedIndex)));
  }

  /**
   * Makes the row with the given filter id the only visible one, copies the given value onto it,
   * and emits a move from the previous selection to it. If no id matches, every row is hidden and
   * selectedIndex becomes -1.
   */
  public void selectItem(FilterItemViewState itemState, boolean metaDataChanged) {
    int viewIndex = -1;

    int index = 0;
    for (Object item : getOverlayListState().getOverlayItemViewStateList()) {
      index++;

      OverlayItemState overlayItem = (OverlayItemState) item;

      if (overlayItem instanceof FilterItemViewState) {
        FilterItemViewState filterItemViewState = (FilterItemViewState) overlayItem;

        boolean isSelected = Intrinsics.areEqual(filterItemViewState.getOverlayModel().getFilterId(),
            itemState.getOverlayModel().getFilterId());

        overlayItem.setVisible(isSelected);
        if (isSelected) {
          filterItemViewState.setFilterValue(itemState.getFilterValue());
          viewIndex = index - 1;
        }
      } else {
        overlayItem.setVisible(false);
      }
    }

    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(), new ItemMoved(
        selectedIndex, viewIndex, metaDataChanged)));

    // Updated after the emission, so ItemMoved reports the old position as its source.
    selectedIndex = viewIndex;
  }

  /**
   * Stores the preview's uri on the row whose filter id matches, then re-emits the list with an
   * ItemDeleted event for that row's index. Events without an updated bitmap are ignored.
   */
  public void updatePreview(FilteredBitmapListEvent event) {
    FilteredBitmapData updatedFilteredBitmap = event.getUpdatedFilteredBitmap();
    if (updatedFilteredBitmap == null) {
      return;
    }

    int targetIndex = getOverlayListState().getOverlayItemViewStateList().indexOf(
        getOverlayListState().getOverlayItemViewStateList()
            .stream()
            .filter(itemState -> itemState instanceof FilterItemViewState)
            .filter(itemState -> Intrinsics.areEqual(((FilterItemViewState) itemState).getOverlayModel()
                .getFilterId(), updatedFilteredBitmap.getFilterId()))
            .findFirst()
            .orElse(null));
    // A preview for an id that is no longer in the list is dropped.
    if (targetIndex == -1) {
      return;
    }

    OverlayItemState filterViewItem =
        getOverlayListState().getOverlayItemViewStateList().get(targetIndex);
    if (filterViewItem instanceof FilterItemViewState) {
      ((FilterItemViewState) filterViewItem).setFilteredBitmapUri(
          updatedFilteredBitmap.getFilteredBitmapUri());
    }

    overlayItemViewStateSubject.onNext(new OverlayListViewState(
        getOverlayListState().getOverlayItemViewStateList(),
        new ItemDeleted(targetIndex)));
  }

  public void onOverlayItemClicked(FilterItemViewState filterItemViewState) {
    emitSelectedIndex(filterItemViewState);
  }

  /**
   * Selection is applied synchronously first. The repository's observable for that model then
   * feeds each emitted model to updateFilterModel on the main thread.
   */
  public void applyItemSelection(FilterItemViewState overlayItemViewState, boolean animated) {
    selectItem(overlayItemViewState, animated);
    RxExtensionsKt.addDisposable(disposables, imageFilterDataProvider.getFilterObservable(
        overlayItemViewState.getOverlayModel())
        .subscribeOn(scheduler)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::updateFilterModel));
  }

  public void onNoneSelected() {
    clearSelection();
  }

  public void onItemValueUpdated(FilterItemViewState overlayItemViewState) {
    syncItemValue(overlayItemViewState);
  }
}
