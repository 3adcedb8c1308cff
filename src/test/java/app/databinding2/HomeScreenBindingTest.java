/*
 * Inflates the home page layout through DataBindingUtil into a HomeScreenBinding and checks the
 * generated fields. The first test looks at the root, the view ids, the three included
 * button-group bindings and where two of them sit. The second checks when a set item is bound. It
 * stays unbound while the root is detached. It is bound once the root is shown in an activity and
 * the main looper runs, and the binding reaches the included groups too.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.drawable.LayoutIds;
import app.drawable.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenBindingTest {

    @Test
    public void homePageBindsItsViewsAndTheThreeIncludedButtonGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // A null parent with attachToParent false leaves the root detached, which the second test
        // relies on.
        HomeScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutIds.view_home_page, null, false);

        assertSame(binding.getRoot(), binding.rootFrame);
        assertEquals(ViewIds.recyclerViewStories, binding.storiesRecycler.getId());
        assertEquals(ViewIds.viewPagerHeader, binding.headerPager.getId());
        assertTrue(binding.fiveButtons instanceof FrameGroupFiveBindingImpl);
        assertTrue(binding.fourButtons instanceof FrameGroupFourBindingImpl);
        assertTrue(binding.twoButtons instanceof FrameGroupTwoBindingImpl);
        // The five- and two-button groups must sit directly in promoFrame; the four-button group's
        // parent is not checked.
        assertSame(binding.promoFrame, binding.fiveButtons.getRoot().getParent());
        assertSame(binding.promoFrame, binding.twoButtons.getRoot().getParent());
        // Tags that only served the mapping are cleared.
        assertEquals(null, binding.titleText.getTag());
    }

    @Test
    public void aChangeIsBoundOnTheMainThreadOnceTheRootIsShownAndReachesTheIncludedGroups() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeScreenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), LayoutIds.view_home_page, null, false);
        // Hiding this group first lets the test show later that binding a null item makes it
        // visible again.
        binding.twoButtons.getRoot().setVisibility(View.GONE);

        binding.setItem(null);
        shadowOf(Looper.getMainLooper()).idle();
        // A root that is not shown waits.
        assertTrue(binding.hasPendingBindings());

        // Attaching the root through the activity lets the waiting bindings run on the next main
        // looper pass.
        activity.setContentView(binding.getRoot());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.twoButtons.hasPendingBindings());
        // With no item every group is shown again.
        assertEquals(View.VISIBLE, binding.twoButtons.getRoot().getVisibility());
    }
}
