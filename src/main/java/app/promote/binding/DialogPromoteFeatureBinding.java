/*
 * Renders a PromoteFeatureBottomViewState into the promote sheet. setViewState sets bit 0x1 and
 * requests a rebind. executeBindings then sets the picture from a drawable id and asks the state
 * for the title, the button background, the button text and the text colour, passing the root
 * view's Context for each. invalidateAll, called once from the constructor, sets bit 0x2, so a
 * pending pass exists from the start.
 */
package app.promote.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvalia.dialogslib.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.promote.bottom.PromoteFeatureBottomViewState;

/**
 * Binding of dialog_promote_feature: the promoted feature's picture and title, and the action
 * button with its background, text and text colour.
 */
public class DialogPromoteFeatureBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewPromote, 1);
        // The picture and the action button are found by id; the root and the title text in slot 2
        // are found by binding tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.buttonAction, 3);
    }

    public final View mboundView0;
    public final ShapeableImageView imageViewPromote;
    public final TextView mboundView2;
    public final TextView buttonAction;
    public PromoteFeatureBottomViewState viewState;
    /** 0x1: view state changed, 0x2: everything. */
    public long mDirtyFlags = -1;

    public DialogPromoteFeatureBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogPromoteFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewPromote = (ShapeableImageView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonAction = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public PromoteFeatureBottomViewState getViewState() {
        return viewState;
    }

    public void setViewState(PromoteFeatureBottomViewState viewState) {
        this.viewState = viewState;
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
        PromoteFeatureBottomViewState viewState = this.viewState;
        // A null state skips the whole pass, so the views keep whatever they showed before. The
        // first pass after construction therefore changes nothing until setViewState supplies a
        // state.
        if ((dirtyFlags & 0x3L) != 0 && viewState != null) {
            imageViewPromote.setImageResource(viewState.getPromotionDrawableRes());
            TextViewBindingAdapter.setText(mboundView2, viewState.resolveTitleText(getRoot().getContext()));
            // The background, the text and the text colour are resolved separately, each with the
            // root's Context, on every pass that has a dirty bit set.
            ViewBindingAdapter.setBackground(buttonAction, viewState.resolveButtonBackground(getRoot().getContext()));
            TextViewBindingAdapter.setText(buttonAction, viewState.resolveButtonText(getRoot().getContext()));
            buttonAction.setTextColor(viewState.resolveButtonTextColor(getRoot().getContext()));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the check in executeBindings treats the same as a
            // new view state.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial value -1 counts as pending until the first pass clears it.
            return mDirtyFlags != 0;
        }
    }
}
