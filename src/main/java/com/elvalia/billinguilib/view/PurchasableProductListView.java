/*
 * Renders a Resource of product data as two columns of tappable rows. setPurchasableProducts wraps
 * the resource in a ProductListViewState and binds it to the list layout. It then inflates one row
 * per in-app product into the left column and one per subscription into the right. Each row is
 * bound to its own item plus the combined list of all items, and its click goes to whichever
 * listener is set when the tap happens.
 */
package com.elvalia.billinguilib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import app.billing.Resource;
import app.billing2.ProductListViewState;
import app.billing2.PurchasableProductListItemViewState;
import app.databinding.ProductListsBindingBase;
import app.databinding.SubscriptionItemBindingBase;
import app.resource.ids.LayoutResources;
import app.trial.products.PurchasableProductItem;
import app.trial.products.PurchasableProductListData;

/**
 * The product list of the paywall: in-app products on one side, subscriptions on the other, one
 * row per product. Tapping a row reports its product to the listener.
 */
public final class PurchasableProductListView extends FrameLayout {

    public interface OnProductClickListener {
        void onProductClicked(PurchasableProductItem item);
    }

    public final ProductListsBindingBase binding;
    public OnProductClickListener onProductClickListener;

    public PurchasableProductListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated detached and then added, so the binding's root becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutResources.view_purchasable_product_list, this, false);
        addView(binding.getRoot());
    }

    public final void setOnProductClickListener(OnProductClickListener listener) {
        this.onProductClickListener = listener;
    }

    public final void setPurchasableProducts(Resource<PurchasableProductListData> resource) {
        // Old rows are removed before the null check, so a null resource leaves both columns
        // empty.
        binding.leftLayout.removeAllViews();
        binding.rightLayout.removeAllViews();
        if (resource == null) {
            return;
        }
        ProductListViewState viewState = new ProductListViewState(resource);
        binding.setViewModel(viewState);
        binding.executePendingBindings();
        // Products come first, then subscriptions; every row's view state receives this same
        // combined list.
        List<PurchasableProductItem> allItems = new ArrayList<>(viewState.getProducts());
        allItems.addAll(viewState.getSubscriptions());
        addRows(binding.leftLayout, viewState.getProducts(), allItems);
        addRows(binding.rightLayout, viewState.getSubscriptions(), allItems);
    }

    private void addRows(LinearLayout container, List<PurchasableProductItem> items, List<PurchasableProductItem> allItems) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each row's click lambda captures its own item.
        for (final PurchasableProductItem item : items) {
            SubscriptionItemBindingBase row = DataBindingUtil.inflate(inflater, LayoutResources.view_purchasable_product_list_item, container, false);
            row.setViewModel(new PurchasableProductListItemViewState(item, allItems));
            row.executePendingBindings();
            row.getRoot().setOnClickListener(view -> {
                // Read at tap time, so a listener set after the rows were built still gets clicks;
                // with none set, the tap is ignored.
                if (onProductClickListener != null) {
                    onProductClickListener.onProductClicked(item);
                }
            });
            container.addView(row.getRoot());
        }
    }
}
