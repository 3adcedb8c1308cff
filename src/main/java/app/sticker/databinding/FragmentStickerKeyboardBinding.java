/*
 * Binding for the keyboard screen, a layout with no variables, so it tracks only one dirty flag
 * and binds nothing. The two-argument constructor maps four views by id and index. It gives the
 * hide button, tabs and pager to the parent binding and keeps the root container itself.
 */
package app.sticker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.elvalia.stickerkeyboardlib.R;
import net.elvalia.stickerkeyboardlib.databinding.StickerKeyboardBinding;

/**
 * Binds fragment_sticker_keyboard: the root at 0, the tabs at 1, the hide button at 2 and the pager at 3. It has
 * no variables.
 */
public class FragmentStickerKeyboardBinding extends StickerKeyboardBinding {
    /**
     * Set to -1 during construction, then to 1 by invalidateAll. executeBindings resets it to 0,
     * which ends any pending state reported by hasPendingBindings.
     */
    public long dirtyBits;
    public final LinearLayout container;

    public FragmentStickerKeyboardBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 covers the root at 0 plus indexes 1 to 3 from viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public FragmentStickerKeyboardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent takes the views in the order hide button, tabs, pager, that is indexes 2, 1,
        // 3, not in index order.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (TabLayout) bindings[1], (ViewPager) bindings[3]);
        this.dirtyBits = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing just clears the flag under the lock.
            this.dirtyBits = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyBits != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 before requesting a rebind keeps hasPendingBindings true until
            // the rebind runs.
            this.dirtyBits = 1L;
        }

        this.requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array index the constructor reads, so changing one here requires
        // changing the constructor too.
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.hideButton, 2);
        viewsWithIds.put(R.id.viewPager, 3);
    }
}
