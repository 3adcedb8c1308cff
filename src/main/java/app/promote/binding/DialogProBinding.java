/*
 * Shows a ProDialogConfig in the pro dialog. setConfig stores the config, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later writes the title, the item rows and both button
 * texts from it. The constructor calls invalidateAll, which sets bit 0x2, so the first pass runs
 * even before any config is set. The dirty flags are read and cleared under the object's lock, so
 * a change made during a pass is kept for the next one.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.dialogslib.R;
import com.elvalia.dialogslib.pro.ProDialogConfig;

import app.promote.dialog.ProItemsPopulator;

import java.util.Collections;

/**
 * Binding of dialog_pro: the config's title, its pro items (one item_pro_dialog row each) and the
 * texts of the primary and secondary buttons.
 */
public class DialogProBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the item container and the two buttons are looked up by id; slots 0 and 1, the root
        // and the title text, carry binding tags that the constructor clears.
        sViewsWithIds.put(R.id.layoutProItems, 2);
        sViewsWithIds.put(R.id.buttonPrimary, 3);
        sViewsWithIds.put(R.id.buttonSecondary, 4);
    }

    public final View mboundView0;
    public final TextView mboundView1;
    public final LinearLayout layoutProItems;
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    public ProDialogConfig config;
    /** 0x1: config changed, 0x2: everything. */
    public long mDirtyFlags = -1;

    public DialogProBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogProBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutProItems = (LinearLayout) bindings[2];
        this.buttonPrimary = (Button) bindings[3];
        this.buttonSecondary = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public ProDialogConfig getConfig() {
        return config;
    }

    public void setConfig(ProDialogConfig config) {
        this.config = config;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProDialogConfig config = this.config;
        // Either bit triggers the full update: 0x3 covers 0x1 from setConfig and 0x2 from
        // invalidateAll. With a null config the views are still written, with null texts and an
        // empty item list. For example, a first pass before setConfig leaves every text empty and
        // hands ProItemsPopulator no items.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, config != null ? config.getTitle() : null);
            ProItemsPopulator.populateProItems(layoutProItems,
                    config != null ? config.getProItems() : Collections.<String>emptyList());
            TextViewBindingAdapter.setText(buttonPrimary, config != null ? config.getPrimaryButtonText() : null);
            TextViewBindingAdapter.setText(buttonSecondary, config != null ? config.getSecondaryButtonText() : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because bit 0x2 alone already forces every view
            // to be written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
            return mDirtyFlags != 0;
        }
    }
}
