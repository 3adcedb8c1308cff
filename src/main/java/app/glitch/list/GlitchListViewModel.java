/*
 * Keeps the list of glitch filter items for the list screen and pushes each change to observers as
 * a GlitchListViewState pairing the current items with one update event. The constructor
 * subscribes to the repository's filter responses; loading results clear the list, and any other
 * result rebuilds it as a header item followed by one GlitchItemViewState per filter. Later calls
 * to select, update, preset and preview methods find items by filter id, change them, and re-emit
 * the current item list with an event naming the affected position. Filter loads and preview jobs
 * run off the main thread and report back on the main thread. Their subscriptions stay in one
 * CompositeDisposable until shutdown.
 */
package app.glitch.list;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ext.RxExtensionsKt;
import app.lib.filter.FilterRepository;
import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import app.filter.merge.FilterState;
import app.filter.preview.PreviewManager;
import app.glitch.state.GlitchItemViewState;
import app.glitch.state.GlitchListViewState;
import app.glitch.state.ItemViewState;
import app.glitch.state.SelectableItemViewState;
import app.glitch.update.GlitchListUpdateEvent.Idle;
import app.glitch.update.GlitchListUpdateEvent.ItemChanged;
import app.glitch.update.GlitchListUpdateEvent.ItemChangedWithPayload;
import app.glitch.update.GlitchListUpdateEvent.ItemInserted;
import app.glitch.update.GlitchListUpdateEvent.ItemMoved;
import app.glitch.update.GlitchListUpdateEvent.ItemRefreshed;
import app.glitch.update.GlitchListUpdateEvent.ItemRemoved;
import app.glitch.update.GlitchListUpdateEvent.Reset;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;
import com.elvalia.imagefilterlib.PresetFilter;
import com.elvalia.imagefilterlib.ui.FilterValue;

import filter.apply.FilterValueMapper;

import hu.akarnokd.rxjava2.schedulers.SharedScheduler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import zalvevex.result.Result2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main class for Glitch List View
 */
public final class GlitchListViewModel {

    /**
     * Passed to the PreviewManager built in the constructor; not read elsewhere in this class.
     */
    public final Context context;
    public final FilterRepository filterDataProvider;
    public final PreviewManager previewManager;
    /**
     * Holds the latest view state; every change made here is published by calling onNext on it.
     */
    public final BehaviorSubject<GlitchListViewState> viewStateSubject;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * List position of the selected item, or -1 when nothing is selected; it is read as the "from"
     * index of ItemMoved events before being overwritten.
     */
    public int selectedIndex;
    /**
     * Wraps the io scheduler so that filter loads started by selectAndLoad share it and can be
     * stopped together in shutdown.
     */
    public final SharedScheduler scheduler;

    public GlitchListViewModel(
            Context context,
            FilterRepository imageFilterDataProvider) {

        this.context = context;
        this.filterDataProvider = imageFilterDataProvider;
        this.previewManager = new PreviewManager(context);
        this.viewStateSubject = BehaviorSubject.create();

        // Starts with no selection, so the first selection emits ItemMoved with -1 as its previous
        // index.
        this.selectedIndex = -1;

        this.scheduler = new SharedScheduler(Schedulers.io());

        // The response stream is reduced to the glitch filter list by ResponseMapper on an io
        // thread; results arrive on the main thread, where the item list is changed.
        Disposable disposable = imageFilterDataProvider.getFilterResponses()
                .map(ResponseMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result2<? extends ArrayList<BaseFilterModel>>>() {
                    @Override
                    public final void accept(Result2<? extends ArrayList<BaseFilterModel>> result) {
                        switch (result.getStatus()) {
                            case LOADING:
                                // While loading, the list is shown empty
                                onEmptyResult();
                                break;
                            // SUCCESS and ERROR both land here, so an error that still carries
                            // data builds items from it. Null data builds a list that holds only
                            // the header.
                            default: {
                                ArrayList<BaseFilterModel> list = result.getData();
                                onFiltersLoaded(list == null ? new ArrayList<BaseFilterModel>() : list);
                                break;
                            }
                        }
                    }
                });

        // Kept with the other subscriptions so that shutdown ends the response stream too.
        RxExtensionsKt.addDisposable(disposables, disposable);
    }

    
    private void onFiltersLoaded(List<BaseFilterModel> filterList) {
        buildItems(filterList);
    }

    
    private void onEmptyResult() {
        emitEmptyState();
    }

    
    /**
     * Receives each model emitted by a filter load that selectAndLoad started.
     */
    private void onFilterUpdated(BaseFilterModel baseFilterModel) {
        applyFilterUpdate(baseFilterModel);
    }

    /**
     * Receives each preview event from refreshPreviews.
     */
    private void onPreviewLoaded(FilteredBitmapListEvent filteredBitmapListEvent) {
        applyPreview(filteredBitmapListEvent);
    }

    /**
     * Keeps the status of a filter response but replaces its data with the response's glitch list,
     * or with null when the response has no data.
     */
    public static final class ResponseMapper<T, R> implements Function<Result2<FilterResponse>, Result2<? extends ArrayList<BaseFilterModel>>> {

        public static final ResponseMapper instance = new ResponseMapper<>();

        @Override
        public final Result2<? extends ArrayList<BaseFilterModel>> apply(Result2<FilterResponse> it) {
            Result2 result;
            switch (it.getStatus()) {
                case LOADING:
                    Result2.Companion companion = Result2.Companion;
                    FilterResponse response = it.getData();
                    result = companion.createLoading(response != null ? response.getGlitchList() : null);
                    break;
                case SUCCESS:
                    Result2.Companion companion1 = Result2.Companion;
                    FilterResponse response1 = it.getData();
                    result = companion1.createSuccess(response1 != null ? response1.getGlitchList() : null);
                    break;
                case ERROR:
                    Result2.Companion companion2 = Result2.Companion;
                    FilterResponse response2 = it.getData();
                    ArrayList<BaseFilterModel> glitchList = response2 != null ? response2.getGlitchList() : null;
                    Throwable error = it.getError();
                    // An ERROR result must carry a throwable; a null error throws here and the
                    // mapping fails.
                    Intrinsics.checkNotNull(error);
                    result = companion2.createError(glitchList, error);
                    break;
                default:
                    // Reached only for a status outside LOADING, SUCCESS and ERROR.
                    throw new NoWhenBranchMatchedException();
            }

            return result;
        }
    }

    
    /**
     * Until the first emission there is no stored state, so callers get an empty state instead of
     * null.
     */
    public final GlitchListViewState getViewState() {
        GlitchListViewState viewState = viewStateSubject.getValue();
        if (viewState == null) {
            return GlitchListViewState.Companion.empty();
        } else {
            return viewState;
        }
    }

    
    /**
     * The subject replays its latest state to each new subscriber. BUFFER keeps every state for a
     * slow consumer and drops none.
     */
    public final Flowable<GlitchListViewState> observeViewState() {
        return viewStateSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    
    /**
     * Gives the starting value for a filter from its metadata range. When min equals max there is
     * no range to move through, so a Single of 0 is used. Otherwise a Progress is built from the
     * position FilterValueMapper computes for the metadata.
     */
    public final FilterValue toFilterValue(BaseFilterModel filterModel) {
        FilterMetaDataModel filterMetaData = filterModel.getFilterMetaData();
        if (filterMetaData.getMinValue() == filterMetaData.getMaxValue()) {
            return new FilterValue.Single(0f);
        } else {
            float progress = FilterValueMapper.instance.computeProgressFromValue(filterMetaData, new FilterValue.Progress(0f, 0f, 3, null));
            return new FilterValue.Progress(progress, 0f, 2, null);
        }
    }

    
    /**
     * Rebuilds the whole list, so the header is always at index 0 and the filter at list position
     * k is at index k + 1. For example, three filters give four items, and the second filter sits
     * at index 2.
     */
    public final void buildItems(List<? extends BaseFilterModel> filterList) {

        ArrayList items = new ArrayList();
        // The header item; selectHeader and resetSelection select it by its type.
        items.add(new SelectableItemViewState(false));
        for (BaseFilterModel model : filterList) {
            FilterValue value = toFilterValue(model);

            // Computed again from the same model, so current and default value start out equal.
            FilterValue defaultValue = toFilterValue(model);
            // No preview yet; applyPreview fills in the bitmap uri once the preview is rendered.
            Uri uri = Uri.EMPTY;

            items.add(new GlitchItemViewState(model, value, defaultValue, uri, false));
        }

        // Reset tells observers the whole list was replaced. selectedIndex is left unchanged here.
        viewStateSubject.onNext(new GlitchListViewState(items, Reset.instance));
    }

    
    /**
     * An empty item list with Idle marks the loading phase; no header is added.
     */
    public final void emitEmptyState() {
        viewStateSubject.onNext(new GlitchListViewState(new ArrayList<ItemViewState>(), Idle.instance));
    }

    
    /**
     * Applies a preset by finding the first filter item whose id equals the preset's id. If the
     * preset carries a value, it is copied onto the item first. The item is then selected without
     * animation and its filter is loaded. A null preset or an id with no matching item changes
     * nothing.
     */
    public final void applyPreset(PresetFilter filter) {
        if (filter != null) {
            Iterable<ItemViewState> items = this.getViewState().getItems();
            ArrayList<GlitchItemViewState> glitchItems = new ArrayList<>();
            for (ItemViewState item : items) {
                if (item instanceof GlitchItemViewState) {
                    glitchItems.add((GlitchItemViewState) item);
                }
            }
            Iterator<GlitchItemViewState> iterator = glitchItems.iterator();
            GlitchItemViewState element;
            // Linear search; element ends up null when the list runs out before an id matches.
            do {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }

                element = iterator.next();
            } while (!Intrinsics.areEqual(element.getFilterModel().getFilterId(), filter.getFilterId()));

            GlitchItemViewState it = element;
            if (it != null) {
                FilterValue value = filter.getFilterValue();
                if (value != null) {
                    it.setFilterValue(value);
                }

                this.selectAndLoad(it, false);
            }
        }

    }

    
    /**
     * Renders a preview of every filter in list order, starting from the given bitmap. The header
     * has no model and is skipped. Each event from PreviewManager is handled by applyPreview on
     * the main thread, and the subscription is kept until shutdown.
     */
    public final void refreshPreviews(Bitmap previewImageBitmap) {
        ArrayList<BaseFilterModel> filterModels = new ArrayList<>();
        Iterable<ItemViewState> items = this.getViewState().getItems();
        Collection<GlitchItemViewState> glitchItems = new ArrayList<>();
        Iterator<ItemViewState> iterator = items.iterator();

        while (iterator.hasNext()) {
            ItemViewState item = iterator.next();
            if (item instanceof GlitchItemViewState) {
                glitchItems.add((GlitchItemViewState) item);
            }
        }

        // Keeps list order, so models appear in the order their items do.
        Collection<BaseFilterModel> mappedModels = new ArrayList<>(glitchItems.size());
        Iterator<GlitchItemViewState> glitchIterator = glitchItems.iterator();

        while (glitchIterator.hasNext()) {
            GlitchItemViewState it = glitchIterator.next();
            mappedModels.add(it.getFilterModel());
        }

        Iterator<BaseFilterModel> modelIterator = mappedModels.iterator();

        while (modelIterator.hasNext()) {
            filterModels.add(modelIterator.next());
        }

        CompositeDisposable compositeDisposable = this.disposables;

        Disposable disposable = this.previewManager.applyFilters(previewImageBitmap, filterModels).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FilteredBitmapListEvent>() {
            @Override
            public final void accept(FilteredBitmapListEvent it) {
                GlitchListViewModel viewModel = GlitchListViewModel.this;
                viewModel.onPreviewLoaded(it);
            }
        });
        RxExtensionsKt.addDisposable(compositeDisposable, disposable);
    }

    
    /**
     * Stores a freshly emitted model on the item with the same filter id. The search counts the
     * header as well, so index is the true list position.
     */
    public final void applyFilterUpdate(BaseFilterModel model) {
        Iterator<ItemViewState> iterator = this.getViewState().getItems().iterator();
        int index = 0;

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            ItemViewState item = iterator.next();
            if (item instanceof GlitchItemViewState && Intrinsics.areEqual(((GlitchItemViewState) item).getFilterModel().getFilterId(), model.getFilterId())) {
                break;
            }

            ++index;
        }

        if (index != -1) {
            ItemViewState item = this.getViewState().getItems().get(index);
            if (item instanceof GlitchItemViewState) {
                ((GlitchItemViewState) item).setFilterModel(model);
            }
        }

        // The item at index is redrawn with its new model.
        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemChanged(index)));
        // When the model reports the Idle loading state and its item is the selected one, an
        // ItemRemoved event for that same index follows the ItemChanged.
        if (Intrinsics.areEqual(model.getFilterLoadingState(), FilterState.Idle.INSTANCE) && index == this.selectedIndex) {
            viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemRemoved(index)));
        }
    }

    
    /**
     * Selects the SelectableItemViewState, which is the header at index 0 after buildItems, and
     * clears every other item. If no header exists, newIndex stays -1.
     */
    public final void selectHeader() {
        int newIndex = -1;
        Iterator<ItemViewState> iterator = this.getViewState().getItems().iterator();
        int position = 0;

        while (iterator.hasNext()) {
            ItemViewState viewState = iterator.next();
            int i = position++;
            if (viewState instanceof SelectableItemViewState) {
                viewState.setSelected(true);
                newIndex = i;
            } else {
                viewState.setSelected(false);
            }
        }

        // The move event is sent while selectedIndex still holds the old position, so observers
        // see both ends. An ItemRemoved for the header's index follows it.
        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemMoved(selectedIndex, newIndex, true)));
        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemRemoved(newIndex)));
        this.selectedIndex = newIndex;
    }

    
    /**
     * Copies the given item's filter value onto the list item with the same filter id. The
     * ItemChangedWithPayload event carries the found index, or -1 when no id matched.
     */
    public final void updateItem(GlitchItemViewState glitchItemViewState) {
        Iterator<ItemViewState> iterator = this.getViewState().getItems().iterator();
        int index = 0;

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            ItemViewState item = iterator.next();
            if (item instanceof GlitchItemViewState && Intrinsics.areEqual(((GlitchItemViewState) item).getFilterModel().getFilterId(), glitchItemViewState.getFilterModel().getFilterId())) {
                break;
            }

            ++index;
        }

        if (index != -1) {
            ItemViewState item = this.getViewState().getItems().get(index);
            if (item instanceof GlitchItemViewState) {
                ((GlitchItemViewState) item).setFilterValue(glitchItemViewState.getFilterValue());
            }
        }

        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemChangedWithPayload(index, true)));
    }

    
    /**
     * Asks observers to redraw the currently selected position. Selection and values stay
     * unchanged.
     */
    public final void emitSelection(GlitchItemViewState glitchItemViewState) {
        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemRefreshed(selectedIndex)));
    }

    
    /**
     * Selects the item whose filter id matches and copies the given item's filter value onto it.
     * Every other item, the header included, is deselected. For example, moving from index 2 to a
     * match at index 4 emits ItemMoved(2, 4, animate) and then sets selectedIndex to 4. With no
     * match, the new index is -1.
     */
    public final void selectItem(GlitchItemViewState glitchItemViewState, boolean animate) {
        int index = -1;
        Iterator<ItemViewState> iterator = this.getViewState().getItems().iterator();
        int position = 0;

        while (iterator.hasNext()) {
            ItemViewState viewState = iterator.next();
            int i = position++;
            if (viewState instanceof GlitchItemViewState) {
                GlitchItemViewState it = (GlitchItemViewState) viewState;
                boolean isMatch = Intrinsics.areEqual(it.getFilterModel().getFilterId(), glitchItemViewState.getFilterModel().getFilterId());
                viewState.setSelected(isMatch);
                if (isMatch) {
                    it.setFilterValue(glitchItemViewState.getFilterValue());
                    index = i;
                }
            } else {
                viewState.setSelected(false);
            }
        }

        // Emitted before selectedIndex is updated, so the event still reads the previous
        // selection.
        viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemMoved(selectedIndex, index, animate)));
        this.selectedIndex = index;
    }

    
    /**
     * Only events that carry an updated bitmap change the list. The bitmap's filter id picks the
     * item, whose preview uri is then replaced.
     */
    public final void applyPreview(FilteredBitmapListEvent filteredBitmapListEvent) {
        FilteredBitmapData data = filteredBitmapListEvent.getUpdatedFilteredBitmap();
        if (data != null) {
            Iterator<ItemViewState> iterator = this.getViewState().getItems().iterator();
            int index = 0;

            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }

                ItemViewState item = iterator.next();
                if (item instanceof GlitchItemViewState && Intrinsics.areEqual(((GlitchItemViewState) item).getFilterModel().getFilterId(), data.getFilterId())) {
                    break;
                }

                ++index;
            }

            // A preview for an id that is no longer in the list is dropped.
            if (index == -1) {
                return;
            }

            ItemViewState item = this.getViewState().getItems().get(index);
            if (item instanceof GlitchItemViewState) {
                ((GlitchItemViewState) item).setFilteredBitmapUri(data.getFilteredBitmapUri());
            }

            // Only the one item with the new preview is redrawn.
            viewStateSubject.onNext(new GlitchListViewState(this.getViewState().getItems(), new ItemChanged(index)));
        }

    }

    
    /**
     * A click only refreshes the selected position; it does not change which item is selected.
     */
    public final void onItemClicked(GlitchItemViewState glitchItemViewState) {
        this.emitSelection(glitchItemViewState);
    }

    
    /**
     * Selection happens first, so the list shows the new choice before the load starts. Each model
     * the repository emits for this filter is then handled by onFilterUpdated. Every call adds
     * another subscription to disposables, and none are removed before shutdown.
     */
    public final void selectAndLoad(GlitchItemViewState glitchItemViewState, boolean animate) {
        this.selectItem(glitchItemViewState, animate);
        CompositeDisposable compositeDisposable = this.disposables;

        Disposable disposable = filterDataProvider.getFilterObservable(glitchItemViewState.getFilterModel()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseFilterModel>() {
            @Override
            public final void accept(BaseFilterModel it) {
                GlitchListViewModel viewModel = GlitchListViewModel.this;
                viewModel.onFilterUpdated(it);
            }
        });
        RxExtensionsKt.addDisposable(compositeDisposable, disposable);
    }

    /**
     * Ends every subscription and stops the shared scheduler that selectAndLoad subscribes on.
     */
    public final void shutdown() {
        this.disposables.dispose();
        this.scheduler.shutdown();
    }

    // Default-argument bridge: animate is true unless bit 2 of the mask is clear
    public static void selectAndLoad$default(GlitchListViewModel viewModel, GlitchItemViewState glitchItemViewState, boolean animate, int mask, Object marker) {
        // A set bit 2 in the mask replaces the passed flag with true, so callers that leave
        // animate out get an animated selection.
        if ((mask & 2) != 0) {
            animate = true;
        }

        viewModel.selectAndLoad(glitchItemViewState, animate);
    }

    
    /**
     * Sends the selection back to the header.
     */
    public final void resetSelection() {
        this.selectHeader();
    }

    
    /**
     * Forwards an edited item so its value is written into the list.
     */
    public final void onItemUpdated(GlitchItemViewState glitchItemViewState) {
        this.updateItem(glitchItemViewState);
    }
}
