/*
 * Converts each repository result holding a FilterResponse into a result holding only its overlay
 * list, keeping the status and, for errors, the error as well.
 */
package app.overlay.filter;

import zalvevex.result.Result2;

import com.elvalia.filterdatalib.zalvevex.model.BaseFilterModel;
import com.elvalia.filterdatalib.zalvevex.model.FilterResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class OverlayResponseMapper
    implements Function<Result2<FilterResponse>, Result2<? extends ArrayList<BaseFilterModel>>> {

  public static final OverlayResponseMapper instance = new OverlayResponseMapper();

  @Override public Result2<? extends ArrayList<BaseFilterModel>> apply(
      Result2<FilterResponse> it) {
    Result2<? extends ArrayList<BaseFilterModel>> response;
    switch (it.getStatus()) {
      case LOADING:
        // A result without data maps to one with null data rather than an empty list. A status
        // outside these three cases throws.
        response = Result2.Companion.createLoading(it.getData() != null? it.getData().getOverlayList():null);
        break;
      case SUCCESS:
        response = Result2.Companion.createSuccess(it.getData() != null? it.getData().getOverlayList():null);
        break;
      case ERROR:
        response = Result2.Companion.createError(it.getData() != null? it.getData().getOverlayList():null, it.getError());
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    return response;
  }
}
