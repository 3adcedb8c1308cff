/*
 * Binds a story feed item to a row. The row shows a circular image loaded from the story id, and a
 * title whose text color comes from the item's background color. setImage stores the item and sets
 * bit 0x1, and invalidateAll sets 0x2. executeBindings rebinds when either bit is set, after first
 * clearing the flags under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.homepage.BR;

public class ItemTextBinding extends app.databinding2.SingleImageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemTextBinding(DataBindingComponent bindingComponent, View root) {
        // No include or id tables are supplied, so mapBindings fills its three slots only from
        // tagged views: slot 0 is the root row, slot 1 the image and slot 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        // mDirtyFlags starts with every bit set. Its initializer runs before the constructor body,
        // so the constructor's invalidateAll call leaves it at 0x2, which is inside the 0x3 mask
        // checked here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imageIdVal = 0;
        java.lang.String storyTitleVal = null;
        app.story.feed.StoryFeedItemViewState imageVal = this.mImage;
        int colorVal = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults are kept: loadCircleImage receives id 0, the text
                // color is 0 and the text is null.
                if (imageVal != null) {
                    // read image.getBackgroundColor(getRoot().getContext())
                    colorVal = imageVal.getBackgroundColor(getRoot().getContext());
                    // read image.getStoryTitle()
                    storyTitleVal = imageVal.getStoryTitle();
                    // read image.getStoryId()
                    imageIdVal = imageVal.getStoryId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.view.CircleImageLoader.loadCircleImage(this.imageView, imageIdVal);
            this.mboundView2.setTextColor(colorVal);
            TextViewBindingAdapter.setText(this.mboundView2, storyTitleVal);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setImage(app.story.feed.StoryFeedItemViewState image) {
        this.mImage = image;
        synchronized(this) {
            // ORs in the bit instead of assigning it, so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2. That bit is still within the 0x3 mask, so a full
            // rebind follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
