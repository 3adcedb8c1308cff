/*
 * Builds StickerTabsViewModel instances against the local server and checks the tabs they publish.
 * Each view model reads the service update time from StickerKeyboardPreferences to decide whether
 * to fetch categories. tabIds drains the main looper and then maps the view state's tabs to
 * category ids, with "ad" for the ad tab. The test's preferences and the DAO from DBServiceLocator
 * hold the values the view model reads, so writes made here steer what it shows.
 */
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
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryEntity;
import net.elvalia.stickerkeyboardlib.data.db.category.StickerCategoryDao;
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
    /**
     * A separate instance over the application, used to set and read the service update time the
     * view model checks.
     */
    private StickerKeyboardPreferences preferences;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        StickerKeyboardTestSupport.reset();
        // Runs io work on the test thread, so a category fetch has finished by the time the
        // constructor's work is drained.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        application = RuntimeEnvironment.getApplication();
        preferences = new StickerKeyboardPreferences(application);
    }

    @After
    public void tearDown() {
        // Restores RxJava's schedulers and stops the server so neither reaches other test classes.
        RxJavaPlugins.reset();
        LocalServer.stop();
    }

    @Test
    public void categoriesAreFetchedAgainOnlyWhenOlderThanFourteenDays() {
        // 13 days is inside the 14-day window, so only the bundled categories 1 to 3 are shown,
        // followed by the ad tab.
        long now = System.currentTimeMillis();
        preferences.setServiceUpdateTime(now - TimeUnit.DAYS.toMillis(13));
        assertEquals(List.of(1, 2, 3, "ad"), tabIds(new StickerTabsViewModel(application)));

        // At 15 days the service is asked again. Its category 4 is added, and the update time
        // moves to the test's start time or later.
        preferences.setServiceUpdateTime(now - TimeUnit.DAYS.toMillis(15));
        assertEquals(List.of(1, 2, 3, 4, "ad"), tabIds(new StickerTabsViewModel(application)));
        assertTrue(preferences.getServiceUpdateTime() >= now);
    }

    @Test
    public void proUsersGetNoAdTab() {
        // An update time of 0 is far older than 14 days, so this view model always fetches
        // category 4.
        preferences.setServiceUpdateTime(0L);
        // Pro removes only the trailing ad tab; the categories stay.
        AdHelper.setProEnabled(application, true);
        assertEquals(List.of(1, 2, 3, 4), tabIds(new StickerTabsViewModel(application)));
    }

    @Test
    public void anUnreachableServiceLeavesTheBundledCategories() {
        // The sticker service's host points at a closed port.
        System.setProperty(LocalServer.PROPERTY_BASE_URL, "http://127.0.0.1:1");
        // With the fetch due and the host closed, the bundled tabs remain.
        preferences.setServiceUpdateTime(0L);

        StickerTabsViewModel viewModel = new StickerTabsViewModel(application);

        assertEquals(List.of(1, 2, 3, "ad"), tabIds(viewModel));
        // A failed fetch leaves the update time at 0, so the next view model built still sees the
        // fetch as due.
        assertFalse(preferences.getServiceUpdateTime() > 0L);
    }

    @Test
    public void aStoredCategoryStoredAgainListsEachCollectionOnce() {
        // The update time is now, so no fetch happens. What the view model shows depends only on
        // the stored rows.
        preferences.setServiceUpdateTime(System.currentTimeMillis());
        // The service's last fetch gave the bundled animal category one more collection.
        List<StickerCategoryEntity> fetched = List.of(new StickerCategoryEntity(2,
                List.of(new CollectionMetadata(202, false, List.of())), "Animals", null, 1, "grid", 4,
                List.of(), List.of("photo")));
        // The same database the view model reads, reached through the library's locator, not
        // through the view model.
        StickerCategoryDao dao = DBServiceLocator.INSTANCE.getDatabase(application).getStickerCategoryDao();
        dao.replaceCategories(fetched);
        StickerTabsViewModel viewModel = new StickerTabsViewModel(application);
        // The first read loads the state before the second store, so the test also sees whether
        // the view model picks up the rewrite.
        tabIds(viewModel);

        // The next fetch stores the same categories again.
        dao.replaceCategories(fetched);

        // Reading again after the second store must still show three categories and the ad tab.
        assertEquals(List.of(1, 2, 3, "ad"), tabIds(viewModel));
        List<Integer> collectionIds = new ArrayList<>();
        // Only category 2's tab is looked at here. Its collection ids are gathered in the order
        // the tab lists them.
        for (TabItem tab : viewModel.getCategoryViewStateLiveData().getValue().buildTabs()) {
            if (tab instanceof TabItem.CategoryTabItem
                    && ((TabItem.CategoryTabItem) tab).getStickerCategory().getCategoryId() == 2) {
                for (CollectionMetadata metadata : ((TabItem.CategoryTabItem) tab).getStickerCategory().getCollectionMetadataList()) {
                    collectionIds.add(metadata.getCollectionId());
                }
            }
        }
        // 201 comes from the bundled category and 202 from the stored one. Each must appear once,
        // even though the same rows were stored twice.
        assertEquals(List.of(201, 202), collectionIds);
    }

    /**
     * List.of(1, 2, 3, "ad") compares equal to this list because the ids are boxed Integers and
     * the ad tab is marked by the string.
     */
    private static List<Object> tabIds(StickerTabsViewModel viewModel) {
        // The view state reaches the LiveData through the main looper, so the looper is drained
        // before getValue. Otherwise getValue could still be null or stale.
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> ids = new ArrayList<>();
        // Any tab that is not a CategoryTabItem is recorded as "ad".
        for (TabItem tab : viewModel.getCategoryViewStateLiveData().getValue().buildTabs()) {
            ids.add(tab instanceof TabItem.CategoryTabItem
                    ? ((TabItem.CategoryTabItem) tab).getStickerCategory().getCategoryId() : "ad");
        }
        return ids;
    }
}
