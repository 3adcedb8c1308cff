/*
 * Looks up the filter controller layout's tab strip, pager and four list views once and keeps them
 * as fields. The binding has no variables, so binding passes never touch any view. Code that holds
 * this object uses the fields directly.
 */
package app.filter.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvalia.imagefilterlib.ui.adjust.AdjustListView;
import com.elvalia.imagefilterlib.ui.filter.FilterListView;
import com.elvalia.imagefilterlib.ui.glitch.GlitchListView;
import com.elvalia.imagefilterlib.ui.overlay.OverlayListView;
import com.elvalia.imagefilterlib.util.view.NonSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import app.filter.state.ViewIds;

/**
 * Binding of view_filter_controller: the tab strip and the pager whose pages are the four list views. It has no
 * variables.
 */
public class ViewFilterControllerBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have no binding tag, so mapBindings finds them by view id and puts each in the
     * array slot given here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is taken by the root, so the id-mapped views fill slots 1 to 6 in the order the
        // constructor reads them.
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(ViewIds.viewPagerFilter, 2);
        sViewsWithIds.put(ViewIds.filterListView, 3);
        sViewsWithIds.put(ViewIds.glitchListView, 4);
        sViewsWithIds.put(ViewIds.overlayListView, 5);
        sViewsWithIds.put(ViewIds.adjustListView, 6);
    }

    public final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final NonSwipeViewPager viewPagerFilter;
    public final FilterListView filterListView;
    public final GlitchListView glitchListView;
    public final OverlayListView overlayListView;
    public final AdjustListView adjustListView;

    public ViewFilterControllerBinding(DataBindingComponent bindingComponent, View view) {
        // The 7 covers the root plus the six id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ViewFilterControllerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The other views were located by id.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPagerFilter = (NonSwipeViewPager) bindings[2];
        this.filterListView = (FilterListView) bindings[3];
        this.glitchListView = (GlitchListView) bindings[4];
        this.overlayListView = (OverlayListView) bindings[5];
        this.adjustListView = (AdjustListView) bindings[6];
        setRootTag(view);
        // invalidateAll is empty below, so this schedules nothing.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no dirty state is ever kept.
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
