package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBindingImpl extends FrameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids and no includes: slot 0 is the root and the only slot, which is why the count
        // below is 1.
        sViewsWithIds = null;
    }


    // variables

    // holds all states in bit mask.
    // a variable first checks if its own field values were changed:
    // ( ( dirtyFlags & <BIT_MASK_OF_THIS_VARIABLE> ) != 0 ).
    // and then does the actual processing of that variable, if needed.
    public long dirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.frameRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind; clearing the flags is all a pass does.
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
            // Sets 0x1 here, whereas the item bindings use 0x2, since this class has no variable
            // bit to keep apart.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
