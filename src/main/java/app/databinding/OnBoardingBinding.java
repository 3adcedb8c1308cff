/*
 * Abstract data-binding holder for the onboarding screen. It exposes the continue layout, page
 * indicator and view pager as final fields that a concrete subclass fills from the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

public abstract class OnBoardingBinding extends ViewDataBinding {
    public final RelativeLayout layoutContinue;
    public final PageIndicatorView pageIndicatorView;
    public final ViewPager viewPagerOnBoarding;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; OnBoardingBindingImpl passes 0.
     */
    public OnBoardingBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout layoutContinue, PageIndicatorView pageIndicatorView, ViewPager viewPagerOnBoarding) {
        super(bindingComponent, root, localFieldCount);
        this.layoutContinue = layoutContinue;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPagerOnBoarding = viewPagerOnBoarding;
    }
}
