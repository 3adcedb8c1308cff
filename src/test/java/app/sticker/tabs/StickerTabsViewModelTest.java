package app.sticker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AdHelper;
import app.keyboard.tabs.TabItem;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The keyboard's tabs: categories are fetched again from the service only when the last fetch is more than 14 days
 * old, and only users without pro get the ad tab.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerTabsViewModelTest {

    private Application application;
    private StickerKeyboardPreferences preferences;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        StickerKeyboardTestSupport.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        application = RuntimeEnvironment.getApplication();
        preferences = new StickerKeyboardPreferences(application);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        LocalServer.stop();
    }

    @Test
    public void categoriesAreFetchedAgainOnlyWhenOlderThanFourteenDays() {
        long now = System.currentTimeMillis();
        preferences.setServiceUpdateTime(now - TimeUnit.DAYS.toMillis(13));
        assertEquals(List.of(1, 2, 3, "ad"), tabIds(new StickerTabsViewModel(application)));

        preferences.setServiceUpdateTime(now - TimeUnit.DAYS.toMillis(15));
        assertEquals(List.of(1, 2, 3, 4, "ad"), tabIds(new StickerTabsViewModel(application)));
        assertTrue(preferences.getServiceUpdateTime() >= now);
    }

    @Test
    public void proUsersGetNoAdTab() {
        preferences.setServiceUpdateTime(0L);
        AdHelper.setProEnabled(application, true);
        assertEquals(List.of(1, 2, 3, 4), tabIds(new StickerTabsViewModel(application)));
    }

    @Test
    public void anUnreachableServiceLeavesTheBundledCategories() {
        // The sticker service's host points at a closed port.
        System.setProperty(LocalServer.PROPERTY_BASE_URL, "http://127.0.0.1:1");
        preferences.setServiceUpdateTime(0L);

        StickerTabsViewModel viewModel = new StickerTabsViewModel(application);

        assertEquals(List.of(1, 2, 3, "ad"), tabIds(viewModel));
        assertFalse(preferences.getServiceUpdateTime() > 0L);
    }

    private static List<Object> tabIds(StickerTabsViewModel viewModel) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> ids = new ArrayList<>();
        for (TabItem tab : viewModel.getCategoryViewStateLiveData().getValue().buildTabs()) {
            ids.add(tab instanceof TabItem.CategoryTabItem
                    ? ((TabItem.CategoryTabItem) tab).getStickerCategory().getCategoryId() : "ad");
        }
        return ids;
    }
}
