/*
 * Turns the filter screen's view state into a GPUImage filter chain and keeps the built pieces in
 * fields so later states can retune them in place. createItems either builds a fresh group through
 * createGroupItems or calls one of the update methods, which push new values into an already built
 * filter through FilterApplierRegistry. The update methods therefore depend on a prior build: they
 * act on whatever filterItem, glitchItem, overlayItem and adjustItems hold from the last
 * createGroupItems call.
 */
package app.filter.state;

import android.content.Context;

import adjust.filter.viewmodel.AdjustItemViewState;

import app.filter.origin.ThumbnailLoader;

import app.filter.state2.FilterItemState;

import app.glitch.state.GlitchItemViewState;

import filter.apply.FilterApplierRegistry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import overlay.state.FilterItemViewState;

/**
 * Builds the filter group for all filter models.
 */
public final class FilterItemsBuilder {

    public final Context appContext;

    /**
     * Creates a GPUImageFilter from each layer's model; built once per builder from the app
     * context.
     */
    public final ThumbnailLoader thumbnailLoader;

    /**
     * Filter from the last build, replaced by createGroupItems and retuned by updateFilterItem;
     * null until the first build.
     */
    public GPUImageFilter filterItem;

    public GPUImageFilter glitchItem;

    public GPUImageFilter overlayItem;

    /**
     * Adjust filters in list order, so position i pairs with entry i of the view state's adjust
     * list.
     */
    public ArrayList<GPUImageFilter> adjustItems;

    public FilterItemsBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
        this.thumbnailLoader = new ThumbnailLoader(context);
    }

    /**
     * A group holding a single plain GPUImageFilter, returned when the view state reports the
     * empty state.
     */
    public final GPUImageFilter createEmptyGroup() {
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        filterGroup.addFilter(new GPUImageFilter());
        return filterGroup;
    }

    /**
     * Builds a group in fixed order: filter, glitch, overlay, then the adjust filters. A layer
     * that is null, or whose model does not report success, gets a plain GPUImageFilter, so the
     * first three slots exist on every call. For example, a state with only a glitch item yields
     * plain, glitch, plain, plain. Each stored field is replaced on every call.
     */
    public final GPUImageFilter createGroupItems(FilterGroupViewState fragmentGroupViewState) {
        Intrinsics.checkNotNullParameter(fragmentGroupViewState, "fragmentGroupViewState");
        GPUImageFilterGroup filterGroup = new GPUImageFilterGroup();
        FilterItemState filterItemViewState = fragmentGroupViewState.getFilterItemViewState();
        // With no state the flag defaults to true, but the null check on the next line still sends
        // that case to the plain filter.
        boolean success = filterItemViewState != null ? filterItemViewState.getFilterModel().isSuccess() : true;
        if (filterItemViewState == null || !success) {
            this.filterItem = new GPUImageFilter();
            filterGroup.addFilter(this.filterItem);
        } else {
            this.filterItem = this.thumbnailLoader.createItem(filterItemViewState.getFilterModel());
            // Values are applied right after creation, so the new filter starts with the layer's
            // current FilterValue and model metadata.
            FilterApplierRegistry.instance.applyAll(this.filterItem, filterItemViewState.getFilterValue(), filterItemViewState.getFilterModel().getFilterMetaData());
            filterGroup.addFilter(this.filterItem);
        }
        GlitchItemViewState glitchItemState = fragmentGroupViewState.getGlitchItemViewState();
        boolean success2 = glitchItemState != null ? glitchItemState.getFilterModel().isSuccess() : true;
        if (glitchItemState == null || !success2) {
            this.glitchItem = new GPUImageFilter();
            filterGroup.addFilter(this.glitchItem);
        } else {
            this.glitchItem = this.thumbnailLoader.createItem(glitchItemState.getFilterModel());
            FilterApplierRegistry.instance.applyAll(this.glitchItem, glitchItemState.getFilterValue(), glitchItemState.getFilterModel().getFilterMetaData());
            filterGroup.addFilter(this.glitchItem);
        }
        FilterItemViewState overlayItemState = fragmentGroupViewState.getOverlayItemViewState();
        boolean success3 = overlayItemState != null ? overlayItemState.getOverlayModel().isSuccess() : true;
        if (overlayItemState == null || !success3) {
            this.overlayItem = new GPUImageFilter();
            filterGroup.addFilter(this.overlayItem);
        } else {
            this.overlayItem = this.thumbnailLoader.createItem(overlayItemState.getOverlayModel());
            FilterApplierRegistry.instance.applyAll(this.overlayItem, overlayItemState.getFilterValue(), overlayItemState.getOverlayModel().getFilterMetaData());
            filterGroup.addFilter(this.overlayItem);
        }
        List<AdjustItemViewState> adjustItemViewStateList = fragmentGroupViewState.getAdjustItemViewStateList();
        boolean noAdjustItems = adjustItemViewStateList == null || adjustItemViewStateList.isEmpty();
        if (!noAdjustItems) {
            this.adjustItems = new ArrayList<>();
            int index = 0;
            for (AdjustItemViewState adjustItemViewState : adjustItemViewStateList) {
                int nextIndex = index + 1;
                // Throws if the index counter has wrapped negative.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                GPUImageFilter createItem = this.thumbnailLoader.createItem(adjustItemViewState.getAdjustModel());
                ArrayList<GPUImageFilter> arrayList = this.adjustItems;
                if (arrayList != null) {
                    arrayList.add(createItem);
                }
                FilterApplierRegistry instance = FilterApplierRegistry.instance;
                ArrayList<GPUImageFilter> currentAdjustItems = this.adjustItems;
                // The element fetched at index is the one added just above, so the values land on
                // createItem.
                instance.applyAll(currentAdjustItems != null ? currentAdjustItems.get(index) : null, adjustItemViewState.getFilterValue(), adjustItemViewState.getAdjustModel().getFilterMetaData());
                filterGroup.addFilter(createItem);
                index = nextIndex;
            }
        } else {
            // With no adjust entries, one plain filter still fills the adjust slot. adjustItems is
            // reset to that one-element list, so an earlier build's adjust filters are dropped.
            ArrayList<GPUImageFilter> defaultAdjustItems = CollectionsKt.arrayListOf(new GPUImageFilter[]{new GPUImageFilter()});
            this.adjustItems = defaultAdjustItems;
            if (defaultAdjustItems != null) {
                Iterator<GPUImageFilter> it = defaultAdjustItems.iterator();
                while (it.hasNext()) {
                    filterGroup.addFilter(it.next());
                }
            }
        }
        return filterGroup;
    }

    /**
     * The empty state gives the one-filter group. Toggled, Saved, Selected and FilterIndexed
     * states rebuild and return a new group. Applied, Failed, Completed and AdjustIndexed states
     * retune one stored filter, while Idle, Cancelled, Back and Reset do neither; all eight of
     * these return null.
     */
    public final GPUImageFilter createItems(ImageFilterFragmentViewState imageFilterFragmentViewState) {
        Intrinsics.checkNotNullParameter(imageFilterFragmentViewState, "fragmentViewState");
        if (imageFilterFragmentViewState.isEmptyState()) {
            return createEmptyGroup();
        }
        FilterState filterState = imageFilterFragmentViewState.getFilterState();
        GPUImageFilter groupItems = null;
        if (!Intrinsics.areEqual(filterState, FilterState.IdleState.INSTANCE)) {
            if (filterState instanceof FilterState.ToggledState) {
                groupItems = createGroupItems(imageFilterFragmentViewState.getFilterGroupViewState());
            } else if (filterState instanceof FilterState.SavedState) {
                groupItems = createGroupItems(imageFilterFragmentViewState.getFilterGroupViewState());
            } else if (filterState instanceof FilterState.SelectedState) {
                groupItems = createGroupItems(imageFilterFragmentViewState.getFilterGroupViewState());
            } else if (filterState instanceof FilterState.FilterIndexedState) {
                groupItems = createGroupItems(imageFilterFragmentViewState.getFilterGroupViewState());
            }
        }
        if (groupItems != null) {
            return groupItems;
        }
        // The remaining states only update filters that already exist; no new group is returned.
        FilterState updateState = imageFilterFragmentViewState.getFilterState();
        if (updateState instanceof FilterState.AppliedState) {
            updateOverlayItem(imageFilterFragmentViewState.getFilterGroupViewState().getOverlayItemViewState());
        } else if (updateState instanceof FilterState.FailedState) {
            updateFilterItem(imageFilterFragmentViewState.getFilterGroupViewState().getFilterItemViewState());
        } else if (updateState instanceof FilterState.CompletedState) {
            updateGlitchItem(imageFilterFragmentViewState.getFilterGroupViewState().getGlitchItemViewState());
        } else if (updateState instanceof FilterState.AdjustIndexedState) {
            int index = ((FilterState.AdjustIndexedState) imageFilterFragmentViewState.getFilterState()).getIndex();
            List<AdjustItemViewState> list = imageFilterFragmentViewState.getFilterGroupViewState().getAdjustItemViewStateList();
            // List.get throws when the state's index lies outside the adjust list, whereas
            // updateAdjustItem uses getOrNull on its stored filters.
            updateAdjustItem(index, list != null ? list.get(((FilterState.AdjustIndexedState) imageFilterFragmentViewState.getFilterState()).getIndex()) : null);
        }
        return groupItems;
    }

    /**
     * Does nothing when the entry is null, when no adjust filters are stored yet, or when the
     * index is outside the stored list.
     */
    public final void updateAdjustItem(int index, AdjustItemViewState adjustItemViewState) {
        if (adjustItemViewState != null) {
            ArrayList<GPUImageFilter> arrayList = this.adjustItems;
            if (arrayList != null) {
                GPUImageFilter filter = CollectionsKt.getOrNull(arrayList, index);
                if (filter != null) {
                    FilterApplierRegistry.instance.applyAll(filter, adjustItemViewState.getFilterValue(), adjustItemViewState.getAdjustModel().getFilterMetaData());
                }
            }
        }
    }

    /**
     * Retunes the filter stored by the last build with the state's value and metadata; a null
     * state is ignored.
     */
    public final void updateFilterItem(FilterItemState filterItemState) {
        if (filterItemState != null) {
            FilterApplierRegistry.instance.applyAll(this.filterItem, filterItemState.getFilterValue(), filterItemState.getFilterModel().getFilterMetaData());
        }
    }

    public final void updateGlitchItem(GlitchItemViewState glitchItemViewState) {
        if (glitchItemViewState != null) {
            FilterApplierRegistry.instance.applyAll(this.glitchItem, glitchItemViewState.getFilterValue(), glitchItemViewState.getFilterModel().getFilterMetaData());
        }
    }

    public final void updateOverlayItem(FilterItemViewState filterItemViewState) {
        if (filterItemViewState != null) {
            FilterApplierRegistry.instance.applyAll(this.overlayItem, filterItemViewState.getFilterValue(), filterItemViewState.getOverlayModel().getFilterMetaData());
        }
    }
}
