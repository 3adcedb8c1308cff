/*
 * Builds the onboarding pager from the trial promotion's items and keeps the page indicator in
 * step with the pager. The Continue button moves to the next page. On the last page it records
 * completion in a fragment-scoped view model and tells the parent fragment when the parent
 * implements OnBoardingListener. newInstance puts the subscription config in the arguments bundle.
 */
package com.elvalia.billinguilib.fragment.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elvalia.billinguilib.fragment.SubscriptionConfig;

import app.databinding.OnBoardingBinding;
import app.onboarding.ui.OnBoardingDataFactory;
import app.onboarding.ui.OnBoardingPagerAdapter;
import app.onboarding.ui.OnBoardingStateViewModel;
import app.resource.ids.LayoutResources;
import app.trial.TrialPromotion;

/**
 * Onboarding pages shown before the product page. Continue moves to the next page; on the last
 * page it marks onboarding as shown and tells the host, which then shows the product page.
 */
public final class OnBoardingFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public interface OnBoardingListener {
        void onCloseRequested();

        void onOnBoardingCompleted();
    }

    /**
     * Set in onCreateView; the page and click listeners read it later, so they rely on the view
     * still existing.
     */
    public OnBoardingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, LayoutResources.fragment_onboarding, container, false);
        final OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(
                OnBoardingDataFactory.INSTANCE.createOnBoardingData(TrialPromotion.INSTANCE.getOnBoardingItems()),
                getChildFragmentManager());
        binding.viewPagerOnBoarding.setAdapter(adapter);
        // The indicator count is set once from the adapter, so it does not follow later changes to
        // the adapter.
        binding.pageIndicatorView.setCount(adapter.getCount());
        binding.viewPagerOnBoarding.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Follows swipes as well as Continue, because both change the selected page.
                binding.pageIndicatorView.setSelection(position);
            }
        });
        binding.layoutContinue.setOnClickListener(view -> {
            // With 3 pages, Continue on page 0 moves to page 1. On page 2, next is 3, which is not
            // less than 3, so onboarding completes.
            int next = binding.viewPagerOnBoarding.getCurrentItem() + 1;
            if (next < adapter.getCount()) {
                binding.viewPagerOnBoarding.setCurrentItem(next);
            } else {
                completeOnBoarding();
            }
        });
        return binding.getRoot();
    }

    public final void completeOnBoarding() {
        // The provider is scoped to this fragment, so it returns this fragment's own state view
        // model. requireActivity throws if the fragment is detached.
        new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(OnBoardingStateViewModel.class).completeOnboarding();
        // Only a parent fragment is notified; an activity host gets no callback from this method.
        if (getParentFragment() instanceof OnBoardingListener) {
            ((OnBoardingListener) getParentFragment()).onOnBoardingCompleted();
        }
    }

    public static final class Companion {

        public final OnBoardingFragment newInstance(SubscriptionConfig subscriptionConfig) {
            OnBoardingFragment fragment = new OnBoardingFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_SUBSCRIPTION_CONFIG", subscriptionConfig);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
