/*
 * Drives the real sticker keyboard inside the test host from StickerKeyboardTestSupport, against
 * the local server that each test starts and stops. Each test clears state left by the last one,
 * opens the keyboard from the editor fragment, and waits for its fragment view. One test checks
 * the tab order and the new badge. The other opens category 2's page, taps the offered pack and
 * waits for its header and four stickers. Every wait runs the main looper until a condition holds,
 * because tabs, pages and downloads arrive asynchronously.
 */
package net.elvalia.stickerkeyboardlib;

import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.clickRow;
import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.collectionPage;
import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.gridAdapter;
import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.pager;
import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.tabs;
import static net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.collection.item.CollectionHeader;
import app.keyboard.collection.item.CollectionNotDownloadedItem;
import app.keyboard.tabs.TabItem;
import localserver.LocalServer;
import net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.EditorFragment;
import net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport.HostActivity;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.ui.keyboard.collections.StickerCollectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerKeyboardTest {

    private EditorFragment editor;
    private Fragment keyboard;

    @Before
    public void setUp() throws Exception {
        // The server is started before the keyboard opens, since the keyboard fetches a category
        // and downloads a pack from it during the tests.
        LocalServer.start();
        StickerKeyboardTestSupport.reset();
        // setup() and visible() take the activity through its lifecycle and attach its views, so
        // the editor fragment, added with commitNow, exists on return.
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().visible().get();
        editor = activity.editor();
        editor.openStickerKeyboard();
        // The keyboard fragment and its view are only there once the main looper has run the work
        // that showKeyboardInFragment starts.
        waitFor("the keyboard", () -> editor.keyboard() != null && editor.keyboard().getView() != null);
        keyboard = editor.keyboard();
    }

    @After
    public void tearDown() {
        LocalServer.stop();
    }

    @Test
    public void keyboardOpensWithTheBundledCategoriesAndTheAdTab() throws Exception {
        // The bundled catalogue's three categories, the one fetched from the sticker service, and the ad tab.
        waitFor("five tabs", () -> tabs(keyboard).getCount() == 5);
        // Each tab is reduced to its category id, or to "ad" when it is not a category tab, so
        // order and content are checked in one comparison.
        List<Object> categoryIds = new ArrayList<>();
        for (TabItem tab : tabs(keyboard).tabs) {
            categoryIds.add(tab instanceof TabItem.CategoryTabItem
                    ? ((TabItem.CategoryTabItem) tab).getStickerCategory().getCategoryId() : "ad");
        }
        // The bundled ids 1 to 3 come first, then the fetched id 4, and the ad tab is last.
        assertEquals(List.of(1, 2, 3, 4, "ad"), categoryIds);
        TabLayout tabLayout = keyboard.requireView().findViewById(R.id.tabLayout);
        assertEquals(5, tabLayout.getTabCount());
        // Category 2 lists a new collection: its tab shows the badge.
        assertEquals(View.VISIBLE, tabLayout.getTabAt(1).getCustomView().findViewById(R.id.viewNewBadge).getVisibility());
        // Tab index 0 is category 1, which has no new collection, so its badge must stay hidden.
        assertEquals(View.GONE, tabLayout.getTabAt(0).getCustomView().findViewById(R.id.viewNewBadge).getVisibility());
    }

    @Test
    public void aTappedPackDownloadsFromTheServerAndItsStickersShow() throws Exception {
        // The bundled categories show first; the sticker service's one rebuilds every page when it arrives.
        waitFor("all tabs", () -> tabs(keyboard).getCount() == 5);
        // Pager index 1 is category 2's page. The pager creates pages lazily, hence the wait that
        // follows.
        pager(keyboard).setCurrentItem(1);
        waitFor("the animal page", () -> collectionPage(keyboard, 2) != null);
        StickerCollectionFragment page = collectionPage(keyboard, 2);
        // Before the download, the page offers the pack as one not-downloaded row.
        waitFor("the pack to be offered", () -> gridAdapter(page).getItems().size() == 1
                && gridAdapter(page).getItems().get(0) instanceof CollectionNotDownloadedItem);

        clickRow(page, 0);

        // Five items means one header followed by the four downloaded stickers.
        waitFor("the downloaded stickers", () -> gridAdapter(page).getItems().size() == 5);
        assertEquals(new CollectionHeader("Cats", false), gridAdapter(page).getItems().get(0));
        for (Object item : gridAdapter(page).getItems().subList(1, 5)) {
            String filePath = ((LocalSticker) item).getFilePath();
            // The file path is the failure message, so a missing or empty sticker file is named in
            // the report.
            assertTrue(filePath, new File(filePath).length() > 0);
        }
    }
}
