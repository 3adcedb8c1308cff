/*
 * Converts a Result2 holding a FilterResponse into a Result2 holding only that response's filter
 * list, keeping the status and any error. INSTANCE is passed to RxJava's map so each emitted
 * result is converted this way.
 */
package app.filter.list;

import zalvevex.result.Result2;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;
import com.elvalia.japperlib.data.Status;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class FilterListMapper<T, R> implements Function<Result2<FilterResponse>, Result2<? extends ArrayList<BaseFilterModel>>> {
    public static final FilterListMapper INSTANCE = new FilterListMapper();

    @Override
    public final Result2<? extends ArrayList<BaseFilterModel>> apply(Result2<FilterResponse> result2) {
        Intrinsics.checkNotNullParameter(result2, "it");
        Status status = result2.getStatus();
        // Each status maps to the matching Result2 factory, and a missing response becomes a null
        // list. ERROR also requires a non-null error, otherwise checkNotNull throws. A status
        // other than the three handled throws NoWhenBranchMatchedException.
        switch (status) {
            case SUCCESS: {
                Result2.Companion companion = Result2.Companion;
                FilterResponse data = result2.getData();
                return companion.createSuccess(data != null ? data.getFilterList() : null);
            }
            case ERROR: {
                Result2.Companion companion2 = Result2.Companion;
                FilterResponse data2 = result2.getData();
                ArrayList<BaseFilterModel> filterList = data2 != null ? data2.getFilterList() : null;
                Throwable error = result2.getError();
                Intrinsics.checkNotNull(error);
                return companion2.createError(filterList, error);
            }
            case LOADING: {
                Result2.Companion companion3 = Result2.Companion;
                FilterResponse data3 = result2.getData();
                return companion3.createLoading(data3 != null ? data3.getFilterList() : null);
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
