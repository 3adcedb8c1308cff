/*
 * Builds file caches on external storage that differ only in how long entries live: one day for
 * the short-term cache and seven days for the long-term one. Each call fills its own CacheConfig
 * builder and passes the built config, with the caller's context, to FileBoxCacheFactory.
 */
package app.cache2;

import android.content.Context;

import com.elvalia.filebox.core.DirectoryType;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class CacheProvider {
    /**
     * Single shared provider; it holds no state, so callers can use it from anywhere.
     */
    public static final CacheProvider instance = new CacheProvider();

    /**
     * A null context throws at once, before any config is built.
     */
    public final FileBox createShortTermCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheConfig.CacheConfigBuilder builder = new CacheConfig.CacheConfigBuilder();
        builder.setDirectoryType(DirectoryType.EXTERNAL);
        // TimeUnit turns one day into 86,400,000 milliseconds, the lifetime set for each entry.
        builder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(1L));
        return FileBoxCacheFactory.create(context, builder.build());
    }

    public final FileBox createLongTermCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CacheConfig.CacheConfigBuilder builder = new CacheConfig.CacheConfigBuilder();
        builder.setDirectoryType(DirectoryType.EXTERNAL);
        // Seven days gives 604,800,000 milliseconds.
        builder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(7L));
        return FileBoxCacheFactory.create(context, builder.build());
    }
}
