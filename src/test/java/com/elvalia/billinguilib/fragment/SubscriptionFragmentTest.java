/*
 * Drives MainActivity's paywall through its real views. The home footer's third button opens
 * SubscriptionFragment, which hosts PurchaseProductFragment in its own container, and the tests
 * read that page's plans, feature rows and purchase and close buttons. Billing answers on worker
 * threads, so the checks wait with waitFor or idle, which alternate main-looper runs with short
 * sleeps. forgetEarlierPurchases runs before each activity is built, so a purchase or pending sync
 * from one test cannot carry into the next.
 */
package com.elvalia.billinguilib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductFragment;
import com.elvalia.pipcamera.MainActivity;
import com.elvalia.pipcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.AdHelper;
import app.billing.BillingManager;
import app.resource.ids.ViewIds;

/** The home screen's paywall: products with their details, the feature rows, an unpaid purchase, close, and pro from billing. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFragmentTest {

    /**
     * Kept so the purchase test can pause and resume the same activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, because starting the activity begins a purchase sync
        // against the billing manager.
        forgetEarlierPurchases();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void thirdFooterButtonOpensPaywallWithProductsAndDetails() {
        PurchaseProductFragment page = openPaywall();
        ViewGroup subscriptions = page.binding.purchasableProductListView.binding.rightLayout;
        // Waits until both plans are laid out before reading their texts.
        waitFor(() -> subscriptions.getChildCount() == 2);
        // the monthly and yearly plans with their prices, the yearly one selected with its trial
        assertTrue(texts(subscriptions.getChildAt(0)).containsAll(Arrays.asList("1 month", "$ 4.99")));
        // The yearly plan's per-month figure comes from its price: 29.99 / 12 = 2.499, shown as $
        // 2.50.
        assertTrue(texts(subscriptions.getChildAt(1)).containsAll(Arrays.asList("12 months", "$ 29.99", "$ 2.50/month")));
        assertTrue(texts(page.binding.getRoot()).contains("3 days free trial"));
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp") // below the header and the plans, the feature list gets a phone's height
    public void productPageShowsTheAppsFeatureRows() {
        PurchaseProductFragment page = openPaywall();
        // Gives the feature list 100 ms of looper runs to lay out, so view holders exist for
        // positions 0 and 1.
        idle(100);
        RecyclerView rows = page.binding.recyclerView;
        assertEquals(7 * 51, rows.getAdapter().getItemCount());
        // Each row's itemView wraps a group holding the icon at child 0 and the title at child 1.
        ViewGroup first = (ViewGroup) ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertNotNull(((ImageView) first.getChildAt(0)).getDrawable());
        assertEquals(activity.getString(R.string.drip_feature_title), ((TextView) first.getChildAt(1)).getText().toString());
        ViewGroup second = (ViewGroup) ((ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(0);
        assertEquals(activity.getString(R.string.remove_ads), ((TextView) second.getChildAt(1)).getText().toString());
    }

    @Test
    public void purchaseEndsUnpaidWithPaywallStillOpen() {
        PurchaseProductFragment page = openPaywall();
        // The tap is only meaningful once a plan is selected, so the test waits for the view model
        // to hold one.
        waitFor(() -> page.viewModel.getSelectedItem() != null);
        // In this test the legal text view is the tap that starts the purchase. Half a second of
        // looper runs lets billing answer.
        page.binding.textViewLegal.performClick();
        idle(500);
        // The unpaid purchase leaves the paywall in place and pro off.
        assertTrue(subscriptionFragment() instanceof SubscriptionFragment);
        assertFalse(AdHelper.isProEnabled(activity));
    }

    @Test
    public void closeReturnsHome() {
        PurchaseProductFragment page = openPaywall();
        // The back image closes the paywall.
        page.binding.imageViewBack.performClick();
        idle(200);
        assertFalse(subscriptionFragment() instanceof SubscriptionFragment);
        // Closing removes only the paywall fragment; the home activity stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void purchaseSetInBillingMakesProAndFooterSkipsPaywall() {
        // the start's purchase sync has read the client before the purchase: let it end, as a new resume would
        boolean[] synced = new boolean[1];
        // Either outcome of the sync counts as finished, since the test only needs the earlier
        // sync out of the way.
        BillingManager.Companion.getInstance(activity).syncPurchases().subscribe(() -> synced[0] = true, error -> synced[0] = true);
        waitFor(() -> synced[0]);
        // The test purchase goes into the test billing client. The pause and resume then run a new
        // sync, which reads it and turns pro on.
        BillingClient.addTestPurchase("yearly2a", BillingClient.SkuType.SUBS);
        controller.pause().resume();
        waitFor(() -> AdHelper.isProEnabled(activity));
        // With pro on, the same footer tap must not bring up the paywall.
        footerButtonThree().performClick();
        idle(200);
        assertFalse(subscriptionFragment() instanceof SubscriptionFragment);
    }

    /**
     * Taps the footer, then waits twice: first for SubscriptionFragment in the activity's
     * container, then for PurchaseProductFragment inside the paywall's child container.
     */
    private PurchaseProductFragment openPaywall() {
        footerButtonThree().performClick();
        waitFor(() -> subscriptionFragment() instanceof SubscriptionFragment);
        SubscriptionFragment paywall = (SubscriptionFragment) subscriptionFragment();
        waitFor(() -> paywall.getChildFragmentManager().findFragmentById(ViewIds.containerSubscription) instanceof PurchaseProductFragment);
        return (PurchaseProductFragment) paywall.getChildFragmentManager().findFragmentById(ViewIds.containerSubscription);
    }

    private View footerButtonThree() {
        // the footer's third slot has no id of its own: HomePageView reaches it through its binding
        View button = activity.homePageView.getBinding().footerContainer;
        assertNotNull("home footer's third button", button);
        return button;
    }

    /**
     * Returns null when nothing is in the container, which the instanceof checks treat as no
     * paywall.
     */
    private Fragment subscriptionFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.subscription_container);
    }

    /**
     * Walks the tree depth first, children in index order, so texts come out in layout order.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only a TextView's own visibility is checked. A visible TextView inside a hidden group is
        // still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * One process's main looper never drops work. Robolectric empties it after each test, so billing's process-wide
     * manager could keep an earlier test's purchase sync whose completion was dropped; the stand-in client's test
     * purchases are dropped too.
     */
    public static void forgetEarlierPurchases() throws Exception {
        // runningSync is private to BillingManager, so reflection clears it on the process-wide
        // instance for the application.
        Field runningSync = BillingManager.class.getDeclaredField("runningSync");
        runningSync.setAccessible(true);
        runningSync.set(BillingManager.Companion.getInstance(RuntimeEnvironment.getApplication()), null);
        // Test purchases live in the test billing client, so they are cleared along with the sync.
        BillingClient.clearTestPurchases();
    }

    /** Runs the main looper while billing answers on its worker threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time. The condition is checked before each 20 ms idle, so a
        // condition already true returns at once.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The timeout is checked only while the condition is still false, and fails the test
            // with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    /**
     * Runs the main looper, then sleeps 10 ms so billing's worker threads can post results, until
     * the given time has passed. idle(100) gives about ten rounds.
     */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // A do-while, so even idle(0) runs the looper once.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        // One last run picks up anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
