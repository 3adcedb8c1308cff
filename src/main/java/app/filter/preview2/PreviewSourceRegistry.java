/*
 * Builds the preview sources for a context and picks the first one that accepts a given filter
 * model. All sources share one PreviewFileCache, and the order of the list decides which source is
 * chosen when more than one would accept a model.
 */
package app.filter.preview2;

import android.content.Context;

import app.cache.file.CacheConfig;
import app.cache.file.FileBox;
import app.cache.file.FileBoxCacheFactory;
import app.filter.cache.PreviewFileCache;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class PreviewSourceRegistry {

    public final Context context;
    public final PreviewFileCache previewFileCache;
    public final FileBox imageRequester;
    public final ArrayList<PreviewSource> sources;

    public PreviewSourceRegistry(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.previewFileCache = new PreviewFileCache(context);
        this.imageRequester = FileBoxCacheFactory.create(context, CacheConfig.Companion.createDefault());
        ArrayList<PreviewSource> sourceList = new ArrayList<>();
        // The order is GPU, asset, then FilterPreviewLoader, so FilterPreviewLoader only receives
        // models the first two reject, such as ones with HTTP or HTTPS preview URLs.
        sourceList.add(new GpuPreviewSource(context, this.previewFileCache));
        sourceList.add(new AssetPreviewSource(context, this.previewFileCache));
        sourceList.add(new FilterPreviewLoader(this.imageRequester, this.previewFileCache));
        this.sources = sourceList;
    }

    public final PreviewSource findSource(BaseFilterModel baseFilterModel) {
        Intrinsics.checkNotNullParameter(baseFilterModel, "baseFilterModel");

        Iterator<PreviewSource> iterator = this.sources.iterator();

        while (iterator.hasNext()) {
            PreviewSource source = iterator.next();
            if (source.supports(baseFilterModel)) {
                return source;
            }
        }

        // null means no source matched; PreviewManager then falls back to an entry with Uri.EMPTY.
        return null;
    }

}
