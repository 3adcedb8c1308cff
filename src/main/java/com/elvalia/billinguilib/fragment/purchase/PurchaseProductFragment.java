/*
 * Builds the paywall page from its arguments and then drives it from a PurchaseProductViewModel.
 * Companion.newInstance packs the product id, image resource and feature list into a Bundle under
 * fixed keys. onCreateView reads the image and features and wires the clicks, and onViewCreated
 * gets the ViewModel, binds each new view state and asks for the products. A purchase starts from
 * the ViewModel's selected item and runs through its billing object, and its result reaches the
 * parent fragment on the main thread; close requests also go to the parent. The Rx subscriptions
 * share one CompositeDisposable, which onDestroy clears.
 */
package com.elvalia.billinguilib.fragment.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinguilib.events.SubscriptionLaunchType;
import com.elvalia.billinguilib.fragment.SubscriptionUIConfig;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingFragment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PurchasableProductFragmentBinding;
import app.feature.list.FeatureItemMapper;
import app.feature.list.FeatureListAdapter;
import app.resource.ids.LayoutResources;
import app.trial.products.PurchasableProductItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import purchaseproduct.PurchaseProductViewModel;

/**
 * The product page of the paywall: header image, feature list, the products with their details, a
 * close button and a purchase button for the selected product. Only a completed purchase is
 * handed to the host; a cancelled or failed flow leaves the page open.
 */
public final class PurchaseProductFragment extends Fragment {

    public static final Companion Companion = new Companion();

    /**
     * Implemented by the parent fragment to receive a completed purchase; with any other parent
     * the result goes nowhere.
     */
    public interface PurchaseProductListener {
        void onPurchaseResultReceived(PurchaseResult purchaseResult);
    }

    public PurchasableProductFragmentBinding binding;
    public PurchaseProductViewModel viewModel;
    /**
     * Holds the purchase subscriptions so onDestroy can end them together; clear, unlike dispose,
     * leaves it usable for later adds.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_purchase_product, container, false);
        Bundle args = requireArguments();
        int resourceId = args.getInt("KEY_RESOURCE_ID");
        // getInt yields 0 when the key is absent, and 0 is never a valid resource id, so 0 keeps
        // the image the layout already has.
        if (resourceId != 0) {
            binding.imageViewClose.setImageResource(resourceId);
        }
        // Null when no list was passed; the adapter then stays empty.
        List<Feature> features = (List<Feature>) args.getSerializable("KEY_ITEMS");
        FeatureListAdapter featureListAdapter = new FeatureListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(featureListAdapter);
        if (features != null) {
            featureListAdapter.submitItems(FeatureItemMapper.INSTANCE.mapFeatures(requireContext(), features));
        }
        // These lambdas read viewModel when clicked, not when created, so its assignment in
        // onViewCreated comes first.
        binding.imageViewBack.setOnClickListener(view -> requestClose());
        binding.textViewTitle.setOnClickListener(view -> viewModel.reloadProducts());
        binding.textViewLegal.setOnClickListener(view -> purchaseSelected());
        binding.purchasableProductListView.setOnProductClickListener(item -> viewModel.selectItem(item));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(PurchaseProductViewModel.class);
        viewModel.getViewState().observe(getViewLifecycleOwner(), viewState -> {
            binding.setViewModel(viewState);
            binding.executePendingBindings();
        });
        // The ViewModel outlives recreation, so products load only on a first creation or when no
        // state was produced yet; otherwise the observer above rebinds the kept state.
        if (bundle == null || viewModel.getViewState().getValue() == null) {
            viewModel.loadProducts(requireArguments().getString("KEY_PRODUCT_ID"));
        }
    }

    public final void purchaseSelected() {
        PurchasableProductItem item = viewModel.getSelectedItem();
        // With no product selected, the tap does nothing.
        if (item == null) {
            return;
        }
        disposables.add(viewModel.getBilling().purchase(requireActivity(), item.getSkuDetail())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> {
                    // Forwards only when all three hold: a success, non-null data, and a parent
                    // that implements PurchaseProductListener; a success without data is dropped.
                    if (resource.isSuccess() && resource.getData() != null
                            && getParentFragment() instanceof PurchaseProductListener) {
                        ((PurchaseProductListener) getParentFragment()).onPurchaseResultReceived(resource.getData());
                    }
                }, throwable -> {
                }));
    }

    public final void requestClose() {
        if (getParentFragment() instanceof OnBoardingFragment.OnBoardingListener) {
            ((OnBoardingFragment.OnBoardingListener) getParentFragment()).onCloseRequested();
        }
    }

    @Override
    public void onDestroy() {
        // Ends a purchase that is still running, so its result is not delivered to a destroyed
        // fragment.
        disposables.clear();
        super.onDestroy();
    }

    public static final class Companion {

        /**
         * The keys written here must match the ones onCreateView and onViewCreated read; the
         * elements of items must be Serializable for the Bundle to survive being parcelled.
         */
        public final PurchaseProductFragment newInstance(String productId, int resourceId, ArrayList items,
                                                         SubscriptionUIConfig uiConfig, SubscriptionLaunchType launchType) {
            PurchaseProductFragment fragment = new PurchaseProductFragment();
            Bundle args = new Bundle();
            args.putString("KEY_PRODUCT_ID", productId);
            args.putInt("KEY_RESOURCE_ID", resourceId);
            args.putSerializable("KEY_ITEMS", items);
            args.putParcelable("KEY_SUBSCRIPTION_UI_CONFIG", uiConfig);
            args.putParcelable("KEY_LAUNCH_TYPE", launchType);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
