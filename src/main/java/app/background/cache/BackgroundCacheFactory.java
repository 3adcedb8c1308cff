/*
 * Builds file-backed caches for background data on external storage that differ only in how long
 * entries live. Each call starts a fresh CacheConfig builder, sets the directory type and
 * time-to-live, and passes the built config with the context to FileBoxCacheFactory, returning the
 * FileBox it creates.
 */
package app.background.cache;

import android.content.Context;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;

import com.elvalia.filebox.core.DirectoryType;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class BackgroundCacheFactory {
    /**
     * Shared instance; the factory holds no fields, so this one object serves every caller.
     */
    public static final BackgroundCacheFactory INSTANCE = new BackgroundCacheFactory();

    public final FileBox createWeeklyCache(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheConfig.CacheConfigBuilder cacheConfigBuilder = new CacheConfig.CacheConfigBuilder();
        cacheConfigBuilder.setDirectoryType(DirectoryType.EXTERNAL);
        // Seven days is 7 × 86,400,000 = 604,800,000 ms.
        cacheConfigBuilder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(7L));
        return FileBoxCacheFactory.create(context, cacheConfigBuilder.build());
    }

    public final FileBox createDailyCache(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheConfig.CacheConfigBuilder cacheConfigBuilder = new CacheConfig.CacheConfigBuilder();
        cacheConfigBuilder.setDirectoryType(DirectoryType.EXTERNAL);
        // One day is 86,400,000 ms, so entries expire seven times sooner than in the weekly cache.
        cacheConfigBuilder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(1L));
        return FileBoxCacheFactory.create(context, cacheConfigBuilder.build());
    }
}
