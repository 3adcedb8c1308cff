/*
 * Defines a loader that says whether it handles a filter model and emits that model once loaded.
 */
package app.filter.loader;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import io.reactivex.Observable;

public interface FilterLoader {

    boolean accepts(BaseFilterModel filterModel);

    Observable<BaseFilterModel> load(BaseFilterModel baseFilterModel);
}
