/*
 * Keeps the adjust list's view state and publishes it through a BehaviorSubject that holds the
 * latest state. The constructor subscribes to the repository's filter responses, reduces each to
 * its adjust list, and on the main thread either clears the list (LOADING) or builds one item
 * state per filter model. Later calls change items of the current list in place and re-emit that
 * same list paired with an AdjustListAction that tells observers what changed. selectAndLoadItem
 * also subscribes to per-filter updates that come back through updateFilter. dispose ends every
 * subscription and stops the shared scheduler.
 */
package adjust.filter.viewmodel;

import android.net.Uri;

import app.ext.RxExtensionsKt;
import app.lib.filter.FilterRepository;
import app.filter.merge.FilterState;
import zalvevex.result.Result2;
import adjust.filter.viewmodel.action.AdjustListAction;
import app.filter.adjust.state.AdjustListViewState;
import filter.apply.FilterValueMapper;
import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterMetaDataModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;
import com.elvalia.imagefilterlib.PresetFilter;
import com.elvalia.imagefilterlib.ui.FilterValue;
import com.elvalia.japperlib.data.Status;

import hu.akarnokd.rxjava2.schedulers.SharedScheduler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdjustListViewModel {
    /**
     * Index of the selected item, or -1 when none. selectItem updates it only after emitting, so
     * each SelectionChangedAction carries the old value as its previous index. updateFilter
     * compares against it.
     */
    public int selectedIndex = -1;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Per-item filter loading in selectAndLoadItem runs on this scheduler, which wraps the io
     * scheduler. dispose shuts it down.
     */
    public final SharedScheduler scheduler = new SharedScheduler(Schedulers.io());
    public final FilterRepository dataProvider;
    public final AdjustIconMap filterIndexMapper = new AdjustIconMap();
    public final EffectIconMap presetIndexMapper = new EffectIconMap();
    /**
     * Holds the latest list state. Before the first emission it has no value, and getCurrentState
     * falls back to an empty state.
     */
    public final BehaviorSubject<AdjustListViewState> stateSubject = BehaviorSubject.create();

    public AdjustListViewModel(FilterRepository imageFilterDataProvider) {
        Intrinsics.checkNotNullParameter(imageFilterDataProvider, "imageFilterDataProvider");
        this.dataProvider = imageFilterDataProvider;

        // The mapping runs on io and handling runs on the main thread, so every state emission
        // from this stream happens on the main thread.
        final Disposable subscription = imageFilterDataProvider
                .getFilterResponses()
                .map(FilterResponseMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Result2<? extends ArrayList<BaseFilterModel>>>() {
                    @Override
                    public final void accept(Result2<? extends ArrayList<BaseFilterModel>> result) {
                        Status status = result.getStatus();
                        // Only LOADING clears the list. SUCCESS and ERROR both reach the default
                        // branch, so an error result without data shows an empty list marked
                        // ListLoadedAction.
                        switch (status) {
                            case LOADING:
                                AdjustListViewModel.onFilterListLoading(AdjustListViewModel.this);
                                break;
                            default:
                                AdjustListViewModel adjustListViewModel = AdjustListViewModel.this;
                                ArrayList<BaseFilterModel> data = result.getData();
                                if (data == null) {
                                    data = new ArrayList<BaseFilterModel>();
                                }
                                AdjustListViewModel.onFilterListLoaded(adjustListViewModel, data);
                                break;
                        }
                    }
                });

        Intrinsics.checkNotNullExpressionValue(subscription, "imageFilterDataProvider.\u2026          }\n            }");
        RxExtensionsKt.addDisposable(disposables, subscription);
    }

    /**
     * These static bridges let the anonymous consumers call back into the instance.
     */
    public static final void onFilterListLoaded(AdjustListViewModel adjustListViewModel, List list) {
        adjustListViewModel.applyFilterList(list);
    }

    public static final void onFilterListLoading(AdjustListViewModel adjustListViewModel) {
        adjustListViewModel.clearList();
    }

    public static final void onFilterUpdated(AdjustListViewModel adjustListViewModel, BaseFilterModel baseFilterModel) {
        adjustListViewModel.updateFilter(baseFilterModel);
    }

    /**
     * This also disposes the per-item subscriptions that selectAndLoadItem added to the same
     * composite.
     */
    public final void dispose() {
        disposables.dispose();
        scheduler.shutdown();
    }

    public final Flowable<AdjustListViewState> observeState() {
        // BUFFER keeps every state for a slow observer instead of dropping any. Because the source
        // is a BehaviorSubject, a new observer first receives the latest state.
        Flowable<AdjustListViewState> f0 = stateSubject.toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(f0, "adjustItemViewStateSubje\u2026kpressureStrategy.BUFFER)");
        return f0;
    }

    public final AdjustListViewState getCurrentState() {
        AdjustListViewState l0 = stateSubject.getValue();
        // The fallback is returned but not emitted, so the subject stays empty.
        return l0 == null ? AdjustListViewState.Companion.empty() : l0;
    }

    public final FilterValue createFilterValue(BaseFilterModel baseFilterModel) {
        FilterMetaDataModel filterMetaData = baseFilterModel.getFilterMetaData();
        // A filter whose min equals its max has no range and gets a fixed single value of 0.
        // Otherwise the progress is computed from the metadata by FilterValueMapper. Metadata is
        // dereferenced directly, so it must be present.
        if (filterMetaData.getMinValue() == filterMetaData.getMaxValue()) {
            return new FilterValue.Single(0.0f);
        } else {
            return new FilterValue.Progress(FilterValueMapper.instance.computeProgressFromValue(filterMetaData, new FilterValue.Progress(0.0f, 0.0f, 3, null)), 0.0f, 2, null);
        }
    }

    public final void applyFilterList(List<? extends BaseFilterModel> list) {
        ArrayList<AdjustItemViewState> itemViewStates = new ArrayList<>();
        for (BaseFilterModel baseFilterModel : list) {
            // Two separate calls produce two distinct FilterValue objects with the same content,
            // one for each value slot of the item.
            FilterValue c2 = createFilterValue(baseFilterModel);
            FilterValue c3 = createFilterValue(baseFilterModel);
            Uri EMPTY = Uri.EMPTY;
            Intrinsics.checkNotNullExpressionValue(EMPTY, "Uri.EMPTY");
            // Both icons are looked up by the same filter id, one in the adjust map and one in the
            // effect map.
            int iconRes = filterIndexMapper.getIconRes(baseFilterModel.getFilterId());
            int iconRes2 = presetIndexMapper.getIconRes(baseFilterModel.getFilterId());
            // Every item starts unselected and with an empty Uri.
            itemViewStates.add(new AdjustItemViewState(baseFilterModel, c2, c3, EMPTY, false, iconRes, iconRes2));
        }
        // The whole list is replaced, but selectedIndex is left unchanged.
        stateSubject.onNext(new AdjustListViewState(itemViewStates, AdjustListAction.ListLoadedAction.instance));
    }

    public final void clearList() {
        stateSubject.onNext(new AdjustListViewState(new ArrayList(), AdjustListAction.ListClearedAction.instance));
    }

    public final void applyPresets(List<PresetFilter> presetFilterList) {
        Intrinsics.checkNotNullParameter(presetFilterList, "presetFilterList");
        // Presets are keyed by filter id, so with duplicate ids the later preset wins. Presets
        // without a value are skipped.
        HashMap hashMap = new HashMap();
        for (PresetFilter presetFilter : presetFilterList) {
            if (presetFilter.getFilterValue() != null) {
                hashMap.put(presetFilter.getFilterId(), presetFilter);
            }
        }
        // Each item that matches a preset gets that preset's value and is selected without
        // animation. With several matches, the last matched item ends up selected and one load
        // subscription starts per match.
        for (AdjustItemViewState adjustItemViewState : getCurrentState().getAdjustItemViewStateList()) {
            PresetFilter presetFilter2 = (PresetFilter) hashMap.get(adjustItemViewState.getAdjustModel().getFilterId());
            if (presetFilter2 != null) {
                FilterValue filterValue = presetFilter2.getFilterValue();
                if (filterValue != null) {
                    adjustItemViewState.setFilterValue(filterValue);
                }
                selectAndLoadItem(adjustItemViewState, false);
            }
        }
    }

    public final void updateFilter(BaseFilterModel baseFilterModel) {
        // This is a linear search for the first item with the same filter id. It yields -1 when
        // none matches.
        Iterator<AdjustItemViewState> it = getCurrentState().getAdjustItemViewStateList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getAdjustModel().getFilterId(), baseFilterModel.getFilterId())) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            // The item is changed in place, and the same list object is emitted again.
            getCurrentState().getAdjustItemViewStateList().get(i).setAdjustModel(baseFilterModel);
        }
        // This is emitted even when i is -1, so an update for an unknown id produces
        // ItemSelectedAction(-1).
        stateSubject.onNext(new AdjustListViewState(getCurrentState().getAdjustItemViewStateList(), new AdjustListAction.ItemSelectedAction(i)));
        // A second emission marks loading only for the selected item once its filter reports Idle.
        // For example, with selectedIndex 2 and an Idle update for item 2, two states are emitted
        // in a row.
        if (Intrinsics.areEqual(baseFilterModel.getFilterLoadingState(), FilterState.Idle.INSTANCE) && i == selectedIndex) {
            stateSubject.onNext(new AdjustListViewState(getCurrentState().getAdjustItemViewStateList(), new AdjustListAction.ItemLoadingAction(i)));
        }
    }

    /**
     * Copies the passed item's value into the list item with the same filter id. When the passed
     * item is the list's own object, the copy changes nothing but the refresh is still emitted
     * with animate true.
     */
    public final void updateItemValue(AdjustItemViewState adjustItemViewState) {
        Iterator<AdjustItemViewState> it = getCurrentState().getAdjustItemViewStateList().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(it.next().getAdjustModel().getFilterId(), adjustItemViewState.getAdjustModel().getFilterId())) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            getCurrentState().getAdjustItemViewStateList().get(i).setFilterValue(adjustItemViewState.getFilterValue());
        }
        stateSubject.onNext(new AdjustListViewState(getCurrentState().getAdjustItemViewStateList(), new AdjustListAction.ItemRefreshedAction(i, true)));
    }

    /**
     * Sets selected on items whose filter id matches and clears it on all others, copying the
     * passed value into each match. With duplicate ids, the last match's index is kept. If nothing
     * matches, every item is deselected and the index becomes -1.
     */
    public final void selectItem(AdjustItemViewState adjustItemViewState, boolean z) {
        Iterator<AdjustItemViewState> it = getCurrentState().getAdjustItemViewStateList().iterator();
        int i2 = -1;
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // i3 turns negative only after int overflow of the running index.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            AdjustItemViewState adjustItemViewState2 = (AdjustItemViewState) next;
            boolean areEqual = Intrinsics.areEqual(adjustItemViewState2.getAdjustModel().getFilterId(), adjustItemViewState.getAdjustModel().getFilterId());
            adjustItemViewState2.setSelected(areEqual);
            if (areEqual) {
                adjustItemViewState2.setFilterValue(adjustItemViewState.getFilterValue());
                i2 = i3;
            }
            i3 = i4;
        }
        // Example: with selectedIndex 1 and a pick at position 3, this emits (1, 3, z) and
        // selectedIndex then becomes 3.
        stateSubject.onNext(new AdjustListViewState(getCurrentState().getAdjustItemViewStateList(), new AdjustListAction.SelectionChangedAction(selectedIndex, i2, z)));
        selectedIndex = i2;
    }

    public final void resetItemValue(AdjustItemViewState adjustItemViewState) {
        Intrinsics.checkNotNullParameter(adjustItemViewState, "adjustItemViewState");
        // Restores the default value, then emits a refresh through the shared update path.
        adjustItemViewState.setFilterValue(adjustItemViewState.getDefaultFilterValue());
        updateItemValue(adjustItemViewState);
    }

    public final void selectAndLoadItem(AdjustItemViewState adjustItemViewState, boolean z) {
        Intrinsics.checkNotNullParameter(adjustItemViewState, "adjustItemViewState");
        // Selection is emitted synchronously before loading starts. Each model from the repository
        // then reaches updateFilter on the main thread. Each call adds another subscription that
        // lasts until dispose.
        selectItem(adjustItemViewState, z);
        CompositeDisposable compositeDisposable = disposables;
        Disposable subscribe = dataProvider.getFilterObservable(adjustItemViewState.getAdjustModel()).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseFilterModel>() {
            @Override
            public final void accept(BaseFilterModel baseFilterModel) {
                AdjustListViewModel adjustListViewModel = AdjustListViewModel.this;
                Intrinsics.checkNotNullExpressionValue(baseFilterModel, "it");
                AdjustListViewModel.onFilterUpdated(adjustListViewModel, baseFilterModel);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "imageFilterDataProvider.\u2026loading(it)\n            }");
        RxExtensionsKt.addDisposable(compositeDisposable, subscribe);
    }

    // Bit 2 of the mask means the animate flag was left at its default (true).
    public static void selectAndLoadItem$default(AdjustListViewModel adjustListViewModel, AdjustItemViewState adjustItemViewState, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        // Callers that omit the flag get an animated selection change.
        adjustListViewModel.selectAndLoadItem(adjustItemViewState, z);
    }

    public final void refreshItem(AdjustItemViewState adjustItemViewState) {
        Intrinsics.checkNotNullParameter(adjustItemViewState, "adjustItemViewState");
        // Behaves like updateItemValue, with a null check on the argument.
        updateItemValue(adjustItemViewState);
    }

    // Maps a filter response result to a result holding only its adjust list, keeping the status.
    public static final class FilterResponseMapper<T, R> implements Function<Result2<FilterResponse>, Result2<? extends ArrayList<BaseFilterModel>>> {
        public static final FilterResponseMapper INSTANCE = new FilterResponseMapper();

        public FilterResponseMapper() {
        }

        @Override
        public final Result2<? extends ArrayList<BaseFilterModel>> apply(Result2<FilterResponse> result2) {
            Intrinsics.checkNotNullParameter(result2, "it");
            Status status = result2.getStatus();
            switch (status) {
                case SUCCESS:
                    Result2.Companion companion = Result2.Companion;
                    FilterResponse data = result2.getData();
                    // A success result without data yields a null list, which the constructor's
                    // consumer turns into an empty list.
                    return companion.createSuccess(data != null ? data.getAdjustList() : null);
                case ERROR:
                    Result2.Companion companion2 = Result2.Companion;
                    FilterResponse data2 = result2.getData();
                    ArrayList<BaseFilterModel> adjustList = data2 != null ? data2.getAdjustList() : null;
                    Throwable error = result2.getError();
                    // An ERROR result must carry CompositeDisposable throwable; a null one throws here rather than
                    // building an error result.
                    Intrinsics.checkNotNull(error);
                    return companion2.createError(adjustList, error);
                case LOADING:
                    Result2.Companion companion3 = Result2.Companion;
                    FilterResponse data3 = result2.getData();
                    // The list is kept here, though the constructor's consumer ignores data for
                    // LOADING and clears.
                    return companion3.createLoading(data3 != null ? data3.getAdjustList() : null);
                default:
                    // Any status other than the three handled ones throws.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
