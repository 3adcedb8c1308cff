/*
 * Turns an inflated view plus a layout resource id into the matching generated binding object. The
 * static table first maps each of eight known layout ids to a case number from 1 to 8.
 * getDataBinder then requires the view's tag to equal the expected "layout/<name>_0" string for
 * that case before it constructs the binding class. Layout ids outside the table yield null, and
 * collectDependencies returns the mappers of three other modules.
 */
package com.elvalia.billinguilib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.LayoutResources;
import app.databinding.FeatureItemBinding;
import app.databinding.OnBoardingBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.ProductListsBinding;
import app.databinding.QuameDorItemBindingImpl;
import app.databinding.PurchaseBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.SubscriptionItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 8 used by the switch
     * below. The capacity of 8 matches the eight entries put in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(LayoutResources.dialog_promote_trial, 1);
        layoutIds.put(LayoutResources.fragment_onboarding, 2);
        layoutIds.put(LayoutResources.fragment_onboarding_item, 3);
        layoutIds.put(LayoutResources.fragment_purchase_product, 4);
        layoutIds.put(LayoutResources.fragment_subscription, 5);
        layoutIds.put(LayoutResources.item_feature, 6);
        layoutIds.put(LayoutResources.view_purchasable_product_list, 7);
        layoutIds.put(LayoutResources.view_purchasable_product_list_item, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a fresh list and fresh mapper instances; the capacity of 3 matches the
        // three adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.elvalia.android_core.DataBinderMapperImpl());
        result.add(new com.elvalia.billinglib.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and no entry maps to 0, so the check
        // below sends every unknown layout id straight to the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is checked before the switch. A known layout whose root view has no tag
            // therefore fails with a RuntimeException rather than the per-layout
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must match exactly. For example, a view tagged
                    // "layout/item_feature_0" passed with the dialog_promote_trial id falls
                    // through to the throw below.
                    if ("layout/dialog_promote_trial_0".equals(tag)) {
                        return new QuameDorItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_promote_trial is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        return new OnBoardingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_onboarding_item_0".equals(tag)) {
                        return new ProductItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding_item is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_purchase_product_0".equals(tag)) {
                        return new PurchaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_purchase_product is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_subscription_0".equals(tag)) {
                        return new SimpleFrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
                case 6:
                    if ("layout/item_feature_0".equals(tag)) {
                        return new FeatureItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
                case 7:
                    if ("layout/view_purchasable_product_list_0".equals(tag)) {
                        return new ProductListsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchasable_product_list is invalid. Received: " + tag);
                case 8:
                    if ("layout/view_purchasable_product_list_item_0".equals(tag)) {
                        return new SubscriptionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_purchasable_product_list_item is invalid. Received: " + tag);
            }
        }
        // Reached only for ids absent from layoutIds, since every case above either returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is never out of
        // range.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is inspected. A missing tag on a known layout throws;
            // otherwise this overload returns null whatever the layout.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
