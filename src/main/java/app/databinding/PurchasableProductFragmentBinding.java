/*
 * Abstract binding for the purchasable product screen. It holds final references to fourteen
 * views, among them back and close images, two cards, a header, a product list view, a recycler
 * view and several texts, plus a PurchaseProductViewState field. The constructor copies each view
 * argument into its field after ViewDataBinding is set up. How the view model reaches the views is
 * left to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;
import com.elvalia.billinguilib.view.PurchasableProductListView;

import purchaseproduct.PurchaseProductViewState;

public abstract class PurchasableProductFragmentBinding extends ViewDataBinding {
    /**
     * Not final and not assigned in this class, so it stays null until something sets it.
     */
    public PurchaseProductViewState viewModel;
    public final AppCompatImageView imageViewBack;
    public final LinearLayout layoutContent;
    public final AppCompatTextView textViewTitle;
    public final CardView cardViewFirst;
    public final CardView cardViewSecond;
    public final HeaderView headerView;
    public final AppCompatImageView imageViewClose;
    public final PurchasableProductListView purchasableProductListView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewSubtitle;
    public final AppCompatTextView textViewAction;
    public final AppCompatTextView textViewPrice;
    public final AppCompatTextView textViewFooter;
    public final AppCompatTextView textViewLegal;

    /**
     * Callers pass the views by position, so reordering parameters of the same type, such as the
     * six text views, would swap them without any compile error.
     */
    public PurchasableProductFragmentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layoutRoot, AppCompatImageView imageViewBack, LinearLayout layoutContent, AppCompatTextView textViewTitle, CardView cardViewFirst, CardView cardViewSecond, HeaderView headerView, AppCompatImageView imageViewClose, PurchasableProductListView purchasableProductListView, RecyclerView recyclerView, AppCompatTextView textViewSubtitle, AppCompatTextView textViewAction, AppCompatTextView textViewPrice, AppCompatTextView textViewFooter, AppCompatTextView textViewLegal) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewBack = imageViewBack;
        this.layoutContent = layoutContent;
        this.textViewTitle = textViewTitle;
        this.cardViewFirst = cardViewFirst;
        this.cardViewSecond = cardViewSecond;
        this.headerView = headerView;
        this.imageViewClose = imageViewClose;
        this.purchasableProductListView = purchasableProductListView;
        this.recyclerView = recyclerView;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewAction = textViewAction;
        this.textViewPrice = textViewPrice;
        this.textViewFooter = textViewFooter;
        this.textViewLegal = textViewLegal;
    }

    public abstract void setViewModel(PurchaseProductViewState viewModel);
}
