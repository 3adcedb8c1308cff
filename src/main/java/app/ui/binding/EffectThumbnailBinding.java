/*
 * Binds the effect thumbnail layout, which has no data variables, so a binding pass only clears
 * the pending flag. The root card is found as slot 0. The image, divider and name views are
 * located by ID through sViewsWithIds as slots 1, 2 and 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class EffectThumbnailBinding extends EffectThumbnailBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.effect_image, 1);
        sViewsWithIds.put(ViewIds.image_name_divider, 2);
        sViewsWithIds.put(ViewIds.effect_name, 3);
    }

    public final CardView cardView;
    /**
     * Set to 1 by invalidateAll during construction and back to 0 by executeBindings;
     * hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags = -1L;

    public EffectThumbnailBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public EffectThumbnailBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (AppCompatImageView) _bindings[1], (TextView) _bindings[3], (View) _bindings[2]);
        this.cardView = (CardView) _bindings[0];
        this.cardView.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is copied to views; clearing under the lock is what makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

}
