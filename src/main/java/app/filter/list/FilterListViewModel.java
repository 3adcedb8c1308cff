/*
 * Keeps the filter list screen's state in a BehaviorSubject, where each change emits a new
 * FilterListViewState pairing the shared item list with an update event naming the affected
 * position. The constructor subscribes to the repository's filter responses: LOADING emits an
 * empty Reset state, and any other status rebuilds the items behind a leading VisibilityState
 * placeholder. Selection, value edits, preview bitmaps and model reloads locate an item by filter
 * id, change it in place and emit an event. selectedIndex carries the chosen position from one
 * call to the next. Rx work runs on the io or shared scheduler, results are handled on the Android
 * main thread, and shutdown disposes all subscriptions.
 */
package app.filter.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.ext.RxExtensionsKt;
import app.lib.filter.FilterRepository;
import app.filter.merge.FilterState;
import app.filter.preview.PreviewManager;
import app.filter.event.FilteredBitmapData;
import app.filter.event.FilteredBitmapListEvent;
import app.filter.event2.FilterListUpdateEvent;
import app.filter.state2.FilterItemState;
import app.filter.state2.FilterItemViewState;
import app.filter.state2.FilterListViewState;
import app.filter.state2.VisibilityState;
import filter.apply.FilterValueMapper;
import zalvevex.result.Result2;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.imagefilterlib.PresetFilter;
import com.elvalia.imagefilterlib.ui.FilterValue;
import com.elvalia.japperlib.data.Status;

import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import hu.akarnokd.rxjava2.schedulers.SharedScheduler;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterListViewModel {
    public final Context context;
    public final FilterRepository imageFilterDataProvider;
    public final CompositeDisposable disposable;
    /**
     * Holds the latest state, so getFilterListViewState can read it synchronously and a new
     * subscriber immediately receives the current list.
     */
    public final BehaviorSubject<FilterListViewState> filterItemViewStateSubject;
    public final PreviewManager filterPreviewDataControl;
    /**
     * Starts at -1 for no selection. selectFilterItem and selectLoadingFilter set it after
     * emitting ItemMoved, so each move event carries the previous position as its source.
     */
    public int selectedIndex;
    public final SharedScheduler scheduler;

    public FilterListViewModel(Context context2, FilterRepository filterRepository) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(filterRepository, "imageFilterDataProvider");
        this.context = context2;
        this.imageFilterDataProvider = filterRepository;
        this.filterPreviewDataControl = new PreviewManager(context2);
        BehaviorSubject<FilterListViewState> subject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<FilterListViewState>()");
        this.filterItemViewStateSubject = subject;
        this.disposable = new CompositeDisposable();
        this.selectedIndex = -1;
        // Runs the filter model updates started by applyFilterValue. shutdown() stops it and
        // disposes the subscriptions held in disposable.
        this.scheduler = new SharedScheduler(Schedulers.io());
        // Statuses other than LOADING, meaning success or error, both rebuild the list from
        // whatever data came with them. A null list yields a state holding only the placeholder.
        Disposable subscribe = this.imageFilterDataProvider.getFilterResponses().map(FilterListMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Result2<? extends ArrayList<BaseFilterModel>>>() {
            @Override
            public final void accept(Result2<? extends ArrayList<BaseFilterModel>> result2) {
                Status status = result2.getStatus();
                switch (status) {
                    case LOADING:
                        emitLoadingState();
                        break;
                    default: {
                        ArrayList<BaseFilterModel> filterList = result2.getData();
                        updateFilterItems(filterList == null ? new ArrayList<BaseFilterModel>() : filterList);
                        break;
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "imageFilterDataProvider.\u2026          }\n            }");
        RxExtensionsKt.addDisposable(this.disposable, subscribe);
    }

    public static void applyFilterValue$default(FilterListViewModel filterListViewModel, FilterItemState filterItemState, boolean z, int i, Object obj) {
        // Bit 2 of the mask means the flag was omitted and defaults to true.
        if ((i & 2) != 0) {
            z = true;
        }
        filterListViewModel.applyFilterValue(filterItemState, z);
    }

    /**
     * Selection runs first and synchronously, emitting ItemMoved before any reload starts. Each
     * model the repository then emits for this filter goes to updateFilterItemModel on the main
     * thread. Every call adds another subscription to disposable, and these stay there until
     * shutdown.
     */
    public final void applyFilterValue(FilterItemState filterItemState, boolean z) {
        Intrinsics.checkNotNullParameter(filterItemState, "filterItemViewState");
        selectFilterItem(filterItemState, z);
        CompositeDisposable compositeDisposable = this.disposable;
        Disposable subscribe = this.imageFilterDataProvider.getFilterObservable(filterItemState.getFilterModel()).subscribeOn(this.scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseFilterModel>() {
            @Override
            public final void accept(BaseFilterModel baseFilterModel) {
                Intrinsics.checkNotNullExpressionValue(baseFilterModel, "it");
                updateFilterItemModel(baseFilterModel);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "imageFilterDataProvider.\u2026loading(it)\n            }");
        RxExtensionsKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * A null preset, or one whose filter id matches no FilterItemState, does nothing. The first
     * matching item takes the preset's value only when that value is non-null. It is then applied
     * with the flag false, which is passed through to the ItemMoved event.
     */
    public final void applyPresetFilter(PresetFilter presetFilter) {
        Object obj;
        if (presetFilter != null) {
            Iterable filterItemViewStateList = getFilterListViewState().getFilterItemViewStateList();
            ArrayList arrayList = new ArrayList();
            for (Object next : filterItemViewStateList) {
                if (next instanceof FilterItemState) {
                    arrayList.add(next);
                }
            }
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((FilterItemState) obj).getFilterModel().getFilterId(), presetFilter.getFilterId())) {
                    break;
                }
            }
            FilterItemState filterItemState = (FilterItemState) obj;
            if (filterItemState != null) {
                FilterValue filterValue = presetFilter.getFilterValue();
                if (filterValue != null) {
                    filterItemState.setFilterValue(filterValue);
                }
                applyFilterValue(filterItemState, false);
            }
        }
    }

    /**
     * A null updated bitmap, or one whose filter id is not in the list, does nothing. Otherwise the
     * preview URI goes to the item with the same filter id, and ItemChanged is emitted for that
     * position.
     */
    public final void applyPreviewResult(FilteredBitmapListEvent filteredBitmapListEvent) {
        FilteredBitmapData updatedFilteredBitmap = filteredBitmapListEvent.getUpdatedFilteredBitmap();
        if (updatedFilteredBitmap != null) {
            Iterator it = getFilterListViewState().getFilterItemViewStateList().iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                Object next = it.next();
                FilterItemViewState filterItemViewState = (FilterItemViewState) next;
                boolean z = true;
                // The counter advances over every entry, including the placeholder at index 0, so
                // the index found is the list position the view uses. The first filter from
                // updateFilterItems sits at 1.
                if (!(filterItemViewState instanceof FilterItemState) || !Intrinsics.areEqual(((FilterItemState) filterItemViewState).getFilterModel().getFilterId(), updatedFilteredBitmap.getFilterId())) {
                    z = false;
                }
                if (z) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                return;
            }
            FilterItemViewState filterItemViewState2 = (FilterItemViewState) getFilterListViewState().getFilterItemViewStateList().get(i);
            if (filterItemViewState2 instanceof FilterItemState) {
                ((FilterItemState) filterItemViewState2).setFilteredBitmapUri(updatedFilteredBitmap.getFilteredBitmapUri());
            }
            // The new state wraps the same list instance that was just changed in place. The
            // update event is what tells the view which row to redraw.
            this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemChanged(i)));
        }
    }

    /**
     * Disposing first stops all delivery from earlier subscriptions. After dispose,
     * CompositeDisposable immediately disposes any subscription added later.
     */
    public final void shutdown() {
        this.disposable.dispose();
        this.scheduler.shutdown();
    }

    public final FilterListViewState getFilterListViewState() {
        FilterListViewState current = this.filterItemViewStateSubject.getValue();
        // Before the first emission, this returns FilterListViewState.FACTORY.empty() without
        // pushing it into the subject.
        return current != null ? current : FilterListViewState.FACTORY.empty();
    }

    public final Flowable<FilterListViewState> getFilterItemViewStateObservable() {
        // BUFFER keeps every emitted state for a slow consumer, so no item update event is
        // dropped.
        Flowable<FilterListViewState> flowable = this.filterItemViewStateSubject.toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(flowable, "filterItemViewStateSubje\u2026kpressureStrategy.BUFFER)");
        return flowable;
    }

    /**
     * Equal min and max means the filter has no adjustable range, so it gets a fixed single value
     * of 0. Any real range starts at the bar position of the metadata default.
     */
    public final FilterValue createFilterValue(BaseFilterModel baseFilterModel) {
        FilterMetaDataModel filterMetaData = baseFilterModel.getFilterMetaData();
        if (filterMetaData.getMinValue() == filterMetaData.getMaxValue()) {
            return new FilterValue.Single(0.0f);
        }
        return new FilterValue.Progress(FilterValueMapper.instance.computeProgressFromValue(filterMetaData, new FilterValue.Progress(0.0f, 0.0f, 3, null)), 0.0f, 2, null);
    }

    /**
     * A hidden VisibilityState placeholder goes first, so each filter sits at its model index plus
     * one. createFilterValue runs twice per model so the two value fields of an item get separate
     * instances. Preview URIs start as Uri.EMPTY until applyPreviewResult fills them.
     * selectedIndex is not reset here.
     */
    public final void updateFilterItems(List<? extends BaseFilterModel> list) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new VisibilityState(false));
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            BaseFilterModel baseFilterModel = (BaseFilterModel) it2.next();
            FilterValue createFilterValue = createFilterValue(baseFilterModel);
            FilterValue createFilterValue2 = createFilterValue(baseFilterModel);
            Uri uri = Uri.EMPTY;
            Intrinsics.checkNotNullExpressionValue(uri, "Uri.EMPTY");
            arrayList.add(new FilterItemState(baseFilterModel, createFilterValue, createFilterValue2, uri, false));
        }
        this.filterItemViewStateSubject.onNext(new FilterListViewState(arrayList, FilterListUpdateEvent.Initial.INSTANCE));
    }

    /**
     * Emits an empty list with Reset, so any index lookup afterwards finds nothing until the next
     * non-loading response.
     */
    public final void emitLoadingState() {
        this.filterItemViewStateSubject.onNext(new FilterListViewState(new ArrayList(), FilterListUpdateEvent.Reset.INSTANCE));
    }

    /**
     * Collects the models of FilterItemState entries in list order, skipping the placeholder, and
     * hands them to PreviewManager with the bitmap. Each FilteredBitmapListEvent it produces is
     * routed to applyPreviewResult on the main thread.
     */
    public final void loadFilterPreviews(Bitmap bitmap) {
        ArrayList arrayList = new ArrayList();
        Iterable<FilterItemViewState> filterItemViewStateList = getFilterListViewState().getFilterItemViewStateList();
        ArrayList<FilterItemState> arrayList2 = new ArrayList<>();
        for (FilterItemViewState filterItemViewState : filterItemViewStateList) {
            if (filterItemViewState instanceof FilterItemState) {
                arrayList2.add((FilterItemState) filterItemViewState);
            }
        }
        ArrayList<BaseFilterModel> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (FilterItemState filterItemState : arrayList2) {
            arrayList3.add(filterItemState.getFilterModel());
        }
        for (BaseFilterModel baseFilterModel : arrayList3) {
            arrayList.add(baseFilterModel);
        }
        CompositeDisposable compositeDisposable = this.disposable;
        Disposable subscribe = this.filterPreviewDataControl.applyFilters(bitmap, arrayList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FilteredBitmapListEvent>() {
            @Override
            public final void accept(FilteredBitmapListEvent filteredBitmapListEvent) {
                Intrinsics.checkNotNullExpressionValue(filteredBitmapListEvent, "it");
                applyPreviewResult(filteredBitmapListEvent);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "filterPreviewDataControl\u2026yPreviewListLoading(it) }");
        RxExtensionsKt.addDisposable(compositeDisposable, subscribe);
    }

    /**
     * The model of the item with the same filter id is replaced in place. ItemChanged is emitted
     * even when no item matches, in which case it carries -1. A second ItemInserted event follows
     * only when the new model's loading state is FilterState.Idle and its position equals
     * selectedIndex, as when the selected filter finishes loading.
     */
    public final void updateFilterItemModel(BaseFilterModel baseFilterModel) {
        boolean z;
        Iterator it = getFilterListViewState().getFilterItemViewStateList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            FilterItemViewState filterItemViewState = (FilterItemViewState) it.next();
            if (!(filterItemViewState instanceof FilterItemState) || !Intrinsics.areEqual(((FilterItemState) filterItemViewState).getFilterModel().getFilterId(), baseFilterModel.getFilterId())) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                break;
            }
            i++;
        }
        if (i != -1) {
            FilterItemViewState filterItemViewState2 = (FilterItemViewState) getFilterListViewState().getFilterItemViewStateList().get(i);
            if (filterItemViewState2 instanceof FilterItemState) {
                ((FilterItemState) filterItemViewState2).setFilterModel(baseFilterModel);
            }
        }
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemChanged(i)));
        if (Intrinsics.areEqual(baseFilterModel.getFilterLoadingState(), FilterState.Idle.INSTANCE) && i == this.selectedIndex) {
            this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemInserted(i)));
        }
    }

    /**
     * Only VisibilityState entries are made visible and every other entry is hidden. The index of
     * the last such entry becomes the new selection: 0 for lists built by updateFilterItems, -1
     * when there is none, as after Reset. ItemMoved from the old selection and ItemInserted at
     * that index are emitted before selectedIndex changes.
     */
    public final void selectLoadingFilter() {
        Iterator it = getFilterListViewState().getFilterItemViewStateList().iterator();
        int i2 = -1;
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // The counter can only go negative if the int overflows past Integer.MAX_VALUE, in
            // which case the loop throws rather than use a bad index.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (((FilterItemViewState) next) instanceof VisibilityState) {
                ((FilterItemViewState) next).setVisible(true);
                i2 = i3;
            } else {
                ((FilterItemViewState) next).setVisible(false);
            }
            i3 = i4;
        }
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemMoved(this.selectedIndex, i2, true)));
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemInserted(i2)));
        this.selectedIndex = i2;
    }

    /**
     * Copies the caller's filter value onto the item with the same filter id, then emits
     * ItemToggled for that position, or -1 when no item matches.
     */
    public final void applyFilterItemValue(FilterItemState filterItemState) {
        boolean z;
        Iterator it = getFilterListViewState().getFilterItemViewStateList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            FilterItemViewState filterItemViewState = (FilterItemViewState) it.next();
            if (!(filterItemViewState instanceof FilterItemState) || !Intrinsics.areEqual(((FilterItemState) filterItemViewState).getFilterModel().getFilterId(), filterItemState.getFilterModel().getFilterId())) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                break;
            }
            i++;
        }
        if (i != -1) {
            FilterItemViewState filterItemViewState2 = (FilterItemViewState) getFilterListViewState().getFilterItemViewStateList().get(i);
            if (filterItemViewState2 instanceof FilterItemState) {
                ((FilterItemState) filterItemViewState2).setFilterValue(filterItemState.getFilterValue());
            }
        }
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemToggled(i, true)));
    }

    /**
     * Re-emits ItemSelected for the stored selectedIndex without changing any item, so the view
     * can redraw the current selection.
     */
    public final void emitCurrentSelection(FilterItemState filterItemState) {
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemSelected(this.selectedIndex)));
    }

    /**
     * The entry with the matching filter id is made visible and given the caller's filter value,
     * and every other entry, including the placeholder, is hidden. If several entries share the
     * id, the last one sets the index, and no match gives -1. ItemMoved is emitted before
     * selectedIndex is updated so it carries both positions: with 3 selected, choosing the item at
     * 5 emits ItemMoved(3, 5, z) and then stores 5.
     */
    public final void selectFilterItem(FilterItemState filterItemState, boolean z) {
        Iterator it = getFilterListViewState().getFilterItemViewStateList().iterator();
        int i = -1;
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            boolean z2 = false;
            if (i2 >= 0) {
                FilterItemViewState filterItemViewState = (FilterItemViewState) next;
                if (filterItemViewState instanceof FilterItemState) {
                    if (Intrinsics.areEqual(((FilterItemState) filterItemViewState).getFilterModel().getFilterId(), filterItemState.getFilterModel().getFilterId())) {
                        z2 = true;
                    }
                    filterItemViewState.setVisible(z2);
                    if (z2) {
                        ((FilterItemState) filterItemViewState).setFilterValue(filterItemState.getFilterValue());
                        i = i2;
                    }
                } else {
                    filterItemViewState.setVisible(false);
                }
                i2 = i3;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        this.filterItemViewStateSubject.onNext(new FilterListViewState(getFilterListViewState().getFilterItemViewStateList(), new FilterListUpdateEvent.ItemMoved(this.selectedIndex, i, z)));
        this.selectedIndex = i;
    }

    /**
     * Clearing an item only re-announces the current selection and does not reset the item's
     * value.
     */
    public final void onFilterItemCleared(FilterItemState filterItemState) {
        Intrinsics.checkNotNullParameter(filterItemState, "filterItemViewState");
        emitCurrentSelection(filterItemState);
    }

    public final void onFilterItemValueChanged(FilterItemState filterItemState) {
        Intrinsics.checkNotNullParameter(filterItemState, "filterItemViewState");
        applyFilterItemValue(filterItemState);
    }

    public final void onLoadingSelection() {
        selectLoadingFilter();
    }
}
