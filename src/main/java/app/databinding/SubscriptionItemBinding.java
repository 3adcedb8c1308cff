/*
 * Binds a PurchasableProductListItemViewState to a subscription row. It sets the container and
 * circle backgrounds, the subtitle, price subtitle, price and save-percent texts, and two
 * visibilities. Two of the seven tagged views live in the base class, and the other five are
 * fields here. setViewModel sets the model bit and requests a rebind. executeBindings reads and
 * clears the flags under the instance lock and then applies every value from the view model with
 * the root view's context.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.billing.ui.BR;
import app.billing2.PurchasableProductListItemViewState;

public class SubscriptionItemBinding extends SubscriptionItemBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final RelativeLayout container;
  public final AppCompatTextView titleText2;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView priceText;
  public final View separator2;

  // 0x1: view model changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public SubscriptionItemBinding(DataBindingComponent bindingComponent, View view) {
    // Seven slots, one per tagged view, and no ids are looked up.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
  }

  public SubscriptionItemBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    // Slots 1 and 6 go to the base class as separator and titleText, and the other five are kept
    // as fields here.
    super(
        bindingComponent,
        view,
        0,
        (View) bindings[1],
        (AppCompatTextView) bindings[6]);
    this.separator.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.titleText2 = (AppCompatTextView) bindings[2];
    this.titleText2.setTag(null);
    this.subtitleText = (AppCompatTextView) bindings[3];
    this.subtitleText.setTag(null);
    this.priceText = (AppCompatTextView) bindings[4];
    this.priceText.setTag(null);
    this.separator2 = (View) bindings[5];
    this.separator2.setTag(null);
    this.titleText.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override public void setViewModel(
      PurchasableProductListItemViewState viewModel_
  ) {
    this.viewModel = viewModel_;

    synchronized (this) {
      // The lock matches executeBindings, which reads and resets these flags in one step.
      mDirtyFlags = mDirtyFlags | 0x1L;
    }

    notifyPropertyChanged(BR.viewModel);

    super.requestRebind();
  }

  @Override public void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }

    final Drawable circleDrawableValue;
    final Drawable containerValue;
    final int priceTextVisibility;
    final String subtitleTextValue;
    final String priceSubtitleValue;
    final int saveFrameLayoutVisibility;
    final String titleTextValue;
    final PurchasableProductListItemViewState viewState = viewModel;
    final String priceTextValue;

    // All eight getters take the root view's context, and they run only when a flag is set and a
    // view model exists.
    if (((dirtyFlags & 0x3L) != 0) && (viewState != null)) {
      containerValue = viewState.getBackgroundDrawable(getRoot().getContext());
      subtitleTextValue = viewState.getSubtitle(getRoot().getContext());
      priceSubtitleValue = viewState.getPriceSubtitle(getRoot().getContext());
      saveFrameLayoutVisibility = viewState.getSaveVisibility(getRoot().getContext());
      // The save percent text ends up in titleText, while titleText2 shows the subtitle.
      titleTextValue = viewState.getSavePercentText(getRoot().getContext());
      circleDrawableValue = viewState.getCircleDrawable(getRoot().getContext());
      priceTextValue = viewState.getPriceText(getRoot().getContext());
      priceTextVisibility = viewState.getYearlyVisibility(getRoot().getContext());
    } else {
      // With no view model, texts and backgrounds are cleared and both visibilities are 0, which
      // is View.VISIBLE.
      containerValue = null;
      subtitleTextValue = null;
      priceSubtitleValue = null;
      saveFrameLayoutVisibility = 0;
      titleTextValue = null;
      circleDrawableValue = null;
      priceTextValue = null;
      priceTextVisibility = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The base separator view gets the circle drawable as its background, while separator2
      // follows the save visibility.
      ViewBindingAdapter.setBackground(this.separator, circleDrawableValue);
      ViewBindingAdapter.setBackground(this.container, containerValue);
      TextViewBindingAdapter.setText(this.titleText2, subtitleTextValue);
      TextViewBindingAdapter.setText(this.subtitleText, priceSubtitleValue);
      TextViewBindingAdapter.setText(this.priceText, priceTextValue);
      // The price text's visibility comes from the yearly visibility, not from the price itself.
      this.priceText.setVisibility(priceTextVisibility);
      this.separator2.setVisibility(saveFrameLayoutVisibility);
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
