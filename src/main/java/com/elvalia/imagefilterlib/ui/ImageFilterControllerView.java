/*
 * Hosts a tab strip, a view pager and four item lists (adjust, glitch, overlay and filter), all
 * inflated from one layout binding, and acts as a single front for them. Callers first pass a
 * FilterTabConfig to setFilterTabsConfig, which builds the pager adapter from the enabled tabs and
 * opens the configured tab. After that, the pager's current index is mapped back into the
 * enabled-tab list to decide which list view receives value updates and selection queries. The
 * other setters forward view states and callbacks straight to the matching list view. Page changes
 * are reported through an optional tab-changed callback.
 */
package com.elvalia.imagefilterlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.elvalia.imagefilterlib.FilterTab;
import com.elvalia.imagefilterlib.FilterTabConfig;
import com.elvalia.imagefilterlib.util.view.NonSwipeViewPager;

import app.filter.state.LayoutResources;
import app.filter.state.ViewIds;
import app.filtertab.FilterTabPagerAdapter;
import adjust.filter.viewmodel.AdjustItemViewState;
import app.filter.adjust.state.AdjustListViewState;
import app.filter.state2.FilterItemState;
import app.filter.state2.FilterListViewState;
import app.glitch.state.GlitchItemViewState;
import app.glitch.state.GlitchListViewState;
import overlay.state.FilterItemViewState;
import overlay.state.OverlayListViewState;
import app.filter.binding.ViewFilterControllerBinding;
import e.i.u.x.util.ViewInflaterKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class ImageFilterControllerView extends FrameLayout {
    /**
     * Created on first use by _$_findCachedViewById. It maps a view id to the view found for it.
     */
    public HashMap _$_findViewCache;
    public final ViewFilterControllerBinding binding;
    /**
     * Built in setFilterTabsConfig from the enabled tabs, so it is unset before that call.
     */
    public FilterTabPagerAdapter controllerPagerAdapter;
    /**
     * Stays null until setFilterTabsConfig is called. While it is null, every method that maps the
     * pager position to a tab throws an uninitialized-property exception.
     */
    public FilterTabConfig filterTabConfig;
    /**
     * Optional; while it is null, page changes are not reported to anyone.
     */
    public Function0<Unit> tabChangedListener;

    /**
     * Pushes a new value to the selected item of the list on the visible tab. The pager's current
     * index is looked up in the enabled-tab list, so with enabled tabs [FILTER, OVERLAY] and page
     * 1 the value goes to overlayListView. A tab outside the four cases is ignored silently,
     * whereas the two getters below throw in that case.
     */
    public final void updateCurrentFilterValue(float filterValue) {
        FilterTabConfig filterTabConfig = this.filterTabConfig;
        if (filterTabConfig != null) {
            FilterTab currentTab = filterTabConfig.getEnabledFilterTabs().get(this.binding.viewPagerFilter.getCurrentItem());
            switch (currentTab) {
                case ADJUST:
                    this.binding.adjustListView.updateSelectedValue(filterValue);
                    return;
                case GLITCH:
                    this.binding.glitchListView.updateSelectedValue(filterValue);
                    return;
                case OVERLAY:
                    this.binding.overlayListView.updateSelectedValue(filterValue);
                    return;
                case FILTER:
                    this.binding.filterListView.updateSelectedValue(filterValue);
                    return;
                default:
                    return;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterTabConfig");
            throw null;
        }
    }

    /**
     * Returns the selected item id from the list on the visible tab. It uses the same index-to-tab
     * mapping as updateCurrentFilterValue, so setFilterTabsConfig must have been called first.
     */
    public final String getCurrentSelectedFilterId() {
        FilterTabConfig filterTabConfig = this.filterTabConfig;
        if (filterTabConfig != null) {
            FilterTab currentTab = filterTabConfig.getEnabledFilterTabs().get(this.binding.viewPagerFilter.getCurrentItem());
            switch (currentTab) {
                case ADJUST:
                    return this.binding.adjustListView.getSelectedAdjustId();
                case GLITCH:
                    return this.binding.glitchListView.getSelectedGlitchId();
                case OVERLAY:
                    return this.binding.overlayListView.getSelectedOverlayId();
                case FILTER:
                    return this.binding.filterListView.getSelectedFilterId();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterTabConfig");
            throw null;
        }
    }

    /**
     * Uses the same lookup as getCurrentSelectedFilterId but returns the display name of the
     * selected item instead of its id.
     */
    public final String getCurrentSelectedFilterName() {
        FilterTabConfig filterTabConfig = this.filterTabConfig;
        if (filterTabConfig != null) {
            FilterTab currentTab = filterTabConfig.getEnabledFilterTabs().get(this.binding.viewPagerFilter.getCurrentItem());
            switch (currentTab) {
                case ADJUST:
                    return this.binding.adjustListView.getSelectedAdjustName();
                case GLITCH:
                    return this.binding.glitchListView.getSelectedGlitchName();
                case OVERLAY:
                    return this.binding.overlayListView.getSelectedOverlayName();
                case FILTER:
                    return this.binding.filterListView.getSelectedFilterName();
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterTabConfig");
            throw null;
        }
    }

    /**
     * Joins the names of the selected overlay, filter and glitch items, in that order and with no
     * separator, whichever tab is visible. A list adds its name only when its selected id is
     * non-empty, and the adjust list never adds one. With an overlay named "A", no filter and a
     * glitch named "B", the result is "AB"; with none selected it is "Empty".
     */
    public final String getSelectedFiltersCombinedName() {
        StringBuilder combinedName = new StringBuilder();
        if (this.binding.overlayListView.getSelectedOverlayId().length() > 0) {
            combinedName.append(this.binding.overlayListView.getSelectedOverlayName());
        }
        if (this.binding.filterListView.getSelectedFilterId().length() > 0) {
            combinedName.append(this.binding.filterListView.getSelectedFilterName());
        }
        if (this.binding.glitchListView.getSelectedGlitchId().length() > 0) {
            combinedName.append(this.binding.glitchListView.getSelectedGlitchName());
        }
        if (combinedName.length() == 0) {
            combinedName.append("Empty");
        }
        String sb = combinedName.toString();
        Intrinsics.checkExpressionValueIsNotNull(sb, "combinedName.toString()");
        return sb;
    }

    /**
     * Returns the child with the given id and remembers each lookup in _$_findViewCache, so
     * repeated calls skip findViewById. A lookup that finds nothing stores null, which reads as a
     * miss, so such ids are searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public ImageFilterControllerView(Context context) {
        // Mask 6 sets the bits for both the attribute set and the style, so this resolves to
        // (context, null, 0).
        this(context, null, 0, 6, null);
    }

    public ImageFilterControllerView(Context context, AttributeSet attributeSet) {
        // Mask 4 defaults only the style attribute, which gives (context, attributeSet, 0).
        this(context, attributeSet, 0, 4, null);
    }

    public ImageFilterControllerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The binding is final and assigned here, so every other method uses it without a null
        // check.
        ViewFilterControllerBinding viewFilterControllerBinding = (ViewFilterControllerBinding) ViewInflaterKt.inflateCustomView(this, LayoutResources.view_filter_controller);
        this.binding = viewFilterControllerBinding;
        // Links the tab strip to the pager, so the tabs follow the pager's pages and tapping a tab
        // moves the pager.
        viewFilterControllerBinding.tabLayout.setupWithViewPager(this.binding.viewPagerFilter);
        this.binding.viewPagerFilter.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The field is read at each page change rather than captured once here, so a
                // listener set later through setOnTabChangedListener is still called.
                Function0 listener = ImageFilterControllerView.access$getTabChangedListener$p(ImageFilterControllerView.this);
                if (listener != null) {
                    listener.invoke();
                }
            }
        });
    }

    // Applies the default arguments selected by the bit mask.
    public ImageFilterControllerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Gives the anonymous page listener in the constructor the current tabChangedListener, which
     * may be null.
     */
    public static final Function0 access$getTabChangedListener$p(ImageFilterControllerView imageFilterControllerView) {
        Function0<Unit> function0 = imageFilterControllerView.tabChangedListener;
        return function0;
    }

    /**
     * Hands the adjust items' state to adjustListView; this view keeps no reference of its own.
     */
    public final void setAdjustListViewState(AdjustListViewState adjustListViewState) {
        Intrinsics.checkParameterIsNotNull(adjustListViewState, "adjustListViewState");
        this.binding.adjustListView.setAdjustListViewState(adjustListViewState);
    }

    /**
     * Hands the filter items' state to filterListView; this view keeps no reference of its own.
     */
    public final void setFilterListViewState(FilterListViewState filterListViewState) {
        Intrinsics.checkParameterIsNotNull(filterListViewState, "filterListViewState");
        this.binding.filterListView.setFilterListViewState(filterListViewState);
    }

    /**
     * Must run before any method that maps the pager index to a tab. It stores the config, then
     * builds and installs a FilterTabPagerAdapter from the enabled tabs. As a result, pager
     * positions line up with indices into getEnabledFilterTabs().
     */
    public final void setFilterTabsConfig(FilterTabConfig filterTabConfig) {
        Intrinsics.checkParameterIsNotNull(filterTabConfig, "filterTabConfig");
        this.filterTabConfig = filterTabConfig;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        List<FilterTab> enabledFilterTabs = filterTabConfig.getEnabledFilterTabs();
        this.controllerPagerAdapter = new FilterTabPagerAdapter(context, enabledFilterTabs);
        ViewPager adapterPager = this.binding.viewPagerFilter;
        Intrinsics.checkExpressionValueIsNotNull(adapterPager, "binding.viewPagerFilter");
        FilterTabPagerAdapter adapter = this.controllerPagerAdapter;
        if (adapter != null) {
            adapterPager.setAdapter(adapter);
            ViewPager limitPager = this.binding.viewPagerFilter;
            Intrinsics.checkExpressionValueIsNotNull(limitPager, "binding.viewPagerFilter");
            FilterTabPagerAdapter limitAdapter = this.controllerPagerAdapter;
            if (limitAdapter != null) {
                // A limit equal to the page count keeps every other page alive on either side, so
                // switching tabs never drops and rebuilds a page.
                limitPager.setOffscreenPageLimit(limitAdapter.getCount());
                NonSwipeViewPager cachedPager = (NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewPagerFilter);
                Intrinsics.checkExpressionValueIsNotNull(cachedPager, "viewPagerFilter");
                // Opens the pager on the configured tab at its position in the enabled list; for
                // example, OVERLAY selected in [FILTER, OVERLAY] gives page 1. indexOf returns -1
                // if the selected tab is not enabled.
                cachedPager.setCurrentItem(filterTabConfig.getEnabledFilterTabs().indexOf(filterTabConfig.getSelectedFilterTab()));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("controllerPagerAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("controllerPagerAdapter");
        throw null;
    }

    /**
     * Hands the glitch items' state to glitchListView; this view keeps no reference of its own.
     */
    public final void setGlitchListViewState(GlitchListViewState glitchListViewState) {
        Intrinsics.checkParameterIsNotNull(glitchListViewState, "glitchListViewState");
        this.binding.glitchListView.setGlitchListViewState(glitchListViewState);
    }

    /**
     * Registered on adjustListView alone, so it receives adjust items no matter which tab is
     * currently shown.
     */
    public final void setOnAdjustSelectedListener(Function1<? super AdjustItemViewState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.adjustListView.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Uses a different adjustListView setter from the selection listener, so the two callbacks are
     * registered independently.
     */
    public final void setOnAdjustValueChangedListener(Function1<? super AdjustItemViewState, Unit> onAdjustValueChanged) {
        Intrinsics.checkParameterIsNotNull(onAdjustValueChanged, "onAdjustValueChanged");
        this.binding.adjustListView.setOnAdjustValueChanged(onAdjustValueChanged);
    }

    /**
     * Takes no item state, unlike the other filter callbacks; it is handed to
     * filterListView.setOnFilterNoneSelected.
     */
    public final void setOnFilterNoneSelectedListener(Function0<Unit> onFilterNoneSelected) {
        Intrinsics.checkParameterIsNotNull(onFilterNoneSelected, "onFilterNoneSelected");
        this.binding.filterListView.setOnFilterNoneSelected(onFilterNoneSelected);
    }

    /**
     * Goes to filterListView's reselected-item setter, which is separate from the one used by
     * setOnFilterSelectedListener.
     */
    public final void setOnFilterReselectedListener(Function1<? super FilterItemState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.filterListView.setOnItemReselectedListener(onItemSelectedListener);
    }

    /**
     * Registered on filterListView alone and receives a FilterItemState.
     */
    public final void setOnFilterSelectedListener(Function1<? super FilterItemState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.filterListView.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Receives a FilterItemState, the same item type as the filter selection callbacks.
     */
    public final void setOnFilterValueChangedListener(Function1<? super FilterItemState, Unit> onFilterValueChanged) {
        Intrinsics.checkParameterIsNotNull(onFilterValueChanged, "onFilterValueChanged");
        this.binding.filterListView.setOnFilterValueChanged(onFilterValueChanged);
    }

    /**
     * Takes no item state; it is handed to glitchListView.setOnGlitchNoneSelected.
     */
    public final void setOnGlitchNoneSelectedListener(Function0<Unit> onGlitchNoneSelected) {
        Intrinsics.checkParameterIsNotNull(onGlitchNoneSelected, "onGlitchNoneSelected");
        this.binding.glitchListView.setOnGlitchNoneSelected(onGlitchNoneSelected);
    }

    /**
     * Goes to glitchListView's reselected-item setter, which is separate from the one used by
     * setOnGlitchSelectedListener.
     */
    public final void setOnGlitchReselectedListener(Function1<? super GlitchItemViewState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.glitchListView.setOnItemReselectedListener(onItemSelectedListener);
    }

    /**
     * Registered on glitchListView alone and receives a GlitchItemViewState.
     */
    public final void setOnGlitchSelectedListener(Function1<? super GlitchItemViewState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.glitchListView.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Receives a GlitchItemViewState, the same type as the glitch selection callbacks.
     */
    public final void setOnGlitchValueChangedListener(Function1<? super GlitchItemViewState, Unit> onGlitchValueChanged) {
        Intrinsics.checkParameterIsNotNull(onGlitchValueChanged, "onGlitchValueChanged");
        this.binding.glitchListView.setOnGlitchValueChanged(onGlitchValueChanged);
    }

    /**
     * Takes no item state; it is handed to overlayListView.setOnOverlayNoneSelected.
     */
    public final void setOnOverlayNoneSelectedListener(Function0<Unit> onOverlayNoneSelected) {
        Intrinsics.checkParameterIsNotNull(onOverlayNoneSelected, "onOverlayNoneSelected");
        this.binding.overlayListView.setOnOverlayNoneSelected(onOverlayNoneSelected);
    }

    /**
     * Overlay callbacks use FilterItemViewState from the overlay.state package, not the
     * FilterItemState used by the filter list.
     */
    public final void setOnOverlayReselectedListener(Function1<? super FilterItemViewState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.overlayListView.setOnItemReselectedListener(onItemSelectedListener);
    }

    /**
     * Registered on overlayListView alone; it is separate from the reselected-item setter above.
     */
    public final void setOnOverlaySelectedListener(Function1<? super FilterItemViewState, Unit> onItemSelectedListener) {
        Intrinsics.checkParameterIsNotNull(onItemSelectedListener, "onItemSelectedListener");
        this.binding.overlayListView.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * Receives a FilterItemViewState, the same type as the overlay selection callbacks.
     */
    public final void setOnOverlayValueChangedListener(Function1<? super FilterItemViewState, Unit> onOverlayValueChanged) {
        Intrinsics.checkParameterIsNotNull(onOverlayValueChanged, "onOverlayValueChanged");
        this.binding.overlayListView.setOnOverlayValueChanged(onOverlayValueChanged);
    }

    /**
     * Replaces any earlier tab listener. The constructor's page listener calls it from
     * onPageSelected.
     */
    public final void setOnTabChangedListener(Function0<Unit> tabChangedListener) {
        Intrinsics.checkParameterIsNotNull(tabChangedListener, "tabChangedListener");
        this.tabChangedListener = tabChangedListener;
    }

    /**
     * Forwards the whole OverlayListViewState to overlayListView.setOverlayListViewState, the
     * overlay counterpart of the other list-state setters.
     */
    public final void setOverlayItemViewStateList(OverlayListViewState overlayListViewState) {
        Intrinsics.checkParameterIsNotNull(overlayListViewState, "overlayListViewState");
        this.binding.overlayListView.setOverlayListViewState(overlayListViewState);
    }
}
