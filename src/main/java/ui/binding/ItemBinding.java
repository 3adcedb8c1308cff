/*
 * Binds one ShareItemViewState to a row made of a LinearLayout, an icon and a title. setItemInfo
 * stores the state in the inherited itemInfo field, sets bit 0x1 and requests a rebind;
 * executeBindings then copies the app name and icon resource onto the views. invalidateAll sets
 * bit 0x2, and either bit causes the same full refresh. The three views have no entries in
 * sViewsWithIds and occupy slots 0 to 2 of the bindings array.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.common.bindingadapter.ImageViewKt;
import app.ui.share.BR;
import app.resources5.ShareItemViewState;

public class ItemBinding extends ItemBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    
    // runtime flags
    public long mDirtyFlags = -1L;


    
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTitle;

    /**
     * If itemInfo is null, setImageIfNonZero receives 0 and setText receives null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a setItemInfo call made during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value fields
        String shareItemInfoAppName = null;
        int shareItemInfoDrawableIcon = 0;
        // Read once so the name and the icon come from the same state object.
        ShareItemViewState shareItemInfo = itemInfo;

        if((dirtyFlags & 0x3L) != 0) {
                if (shareItemInfo != null) {
                    // read shareItemInfo.appName
                    shareItemInfoAppName = shareItemInfo.getShareItemAppName();
                    // read shareItemInfo.iconDrawable
                    shareItemInfoDrawableIcon = shareItemInfo.getShareItemIconDrawable();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run for either dirty bit; the first pass after construction has mask
            // 0x2, and 0x2 & 0x3 is non-zero.
            ImageViewKt.setImageIfNonZero(this.imageViewIcon, shareItemInfoDrawableIcon);
            TextViewBindingAdapter.setText(this.textViewTitle, shareItemInfoAppName);
        }
    }
    public ItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 matches the three slots the other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the base class; this class holds its own.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imageViewIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageViewIcon.setTag(null);
        this.textViewTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending 0x1, which loses nothing because 0x2 refreshes the same
                // views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The state is stored before it is marked dirty, so the pass this call triggers sees the new
     * item; listeners of BR.itemInfo are then notified.
     */
    @Override
    public void setItemInfo(@Nullable ShareItemViewState itemInfo) {
        this.itemInfo = itemInfo;
        synchronized (this) {
            // ORing keeps a pending 0x2; both bits together still mean one refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }
}
