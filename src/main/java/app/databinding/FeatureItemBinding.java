/*
 * Binds a FeatureItemViewState to a card that holds an icon and a title. setViewModel stores the
 * model, sets a dirty bit and asks for a rebind. executeBindings later takes a snapshot of the
 * dirty flags and copies the state's title and drawable into the views. The flags are read and
 * written only under the instance lock. The constructor calls invalidateAll, so a first pass runs
 * even before any view model is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.billing.ui.BR;
import app.feature.list.FeatureItemViewState;
import com.elvalia.billinguilib.featurelist.FeatureSquareCardView;

public class FeatureItemBinding extends FeatureItemBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final FeatureSquareCardView featureCard;
  public final AppCompatImageView iconImage;
  public final AppCompatTextView titleText;

  // 0x1: view model changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public FeatureItemBinding(DataBindingComponent bindingComponent, View view) {
    // Three is the number of bound views; mapBindings returns them in an array whose slots 0 to 2
    // the next constructor reads.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  public FeatureItemBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    super(
        bindingComponent,
        view,
        0);
    this.featureCard = (FeatureSquareCardView) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to find the view.
    this.featureCard.setTag(null);
    this.iconImage = (AppCompatImageView) bindings[1];
    this.iconImage.setTag(null);
    this.titleText = (AppCompatTextView) bindings[2];
    this.titleText.setTag(null);

    setRootTag(view);

    // Sets the full-rebind bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override public void setViewModel(
      FeatureItemViewState viewModel_
  ) {
    this.viewModel = viewModel_;

    synchronized (this) {
      // The OR keeps any pending full-rebind bit, and the lock matches executeBindings, which
      // reads and clears the same flags.
      mDirtyFlags = mDirtyFlags | 0x1L;
    }

    notifyPropertyChanged(BR.viewModel);

    super.requestRebind();
  }

  @Override public void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      // Reading and resetting in one locked step means a change made during this pass sets a new
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Drawable iconImageValue;
    final String titleTextValue;
    final FeatureItemViewState viewState = viewModel;

    // Mask 0x3 covers both bits. With a null view model, title and icon stay null, which clears
    // both views.
    if (((dirtyFlags & 0x3L) != 0) && (viewState != null)) {
      titleTextValue = viewState.getFeatureTitle();
      // The drawable is loaded again on every rebind, using the root view's context.
      iconImageValue = viewState.loadDrawable(getRoot().getContext());
    } else {
      titleTextValue = null;
      iconImageValue = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageValue);
      TextViewBindingAdapter.setText(this.titleText, titleTextValue);
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }
}
