/*
 * Keeps an ordered list of filter loaders that share one weekly cache, and picks the first loader
 * that accepts a given model. The constructor builds the cache through FilterCacheProvider before
 * creating the loaders, because five of them take it as an argument. The list is searched in
 * registration order.
 */
package app.filter.loader;

import android.content.Context;

import app.cache.file.FileBox;
import app.cache.FilterCacheProvider;
import app.filter.loader2.LookUpFilterLoader;
import app.filter.loader2.MultiplyFilterLoader;
import app.filter.loader2.PassThroughFilterLoader;
import app.filter.loader2.ScreenFilterLoader;
import app.filter.loader2.ThreeInputFilterLoader;
import app.filter.loader2.ToneCurveFilterLoader;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterLoaderRegistry {

    public final ArrayList<FilterLoader> loaders;
    public final FileBox cache;

    public final Context context;


    public FilterLoaderRegistry(Context appContext) {

        context = appContext;

        loaders = new ArrayList<>();
        // One cache instance is shared by every loader that takes a cache, with a seven-day entry
        // lifetime.
        cache = FilterCacheProvider.instance.createWeeklyCache(appContext);

        loaders.add(new ToneCurveFilterLoader(cache));
        loaders.add(new LookUpFilterLoader(cache));
        loaders.add(new MultiplyFilterLoader(cache));
        loaders.add(new ScreenFilterLoader(cache));
        loaders.add(new ThreeInputFilterLoader(cache));
        // The pass-through loader accepts every model, so it must stay last: anything placed after
        // it could never be chosen. With the list as built here, findLoader always finds a loader.
        loaders.add(new PassThroughFilterLoader());
    }

    // Returns the first registered loader that accepts the model, or null if none does.
    public FilterLoader findLoader(BaseFilterModel filterModel) {
        Object obj = null;
        Iterator it = this.loaders.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // The first loader to accept wins, so list order decides between loaders whose
                // accepts checks overlap.
                if (((FilterLoader) next).accepts(filterModel)) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }

        return (FilterLoader) obj;
    }
}
