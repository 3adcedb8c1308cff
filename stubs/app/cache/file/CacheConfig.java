// Stands in for the maker's absent FileBox download cache: where files are kept and how long they stay fresh.
package app.cache.file;

import com.elvalia.filebox.core.DirectoryType;

import java.util.concurrent.TimeUnit;

public final class CacheConfig {

    public static final Companion Companion = new Companion();

    private final DirectoryType directoryType;
    private final long timeToLiveMillis;

    public CacheConfig(DirectoryType directoryType, long timeToLiveMillis) {
        this.directoryType = directoryType;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public DirectoryType getDirectoryType() {
        return directoryType;
    }

    public long getTimeToLiveMillis() {
        return timeToLiveMillis;
    }

    /** Internal storage, one day (the Kotlin callers' spelling of Companion.createDefault()). */
    public static CacheConfig createDefault() {
        return new CacheConfigBuilder().build();
    }

    public static final class Companion {
        /** Internal storage, one day. */
        public CacheConfig createDefault() {
            return new CacheConfigBuilder().build();
        }
    }

    public static final class CacheConfigBuilder {
        private DirectoryType directoryType = DirectoryType.INTERNAL;
        private long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);

        public CacheConfigBuilder setDirectoryType(DirectoryType directoryType) {
            this.directoryType = directoryType;
            return this;
        }

        public CacheConfigBuilder setTimeToLiveMillis(long timeToLiveMillis) {
            this.timeToLiveMillis = timeToLiveMillis;
            return this;
        }

        public CacheConfig build() {
            return new CacheConfig(directoryType, timeToLiveMillis);
        }
    }
}
