/*
 * Builds and holds the object graph behind the sticker keyboard: network service, database,
 * preferences, the asset, remote and local collection sources, two caches, the collection
 * repository and a cleaner. The constructor creates them in dependency order and passes each
 * earlier object into the later ones that need it. The nested factory keeps one shared locator,
 * created from an Application on first request.
 */
package app.sticker.collection;

import android.app.Application;

import app.sticker.collection2.StickerCollectionRepository;
import app.sticker.collection.entity.CollectionCache;
import app.download.sticker.StickerDownloader;

import net.elvalia.stickerkeyboardlib.data.asset.collection.AssetCollectionDataSource;
import net.elvalia.stickerkeyboardlib.data.db.DBServiceLocator;
import net.elvalia.stickerkeyboardlib.data.db.StickerKeyboardDatabase;
import net.elvalia.stickerkeyboardlib.data.db.collection.DataReliabilityChecker;
import net.elvalia.stickerkeyboardlib.data.db.collection.LocalCollectionDataSource;
import net.elvalia.stickerkeyboardlib.data.preferences.StickerKeyboardPreferences;
import net.elvalia.stickerkeyboardlib.data.remote.ServiceProvider;
import net.elvalia.stickerkeyboardlib.data.remote.StickerService;
import net.elvalia.stickerkeyboardlib.data.remote.collection.RemoteCollectionDataSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final, so callers reach the shared pieces directly once a locator exists.
 */
public final class StickerKeyboardLocator {

    public final StickerDownloader assetStore;

    public final StickerService stickerService;

    public final StickerKeyboardDatabase database;

    public final DataReliabilityChecker reliabilityChecker;

    public final StickerKeyboardPreferences preferences;

    public final LocalCollectionDataSource localDataSource;

    public final RemoteCollectionDataSource remoteDataSource;

    public final AssetCollectionDataSource assetDataSource;

    public final StickerCollectionRepository repository;

    public final StickerCollectionCleaner notifier;

    public final CollectionCache localCollectionSource;

    public final app.sticker.keyboard.resource.collection.basic.CollectionCache remoteCollectionSource;

    public StickerKeyboardLocator(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.assetStore = new StickerDownloader(application);
        this.stickerService = ServiceProvider.INSTANCE.getStickerService();
        // The database has to exist before the reliability checker and the local source, because
        // both take its collection DAO.
        this.database = DBServiceLocator.INSTANCE.getDatabase(application);
        this.reliabilityChecker = new DataReliabilityChecker(this.database.getStickerCollectionDao());
        this.preferences = new StickerKeyboardPreferences(application);
        this.localDataSource = new LocalCollectionDataSource(this.database.getStickerCollectionDao());
        this.remoteDataSource = new RemoteCollectionDataSource(this.stickerService);
        this.assetDataSource = new AssetCollectionDataSource();
        this.localCollectionSource = new CollectionCache();
        this.remoteCollectionSource = new app.sticker.keyboard.resource.collection.basic.CollectionCache();
        // The repository receives the three sources, both caches, the preferences and the
        // downloader, so all of them must be built first.
        this.repository = new StickerCollectionRepository(this.assetDataSource, this.remoteDataSource, this.localDataSource, localCollectionSource, remoteCollectionSource, this.preferences, this.assetStore);
        // Built last because it needs both the repository and the reliability checker.
        this.notifier = new StickerCollectionCleaner(application, this.repository, this.preferences, this.reliabilityChecker);
    }

    /**
     * Returns null until the factory or setInstance has stored a locator.
     */
    public static final StickerKeyboardLocator getInstance() {
        return instance;
    }

    /**
     * Volatile, so a locator published by one thread is seen fully built by threads that read it
     * without the lock.
     */
    public static volatile StickerKeyboardLocator instance;

    /**
     * Replaces the shared locator directly, without taking the factory's lock.
     */
    public static final void setInstance(StickerKeyboardLocator stickerKeyboardLocator) {
        instance = stickerKeyboardLocator;
    }

    public final StickerCollectionCleaner getNotifier() {
        return this.notifier;
    }

    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        public final StickerKeyboardLocator create(Application application) {
            // Builds a fresh locator on every call and does not store it.
            return new StickerKeyboardLocator(application);
        }

        // Double-checked locking around the shared instance
        public final StickerKeyboardLocator getInstance(Application application) {
            Intrinsics.checkParameterIsNotNull(application, "application");

            // Fast path: once the field is set, it is read without locking.
            StickerKeyboardLocator instance = StickerKeyboardLocator.getInstance();
            if (instance == null) {
                // Locks on the shared Factory object. The second check stops two threads that both
                // saw null from each creating a locator.
                synchronized (this) {
                    instance = StickerKeyboardLocator.getInstance();
                    if (instance == null) {
                        instance = StickerKeyboardLocator.Companion.create(application);
                        StickerKeyboardLocator.setInstance(instance);
                    }
                }
            }

            return instance;
        }

        public Factory() {

        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
