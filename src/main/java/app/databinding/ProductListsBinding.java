/*
 * Binds a ProductListViewState's loading and empty visibilities to a progress bar and a message
 * text inside a relative layout. The two linear layouts found by id are handed to the base class
 * as leftLayout and rightLayout but are not bound here. setViewModel marks the model dirty and
 * schedules a rebind. executeBindings later takes and clears the dirty flags under the instance
 * lock and applies the two visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.ui.BR;
import app.resource.ids.ViewIds;
import app.billing2.ProductListViewState;

public class ProductListsBinding extends ProductListsBindingBase {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 3 and 4, after the three tagged views in slots 0 to 2, so mapBindings
    // is asked for five slots.
    sViewsWithIds.put(ViewIds.inAppProductsContainer, 3);
    sViewsWithIds.put(ViewIds.subscriptionProductsContainer, 4);
  }

  public final RelativeLayout container;
  public final ProgressBar progressBar;
  public final AppCompatTextView messageText;

  // 0x1: view model changed, 0x2: full rebind requested
  public long mDirtyFlags = -1L;

  public ProductListsBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  public ProductListsBinding(
      DataBindingComponent bindingComponent,
      View view,
      Object[] bindings
  ) {
    super(
        bindingComponent,
        view,
        0,
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4]);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.messageText = (AppCompatTextView) bindings[2];
    this.messageText.setTag(null);

    setRootTag(view);

    invalidateAll();
  }

  @Override public void setViewModel(
      ProductListViewState viewModel_
  ) {
    this.viewModel = viewModel_;

    synchronized (this) {
      // Only the model bit is added, and any bits already set stay set until executeBindings
      // clears them.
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

    final int emptyVisibility;
    final int loadingVisibility;
    final ProductListViewState viewState = viewModel;

    // Both flags share mask 0x3, so a model change and a full rebind do the same work.
    if (((dirtyFlags & 0x3L) != 0) && (viewState != null)) {
      emptyVisibility = viewState.getEmptyVisibility();
      loadingVisibility = viewState.getLoadingVisibility();
    } else {
      // Zero is View.VISIBLE, so with no view model the progress bar and the message both show.
      emptyVisibility = 0;
      loadingVisibility = 0;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.progressBar.setVisibility(loadingVisibility);
      this.messageText.setVisibility(emptyVisibility);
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
