/*
 * Builds file-backed caches on external storage that differ only in entry lifetime, seven days or
 * one day. Each call makes a fresh config and a new FileBox through the factory, and the singleton
 * itself holds no state.
 */
package app.cache;

import android.content.Context;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;

import com.elvalia.filebox.core.DirectoryType;

import java.util.concurrent.TimeUnit;

public final class FilterCacheProvider {

    public static final FilterCacheProvider instance = new FilterCacheProvider();

    public FileBox createWeeklyCache(Context context) {
        CacheConfig.CacheConfigBuilder builder = new CacheConfig.CacheConfigBuilder();
        builder.setDirectoryType(DirectoryType.EXTERNAL);
        // Seven days is 604,800,000 ms.
        builder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(7L));

        FileBox create = FileBoxCacheFactory.create(context, builder.build());

        return create;
    }

    public FileBox createDailyCache(Context context) {
        CacheConfig.CacheConfigBuilder builder = new CacheConfig.CacheConfigBuilder();
        builder.setDirectoryType(DirectoryType.EXTERNAL);
        // One day is 86,400,000 ms.
        builder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(1L));

        FileBox create = FileBoxCacheFactory.create(context, builder.build());

        return create;
    }
}
