/*
 * One page of the onboarding pager. newInstance stores an OnBoardingItemData in the arguments
 * under a key. onCreateView reads it back with that same key, wraps it in a view state and binds
 * it at once. The key string in the two places must stay identical.
 */
package com.elvalia.billinguilib.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.ProductItemBinding;
import app.onboarding.ui.OnBoardingItemFragmentViewState;
import app.resource.ids.LayoutResources;

/** One page of the onboarding pager. */
public final class OnBoardingItemFragment extends Fragment {

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ProductItemBinding binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_onboarding_item, container, false);
        // requireArguments throws when the fragment was made without arguments. A missing key
        // gives null here, and that null is passed on to the view state.
        OnBoardingItemData itemData = requireArguments().getParcelable("KEY_ONBOARDING_ITEM_DATA");
        binding.setViewModel(new OnBoardingItemFragmentViewState(itemData));
        // Applies the bindings now rather than on the next frame, so the returned view already
        // shows the page content.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    public static final class Companion {

        public final OnBoardingItemFragment newInstance(OnBoardingItemData onBoardingItemData) {
            OnBoardingItemFragment fragment = new OnBoardingItemFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_ONBOARDING_ITEM_DATA", onBoardingItemData);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
