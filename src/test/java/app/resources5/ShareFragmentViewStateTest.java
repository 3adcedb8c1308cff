/*
 * Checks that ShareFragmentViewState turns a ShareFragmentConfig and the pro flag into view
 * visibilities and a count. A config with a ProConfig shows both the pro card and the share slot.
 * A default config hides both and reports count 0. Turning pro on hides both, even for a state
 * built while pro was off.
 */
package app.resources5;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import app.ads.AdHelper;

import com.elvalia.imagesharelib.ShareFragmentConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentViewStateTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh withCard. The 7
     * passed to ProConfig is what getProCount must return.
     */
    private final ShareFragmentViewState withCard =
            new ShareFragmentViewState(new ShareFragmentConfig(new ShareFragmentConfig.ProConfig(7), true));

    @Test
    public void unpaidUserSeesTheProCardAndTheAdSlotWhenConfigured() {
        assertEquals(View.VISIBLE, withCard.getProVisibility(context));
        assertEquals(View.VISIBLE, withCard.getShareVisibility(context));
        assertEquals(7, withCard.getProCount());

        ShareFragmentViewState plain = new ShareFragmentViewState(new ShareFragmentConfig());
        assertEquals(View.GONE, plain.getProVisibility(context));
        assertEquals(View.GONE, plain.getShareVisibility(context));
        assertEquals(0, plain.getProCount());
    }

    @Test
    public void proUserSeesNeitherCardNorAd() {
        // withCard already exists when pro is switched on, so the GONE results show the pro flag
        // is read on each getter call, not when the state is built.
        AdHelper.setProEnabled(context, true);
        assertEquals(View.GONE, withCard.getProVisibility(context));
        assertEquals(View.GONE, withCard.getShareVisibility(context));
    }
}
