// Stands in for the maker's absent FileBox download cache: makes a cache for a config.
package app.cache.file;

import android.content.Context;

import com.elvalia.filebox.core.DirectoryType;

import java.io.File;

public final class FileBoxCacheFactory {

    private FileBoxCacheFactory() {
    }

    /** Files go to {@code <external or internal cache dir>/filebox}. */
    public static FileBox create(Context context, CacheConfig config) {
        File base = config.getDirectoryType() == DirectoryType.EXTERNAL ? context.getExternalCacheDir() : null;
        if (base == null) {
            base = context.getCacheDir();
        }
        return new FileBox(new File(base, "filebox"), config);
    }
}
