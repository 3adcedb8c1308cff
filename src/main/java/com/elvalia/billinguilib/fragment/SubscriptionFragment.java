/*
 * Hosts the subscription flow as a fragment that temporarily covers whatever fragment sits in a
 * given container. Companion.showIn hides that fragment and adds this one on the back stack.
 * onCreate reads the config and container id back from the arguments, and onActivityCreated
 * chooses the first child screen, onboarding or purchase, from the onboarding strategy. Finishing
 * onboarding leads to the purchase screen. A close request, a purchase result or the back key runs
 * the caller's callback and then closeSubscription, which pops this fragment and shows the hidden
 * one again.
 */
package com.elvalia.billinguilib.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.resource.ids.LayoutResources;
import app.resource.ids.ViewIds;
import app.databinding.FrameBindingBase;
import app.onboarding.ui.OnBoardingStateViewModel;
import app.trial.TrialPromotion;

import com.elvalia.billinglib.PurchaseResult;
import com.elvalia.billinguilib.events.SubscriptionLaunchType;
import com.elvalia.billinguilib.fragment.onboarding.OnBoardingFragment;
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class SubscriptionFragment extends Fragment implements
        OnBoardingFragment.OnBoardingListener,
        PurchaseProductFragment.PurchaseProductListener {

    /**
     * Holds newInstance and showIn, which set up the arguments this fragment reads in onCreate.
     */
    public static final Companion Companion = new Companion(null);
    public FrameBindingBase binding;
    public OnBoardingStateViewModel viewModel;
    /**
     * Read from the arguments in onCreate. showOnBoarding requires it to be non-null, while
     * showPurchase and onActivityCreated accept null.
     */
    public SubscriptionConfig config;
    /**
     * Read in onCreate under a key that Companion.newInstance never sets, so for fragments built
     * there it stays null when passed to the purchase screen.
     */
    public SubscriptionUIConfig uiConfig;
    /**
     * Id of the container whose fragment showIn hid; closeSubscription shows that fragment again.
     * It is 0 when there are no arguments.
     */
    public int containerId;
    /**
     * Set by showIn before the fragment is added. It is invoked just before closing on a close
     * request or the back key, but not after a purchase result.
     */
    public Function0<Unit> closeCallback;
    public Function1<? super PurchaseResult, Unit> purchaseListener;
    public HashMap viewCache;

    /**
     * Static bridges that let the anonymous key listener in onCreateView reach these methods.
     */
    public static final void access$closeSubscription(SubscriptionFragment fragment) {
        fragment.closeSubscription();
    }

    public static final boolean access$isOnBoardingShowing(SubscriptionFragment fragment) {
        return fragment.isOnBoardingShowing();
    }

    @Override
    public void onCloseRequested() {

        // The caller's callback runs before the pop, and it is skipped when none was set.
        Function0<Unit> callback = this.closeCallback;
        if (callback != null) {
            callback.invoke();
        }

        this.closeSubscription();

    }

    @Override
    public void onOnBoardingCompleted() {

        // showPurchase replaces the onboarding child with the purchase screen rather than closing
        // this fragment.
        this.showPurchase();

    }


    @Override
    public void onPurchaseResultReceived(PurchaseResult purchaseResult) {

        Intrinsics.checkParameterIsNotNull(purchaseResult, "purchaseResult");

        // Whatever the result, the listener sees it first and the flow then closes.
        Function1<? super PurchaseResult, Unit> listener = this.purchaseListener;
        if (listener != null) {
            listener.invoke(purchaseResult);
        }

        this.closeSubscription();

    }

    public void clearFindViewByIdCache() {
        // Null-safe: nothing happens when the map was never created.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Activity activity = requireActivity();
        Application application = activity.getApplication();
        // The provider is owned by this fragment, so the same OnBoardingStateViewModel instance is
        // returned across configuration changes.
        ViewModelProvider.AndroidViewModelFactory factory = new ViewModelProvider.AndroidViewModelFactory(application);
        ViewModel model = new ViewModelProvider(this, factory).get(OnBoardingStateViewModel.class);
        this.viewModel = (OnBoardingStateViewModel) model;
        // A non-null bundle means the fragment is being restored and its child fragment manager
        // keeps the previous screen. A new screen is therefore added only on first creation.
        if (bundle == null) {
            SubscriptionConfig config = this.config;
            OnBoardingStrategy strategy;
            if (config != null) {
                strategy = config.getOnBoardingStrategy();
            } else {
                strategy = null;
            }
            // With no config, or no arguments at all, no child screen is shown.
            if (strategy != null) {
                switch (strategy) {
                    case FORCE_ONBOARD:
                        showOnBoarding();
                        break;
                    // Relies on viewModel being assigned above. showOnBoardingIfNeeded throws if
                    // it runs before that assignment.
                    case ONBOARD_ONCE:
                        showOnBoardingIfNeeded();
                        break;
                    case DONT_ONBOARD:
                        showPurchase();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        this.config = arguments != null ? (SubscriptionConfig) arguments.getParcelable("KEY_SUBSCRIPTION_CONFIG") : null;
        Bundle uiArguments = getArguments();
        this.uiConfig = uiArguments != null ? (SubscriptionUIConfig) uiArguments.getParcelable("KEY_SUBSCRIPTION_UI_CONFIG") : null;
        // Uses the same arguments bundle as the config read, and falls back to 0 when there is
        // none.
        this.containerId = arguments != null ? arguments.getInt("KEY_CONTAINER_ID") : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, LayoutResources.fragment_subscription, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026iption, container, false)");
        FrameBindingBase frameBinding = (FrameBindingBase) inflated;
        this.binding = frameBinding;
        View root = frameBinding.getRoot();
        // The root must be focusable in touch mode and hold focus to receive key events for the
        // listener below.
        root.setFocusableInTouchMode(true);
        frameBinding.getRoot().requestFocus();
        frameBinding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent event) {
                Intrinsics.checkExpressionValueIsNotNull(event, "event");
                // back key pressed down
                if (event.getAction() == 0 && keyCode == 4) {
                    // While onboarding is the current child, the event is not consumed, which
                    // leaves the back press to other handlers.
                    if (SubscriptionFragment.access$isOnBoardingShowing(SubscriptionFragment.this)) {
                        return false;
                    }
                    Function0<Unit> callback = SubscriptionFragment.this.getCloseCallback();
                    if (callback != null) {
                        callback.invoke();
                    }
                    // Returning true consumes the event, so nothing else handles this back press.
                    SubscriptionFragment.access$closeSubscription(SubscriptionFragment.this);
                    return true;
                }
                return false;
            }
        });
        return frameBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    /**
     * Pops this fragment and shows the fragment in the container again.
     */
    public final void closeSubscription() {
        // Without an attached activity nothing happens, and the hidden fragment is not shown again
        // either.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                // Pops the most recent entry of the activity's back stack. When showIn added this
                // fragment through that same manager, that entry is the add.
                activity.getSupportFragmentManager().popBackStackImmediate();
            } catch (Exception ignored) {
                // popping can fail once the state is saved; showing the fragment below still runs
            }
            // Looks up the container's current fragment after the pop and makes it visible,
            // undoing the hide done by showIn.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(containerId);
            if (fragment != null) {
                activity.getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
            }
        }
    }

    public final Function0<Unit> getCloseCallback() {
        return this.closeCallback;
    }

    public final boolean isOnBoardingShowing() {
        // True when the child container currently holds an OnBoardingFragment; the back-key
        // listener uses this.
        return getChildFragmentManager().findFragmentById(ViewIds.containerSubscription) instanceof OnBoardingFragment;
    }

    /**
     * on close callback
     *
     * @param callback the callback
     */
    public final void setCloseCallback(Function0<Unit> callback) {
        this.closeCallback = callback;
    }

    /**
     * Sets purchase listener.
     *
     * @param listenerFunc the listener func
     */
    public final void setPurchaseListener(Function1<? super PurchaseResult, Unit> listenerFunc) {
        this.purchaseListener = listenerFunc;
    }

    public final void showOnBoardingIfNeeded() {
        OnBoardingStateViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // throwUninitializedPropertyAccessException always throws, so the throw null is never
            // reached.
            throw null;
        }
        // Onboarding appears only while the view model reports it as not yet shown; otherwise the
        // purchase screen is used.
        if (!viewModel.isOnBoardingShown()) {
            showOnBoarding();
        } else {
            showPurchase();
        }
    }

    public final void showOnBoarding() {
        OnBoardingFragment.Companion companion = OnBoardingFragment.Companion;
        SubscriptionConfig config = this.config;
        if (config == null) {
            // Onboarding needs the config, so calling this without one throws.
            Intrinsics.throwNpe();
            throw null;
        }
        OnBoardingFragment fragment = companion.newInstance(config);
        // Uses add, so the onboarding fragment sits on top of any existing child, and the
        // back-stack entry lets it be popped.
        getChildFragmentManager().beginTransaction().add(ViewIds.containerSubscription, fragment).addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public final void showPurchase() {
        PurchaseProductFragment.Companion companion = PurchaseProductFragment.Companion;
        SubscriptionConfig config = this.config;
        // A null config gives a null product id and, below, the "none" launch type.
        String productId = config != null ? config.getProductId() : null;
        TrialPromotion promotion = TrialPromotion.INSTANCE;
        int resourceId = promotion.getResourceId();
        // Copies the promotion's features into a new ArrayList, which is the type newInstance
        // receives.
        ArrayList items = new ArrayList<>(promotion.getFeatures());
        SubscriptionUIConfig uiConfig = this.uiConfig;
        SubscriptionConfig currentConfig = this.config;
        SubscriptionLaunchType type;
        if (currentConfig == null || (type = currentConfig.getLaunchType()) == null) {
            type = SubscriptionLaunchType.Companion.createNone();
        }
        PurchaseProductFragment fragment = companion.newInstance(productId, resourceId, items, uiConfig, type);
        // Uses replace, so the onboarding child is removed when purchase follows onboarding. The
        // back-stack entry lets a pop return to it.
        getChildFragmentManager().beginTransaction().replace(ViewIds.containerSubscription, fragment).addToBackStack(null)
                .commitAllowingStateLoss();
    }


    public static final class Companion {

        /**
         * Creates a new instance of subscription fragment
         *
         * @param subscriptionConfig the subscription config
         * @param containerId        the container id
         * @return the subscription fragment
         */
        public final SubscriptionFragment newInstance(SubscriptionConfig subscriptionConfig, int containerId) {
            Intrinsics.checkParameterIsNotNull(subscriptionConfig, "subscriptionConfig");
            // Only the config and container id go into the arguments. The callbacks are plain
            // fields that showIn sets after construction.
            SubscriptionFragment fragment = new SubscriptionFragment();
            Bundle args = new Bundle();
            args.putParcelable("KEY_SUBSCRIPTION_CONFIG", subscriptionConfig);
            args.putInt("KEY_CONTAINER_ID", containerId);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Shows subscription fragment in given fragment manager and container id
         *
         * @param fragmentManager    the fragment manager
         * @param containerId        the container id
         * @param subscriptionConfig the subscription config
         * @param purchaseListener   the purchase listener
         * @param closeCallback      the close callback
         */
        public final void showIn(FragmentManager fragmentManager, int containerId, SubscriptionConfig subscriptionConfig, Function1<? super PurchaseResult, Unit> purchaseListener, Function0<Unit> closeCallback) {
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
            Intrinsics.checkParameterIsNotNull(subscriptionConfig, "subscriptionConfig");

            // Looked up before the transaction so that the container's current fragment can be
            // hidden while this one is shown on top.
            Fragment fragment = fragmentManager.findFragmentById(containerId);
            SubscriptionFragment subscriptionFragment = this.newInstance(subscriptionConfig, containerId);
            subscriptionFragment.setPurchaseListener(purchaseListener);
            subscriptionFragment.setCloseCallback(closeCallback);

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragment != null) {
                fragmentTransaction.hide(fragment);
            }

            // Added rather than replaced, so the hidden fragment survives and closeSubscription
            // can show it again. This back-stack entry is the one closeSubscription pops.
            fragmentTransaction.add(containerId, subscriptionFragment).addToBackStack(null);
            // commitAllowingStateLoss lets the transaction run even after state is saved, though
            // it may then not be restored.
            fragmentTransaction.commitAllowingStateLoss();
        }


        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }


}
