/*
 * Exercises the sticker collection notifier from StickerKeyboardLocator against the local server
 * and the keyboard's database. Rows go straight into the DAO with store, and per-collection update
 * times are set in the locator's preferences. load then subscribes to loadCollections for one
 * collection and keeps its last emission. setUp starts the server, resets the sticker keyboard
 * state and puts io work on the trampoline scheduler; tearDown undoes both.
 */
package app.sticker.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.keyboard.collection.item.CollectionNotDownloadedItem;
import app.sticker.resource.Resource;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import localserver.LocalServer;
import net.elvalia.stickerkeyboardlib.StickerKeyboardTestSupport;
import net.elvalia.stickerkeyboardlib.data.StickerCollection;
import net.elvalia.stickerkeyboardlib.data.common.model.CollectionMetadata;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalSticker;
import net.elvalia.stickerkeyboardlib.data.db.collection.StickerCollectionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stored collections: kept while fresh and reliable, fetched again after 30 days, dropped when their downloaded
 * files are gone; a collection the service does not have gives no rows.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerCollectionCleanerTest {

    private Application application;
    private StickerKeyboardLocator locator;

    @Before
    public void setUp() throws Exception {
        // The server starts before the reset and before the locator is fetched, so any fetch these
        // tests trigger has somewhere to connect.
        LocalServer.start();
        StickerKeyboardTestSupport.reset();
        // With io on the trampoline, work the notifier schedules there runs inside subscribe on
        // the test thread. That is what lets load dispose right after subscribing and still read
        // the results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        application = RuntimeEnvironment.getApplication();
        // getInstance hands back the locator tied to the application. Its database and preferences
        // are the ones store, stored and the update-time calls use.
        locator = StickerKeyboardLocator.Companion.getInstance(application);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not leak into other test classes.
        RxJavaPlugins.reset();
        LocalServer.stop();
    }

    @Test
    public void aCollectionIsFetchedAgainOnlyAfterThirtyDays() {
        // The one stored sticker has no file path, so the freshness rule alone decides whether
        // collection 301 is fetched again.
        store(new StickerCollectionEntity(301, "Old", List.of(new LocalSticker("https://stickers-cdn.example/x.png", null)),
                false, List.of("photo"), List.of(), 0));
        long now = System.currentTimeMillis();

        // 29 days is inside the 30-day window, so the stored name "Old" survives.
        locator.preferences.setCollectionUpdateTime(301, now - TimeUnit.DAYS.toMillis(29));
        load(301);
        assertEquals("Old", stored(301).getCollectionName());

        // At 31 days the collection is fetched again. The service's name "Food" replaces the
        // stored one, and the update time is reset to at least the test's start time.
        locator.preferences.setCollectionUpdateTime(301, now - TimeUnit.DAYS.toMillis(31));
        load(301);
        assertEquals("Food", stored(301).getCollectionName());
        assertTrue(locator.preferences.getCollectionUpdateTime(301) >= now);
    }

    @Test
    public void aDownloadedCollectionPersistsWhileItsFilesExist() throws Exception {
        File file = new File(application.getCacheDir(), "STCKR_1_cat_1.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        store(new StickerCollectionEntity(201, "Cats", List.of(new LocalSticker("https://stickers-cdn.example/cat_1.png",
                file.getAbsolutePath())), false, List.of("photo"), List.of(), 1));
        // Setting the update time to now rules out the 30-day refetch, so only the file check can
        // drop this row.
        locator.preferences.setCollectionUpdateTime(201, System.currentTimeMillis());

        List<Resource<StickerCollection>> shown = load(201);

        // The emitted data is the stored entity itself, which is why it can be cast to
        // StickerCollectionEntity.
        assertTrue(((StickerCollectionEntity) shown.get(0).getData()).isStickersDownloaded());
        // Read back through a second connection: the row is on disk.
        StickerKeyboardDatabase reopened = new StickerKeyboardDatabase(application);
        assertEquals(1, reopened.getStickerCollectionDao().findCollection(201).get(0).getDownloaded());
        reopened.close();

        // Once a downloaded file is gone the collection is dropped and fetched again, not downloaded.
        assertTrue(file.delete());
        load(201);
        // After the drop, the row comes from the service's copy of collection 201. That copy has 4
        // stickers, none downloaded, so the first one has a null file path.
        StickerCollectionEntity refetched = stored(201);
        assertFalse(refetched.isStickersDownloaded());
        assertEquals(4, refetched.getCollectionStickers().size());
        assertNull(refetched.getCollectionStickers().get(0).getFilePath());
    }

    @Test
    public void aCollectionTheServiceLacksShowsNothing() {
        // Collection 999 is unknown to the service. The last emission holds a null data value, and
        // no row is written for it.
        List<Resource<StickerCollection>> shown = load(999);

        assertNull(shown.get(0).getData());
        assertTrue(locator.database.getStickerCollectionDao().findCollection(999).isEmpty());
    }

    @Test
    public void aPackWithAStickerTheServerLacksIsNotStoredAsDownloaded() {
        // cat_1 exists on the server and cat_9 does not, so downloading the pack cannot finish for
        // every sticker.
        StickerCollectionEntity pack = new StickerCollectionEntity(201, "Cats", List.of(
                new LocalSticker("https://stickers-cdn.example/stickerkeyboard/files/cat_1.png", null),
                new LocalSticker("https://stickers-cdn.example/stickerkeyboard/files/cat_9.png", null)),
                false, List.of("photo"), List.of(), 0);
        store(pack);

        // The user taps the pack to download it.
        locator.getNotifier().onCollectionNotDownloaded(new CollectionNotDownloadedItem(pack));

        // Because one sticker failed to download, the stored row must stay marked as not
        // downloaded.
        assertFalse(stored(201).isStickersDownloaded());
    }

    /**
     * Writes straight through the DAO, skipping the notifier, to set up the state a load starts
     * from.
     */
    private void store(StickerCollectionEntity entity) {
        locator.database.getStickerCollectionDao().insertCollection(entity);
    }

    /**
     * Takes the first row found. If the collection has no row, the get(0) throws, which fails the
     * test.
     */
    private StickerCollectionEntity stored(int collectionId) {
        return locator.database.getStickerCollectionDao().findCollection(collectionId).get(0);
    }

    /** The latest collection state the keyboard page would show, after the cleaner's checks and fetches. */
    private List<Resource<StickerCollection>> load(int collectionId) {
        // Gathers every emission of the load in order, including any interim states shown before a
        // fetch ends.
        List<List<Resource<StickerCollection>>> emitted = new ArrayList<>();
        // Asks for a single collection with its flag set to false and no extra entries. Disposing
        // right after subscribe depends on the io work having run on the test thread.
        locator.getNotifier()
                .loadCollections(List.of(new CollectionMetadata(collectionId, false, List.of())))
                .subscribe(emitted::add)
                .dispose();
        // The last emission is the state the page would settle on. If nothing was emitted, get(-1)
        // throws and the test fails.
        return emitted.get(emitted.size() - 1);
    }
}
