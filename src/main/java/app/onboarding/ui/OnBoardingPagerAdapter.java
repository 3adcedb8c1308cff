/*
 * Feeds onboarding pages to a ViewPager: the page count is the size of the item list held in
 * OnBoardingData, and each position gets a new OnBoardingItemFragment built from the item at that
 * index.
 */
package app.onboarding.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.elvalia.billinguilib.fragment.onboarding.OnBoardingData;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemFragment;

/**
 * The purpose of this class is to provide on boarding item fragment.
 */
public final class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {

    public final OnBoardingData onBoardingData;

    public OnBoardingPagerAdapter(
            OnBoardingData onBoardingData,
            FragmentManager fragmentManager
    ) {
        super(fragmentManager);
        this.onBoardingData = onBoardingData;
    }

    @Override
    public int getCount() {
        return onBoardingData.getOnBoardingItemList().size();
    }

    @Override
    public Fragment getItem(int position) {
        OnBoardingItemData onBoardingItemData = (OnBoardingItemData) onBoardingData.getOnBoardingItemList().get(position);
        // FragmentStatePagerAdapter calls this only when it holds no fragment for the position,
        // then restores any saved state into the new one.
        return OnBoardingItemFragment.Companion.newInstance(onBoardingItemData);
    }
}
