/*
 * Binds a PurchaseProductViewState to the purchase screen. It sets visibilities on the content
 * layout, the error card and the legal text, fills the description with the free trial text, and
 * hands the product list resource to the product list view. Seventeen views are mapped: six by
 * binding tag and eleven by id. Only the tagged ones are bound. setViewModel and invalidateAll set
 * dirty bits and request a rebind, and executeBindings consumes those bits under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Resource;
import app.billing.ui.BR;
import app.resource.ids.ViewIds;
import app.trial.products.PurchasableProductListData;
import purchaseproduct.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;
import com.elvalia.billinguilib.view.PurchasableProductListView;

public class PurchaseBinding extends PurchasableProductFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eleven ids get slots 6 to 16. Slots 0 to 5 come from tagged views, which gives the seventeen
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.headerView, 6);
    sViewsWithIds.put(ViewIds.imageViewPurchaseCover, 7);
    sViewsWithIds.put(ViewIds.buttonCancel, 8);
    sViewsWithIds.put(ViewIds.recyclerViewFeatures, 9);
    sViewsWithIds.put(ViewIds.buttonRetry, 10);
    sViewsWithIds.put(ViewIds.cardViewPlayBillingNotAvailable, 11);
    sViewsWithIds.put(ViewIds.bottomLayout, 12);
    sViewsWithIds.put(ViewIds.textViewRestore, 13);
    sViewsWithIds.put(ViewIds.textViewPrivacyPolicyLink, 14);
    sViewsWithIds.put(ViewIds.textViewTermsOfUseLink, 15);
    sViewsWithIds.put(ViewIds.textViewMySubscription, 16);
  }

  public final LinearLayout rootLayout;
  public final AppCompatTextView descriptionText;

  // 0x1: view model changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public PurchaseBinding(DataBindingComponent bindingComponent, View view) {
    this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
  }

  public PurchaseBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    // Each slot is cast to the type the base constructor expects, so a slot order that did not
    // match the layout would fail here with a ClassCastException.
    super(
        bindingComponent,
        view,
        0,
        (LinearLayout) bindings[12],
        (AppCompatImageView) bindings[8],
        (LinearLayout) bindings[2],
        (AppCompatTextView) bindings[10],
        (CardView) bindings[5],
        (CardView) bindings[11],
        (HeaderView) bindings[6],
        (AppCompatImageView) bindings[7],
        (PurchasableProductListView) bindings[1],
        (RecyclerView) bindings[9],
        (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[15],
        (AppCompatTextView) bindings[4]);
    // Only views found by binding tag (slots 0 to 5) have their tag cleared, and views found by id
    // keep theirs.
    this.layoutContent.setTag(null);
    this.cardViewFirst.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText = (AppCompatTextView) bindings[3];
    this.descriptionText.setTag(null);
    this.purchasableProductListView.setTag(null);
    this.textViewLegal.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override public void setViewModel(
      PurchaseProductViewState viewModel_
  ) {
    viewModel = viewModel_;

    synchronized (this) {
      // Adds the model bit under the same lock executeBindings uses to read and reset the flags.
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

    final int contentVisibility;
    final String descriptionTextValue;
    final int errorVisibility;
    final int loadingVisibility;
    final Resource<PurchasableProductListData> listDataResource;
    final PurchaseProductViewState viewState = viewModel;

    // All five values are read in one pass, and the free trial text needs the root view's context.
    if (((dirtyFlags & 0x3L) != 0) && (viewState != null)) {
      contentVisibility = viewState.getContentVisibility();
      descriptionTextValue = viewState.getFreeTrialText(getRoot().getContext());
      errorVisibility = viewState.getErrorVisibility();
      loadingVisibility = viewState.getLoadingVisibility();
      listDataResource = viewState.getProductListDataResource();
    } else {
      // Zero is View.VISIBLE, so with no view model the content layout, error card and legal text
      // all show, the description is cleared, and the list view gets a null resource.
      contentVisibility = 0;
      descriptionTextValue = null;
      errorVisibility = 0;
      loadingVisibility = 0;
      listDataResource = null;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // layoutContent follows the loading visibility and textViewLegal follows the content
      // visibility.
      this.layoutContent.setVisibility(loadingVisibility);
      this.cardViewFirst.setVisibility(errorVisibility);
      TextViewBindingAdapter.setText(this.descriptionText, descriptionTextValue);
      // The whole resource, possibly null, is handed to the product list view on every pass where
      // a flag is set.
      this.purchasableProductListView.setPurchasableProducts(listDataResource);
      this.textViewLegal.setVisibility(contentVisibility);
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
    // Assigning 0x2 replaces any pending model bit, and mask 0x3 in executeBindings treats both
    // bits alike.
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }

    requestRebind();
  }
}
