/*
 * Acts as the fallback loader: it accepts any model and emits that same model once, as a
 * single-item Observable, after setting its loading state to Idle.
 */
package app.filter.loader2;

import app.filter.loader.FilterLoader;
import app.filter.merge.FilterState;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;

import io.reactivex.Observable;

public final class PassThroughFilterLoader implements FilterLoader {
    @Override
    public boolean accepts(BaseFilterModel filterModel) {
        return true;
    }

    @Override
    public Observable<BaseFilterModel> load(BaseFilterModel baseFilterModel) {
        // The state is set before the Observable is created, so subscribers receive a model
        // already marked Idle.
        baseFilterModel.setFilterLoadingState(FilterState.Idle.INSTANCE);
        Observable<BaseFilterModel> observable = Observable.just(baseFilterModel);

        return observable;

    }
}
