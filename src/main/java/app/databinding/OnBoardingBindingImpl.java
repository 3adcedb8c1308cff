/*
 * Concrete binding for the onboarding layout: it locates four views in the inflated tree, stores
 * them, and tracks a single dirty bit. The layout binds no variables, so executeBindings only
 * clears that bit and never touches a view, while invalidateAll sets it and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.resource.ids.ViewIds;
import com.rd.PageIndicatorView;

public class OnBoardingBindingImpl extends OnBoardingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout mboundView0;

    public OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, and slots 1 to 3 are the views
        // whose ids are mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public OnBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[3], (PageIndicatorView)bindings[2], (ViewPager)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll overwrites the -1 set above with 1 and schedules a rebind, so
        // hasPendingBindings stays true until the first executeBindings clears the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.viewPagerOnBoarding, 1);
        sViewsWithIds.put(ViewIds.pageIndicatorView, 2);
        sViewsWithIds.put(ViewIds.layoutContinue, 3);
    }
}
