package app.drip.filebox;

import android.content.Context;

import com.elvalia.filebox.core.DirectoryType;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;

import java.util.concurrent.TimeUnit;

/**
 * Factory to return cache FileBox instances stored in the external directory.
 */

public final class FileBoxFactory {


    /**
     * This shared instance holds no state. Each create call builds a new FileBox.
     */
    public static final FileBoxFactory INSTANCE = new FileBoxFactory();


    /**
     * Seven day based cache time.
     *
     * @param context context used to create the FileBox
     * @return FileBox instance with a weekly cache time
     */

    public final FileBox createWeeklyFileBox(Context context) {
        CacheConfig.CacheConfigBuilder cacheConfigBuilder = new CacheConfig.CacheConfigBuilder();
        // Both factories cache in the external directory and differ only in cache time.
        cacheConfigBuilder.setDirectoryType(DirectoryType.EXTERNAL);
        // Seven days is 604,800,000 milliseconds.
        cacheConfigBuilder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(7));
        return FileBoxCacheFactory.create(context, cacheConfigBuilder.build());
    }


    /**
     * One day based cache time.
     *
     * @param context context used to create the FileBox
     * @return FileBox instance with a daily cache time
     */


    public final FileBox createDailyFileBox(Context context) {
        CacheConfig.CacheConfigBuilder cacheConfigBuilder = new CacheConfig.CacheConfigBuilder();
        cacheConfigBuilder.setDirectoryType(DirectoryType.EXTERNAL);
        // One day is 86,400,000 milliseconds.
        cacheConfigBuilder.setTimeToLiveMillis(TimeUnit.DAYS.toMillis(1));
        return FileBoxCacheFactory.create(context, cacheConfigBuilder.build());
    }


}
