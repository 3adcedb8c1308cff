/*
 * Binds a ShareFragmentViewState to the share card layout by copying three values from the state
 * onto views each time the state is replaced or everything is invalidated. A long mask records
 * what is stale: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the mask under the object's lock before it touches any view. The
 * constructor looks up the views through mapBindings, hands most of them to CardItemBindingBase,
 * keeps the root and home button itself, and ends with invalidateAll so that the first pass always
 * runs.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.common.bindingadapter.ImageViewKt;
import app.ui.share.BR;
import app.ui.share.R;
import app.resources5.ShareFragmentViewState;

public class CardPreviewBinding extends CardItemBindingBase {
    /**
     * Null because the layout declares no included binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    
    // runtime flags
    public long mDirtyFlags = -1L;


    static {
        // Slot numbers must match the indices the constructor reads: imageViewBack is stored at 4
        // and read as bindings[4]. Slots 0 to 3 have no entry here.
        sViewsWithIds.put(R.id.imageViewBack, 4);
        sViewsWithIds.put(R.id.layoutPreviewImage, 5);
        sViewsWithIds.put(R.id.imageViewPreview, 6);
        sViewsWithIds.put(R.id.imageViewPreviewIcon, 7);
        sViewsWithIds.put(R.id.imageViewHome, 8);
        sViewsWithIds.put(R.id.layoutContainerShareItems, 9);
        sViewsWithIds.put(R.id.nativeAdContainerFront, 10);
        sViewsWithIds.put(R.id.containerSubscription, 11);
        sViewsWithIds.put(R.id.containerPreview, 12);
    }


    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Slot 2. It gets the image resource from getProCount in executeBindings, while the inherited
     * imageViewHome is slot 8 and is not bound.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView homeButton;

    /**
     * Runs on the rebind scheduled by setViewModel or invalidateAll. Either dirty bit falls under
     * mask 0x3, so both cause the same full refresh.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setViewModel call made during
        // this pass sets its bit again, and the next pass picks it up instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // value fields
        int layoutPreviewImageVisibility = 0;
        // These zeros are what the views receive when viewModel is null; for setVisibility, 0
        // equals View.VISIBLE.
        int rootVisibility = 0;
        int imageViewHomeImageResource = 0;
        // Read once into a local so that the whole pass uses one state object even if setViewModel
        // swaps it meanwhile.
        ShareFragmentViewState viewModel = this.viewModel;

        if((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.proVisibility
                    rootVisibility = viewModel.getProVisibility(getRoot().getContext());
                    // read viewModel.shareVisibility
                    layoutPreviewImageVisibility = viewModel.getShareVisibility(getRoot().getContext());
                    // read viewModel.proCount
                    imageViewHomeImageResource = viewModel.getProCount();
                }
        }

        // Views are written only after all values are read. The constructor leaves the mask at
        // 0x2, and 0x2 & 0x3 is non-zero, so the first pass sets all three views even before any
        // state exists.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(rootVisibility);
            this.previewImageLayout.setVisibility(layoutPreviewImageVisibility);
            ImageViewKt.setImage(this.homeButton, imageViewHomeImageResource);
        }
    }
    public CardPreviewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, indices 0 to 12, that mapBindings fills and the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CardPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CardItemBindingBase's parameter order, not slot order: cardView is slot
        // 1, previewImageLayout slot 3 and previewLayout slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags of slots 0 to 3, the four views not listed in sViewsWithIds.
        this.cardView.setTag(null);
        this.previewImageLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.homeButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.homeButton.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public  boolean hasPendingBindings() {
        // Locked so it reads the mask consistently with executeBindings and the setters. It is
        // true right after construction and after each setter call until the next pass.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public  void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, which loses nothing
                // because 0x2 alone refreshes every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShareFragmentViewState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed so a pending invalidateAll bit survives: 0x2 | 0x1 gives 0x3, which is still a
            // single refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners of this binding that viewModel changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
