package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drip.ViewIds;
import background.list.BackgroundListItemInfo;

import com.google.android.material.tabs.TabLayout;

public class CategoriesTabBindingImpl extends CategoriesTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must match the TabLayout and RecyclerView casts in the three-argument
        // constructor; slot 0 is the root LinearLayout.
        sViewsWithIds.put(ViewIds.backgroundCategoriesTabLayout, 1);
        sViewsWithIds.put(ViewIds.backgroundRecyclerView, 2);
    }

    // views
    public final LinearLayout rootLayout;

    // variables

    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.

    public long dirtyFlags = -1L;

    public CategoriesTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoriesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[1], (RecyclerView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategories(BackgroundListItemInfo categories) {
        this.mCategories = categories;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from a variable here; a pass only clears the flags so hasPendingBindings() reports no
        // pending change.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets, and any non-zero value makes hasPendingBindings() return
            // true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
